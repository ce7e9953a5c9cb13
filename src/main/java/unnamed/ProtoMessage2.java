/*
 * Message holding a kind, a string value and a bit field, whose dispatch answers framework
 * requests selected by an index derived from the method code; its parser is created lazily and
 * then shared.
 */
package unnamed;

public final class ProtoMessage2 extends GeneratedMessage2 {

    private static volatile MessageParser PARSER;
    private static final ProtoMessage2 DEFAULT_INSTANCE;
    private int bitField0;
    private int kind;
    private String value;

    static {
        DEFAULT_INSTANCE = new ProtoMessage2();
        GeneratedMessage2.registerDefaultInstance(ProtoMessage2.class, ProtoMessage2.DEFAULT_INSTANCE);
    }

    public ProtoMessage2() {
        bitField0 = 0;
        kind = 0;
        value = "";
    }

    @Override
    public final Object dispatch(final int method, final GeneratedMessage2 generatedMessage2) {
        final int index = MethodDispatcher.toIndex(method);
        if (index == 0) {
            // Index 0 always answers with the byte value 1.
            return (byte) 1;
        }
        if (index == 2) {
            // Index 2 returns field layout info built from the default instance, with KindVerifier
            // among its objects.
            return new RawMessageInfo(ProtoMessage2.DEFAULT_INSTANCE, "", new Object[]{"", "", KindVerifier.INSTANCE, ""});
        }
        if (index == 3) {
            return new ProtoMessage2();
        }
        if (index == 4) {
            return new MessageBuilder(ProtoMessage2.DEFAULT_INSTANCE);
        }
        if (index == 5) {
            return ProtoMessage2.DEFAULT_INSTANCE;
        }
        if (index != 6) {
            // Any other index, including 1, throws a NullPointerException.
            throw null;
        }
        final Class<ProtoMessage2> class1 = ProtoMessage2.class;
        MessageParser messageParser = ProtoMessage2.PARSER;
        if (messageParser == null) {
            // Double-checked locking on the class object: the second read inside the lock stops
            // two threads from each creating a parser.
            synchronized (class1) {
                messageParser = ProtoMessage2.PARSER;
                if (messageParser == null) {
                    messageParser = new DefaultInstanceParser(ProtoMessage2.DEFAULT_INSTANCE);
                    ProtoMessage2.PARSER = messageParser;
                }
            }
        }
        return messageParser;
    }
}
