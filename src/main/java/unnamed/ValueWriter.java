package unnamed;

/**
 * Declares the writing side of serialization: typed writes for primitives and strings, field begin
 * and end calls, and field-scoped writers. encode null-checks the serializer and then lets it
 * drive all writes of the object through this writer.
 */
public interface ValueWriter {
    public void writeInt64(long l);

    public void writeString(String string);

    default public void encode(Serializer serializer, Object object) {
        serializer.getClass();
        serializer.serialize(this, object);
    }

    public ValueBuffer getWriter();

    public ValueSink beginField(FieldDescriptor fieldDescriptor);

    public void endField();

    public void writeDouble(double d);

    public void writeInt16(short s);

    public void writeByte(byte by);

    public void writeBool(boolean bl);

    public ValueWriter withField(FieldDescriptor fieldDescriptor);

    public void writeFloat(float f);

    public void writeChar(char c);

    public void writeIndexedField(FieldDescriptor fieldDescriptor, int n);

    public void writeInt32(int n);
}
