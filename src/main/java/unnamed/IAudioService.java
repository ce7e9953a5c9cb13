/*
 * Binder interface through which a client drives a playback service and registers a callback.
 */
package unnamed;

import android.os.IInterface;

public interface IAudioService extends IInterface {
  void play();

  void pause();

  void stop();

  void registerCallback(Releaser callback);

  void release();
}
