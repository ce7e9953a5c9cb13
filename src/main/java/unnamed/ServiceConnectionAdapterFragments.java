/*
 * Library fragments that shared ServiceConnectionAdapter's switch (kinds 1 to 5): the service
 * connections of Play Core / Play services clients (ServiceConnectionImpl, ServiceConnMgrImpl,
 * LmdServiceConnectionManager) and of the Play Billing test companion. Nothing in the app's own
 * code creates them; kept out of the build.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;
import android.util.Log;

import com.renravo.studyaide.feature.audio.data.service.AudioPlayerService;
import com.renravo.studyaide.feature.audio.domain.model.BgmAlbum;
import com.renravo.studyaide.feature.audio.domain.model.PlayListItem;
import com.renravo.studyaide.feature.audio.domain.model.PlayerState;
import com.renravo.studyaide.feature.audio.domain.model.Track;

import java.util.List;

/**
 * One ServiceConnection whose two callbacks branch on kind. Kinds 1, 2 and 4 and the default case
 * pass the binder or the disconnect on to their target's handler or queue. Kind 3 writes the
 * binder interface straight onto its target. Any kind other than 1 to 4 takes the default branch.
 */
public final class ServiceConnectionAdapterFragments implements ServiceConnection {
    /**
     * kind also decides which type target is cast to in each branch, so a target of the wrong type
     * for its kind throws ClassCastException in the first callback.
     */
    public final int kind;
    public final Object target;

    /**
     * The arguments come as (target, kind), the reverse of the field order.
     */
    public ServiceConnectionAdapterFragments(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        BillingOverrideInterface billingOverrideInterface;
        // Every case returns right after its work, so no case falls through into the next.
        switch (this.kind) {
            case 1:
                ConnectionHolder2 connectionHolder2 = (ConnectionHolder2) this.target;
                connectionHolder2.logger.log("ServiceConnectionImpl.onServiceConnected(%s)", componentName);
                // The binder is wrapped in a runnable and posted, so the connect work runs on the
                // holder's handler rather than inside this callback.
                ConnectRunnable connectRunnable = new ConnectRunnable(this, iBinder);
                connectionHolder2.handler().post(connectRunnable);
                return;
            case 2:
                if (Log.isLoggable("ServiceConnMgrImpl", 4)) {
                    "onServiceConnected: ".concat(String.valueOf(componentName));
                }
                ConnectionClient connectionClient = (ConnectionClient) this.target;
                // The binder and this connection go into a task that is handed to the client's
                // enqueue instead of being used here.
                ServiceBinderTask binderTask = new ServiceBinderTask(16, this, iBinder);
                connectionClient.enqueue(binderTask);
                return;
            case 3:
                BillingLog.debug("BillingClientTesting", "Billing Override Service connected.");
                BillingServiceClient billingClient = (BillingServiceClient) this.target;
                int i = BillingConstants.MARKER;
                // With a null binder the stored service stays null, but the state is still set to
                // 2 and notifyConnection still runs.
                if (iBinder == null) {
                    billingOverrideInterface = null;
                } else {
                    // This is the usual AIDL lookup: a binder in the same process returns its
                    // local object, which is used directly when it has the expected type.
                    IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.apps.play.billingtestcompanion.aidl.IBillingOverrideService");
                    // Otherwise a BillingServiceProxy wraps the remote binder under the same
                    // interface descriptor.
                    billingOverrideInterface = queryLocalInterface instanceof BillingOverrideInterface ? (BillingOverrideInterface) queryLocalInterface : new BillingServiceProxy(iBinder, "com.google.android.apps.play.billingtestcompanion.aidl.IBillingOverrideService", 3);
                }
                // The service is stored before the state changes and before notifyConnection, so
                // anything that notification sets off already sees both set.
                billingClient.overrideService = billingOverrideInterface;
                billingClient.overrideConnectionState = 2;
                billingClient.notifyConnection(26);
                return;
            case 4:
                // The component name is boxed into an array because the logger's debug takes its
                // format arguments as Object[].
                Object[] objArr = {componentName};
                ListenerRegistry listenerRegistry = (ListenerRegistry) this.target;
                ((ErrorLogger) listenerRegistry.logger).debug("LmdServiceConnectionManager.onServiceConnected(%s)", objArr);
                BinderRunnable binderRunnable = new BinderRunnable(8, this, iBinder);
                listenerRegistry.submit(binderRunnable);
                return;
            default:
                ServiceConnectionHost connectionHost = (ServiceConnectionHost) this.target;
                connectionHost.logger.log("ServiceConnectionImpl.onServiceConnected(%s)", componentName);
                HostConnectRunnable hostConnectRunnable = new HostConnectRunnable(this, iBinder);
                connectionHost.handler().post(hostConnectRunnable);
                return;
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        switch (this.kind) {
            case 1:
                ConnectionHolder2 connectionHolder2 = (ConnectionHolder2) this.target;
                connectionHolder2.logger.log("ServiceConnectionImpl.onServiceDisconnected(%s)", componentName);
                // The disconnect is posted to the holder's handler, as the connect work is,
                // instead of running in this callback.
                DisconnectRunnable disconnectRunnable = new DisconnectRunnable(this, 0);
                connectionHolder2.handler().post(disconnectRunnable);
                return;
            case 2:
                if (Log.isLoggable("ServiceConnMgrImpl", 4)) {
                    "onServiceDisconnected: ".concat(String.valueOf(componentName));
                }
                ConnectionClient connectionClient = (ConnectionClient) this.target;
                ServiceTask serviceTask = new ServiceTask(this, 12);
                connectionClient.enqueue(serviceTask);
                return;
            case 3:
                BillingLog.warn("BillingClientTesting", "Billing Override Service disconnected.");
                BillingServiceClient billingClient = (BillingServiceClient) this.target;
                // Unlike its connect branch, kind 3 clears the service and resets the state to 0
                // here, on the callback thread, and sends no notification.
                billingClient.overrideService = null;
                billingClient.overrideConnectionState = 0;
                return;
            case 4:
                Object[] objArr = {componentName};
                ListenerRegistry listenerRegistry = (ListenerRegistry) this.target;
                ((ErrorLogger) listenerRegistry.logger).debug("LmdServiceConnectionManager.onServiceDisconnected(%s)", objArr);
                OwnerRunnable ownerRunnable = new OwnerRunnable(this, 16);
                listenerRegistry.submit(ownerRunnable);
                return;
            default:
                ServiceConnectionHost connectionHost = (ServiceConnectionHost) this.target;
                connectionHost.logger.log("ServiceConnectionImpl.onServiceDisconnected(%s)", componentName);
                // The default case mirrors kind 1: it logs, then posts its own disconnect runnable
                // to the host's handler.
                HostDisconnectRunnable hostDisconnectRunnable = new HostDisconnectRunnable(this, 1);
                connectionHost.handler().post(hostDisconnectRunnable);
                return;
        }
    }
}
