/*
 * Pairs a DatabaseProvider with its own BoundedBuffer, created with argument 7.
 */
package unnamed;

public final class ServiceHolder {
    public final DatabaseProvider service;
    public final BoundedBuffer buffer;

    /** Constructor. */
    public ServiceHolder(DatabaseProvider service) {
        this.service = service;
        this.buffer = new BoundedBuffer(7);
    }
}
