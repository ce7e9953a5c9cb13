/*
 * Holds a playlist message made of a repeated item list and two optional strings, in the
 * generated-message style. A registered default instance supplies builders, and dynamicMethod
 * answers the runtime's requests by id for the schema, new instances, builders and a lazily
 * created parser. The item list stays shared and immutable until a write copies it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class PlaylistMessage extends BaseMessage {
    private static final PlaylistMessage DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    /**
     * Bit 0x1 marks name as set and bit 0x2 marks tag as set; the setters only set bits, and
     * nothing shown here clears them.
     */
    private int bitField0;
    private ItemList items;
    private String name;
    private int memoizedHashCode;
    private String tag;

    public PlaylistMessage() {
        // New instances share the empty list, and the first write replaces it with a mutable copy.
        this.items = EmptyLists.EMPTY_LIST;
        this.name = "";
        this.tag = "";
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.newBuilderInstance();
    }

    public static Builder newBuilderFrom(PlaylistMessage from) {
        BuilderBase builderBase = DEFAULT_INSTANCE.newBuilderInstance();
        builderBase.mergeFrom(from);
        return (Builder) builderBase;
    }

    public final void setItem(int index, PlayListItem value) {
        this.ensureItemsIsMutable();
        this.items.set(index, value);
    }

    public final void addItem(PlayListItem value) {
        this.ensureItemsIsMutable();
        this.items.add(value);
    }

    public final void addAllItems(ArrayList values) {
        this.ensureItemsIsMutable();
        BuilderBase.addAll(values, this.items);
    }

    public final void clearItems() {
        this.items = EmptyLists.EMPTY_LIST;
    }

    public final void setName(String value) {
        // A null value throws NullPointerException here, before any field or bit changes.
        value.getClass();
        this.bitField0 |= 0x1;
        this.name = value;
    }

    public final void setTag(String value) {
        value.getClass();
        this.bitField0 |= 2;
        this.tag = value;
    }

    public final void ensureItemsIsMutable() {
        ItemList current;
        ItemList list = current = this.items;
        // Copy-on-write: an immutable list, such as the shared empty one, is replaced by a mutable
        // copy, while an already mutable list is written in place.
        if (!((MutableFlagList) current).isMutable) {
            this.items = ListUtils.mutableCopy(list);
        }
    }

    @Override
    public final Object dynamicMethod(int id) {
        // Ids are shifted down by one. Id 7 gives 6 and returns the parser, id 6 the default
        // instance, id 5 a builder, id 4 a new message, id 3 the schema table, and id 1 the byte
        // 1. Any other id throws NullPointerException.
        int n = id - 1;
        if (n != 0) {
            if (n != 2) {
                if (n != 3) {
                    if (n != 4) {
                        if (n != 5) {
                            if (n != 6) {
                                throw null;
                            } else {
                                MessageParser parser = PARSER;
                                if (parser == null) {
                                    MessageParser created;
                                    // Double-checked creation on the volatile field, so concurrent
                                    // callers end up sharing one parser.
                                    synchronized (PlaylistMessage.class) {
                                        created = PlaylistMessage.PARSER;
                                        if (created == null) {
                                            created = new DefaultInstanceParser(PlaylistMessage.DEFAULT_INSTANCE);
                                            PlaylistMessage.PARSER = created;
                                        }
                                    }
                                    return created;
                                }
                                return parser;
                            }
                        } else {
                            return DEFAULT_INSTANCE;
                        }
                    } else {
                        return new Builder(DEFAULT_INSTANCE);
                    }
                } else {
                    return new PlaylistMessage();
                }
            } else {
                Object[] objects = {"", "", PlayListItem.class, "", "", "", EntryVerifier.INSTANCE};
                return new SchemaTable(DEFAULT_INSTANCE, "", objects);
            }
        } else {
            return (byte) 1;
        }
    }

    public final List getItemsList() {
        return this.items;
    }

    public final int getItemsCount() {
        return this.items.size();
    }

    public final PlayListItem getItems(int index) {
        return (PlayListItem) this.items.get(index);
    }

    public final boolean hasName() {
        return (bitField0 & 0x1) != 0;
    }

    public final String getName() {
        return this.name;
    }

    public final boolean hasTag() {
        return (this.bitField0 & 2) != 0;
    }

    public final String getTag() {
        return this.tag;
    }

    static {
        PlaylistMessage playlistMessage;
        // The default instance is registered at class load, so the runtime can find it by class.
        DEFAULT_INSTANCE = playlistMessage = new PlaylistMessage();
        BaseMessage.registerDefaultInstance(PlaylistMessage.class, playlistMessage);
    }
}
