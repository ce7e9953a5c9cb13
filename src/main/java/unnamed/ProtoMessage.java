package unnamed;

public final class ProtoMessage extends GeneratedMessage {
    private static final ProtoMessage DEFAULT_INSTANCE;

    static {
        ProtoMessage message = new ProtoMessage();
        DEFAULT_INSTANCE = message;
        GeneratedMessage.registerDefaultInstance(ProtoMessage.class, message);
    }

    // Dispatches the message runtime operations by their index.
    @Override
    public final Object dynamicMethod(int methodToInvoke) {
        int index = methodToInvoke - 1;
        switch (index) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "\u0004\0", null);
            case 3:
                return new ProtoMessage();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }
}
