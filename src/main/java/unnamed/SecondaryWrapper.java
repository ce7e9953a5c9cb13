/*
 * Only passes its GeneratedMessage2 to MessageBuilder and behaves the same as PrimaryWrapper.
 */
package unnamed;

public final class SecondaryWrapper extends MessageBuilder {
    public SecondaryWrapper(GeneratedMessage2 generatedMessage2) {
        super(generatedMessage2);
    }
}
