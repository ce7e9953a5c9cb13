/*
 * Binder stub for an HTTP assets cache callback. Transaction code 1 carries a file descriptor,
 * which is read from the parcel and passed to the event dispatcher; every other code is reported
 * as not handled.
 */
package unnamed;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;

public final class HttpCacheCallbackStub extends BaseBinderStub {
    public final EventDispatcher callback;

    public HttpCacheCallbackStub(HttpCacheClient client, EventDispatcher eventDispatcher) {
        super("com.google.android.gms.ads.internal.httpcache.IHttpAssetsCacheCallback");
        this.callback = eventDispatcher;
    }

    @Override
    public final boolean handleTransaction(int i, Parcel parcel, Parcel reply) {
        if (i == 1) {
            ParcelFileDescriptor parcelFileDescriptor = (ParcelFileDescriptor) ParcelHelper.createTypedObject(parcel, ParcelFileDescriptor.CREATOR);
            ParcelHelper.enforceNoDataAvail(parcel);
            this.callback.accept(parcelFileDescriptor);
            return true;
        }
        // Returning false tells the caller that this code was not handled.
        return false;
    }
}
