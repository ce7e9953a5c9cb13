/*
 * The filter that FilterStateToggle cases 0 to 3 toggle: focus, short break, long break or the
 * session count. The state holds null while none is chosen; choosing the current one again sets it
 * back to null.
 */
package unnamed;

public enum FilterMode {
    Focus,
    Short,
    Long,
    SessionCount
}
