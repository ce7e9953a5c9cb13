/*
 * Three chain styles with a static table; byName maps lowercase names to integers, with "aligned"
 * stored as 2.
 */
package unnamed;

import java.util.HashMap;

public enum ChainStyle {
    NONE, CHAIN, ALIGNED;

    public static final HashMap byName;

    static {
        HashMap hashMap = new HashMap();
        byName = new HashMap();
        hashMap.put("none", NONE);
        hashMap.put("chain", CHAIN);
        hashMap.put("aligned", ALIGNED);
        byName.put("none", 0);
        byName.put("chain", 3);
        byName.put("aligned", 2);
    }
}
