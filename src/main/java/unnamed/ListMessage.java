/*
 * Lite message with a single repeated MessageItem field. dynamicMethod answers framework requests
 * by ordinal: 0 gives the initialized marker 1, 2 the schema info, 3 a new empty message, 4 a
 * builder, 5 the shared default instance and 6 a parser; any other ordinal throws. addItem appends
 * to the list, copying it first if it is immutable.
 */
package unnamed;

public final class ListMessage extends LiteMessage {
    private static volatile MessageParser PARSER;
    private static final ListMessage DEFAULT_INSTANCE = new ListMessage();
    // Field name is resolved reflectively by the message schema.
    private ItemList zza = ArrayItemList.EMPTY;

    static {
        LiteMessage.registerDefaultInstance(ListMessage.class, DEFAULT_INSTANCE);
    }

    public ListMessage() {
    }

    public static ListMessageBuilder newBuilder() {
        return (ListMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(int method, LiteMessage other) {
        switch (SharedHelpers.methodOrdinal(method)) {
            case 0:
                return (byte) 1;
            case 2: {
                Object[] objects = {"", MessageItem.class};
                return new MessageInfo(DEFAULT_INSTANCE, "", objects);
            }
            case 3:
                return new ListMessage();
            case 4:
                return new ListMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // Double-checked locking: the volatile PARSER lets the unlocked read see a fully
                // built parser, and the recheck under the class lock creates at most one.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (ListMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default:
                throw null;
        }
    }

    public final void addItem(MessageItem messageItem) {
        ItemList items = this.zza;
        // The initial EMPTY list, or any immutable list, is replaced by a mutable copy of twice
        // its size before the add, e.g. 4 items give capacity 8.
        if (!((BaseItemList) items).mutable) {
            int size = items.size();
            items = items.copyWithCapacity(size + size);
            this.zza = items;
        }
        items.add(messageItem);
    }
}
