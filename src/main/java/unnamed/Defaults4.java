package unnamed;

/**
 * Defines default configuration values.
 */
public abstract class Defaults4 {

    public static final SpecConfig DEFAULT_SPEC =
            new SpecConfig(15, SpecParameters.DEFAULT, 2);
}
