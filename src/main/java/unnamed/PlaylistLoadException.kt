/*
 * A Throwable subclass that carries only a message and no cause.
 */
package unnamed

class PlaylistLoadException(message: String) : Throwable(message)
