/*
 * Serializer for LongArrayHolder that writes and reads the wrapped long[] one element at a time
 * through per-index inline encoders and decoders, collecting decoded values in a growable
 * LongArrayBuilder.
 */
package unnamed;

public final class LongArraySerializer extends VectorConverter {
   public static final LongArraySerializer INSTANCE = new LongArraySerializer(LongSerializer.INSTANCE);

   public LongArraySerializer(ElementSerializer elementSerializer) {
      super(elementSerializer);
   }

   @Override
   public final int collectionSize(Object value) {
      return ((LongArrayHolder) value).storage.length;
   }

   @Override
   public final void readElement(DecoderInput decoder, int index, Object builder) {
      LongArrayBuilder arrayBuilder = (LongArrayBuilder) builder;
      long element = decoder.inlineElement(this.descriptor, index).readLong();
      // Capacity is ensured before each append at position, and position then advances by one.
      ArrayBuilderBase.ensureCapacityDefault(arrayBuilder);
      arrayBuilder.buffer[arrayBuilder.position++] = element;
   }

   @Override
   public final Object toBuilder(Object value) {
      long[] values = ((LongArrayHolder) value).storage;
      LongArrayBuilder builder = new LongArrayBuilder();
      // The builder takes the holder's array as its buffer with position at its length, so new
      // elements are appended after the existing ones.
      builder.buffer = values;
      builder.position = values.length;
      builder.ensureCapacity(10);
      return builder;
   }

   @Override
   public final Object empty() {
      long[] values = new long[0];
      return new LongArrayHolder(values);
   }

   @Override
   public final void writeContent(EncoderOutput encoder, Object content, int size) {
      long[] values = ((LongArrayHolder) content).storage;
      // Only the first size elements are written, even if storage is longer.
      for (int i = 0; i < size; i++) {
         encoder.inlineElement(this.descriptor, i).writeLong(values[i]);
      }
   }
}
