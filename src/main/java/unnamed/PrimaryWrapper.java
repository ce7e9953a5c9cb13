/*
 * Only passes its GeneratedMessage2 to the MessageBuilder constructor and adds no behavior.
 */
package unnamed;

public final class PrimaryWrapper extends MessageBuilder {
    public PrimaryWrapper(GeneratedMessage2 generatedMessage2) {
        super(generatedMessage2);
    }
}
