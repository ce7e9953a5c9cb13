/*
 * A mutable map entry ordered by its Comparable key and tied to a SortedMapBuilder, which is
 * checked before every value change. Equality and hashing follow the Map.Entry contract, so it
 * equals any entry with the same key and value. Ordering, however, looks at keys only.
 */
package unnamed;

import java.util.Map;

public final class SortedMapEntry implements Map.Entry, Comparable {
   public final Comparable key;

   @Override
   public final Object getKey() {
      return key;
   }

   public Object value;

   @Override
   public final Object getValue() {
      return value;
   }

   public final SortedMapBuilder owner;

   public SortedMapEntry(SortedMapBuilder owner, Comparable key, Object value) {
      super();
      this.owner = owner;
      this.key = key;
      this.value = value;
   }

   @Override
   public final int compareTo(Object other) {
      // Casting a non-SortedMapEntry throws ClassCastException, and a null key here throws
      // NullPointerException.
      Comparable otherKey = ((SortedMapEntry) other).key;
      return this.key.compareTo(otherKey);
   }

   @Override
   public final Object setValue(Object newValue) {
      // The owner check runs before the write, so if it throws, the old value stays in place.
      owner.checkMutable();
      Object oldValue = this.value;
      this.value = newValue;
      return oldValue;
   }

   @Override
   public final int hashCode() {
      // Null parts hash as 0 under the Map.Entry rule. For example, a null key with a value
      // hashing to 5 gives 5.
      int keyHash = this.key == null ? 0 : this.key.hashCode();
      int valueHash = this.value == null ? 0 : this.value.hashCode();
      return keyHash ^ valueHash;
   }

   @Override
   public final String toString() {
      return Formatter.concat(String.valueOf(key), "=", String.valueOf(value));
   }

   @Override
   public final boolean equals(Object obj) {
      if (obj == this) {
         return true;
      }
      if (obj instanceof Map.Entry) {
         Map.Entry entry = (Map.Entry) obj;
         Object otherKey = entry.getKey();
         if (key == null ? otherKey == null : key.equals(otherKey)) {
            Object otherValue = entry.getValue();
            if (value == null ? otherValue == null : value.equals(otherValue)) {
               return true;
            }
         }
      }
      return false;
   }
}
