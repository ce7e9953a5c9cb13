/*
 * Remote proxy that passes code 7 with a typed request to callForReplyStrict and turns the reply's
 * int into a boolean, any nonzero value meaning true, recycling the reply afterwards.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class BooleanRemoteProxy extends RemoteProxyBase implements RemoteFlagService {
   public final boolean queryFlag() throws RemoteException {
      Parcel question = createTypedRequestParcel();
      Parcel answer = callForReplyStrict(question, 7);
      int version = ParcelUtil.version;
      boolean reply = answer.readInt() != 0;
      answer.recycle();
      return reply;
   }

   public BooleanRemoteProxy(IBinder binder, String descriptor, int code) {
      super(binder, descriptor, code);
   }
}
