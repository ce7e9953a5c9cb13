/*
 * Client side of a Binder listener interface. Each callback builds a request parcel, writes any
 * argument, and sends it with callVoid under a fixed transaction code. Codes 1 to 9 must match the
 * remote implementation's numbering; changing one here breaks dispatch on the other side.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public final class AdListenerProxy extends RemoteProxyBase implements AdEventListener {
    public AdListenerProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.client.IAdListener", 4);
    }

    @Override
    public final void onAdFailedToLoad(Releaser releaser) {
        Parcel parcelCreateRequestParcel = createRequestParcel();
        // The failure object is serialised through ParcelHelper.writeValue rather than written
        // field by field.
        ParcelHelper.writeValue(parcelCreateRequestParcel, releaser);
        callVoid(parcelCreateRequestParcel, 8);
    }

    @Override
    public final void onAdClicked() {
        callVoid(createRequestParcel(), 4);
    }

    @Override
    public final void onAdClosed() {
        callVoid(createRequestParcel(), 5);
    }

    @Override
    public final void onAdImpression() {
        callVoid(createRequestParcel(), 9);
    }

    @Override
    public final void onAdLoaded() {
        callVoid(createRequestParcel(), 6);
    }

    @Override
    public final void onAdOpened() {
        callVoid(createRequestParcel(), 7);
    }

    @Override
    public final void onAdSwipeGestureClicked() {
        callVoid(createRequestParcel(), 3);
    }

    @Override
    public final void onAdDismissed() {
        callVoid(createRequestParcel(), 1);
    }

    @Override
    public final void onAdErrorCode(int i) {
        Parcel parcelCreateRequestParcel = createRequestParcel();
        // The error code is the only payload.
        parcelCreateRequestParcel.writeInt(i);
        callVoid(parcelCreateRequestParcel, 2);
    }
}
