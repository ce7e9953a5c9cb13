/*
 * Protobuf-lite message with a version and a name. A single default instance is created and
 * registered when the class loads, and it serves as the template for parsing, builders and schema
 * info.
 */
package unnamed;

public final class ProtoDataMessage extends LiteMessageBase {
    private static final ProtoDataMessage DEFAULT_INSTANCE;
    private int bitField;
    private int version;
    /**
     * An unset name reads as an empty string, not null.
     */
    private String name = "";

    static {
        ProtoDataMessage protoDataMessage = new ProtoDataMessage();
        DEFAULT_INSTANCE = protoDataMessage;
        LiteMessageBase.registerDefaultInstance(ProtoDataMessage.class, protoDataMessage);
    }

    /**
     * Parses against the default instance and throws ProtoParseException on malformed bytes.
     */
    public static ProtoDataMessage parseFrom(byte[] bytes) throws ProtoParseException {
        return (ProtoDataMessage) LiteMessageBase.parseMessage(DEFAULT_INSTANCE, bytes);
    }

    @Override
    public final Object newMessage(int i) {
        // The argument is shifted down by one before dispatch. An argument of 1 gives byte 1, 3
        // gives schema info, 4 a new empty message, 5 a builder and 6 the default instance; any
        // other value, such as 2, throws NullPointerException through throw null.
        int method = i - 1;
        if (method != 0) {
            if (method != 2) {
                if (method != 3) {
                    if (method == 4) {
                        return new ProtoBuilder(DEFAULT_INSTANCE);
                    }
                    if (method != 5) {
                        throw null;
                    }
                    return DEFAULT_INSTANCE;
                }
                return new ProtoDataMessage();
            }
            Object[] objArr = {"", "", ""};
            ProtoDataMessage protoDataMessage = DEFAULT_INSTANCE;
            return new MessageSchemaInfo(protoDataMessage, "", objArr);
        }
        return (byte) 1;
    }

    public final int getVersion() {
        return this.version;
    }

    public final String getName() {
        return this.name;
    }
}
