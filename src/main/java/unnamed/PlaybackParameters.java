/*
 * An immutable speed and pitch pair, with a shared default of 1.0 for both.
 */
package unnamed;

import androidx.media3.common.util.Assertions;
import androidx.media3.common.util.Util;

import java.util.Locale;

public final class PlaybackParameters {
   public static final PlaybackParameters DEFAULT = new PlaybackParameters(1.0F, 1.0F);
   public final float speed;
   public final float pitch;
   public final int speedMillis;

   public PlaybackParameters(float speed, float pitch) {
      super();
      // Both values must be strictly positive, so zero or a negative value fails the argument
      // check.
      Assertions.checkArgument(speed > 0.0F);
      Assertions.checkArgument(pitch > 0.0F);
      this.speed = speed;
      this.pitch = pitch;
      // Speed in rounded thousandths: speed 1.5 gives 1500.
      speedMillis = Math.round(speed * 1000.0F);
   }

   @Override
   public final boolean equals(Object obj) {
      if (this == obj) {
         return true;
      }
      if (obj != null && obj.getClass() == PlaybackParameters.class) {
         PlaybackParameters params = (PlaybackParameters) obj;
         // Compares floats exactly. speedMillis is derived from speed, so it is not compared.
         return (speed == params.speed) && (pitch == params.pitch);
      }
      return false;
   }

   @Override
   public final int hashCode() {
      // Uses the 31-based hash over raw float bits, starting from 17 times 31, which is 527.
      int floatToRawIntBits = (Float.floatToRawIntBits(speed) + 527) * 31;
      return Float.floatToRawIntBits(pitch) + floatToRawIntBits;
   }

   @Override
   public final String toString() {
      return String.format(Locale.US, "PlaybackParameters(speed=%.2f, pitch=%.2f)", speed, pitch);
   }

   static {
      Util.intToStringMaxRadix(0);
      Util.intToStringMaxRadix(1);
   }
}
