/*
 * Reads the element at index from source according to kind: kind 0 indexes the i() array, kind 1
 * wraps source and index in a new k01, and any other kind indexes j(). For the array kinds, an
 * out-of-range index throws ArrayIndexOutOfBoundsException.
 */
package unnamed;

public final class KindedItemAccessor extends j01 {
   public final int kind;
   public final l01 source;

   public KindedItemAccessor(final l01 source, int kind) {
      super(source);
      this.kind = kind;
      this.source = source;
   }

   @Override
   public final Object a(int index) {
      switch(this.kind) {
         case 0:
            return this.source.i()[index];
         case 1:
            return new k01(this.source, index);
         default:
            return this.source.j()[index];
      }
   }
}
