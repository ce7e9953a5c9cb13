/*
 * ComponentFactory placeholder whose create always throws AssertionError; the int constructor
 * ignores its argument.
 */
package unnamed;

public class UnsupportedFactory implements ComponentFactory {
    private UnsupportedFactory() {
    }

    @Override
    public final ProducedComponent create(CreationRequest event, CreationContext context) {
        throw new AssertionError("Factory should not be used");
    }

    public UnsupportedFactory(int i) {
        this();
    }
}
