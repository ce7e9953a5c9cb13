/*
 * Immutable labelled interval from start to end; nothing checks that start comes before end.
 */
package unnamed;

public final class TimeSpan {
    public final String label;
    public final long start;
    public final long end;

    public TimeSpan(long start, long end, String label) {
        this.label = label;
        this.start = start;
        this.end = end;
    }
}
