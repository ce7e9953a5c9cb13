/*
 * Immutable record that pairs a layout node with the two flags isForced and isCurrent, all fixed
 * at construction.
 */
package unnamed;

import androidx.compose.ui.node.LayoutNode;

public final class LayoutNodeHolder {
   public final LayoutNode node;
   public final boolean isForced;
   public final boolean isCurrent;

   public LayoutNodeHolder(LayoutNode node, boolean isForced, boolean isCurrent) {
      this.node = node;
      this.isForced = isForced;
      this.isCurrent = isCurrent;
   }
}
