/*
 * Supplies a single value on demand through an argument-less get.
 */
package unnamed;

public interface ValueSupplier {
    Object get();

}
