/*
 * Writes an int type and a byte array into an Android Parcel as fields 1 and 2 of one object,
 * opening the object header first and finishing it after both fields.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ByteArrayParcel extends AbstractSafeParcelable {

    public static final Parcelable.Creator<ByteArrayParcel> CREATOR;
    public final int type;
    public final byte[] data;

    static {
        CREATOR = new IndexedCreator(6);
    }

    public ByteArrayParcel(final int type, final byte[] data) {
        this.type = type;
        this.data = data;
    }

    @Override
    public final void writeToParcel(final Parcel parcel, final int flags) {
        final int header = DelayHelper.beginObjectHeader(parcel, 20293);
        // The field 1 header declares a four-byte value, matching the int written next.
        DelayHelper.writeHeader(parcel, 1, 4);
        parcel.writeInt(type);
        DelayHelper.writeByteArray(parcel, 2, data);
        DelayHelper.finishObjectHeader(parcel, header);
    }
}
