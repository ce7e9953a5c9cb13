/*
 * start runs four steps from the component holder in fixed order: initialize, register, load,
 * schedule. Each field is cast to its own type first.
 */
package unnamed;

public final class StartupTaskRunner implements Startable {
    public final ComponentHolder components;

    public StartupTaskRunner(ComponentHolder componentHolder) {
        this.components = componentHolder;
    }

    @Override
    public final void start() {
        ComponentHolder componentHolder = this.components;
        ((Initializer) componentHolder.initializer).initialize();
        ((Registrar) componentHolder.registrar).register();
        ((Loader) componentHolder.loader).load();
        ((Scheduler) componentHolder.scheduler).schedule();
    }
}
