/*
 * Forwards a string across a binder: sendString writes it into a request parcel from
 * RemoteProxyBase and sends transaction code 1 through callVoid, reading no reply.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public final class RemoteInterfaceProxy extends RemoteProxyBase implements RemoteStringCommand {
    public RemoteInterfaceProxy(IBinder iBinder, String descriptor, int flags) {
        super(iBinder, descriptor, flags);
    }

    @Override
    public final void sendString(String str) {
        Parcel createRequestParcel = createRequestParcel();
        createRequestParcel.writeString(str);
        callVoid(createRequestParcel, 1);
    }
}
