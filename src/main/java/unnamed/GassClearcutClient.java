/*
 * Builds a GASS logging client by loading a dynamite module, instantiating a remote logger binder
 * and adapting it to GassLogger, then calling init with the wrapped context. Any
 * ClearcutException, NullPointerException or SecurityException on that path yields a client backed
 * by NoOpClearcutLogger instead, so create never throws those.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * Clearcut client for GASS.
 */
public final class GassClearcutClient {
  public final GassLogger clearcutLogger;

  public final boolean initialized;

  /**
   * Creates a {@link GassClearcutClient} from the given {@link Context} and logging source name.
   *
   * <p>Falls back to a no-op logger when the remote logger cannot be loaded or initialized.
   */

  public static GassClearcutClient create(Context context, String logSourceName) {
    GassLogger clearcutLogger;
    try {
      DynamiteLoader gassDynamiteModule = null;
      try {
        gassDynamiteModule =
            DynamiteLoader.load(
                context, DynamiteLoader.PREFER_HIGHEST_OR_LOCAL_VERSION_NO_FORCE_STAGING,
                "com.google.android.gms.ads.dynamite");
      } catch (Exception e) {
        // Load failures are wrapped so the outer catch handles every step's failure the same way.
        throw new ClearcutException(e);
      }
      try {
        IBinder binder =
            (IBinder) gassDynamiteModule.instantiate("com.google.android.gms.gass.internal.clearcut.GassDynamiteClearcutLogger");

        if (binder == null) {
          // A null logger is not returned here; init below then throws NullPointerException, which
          // the outer catch turns into the no-op logger.
          clearcutLogger = null;
        } else {
          IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.gass.internal.clearcut.IGassClearcut");

          // A binder from the same process hands back its local implementation directly; otherwise
          // calls go through a proxy over the binder and descriptor.
          if (queryLocalInterface instanceof GassLogger) {
            clearcutLogger = (GassLogger) queryLocalInterface;
          } else {
            clearcutLogger = new ClearcutLoggerProxy(binder, "com.google.android.gms.gass.internal.clearcut.IGassClearcut", 4);
          }
        }
      } catch (Exception e) {
        throw new ClearcutException(e);
      }

      try {
        clearcutLogger.init(new RemoteObjectWrapper(context), logSourceName);
        return new GassClearcutClient(clearcutLogger);
      } catch (RemoteException e) {
        throw new ClearcutException(e);
      }
    } catch (ClearcutException | NullPointerException | SecurityException e) {
      clearcutLogger = new NoOpClearcutLogger();
    }
    return new GassClearcutClient(clearcutLogger);
  }

  public GassClearcutClient(GassLogger clearcutLogger) {
    this.clearcutLogger = clearcutLogger;
    // Set on both the remote and the no-op path, so it is always true.
    this.initialized = true;
  }
}
