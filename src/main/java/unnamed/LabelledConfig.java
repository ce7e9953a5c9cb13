/*
 * Message type on GeneratedMessage2 holding a label string and an optional ConfigMessage. A single
 * default instance is created and registered when the class loads, and static parsing and builder
 * creation both start from it. handleMethod answers the base class's numbered requests with a new
 * instance, a builder, the shared default or a lazily built parser.
 */
package unnamed;

public final class LabelledConfig extends GeneratedMessage2 {
    private static final LabelledConfig DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    private int bitField;
    private String label = "";
    private ConfigMessage config;

    static {
        // DEFAULT_INSTANCE is assigned before registration, so the field is already non-null when
        // registerDefault runs.
        LabelledConfig defaultInstance = new LabelledConfig();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessage2.registerDefault(LabelledConfig.class, defaultInstance);
    }

    public static LabelledConfig parseFrom(ByteInput byteInput, ExtensionLookup extensionLookup) {
        return (LabelledConfig) GeneratedMessage2.parseWith(DEFAULT_INSTANCE, byteInput, extensionLookup);
    }

    public static SecondaryWrapper newBuilder() {
        return (SecondaryWrapper) DEFAULT_INSTANCE.createBuilder();
    }

    public static LabelledConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final void setLabel(String value) {
        // getClass throws NullPointerException on a null label, so label never becomes null;
        // unlike setConfig, no presence bit is set.
        value.getClass();
        this.label = value;
    }

    public final void setConfig(ConfigMessage value) {
        value.getClass();
        this.config = value;
        // Bit 0 of bitField records that a config was set.
        this.bitField |= 1;
    }

    @Override
    public final Object handleMethod(int method, GeneratedMessage2 messageLite) {
        switch (MethodDispatcher.methodIndex(method)) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                return new MessageInfoData(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new LabelledConfig();
            case 4:
                return new SecondaryWrapper(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // PARSER is volatile, so the unlocked read sees either null or a finished parser.
                // The second check under the class lock stops two threads from each installing
                // one.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (LabelledConfig.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw null;
        }
    }

    public final String getLabel() {
        return this.label;
    }

    public final ConfigMessage getConfig() {
        ConfigMessage messageLite = this.config;
        // An unset config reads as ConfigMessage's default instance, never null.
        return messageLite == null ? ConfigMessage.defaultInstance() : messageLite;
    }
}
