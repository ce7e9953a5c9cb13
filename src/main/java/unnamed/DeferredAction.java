/*
 * A Runnable that passes its stored ItemPayload to the controller's service when run. Mode 0 first
 * clears the session and sends a change notice, then applies the item and finishes it. Any other
 * mode only applies the item.
 */
package unnamed;

public final class DeferredAction implements Runnable {
    public final Controller controller;
    public final int mode;
    public final ItemPayload argument;

    public DeferredAction(Controller controller, ItemPayload itemPayload, int i) {
        this.mode = i;
        this.argument = itemPayload;
        this.controller = controller;
    }

    @Override
    public final void run() {
        int i = this.mode;
        ItemPayload itemPayload = this.argument;
        Controller controller = this.controller;
        switch (i) {
            case 0: {
                ControllerService service = controller.service;
                // Both branches call ensureReady before any other call on the service.
                service.ensureReady();
                service.getSession().clear();
                service.notifyChanged();
                // The value is recorded after the change notice and before applyItem, and
                // finishApply always runs last.
                ValueHelper.record(itemPayload.value);
                service.applyItem(itemPayload);
                service.finishApply(itemPayload);
                break;
            }
            default: {
                ControllerService service = controller.service;
                service.ensureReady();
                service.applyItem(itemPayload);
                break;
            }
        }
    }
}
