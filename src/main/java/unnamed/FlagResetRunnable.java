/*
 * Disables one or two targets depending on kind. Kind 0 treats the target as a pair and disables
 * both sides, and any other kind disables a single drag-reorder state.
 */
package unnamed;

public final class FlagResetRunnable {
    public final int kind;
    public final Object target;

    public FlagResetRunnable(ScopeOwner scopeOwner, Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * The target is cast by kind, so a target that does not match its kind throws
     * ClassCastException.
     */
    public final void disableAll() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                FlagPair foundComposeRoots = (FlagPair) obj;
                foundComposeRoots.left.setEnabled(false);
                foundComposeRoots.right.setEnabled(false);
                return;
            default:
                ((DragReorderState) obj).setEnabled(false);
                return;
        }
    }
}
