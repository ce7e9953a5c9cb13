/*
 * Time base that gives a current time, adjusts a long value and reports an int count.
 */
package unnamed;

public interface TimeSource extends TimeBase {
    long currentTime();
    long adjust(long value);
    int count();
}
