/*
 * Composable UI builders for the track picker sit alongside unrelated static helpers: ASCII case
 * conversion and comparison, key-prefix and key-material enum codecs, a UTF-8 byte test, MIME-type
 * selection for a media container, listener registration and an SDK-level gate. The two
 * composables follow the same protocol: they compute a dirty mask from the caller's changed flags,
 * run or skip the body, and then register a restart block that re-invokes them with the same
 * arguments. The grid composable hands a remembered content lambda to the grid implementation, and
 * that lambda builds the tiles. The remaining helpers share no state and may be called in any
 * order.
 * (The static helpers are library code that R8 merged into this class; they stand in
 * MediaUtilsFragments.java, out of the build.)
 */
package unnamed;

import androidx.compose.foundation.layout.AspectRatioKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.grid.GridCells;
import androidx.compose.foundation.lazy.grid.LazyGridDslKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.TextUnitKt;

import com.renravo.studyaide.R;
import com.renravo.studyaide.app.ui.screens.whitenoise.WhiteNoiseUtils;
import com.renravo.studyaide.feature.audio.domain.model.Track;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class MediaUtils {

    /**
     * Lays out the given tracks as a grid of tiles with 80-unit columns, 12-unit spacing in both
     * directions and 4-unit padding on every side; onTap receives tile clicks.
     */
    public static final void composeTrackTiles(List tracks, final List ids,
                                               final Function1 onTap,
                                               final Modifier modifier,
                                               Composer composer, final int changed) {
        // These getClass calls serve only as null checks, so a null tracks, ids or onTap fails
        // here before any composer group is opened.
        tracks.getClass();
        ids.getClass();
        onTap.getClass();
        final Composer activeComposer = (Composer) composer;
        activeComposer.startRestartGroup(1818053031);
        // Each parameter sets one of two bits: the higher bit when the composer reports a change
        // and the lower bit otherwise. For example, a changed tracks list sets 4 and an unchanged
        // onTap sets 128.
        final int dirty = changed | (true != activeComposer.changed(tracks) ? 2 : 4) | (true != activeComposer.changed(ids) ? 16 : 32) | (true != activeComposer.changedInstance(onTap) ? 128 : 256) | (true != activeComposer.changed(modifier) ? 1024 : 2048);
        // 1171 masks bit 1 plus the low bit of each parameter slot. The body is skipped only when
        // the masked bits equal exactly 1170, which means no slot reported a change and bit 1 is
        // clear.
        if (activeComposer.shouldExecute((dirty & 1171) != 1170, dirty & 1)) {
            final GridCells columns = BridgesRestKt.adaptiveCells(80.0f);
            final Arrangement.HorizontalOrVertical itemSpacing = BridgesOnboardingKt.spacedBy(12.0f);
            final Arrangement.HorizontalOrVertical lineSpacing = BridgesOnboardingKt.spacedBy(12.0f);
            final PaddingValues contentPadding = BridgesRestKt.paddingValues(4.0f, 4.0f, 4.0f, 4.0f);
            // Rebuild the grid content when the track list, the selected ids or the callback changed
            final boolean invalid = ((dirty & 14) == 4) | ((dirty & 112) == 32) | ((dirty & 896) == 256);
            Object gridContent = activeComposer.rememberedValue();
            // ComposerEmpty.EMPTY means nothing has been remembered yet, as on first composition,
            // so the lambda must be built even when nothing is marked changed.
            if (invalid || gridContent == ComposerEmpty.EMPTY) {
                gridContent = new TileClickLambda(tracks, ids, onTap);
                activeComposer.updateRememberedValue(gridContent);
            }
            // Shifting by 6 moves the modifier's change bits into the callee's slot. 1024 becomes
            // 16 and 2048 becomes 32, both inside the 112 mask.
            LazyGridDslKt.LazyVerticalGrid(columns, modifier, null, contentPadding, false, lineSpacing, itemSpacing, null, false, null, (Function1) gridContent, activeComposer, (dirty >> 6) & 112 | 0x1b0c00, 0, 916);
        } else {
            activeComposer.skipToGroupEnd();
        }
        // The restart block keeps the original changed flags rather than the computed dirty mask,
        // so a recomposition recomputes the flags from scratch.
        final ScopeUpdateScope restartScope = activeComposer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new ImageLoaderContent(tracks, ids, onTap, modifier, changed));
        }
    }

    /**
     * Draws one selectable track tile: a clickable rounded box holding an icon and the title, plus
     * a small badge shown only when selected.
     */
    public static final void TrackItem(final Track track, final boolean selected,
                                       final Function0 onTap,
                                       Composer composer, final int changed) {
        track.getClass();
        onTap.getClass();
        final Composer activeComposer = (Composer) composer;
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
        if (activeComposer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            long borderColor;
            // Each branch sits in its own replaceable group with a distinct key, so flipping the
            // selected flag swaps groups cleanly instead of misaligning remembered slots.
            if (selected) {
                activeComposer.startReplaceGroup(-646525120);
                borderColor = BridgesRestKt.findSystemState(activeComposer).primaryColor;
                activeComposer.endReplaceGroup();
            } else {
                activeComposer.startReplaceGroup(-646469971);
                // Unselected tiles use the on-surface colour at 30% alpha for the border, and the
                // border is 1 unit wide instead of 2.
                borderColor = BridgesRestKt.colorWithAlpha(0.3f, BridgesRestKt.findSystemState(activeComposer).onSurfaceColor);
                activeComposer.endReplaceGroup();
            }
            long iconTint;
            if (selected) {
                activeComposer.startReplaceGroup(-646366400);
                iconTint = BridgesRestKt.findSystemState(activeComposer).primaryColor;
                activeComposer.endReplaceGroup();
            } else {
                activeComposer.startReplaceGroup(-646311561);
                iconTint = BridgesRestKt.findSystemState(activeComposer).onSurfaceColor;
                activeComposer.endReplaceGroup();
            }
            final Modifier.Companion emptyModifier = Modifier.Companion;
            final Modifier border = BridgesOnboardingKt.border(ClipKt.clip(AspectRatioKt.aspectRatio(BridgesRestKt.heightIn(emptyModifier, 0.0f, 100.0f, 1), 1.0f, false), BridgesRestKt.rounded(12.0f)), selected ? 2.0f : 1.0f, borderColor, BridgesRestKt.rounded(12.0f));
            // 896 masks the onTap slot, and 256 means the composer saw a new callback instance, so
            // the wrapped click action is rebuilt.
            final boolean onTapChanged = (dirty & 896) == 256;
            Object clickAction = activeComposer.rememberedValue();
            if (onTapChanged || clickAction == ComposerEmpty.EMPTY) {
                clickAction = new CallbackAction(23, onTap);
                activeComposer.updateRememberedValue(clickAction);
            }
            final Modifier clickable = BridgesRestKt.clickable(border, false, null, (Function0) clickAction, 15);
            final MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(BridgesRestKt.CENTER, false);
            final long compositeKeyHash3 = activeComposer.getCompositeKeyHashCode();
            final int hashCode3 = Long.hashCode(compositeKeyHash3);
            final CompositionLocalMap compositionLocalScope = activeComposer.getCurrentCompositionLocalMap();
            final Modifier materialized = ComposedModifierKt.materializeModifier(activeComposer, clickable);
            // Node emission follows a fixed order: start the node, create it when inserting or
            // reuse it otherwise, then set the measure policy, composition locals, key hash and
            // modifier. Each node opened here must be matched by an endGroup(true) later.
            activeComposer.startReusableNode();
            final boolean inserting1 = activeComposer.getInserting();
            if (inserting1) {
                activeComposer.createNode(ComposeFields.CONSTRUCTOR);
            } else {
                activeComposer.useNode();
            }
            Bridges7Kt.nodeSet(activeComposer, ComposeFields.SET_MEASURE_POLICY, boxPolicy);
            Bridges7Kt.nodeSet(activeComposer, ComposeFields.SET_LOCAL_MAP, compositionLocalScope);
            Bridges7Kt.nodeSet(activeComposer, ComposeFields.SET_KEY_HASH, Integer.valueOf(hashCode3));
                        Bridges7Kt.nodeSet(activeComposer, ComposeFields.SET_MODIFIER, materialized);
            // The inner column is padded by 8 and stacks a 24-unit icon, a 4-unit spacer and the
            // title text at 11 sp.
            final Modifier paddingAll = Bridges7Kt.paddingAll(BridgesRestKt.FILL_MAX_SIZE, 8.0f);
            final MeasurePolicy rememberPair = ColumnKt.columnMeasurePolicy(BridgesRestKt.CENTER_ARRANGEMENT, BridgesRestKt.CENTER_HORIZONTALLY, activeComposer, 54);
            final long compositeKeyHash4 = activeComposer.getCompositeKeyHashCode();
            final int hashCode4 = Long.hashCode(compositeKeyHash4);
            final CompositionLocalMap compositionLocalScope2 = activeComposer.getCurrentCompositionLocalMap();
            final Modifier materialized2 = ComposedModifierKt.materializeModifier(activeComposer, paddingAll);
            activeComposer.startReusableNode();
            final boolean inserting2 = activeComposer.getInserting();
            if (inserting2) {
                activeComposer.createNode(ComposeFields.CONSTRUCTOR);
            } else {
                activeComposer.useNode();
            }
            Bridges7Kt.nodeSet(activeComposer, ComposeFields.SET_MEASURE_POLICY, rememberPair);
            Bridges7Kt.nodeSet(activeComposer, ComposeFields.SET_LOCAL_MAP, compositionLocalScope2);
            BridgesRestKt.setCompositeKeyHash(hashCode4, activeComposer, ComposeFields.SET_KEY_HASH, activeComposer);
            Bridges7Kt.nodeSet(activeComposer, ComposeFields.SET_MODIFIER, materialized2);
            BridgesOnboardingKt.icon(WhiteNoiseUtils.iconFor(track.getIconType()), null, Bridges5Kt.cardSize(emptyModifier, 24.0f), iconTint, activeComposer, 432, 0);
            BridgesRestKt.spacer(activeComposer, Bridges7Kt.height(emptyModifier, 4.0f));
            String title = track.getTitle();
            // A missing title renders as an empty string, so the Text call never receives null.
            if (title == null) {
                title = "";
            }
            TextStyle bodyStyle = BridgesRestKt.findThemeState(activeComposer).bodyStyle;
            long sp = TextUnitKt.getSp(11);
            long textColor;
            if (selected) {
                activeComposer.startReplaceGroup(-1679993119);
                textColor = BridgesRestKt.findSystemState(activeComposer).titleColor;
                activeComposer.endReplaceGroup();
            } else {
                activeComposer.startReplaceGroup(-1679903901);
                textColor = BridgesRestKt.findSystemState(activeComposer).onSurfaceColor;
                activeComposer.endReplaceGroup();
            }
            BridgesOnboardingKt.text(title, null, textColor, sp, null, null, 0L, Bridges5Kt.cardTextAlignOf(3), 0L, 2, false, 2, 2, null, bodyStyle, activeComposer, 24576, 221568, 76778);
            // Closes the column node, so the badge that follows becomes a sibling inside the outer
            // box rather than part of the column.
            activeComposer.endNode();
            if (selected) {
                activeComposer.startReplaceGroup(1614316400);
                // The badge is a 16-unit circle filled with the container colour and aligned at
                // BADGE_POSITION with 4-unit padding. It holds a 10-unit icon whose content
                // description comes from the status_selected string.
                final Modifier background = Bridges5Kt.cardBackground(ClipKt.clip(Bridges5Kt.cardSize(Bridges7Kt.paddingAll(BoxScopeInstance.INSTANCE.align(emptyModifier, BridgesRestKt.TOP_END), 4.0f), 16.0f), BridgesRestKt.CIRCLE), BridgesRestKt.findSystemState(activeComposer).containerColor, BridgesRestKt.RECTANGLE);
                final MeasurePolicy boxPolicy2 = BoxKt.maybeCachedBoxMeasurePolicy(BridgesRestKt.CENTER, false);
                final long compositeKeyHash5 = activeComposer.getCompositeKeyHashCode();
                final int hashCode5 = Long.hashCode(compositeKeyHash5);
                final CompositionLocalMap compositionLocalScope3 = activeComposer.getCurrentCompositionLocalMap();
                final Modifier materialized3 = ComposedModifierKt.materializeModifier(activeComposer, background);
                activeComposer.startReusableNode();
                final boolean inserting3 = activeComposer.getInserting();
                if (inserting3) {
                    activeComposer.createNode(ComposeFields.CONSTRUCTOR);
                } else {
                    activeComposer.useNode();
                }
                Bridges7Kt.nodeSet(activeComposer, ComposeFields.SET_MEASURE_POLICY, boxPolicy2);
                Bridges7Kt.nodeSet(activeComposer, ComposeFields.SET_LOCAL_MAP, compositionLocalScope3);
                BridgesRestKt.setCompositeKeyHash(hashCode5, activeComposer, ComposeFields.SET_KEY_HASH, activeComposer);
                Bridges7Kt.nodeSet(activeComposer, ComposeFields.SET_MODIFIER, materialized3);
                BridgesOnboardingKt.icon(BridgesRestKt.selectedIcon(), BridgesTasksKt.stringOf(activeComposer, R.string.status_selected), Bridges5Kt.cardSize(emptyModifier, 10.0f), BridgesRestKt.findSystemState(activeComposer).labelColor, activeComposer, 384, 0);
                // The first endGroup closes the badge node, and the second closes the replaceable
                // group opened for the selected branch.
                activeComposer.endNode();
                activeComposer.endReplaceGroup();
            } else {
                // The unselected branch opens an empty group so that both outcomes leave the same
                // group structure behind.
                activeComposer.startReplaceGroup(1614957387);
                activeComposer.endReplaceGroup();
            }
            // Closes the outer box node opened before the column.
            activeComposer.endNode();
        } else {
            activeComposer.skipToGroupEnd();
        }
        final ScopeUpdateScope restartScope = activeComposer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new TrackItemBlock(track, selected, onTap, changed, 6));
        }
    }
}

/**
 * The restart block of composeTrackTiles: kind 8 of the R8-merged ImageLoaderContent, whose other
 * kinds (restart lambdas of composables nothing in the build draws) stay in ImageLoaderContent.java,
 * out of the build.
 */
final class ImageLoaderContent implements Function2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public ImageLoaderContent(List list, List list2, Function1 function1, Modifier modifier, int i) {
        this.kind = 8;
        this.first = list;
        this.third = list2;
        this.fourth = function1;
        this.second = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        Object obj3 = this.fourth;
        Object obj4 = this.third;
        Object obj5 = this.second;
        Object obj6 = this.first;
        switch (this.kind) {
            default: {
                List list = (List) obj6;
                List list2 = (List) obj4;
                Function1 function1 = (Function1) obj3;
                Modifier modifier6 = (Modifier) obj5;
                MediaUtils.composeTrackTiles(list, list2, function1, modifier6, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(49));
                return unit;
            }
        }
    }
}
