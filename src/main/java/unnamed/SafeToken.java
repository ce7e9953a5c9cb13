/*
 * Parcelable holder of three strings. writeToParcel writes them as fields 1, 2 and 3 inside a
 * header block, and CREATOR is a ParcelCreator made with 23.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class SafeToken extends z2 {
   public static final Parcelable.Creator<SafeToken> CREATOR = new ParcelCreator(23);
   public final String first;
   public final String second;
   public final String third;

   public SafeToken(String first, String second, String third) {
      this.first = first;
      this.second = second;
      this.third = third;
   }

   @Override
   public final void writeToParcel(Parcel out, int flags) {
      // The position b returned by beginHeader must be passed to finishHeader after the last field
      // so the block is closed.
      int b = DelayHelper.beginHeader(out, 20293);
      DelayHelper.writeString(out, 1, this.first);
      DelayHelper.writeString(out, 2, this.second);
      DelayHelper.writeString(out, 3, this.third);
      DelayHelper.finishHeader(out, b);
   }
}
