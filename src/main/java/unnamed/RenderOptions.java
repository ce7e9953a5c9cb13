/*
 * Immutable rendering flags with a fixed Inherit cache policy, an empty label and priority 2.
 * Equality and hashing cover every field except the label.
 */
package unnamed;

public final class RenderOptions {
   public final boolean isEnabled;

   public final boolean isVisible;

   public final CachePolicy cachePolicy;

   public final boolean isLocal;

   public final boolean isRemote;

   public final String label;

   public final int priority;

   public RenderOptions(boolean isEnabled, boolean isVisible, boolean isLocal, boolean isRemote, int mask) {
      super();
      // Mask bits 1 and 2 force enabled and visible to true whatever the arguments say. Mask 224
      // sets neither bit, so the passed values stand.
      isEnabled = (mask & 1) != 0 ? true : isEnabled;
      isVisible = (mask & 2) != 0 ? true : isVisible;
      this.isEnabled = isEnabled;
      this.isVisible = isVisible;
      this.cachePolicy = CachePolicy.Inherit;
      this.isLocal = isLocal;
      this.isRemote = isRemote;
      this.label = "";
      this.priority = 2;
   }

   public RenderOptions(boolean isEnabled, boolean isVisible, boolean isLocal) {
      // Remote defaults to true, and mask 224 keeps enabled and visible exactly as given.
      this(isEnabled, isVisible, isLocal, true, 224);
   }

   public RenderOptions(int flags) {
      // Only bit 4 of flags matters and becomes isLocal, with enabled and visible both true. For
      // example, flags 6 gives local true.
      this(true, true, (flags & 4) != 0);
   }

   @Override
   public final boolean equals(Object obj) {
      if (this != obj) {
         if (obj instanceof RenderOptions) {
            RenderOptions a = (RenderOptions) obj;
            return isEnabled == a.isEnabled && isVisible == a.isVisible && cachePolicy == a.cachePolicy
               && isLocal == a.isLocal && isRemote == a.isRemote && priority == a.priority;
         }
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      // Folds the fields in with multiplier 31, in the same order equals compares them.
      int hash = StringUtils.combine(Boolean.hashCode(isEnabled) * 31, 31, isVisible);
      return (StringUtils.combine(StringUtils.combine((cachePolicy.hashCode() + hash) * 31, 31, isLocal), 31, isRemote)
         + priority) * 31;
   }
}
