/*
 * Handler whose behaviour is fixed by mode. Mode 0 accepts any target, is always ready and
 * resolves an entry from its path. Every other mode leaves canHandle and isReady to the base class
 * and resolves to null. The constructor gives mode 1 an AlternateDelegateTarget and every other
 * mode a DefaultDelegateTarget.
 */
package unnamed;

public final class SwitchableDelegate extends DelegatingHandler {
    public final int mode;
    public final DelegateTarget delegate;

    public SwitchableDelegate(int i) {
        this.mode = i;
        switch (i) {
            case 1:
                this.delegate = new AlternateDelegateTarget();
                break;
            default:
                this.delegate = new DefaultDelegateTarget();
                break;
        }
    }

    @Override
    public boolean canHandle(DelegateTarget target) {
        switch (this.mode) {
            case 0:
                return true;
            default:
                return super.canHandle(target);
        }
    }

    @Override
    public final DelegateTarget getDelegate() {
        int i = this.mode;
        DelegateTarget target = this.delegate;
        switch (i) {
            case 0:
                // The cast matches the DefaultDelegateTarget that the constructor stores for mode
                // 0.
                return (DefaultDelegateTarget) target;
            default:
                return (AlternateDelegateTarget) target;
        }
    }

    @Override
    public final FileDescriptorInfo resolve(FileEntry entry) {
        switch (this.mode) {
            case 0:
                // Builds the descriptor info from the entry's path alone.
                return FileDescriptorInfo.of(entry.path);
            default:
                return null;
        }
    }

    @Override
    public boolean isReady() {
        switch (this.mode) {
            case 0:
                return true;
            default:
                return super.isReady();
        }
    }

    @Override
    public void accept(DelegateInput input) {
        int i = this.mode;
    }

    private final void discard(DelegateInput input) {
    }
}
