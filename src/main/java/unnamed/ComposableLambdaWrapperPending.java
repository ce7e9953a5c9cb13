/*
 * ComposableLambdaWrapper's app cases whose composables no file declares yet: case 1
 * (PaddingHelper.SectionHeader), 2 (IconCache.Render), 6 (a clickable box with its content),
 * 9 (BorderFactory.Border); the date range picker (every other case) is in ComposableLambdaWrapper,
 * re-running ReportCharts.rangeHeader. Each moves back into
 * ComposableLambdaWrapper's switch, under its case, once what it calls is in the build; this file
 * stays out of the build.
 */
package unnamed;

import android.app.LocaleManager;
import android.content.Context;
import android.os.Build;
import android.os.LocaleList;

import androidx.compose.ui.node.LayoutNode;

import com.renravo.studyaide.R;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public final class ComposableLambdaWrapperPending {
   public Object invoke(Object first, Object second) {
      switch(this.caseIndex) {
      case 1: {
         Long value = (Long)this.value1;
         NoArgLambda onClick = (NoArgLambda)this.value2;
         OneArgLambda firstCallback = (OneArgLambda)this.value3;
         OneArgLambda secondCallback = (OneArgLambda)this.value4;
         OneArgLambda thirdCallback = (OneArgLambda)this.value5;
         ComposerScope scope = (ComposerScope)first;
         // Ignores the second argument and passes a fixed changed-flag value through
         // adjustChangedFlags. Cases 4, 5, 9 and the default branch delegate in the same way.
         PaddingHelper.SectionHeader(value, onClick, firstCallback, secondCallback, thirdCallback, scope, ChangedFlagUtils.adjustChangedFlags(7));
         return UnitResult.INSTANCE;
      }
      case 2: {
         UiState uiState = (UiState)this.value1;
         ContentState contentState = (ContentState)this.value2;
         ErrorState errorState = (ErrorState)this.value3;
         BgmAlbumCallback callback = (BgmAlbumCallback)this.value4;
         Slot slot = (Slot)this.value5;
         ComposerScope scope = (ComposerScope)first;
         int flags = (Integer)second;
         boolean shouldRun = (flags & 3) != 2;
         ComposerEngine composer = (ComposerEngine)scope;
         if (composer.shouldExecute(flags & 1, shouldRun)) {
            // Uses a non-short-circuit OR, so both changedInstance checks always run; each call
            // compares against its own stored value. The effect lambda is rebuilt only when the
            // uiState or contentState instance differs from the previous run, or when nothing has
            // been cached yet.
            boolean changed = composer.changedInstance(uiState) | composer.changedInstance(contentState);
            Object remembered = composer.rememberedValue();
            if (changed || remembered == ComposerCompanion.empty) {
               remembered = new IndexedActionLambda(12, callback, uiState, contentState);
               composer.updateRememberedValue(remembered);
            }

            // The effect runs before the render call and receives the cached lambda, which
            // captures the callback and both states.
            EffectHelpers.Effect(uiState, (OneArgLambda)remembered, composer);
            IconCache.Render(uiState, errorState, UiHelpers2.rememberCachedValue(-497631156, new ComposeLambda(16, slot, uiState), composer), composer, 384);
         } else {
            composer.skipToGroupEnd();
         }

         return UnitResult.INSTANCE;
      }
      case 6: {
         ModifierChain modifier = (ModifierChain)this.value1;
         MutableValueState toggleState = (MutableValueState)this.value2;
         ResultCallback4 content = (ResultCallback4)this.value3;
         ContentHolder contentHolder = (ContentHolder)this.value4;
         NoArgLambda action = (NoArgLambda)this.value5;
         ComposerScope scope = (ComposerScope)first;
         int flags = (Integer)second;
         boolean shouldRun = (flags & 3) != 2;
         ComposerEngine composer = (ComposerEngine)scope;
         if (composer.shouldExecute(flags & 1, shouldRun)) {
            Object remembered = composer.rememberedValue();
            // The toggle click lambda is cached with no key, so it is created once and keeps
            // pointing at the first toggleState it was given.
            if (remembered == ComposerCompanion.empty) {
               remembered = new ToggleOnClick(toggleState, 15);
               composer.updateRememberedValue(remembered);
            }

            ModifierChain clickModifier = FlowCollectorOperator.withClick(modifier, (OneArgLambda)remembered);
            // The box measure policy uses the box alignment key, and the boolean passed with it is
            // fixed at true.
            BoxLayoutPolicy boxPolicy = BoxLayoutHelpers.boxLayoutPolicy(ComposeKeys.BOX_ALIGNMENT, true);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalsMap locals = composer.currentCompositionContext();
            ModifierChain materialized = ComposeUtils.materialize(composer, clickModifier);
            NodeFactory factory = LayoutNode.u0;
            // Layout node emission follows a set order: start the node, create it on insertion or
            // reuse it otherwise, and then set the measure policy, composition locals and key
            // hash. After endNode the modifier is set, and the children go last.
            composer.startNode();
            if (composer.inserting) {
               composer.createNode(factory);
            } else {
               composer.useNode();
            }

            ComposerSetters.set(composer, ComposeKeys.SET_MEASURE_POLICY, boxPolicy);
            ComposerSetters.set(composer, ComposeKeys.SET_COMPOSITION_LOCALS, locals);
            Integer keyHash = hashCode;
            ComposerSetters.set(composer, ComposeKeys.SET_COMPOSITE_KEY_HASH, keyHash);
            ComposerSetters.endNode(composer);
            ComposerSetters.set(composer, ComposeKeys.SET_MODIFIER, materialized);
            // Children are emitted inside the node: first the content callback with flags 0, then
            // the holder's content with the captured action.
            content.invoke(composer, Integer.valueOf(0));
            contentHolder.Content(action, composer, 6);
            // Closes the box node group opened above, after all of its children have been emitted.
            composer.endReplaceGroup(true);
         } else {
            composer.skipToGroupEnd();
         }

         return UnitResult.INSTANCE;
      }
      case 9: {
         CardSlot card = (CardSlot)this.value1;
         NoArgLambda firstAction = (NoArgLambda)this.value2;
         NoArgLambda secondAction = (NoArgLambda)this.value3;
         NoArgLambda thirdAction = (NoArgLambda)this.value4;
         ModifierChain modifier = (ModifierChain)this.value5;
         ComposerScope scope = (ComposerScope)first;
         // Passes the card slot, three actions and the modifier through to the border composable,
         // along with a fixed changed-flag value.
         BorderFactory.Border(card, firstAction, secondAction, thirdAction, modifier, scope, ChangedFlagUtils.adjustChangedFlags(9));
         return UnitResult.INSTANCE;
      }
      }
   }
}
