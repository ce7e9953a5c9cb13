package unnamed;

import java.io.File;
import java.util.Comparator;

/**
 * Orders stored background files by their path, the most recently modified file first (an import
 * that finds an existing copy touches it, so it comes to the front). AppStartupCoroutine's scan
 * builds one per list (kinds 15 to 17).
 */
public final class SortComparator implements Comparator<Object> {
    public final int kind;

    public SortComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        return Long.compare(new File((String) b).lastModified(), new File((String) a).lastModified());
    }
}
