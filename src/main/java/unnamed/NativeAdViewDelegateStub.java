/*
 * Server side of a binder interface for a native ad view delegate. onTransact decodes each
 * transaction code from the incoming Parcel, calls the matching abstract method and writes a
 * no-exception marker to the reply. Each case reads arguments in the order the caller wrote them,
 * then checks that no data remains before acting. Unknown codes return false, so the binder layer
 * treats them as unhandled.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public abstract class NativeAdViewDelegateStub extends BinderStub implements NativeAdViewDelegate {
   public static final int TRANSACTION_FIELD = 0;

   public NativeAdViewDelegateStub() {
      super("com.google.android.gms.ads.internal.formats.client.INativeAdViewDelegate");
   }

   @Override
   public final boolean onTransact(int code, Parcel data, Parcel reply) {
      switch (code) {
         case 1: {
            // The name string was written before the view binder, so it must be read first.
            String name = data.readString();
            wn3 view = gm5.B1(data.readStrongBinder());
            ParcelUtils.enforceNoDataAvail(data);
            setAdView(view, name);
            reply.writeNoException();
            return true;
         }
         case 2: {
            String name = data.readString();
            ParcelUtils.enforceNoDataAvail(data);
            wn3 view = getAdView(name);
            reply.writeNoException();
            // The reply is the no-exception marker followed by the returned view, and the reader
            // must expect that order.
            ParcelUtils.writeTypedValue(reply, view);
            return true;
         }
         case 3: {
            wn3 listener = gm5.B1(data.readStrongBinder());
            ParcelUtils.enforceNoDataAvail(data);
            setClickListener(listener);
            reply.writeNoException();
            return true;
         }
         // This code carries no arguments, so destroy runs without reading or checking the parcel.
         case 4:
            destroy();
            reply.writeNoException();
            return true;
         case 5:
            // Consumes a binder and an int and only acknowledges. No delegate method runs for this
            // code.
            gm5.B1(data.readStrongBinder());
            data.readInt();
            ParcelUtils.enforceNoDataAvail(data);
            reply.writeNoException();
            return true;
         case 6: {
            wn3 listener = gm5.B1(data.readStrongBinder());
            ParcelUtils.enforceNoDataAvail(data);
            setTouchListener(listener);
            reply.writeNoException();
            return true;
         }
         case 7: {
            wn3 view = gm5.B1(data.readStrongBinder());
            ParcelUtils.enforceNoDataAvail(data);
            setMediaView(view);
            reply.writeNoException();
            return true;
         }
         case 8: {
            IBinder binder = data.readStrongBinder();
            i4a content;
            // A null binder means no media content. A same-process implementation is used
            // directly, and a remote one is wrapped in MediaContentProxy.
            if (binder == null) {
               content = null;
            }
            else {
               IInterface local = binder.queryLocalInterface(
                  "com.google.android.gms.ads.internal.formats.client.IMediaContent");
               content = local instanceof i4a ? (i4a) local : new MediaContentProxy(binder);
            }
            ParcelUtils.enforceNoDataAvail(data);
            setMediaContent(content);
            reply.writeNoException();
            return true;
         }
         case 9: {
            wn3 view = gm5.B1(data.readStrongBinder());
            ParcelUtils.enforceNoDataAvail(data);
            setAdChoices(view);
            reply.writeNoException();
            return true;
         }
         default:
            return false;
      }
   }
}
