/*
 * A protocol-buffer-style message with boolean settings, a bit field and a timeout that defaults
 * to 5000 ms; only cacheEnabled, autoSync and timeoutMillis have getters. One default instance is
 * created and registered with GeneratedMessage2 when the class loads. dynamicMethod dispatches on
 * the ordinal that PathBuilderFactory.ordinal returns, and from this it supplies a constant byte,
 * field metadata, a new instance, a builder, the default instance or a parser built lazily.
 */
package unnamed;

public final class SettingsMessage extends GeneratedMessage2 {

    private static final SettingsMessage DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    private boolean autoSync;
    private int bitField;
    private boolean cacheEnabled;
    private boolean debugMode;
    private boolean retryOnFailure;
    /**
     * Every instance made by the constructor, the default instance included, starts with 5000 here
     * instead of zero.
     */
    private int timeoutMillis = 5000;

    static {
        SettingsMessage defaultInstance = new SettingsMessage();
        DEFAULT_INSTANCE = defaultInstance;
        // Registering in the static initializer makes the default instance known to
        // GeneratedMessage2 as soon as this class loads.
        GeneratedMessage2.registerDefaultInstance(SettingsMessage.class, defaultInstance);
    }

    public static SettingsMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final boolean isCacheEnabled() {
        return this.cacheEnabled;
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, GeneratedMessage2 defaultInstance) {
        // Ordinal 1 and any ordinal above 6 have no case and reach the default branch, where throw
        // null raises a NullPointerException.
        switch (PathBuilderFactory.ordinal(methodToInvoke)) {
            case 0:
                // For ordinal 0 the constant byte 1 is returned without looking at any field.
                return (byte) 1;
            case 2:
                Object[] objectInfoFields = {"", "", "", "", "", ""};
                return new MessageInfoTable(
                        DEFAULT_INSTANCE,
                        "",
                        objectInfoFields);
            case 3:
                return new SettingsMessage();
            case 4:
                return new MessageBuilder5(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: the volatile PARSER is read once outside the lock and
                // again inside it, so concurrent first callers create just one parser.
                MessageParser defaultInstanceParser = PARSER;
                if (defaultInstanceParser == null) {
                    synchronized (SettingsMessage.class) {
                        defaultInstanceParser = PARSER;
                        if (defaultInstanceParser == null) {
                            SettingsMessage settingsMessage = DEFAULT_INSTANCE;
                            defaultInstanceParser = new DefaultInstanceParser(settingsMessage);
                            PARSER = defaultInstanceParser;
                        }
                    }
                }
                return defaultInstanceParser;
            default:
                throw null;
        }
    }

    public final boolean isAutoSync() {
        return this.autoSync;
    }

    public final int getTimeoutMillis() {
        return this.timeoutMillis;
    }

}
