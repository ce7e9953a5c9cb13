/*
 * Three modes, each a pair of flags. NO_ARGUMENTS sets neither, UNLESS_EMPTY sets only wrapSingle,
 * and ALWAYS_PARENTHESIZED sets both. The one-argument constructor leaves alwaysWrap false.
 */
package unnamed;

public enum ArgumentParentheses {
    NO_ARGUMENTS(false),
    UNLESS_EMPTY(true),
    ALWAYS_PARENTHESIZED(true, true);

    public final boolean wrapSingle;
    public final boolean alwaysWrap;

    private ArgumentParentheses(boolean hasArguments) {
        this(hasArguments, false);
    }

    private ArgumentParentheses(boolean wrapSingle, boolean whenAlwaysWrap) {
        this.wrapSingle = wrapSingle;
        this.alwaysWrap = whenAlwaysWrap;
    }
}
