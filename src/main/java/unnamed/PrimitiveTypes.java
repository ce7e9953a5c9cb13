/*
 * Holds one shared HolderBinding for each of the eight non-void JVM primitive kinds, all built
 * once when the class loads. toString delegates to MultiKindHelper.toDescriptor.
 */
package unnamed;

public abstract class PrimitiveTypes {
    public static final HolderBinding BOOLEAN_TYPE = new HolderBinding(PrimitiveKind.BOOLEAN);
    public static final HolderBinding CHAR_TYPE = new HolderBinding(PrimitiveKind.CHAR);
    public static final HolderBinding BYTE_TYPE = new HolderBinding(PrimitiveKind.BYTE);
    public static final HolderBinding SHORT_TYPE = new HolderBinding(PrimitiveKind.SHORT);
    public static final HolderBinding INT_TYPE = new HolderBinding(PrimitiveKind.INT);
    public static final HolderBinding FLOAT_TYPE = new HolderBinding(PrimitiveKind.FLOAT);
    public static final HolderBinding LONG_TYPE = new HolderBinding(PrimitiveKind.LONG);
    public static final HolderBinding DOUBLE_TYPE = new HolderBinding(PrimitiveKind.DOUBLE);

    @Override
    public final String toString() {
        return MultiKindHelper.toDescriptor(this);
    }
}
