/*
 * Wraps an ElementComparator, delegating compare, hashCode and toString to it.
 */
package unnamed;

import java.io.Serializable;

public final class ComparatorWrapper extends ComparatorBase implements Serializable {
   public final ElementComparator comparator;

   public ComparatorWrapper(ElementComparator comparator) {
      super(0);
      this.comparator = comparator;
   }

   @Override
   public final int compare(Object first, Object second) {
      return this.comparator.compare(first, second);
   }

   /**
    * Two wrappers are equal only when they hold the very same comparator instance; an equal but
    * distinct comparator does not count.
    */
   @Override
   public final boolean equals(Object other) {
      if(other == this) {
         return true;
      } else {
         if(other instanceof ComparatorWrapper) {
            ComparatorWrapper that = (ComparatorWrapper)other;
            ElementComparator thisComparator = this.comparator;
            ElementComparator otherComparator = that.comparator;
            if(thisComparator == otherComparator) {
               return true;
            }
         }

         return false;
      }
   }

   @Override
   public final int hashCode() {
      return this.comparator.hashCode();
   }

   @Override
   public final String toString() {
      return this.comparator.toString();
   }
}
