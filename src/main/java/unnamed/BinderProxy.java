/*
 * Wraps a remote IBinder as an IInterface. asBinder returns that same binder.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public final class BinderProxy implements ProxyInterface, IInterface {
   @Override
   public final IBinder asBinder() {
      return binder;
   }

   public final IBinder binder;

   public BinderProxy(IBinder iBinder) {
      super();
      this.binder = iBinder;
   }
}
