/*
 * Builds a fresh component on each get, choosing the constructor by kind. Kinds 0 and 2 make an
 * ExecutorBoundComponent, 1 and 3 a ContextComponent, and 4 or any other value a PlayerContext.
 * Each one takes the context from the context provider and the options in the instance holder.
 * From the third supplier it takes either an executor or, for kinds 1 and 3, a dependency created
 * through it.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

public final class FactoryProvider implements ValueProvider {
    public final int kind;
    public final InstanceHolder argumentsHolder;
    public final ContextProvider contextSupplier;
    /**
     * For kinds 1 and 3 this must be a DependencyFactory; any other kind calls get() on it and
     * casts the result to Executor.
     */
    public final DependencyProvider executorSupplier;

    public FactoryProvider(ContextProvider contextProvider, InstanceHolder holder, DependencyProvider dependency, int i) {
        this.kind = i;
        this.contextSupplier = contextProvider;
        this.argumentsHolder = holder;
        this.executorSupplier = dependency;
    }

    @Override
    public final Object get() {
        int i = this.kind;
        InstanceHolder holder = this.argumentsHolder;
        DependencyProvider dependency = this.executorSupplier;
        ContextProvider contextProvider = this.contextSupplier;
        switch (i) {
            case 0:
                // The trailing int picks the variant: 1 here for the primary options and 2 in kind
                // 2 for the secondary options.
                return new ExecutorBoundComponent((Context) contextProvider.get(), (PrimaryOptions) holder.instance, (Executor) dependency.get(), 1);
            case 1:
                Context context = (Context) contextProvider.get();
                ComponentDependency componentDependency = ((DependencyFactory) dependency).create();
                ComponentOptions componentOptions = (ComponentOptions) holder.instance;
                TaskQueue taskQueue = TaskQueues.defaultQueue;
                // Kind 1 needs the default task queue to be set; a null queue fails this check.
                Checks.checkNotNull(taskQueue);
                return new ContextComponent(context, componentDependency, componentOptions, taskQueue);
            case 2:
                return new ExecutorBoundComponent((Context) contextProvider.get(), (SecondaryOptions) holder.instance, (Executor) dependency.get(), 2);
            case 3:
                return new ContextComponent((Context) contextProvider.get(), (SecondaryOptions) holder.instance, ((DependencyFactory) dependency).create());
            case 4:
                return new PlayerContext((Context) contextProvider.get(), (Executor) dependency.get(), (PlayerContextParams) holder.instance, 0);
            // Reached for kind 5 and for any kind not matched above.
            default:
                return new PlayerContext((Context) contextProvider.get(), (Executor) dependency.get(), (PlayerContextParams) holder.instance, 1);
        }
    }

    /**
     * Sets the same fields as the first constructor; only the parameter order differs.
     */
    public FactoryProvider(ContextProvider contextProvider, DependencyProvider dependency, InstanceHolder holder, int i) {
        this.kind = i;
        this.contextSupplier = contextProvider;
        this.executorSupplier = dependency;
        this.argumentsHolder = holder;
    }
}
