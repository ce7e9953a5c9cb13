/*
 * Library fragment: the kinds of ComposeLambda (R8-merged two-argument lambdas) that are Compose's
 * own: foundation's SubcomposeLayout measuring with its content wrapper (3, 4: BoxWithConstraints),
 * the text context menu (12, 13: TextContextMenuData), LazyVerticalGrid cell sizing (25),
 * lazy-layout item content and measuring (26, 27, 28), and runtime's slot cleanup of RememberObserver
 * holders (19) and deactivatable content group (24, over EffectState). Compose is on the class path
 * and is the copy built. The app's kinds are in ComposeLambda.java and ComposeLambdaPending.java.
 */
package unnamed;

import androidx.compose.ui.node.LayoutNode;

import com.renravo.studyaide.R;
import com.renravo.studyaide.feature.home.presentation.HomeActivity;
import com.renravo.studyaide.feature.pomodoro.domain.model.Task;

import java.io.File;
import java.util.Collection;
import java.util.List;

final class ComposeLambdaFragments {
   final Object invoke(int kind, Object first, Object second, Object arg0, Object arg1) {
      EmptyMarker empty = ComposerEmpty.EMPTY;
      UnitValue unit = UnitValue.INSTANCE;
      switch(kind) {
      case 3: {
         LayoutPolicy policy = (LayoutPolicy)first;
         ResultCallback4 content = (ResultCallback4)second;
         MeasureContext scope = (MeasureContext)arg0;
         SizeConstraints constraints = (SizeConstraints)arg1;
         // The measure scope and the packed constraint value are captured together, so the
         // subcomposed content can read both.
         ContentContext context = new ContentContext(scope, constraints.value);
         // Content is wrapped in a kind 4 instance and subcomposed under the Unit slot id. The
         // resulting measurables are then measured by policy under the same constraints.
         ComposeLambda wrapped = new ComposeLambda(4, content, context);
         return policy.measure_3p2s80s(scope, scope.subcompose(unit, new ResultCallback4(wrapped, true, -431986394)), constraints.value);
      }
      case 4: {
         ResultCallback4 content = (ResultCallback4)first;
         ContentContext context = (ContentContext)second;
         ComposerScope composer = (ComposerScope)arg0;
         int changed = (Integer)arg1;
         boolean shouldRun = (changed & 3) != 2;
         ComposerCore impl = (ComposerCore)composer;
         if (impl.shouldExecute(changed & 1, shouldRun)) {
            // Content is called with flags 0, whatever flags arrived here.
            content.invoke(context, impl, Integer.valueOf(0));
         } else {
            impl.skipToGroupEnd();
         }

         return unit;
      }
      case 12: {
         TextState textState = (TextState)first;
         MenuAnchor anchor = (MenuAnchor)second;
         ComposerScope composer = (ComposerScope)arg0;
         int changed = (Integer)arg1;
         boolean shouldRun = (changed & 3) != 2;
         ComposerCore impl = (ComposerCore)composer;
         if (impl.shouldExecute(changed & 1, shouldRun)) {
            boolean invalid = impl.changed(textState);
            Object remembered = impl.rememberedValue();
            if (invalid || remembered == empty) {
               // The remembered derived state reads textState's data property through a bound
               // reference. It is rebuilt only when textState changes, while its current value is
               // read again on every composition.
               remembered = ReflectionHelper.derivedState(new BoundReference(0, textState, TextState.class, "data",
                       "data()Landroidx/compose/foundation/text/contextmenu/data/TextContextMenuData;", 0,
                       5));
               impl.updateRememberedValue(remembered);
            }

            ContextMenuUi.render(anchor, (ContextMenuData)((CompositionState)remembered).getValue(), impl, 0);
         } else {
            impl.skipToGroupEnd();
         }

         return unit;
      }
      case 13: {
         MenuAnchor anchor = (MenuAnchor)first;
         ContextMenuData data = (ContextMenuData)second;
         ComposerScope composer = (ComposerScope)arg0;
         ((Integer)arg1).getClass();
         ContextMenuUi.render(anchor, data, composer, ChangedFlagUtils.changedFlags(1));
         return unit;
      }
      case 19: {
         SlotCleanup cleanup = (SlotCleanup)first;
         SlotEditor editor = (SlotEditor)second;
         int slot = (Integer)arg0;
         // Slot entries are handled by type: scope entries are queued in pendingScopes and
         // reusable entries are left alone. Releasable entries are cleared from the slot and then
         // released, abandonable ones are cleared and then abandoned, and any other value is
         // ignored.
         if (arg1 instanceof ScopeEntry) {
            ScopeEntry entry = (ScopeEntry)arg1;
            ((ObjectVector)cleanup.pendingScopes).add(entry);
         } else if (!(arg1 instanceof ReusableEntry)) {
            if (arg1 instanceof ReleasableEntry) {
               ComposeUtils.clearSlot(editor, slot, arg1);
               cleanup.release((ReleasableEntry)arg1);
            } else if (arg1 instanceof AbandonableEntry) {
               ComposeUtils.clearSlot(editor, slot, arg1);
               ((AbandonableEntry)arg1).abandon();
            }
         }

         return unit;
      }
      case 24: {
         EffectState effectState = (EffectState)first;
         Func2 content = (Func2)second;
         ComposerScope composer = (ComposerScope)arg0;
         int changed = (Integer)arg1;
         boolean shouldRun = (changed & 3) != 2;
         int force = changed & 1;
         ComposerCore impl = (ComposerCore)composer;
         if (impl.shouldExecute(force, shouldRun)) {
            Boolean value = (Boolean)effectState.active.getValue();
            boolean active = value;
            // The current active flag keys this value group and is compared with the stored flag
            // by changedFlag, which gives activeChanged.
            impl.startValueGroup(value);
            boolean activeChanged = impl.changedFlag(active);
            if (active) {
               content.invoke(impl, 0);
            } else {
               // Deactivating needs no child nodes to be in the middle of composing at this point;
               // otherwise the composer reports a failure.
               if (impl.childrenComposing != 0) {
                  RuntimeChecks.fail("No nodes can be emitted before calling deactivateToEndGroup");
               }

               // While inserting there is nothing to deactivate. Otherwise an inactive group that
               // did not change is just skipped. A group that just became inactive records a
               // DEACTIVATE operation, drops pending invalidations between its start and end, and
               // then skips.
               if (!impl.inserting) {
                  if (!activeChanged) {
                     impl.skipReaderToGroupEnd();
                  } else {
                     SlotCursor reader = impl.reader;
                     int start = reader.currentGroup;
                     int end = reader.currentEnd;
                     ChangeWriter writer = impl.changeWriter;
                     writer.getClass();
                     writer.realizeLocation(false);
                     writer.changeList.operations.push(Operations.DEACTIVATE);
                     ComposeUtils.removeInvalidations(start, impl.invalidations, end);
                     impl.reader.skipGroup();
                  }
               }
            }

            // Leaving the group where reuse started ends reuse mode and resets reusingGroup to -1.
            if (impl.reusing && impl.reader.parent == impl.reusingGroup) {
               impl.reusingGroup = -1;
               impl.reusing = false;
            }

            impl.end(false);
         } else {
            impl.skipToGroupEnd();
         }

         return unit;
      }
      case 25: {
         ColumnSpec spec = (ColumnSpec)first;
         RowArrangement arrangement = (RowArrangement)second;
         DensityConverter density = (DensityConverter)arg0;
         SizeConstraints constraints = (SizeConstraints)arg1;
         // An unbounded width gives nothing to divide, so it is reported as an illegal argument
         // before any cell sizes are computed.
         if (SizeConstraints.maxWidth(constraints.value) == Integer.MAX_VALUE) {
            DebugLogger.illegalArgument("LazyVerticalGrid's width should be bound by parent.");
         }

         int width = SizeConstraints.maxWidth(constraints.value);
         // Spacing is rounded to whole pixels before cellSizes splits the width. positions gets
         // one entry per cell and is filled by arrange in left-to-right order, so three sizes give
         // a three-entry positions array.
         int[] sizes = CollectionUtils2.toIntArray(spec.cellSizes(density, width, density.roundToPx(arrangement.spacing())));
         int[] positions = new int[sizes.length];
         arrangement.arrange(density, width, sizes, Direction.Ltr, positions);
         return new AnimatableFloats(27, sizes, positions);
      }
      case 26: {
         StateOwner owner = (StateOwner)first;
         PendingCall call = (PendingCall)second;
         ComposerScope composer = (ComposerScope)arg0;
         int changed = (Integer)arg1;
         boolean shouldRun = (changed & 3) != 2;
         int force = changed & 1;
         ComposerCore impl = (ComposerCore)composer;
         if (impl.shouldExecute(force, shouldRun)) {
            ItemProvider provider = (ItemProvider)owner.itemProvider.invoke();
            int index = call.lastIndex;
            Object key = call.key;
            // The cached index is stale when the item moved; look it up again by key.
            if (index >= provider.getItemCount() || !provider.getKey(index).equals(key)) {
               // getIndex gives -1 when the key is gone. The cached lastIndex is then kept
               // unchanged and nothing is rendered for this item.
               index = provider.getIndex(key);
               if (index != -1) {
                  call.lastIndex = index;
               }
            }

            if (index != -1) {
               // Distinct replace-group keys separate the rendered case from the empty one.
               impl.startReplaceGroup(-1664741271);
               ComposeHelpers.itemContent(provider, owner.stateHolder, index, call.key, impl, 0);
               impl.end(false);
            } else {
               impl.startReplaceGroup(-1664505826);
               impl.end(false);
            }

            // The disposable effect is keyed on the item key, so it is disposed and restarted when
            // the key changes. Its callback is rebuilt when call is a different instance.
            boolean invalid = impl.changedInstance(call);
            Object remembered = impl.rememberedValue();
            if (invalid || remembered == empty) {
               remembered = new TaggedFunction(call, 19);
               impl.updateRememberedValue(remembered);
            }

            CollectionUtils.disposableEffect(key, (Func1)remembered, impl);
         } else {
            impl.skipToGroupEnd();
         }

         return unit;
      }
      case 27: {
         StateOwner owner = (StateOwner)first;
         ItemMeasurer measurer = (ItemMeasurer)second;
         MeasureContext scope = (MeasureContext)arg0;
         SizeConstraints constraints = (SizeConstraints)arg1;
         // The measurer gets a measure scope that pairs owner with the incoming scope, along with
         // the raw constraint value.
         return measurer.measure(new StateAwareMeasure(owner, scope), constraints.value);
      }
      case 28: {
         ResultCallback4 content = (ResultCallback4)first;
         LayoutItemScope scope = (LayoutItemScope)second;
         ComposerScope composer = (ComposerScope)arg0;
         int changed = (Integer)arg1;
         boolean shouldRun = (changed & 3) != 2;
         int force = changed & 1;
         ComposerCore impl = (ComposerCore)composer;
         if (impl.shouldExecute(force, shouldRun)) {
            content.invoke(scope, impl, Integer.valueOf(0));
         } else {
            impl.skipToGroupEnd();
         }

         return unit;
      }
      }
      return null;
   }
}
