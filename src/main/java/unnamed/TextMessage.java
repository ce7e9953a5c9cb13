/*
 * A Protobuf-lite style message with one text field. The static block registers DEFAULT_INSTANCE
 * with the base class, and dynamicMethod answers the base class's numbered requests.
 */
package unnamed;

public final class TextMessage extends ProtoMessageBase {
   private static final TextMessage DEFAULT_INSTANCE = new TextMessage();
   private int bitField;
   private String text = "";

   static {
      ProtoMessageBase.registerDefaultInstance(TextMessage.class, DEFAULT_INSTANCE);
   }

   @Override
   public final Object dynamicMethod(int method) {
      switch (method) {
         case 1:
            return (byte)1;
         case 3:
            return new SchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", ""});
         case 4:
            return new TextMessage();
         case 5:
            return new MessageBuilder(DEFAULT_INSTANCE);
         case 6:
            return DEFAULT_INSTANCE;
         default:
            // Any other request number throws a NullPointerException, because throw null throws
            // one.
            throw null;
      }
   }
}
