/*
 * A vhc subclass that only passes its xhc parent to the superclass constructor.
 */
package unnamed;

public final class ChainedHolder extends vhc {
    public ChainedHolder(xhc parent) {
        super(parent);
    }
}
