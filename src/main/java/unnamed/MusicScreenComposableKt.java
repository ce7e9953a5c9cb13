/*
 * Jetpack Compose functions that draw a music screen and the cards, tiles and sections it is built
 * from. Each function opens a restart group, folds per-parameter change bits into a flag word,
 * then either emits nodes or skips, and finally registers an updater object built from the same
 * arguments and flags. Nodes are emitted in nesting order: create-or-skip first, then
 * ComposerUpdater setters, then a close. showMusicScreen holds the screen state and chooses
 * between a player view and a loading, error, empty or list view. The card functions share
 * placeholderPainter and one cover-loading sequence.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;

import androidx.activity.compose.BackHandlerKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.painter.ColorPainter;
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection;
import androidx.compose.ui.input.nestedscroll.NestedScrollModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;

import coil.request.ImageRequest;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.renravo.studyaide.R;
import com.renravo.studyaide.core.data.database.model.FavoriteTrackWithMetadata;
import com.renravo.studyaide.core.data.database.model.TopTrackStats;
import com.renravo.studyaide.feature.audio.domain.model.BgmAlbum;
import com.renravo.studyaide.feature.audio.domain.model.BgmTrack;
import com.renravo.studyaide.feature.audio.domain.model.SectionItem;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import timber.log.Timber;

public abstract class MusicScreenComposableKt {
    /**
     * Composes one BgmAlbum as a clickable outer node holding a cover box and a title node below
     * it, with a premium badge over the cover when album.isPremium() is true. Bit 1 of i2 marks
     * modifier as omitted. Every parameter slot in the flag word uses the lower value for
     * unchanged and the higher for changed: 2 or 4 for modifier, 16 or 32 for album, 1024 or 2048
     * for onClick.
     */
    public static final void showBgmAlbumCard(Modifier modifier, BgmAlbum album, boolean z, Function0 onClick, Composer composer, int i, int i2) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(892344211);
        // When the caller omitted modifier, its slot is forced to 6 so no comparison runs. The
        // companion modifier only replaces it once the body executes.
        int i_offset2 = i2 & 1;
        int paddingFlags2;
        Modifier modifier2;
        if (i_offset2 != 0) {
            paddingFlags2 = i | 6;
            modifier2 = modifier;
        } else if ((i & 6) == 0) {
            modifier2 = modifier;
            paddingFlags2 = (composerImpl.changed(modifier2) ? 4 : 2) | i;
        } else {
            modifier2 = modifier;
            paddingFlags2 = i;
        }
        // Each guard compares a parameter only when the caller has not already filled its slot in
        // i. For album, bit 64 of i selects changedInstance instead of changed; either way a
        // change yields 32 and no change yields 16.
        if ((i & 48) == 0) {
            paddingFlags2 |= ((i & 64) == 0 ? composerImpl.changed(album) : composerImpl.changedInstance(album)) ? 32 : 16;
        }
        if ((i & 3072) == 0) {
            paddingFlags2 |= composerImpl.changedInstance(onClick) ? 2048 : 1024;
        }
        // 1042 is 1024 + 16 + 2, the unchanged markers of onClick, album and modifier. Because bit
        // 0 is also in the mask, the body is skipped only when all three report unchanged and bit
        // 0 is clear. Example: a new album sets 32 instead of 16, so the masked value becomes 1058
        // and the body runs.
        if (composerImpl.shouldExecute((paddingFlags2 & 1043) != 1042, paddingFlags2 & 1)) {
            Modifier.Companion modifierCompanion = Modifier.Companion;
            if (i_offset2 != 0) {
                modifier2 = modifierCompanion;
            }
            boolean isPremium = album.isPremium();
            // The clickable wraps the outer modifier before any child is added, so the cover and
            // the title together form the click target.
            Modifier modifierClickable = MusicComposeBridges.clickable(modifier2, false, null, onClick, 15);
            Alignment.Horizontal horizontalAlignmentKeyA = BridgesRestKt.CENTER_HORIZONTALLY;
            Arrangement.Vertical top = BridgesSettingsKt.TOP;
            MeasurePolicy measurePolicyNodeMeasurePolicy = ColumnKt.columnMeasurePolicy(top, horizontalAlignmentKeyA, composerImpl, 48);
            // The key hash, the locals scope and the materialized modifier are read before the
            // node exists. The setters that follow then write them onto it, and every node in this
            // file repeats the same sequence.
            int currentCompositeKeyHashCode = ComposeFields.keyHash(composerImpl);
            CompositionLocalMap currentCompositionLocalScope = composerImpl.getCurrentCompositionLocalMap();
            Modifier composeModifierMaterialize = ComposedModifierKt.materializeModifier(composerImpl, modifierClickable);
            composerImpl.startReusableNode();
            Function0 factory = ComposeFields.CONSTRUCTOR;
            // When inserting, a node is created from factory. On recomposition useNode is
            // called instead, and the setters below write onto the node that already sits at this
            // position.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = ComposeFields.SET_MEASURE_POLICY;
            Bridges1Kt.updaterSet(composerImpl, measurePolicyNodeMeasurePolicy, setMeasurePolicy);
            Function2 setDensity = ComposeFields.SET_LOCAL_MAP;
            Bridges1Kt.updaterSet(composerImpl, currentCompositionLocalScope, setDensity);
            Integer numValueOf = currentCompositeKeyHashCode;
            Function2 setHash = ComposeFields.SET_KEY_HASH;
            // The hash is written only when inserting or when it differs from the remembered one,
            // on this node and on every later one.
            Bridges7Kt.nodeSetInt(composerImpl, setHash, numValueOf);
            Function2 setModifier = ComposeFields.SET_MODIFIER;
            Bridges1Kt.updaterSet(composerImpl, composeModifierMaterialize, setModifier);
            // The cover URL is logged under the BgmAlbumCard tag each time the body runs, so every
            // recomposition that is not skipped adds a log line.
            Timber.Forest logger = Timber.Forest;
            logger.tag("BgmAlbumCard");
            logger.d(MusicComposeBridges.format("album.coverImage: ", album.getCoverImage()));
            MeasurePolicy columnMeasurePolicyA = BoxKt.maybeCachedBoxMeasurePolicy(BridgesSettingsKt.TOP_START, false);
            int currentCompositeKeyHashCode2 = ComposeFields.keyHash(composerImpl);
            CompositionLocalMap currentCompositionLocalScope2 = composerImpl.getCurrentCompositionLocalMap();
            Modifier composeModifierMaterialize2 = ComposedModifierKt.materializeModifier(composerImpl, modifierCompanion);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            Bridges1Kt.updaterSet(composerImpl, columnMeasurePolicyA, setMeasurePolicy);
            Bridges1Kt.updaterSet(composerImpl, currentCompositionLocalScope2, setDensity);
            ComposeFields.setKeyHash(currentCompositeKeyHashCode2, composerImpl, setHash, composerImpl);
            Bridges1Kt.updaterSet(composerImpl, composeModifierMaterialize2, setModifier);
            ImageRequest.Builder imageRequestBuilderBuild = new ImageRequest.Builder((Context) composerImpl.consume(ViewKeys.contextLocal));
            String coverImage = album.getCoverImage();
            // A null cover URL leaves data null and never reaches ImageUrlResizer. Otherwise the
            // URL is passed with 500, where the track cards pass 200.
            imageRequestBuilderBuild.data(coverImage != null ? ImageUrlResizer.resize(500, coverImage) : null);
            imageRequestBuilderBuild.crossfade(true);
            ImageRequest imageRequestBuild = imageRequestBuilderBuild.build();
            Modifier modifierCover = ClipKt.clip(Bridges5Kt.cardSize(modifierCompanion, 140.0F), Bridges5Kt.cardRoundedShape(16.0F));
            // AsyncImage receives two separate placeholderPainter instances, and both paint the
            // same fixed color.
            ColorPainter painter = placeholderPainter();
            MusicComposeBridges.AsyncImage(imageRequestBuild, "Album cover", modifierCover, placeholderPainter(), painter, composerImpl, 0, 0);
            // Both branches open a replace group, each with its own key. Toggling isPremium
            // therefore swaps the badge in or out without shifting the position of the groups that
            // follow.
            if (isPremium) {
                composerImpl.startReplaceGroup(260234964);
                Alignment badgeAlignment = BridgesRestKt.TOP_END;
                // The badge is aligned inside the cover box and padded by 8, so it is drawn over
                // the cover image rather than next to it.
                SharedHelpers.PremiumBadge(Bridges7Kt.paddingAll(BoxScopeInstance.INSTANCE.align(modifierCompanion, badgeAlignment), 8.0F), composerImpl, 0, 0);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(260418515);
                composerImpl.endReplaceGroup();
            }
            // Closes the cover box. The block after it opens the title node as the second child of
            // the outer clickable node.
            composerImpl.endNode();
            Modifier modifierSizeIn = BridgesOnboardingKt.width(Bridges6Kt.paddingEdges(modifierCompanion, 0.0F, 8.0F, 0.0F, 0.0F), 140.0F);
            MeasurePolicy measurePolicyNodeMeasurePolicy2 = ColumnKt.columnMeasurePolicy(top, BridgesSettingsKt.ALIGN_START, composerImpl, 48);
            int currentCompositeKeyHashCode3 = ComposeFields.keyHash(composerImpl);
            CompositionLocalMap currentCompositionLocalScope3 = composerImpl.getCurrentCompositionLocalMap();
            Modifier composeModifierMaterialize3 = ComposedModifierKt.materializeModifier(composerImpl, modifierSizeIn);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            Bridges1Kt.updaterSet(composerImpl, measurePolicyNodeMeasurePolicy2, setMeasurePolicy);
            Bridges1Kt.updaterSet(composerImpl, currentCompositionLocalScope3, setDensity);
            ComposeFields.setKeyHash(currentCompositeKeyHashCode3, composerImpl, setHash, composerImpl);
            Bridges1Kt.updaterSet(composerImpl, composeModifierMaterialize3, setModifier);
            BridgesOnboardingKt.text(album.getTitle(), null, 0L, 0L, null, null, 0L, null, 0L, 2, false, 2, 0, null, ((Typography) composerImpl.consume(ComposeFields.LOCAL_TYPOGRAPHY)).getBodyMedium(), composerImpl, 0, 24960, 110590);
            // The two closes end the title node and then the outer clickable node, in the reverse
            // of the order they were opened.
            composerImpl.endNode();
            composerImpl.endNode();
        } else {
            // On the skip path no node is touched, but the updater is still registered below.
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope compositionScope = composerImpl.endRestartGroup();
        if (compositionScope == null) {
            return;
        }
        // modifier2 holds the companion modifier when the default was taken in the body, and the
        // caller's modifier otherwise. It is stored with album, z, onClick and both flag words.
        compositionScope.updateScope(new AlbumCardUpdater(modifier2, album, z, onClick, i, i2, 1));
    }

    /**
     * Creates a new ColorPainter of one fixed color on every call. The card functions use it for
     * both painter arguments of AsyncImage.
     */
    public static final ColorPainter placeholderPainter() {
        return BridgesMusicKt.musicColorPainter(ColorKt.Color(4282339765L));
    }

    /**
     * Draws a padded tile with a circular surfaceVariant badge holding a heart glyph, then a
     * spacer and the favorites-empty message, both texts in onSurfaceVariant. The function has no
     * parameters, so it depends only on the theme, the string resource and the flag word i.
     */
    public static final void showFavoriteEmptyState(Composer composer, int i) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1333898295);
        // The skip test rests on i alone, because there are no parameters to compare. Its second
        // argument is true whenever the caller passes any nonzero flags.
        if (composerImpl.shouldExecute(i != 0, i & 1)) {
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier modifierPadding = Bridges7Kt.paddingAll(BridgesOnboardingKt.width(modifierCompanion, 130.0F), 8.0F);
            Alignment.Horizontal horizontalAlignmentKeyA = BridgesRestKt.CENTER_HORIZONTALLY;
            MeasurePolicy measurePolicyNodeMeasurePolicy = ColumnKt.columnMeasurePolicy(BridgesSettingsKt.TOP, horizontalAlignmentKeyA, composerImpl, 48);
            int currentCompositeKeyHashCode = ComposeFields.keyHash(composerImpl);
            CompositionLocalMap currentCompositionLocalScope = composerImpl.getCurrentCompositionLocalMap();
            Modifier composeModifierMaterialize = ComposedModifierKt.materializeModifier(composerImpl, modifierPadding);
            composerImpl.startReusableNode();
            Function0 factory = ComposeFields.CONSTRUCTOR;
            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = ComposeFields.SET_MEASURE_POLICY;
            Bridges1Kt.updaterSet(composerImpl, measurePolicyNodeMeasurePolicy, setMeasurePolicy);
            Function2 setDensity = ComposeFields.SET_LOCAL_MAP;
            Bridges1Kt.updaterSet(composerImpl, currentCompositionLocalScope, setDensity);
            Integer numValueOf = currentCompositeKeyHashCode;
            Function2 setHash = ComposeFields.SET_KEY_HASH;
            Bridges7Kt.nodeSetInt(composerImpl, setHash, numValueOf);
            Function2 setModifier = ComposeFields.SET_MODIFIER;
            Bridges1Kt.updaterSet(composerImpl, composeModifierMaterialize, setModifier);
            Modifier modifierA = ClipKt.clip(Bridges5Kt.cardSize(modifierCompanion, 100.0F), BridgesRestKt.CIRCLE);
            CompositionLocal colorsKey = ComposeFields.LOCAL_COLORS;
            // The clip is applied before the background, so the surfaceVariant fill takes the
            // circular shape.
            Modifier modifierBackground = Bridges5Kt.cardBackground(modifierA, BridgesMusicKt.surfaceVariantColor((ColorScheme) composerImpl.consume(colorsKey)), RectangleShapeKt.getRectangleShape());
            MeasurePolicy columnMeasurePolicyA = BoxKt.maybeCachedBoxMeasurePolicy(BridgesRestKt.CENTER, false);
            int currentCompositeKeyHashCode2 = ComposeFields.keyHash(composerImpl);
            CompositionLocalMap currentCompositionLocalScope2 = composerImpl.getCurrentCompositionLocalMap();
            Modifier composeModifierMaterialize2 = ComposedModifierKt.materializeModifier(composerImpl, modifierBackground);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            Bridges1Kt.updaterSet(composerImpl, columnMeasurePolicyA, setMeasurePolicy);
            Bridges1Kt.updaterSet(composerImpl, currentCompositionLocalScope2, setDensity);
            ComposeFields.setKeyHash(currentCompositeKeyHashCode2, composerImpl, setHash, composerImpl);
            Bridges1Kt.updaterSet(composerImpl, composeModifierMaterialize2, setModifier);
            CompositionLocal typographyKey = ComposeFields.LOCAL_TYPOGRAPHY;
            TextStyle displaySmall = ((Typography) composerImpl.consume(typographyKey)).getDisplaySmall();
            BridgesOnboardingKt.text("♡", null, Bridges7Kt.onSurfaceVariantColor((ColorScheme) composerImpl.consume(colorsKey)), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, displaySmall, composerImpl, 6, 0, 131066);
            MusicComposeBridges.addSpacer(composerImpl, true, modifierCompanion, 8.0F, composerImpl);
            // Newlines in the string resource become spaces, so the message wraps to the tile's
            // width instead of breaking where the resource text breaks.
            String emptyText = MusicComposeBridges.replace(MusicComposeBridges.getString(composerImpl, R.string.favorite_music_empty), "\n", " ");
            TextStyle bodySmall = ((Typography) composerImpl.consume(typographyKey)).getBodySmall();
            BridgesOnboardingKt.text(emptyText, null, Bridges7Kt.onSurfaceVariantColor((ColorScheme) composerImpl.consume(colorsKey)), 0L, null, null, 0L, Bridges5Kt.cardTextAlignOf(3), 0L, 2, false, 3, 0, null, bodySmall, composerImpl, 0, 24960, 109562);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope compositionScope = composerImpl.endRestartGroup();
        if (compositionScope == null) {
            return;
        }
        // Only the flag word is captured, since the function takes no other inputs to pass on.
        compositionScope.updateScope(new NodeSetterKey(i, 28));
    }

    /**
     * Stacks a header, made of a weighted title and a clickable "see all" label, above a
     * full-width list card bound to listState. Skipping is decided by comparing tracks,
     * audioPlayerViewModel and onTrackClick. The slots of onSeeAllClick and listState are never
     * compared here, so their bits come only from i.
     */
    public static final void showFavoriteMusicSection(List tracks, AudioPlayerViewModel audioPlayerViewModel, Function0 onSeeAllClick, NestedScrollConnection listState, Function0 onTrackClick, Composer composer, int i) {
        Composer composerImpl2 = (Composer) composer;
        composerImpl2.startRestartGroup(822855843);
        int paddingFlags = i | (composerImpl2.changed(tracks) ? 4 : 2) | (composerImpl2.changedInstance(audioPlayerViewModel) ? 32 : 16) | (composerImpl2.changedInstance(onTrackClick) ? 16384 : 8192);
        // 9362 is the sum of the unchanged markers 2, 16, 128, 1024 and 8192. Since only three of
        // those slots are filled from comparisons, the body is skipped only when i already carries
        // 128 and 1024, bit 0 is clear, and tracks, the view model and onTrackClick are all
        // unchanged.
        if (composerImpl2.shouldExecute((paddingFlags & 9363) != 9362, paddingFlags & 1)) {
            Context context = (Context) composerImpl2.consume(ViewKeys.contextLocal);
            MeasurePolicy measurePolicyNodeMeasurePolicy = ColumnKt.columnMeasurePolicy(BridgesSettingsKt.TOP, BridgesSettingsKt.ALIGN_START, composerImpl2, 0);
            int currentCompositeKeyHashCode = ComposeFields.keyHash(composerImpl2);
            CompositionLocalMap currentCompositionLocalScope = composerImpl2.getCurrentCompositionLocalMap();
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier composeModifierMaterialize = ComposedModifierKt.materializeModifier(composerImpl2, modifierCompanion);
            composerImpl2.startReusableNode();
            Function0 factory = ComposeFields.CONSTRUCTOR;
            if (composerImpl2.getInserting()) {
                composerImpl2.createNode(factory);
            } else {
                composerImpl2.useNode();
            }
            Function2 setMeasurePolicy = ComposeFields.SET_MEASURE_POLICY;
            Bridges1Kt.updaterSet(composerImpl2, measurePolicyNodeMeasurePolicy, setMeasurePolicy);
            Function2 setDensity = ComposeFields.SET_LOCAL_MAP;
            Bridges1Kt.updaterSet(composerImpl2, currentCompositionLocalScope, setDensity);
            Integer numValueOf = currentCompositeKeyHashCode;
            Function2 setHash = ComposeFields.SET_KEY_HASH;
            Bridges7Kt.nodeSetInt(composerImpl2, setHash, numValueOf);
            Function2 setModifier = ComposeFields.SET_MODIFIER;
            Bridges1Kt.updaterSet(composerImpl2, composeModifierMaterialize, setModifier);
            Modifier modifierPadding = Bridges6Kt.paddingEdges(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), 16.0F, 8.0F, 16.0F, 8.0F);
            Alignment.Vertical rowAlignment = BridgesSettingsKt.CENTER_VERTICALLY;
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceBetween(), rowAlignment, composerImpl2, 54);
            int currentCompositeKeyHashCode2 = ComposeFields.keyHash(composerImpl2);
            CompositionLocalMap currentCompositionLocalScope2 = composerImpl2.getCurrentCompositionLocalMap();
            Modifier composeModifierMaterialize2 = ComposedModifierKt.materializeModifier(composerImpl2, modifierPadding);
            composerImpl2.startReusableNode();
            if (composerImpl2.getInserting()) {
                composerImpl2.createNode(factory);
            } else {
                composerImpl2.useNode();
            }
            Bridges1Kt.updaterSet(composerImpl2, rowMeasurePolicy, setMeasurePolicy);
            Bridges1Kt.updaterSet(composerImpl2, currentCompositionLocalScope2, setDensity);
            ComposeFields.setKeyHash(currentCompositeKeyHashCode2, composerImpl2, setHash, composerImpl2);
            Bridges1Kt.updaterSet(composerImpl2, composeModifierMaterialize2, setModifier);
            String title = MusicComposeBridges.getString(composerImpl2, R.string.favorite_music_title);
            CompositionLocal typographyKey = ComposeFields.LOCAL_TYPOGRAPHY;
            TextStyle headlineSmall = ((Typography) composerImpl2.consume(typographyKey)).getHeadlineSmall();
            FontWeight bold = BridgesSettingsKt.BOLD;
            // The title carries weight 1, so it takes the width left over after the label.
            // SpaceBetween then pushes the label to the far end of the header.
            BridgesOnboardingKt.text(title, Bridges6Kt.paddingEdges(RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, false), 0.0F, 0.0F, 8.0F, 0.0F), 0L, 0L, bold, null, 0L, null, 0L, 0, false, 0, 0, null, headlineSmall, composerImpl2, 1572864, 0, 131004);
            // The " >" suffix is appended in code, so the string resource only provides the words.
            String seeAll = MusicComposeBridges.getString(composerImpl2, R.string.favorite_music_see_all) + " >";
            TextStyle bodyMedium = ((Typography) composerImpl2.consume(typographyKey)).getBodyMedium();
            long primary = Bridges7Kt.primaryColor((ColorScheme) composerImpl2.consume(ComposeFields.LOCAL_COLORS));
            // Only the label is clickable, not the whole header. onSeeAllClick is used here even
            // though it plays no part in the skip decision.
            BridgesOnboardingKt.text(seeAll, MusicComposeBridges.clickable(modifierCompanion, false, null, onSeeAllClick, 15), primary, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, bodyMedium, composerImpl2, 0, 27648, 106488);
            composerImpl2.endNode();
            Modifier composeModifierWithModifier = NestedScrollModifierKt.nestedScroll(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), listState, null);
            PaddingValues contentPadding = MusicComposeBridges.paddingValues(8.0F, 0.0F, 2);
            Arrangement.HorizontalOrVertical arrangement = BridgesSettingsKt.spacedBy(4.0F);
            // (paddingFlags & 14) == 4 reuses the tracks comparison made at entry, because 4 means
            // changed and 2 means unchanged. The handler is rebuilt when tracks change, when the
            // view model slot is 32 or, with its uncertain bit 64 set, its instance check fails,
            // when the onTrackClick slot is 16384, or when the context instance changes.
            boolean tracksChanged = (paddingFlags & 14) == 4;
            boolean z = composerImpl2.changedInstance(context) | tracksChanged | ((paddingFlags & 112) == 32 || (paddingFlags & 64) != 0 && composerImpl2.changedInstance(audioPlayerViewModel)) | (paddingFlags & 57344) == 16384;
            Object objRememberedValue = composerImpl2.rememberedValue();
            // ComposerEmpty.INSTANCE marks a slot that has never been written, so the handler is
            // also built on first composition.
            if (z || objRememberedValue == ComposerEmpty.EMPTY) {
                // The handler captures tracks and context when it is constructed. Keeping an old
                // instance after tracks changed would leave it holding the previous list, which is
                // why tracks is part of the rebuild condition.
                FavoriteMusicClickHandler clickHandler = new FavoriteMusicClickHandler(tracks, context, audioPlayerViewModel, onTrackClick, 9);
                composerImpl2.updateRememberedValue(clickHandler);
                objRememberedValue = clickHandler;
            }
            LazyDslKt.LazyRow(composeModifierWithModifier, null, contentPadding, false, arrangement, null, null, false, null, (Function1) objRememberedValue, composerImpl2, 24960, 490);
            composerImpl2.endNode();
        } else {
            composerImpl2.skipToGroupEnd();
        }
        ScopeUpdateScope compositionScope = composerImpl2.endRestartGroup();
        if (compositionScope == null) {
            return;
        }
        // The updater receives every argument, including onSeeAllClick and listState, even though
        // those two never took part in the change checks.
        compositionScope.updateScope(new ComposableLambdaWrapper(tracks, audioPlayerViewModel, onSeeAllClick, listState, onTrackClick, i, 5));
    }

    /**
     * Draws a clickable, padded tile for a favorite track: a circular cover, a spacer, the track
     * title and the album title in onSurfaceVariant. The flag slots are 2 or 4 for track and 16 or
     * 32 for onTrackClick.
     */
    public static final void showFavoriteTrackCard(FavoriteTrackWithMetadata track, Function0 onTrackClick, Composer composer, int i) {
        int paddingFlags;
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-198873317);
        if ((i & 6) == 0) {
            // Bit 8 of i selects changedInstance instead of changed for track. A change sets 4 and
            // no change sets 2.
            paddingFlags = i | (((i & 8) == 0 ? composerImpl.changed(track) : composerImpl.changedInstance(track)) ? 4 : 2);
        } else {
            paddingFlags = i;
        }
        if ((i & 48) == 0) {
            paddingFlags |= composerImpl.changedInstance(onTrackClick) ? 32 : 16;
        }
        // 18 is 16 + 2, the unchanged markers of onTrackClick and track. The mask 19 adds bit 0,
        // so the body is skipped only when both are unchanged and bit 0 is clear.
        if (composerImpl.shouldExecute((paddingFlags & 19) != 18, paddingFlags & 1)) {
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // The clickable comes before the padding in the chain, so the padded area belongs to
            // the click target as well.
            Modifier modifierPadding = Bridges7Kt.paddingAll(MusicComposeBridges.clickable(BridgesOnboardingKt.width(modifierCompanion, 130.0F), false, null, onTrackClick, 15), 8.0F);
            Alignment.Horizontal horizontalAlignmentKeyA = BridgesRestKt.CENTER_HORIZONTALLY;
            MeasurePolicy measurePolicyNodeMeasurePolicy = ColumnKt.columnMeasurePolicy(BridgesSettingsKt.TOP, horizontalAlignmentKeyA, composerImpl, 48);
            int currentCompositeKeyHashCode = ComposeFields.keyHash(composerImpl);
            CompositionLocalMap currentCompositionLocalScope = composerImpl.getCurrentCompositionLocalMap();
            Modifier composeModifierMaterialize = ComposedModifierKt.materializeModifier(composerImpl, modifierPadding);
            composerImpl.startReusableNode();
            Function0 factory = ComposeFields.CONSTRUCTOR;
            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = ComposeFields.SET_MEASURE_POLICY;
            Bridges1Kt.updaterSet(composerImpl, measurePolicyNodeMeasurePolicy, setMeasurePolicy);
            Function2 setDensity = ComposeFields.SET_LOCAL_MAP;
            Bridges1Kt.updaterSet(composerImpl, currentCompositionLocalScope, setDensity);
            Integer numValueOf = currentCompositeKeyHashCode;
            Function2 setHash = ComposeFields.SET_KEY_HASH;
            Bridges7Kt.nodeSetInt(composerImpl, setHash, numValueOf);
            Function2 setModifier = ComposeFields.SET_MODIFIER;
            Bridges1Kt.updaterSet(composerImpl, composeModifierMaterialize, setModifier);
            // The cover box is clipped to a circle. The image inside it carries no clip of its
            // own, so it relies on this box for its round shape.
            Modifier modifierA = ClipKt.clip(Bridges5Kt.cardSize(modifierCompanion, 100.0F), BridgesRestKt.CIRCLE);
            MeasurePolicy columnMeasurePolicyA = BoxKt.maybeCachedBoxMeasurePolicy(BridgesRestKt.CENTER, false);
            int currentCompositeKeyHashCode2 = ComposeFields.keyHash(composerImpl);
            CompositionLocalMap currentCompositionLocalScope2 = composerImpl.getCurrentCompositionLocalMap();
            Modifier composeModifierMaterialize2 = ComposedModifierKt.materializeModifier(composerImpl, modifierA);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            Bridges1Kt.updaterSet(composerImpl, columnMeasurePolicyA, setMeasurePolicy);
            Bridges1Kt.updaterSet(composerImpl, currentCompositionLocalScope2, setDensity);
            ComposeFields.setKeyHash(currentCompositeKeyHashCode2, composerImpl, setHash, composerImpl);
            Bridges1Kt.updaterSet(composerImpl, composeModifierMaterialize2, setModifier);
            ImageRequest.Builder imageRequestBuilderBuild = new ImageRequest.Builder((Context) composerImpl.consume(ViewKeys.contextLocal));
            String coverImageUrl = track.getCoverImageUrl();
            // A null cover URL leaves data null. Otherwise the URL goes through ImageUrlResizer
            // with 200.
            imageRequestBuilderBuild.data(coverImageUrl != null ? ImageUrlResizer.resize(200, coverImageUrl) : null);
            imageRequestBuilderBuild.crossfade(true);
            ImageRequest imageRequestBuild = imageRequestBuilderBuild.build();
            Modifier composeModifier = BridgesRestKt.FILL_MAX_SIZE;
            ColorPainter painter = placeholderPainter();
            MusicComposeBridges.AsyncImage(imageRequestBuild, "Favorite track cover", composeModifier, placeholderPainter(), painter, composerImpl, 0, 0);
            MusicComposeBridges.addSpacer(composerImpl, true, modifierCompanion, 8.0F, composerImpl);
            String trackTitle = track.getTrackTitle();
            // A missing title is shown as "Unknown", while a missing album title gives an empty
            // string. In both cases the text element is still emitted.
            if (trackTitle == null) {
                trackTitle = "Unknown";
            }
            CompositionLocal typographyKey = ComposeFields.LOCAL_TYPOGRAPHY;
            TextStyle bodyMedium = ((Typography) composerImpl.consume(typographyKey)).getBodyMedium();
            BridgesOnboardingKt.text(trackTitle, BridgesOnboardingKt.width(modifierCompanion, 100.0F), 0L, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null, bodyMedium, composerImpl, 48, 24960, 110588);
            String albumTitle = track.getAlbumTitle();
            String albumText = albumTitle == null ? "" : albumTitle;
            TextStyle labelLarge = ((Typography) composerImpl.consume(typographyKey)).getLabelLarge();
            // The album line uses onSurfaceVariant, while the title above it is given no explicit
            // color.
            long secondaryColor = Bridges7Kt.onSurfaceVariantColor((ColorScheme) composerImpl.consume(ComposeFields.LOCAL_COLORS));
            BridgesOnboardingKt.text(albumText, BridgesOnboardingKt.width(modifierCompanion, 100.0F), secondaryColor, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null, labelLarge, composerImpl, 48, 24960, 110584);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope compositionScope = composerImpl.endRestartGroup();
        if (compositionScope == null) {
            return;
        }
        // The updater holds i, track and onTrackClick. The constant 8 is passed along with them.
        compositionScope.updateScope(new FavoriteTrackUpdater(i, 8, track, onTrackClick));
    }

    /**
     * Entry point of the music screen. It first remembers a nullable selection, and while that
     * selection is set it shows only PlayerContent and returns early. Otherwise it collects the
     * flows of musicState, listState, playerUiState and PremiumRepository, works out whether any
     * premium content exists, decides whether the banner shows, starts two effects, and draws an
     * outer node holding one of four views, followed by the banner.
     */
    public static final void showMusicScreen(MusicScreenState musicState, AudioPlayerViewModel audioPlayerViewModel, FavoriteTrackHolder listState, MusicScreenState playerUiState, PomodoroViewModel pomodoroViewModel, BannerState bannerState, boolean z, AlbumRepository2 albumRepository, Function0 onBack, Function1 onAdFlowTrigger, Function0 onOpenPremiumRequested, Composer composer, int i, int i1, int i2) {
        Alignment boxCenter = BridgesRestKt.CENTER;
        Object empty = ComposerEmpty.EMPTY;
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(2082939353);
        // Each of the first eight parameters gets its own slot in the flag word, where the lower
        // value means unchanged: 2, 16, 128, 1024, 8192, 65536, 524288 and 4194304. onBack and
        // onAdFlowTrigger are not compared.
        int paddingFlags = i | (composerImpl.changedInstance(musicState) ? 4 : 2) | (composerImpl.changedInstance(audioPlayerViewModel) ? 32 : 16)
                | (composerImpl.changedInstance(listState) ? 256 : 128) | (composerImpl.changedInstance(playerUiState) ? 2048 : 1024)
                | (composerImpl.changedInstance(pomodoroViewModel) ? 16384 : 8192) | (composerImpl.changedInstance(bannerState) ? 131072 : 65536)
                | (composerImpl.changed(z) ? 1048576 : 524288) | (composerImpl.changed(albumRepository) ? 8388608 : 4194304);
        // Bit 1024 of i2 means onOpenPremiumRequested was omitted. In that case its slot in the
        // second flag word is fixed at 6, and a remembered CallbackHolder takes its place in the
        // body.
        int premiumDefault = i2 & 1024;
        int paddingFlags2;
        if (premiumDefault != 0) {
            paddingFlags2 = 6;
        } else if ((i1 & 6) == 0) {
            paddingFlags2 = i1 | (composerImpl.changedInstance(onOpenPremiumRequested) ? 4 : 2);
        } else {
            paddingFlags2 = i1;
        }
        Function1 adFlowTrigger;
        Function0 openPremium;
        // 4793490 is the sum of the eight unchanged markers (2 + 16 + 128 + 1024 + 8192 + 65536 +
        // 524288 + 4194304). The body is skipped only when all eight report unchanged, bit 0 is
        // clear, and the low two bits of the second flag word equal 2.
        if (composerImpl.shouldExecute((paddingFlags & 4793491) != 4793490 || (paddingFlags2 & 3) != 2, paddingFlags & 1)) {
            // On this path adFlowTrigger always comes from a remembered ConfigValue(5), never from
            // onAdFlowTrigger. The argument is only handed on to the updater when the body is
            // skipped.
            Object rememberedAdFlow = composerImpl.rememberedValue();
            if (rememberedAdFlow == empty) {
                rememberedAdFlow = new ConfigValue(5);
                composerImpl.updateRememberedValue(rememberedAdFlow);
            }
            adFlowTrigger = (Function1) rememberedAdFlow;
            if (premiumDefault != 0) {
                Object rememberedPremium = composerImpl.rememberedValue();
                if (rememberedPremium == empty) {
                    rememberedPremium = new CallbackHolder(3);
                    composerImpl.updateRememberedValue(rememberedPremium);
                }
                openPremium = (Function0) rememberedPremium;
            } else {
                openPremium = onOpenPremiumRequested;
            }
            // The remembered trigger is passed to the lazy list near the end of the body.
            // Remembering it here keeps the same instance across recompositions.
            LazyListState delayedTrigger = MusicComposeBridges.rememberListState(composerImpl, 0, 3);
            Object rememberedSelection = composerImpl.rememberedValue();
            if (rememberedSelection == empty) {
                // The selection starts as null. Null keeps the normal views, and any non-null
                // value replaces the whole screen with PlayerContent.
                rememberedSelection = MusicComposeBridges.mutableState(null);
                composerImpl.updateRememberedValue(rememberedSelection);
            }
            MutableState selectionState = (MutableState) rememberedSelection;
            boolean hasSelection = selectionState.getValue() != null;
            Object rememberedBack = composerImpl.rememberedValue();
            if (rememberedBack == empty) {
                rememberedBack = new DialogStateSetter(selectionState, 16);
                composerImpl.updateRememberedValue(rememberedBack);
            }
            // Back handling is enabled only while a selection exists. The remembered callback is
            // built on selectionState, so back is intercepted only while the player view is shown.
            BackHandlerKt.BackHandler(hasSelection, (Function0) rememberedBack, composerImpl, 48, 0);
            if (selectionState.getValue() != null) {
                composerImpl.startReplaceGroup(-840424111);
                AlbumHandler selection = (AlbumHandler) selectionState.getValue();
                Object rememberedDismiss = composerImpl.rememberedValue();
                if (rememberedDismiss == empty) {
                    rememberedDismiss = new DialogStateSetter(selectionState, 17);
                    composerImpl.updateRememberedValue(rememberedDismiss);
                }
                Function0 onDismiss = (Function0) rememberedDismiss;
                int shifted3 = paddingFlags >> 3;
                int sharedList = PomodoroViewModel.$stable;
                int shifted6 = paddingFlags >> 6;
                // The last argument repacks this function's change bits into the callee's layout.
                // Shifts by 3 and 6 move the slots of the view model, playerUiState,
                // pomodoroViewModel, z and albumRepository, and paddingFlags2 << 21, masked to
                // 0x1c00000, moves the bits of openPremium.
                DividerComponent.PlayerContent(selection, audioPlayerViewModel, playerUiState, pomodoroViewModel, z, albumRepository, onDismiss, openPremium, composerImpl,
                        paddingFlags & 0x70 | 0x180248 | shifted3 & 0x380 | 0x1000 | shifted3 & 0x1c00 | 0xe000 & shifted6 | shifted6 & 0x70000
                        | paddingFlags2 << 21 & 0x1c00000);
                composerImpl.endReplaceGroup();
                // The restart group is closed and an updater registered before returning. The
                // early exit therefore leaves the groups balanced just as the normal exit does,
                // and nothing below runs while a selection is shown.
                ScopeUpdateScope selectionScope = composerImpl.endRestartGroup();
                if (selectionScope != null) {
                    selectionScope.updateScope(new MusicScreenUpdater(musicState, audioPlayerViewModel, listState, playerUiState, pomodoroViewModel, bannerState, z, albumRepository, onBack, adFlowTrigger, openPremium, i, i1, i2, 0));
                }
                return;
            }
            // An empty replace group with a key of its own stands in for the player branch,
            // keeping the groups that follow in fixed positions.
            composerImpl.startReplaceGroup(-839970519);
            composerImpl.endReplaceGroup();
            Context context = (Context) composerImpl.consume(ViewKeys.contextLocal);
            int gridColumns;
            // The screen height decides the grid. At 900 dp or more there are 3 columns, and below
            // that there are 2, so an 899 dp screen gets 2. Because the value is read through a
            // composition local, a new configuration causes a recomposition with a fresh count.
            if (((Configuration) composerImpl.consume(ViewKeys.configurationLocal)).screenHeightDp >= 900) {
                gridColumns = 3;
            } else {
                gridColumns = 2;
            }
            // Each flow becomes a state that recomposes this function when it emits. Sections,
            // loading, error and index come from musicState, and the premium flag comes from
            // PremiumRepository.
            State listStateValue = MusicComposeBridges.rememberStateOf(listState.favorites, composerImpl);
            State playerUiValue = MusicComposeBridges.rememberStateOf(playerUiState.uiFlow, composerImpl);
            State sectionsState = MusicComposeBridges.rememberStateOf(musicState.sectionsFlow, composerImpl);
            State loadingState = MusicComposeBridges.rememberStateOf(musicState.loadingFlow, composerImpl);
            State errorState = MusicComposeBridges.rememberStateOf(musicState.errorFlow, composerImpl);
            State indexState = MusicComposeBridges.rememberStateOf(musicState.indexFlow, composerImpl);
            int buildValue = PremiumRepository.$stable;
            State premiumState = MusicComposeBridges.rememberStateOf(MusicComposeBridges.premiumFlow, composerImpl);
            Object rememberedBanner = composerImpl.rememberedValue();
            if (rememberedBanner == empty) {
                rememberedBanner = MusicComposeBridges.mutableState(Boolean.FALSE);
                composerImpl.updateRememberedValue(rememberedBanner);
            }
            MutableState bannerVisibleState = (MutableState) rememberedBanner;
            // The premium search below runs only on first composition or when the sections list
            // compares unequal to the previous one. Otherwise the remembered Boolean is reused.
            boolean sectionsChanged = composerImpl.changed((List) sectionsState.getValue());
            Object rememberedPremiumContent = composerImpl.rememberedValue();
            if (sectionsChanged || rememberedPremiumContent == empty) {
                List sections = (List) sectionsState.getValue();
                // True when any album is premium or holds a premium track.
                boolean hasPremiumContent;
                // Example: take one section with albums A and B, both not premium. A has no tracks
                // and is passed over. B's tracks are [free, premium]: the do-while reads the free
                // track and loops, then reads the premium track, exits, and reaches the true
                // assignment. An empty sections list falls straight through to false.
                search: {
                    if (sections == null || !sections.isEmpty()) {
                        Iterator iterator = sections.iterator();
                        while (iterator.hasNext()) {
                            List<BgmAlbum> albums = ((SectionItem) iterator.next()).getAlbums();
                            if (albums == null || albums.isEmpty()) {
                                continue;
                            }
                            // Control reaches the true assignment in two cases: the album itself
                            // is premium, or the do-while stopped on a premium track. Running out
                            // of tracks jumps to the next album instead.
                            albumLoop: for (BgmAlbum album : albums) {
                                if (!album.isPremium()) {
                                    List<BgmTrack> tracks = album.getTracks();
                                    if (tracks == null || tracks.isEmpty()) {
                                        continue;
                                    }
                                    Iterator<BgmTrack> trackIterator = tracks.iterator();
                                    do {
                                        if (!trackIterator.hasNext()) {
                                            continue albumLoop;
                                        }
                                    } while (!trackIterator.next().isPremium());
                                }
                                hasPremiumContent = true;
                                break search;
                            }
                        }
                    }
                    // Reached only when sections is empty, or when every album in every section
                    // was searched without finding any premium content.
                    hasPremiumContent = false;
                }
                rememberedPremiumContent = hasPremiumContent;
                composerImpl.updateRememberedValue(rememberedPremiumContent);
            }
            boolean premiumContentAvailable = (Boolean) rememberedPremiumContent;
            Unit unitKey = Unit.INSTANCE;
            boolean contextChanged = composerImpl.changedInstance(context);
            Object rememberedAction = composerImpl.rememberedValue();
            // The action is rebuilt only when the context instance changes or on first
            // composition.
            if (contextChanged || rememberedAction == empty) {
                rememberedAction = new HomeBackgroundAction(context, null, 4);
                composerImpl.updateRememberedValue(rememberedAction);
            }
            // The effect is keyed on the constant UnitKey, so key comparison never restarts it.
            MusicComposeBridges.LaunchedEffectOnce(composerImpl, (Function2) rememberedAction, unitKey);
            composerImpl.startReplaceGroup(-838389364);
            Object rememberedVisibility = composerImpl.rememberedValue();
            if (rememberedVisibility == empty) {
                // The override starts as "auto" and is remembered, so its value survives
                // recompositions.
                rememberedVisibility = MusicComposeBridges.mutableState("auto");
                composerImpl.updateRememberedValue(rememberedVisibility);
            }
            MutableState visibilityOverride = (MutableState) rememberedVisibility;
            composerImpl.endReplaceGroup();
            String visibility = (String) visibilityOverride.getValue();
            boolean showBanner;
            // "force_show" shows the banner outright and "force_hide" hides it. Any other value
            // defers to the remote flag, which must be on while z is false and premium content
            // exists. Example: with the flag on and premium content present, the banner shows only
            // when z is false.
            if (!kotlin.jvm.internal.Intrinsics.areEqual(visibility, "force_show")) {
                if (!kotlin.jvm.internal.Intrinsics.areEqual(visibility, "force_hide")) {
                    boolean bannerEnabled;
                    // An empty remote value counts as enabled.
                    if (RemoteConfigManager.getString("sub_banner_enable_music_screen").length() == 0) {
                        bannerEnabled = true;
                    } else {
                        // The config instance is created lazily on first use. If the instance is
                        // still null after init, or if reading throws anything, the banner stays
                        // disabled instead of failing composition.
                        try {
                            if (RemoteConfigManager.remoteConfig == null) {
                                RemoteConfigManager.initialize();
                            }
                            FirebaseRemoteConfig configValues = RemoteConfigManager.remoteConfig;
                            if (configValues != null) {
                                bannerEnabled = configValues.getBoolean("sub_banner_enable_music_screen");
                            } else {
                                bannerEnabled = false;
                            }
                        } catch (Throwable e1) {
                            bannerEnabled = false;
                        }
                    }
                    if (bannerEnabled && !z && premiumContentAvailable) {
                        showBanner = true;
                    } else {
                        showBanner = false;
                    }
                } else {
                    showBanner = false;
                }
            } else {
                showBanner = true;
            }
            MusicComposeBridges.rememberStateOf(bannerState.bannerFlow, composerImpl);
            Integer index = (Integer) indexState.getValue();
            List sectionsValue = (List) sectionsState.getValue();
            // The effect block is rebuilt when the musicState slot reads 4 or its instance check
            // fails, or when either state holder changes. LaunchedEffect is keyed on the current
            // index and sections values, so a change in either one, for example the index going
            // from 0 to 3, restarts it.
            boolean statesChanged = composerImpl.changed(indexState) | composerImpl.changed(sectionsState);
            // The instance check runs only for an uncertain slot (bit 8), as the Compose compiler
            // writes it, so a recomposition reads the same slots as the first composition did.
            boolean effectChanged = ((paddingFlags & 14) == 4 || (paddingFlags & 8) != 0 && composerImpl.changedInstance(musicState)) | statesChanged;
            Object rememberedEffect = composerImpl.rememberedValue();
            if (effectChanged || rememberedEffect == empty) {
                LaunchedEffectLambda effect = new LaunchedEffectLambda(musicState, indexState, sectionsState, selectionState, null, 1);
                composerImpl.updateRememberedValue(effect);
                rememberedEffect = effect;
            }
            MusicComposeBridges.LaunchedEffect(index, sectionsValue, (Function2) rememberedEffect, composerImpl);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier modifierPaddingHorizontal = Bridges7Kt.paddingSymmetric(SizeKt.fillMaxSize(Modifier.Companion, 1.0F), 8.0F, 0.0F);
            MeasurePolicy measurePolicyNodeMeasurePolicy = ColumnKt.columnMeasurePolicy(BridgesSettingsKt.TOP, BridgesSettingsKt.ALIGN_START, composerImpl, 0);
            int currentCompositeKeyHashCode = ComposeFields.keyHash(composerImpl);
            CompositionLocalMap currentCompositionLocalScope = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize = ComposedModifierKt.materializeModifier(composerImpl, modifierPaddingHorizontal);
            Function0 factory = ComposeFields.CONSTRUCTOR;
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = ComposeFields.SET_MEASURE_POLICY;
            Bridges1Kt.updaterSet(composerImpl, measurePolicyNodeMeasurePolicy, setMeasurePolicy);
            Function2 setDensity = ComposeFields.SET_LOCAL_MAP;
            Bridges1Kt.updaterSet(composerImpl, currentCompositionLocalScope, setDensity);
            Integer numValueOf = currentCompositeKeyHashCode;
            Function2 setHash = ComposeFields.SET_KEY_HASH;
            Bridges7Kt.nodeSetInt(composerImpl, setHash, numValueOf);
            Function2 setModifier = ComposeFields.SET_MODIFIER;
            Bridges1Kt.updaterSet(composerImpl, modifierMaterialize, setModifier);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // The branch order sets priority: loading beats an error, an error beats an empty
            // list, and only a loaded, error-free, non-empty list reaches the lazy list. Each
            // branch opens a replace group with its own key, so moving between states replaces the
            // whole subtree.
            if ((Boolean) loadingState.getValue()) {
                composerImpl.startReplaceGroup(433061324);
                // Weight 1 with fill true gives the box all the remaining space of the outer node,
                // so the centered indicator sits in the middle of the free area.
                Modifier weighted = columnScope.weight(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), 1.0F, true);
                MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(boxCenter, false);
                int currentCompositeKeyHashCode2 = ComposeFields.keyHash(composerImpl);
                CompositionLocalMap currentCompositionLocalScope2 = composerImpl.getCurrentCompositionLocalMap();
                Modifier modifierMaterialize2 = ComposedModifierKt.materializeModifier(composerImpl, weighted);
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(factory);
                } else {
                    composerImpl.useNode();
                }
                Bridges1Kt.updaterSet(composerImpl, boxPolicy, setMeasurePolicy);
                Bridges1Kt.updaterSet(composerImpl, currentCompositionLocalScope2, setDensity);
                ComposeFields.setKeyHash(currentCompositeKeyHashCode2, composerImpl, setHash, composerImpl);
                Bridges1Kt.updaterSet(composerImpl, modifierMaterialize2, setModifier);
                MusicComposeBridges.showProgress(null, 0L, 0.0F, 0L, 0, 0.0F, composerImpl, 0, 63);
                composerImpl.endNode();
                // The true close ends the centered box and the false close ends the branch's
                // replace group. Every branch closes in this order.
                composerImpl.endReplaceGroup();
            } else if ((String) errorState.getValue() == null) {
                if (((List) sectionsState.getValue()).isEmpty()) {
                    composerImpl.startReplaceGroup(433926720);
                    Modifier weighted = columnScope.weight(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), 1.0F, true);
                    MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(boxCenter, false);
                    int currentCompositeKeyHashCode2 = ComposeFields.keyHash(composerImpl);
                    CompositionLocalMap currentCompositionLocalScope2 = composerImpl.getCurrentCompositionLocalMap();
                    Modifier modifierMaterialize2 = ComposedModifierKt.materializeModifier(composerImpl, weighted);
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(factory);
                    } else {
                        composerImpl.useNode();
                    }
                    Bridges1Kt.updaterSet(composerImpl, boxPolicy, setMeasurePolicy);
                    Bridges1Kt.updaterSet(composerImpl, currentCompositionLocalScope2, setDensity);
                    ComposeFields.setKeyHash(currentCompositeKeyHashCode2, composerImpl, setHash, composerImpl);
                    Bridges1Kt.updaterSet(composerImpl, modifierMaterialize2, setModifier);
                    BridgesOnboardingKt.text(MusicComposeBridges.getString(composerImpl, R.string.music_empty_message), Bridges7Kt.paddingAll(modifierCompanion, 8.0F), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, 48, 0, 262140);
                    composerImpl.endNode();
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceGroup(434811553);
                    // The header state is remembered in this branch's group, so it is created
                    // again whenever the list view comes back after a loading, error or empty
                    // view.
                    Object rememberedHeader = composerImpl.rememberedValue();
                    if (rememberedHeader == empty) {
                        rememberedHeader = new MusicHeaderState();
                        composerImpl.updateRememberedValue(rememberedHeader);
                    }
                    MusicHeaderState headerState = (MusicHeaderState) rememberedHeader;
                    Object rememberedDescriptions = composerImpl.rememberedValue();
                    if (rememberedDescriptions == empty) {
                        // The ten description ids are remembered as a list, and a random pick from
                        // that list is remembered separately. The header text therefore stays
                        // fixed across recompositions and changes only when this branch's group is
                        // created anew.
                        rememberedDescriptions = CollectionsKt.listOf(new Integer[]{R.string.music_header_description_1,
                                R.string.music_header_description_2, R.string.music_header_description_3,
                                R.string.music_header_description_4, R.string.music_header_description_5,
                                R.string.music_header_description_6, R.string.music_header_description_7,
                                R.string.music_header_description_8, R.string.music_header_description_9,
                                R.string.music_header_description_10});
                        composerImpl.updateRememberedValue(rememberedDescriptions);
                    }
                    List descriptions = (List) rememberedDescriptions;
                    Object rememberedDescription = composerImpl.rememberedValue();
                    if (rememberedDescription == empty) {
                        rememberedDescription = ((Number) MusicComposeBridges.randomElement(descriptions)).intValue();
                        composerImpl.updateRememberedValue(rememberedDescription);
                    }
                    int descriptionResId = ((Number) rememberedDescription).intValue();
                    Modifier weighted = columnScope.weight(modifierCompanion, 1.0F, true);
                    // The list content is rebuilt when anything it captures may have changed:
                    // showBanner, the premium, player, list and sections states, the context, the
                    // column count, the view model (slot 32 or instance check), openPremium
                    // (second word reads 4), z (bit 1048576) or bannerState. Example: a height
                    // change past 900 dp moves gridColumns from 2 to 3 and yields a new
                    // MusicListContent.
                    // The instance checks run only for an uncertain slot (64, 262144), as the
                    // Compose compiler writes them, so recompositions read the slots the first
                    // composition wrote.
                    boolean contentChanged = composerImpl.changed(showBanner) | composerImpl.changed(premiumState) | composerImpl.changed(playerUiValue)
                            | ((paddingFlags & 112) == 32 || (paddingFlags & 64) != 0 && composerImpl.changedInstance(audioPlayerViewModel)) | (paddingFlags2 & 14) == 4
                            | composerImpl.changed(listStateValue) | composerImpl.changed(sectionsState) | composerImpl.changedInstance(context)
                            | composerImpl.changed(gridColumns) | (paddingFlags & 3670016) == 1048576
                            | ((paddingFlags & 458752) == 131072 || (paddingFlags & 262144) != 0 && composerImpl.changedInstance(bannerState));
                    Object rememberedContent = composerImpl.rememberedValue();
                    if (contentChanged || rememberedContent == empty) {
                        MusicListContent content = new MusicListContent(descriptionResId, showBanner, premiumState, bannerVisibleState, audioPlayerViewModel, headerState, openPremium,
                                playerUiValue, selectionState, listStateValue, sectionsState, context, gridColumns, z, bannerState);
                        composerImpl.updateRememberedValue(content);
                        rememberedContent = content;
                    }
                    LazyDslKt.LazyColumn(weighted, delayedTrigger, null, false, null, null, null, false, null, (Function1) rememberedContent, composerImpl, 0, 508);
                    composerImpl.endReplaceGroup();
                }
            } else {
                composerImpl.startReplaceGroup(433390327);
                Modifier weighted = columnScope.weight(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), 1.0F, true);
                MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(boxCenter, false);
                int currentCompositeKeyHashCode2 = ComposeFields.keyHash(composerImpl);
                CompositionLocalMap currentCompositionLocalScope2 = composerImpl.getCurrentCompositionLocalMap();
                Modifier modifierMaterialize2 = ComposedModifierKt.materializeModifier(composerImpl, weighted);
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(factory);
                } else {
                    composerImpl.useNode();
                }
                Bridges1Kt.updaterSet(composerImpl, boxPolicy, setMeasurePolicy);
                Bridges1Kt.updaterSet(composerImpl, currentCompositionLocalScope2, setDensity);
                ComposeFields.setKeyHash(currentCompositeKeyHashCode2, composerImpl, setHash, composerImpl);
                Bridges1Kt.updaterSet(composerImpl, modifierMaterialize2, setModifier);
                String errorMessage = (String) errorState.getValue();
                // A null message is formatted as an empty string, so the placeholder in the
                // resource is still filled.
                String errorText = MusicComposeBridges.getFormattedString(R.string.error_occurred, new Object[]{errorMessage == null ? "" : errorMessage}, composerImpl);
                long errorColor = BridgesMusicKt.errorColor((ColorScheme) composerImpl.consume(ComposeFields.LOCAL_COLORS));
                BridgesOnboardingKt.text(errorText, Bridges7Kt.paddingAll(modifierCompanion, 8.0F), errorColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, 48, 0, 262136);
                composerImpl.endNode();
                composerImpl.endReplaceGroup();
            }
            // Closes the outer node opened before the branches. The banner below is therefore
            // emitted as its sibling, not inside it.
            composerImpl.endNode();
            // bannerVisibleState starts as false and is also passed to MusicListContent. The
            // dismiss setter here is built on the same state, so the list and the banner share one
            // visibility flag.
            boolean bannerVisible = (Boolean) bannerVisibleState.getValue();
            Object rememberedBannerDismiss = composerImpl.rememberedValue();
            if (rememberedBannerDismiss == empty) {
                rememberedBannerDismiss = new DialogStateSetter(bannerVisibleState, 18);
                composerImpl.updateRememberedValue(rememberedBannerDismiss);
            }
            UpgradePrompt.INSTANCE.show(bannerVisible, (Function0) rememberedBannerDismiss, "music_screen_banner", null, null, composerImpl, 432, 24);
        } else {
            composerImpl.skipToGroupEnd();
            // The skip path keeps the arguments as passed, so the updater receives them rather
            // than the remembered replacements stored on the executed path.
            adFlowTrigger = onAdFlowTrigger;
            openPremium = onOpenPremiumRequested;
        }
        ScopeUpdateScope compositionScope = composerImpl.endRestartGroup();
        if (compositionScope == null) {
            return;
        }
        // The final argument is 1 here and 0 on the early return from the player branch.
        // Everything else matches the updater built there.
        compositionScope.updateScope(new MusicScreenUpdater(musicState, audioPlayerViewModel, listState, playerUiState, pomodoroViewModel, bannerState, z, albumRepository, onBack, adFlowTrigger, openPremium, i, i1, i2, 1));
    }

    /**
     * Draws a clickable, padded tile whose circular primary-colored badge holds the play-all label
     * in bold onPrimary, followed by a spacer and a further text in bodyMedium. onClick is the
     * only parameter compared.
     */
    public static final void showPlayAllRow(Function0 onClick, Composer composer, int i) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-2006563055);
        int paddingFlags = i | (composerImpl.changedInstance(onClick) ? 4 : 2);
        // 2 is onClick's unchanged marker. Since bit 0 is also in the mask 3, the body is skipped
        // only when onClick is unchanged and bit 0 is clear.
        if (composerImpl.shouldExecute((paddingFlags & 3) != 2, paddingFlags & 1)) {
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier modifierPadding = Bridges7Kt.paddingAll(MusicComposeBridges.clickable(BridgesOnboardingKt.width(modifierCompanion, 130.0F), false, null, onClick, 15), 8.0F);
            Alignment.Horizontal horizontalAlignmentKeyA = BridgesRestKt.CENTER_HORIZONTALLY;
            MeasurePolicy measurePolicyNodeMeasurePolicy = ColumnKt.columnMeasurePolicy(BridgesSettingsKt.TOP, horizontalAlignmentKeyA, composerImpl, 48);
            int currentCompositeKeyHashCode = ComposeFields.keyHash(composerImpl);
            CompositionLocalMap currentCompositionLocalScope = composerImpl.getCurrentCompositionLocalMap();
            Modifier composeModifierMaterialize = ComposedModifierKt.materializeModifier(composerImpl, modifierPadding);
            composerImpl.startReusableNode();
            Function0 factory = ComposeFields.CONSTRUCTOR;
            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = ComposeFields.SET_MEASURE_POLICY;
            Bridges1Kt.updaterSet(composerImpl, measurePolicyNodeMeasurePolicy, setMeasurePolicy);
            Function2 setDensity = ComposeFields.SET_LOCAL_MAP;
            Bridges1Kt.updaterSet(composerImpl, currentCompositionLocalScope, setDensity);
            Integer numValueOf = currentCompositeKeyHashCode;
            Function2 setHash = ComposeFields.SET_KEY_HASH;
            Bridges7Kt.nodeSetInt(composerImpl, setHash, numValueOf);
            Function2 setModifier = ComposeFields.SET_MODIFIER;
            Bridges1Kt.updaterSet(composerImpl, composeModifierMaterialize, setModifier);
            Modifier modifierA = ClipKt.clip(Bridges5Kt.cardSize(modifierCompanion, 100.0F), BridgesRestKt.CIRCLE);
            CompositionLocal colorsKey = ComposeFields.LOCAL_COLORS;
            // The clip comes before the background, so the primary fill takes the circular shape.
            Modifier modifierBackground = Bridges5Kt.cardBackground(modifierA, Bridges7Kt.primaryColor((ColorScheme) composerImpl.consume(colorsKey)), RectangleShapeKt.getRectangleShape());
            MeasurePolicy columnMeasurePolicyA = BoxKt.maybeCachedBoxMeasurePolicy(BridgesRestKt.CENTER, false);
            int currentCompositeKeyHashCode2 = ComposeFields.keyHash(composerImpl);
            CompositionLocalMap currentCompositionLocalScope2 = composerImpl.getCurrentCompositionLocalMap();
            Modifier composeModifierMaterialize2 = ComposedModifierKt.materializeModifier(composerImpl, modifierBackground);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            Bridges1Kt.updaterSet(composerImpl, columnMeasurePolicyA, setMeasurePolicy);
            Bridges1Kt.updaterSet(composerImpl, currentCompositionLocalScope2, setDensity);
            ComposeFields.setKeyHash(currentCompositeKeyHashCode2, composerImpl, setHash, composerImpl);
            Bridges1Kt.updaterSet(composerImpl, composeModifierMaterialize2, setModifier);
            String playAll = MusicComposeBridges.getString(composerImpl, R.string.favorite_music_play_all);
            CompositionLocal typographyKey = ComposeFields.LOCAL_TYPOGRAPHY;
            TextStyle labelLarge = ((Typography) composerImpl.consume(typographyKey)).getLabelLarge();
            FontWeight bold = BridgesSettingsKt.BOLD;
            long onPrimary = Bridges5Kt.cardOnPrimaryColor((ColorScheme) composerImpl.consume(colorsKey));
            BridgesOnboardingKt.text(playAll, Bridges7Kt.paddingAll(modifierCompanion, 8.0F), onPrimary, 0L, bold, null, 0L, Bridges5Kt.cardTextAlignOf(3), 0L, 0, false, 0, 0, null, labelLarge, composerImpl, 1572912, 0, 129976);
            MusicComposeBridges.addSpacer(composerImpl, true, modifierCompanion, 8.0F, composerImpl);
            BridgesOnboardingKt.text("", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, ((Typography) composerImpl.consume(typographyKey)).getBodyMedium(), composerImpl, 6, 24576, 114686);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope compositionScope = composerImpl.endRestartGroup();
        if (compositionScope == null) {
            return;
        }
        compositionScope.updateScope(new PlayAllRowUpdater(i, onClick));
    }

    /**
     * Same tile layout as showFavoriteTrackCard, but for a TopTrackStats and with a modifier
     * supplied by the caller. The caller's modifier is wrapped directly by clickable and padding,
     * whereas showFavoriteTrackCard starts from b.s(modifierCompanion, 130). Bit 1 of i2 marks
     * modifier as omitted, and the companion modifier is then used.
     */
    public static final void showRecentTrackCard(Modifier modifier, TopTrackStats track, Function0 onTrackClick, Composer composer, int i, int i2) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-1541194914);
        int i_offset2 = i2 & 1;
        int paddingFlags3;
        Modifier modifier2;
        if (i_offset2 != 0) {
            paddingFlags3 = i | 6;
            modifier2 = modifier;
        } else if ((i & 6) == 0) {
            modifier2 = modifier;
            paddingFlags3 = (composerImpl.changed(modifier2) ? 4 : 2) | i;
        } else {
            modifier2 = modifier;
            paddingFlags3 = i;
        }
        if ((i & 48) == 0) {
            // Bit 64 of i selects changedInstance instead of changed for track. A change sets 32
            // and no change sets 16.
            paddingFlags3 |= ((i & 64) == 0 ? composerImpl.changed(track) : composerImpl.changedInstance(track)) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            paddingFlags3 |= composerImpl.changedInstance(onTrackClick) ? 256 : 128;
        }
        // 146 is 128 + 16 + 2, the unchanged markers of onTrackClick, track and modifier. The mask
        // 147 adds bit 0, so the body is skipped only when all three are unchanged and bit 0 is
        // clear.
        if (composerImpl.shouldExecute((paddingFlags3 & 147) != 146, paddingFlags3 & 1)) {
            Modifier.Companion modifierCompanion = Modifier.Companion;
            if (i_offset2 != 0) {
                modifier2 = modifierCompanion;
            }
            // The clickable wraps the caller's modifier before the padding is applied, so the
            // padding is part of the click target.
            Modifier modifierPadding = Bridges7Kt.paddingAll(MusicComposeBridges.clickable(modifier2, false, null, onTrackClick, 15), 8.0F);
            Alignment.Horizontal horizontalAlignmentKeyA = BridgesRestKt.CENTER_HORIZONTALLY;
            MeasurePolicy measurePolicyNodeMeasurePolicy = ColumnKt.columnMeasurePolicy(BridgesSettingsKt.TOP, horizontalAlignmentKeyA, composerImpl, 48);
            int currentCompositeKeyHashCode = ComposeFields.keyHash(composerImpl);
            CompositionLocalMap currentCompositionLocalScope = composerImpl.getCurrentCompositionLocalMap();
            Modifier composeModifierMaterialize = ComposedModifierKt.materializeModifier(composerImpl, modifierPadding);
            composerImpl.startReusableNode();
            Function0 factory = ComposeFields.CONSTRUCTOR;
            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = ComposeFields.SET_MEASURE_POLICY;
            Bridges1Kt.updaterSet(composerImpl, measurePolicyNodeMeasurePolicy, setMeasurePolicy);
            Function2 setDensity = ComposeFields.SET_LOCAL_MAP;
            Bridges1Kt.updaterSet(composerImpl, currentCompositionLocalScope, setDensity);
            Integer numValueOf = currentCompositeKeyHashCode;
            Function2 setHash = ComposeFields.SET_KEY_HASH;
            Bridges7Kt.nodeSetInt(composerImpl, setHash, numValueOf);
            Function2 setModifier = ComposeFields.SET_MODIFIER;
            Bridges1Kt.updaterSet(composerImpl, composeModifierMaterialize, setModifier);
            Modifier modifierA = ClipKt.clip(Bridges5Kt.cardSize(modifierCompanion, 100.0F), BridgesRestKt.CIRCLE);
            MeasurePolicy columnMeasurePolicyA = BoxKt.maybeCachedBoxMeasurePolicy(BridgesRestKt.CENTER, false);
            int currentCompositeKeyHashCode2 = ComposeFields.keyHash(composerImpl);
            CompositionLocalMap currentCompositionLocalScope2 = composerImpl.getCurrentCompositionLocalMap();
            Modifier composeModifierMaterialize2 = ComposedModifierKt.materializeModifier(composerImpl, modifierA);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            Bridges1Kt.updaterSet(composerImpl, columnMeasurePolicyA, setMeasurePolicy);
            Bridges1Kt.updaterSet(composerImpl, currentCompositionLocalScope2, setDensity);
            ComposeFields.setKeyHash(currentCompositeKeyHashCode2, composerImpl, setHash, composerImpl);
            Bridges1Kt.updaterSet(composerImpl, composeModifierMaterialize2, setModifier);
            ImageRequest.Builder imageRequestBuilderBuild = new ImageRequest.Builder((Context) composerImpl.consume(ViewKeys.contextLocal));
            String coverImageUrl = track.getCoverImageUrl();
            // A null cover URL leaves data null. Otherwise the URL goes through ImageUrlResizer
            // with 200, the same as the favorite card.
            imageRequestBuilderBuild.data(coverImageUrl != null ? ImageUrlResizer.resize(200, coverImageUrl) : null);
            imageRequestBuilderBuild.crossfade(true);
            ImageRequest imageRequestBuild = imageRequestBuilderBuild.build();
            Modifier composeModifier = BridgesRestKt.FILL_MAX_SIZE;
            ColorPainter painter = placeholderPainter();
            MusicComposeBridges.AsyncImage(imageRequestBuild, "Recent track cover", composeModifier, placeholderPainter(), painter, composerImpl, 0, 0);
            MusicComposeBridges.addSpacer(composerImpl, true, modifierCompanion, 8.0F, composerImpl);
            String title = track.getTitle();
            // A missing title is shown as "Unknown", and a missing album title falls back to an
            // empty string two lines below.
            if (title == null) {
                title = "Unknown";
            }
            CompositionLocal typographyKey = ComposeFields.LOCAL_TYPOGRAPHY;
            TextStyle bodyMedium = ((Typography) composerImpl.consume(typographyKey)).getBodyMedium();
            BridgesOnboardingKt.text(title, BridgesOnboardingKt.width(modifierCompanion, 100.0F), 0L, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null, bodyMedium, composerImpl, 48, 24960, 110588);
            String albumTitle = track.getAlbumTitle();
            String albumText = albumTitle == null ? "" : albumTitle;
            TextStyle labelLarge = ((Typography) composerImpl.consume(typographyKey)).getLabelLarge();
            long secondaryColor = Bridges7Kt.onSurfaceVariantColor((ColorScheme) composerImpl.consume(ComposeFields.LOCAL_COLORS));
            BridgesOnboardingKt.text(albumText, BridgesOnboardingKt.width(modifierCompanion, 100.0F), secondaryColor, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null, labelLarge, composerImpl, 48, 24960, 110584);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope compositionScope = composerImpl.endRestartGroup();
        if (compositionScope == null) {
            return;
        }
        // modifier2 holds the companion modifier when the default was taken in the body. It is
        // stored with both flag words, track and onTrackClick.
        compositionScope.updateScope(new RecentTrackUpdater(i, i2, 1, modifier2, track, onTrackClick));
    }
}
