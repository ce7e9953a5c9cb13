/*
 * Holds two raw ArrayLists, both empty at construction and not linked by this code.
 */
package unnamed;

import java.util.ArrayList;

public final class PairedLists {

    public final ArrayList firstList;
    public final ArrayList secondList;

    public PairedLists() {
        firstList = new ArrayList();
        secondList = new ArrayList();
    }
}
