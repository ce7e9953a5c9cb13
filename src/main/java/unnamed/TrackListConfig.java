/*
 * A message holding a repeated list of TrackEntry items and an optional TrackSettings, with a
 * default instance that is registered when the class loads. newBuilder derives its builder from
 * that default instance. The dynamicMethod switch answers the base class's requests after
 * MethodDispatcher maps the code to an ordinal. The entries list starts as a shared immutable
 * empty list and is replaced by a mutable copy before the first add.
 */
package unnamed;

public final class TrackListConfig extends GeneratedMessage2 {
    private static final TrackListConfig DEFAULT_INSTANCE;

    private static volatile MessageParser PARSER;

    private int bitField0;
    private ItemList entries;
    private TrackSettings settings;

    static {
        TrackListConfig defaultInstance = new TrackListConfig();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessage2.registerDefaultInstance(TrackListConfig.class, defaultInstance);
    }

    /** Constructor. */
    public TrackListConfig() {
        // Every new instance shares the same empty list until addEntries copies it.
        ItemList list = ItemArrayList.EMPTY;
        entries = list;
    }

    public static TrackListConfigBuilder newBuilder() {
        return (TrackListConfigBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(int method, GeneratedMessage2 arg) {
        return switch (MethodDispatcher.ordinalOf(method)) {
            case 0 -> (byte) 1;
            case 3 -> new TrackListConfig();
            case 2 -> {
                Object[] objects = new Object[]{"", "", TrackEntry.class, ""};
                // The info array lists TrackEntry.class, the element type of the entries list.
                yield new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            }
            case 4 -> new TrackListConfigBuilder(DEFAULT_INSTANCE);
            case 5 -> DEFAULT_INSTANCE;
            case 6 -> {
                MessageParser parser = PARSER;
                // Double-checked locking on the volatile PARSER field means only one parser is
                // created.
                if (parser == null) {
                    synchronized (TrackListConfig.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                yield parser;
            }
            // Ordinals not handled above throw a NullPointerException.
            default -> throw null;
        };
    }

    public final void addEntries(TrackEntry entry) {
        ItemList entries = this.entries;
        AbstractItemList itemList = (AbstractItemList) entries;
        // An immutable list is swapped for a mutable copy with twice its size as capacity; for
        // example, 3 entries give a capacity of 6, and 0 entries give a capacity of 0.
        if (!itemList.isMutable) {
            int size = entries.size();
            int i = size + size;
            entries = entries.mutableCopyWithCapacity(i);
            this.entries = entries;
        }

        entries.add(entry);
    }

    public final void setSettings(TrackSettings value) {
        // A null value throws a NullPointerException here, before any field changes.
        value.getClass();
        this.settings = value;
        // Bit 0 of bitField0 records that settings has been set.
        this.bitField0 |= 1;
    }
}
