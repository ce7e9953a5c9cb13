/*
 * Iterator that yields one stored value, possibly null, exactly once.
 */
package unnamed;

public final class SingleValueIterator extends BaseIterator {
   public final Object value;
   public boolean consumed;


   @Override
   public final boolean hasNext() {
      return !this.consumed;
   }

   @Override
   public final Object next() {
      if(!this.consumed) {
         this.consumed = true;
         return this.value;
      } else {
         // A second call reports no such element; the null return is reached only if that call
         // returns.
         CollectionErrors.noSuchElement();
         return null;
      }
   }

   public SingleValueIterator(Object value) {
      super(3);
      this.value = value;
   }
}
