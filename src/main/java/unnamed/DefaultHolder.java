/*
 * Abstract h75 base implementing jb8, with a shared static h81 default instance.
 */
package unnamed;

public abstract class DefaultHolder extends h75 implements jb8 {
   public static final h81 DEFAULT_INSTANCE = new h81(7);
}
