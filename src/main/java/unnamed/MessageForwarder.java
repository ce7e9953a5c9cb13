/*
 * On each subscribe, registers a ForwardingObserver wrapping the given observer with the target
 * source.
 */
package unnamed;

public final class MessageForwarder extends DeferredSingle {

    public final MessageSource target;

    public MessageForwarder(final MessageSource target) {
        this.target = target;
    }

    @Override
    public final void subscribe(final ResultObserver observer) {
        target.observe(new ForwardingObserver(observer));
    }
}
