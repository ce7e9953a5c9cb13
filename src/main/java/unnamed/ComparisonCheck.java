/*
 * A no-argument callback comparing the owner's two lists. Mode 0 tests whether left is shorter
 * than right; any other mode tests whether left is non-empty.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ComparisonCheck implements Function0 {
   public final int mode;
   public final ComparisonSource owner;

   public ComparisonCheck(ComparisonSource caller, int i) {
      this.mode = i;
      this.owner = caller;
   }

   @Override
   public final Object invoke() {
      int kind = mode;
      boolean flag = false;

      ComparisonSource source = owner;
      switch (kind) {
         case 0:
            return source.left.size() < source.right.size() ? true : flag;

         default:
            return source.left.size() > 0 ? true : flag;
      }
   }
}
