package unnamed;

/**
 * Holds a Descriptor and a Handle; the constructor takes the descriptor first.
 */
public final class Pair2 {
   public final Handle second;
   public final Descriptor first;

   public Pair2(Descriptor descriptor, Handle delegatedHandle) {
      this.second = delegatedHandle;
      this.first = descriptor;
   }
}
