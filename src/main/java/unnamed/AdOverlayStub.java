/*
 * Binder server stub that unpacks incoming transactions by numeric code and forwards them to the
 * callbacks declared in AdOverlayInterface. dispatchTransaction reads each code's arguments from
 * the request parcel and invokes the matching callback. It then writes a no-exception marker, plus
 * any result, into the reply parcel. Codes other than 1 to 15 are refused by returning false.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;

public abstract class AdOverlayStub extends BinderStubBase implements AdOverlayInterface {
    public static final int FLAGS = 0;

    public AdOverlayStub() {
        super("com.google.android.gms.ads.internal.overlay.client.IAdOverlay");
    }

    @Override
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2) {
        // Arguments are read in the order the caller wrote them. For codes with arguments,
        // finishRead runs after the last read and before the callback. writeNoException always
        // comes before any reply payload, so the caller reads the status first.
        switch (i) {
            case 1:
                Bundle bundle = (Bundle) ParcelSupport.readTyped(parcel, Bundle.CREATOR);
                ParcelSupport.finishRead(parcel);
                onBundleReceived(bundle);
                parcel2.writeNoException();
                break;
            case 2:
                onTransaction2();
                parcel2.writeNoException();
                break;
            case 3:
                onTransaction3();
                parcel2.writeNoException();
                break;
            case 4:
                onTransaction4();
                parcel2.writeNoException();
                break;
            case 5:
                onTransaction5();
                parcel2.writeNoException();
                break;
            case 6:
                Bundle bundle2 = (Bundle) ParcelSupport.readTyped(parcel, Bundle.CREATOR);
                ParcelSupport.finishRead(parcel);
                // Code 6 is the only in-out call: fillBundle works on the received Bundle, and
                // that same object is written back after the status marker.
                fillBundle(bundle2);
                parcel2.writeNoException();
                ParcelSupport.writeTyped(parcel2, bundle2);
                break;
            case 7:
                onTransaction7();
                parcel2.writeNoException();
                break;
            case 8:
                onTransaction8();
                parcel2.writeNoException();
                break;
            case 9:
                onTransaction9();
                parcel2.writeNoException();
                break;
            case 10:
                onTransaction10();
                parcel2.writeNoException();
                break;
            case 11:
                boolean flag = queryFlag();
                parcel2.writeNoException();
                ClassLoader classLoader = ParcelSupport.loader;
                // The boolean travels as an int, 1 for true and 0 for false, after the status
                // marker.
                parcel2.writeInt(flag ? 1 : 0);
                break;
            case 12:
                // Code 12 carries two ints and then an Intent, read in that order and handed
                // unchanged to onIntentResult.
                int readInt = parcel.readInt();
                int readInt2 = parcel.readInt();
                Intent intent = (Intent) ParcelSupport.readTyped(parcel, Intent.CREATOR);
                ParcelSupport.finishRead(parcel);
                onIntentResult(readInt, readInt2, intent);
                parcel2.writeNoException();
                break;
            case 13:
                // The wrapped binder is not handed to any callback; this code only consumes the
                // argument and replies with success.
                WrappedObjectBinder.fromBinder(parcel.readStrongBinder());
                ParcelSupport.finishRead(parcel);
                parcel2.writeNoException();
                break;
            case 14:
                onTransaction14();
                parcel2.writeNoException();
                break;
            case 15:
                int readInt3 = parcel.readInt();
                // Code 15 reads an int, a String array and an int array in that order and passes
                // all three to onRequestResult.
                String[] createStringArray = parcel.createStringArray();
                int[] createIntArray = parcel.createIntArray();
                ParcelSupport.finishRead(parcel);
                onRequestResult(readInt3, createStringArray, createIntArray);
                parcel2.writeNoException();
                break;
            default:
                // Unknown codes return false without writing anything to the reply parcel.
                return false;
        }
        return true;
    }
}
