/*
 * Library fragment: Landscapist's image-loading callbacks that R8 merged into
 * ComposableLambdaWrapper (case 0, the image surface, and case 4, the image view with its
 * constructor). The real Landscapist is on the class path; this file stays out of the build.
 */
package unnamed;

import androidx.compose.ui.node.LayoutNode;

import com.skydoves.landscapist.ImageOptions;

public final class ComposableLambdaWrapperFragments {
   /**
    * Builds the image-view callback, which is always case 4. The options go into value5 and the
    * components into value4, which matches how case 4 reads them back.
    */
   public ComposableLambdaWrapperFragments(ContentSlot slot, ModifierChain modifier, Object data, ImageOptions options, ImageComponentHolder components, int flags) {
      this.caseIndex = 4;
      this.value1 = slot;
      this.value2 = modifier;
      this.value3 = data;
      this.value5 = options;
      this.value4 = components;
   }


   public Object invoke(Object first, Object second) {
      switch(this.caseIndex) {
      case 0: {
         ContentSlot slot = (ContentSlot)this.value1;
         ImageContentSource source = (ImageContentSource)this.value2;
         ImageDisplayState imageState = (ImageDisplayState)this.value3;
         ImagePainterState painterState = (ImagePainterState)this.value4;
         ImageOptions options = (ImageOptions)this.value5;
         ComposerScope scope = (ComposerScope)first;
         int flags = (Integer)second;
         // The low two bits of the changed flags decide, together with the composer, whether the
         // body runs. A value of 2 in those bits yields false here and lets the composer skip the
         // body. Cases 2, 3, 6 and 8 use the same test.
         boolean shouldRun = (flags & 3) != 2;
         ComposerEngine composer = (ComposerEngine)scope;
         if (composer.shouldExecute(flags & 1, shouldRun)) {
            // The inner image content lambda is cached under a fixed group key, so the same lambda
            // object is handed to Surface on later runs.
            ClickableModifier.Surface(slot, UiHelpers2.rememberCachedValue(-1290955114, new ImageContentLambda(source, imageState, painterState, options), composer), composer, 48);
         } else {
            // Skipping leaves what this group produced last time in place, without rebuilding the
            // surface.
            composer.skipToGroupEnd();
         }

         return UnitResult.INSTANCE;
      }
      case 4: {
         ContentSlot slot = (ContentSlot)this.value1;
         ModifierChain modifier = (ModifierChain)this.value2;
         Object data = this.value3;
         ImageOptions options = (ImageOptions)this.value5;
         ImageComponentHolder components = (ImageComponentHolder)this.value4;
         ComposerScope scope = (ComposerScope)first;
         ClickableModifier.ImageView(slot, modifier, data, options, components, scope, ChangedFlagUtils.adjustChangedFlags(1));
         return UnitResult.INSTANCE;
      }
      }
   }
}
