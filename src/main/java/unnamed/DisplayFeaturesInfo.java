/*
 * Value wrapper around a list of display features.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class DisplayFeaturesInfo {
   public final List displayFeatures;

   public DisplayFeaturesInfo(List displayFeatures) {
      this.displayFeatures = displayFeatures;
   }

   /**
    * Equal only to an instance of exactly this class, not a subclass, holding an equal list;
    * hashCode uses the same list, keeping the two consistent.
    */
   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(other != null && DisplayFeaturesInfo.class.equals(other.getClass())) {
         DisplayFeaturesInfo that = (DisplayFeaturesInfo)other;
         return this.displayFeatures.equals(that.displayFeatures);
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      return this.displayFeatures.hashCode();
   }

   @Override
   public final String toString() {
      // Renders the features comma-separated inside the WindowLayoutInfo prefix and suffix.
      return CollectionsKt.joinToString(this.displayFeatures, ", ", "WindowLayoutInfo{ DisplayFeatures[", "] }", -1, "...", null);
   }
}
