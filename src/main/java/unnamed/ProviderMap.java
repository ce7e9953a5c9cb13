/*
 * Looks up a p5b by name in the wrapped map. The code argument is ignored, and a missing name
 * yields null.
 */
package unnamed;

import java.util.Map;

public final class ProviderMap implements qpa {
    public final Map map;

    public ProviderMap(Map map) {
        this.map = map;
    }

    @Override
    public final p5b a(int code, String name) {
        return (p5b) map.get(name);
    }
}
