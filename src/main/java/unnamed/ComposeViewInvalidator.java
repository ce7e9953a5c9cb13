/*
 * Holds a view and two node sets. scheduleInvalidate adds an invalidateNodes callback to the
 * view's callback list, and it does so only while invalidated is still false.
 */
package unnamed;

import androidx.compose.ui.platform.AndroidComposeView;

public final class ComposeViewInvalidator {
   public final AndroidComposeView view;
   public final NodeSet dirtyNodes;
   public final NodeSet pendingNodes;
   public boolean invalidated;
   public final InvalidationTarget nodeHolder;

   public ComposeViewInvalidator(InvalidationTarget nodeHolder, AndroidComposeView view) {
      this.nodeHolder = nodeHolder;
      this.view = view;
      NodeSet emptyNodes = EmptyNodes.INSTANCE;
      this.dirtyNodes = new NodeSet();
      this.pendingNodes = new NodeSet();
   }

   public final void scheduleInvalidate() {
      // The flag turns repeat calls into no-ops until something resets it, and the indexOf check
      // keeps a second copy out of the list.
      if (!this.invalidated) {
         InvalidateFunction invalidateNodes = new InvalidateFunction(0, this, ComposeViewInvalidator.class, "invalidateNodes", "invalidateNodes()V", 0, 6);
         CallbackList callbacks = this.view.S0;
         if (callbacks.indexOf(invalidateNodes) < 0) {
            callbacks.add(invalidateNodes);
         }

         this.invalidated = true;
      }

   }
}
