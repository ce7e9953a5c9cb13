package unnamed;

public final class DefaultMessage extends x1d {
    private static final DefaultMessage DEFAULT_INSTANCE = new DefaultMessage();

    static {
        x1d.k(DefaultMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object f(int operation) {
        int opIndex = operation - 1;
        if (opIndex != 0) {
            if (opIndex == 2) {
                return new MessageLayout(DEFAULT_INSTANCE, "\u0004\u0000", null);
            }
            if (opIndex == 3) {
                return new DefaultMessage();
            }
            if (opIndex == 4) {
                return new DelegatingWrapper(DEFAULT_INSTANCE);
            }
            if (opIndex == 5) {
                return DEFAULT_INSTANCE;
            }
            throw null;
        }
        return (byte) 1;
    }
}
