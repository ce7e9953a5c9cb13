/*
 * Maps Java classes to TypeAdapters and reports which classes are supported.
 */
package unnamed;

public interface TypeRegistry2 {
   public TypeAdapter getTypeAdapter(Class<?> type);

   public boolean supportsType(Class<?> type);
}
