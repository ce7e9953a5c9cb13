/*
 * A lite message holding one boolean, with a static default instance that is registered with the
 * base class when the class loads. The dynamicMethod switch answers the base class's requests by
 * code: an initialized flag, a new instance, message info, a builder, the default instance, or a
 * shared parser that is created lazily.
 */
package unnamed;

public final class EnabledFlagMessage extends LiteMessageBase {
    private static final EnabledFlagMessage DEFAULT_INSTANCE;

    private static volatile LiteParser PARSER;

    private int bitField0;
    private boolean enabled;

    static {
        EnabledFlagMessage defaultInstance = new EnabledFlagMessage();
        DEFAULT_INSTANCE = defaultInstance;
        LiteMessageBase.registerDefaultInstance(EnabledFlagMessage.class, defaultInstance);
    }

    /** Constructor. */
    public EnabledFlagMessage() {}

    public static EnabledFlagMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final boolean isEnabled() {
        return enabled;
    }

    @Override
    public final Object dynamicMethod(int method) {
        // Codes are shifted by one, so 1 returns the flag byte, 3 the message info, 4 a new
        // instance, 5 a builder, 6 the default instance and 7 the parser.
        return switch (method - 1) {
            case 0 -> (byte) 1;
            case 3 -> new EnabledFlagMessage();
            case 2 -> {
                Object[] objects = new Object[]{"", ""};
                yield new LiteMessageInfo(DEFAULT_INSTANCE, "", objects);
            }
            case 4 -> new EnabledFlagMessageBuilder(DEFAULT_INSTANCE);
            case 5 -> DEFAULT_INSTANCE;
            case 6 -> {
                // Double-checked locking on the volatile PARSER field means concurrent first calls
                // still end up sharing one parser.
                LiteParser parser = PARSER;
                if (parser == null) {
                    synchronized (EnabledFlagMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new LiteDefaultParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                yield parser;
            }
            // Any other code, for example 2, throws a NullPointerException.
            default -> throw null;
        };
    }
}
