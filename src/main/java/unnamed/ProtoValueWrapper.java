/*
 * Only passes its ProtoValue to the ProtoValueBuilder constructor and adds no behavior.
 */
package unnamed;

public final class ProtoValueWrapper extends ProtoValueBuilder {
    public ProtoValueWrapper(ProtoValue protoValue) {
        super(protoValue);
    }
}
