/*
 * Loading the class registers the shared TypeEncoder for both TypeRegistry and TypeRecord in a
 * fresh EncoderRegistry.
 */
package unnamed;

public abstract class TypeRegistry {
   public static final int DEFAULT_VERSION;

   static {
      DEFAULT_VERSION = 0;
      EncoderRegistry registry = new EncoderRegistry();
      Class<TypeRegistry> type = TypeRegistry.class;
      TypeEncoder encoder = TypeEncoder.INSTANCE;
      registry.register(type, encoder);
      registry.register(TypeRecord.class, encoder);
   }
}
