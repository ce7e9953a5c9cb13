package unnamed;

/**
 * Holds one shared default state, created once from an IntHolder of 0.
 */
public abstract class CompositionLocalHolder implements ProvidableLocal {
    public static final StateHolder defaultValue = BackgroundModifier.createState(new IntHolder(0));
}
