/*
 * Message class in the lite-message pattern holding a name, a payload byte sequence, a label, a
 * timestamp and a repeated list of ConfigItem values. Setters record presence in bitField0 (name
 * 1, payload 2, label 4, timestamp 8). The shared DEFAULT_INSTANCE, built and registered in the
 * static block, backs newBuilder, the parser and the schema that dynamicMethod hands out.
 */
package unnamed;

public final class ConfigMessage extends LiteMessage {
    private int bitField0;
    private long timestamp;
    private ProtoList items;
    private static final ConfigMessage DEFAULT_INSTANCE;
    private String name;
    private ByteSequence payload;
    private String label;
    /**
     * Created lazily on first request in dynamicMethod; volatile so the double-checked lock
     * publishes a fully built parser to other threads.
     */
    private static volatile MessageParser PARSER;

    public static ConfigMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int n) {
        Object[] objectArr;
        // Dispatch on n - 1: 0 returns 1 as a byte, 2 the schema, 3 a fresh instance, 4 a builder
        // seeded from DEFAULT_INSTANCE, 5 the default instance, 6 the parser; n = 2 and any
        // unlisted value reach the default branch, which throws a NullPointerException.
        switch (n - 1) {
            case 0:
                return (byte) 1;
            case 2:
                objectArr = new Object[]{"", "", "", "", "", "", ConfigItem.class};
                return new RawMessageSchema(DEFAULT_INSTANCE, "",
                        objectArr);
            case 3:
                return new ConfigMessage();
            case 4:
                return new ConfigMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = PARSER;
                if (parser == null) {
                    // The second null check inside the class lock keeps two racing threads from
                    // each building and storing a parser.
                    synchronized (ConfigMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultLiteParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw null;
        }
    }

    public final void setLabel(String value) {
        // A null value throws NullPointerException here before any state changes, so the presence
        // bit is never set without a value.
        value.getClass();
        this.bitField0 |= 4;
        this.label = value;
    }

    public final String getName() {
        return this.name;
    }

    public final long getTimestamp() {
        return this.timestamp;
    }

    public static ConfigMessageBuilder newBuilder() {
        return (ConfigMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public final int getItemsCount() {
        return this.items.size();
    }

    public final String getLabel() {
        return this.label;
    }

    public final void setName(String value) {
        value.getClass();
        this.bitField0 |= 1;
        this.name = value;
    }

    public final ByteSequence getPayload() {
        return this.payload;
    }

    public final void addItems(ConfigItem value) {
        ProtoList existingList = this.items;
        // The list from the constructor is appended to in place only if its isMutable flag is set;
        // otherwise it is first replaced by the result of ProtoLists.mutableCopy, and that list is
        // kept for later additions.
        if (!((AbstractProtoList) existingList).isMutable) {
            existingList = ProtoLists.mutableCopy(existingList);
            this.items = existingList;
        }
        existingList.add(value);
    }

    public final void setPayload(ByteSequence value) {
        value.getClass();
        this.bitField0 |= 2;
        this.payload = value;
    }

    /**
     * No null check is needed because the value is a primitive long.
     */
    public final void setTimestamp(long value) {
        this.bitField0 |= 8;
        this.timestamp = value;
    }

    public final ProtoList getItemsList() {
        return this.items;
    }

    static {
        // The default instance must exist before registration and before any dynamicMethod call,
        // since cases 2, 4, 5 and 6 all use it.
        ConfigMessage configMessage;
        configMessage = new ConfigMessage();
        DEFAULT_INSTANCE = configMessage;
        LiteMessage.registerDefaultInstance(ConfigMessage.class, configMessage);
    }

    /**
     * Fields start at the empty string, ByteSequence.EMPTY and the shared empty list instead of
     * null, so getters on a fresh message return these values with no presence bits set.
     */
    public ConfigMessage() {
        this.name = "";
        this.payload = ByteSequence.EMPTY;
        this.label = "";
        this.items = ProtoArrayList.EMPTY_LIST;
    }
}
