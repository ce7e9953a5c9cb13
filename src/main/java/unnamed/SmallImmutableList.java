/*
 * Immutable list over a backing array in which only the first length slots are elements. get
 * checks the index against length and rejects a null slot, and copyInto copies exactly length
 * elements.
 */
package unnamed;

import java.util.Objects;

public final class SmallImmutableList extends ImmutableTrackList {
   public static final SmallImmutableList EMPTY2 = new SmallImmutableList(0, new Object[0]);
   public final transient Object[] elements;
   public final transient int length;

   @Override
   public final Object[] internalArray() {
      return this.elements;
   }

   @Override
   public final int internalArrayStart() {
      return 0;
   }

   @Override
   public final int internalLength() {
      return this.length;
   }

   /**
    * The array may be longer than length, and slots past length are never read.
    */
   public SmallImmutableList(int length, Object[] elements) {
      this.elements = elements;
      this.length = length;
   }

   @Override
   public final Object get(int index) {
      // The index must lie in [0, length), whatever the array's real size.
      IndexChecks.checkElementIndex(index, this.length);
      Object element = this.elements[index];
      Objects.requireNonNull(element);
      return element;
   }

   @Override
   public final boolean isPartial() {
      return false;
   }

   @Override
   public final int copyInto(Object[] dst, int offset) {
      Object[] source = this.elements;
      int count = this.length;
      System.arraycopy(source, 0, dst, offset, count);
      // Returns the next free index in dst. For example, offset 3 with 2 elements gives 5.
      return offset + count;
   }

   @Override
   public final int size() {
      return this.length;
   }
}
