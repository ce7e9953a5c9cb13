/*
 * Abstract flag container base that passes null to its parent constructor and defines NO_FLAGS as
 * 0.
 */
package unnamed;

public abstract class BaseFlags extends FlagContainer implements FlagSource {
  public static final int NO_FLAGS;

  static {
    NO_FLAGS = 0;
  }

  protected BaseFlags() {
    super(null);
  }
}
