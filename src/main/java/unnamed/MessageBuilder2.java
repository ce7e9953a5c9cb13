/*
 * Builder that passes its message straight to LiteMessageBuilder, adding no behavior.
 */
package unnamed;

public final class MessageBuilder2 extends LiteMessageBuilder {
    public MessageBuilder2(LiteMessage generatedMessageLite) {
        super(generatedMessageLite);
    }
}
