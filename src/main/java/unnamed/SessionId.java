/*
 * Pairs a tag with a holder for an Android LogSessionId. On API 31 and above the holder starts at
 * LOG_SESSION_ID_NONE; below that it is null.
 */
package unnamed;

import android.media.metrics.LogSessionId;
import android.os.Build;

public final class SessionId {
   public static final SessionId PRELOAD;
   public final String tag;
   public final SessionIdHolder holder;

   static {
      new SessionId("");
      PRELOAD = new SessionId("preload");
   }

   public SessionId(String tag) {
      this.tag = tag;
      SessionIdHolder holder;
      if (Build.VERSION.SDK_INT >= 31) {
         holder = new SessionIdHolder(25);
         holder.value = LogSessionId.LOG_SESSION_ID_NONE;
      } else {
         holder = null;
      }

      this.holder = holder;
   }

   public final synchronized LogSessionId getLogSessionId() {
      SessionIdHolder holder = this.holder;
      // On API levels below 31 the holder is null, so this throws NullPointerException there.
      holder.getClass();
      return (LogSessionId)holder.value;
   }
}
