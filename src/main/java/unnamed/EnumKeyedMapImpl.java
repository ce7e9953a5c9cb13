/*
 * Concrete EnumKeyedMap that exposes its inherited map, with a shared instance keyed by
 * EnumKey.DEFAULT and 0.
 */
package unnamed;

import java.util.Map;

public final class EnumKeyedMapImpl extends EnumKeyedMap {
    @Override
    public final Map getMap() {
        return this.map;
    }

    public static final EnumKeyedMapImpl instance = new EnumKeyedMapImpl(EnumKey.DEFAULT, 0);

    public EnumKeyedMapImpl(EnumKey enumKey, int i) {
        super(enumKey, i);
    }
}
