/*
 * Client-side binder proxy built on RemoteProxyBase with a fixed interface descriptor. Every
 * method gets a parcel from createRequestParcel and writes its arguments in a fixed order. It
 * sends the parcel with callVoid when nothing comes back, or with callForReply when a result must
 * be read. Argument order and transaction codes must match what the remote side reads.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

// Each method sends one binder transaction; the number is the transaction code.
public final class AdOverlayProxy extends RemoteProxyBase implements AdOverlayInterface {
    public AdOverlayProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.overlay.client.IAdOverlay", 4);
    }

    @Override
    public final void sendEvent7() {
        callVoid(createRequestParcel(), 7);
    }

    @Override
    public final void create(Bundle bundle) {
        Parcel createRequestParcel = createRequestParcel();
        ParcelHelpers.writeParcelable(createRequestParcel, bundle);
        callVoid(createRequestParcel, 1);
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Parcel createRequestParcel = createRequestParcel();
        // Written in parameter order: the request code, then the permissions array, then the grant
        // results array.
        createRequestParcel.writeInt(requestCode);
        createRequestParcel.writeStringArray(permissions);
        createRequestParcel.writeIntArray(grantResults);
        callVoid(createRequestParcel, 15);
    }

    @Override
    public final void sendEvent8() {
        callVoid(createRequestParcel(), 8);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        Parcel createRequestParcel = createRequestParcel();
        createRequestParcel.writeInt(requestCode);
        createRequestParcel.writeInt(resultCode);
        ParcelHelpers.writeParcelable(createRequestParcel, intent);
        callVoid(createRequestParcel, 12);
    }

    @Override
    public final void sendEvent9() {
        callVoid(createRequestParcel(), 9);
    }

    @Override
    public final void sendPlayerEvent(PlayerEvent playerEvent) {
        Parcel createRequestParcel = createRequestParcel();
        // The event object is written as a binder reference, not flattened by value, so the remote
        // side receives a handle to it.
        ParcelHelpers.writeBinder(createRequestParcel, playerEvent);
        callVoid(createRequestParcel, 13);
    }

    // The remote side may fill the bundle; its reply is read back into it.
    @Override
    public final void saveState(Bundle bundle) {
        Parcel createRequestParcel = createRequestParcel();
        ParcelHelpers.writeParcelable(createRequestParcel, bundle);
        Parcel callForReply = callForReply(createRequestParcel, 6);
        // The reply starts with an int marker. Bundle data follows only when the marker is
        // nonzero, so a zero leaves the caller's bundle untouched.
        if (callForReply.readInt() != 0) {
            bundle.readFromParcel(callForReply);
        }
        // The reply parcel is recycled on both paths once reading is done.
        callForReply.recycle();
    }

    @Override
    public final void sendEvent14() {
        callVoid(createRequestParcel(), 14);
    }

    @Override
    public final boolean queryFlag() {
        // Code 11 needs a reply, and its first int is read as a boolean, with nonzero meaning
        // true.
        Parcel callForReply = callForReply(createRequestParcel(), 11);
        ClassLoader classLoader = ParcelHelpers.CLASS_LOADER;
        boolean z = callForReply.readInt() != 0;
        callForReply.recycle();
        return z;
    }

    @Override
    public final void sendEvent2() {
        callVoid(createRequestParcel(), 2);
    }

    @Override
    public final void sendEvent4() {
        callVoid(createRequestParcel(), 4);
    }

    @Override
    public final void sendEvent5() {
        callVoid(createRequestParcel(), 5);
    }

    @Override
    public final void sendEvent3() {
        callVoid(createRequestParcel(), 3);
    }

    @Override
    public final void sendEvent10() {
        callVoid(createRequestParcel(), 10);
    }
}
