/*
 * Accepts field values one at a time, each tagged with a field descriptor or entry target and a
 * row index. It has a typed put method per primitive kind, plus message and object variants that
 * carry a Codec.
 */
package unnamed;

public interface ValueSink {

   /**
    * Defaults to taking every field, so implementations that want to filter must override it.
    */
   default boolean accepts(FieldDescriptor field) {
      return true;
   }

   public void putBoolean(FieldDescriptor field, int row, boolean value);

   public void putByte(EntryTarget entry, int row, byte value);

   public void putShort(EntryTarget entry, int row, short value);

   public void putChar(EntryTarget entry, int row, char value);

   public void putFloat(FieldDescriptor field, int row, float value);

   public void putLong(FieldDescriptor field, int row, long value);

   public void putString(FieldDescriptor field, int row, String value);

   public void putDouble(FieldDescriptor field, int row, double value);

   public void putMessage(FieldDescriptor field, int row, Codec codec, Object value);

   public void putObject(FieldDescriptor field, int row, Codec codec, Object value);

   public void flush(FieldDescriptor field);

   public ValueWriter createEntry(EntryTarget entry, int count);

   public void writeField(int tag, int row, FieldDescriptor field);
}
