/*
 * Message type with two int fields, version and revision, built on a generated-message base class.
 * One default instance is registered in the static block and acts as the prototype for parseFrom,
 * newBuilder and the objects dynamicMethod hands out. dynamicMethod turns its method number into a
 * key through MethodDispatcher.methodIndex. For keys 3 to 6 it returns, in turn, a fresh instance,
 * a builder, the default instance or the shared parser.
 */
package unnamed;

public final class CacheEntryProto extends GeneratedMessage2 {
    private static volatile MessageParser PARSER;
    private static final CacheEntryProto DEFAULT_INSTANCE = new CacheEntryProto();
    private int version;
    private int revision;

    static {
        GeneratedMessage2.registerDefaultInstance(CacheEntryProto.class, DEFAULT_INSTANCE);
    }

    public static CacheEntryProto parseFrom(WireInput inputBuffer, ExtensionRegistryLite extensionRegistry) {
        return (CacheEntryProto) GeneratedMessage2.parseFrom(DEFAULT_INSTANCE, inputBuffer, extensionRegistry);
    }

    public static MessageBuilder4 newBuilder() {
        return (MessageBuilder4) DEFAULT_INSTANCE.createBuilder();
    }

    public final void setVersion(int i) {
        this.version = i;
    }

    public final int getVersion() {
        return this.version;
    }

    public final int getRevision() {
        return this.revision;
    }

    @Override
    public final Object dynamicMethod(int method, GeneratedMessage2 arg) {
        int dispatchKey = MethodDispatcher.methodIndex(method);
        if (dispatchKey == 0) {
            return (byte) 1;
        }
        if (dispatchKey == 2) {
            CacheEntryProto info = DEFAULT_INSTANCE;
            Object[] objects = {"", ""};
            return new RawMessageInfo(info, "", objects);
        }
        if (dispatchKey == 3) {
            return new CacheEntryProto();
        }
        if (dispatchKey == 4) {
            return new MessageBuilder4(DEFAULT_INSTANCE);
        }
        if (dispatchKey == 5) {
            return DEFAULT_INSTANCE;
        }
        if (dispatchKey != 6) {
            throw null;
        }
        // Double-checked locking: the volatile PARSER is read without a lock and re-read under the
        // class lock only when null, so at most one parser is created and later calls skip the
        // lock.
        MessageParser p = PARSER;
        if (p == null) {
            synchronized (CacheEntryProto.class) {
                p = PARSER;
                if (p == null) {
                    p = new DefaultInstanceParser(DEFAULT_INSTANCE);
                    PARSER = p;
                }
            }
        }
        return p;
    }
}
