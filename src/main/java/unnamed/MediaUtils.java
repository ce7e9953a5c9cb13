/*
 * Composable UI builders for the white-noise track picker. The two composables follow the same
 * protocol: they compute a dirty mask from the caller's changed flags, run or skip the body, and
 * then register a restart block that re-invokes them with the same arguments. The grid composable
 * hands a remembered content lambda to the grid implementation, and that lambda builds the tiles.
 * The unrelated library helpers R8 merged into this class (ASCII case conversion and comparison,
 * key-prefix and key-material enum codecs, a UTF-8 byte test, MIME-type selection for a media
 * container, listener registration and an SDK-level gate) stand in MediaUtilsFragments.java.
 */
package unnamed;

import androidx.compose.ui.node.LayoutNode;

import com.renravo.studyaide.R;
import com.renravo.studyaide.app.ui.screens.whitenoise.WhiteNoiseUtils;
import com.renravo.studyaide.feature.audio.domain.model.Track;

import java.util.List;

public abstract class MediaUtils {

    /**
     * Lays out the given tracks as a grid of tiles with 80-unit columns, 12-unit spacing in both
     * directions and 4-unit padding on every side; onTap receives tile clicks.
     */
    public static final void composeTrackTiles(List tracks, final List ids,
                                               final ValueCallback onTap,
                                               final ModifierChain modifier,
                                               ComposerScope composer, final int changed) {
        // These getClass calls serve only as null checks, so a null tracks, ids or onTap fails
        // here before any composer group is opened.
        tracks.getClass();
        ids.getClass();
        onTap.getClass();
        final ComposerInstance activeComposer = (ComposerInstance) composer;
        activeComposer.startRestartGroup(1818053031);
        // Each parameter sets one of two bits: the higher bit when the composer reports a change
        // and the lower bit otherwise. For example, a changed tracks list sets 4 and an unchanged
        // onTap sets 128.
        final int dirty = changed | (true != activeComposer.changed(tracks) ? 2 : 4) | (true != activeComposer.changedInstance(onTap) ? 128 : 256) | (true != activeComposer.changed(modifier) ? 1024 : 2048);
        // 1171 masks bit 1 plus the low bit of each parameter slot. The body is skipped only when
        // the masked bits equal exactly 1170, which means no slot reported a change and bit 1 is
        // clear.
        if (activeComposer.shouldExecute(dirty & 1, (dirty & 1171) != 1170)) {
            final CoverSize columns = new CoverSize(80.0f);
            final ShapeSpec itemSpacing = new ShapeSpec(12.0f, true, new ErrorReporter(9));
            final ShapeSpec lineSpacing = new ShapeSpec(12.0f, true, new ErrorReporter(9));
            final InsetValues contentPadding = new InsetValues(4.0f, 4.0f, 4.0f, 4.0f);
            // Rebuild the grid content when the track list or the callback changed
            final boolean invalid = ((dirty & 14) == 4) | ((dirty & 896) == 256);
            Object gridContent = activeComposer.rememberedValue();
            // ComposerEmpty.EMPTY means nothing has been remembered yet, as on first composition,
            // so the lambda must be built even when nothing is marked changed.
            if (invalid || gridContent == ComposerEmpty.EMPTY) {
                gridContent = new TileClickLambda(tracks, ids, onTap);
                activeComposer.updateRememberedValue(gridContent);
            }
            // Shifting by 6 moves the modifier's change bits into the callee's slot. 1024 becomes
            // 16 and 2048 becomes 32, both inside the 112 mask.
            ComposableLambdas.TaskCoverImpl(columns, modifier, null, contentPadding, lineSpacing, itemSpacing, null, false, null, (ValueCallback) gridContent, activeComposer, (dirty >> 6) & 112 | 0x1b0c00, 0, 916);
        } else {
            activeComposer.skipToGroupEnd();
        }
        // The restart block keeps the original changed flags rather than the computed dirty mask,
        // so a recomposition recomputes the flags from scratch.
        final RestartScope restartScope = activeComposer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new ImageLoaderContent(tracks, ids, onTap, modifier, changed);
        }
    }

    /**
     * Draws one selectable track tile: a clickable rounded box holding an icon and the title, plus
     * a small badge shown only when selected.
     */
    public static final void TrackItem(final Track track, final boolean selected,
                                       final UnitCallback onTap,
                                       ComposerScope composer, final int changed) {
        track.getClass();
        onTap.getClass();
        final ComposerInstance activeComposer = (ComposerInstance) composer;
        activeComposer.startRestartGroup(-1900470127);
        int dirty;
        // A slot's bits are computed here only when the caller left them as zero (unknown).
        // Otherwise the caller's value is trusted as is. Bit 8 selects instance comparison over
        // equality for the track.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? activeComposer.changed(track) : activeComposer.changedInstance(track)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= activeComposer.changed(selected) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= activeComposer.changedInstance(onTap) ? 256 : 128;
        }
        // 147 covers bit 1 and the low bit of each of the three slots. 146 is the value seen when
        // all three slots are unchanged, and only then is the body skipped.
        if (activeComposer.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
            long borderColor;
            // Each branch sits in its own replaceable group with a distinct key, so flipping the
            // selected flag swaps groups cleanly instead of misaligning remembered slots.
            if (selected) {
                activeComposer.startReplaceableGroup(-646525120);
                borderColor = ValueConverter.findSystemState(activeComposer).primaryColor;
                activeComposer.endGroup(false);
            } else {
                activeComposer.startReplaceableGroup(-646469971);
                // Unselected tiles use the surface colour at 30% alpha for the border, and the
                // border is 1 unit wide instead of 2.
                borderColor = ColorPalette.withAlpha(0.3f, ValueConverter.findSystemState(activeComposer).surfaceColor);
                activeComposer.endGroup(false);
            }
            long iconTint;
            if (selected) {
                activeComposer.startReplaceableGroup(-646366400);
                iconTint = ValueConverter.findSystemState(activeComposer).primaryColor;
                activeComposer.endGroup(false);
            } else {
                activeComposer.startReplaceableGroup(-646311561);
                iconTint = ValueConverter.findSystemState(activeComposer).onSurfaceColor;
                activeComposer.endGroup(false);
            }
            final EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            final ModifierChain border = BorderModifiers.border(ClipModifiers.clip(CollectionUtils.weight(androidx.compose.foundation.layout.b.i(emptyModifier, 0.0f, 100.0f, 1), 1.0f, false), CornerShapes.rounded(12.0f)), selected ? 2.0f : 1.0f, borderColor, CornerShapes.rounded(12.0f));
            // 896 masks the onTap slot, and 256 means the composer saw a new callback instance, so
            // the wrapped click action is rebuilt.
            final boolean onTapChanged = (dirty & 896) == 256;
            Object clickAction = activeComposer.rememberedValue();
            if (onTapChanged || clickAction == ComposerEmpty.EMPTY) {
                clickAction = new CallbackAction(23, onTap);
                activeComposer.updateRememberedValue(clickAction);
            }
            final ModifierChain clickable = ClickableModifier.clickable(border, false, null, (UnitCallback) clickAction, 15);
            final BoxLayoutPolicy boxPolicy = BoxPolicies.boxPolicy(ComposeKeys.TILE_ALIGNMENT, false);
            final int hashCode3 = Long.hashCode(activeComposer.compositeKeyHash);
            final LocalValueMap compositionLocalScope = activeComposer.compositionLocalScope();
            final ModifierChain materialized = ComposeUtils.materialize(activeComposer, clickable);
            // Node emission follows a fixed order: start the node, create it when inserting or
            // reuse it otherwise, then set the measure policy, composition locals, key hash and
            // modifier. Each node opened here must be matched by an endGroup(true) later.
            activeComposer.startNode();
            if (activeComposer.inserting) {
                activeComposer.createNode(LayoutNode.u0);
            } else {
                activeComposer.useNode();
            }
            ComposerSetters.set(activeComposer, ComposeKeys.SET_MEASURE_POLICY, boxPolicy);
            ComposerSetters.set(activeComposer, ComposeKeys.SET_COMPOSITION_LOCALS, compositionLocalScope);
            ComposerSetters.set(activeComposer, ComposeKeys.SET_COMPOSITE_KEY_HASH, Integer.valueOf(hashCode3));
            ComposerSetters.syncNode(activeComposer);
            ComposerSetters.set(activeComposer, ComposeKeys.SET_MODIFIER, materialized);
            // The inner column is padded by 8 and stacks a 24-unit icon, a 4-unit spacer and the
            // title text at 11 sp.
            final ModifierChain paddingAll = PaddingHelper.paddingAll(androidx.compose.foundation.layout.b.c, 8.0f);
            final ColumnLayoutPolicy rememberPair = ComposeDefaults.rememberPair(Arrangements.DEFAULT, ComposeKeys.COLUMN_ALIGNMENT, activeComposer, 54);
            final int hashCode4 = Long.hashCode(activeComposer.compositeKeyHash);
            final LocalValueMap compositionLocalScope2 = activeComposer.compositionLocalScope();
            final ModifierChain materialized2 = ComposeUtils.materialize(activeComposer, paddingAll);
            activeComposer.startNode();
            if (activeComposer.inserting) {
                activeComposer.createNode(LayoutNode.u0);
            } else {
                activeComposer.useNode();
            }
            ComposerSetters.set(activeComposer, ComposeKeys.SET_MEASURE_POLICY, rememberPair);
            ComposerSetters.set(activeComposer, ComposeKeys.SET_COMPOSITION_LOCALS, compositionLocalScope2);
            CompositeKeyHelper.setCompositeKeyHash(hashCode4, activeComposer, ComposeKeys.SET_COMPOSITE_KEY_HASH, activeComposer);
            ComposerSetters.set(activeComposer, ComposeKeys.SET_MODIFIER, materialized2);
            IconViews.icon(WhiteNoiseUtils.iconFor(track.getIconType()), null, androidx.compose.foundation.layout.b.o(emptyModifier, 24.0f), iconTint, activeComposer, 432, 0);
            ComposeWidgets.spacer(activeComposer, androidx.compose.foundation.layout.b.g(emptyModifier, 4.0f));
            String title = track.getTitle();
            // A missing title renders as an empty string, so the Text call never receives null.
            if (title == null) {
                title = "";
            }
            TextStyleSpec bodyStyle = ValueConverter.findThemeState(activeComposer).bodyStyle;
            long sp = StringResources.sp(11);
            long textColor;
            if (selected) {
                activeComposer.startReplaceableGroup(-1679993119);
                textColor = ValueConverter.findSystemState(activeComposer).titleColor;
                activeComposer.endGroup(false);
            } else {
                activeComposer.startReplaceableGroup(-1679903901);
                textColor = ValueConverter.findSystemState(activeComposer).onSurfaceColor;
                activeComposer.endGroup(false);
            }
            TextDisplay.Text(title, null, textColor, sp, null, null, 0L, new TextLayoutCallback(3), 0L, 2, false, 2, 2, null, bodyStyle, activeComposer, 24576, 221568, 76778);
            // Closes the column node, so the badge that follows becomes a sibling inside the outer
            // box rather than part of the column.
            activeComposer.endGroup(true);
            if (selected) {
                activeComposer.startReplaceableGroup(1614316400);
                // The badge is a 16-unit circle filled with the container colour and aligned at
                // BADGE_POSITION with 4-unit padding. It holds a 10-unit icon whose content
                // description comes from the status_selected string.
                final ModifierChain background = BackgroundModifier.background(ClipModifiers.clip(androidx.compose.foundation.layout.b.o(PaddingHelper.paddingAll(BoxScopeHelper.INSTANCE.align(emptyModifier, ComposeKeys.BADGE_POSITION), 4.0f), 16.0f), CornerShapes.CIRCLE), ValueConverter.findSystemState(activeComposer).containerColor, ShapeConstants.DEFAULT_SHAPE);
                final BoxLayoutPolicy boxPolicy2 = BoxPolicies.boxPolicy(ComposeKeys.BADGE_ALIGNMENT, false);
                final int hashCode5 = Long.hashCode(activeComposer.compositeKeyHash);
                final LocalValueMap compositionLocalScope3 = activeComposer.compositionLocalScope();
                final ModifierChain materialized3 = ComposeUtils.materialize(activeComposer, background);
                activeComposer.startNode();
                if (activeComposer.inserting) {
                    activeComposer.createNode(LayoutNode.u0);
                } else {
                    activeComposer.useNode();
                }
                ComposerSetters.set(activeComposer, ComposeKeys.SET_MEASURE_POLICY, boxPolicy2);
                ComposerSetters.set(activeComposer, ComposeKeys.SET_COMPOSITION_LOCALS, compositionLocalScope3);
                CompositeKeyHelper.setCompositeKeyHash(hashCode5, activeComposer, ComposeKeys.SET_COMPOSITE_KEY_HASH, activeComposer);
                ComposerSetters.set(activeComposer, ComposeKeys.SET_MODIFIER, materialized3);
                IconViews.icon(SaveIcons.selectedIcon(), StringResources.stringResource(activeComposer, R.string.status_selected), androidx.compose.foundation.layout.b.o(emptyModifier, 10.0f), ValueConverter.findSystemState(activeComposer).labelColor, activeComposer, 384, 0);
                // The first endGroup closes the badge node, and the second closes the replaceable
                // group opened for the selected branch.
                activeComposer.endGroup(true);
                activeComposer.endGroup(false);
            } else {
                // The unselected branch opens an empty group so that both outcomes leave the same
                // group structure behind.
                activeComposer.startReplaceableGroup(1614957387);
                activeComposer.endGroup(false);
            }
            // Closes the outer box node opened before the column.
            activeComposer.endGroup(true);
        } else {
            activeComposer.skipToGroupEnd();
        }
        final RestartScope restartScope = activeComposer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new TrackItemBlock(track, selected, onTap, changed, 6);
        }
    }
}
