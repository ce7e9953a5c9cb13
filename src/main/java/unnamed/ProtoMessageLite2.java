/*
 * Protobuf-lite style message with three int fields. Its dynamicMethod switch hands the runtime a
 * byte 1, schema info, a new instance, a builder or the shared default instance, depending on the
 * request number.
 */
package unnamed;

public final class ProtoMessageLite2 extends ProtoLiteMessage {
    private static final ProtoMessageLite2 DEFAULT_INSTANCE = new ProtoMessageLite2();

    private int primaryValue;
    private int secondaryValue;
    private int tertiaryValue;

    static {
        // Registers the shared default instance when the class loads, before any dynamicMethod
        // call uses it.
        registerDefaultInstance(ProtoMessageLite2.class, DEFAULT_INSTANCE);
    }

    @Override
    public Object dynamicMethod(int methodToInvoke) {
        // The request is shifted down by one, so 1 reaches case 0 and 6 reaches case 5; a request
        // of 2, or any value outside 1 to 6, reaches default.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;

            case 2:
                Object[] fields = new Object[]{
                        "",
                        "",
                        ProtoVerifiers.primaryVerifier,
                        "",
                        EnumVerifierConstants.secondaryVerifier
                };
                String info = "";
                return new MessageSchemaInfo(DEFAULT_INSTANCE, info, fields);
            case 3:
                return new ProtoMessageLite2();

            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);

            case 5:
                return DEFAULT_INSTANCE;

            default:
                // throw null raises a NullPointerException for unsupported requests.
                throw null;
        }
    }
}
