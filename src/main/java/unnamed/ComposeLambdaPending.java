/*
 * Packs many small two-argument callbacks into one class. The kind field picks a branch in invoke,
 * and first and second hold the values that branch captured, cast back to their real types there.
 * Most branches are composable bodies that take a composer and changed flags: they either forward
 * to a renderer or run guarded content. Others measure under constraints, clamp a drag offset,
 * filter tracked events or clear composer slots. Case 3 builds a kind 4 instance around its
 * content, so those two branches run as a pair. No state is shared between calls beyond the
 * captured objects.
 *
 * Kept out of the build (the README says why): the app kinds whose composables or classes no file
 * holds. Kinds 17 (the customization's crop drag) and 20 (the "Not now" of Home's player dialog)
 * are in ComposeLambda.java, the Compose runtime and foundation kinds in ComposeLambdaFragments.java.
 */
package unnamed;

import androidx.compose.ui.node.LayoutNode;

import com.renravo.studyaide.R;
import com.renravo.studyaide.feature.home.presentation.HomeActivity;
import com.renravo.studyaide.feature.pomodoro.domain.model.Task;

import java.io.File;
import java.util.Collection;
import java.util.List;

public final class ComposeLambdaPending implements Func2 {
   /**
    * Branch selector read by invoke; any value outside 0 to 28 falls through to the default
    * file-rendering branch.
    */
   public final int kind;
   /**
    * Captured values whose types depend on kind; each branch casts them, so a pairing that does
    * not match the kind fails with ClassCastException on the first invoke.
    */
   public final Object first;
   public final Object second;

   // The leading int is not used; the second one selects the branch.
   public ComposeLambdaPending(int unused, int kind, Object first, Object second) {
      this.kind = kind;
      this.first = first;
      this.second = second;
   }

   /**
    * Same as the four-argument form without the ignored leading int; case 3 uses it to build its
    * kind 4 wrapper.
    */
   public ComposeLambdaPending(int kind, Object first, Object second) {
      this.kind = kind;
      this.first = first;
      this.second = second;
   }

   // For composable branches, bit 0 of the changed flags forces execution and (changed & 3) == 2 means nothing changed.
   @Override
   public final Object invoke(Object arg0, Object arg1) {
      int kind = this.kind;
      // Sentinel that rememberedValue returns for a slot never filled; branches compare against it
      // to decide when to build and store a remembered callback.
      EmptyMarker empty = ComposerEmpty.EMPTY;
      UnitValue unit = UnitValue.INSTANCE;
      Object second = this.second;
      Object first = this.first;
      switch(kind) {
      case 0: {
         EventTracker tracker = (EventTracker)first;
         EventDispatcher dispatcher = (EventDispatcher)second;
         int index = (Integer)arg0;
         TrackedEvent event = (TrackedEvent)arg1;
         // Events whose key is already in tracker.seen are dropped. An event with an unseen key at
         // index 2 is dispatched with 2 and then one Unit is emitted on dispatcher.signal; a seen
         // one causes neither.
         if (!tracker.seen.contains(event.key)) {
            dispatcher.dispatch(index, event);
            dispatcher.signal.emit(unit);
         }

         return unit;
      }
      case 1: {
         ModifierChain modifier = (ModifierChain)first;
         Func2 content = (Func2)second;
         ComposerScope composer = (ComposerScope)arg0;
         ((Integer)arg1).getClass();
         // The cast above only unboxes arg1, so a non-Integer or null fails there. The incoming
         // flags are then dropped and the renderer gets the result of changedFlags(1) instead.
         // Cases 5 to 8, 10, 11, 13 to 15, 18, 21, 23 and the default branch follow the same
         // pattern, each with its own constant.
         LayoutHelpers.container(modifier, content, composer, ChangedFlagUtils.changedFlags(1));
         return unit;
      }
      case 2: {
         Func1 onClick = (Func1)first;
         StateHolder dialogState = (StateHolder)second;
         ComposerScope composer = (ComposerScope)arg0;
         int changed = (Integer)arg1;
         boolean shouldRun = (changed & 3) != 2;
         ComposerCore impl = (ComposerCore)composer;
         // When nothing changed and the call is not forced, the whole body is skipped and the
         // composer moves past the group, keeping the earlier output.
         if (impl.shouldExecute(changed & 1, shouldRun)) {
            boolean invalid = impl.changed(onClick);
            Object remembered = impl.rememberedValue();
            // The StateCallback is rebuilt only when onClick differs from the last composition or
            // the slot is still empty. dialogState is not compared, so a new dialogState alone
            // keeps the old callback.
            if (invalid || remembered == empty) {
               remembered = new StateCallback(dialogState, onClick);
               impl.updateRememberedValue(remembered);
            }

            ButtonKit.iconButton((Func0)remembered, null, false, null, null, null, IconContents.DEFAULT_CONTENT, impl, 805306368, 510);
         } else {
            impl.skipToGroupEnd();
         }

         return unit;
      }
      case 5: {
         ModifierChain modifier = (ModifierChain)first;
         Func1 callback = (Func1)second;
         ComposerScope composer = (ComposerScope)arg0;
         ((Integer)arg1).getClass();
         PlayerUiUtils.render(modifier, callback, composer, ChangedFlagUtils.changedFlags(1));
         return unit;
      }
      case 6: {
         TabState tabState = (TabState)first;
         Func1 onSelect = (Func1)second;
         ComposerScope composer = (ComposerScope)arg0;
         ((Integer)arg1).getClass();
         ComposeRunner.tabs(tabState, onSelect, composer, ChangedFlagUtils.changedFlags(49));
         return unit;
      }
      case 7: {
         ComposableItem item = (ComposableItem)first;
         ItemScope scope = (ItemScope)second;
         ComposerScope composer = (ComposerScope)arg0;
         ((Integer)arg1).getClass();
         item.render(scope, composer, ChangedFlagUtils.changedFlags(1));
         return unit;
      }
      case 8: {
         ComposableCard card = (ComposableCard)first;
         CardScope scope = (CardScope)second;
         ComposerScope composer = (ComposerScope)arg0;
         ((Integer)arg1).getClass();
         card.render(scope, composer, ChangedFlagUtils.changedFlags(1));
         return unit;
      }
      case 9: {
         BackgroundState state = (BackgroundState)first;
         Func1 onSelect = (Func1)second;
         ComposerScope composer = (ComposerScope)arg0;
         int changed = (Integer)arg1;
         boolean shouldRun = (changed & 3) != 2;
         ComposerCore impl = (ComposerCore)composer;
         if (impl.shouldExecute(changed & 1, shouldRun)) {
            // One chip is emitted per option, in list order; an empty list emits nothing, although
            // the group still counts as executed.
            for (BackgroundOption option : (List<BackgroundOption>)state.options) {
               // selected is true for each option equal to state.selected, so if none matches, no
               // chip is selected.
               boolean selected = CommonUtils.areEqual(state.selected, option);
               // The non-short-circuit | makes both changed checks run on every pass, so both
               // inputs are recorded each time. The callback is rebuilt when either onSelect or
               // the option instance differs.
               boolean invalid = impl.changed(onSelect) | impl.changedInstance(option);
               Object remembered = impl.rememberedValue();
               if (invalid || remembered == empty) {
                  remembered = new BoundCallback(16, onSelect, option);
                  impl.updateRememberedValue(remembered);
               }

               ChipRenderer.render(selected, (Func0)remembered, null, false, UiHelpers2.rememberLambda(-1266632375, new DispatchFunction3(option, 6), impl), 0L, 0L, impl, 24576);
            }
         } else {
            impl.skipToGroupEnd();
         }

         return unit;
      }
      case 10: {
         ComposableRow row = (ComposableRow)first;
         RowItemScope scope = (RowItemScope)second;
         ComposerScope composer = (ComposerScope)arg0;
         ((Integer)arg1).getClass();
         row.render(scope, composer, ChangedFlagUtils.changedFlags(1));
         return unit;
      }
      case 11: {
         ComposableEntry entry = (ComposableEntry)first;
         EntryScope scope = (EntryScope)second;
         ComposerScope composer = (ComposerScope)arg0;
         ((Integer)arg1).getClass();
         entry.render(scope, composer, ChangedFlagUtils.changedFlags(1));
         return unit;
      }
      case 14: {
         ComposableSection section = (ComposableSection)first;
         SectionScope scope = (SectionScope)second;
         ComposerScope composer = (ComposerScope)arg0;
         ((Integer)arg1).getClass();
         section.render(scope, composer, ChangedFlagUtils.changedFlags(1));
         return unit;
      }
      case 15: {
         List list = (List)first;
         Collection collection = (Collection)second;
         ComposerScope composer = (ComposerScope)arg0;
         ((Integer)arg1).getClass();
         ListRenderer.render(list, collection, composer, ChangedFlagUtils.changedFlags(1));
         return unit;
      }
      case 16: {
         ContentHolder holder = (ContentHolder)first;
         HolderScope scope = (HolderScope)second;
         ComposerScope composer = (ComposerScope)arg0;
         int changed = (Integer)arg1;
         boolean shouldRun = (changed & 3) != 2;
         ComposerCore impl = (ComposerCore)composer;
         if (impl.shouldExecute(changed & 1, shouldRun)) {
            // holder.content receives the captured scope and flags 0.
            holder.content.invoke(scope, impl, Integer.valueOf(0));
         } else {
            impl.skipToGroupEnd();
         }

         return unit;
      }
      case 18: {
         BackgroundManager manager = (BackgroundManager)first;
         Func0 onDismiss = (Func0)second;
         ComposerScope composer = (ComposerScope)arg0;
         ((Integer)arg1).getClass();
         PaddingHelper.controls(manager, onDismiss, composer, ChangedFlagUtils.changedFlags(9));
         return unit;
      }
      case 21: {
         ClickableItem item = (ClickableItem)first;
         ResultCallback4 content = (ResultCallback4)second;
         ComposerScope composer = (ComposerScope)arg0;
         ((Integer)arg1).getClass();
         ClickableModifier.section(item, content, composer, ChangedFlagUtils.changedFlags(49));
         return unit;
      }
      case 22: {
         Task task = (Task)first;
         StateHolder menuState = (StateHolder)second;
         ComposerScope composer = (ComposerScope)arg0;
         int changed = (Integer)arg1;
         boolean shouldRun = (changed & 3) != 2;
         int force = changed & 1;
         ComposerCore impl = (ComposerCore)composer;
         if (impl.shouldExecute(force, shouldRun)) {
            VerticalAlign alignment = ComposeKeys.CENTER_VERTICAL;
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            ModifierChain rowModifier = PaddingHelper.padding(modifier, 16.0F, 0.0F, 2);
            RowPolicy rowPolicy = RowLayouts.rowPolicy(Arrangements.START, alignment, impl, 54);
            int hashCode = Long.hashCode(impl.compoundKeyHash);
            LocalsMap locals = impl.currentLocals();
            ModifierChain materialized = ComposeUtils.materializeModifier(impl, rowModifier);
            UiNodeFactory.COMPANION.getClass();
            // A layout node is created when the composer is inserting new content and reused
            // otherwise. The setters below must follow this step, and the node stays open until
            // the final end(true) of this branch.
            impl.startNode();
            boolean inserting = impl.inserting;
            NodeConstructor nodeFactory = LayoutNode.u0;
            if (inserting) {
               impl.createNode(nodeFactory);
            } else {
               impl.useNode();
            }

            ComposeSetterKey measurePolicyKey = ComposeKeys.SET_MEASURE_POLICY;
            ComposerSetters.set(impl, measurePolicyKey, rowPolicy);
            ComposeSetterKey localsKey = ComposeKeys.SET_LOCALS;
            ComposerSetters.set(impl, localsKey, locals);
            Integer hashValue = hashCode;
            ComposeSetterKey hashKey = ComposeKeys.SET_HASH;
            ComposerSetters.set(impl, hashKey, hashValue);
            ComposerSetters.applySetters(impl);
            ComposeSetterKey modifierKey = ComposeKeys.SET_MODIFIER;
            ComposerSetters.set(impl, modifierKey, materialized);
            // Both branches emit the same spacer, but under different replace-group keys, so the
            // task and no-task layouts are kept as separate groups.
            if (task != null) {
               impl.startReplaceGroup(-811257691);
               ComposeRunner.spacer(impl, androidx.compose.foundation.layout.b.o(modifier, 24.0F));
               impl.end(false);
            } else {
               impl.startReplaceGroup(-811181307);
               ComposeRunner.spacer(impl, androidx.compose.foundation.layout.b.o(modifier, 24.0F));
               impl.end(false);
            }

            String title;
            if (task != null) {
               title = task.getTitle();
            } else {
               title = null;
            }

            // A null task or a null title falls back to the completed-cheer string resource, which
            // groupedString reads under its own group key. The other branch opens and closes an
            // empty group, so a group is present either way.
            if (title == null) {
               title = ComposerKeyHelper.groupedString(impl, -26161105, R.string.header_task_completed_cheer, impl, false);
            } else {
               impl.startReplaceGroup(-26161756);
               impl.end(false);
            }

            // The title style copies the theme body style with a size of 14 sp and emphasized
            // weight.
            TextStyle2 baseStyle = ((ThemeProvider)impl.consume(ThemeKeyHolder.LOCAL_TYPOGRAPHY)).bodyStyle;
            WeightValue weight = WeightValue.EMPHASIZED;
            TextStyle2 titleStyle = TextStyle2.copy(baseStyle, 0L, StringResources.sp(14), weight, null, 0L, null, 0L, null, null, 16777209);
            CompositionKey colorsKey;
            long titleColor;
            // The colorsKey chosen here is reused for the icon tint further down. A task row uses
            // highlight for the title, and the empty row uses content.
            if (task != null) {
               impl.startReplaceGroup(-26151329);
               colorsKey = ColorSchemeLocal.LOCAL_COLORS;
               titleColor = ((AppColors)impl.consume(colorsKey)).highlight;
            } else {
               impl.startReplaceGroup(-26150019);
               colorsKey = ColorSchemeLocal.LOCAL_COLORS;
               titleColor = ((AppColors)impl.consume(colorsKey)).content;
            }

            // Closes whichever replace group was opened just above, so it must stay after both
            // branches.
            impl.end(false);
            // The title is given a weight modifier of 1.0 and is limited to the line count passed
            // here.
            TextDisplay.text(title, new WeightModifier(1.0F, true), titleColor, 0L, null, null, 0L, new TextAlignment(3), 0L, 2, false, 1, 0, null,
                    titleStyle, impl, 0, 24960, 109560);
            if (task != null) {
               impl.startReplaceGroup(-810351995);
               ModifierChain clipped = LayoutHelpers.clip(androidx.compose.foundation.layout.b.o(modifier, 24.0F), DpFactory.roundedShape(12.0F));
               Object remembered = impl.rememberedValue();
               // The click handler on menuState is built once per slot, because only emptiness is
               // checked and no input is compared.
               if (remembered == empty) {
                  remembered = new ClickHandler(menuState, 9);
                  impl.updateRememberedValue(remembered);
               }

               ModifierChain clickable = ClickableModifier.clickable(clipped, false, null, (Func0)remembered, 15);
               LayoutPolicy boxPolicy = BoxLayouts.boxPolicy(ComposeKeys.CENTER, false);
               int boxHashCode = Long.hashCode(impl.compoundKeyHash);
               LocalsMap boxLocals = impl.currentLocals();
               ModifierChain boxModifier = ComposeUtils.materializeModifier(impl, clickable);
               impl.startNode();
               if (impl.inserting) {
                  impl.createNode(nodeFactory);
               } else {
                  impl.useNode();
               }

               ComposerSetters.set(impl, measurePolicyKey, boxPolicy);
               ComposerSetters.set(impl, localsKey, boxLocals);
               ComposerKeyHelper.setCompositeHash(boxHashCode, impl, hashKey, impl);
               ComposerSetters.set(impl, modifierKey, boxModifier);
               IconAsset icon = CommonUtils.cancelIcon();
               String label = StringResources.stringResource(impl, R.string.dialog_cancel);
               long tint = ((AppColors)impl.consume(colorsKey)).content;
               IconViews.icon(icon, label, androidx.compose.foundation.layout.b.o(modifier, 16.0F), tint, impl, 384, 0);
               // end(true) closes the box node and end(false) its replace group. The node must
               // close first, because it was opened inside that group.
               impl.end(true);
               impl.end(false);
            } else {
               impl.startReplaceGroup(-809697213);
               IconAsset icon = StringResources.selectIcon();
               String label = StringResources.stringResource(impl, R.string.header_select_button);
               long tint = ((AppColors)impl.consume(colorsKey)).content;
               IconViews.icon(icon, label, androidx.compose.foundation.layout.b.o(modifier, 24.0F), tint, impl, 384, 0);
               impl.end(false);
            }

            // Closes the row node opened at the top of this branch.
            impl.end(true);
         } else {
            impl.skipToGroupEnd();
         }

         return unit;
      }
      case 23: {
         IconSource source = (IconSource)first;
         ModifierChain modifier = (ModifierChain)second;
         ComposerScope composer = (ComposerScope)arg0;
         ((Integer)arg1).getClass();
         IconRenderer.render(source, modifier, composer, ChangedFlagUtils.changedFlags(57));
         return unit;
      }
      default: {
         // Any kind not listed, whether above 28 or negative, renders the captured file.
         File file = (File)first;
         ResultCallback4 content = (ResultCallback4)second;
         ComposerScope composer = (ComposerScope)arg0;
         ((Integer)arg1).getClass();
         FileRenderer.render(file, content, composer, ChangedFlagUtils.changedFlags(49));
         return unit;
      }
      }
   }
}
