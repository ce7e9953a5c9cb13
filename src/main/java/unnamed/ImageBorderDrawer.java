/*
 * Deferred call to BorderedImage.render: it holds all of render's arguments and, when invoked with
 * a composer, replays them in the same order with that composer. The second invoke argument is
 * ignored.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ImageBorderDrawer implements Function2 {
   public final float borderWidth;
   public final SuspendInvoke borderBrush;
   public final ComposeModifier shape;
   public final boolean clip;
   public final AlignmentValue alignment;
   public final ContentScaleMode scaleMode;
   public final BgmFlowHolder colorFilter;
   /**
    * Used for render's last argument; each invoke sets the low bit and passes the result through
    * RecomposeScopeImplKt.updateChangedFlags first.
    */
   public final int changedFlags;

   public ImageBorderDrawer(
      float borderWidth,
      SuspendInvoke borderBrush,
      ComposeModifier shape,
      boolean clip,
      AlignmentValue alignment,
      ContentScaleMode scaleMode,
      BgmFlowHolder colorFilter,
      int changedFlags
   ) {
      this.borderWidth = borderWidth;
      this.borderBrush = borderBrush;
      this.shape = shape;
      this.clip = clip;
      this.alignment = alignment;
      this.scaleMode = scaleMode;
      this.colorFilter = colorFilter;
      this.changedFlags = changedFlags;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      Composer context = (Composer) composer;
      int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
      BorderedImage.render(
         this.borderWidth,
         this.borderBrush,
         this.shape,
         this.clip,
         this.alignment,
         this.scaleMode,
         this.colorFilter,
         context,
         flags
      );
      return Unit.INSTANCE;
   }
}
