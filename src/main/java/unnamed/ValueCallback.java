/*
 * Deferred producer of a string, returned as is or wrapped depending on kind.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ValueCallback implements Function0 {
    public final int kind;
    public final String value;

    public ValueCallback(String v, int kind) {
        this.kind = kind;
        this.value = v;
    }

    @Override
    public final Object invoke() {
        int k = this.kind;
        String v = this.value;
        // Kind 0 returns the raw string; every other kind, negatives included, gets a new
        // StringHolder.
        switch (k) {
            case 0:
                return v;
            default:
                return new StringHolder(v);
        }
    }
}
