/*
 * Shared factory for OkHttp client engines that builds a ClientBuilder, installs a default config
 * and lets the caller's block adjust it. The engine is then constructed from that builder.
 */
package unnamed;

public final class OkHttpFactory implements HttpEngineFactory {
    public static final OkHttpFactory INSTANCE = new OkHttpFactory();

    @Override
    public final ClientEngine create(final ConfigBlock block) {
        // Ensures the engine class is initialized before the block runs.
        Object companion = OkHttpClientEngine.Companion;
        ClientBuilder builder = new ClientBuilder();
        // The default config is set before the block runs, so the block can replace it.
        builder.config = new ConfigLambda(23);
        block.invoke(builder);
        return new OkHttpClientEngine(builder);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Every OkHttpFactory equals every other, which matches the constant hash code below.
        if (!(obj instanceof OkHttpFactory)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1133440277;
    }

    @Override
    public final String toString() {
        return "OkHttp";
    }

}
