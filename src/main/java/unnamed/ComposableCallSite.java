/*
 * Captures every argument of one ComposeRunner.render call so the call can be replayed later as a
 * two-argument function. The constructor stores each value once. invoke casts its first argument
 * to ComposerScope, copies the stored values out and renders again with the stored change flags,
 * bit 0 forced on and passed through ChangedFlagUtils.adjustFlags.
 */
package unnamed;

public final class ComposableCallSite implements TwoArgFunction {
    public final ComposableFunction $skippingGroup;
    public final long $initialOffset;
    public final long $finalOffset;
    public final String $title;
    public final String $subtitle;
    public final String $body;
    public final String $label;
    public final String $hint;
    public final NoArgFunction $leadingIcon;
    public final NoArgFunction $trailingIcon;
    public final String $tag;
    public final String $description;
    public final NoArgFunction $action;
    /**
     * $changed holds the caller's change bitmask; every replay reuses the same stored value.
     */
    public final int $changed;

    public ComposableCallSite(ComposableFunction skippingGroup, long initialOffset, long finalOffset, String title, String subtitle, String body, String label, String hint, NoArgFunction leadingIcon, NoArgFunction trailingIcon, String tag, String description, NoArgFunction action, int changed) {
        this.$skippingGroup = skippingGroup;
        this.$initialOffset = initialOffset;
        this.$finalOffset = finalOffset;
        this.$title = title;
        this.$subtitle = subtitle;
        this.$body = body;
        this.$label = label;
        this.$hint = hint;
        this.$leadingIcon = leadingIcon;
        this.$trailingIcon = trailingIcon;
        this.$tag = tag;
        this.$description = description;
        this.$action = action;
        this.$changed = changed;
    }

    /**
     * The second argument is never read, and the result is always UnitValue.INSTANCE because
     * render's outcome is not returned.
     */
    @Override // unnamed.TwoArgFunction
    public final Object invoke(Object obj, Object obj2) {
        ComposerScope composerScope = (ComposerScope) obj;
        ComposableFunction composableFunction = this.$skippingGroup;
        long initialOffset = this.$initialOffset;
        long finalOffset = this.$finalOffset;
        String title = this.$title;
        String subtitle = this.$subtitle;
        String body = this.$body;
        String label = this.$label;
        String hint = this.$hint;
        NoArgFunction leadingIcon = this.$leadingIcon;
        NoArgFunction trailingIcon = this.$trailingIcon;
        String tag = this.$tag;
        String description = this.$description;
        NoArgFunction action = this.$action;
        int changed = this.$changed;
        // changed | 1 sets the lowest bit before adjustFlags; for example, a stored value of 6
        // goes in as 7, and 7 stays 7.
        ComposeRunner.render(composableFunction, initialOffset, finalOffset, title, subtitle, body, label, hint, leadingIcon, trailingIcon, tag, description, action, composerScope, ChangedFlagUtils.adjustFlags(changed | 1));
        return UnitValue.INSTANCE;
    }
}
