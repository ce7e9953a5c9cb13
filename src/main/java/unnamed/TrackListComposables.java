/*
 * Builds a track list screen whose backdrop colors come from the current album cover.
 * TrackListScreen compares its arguments with the composer and remembers a coroutine scope, an
 * animatable, a mutable flag and several derived states on the first pass. It picks the section
 * title by list type and hands everything to a cached content lambda, which ImageColorBackground
 * renders. ImageColorBackground starts an effect keyed on the cover image, reads the shared
 * ColorResults.SOURCE state, darkens light palette colors with toContrastColor and passes two
 * palettes to its content. DividerLine draws a thin rounded divider, and each composable stores a
 * restart block so the composer can call it again with the same arguments.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;

import androidx.compose.animation.core.Animatable;
import androidx.compose.animation.core.AnimatableKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsets_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.unit.Density;
import androidx.core.graphics.ColorUtils;

import com.renravo.studyaide.R;
import com.renravo.studyaide.feature.audio.domain.model.BgmAlbum;
import com.renravo.studyaide.feature.audio.domain.model.Track;
import com.renravo.studyaide.feature.audio.domain.model.TrackListType;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.ranges.RangesKt;
import kotlinx.coroutines.CoroutineScope;

public abstract class TrackListComposables {

    // The composition locals the screen reads, as fields.
    private static final CompositionLocal LOCAL_CONTEXT = AndroidCompositionLocals_androidKt.getLocalContext();
    private static final CompositionLocal LOCAL_DENSITY = CompositionLocalsKt.getLocalDensity();
    private static final CompositionLocal LOCAL_CONFIGURATION = AndroidCompositionLocals_androidKt.getLocalConfiguration();

    private static MutableState mutableStateOf(Object value) {
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

/**
 * Arguments are compared with the composer and packed into three-bit slots of the $dirty words;
 * the body runs only if some slot reports a change, otherwise the earlier output is kept. The
 * onSleepTimerSetting argument is not used in the body, because a remembered default takes its
 * place there.
 */
public static final void TrackListScreen(RotationTarget uiState, Function0 onTrackSelected, Function0 onLyricsClick, Function0 onFavoriteClick, Function1 onSleepTimerSetting, float progress, int currentIndex, boolean isPlaying, Function0 onSubtitleClick, Function0 onAddToPlaylist, Function0 onMoreClick, Function0 onNavigateBack, Function0 onRateUs, PlayerUiState actions, Modifier modifier, Composer composer, int $changed) {
        Track safeTrack = uiState.currentTrack;
        // getClass on a null reference throws NullPointerException, so onTrackSelected and actions
        // must be non-null; the other callbacks are not checked this way.
        onTrackSelected.getClass();
        actions.getClass();
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-112261422);
        int $dirty;
        // When the caller's two bits for uiState are zero, the composer is asked whether it
        // changed and the slot gets 4 (changed) or 2 (unchanged); bit 8 selects an instance
        // comparison instead of an equality one. Non-zero caller bits are kept as given. The
        // blocks below repeat this for each argument, each slot three bits higher.
        if (($changed & 6) == 0) {
            $dirty = ((($changed & 8) == 0 ? composerImpl.changed(uiState) : composerImpl.changedInstance(uiState)) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= composerImpl.changedInstance(onTrackSelected) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= composerImpl.changedInstance(onLyricsClick) ? 256 : 128;
        }
        // The onSleepTimerSetting slot is filled with the fixed 0x6000 instead of a comparison.
        int $dirty2 = (($changed & 0xc00) == 0 ? $dirty | (composerImpl.changedInstance(onFavoriteClick) ? 2048 : 1024) : $dirty) | 0x6000;
        if (($changed & 0x30000) == 0) {
            $dirty2 |= composerImpl.changed(progress) ? 131072 : 65536;
        }
        if (($changed & 0x180000) == 0) {
            $dirty2 |= composerImpl.changed(currentIndex) ? 1048576 : 524288;
        }
        if (($changed & 0xc00000) == 0) {
            $dirty2 |= composerImpl.changed(isPlaying) ? 8388608 : 4194304;
        }
        if (($changed & 0x6000000) == 0) {
            $dirty2 |= composerImpl.changedInstance(onSubtitleClick) ? 67108864 : 33554432;
        }
        int $dirty3 = ($changed & 0x30000000) == 0 ? $dirty2 | (composerImpl.changedInstance(onAddToPlaylist) ? 536870912 : 268435456) : $dirty2;
        // A second word covers the remaining arguments: the constant 0x1000 supplies a fixed bit,
        // and onMoreClick, onNavigateBack, onRateUs, actions and modifier are compared on every
        // pass regardless of $changed.
        int $dirtyExtra = 0x1000 | (composerImpl.changedInstance(onMoreClick) ? 4 : 2) | (composerImpl.changedInstance(onNavigateBack) ? 32 : 16) | (composerImpl.changedInstance(onRateUs) ? 256 : 128) | (composerImpl.changedInstance(actions) ? 2048 : 1024) | (composerImpl.changed(modifier) ? 16384 : 8192);
        Function1 sleepTimerSetting;
        // The masks keep bit 0 and the lower bit of every slot, and the results equal 306783378
        // and 9362 only when every slot holds its unchanged value and bit 0 is clear. Example: if
        // only progress changed, its slot holds 131072 instead of 65536, so bit 16 drops out of
        // the masked value, the comparison differs and the body runs.
        if (composerImpl.shouldExecute(($dirty3 & 0x12492493) != 306783378 || ($dirtyExtra & 0x2493) != 9362, $dirty3 & 1)) {
            // Every remembered object follows one pattern: on the first pass rememberedValue
            // returns ComposerEmpty.EMPTY, so the object is created and stored with
            // updateRememberedValue, and later passes get the stored instance back. These reads
            // take no key, so they must happen in the same order on every pass.
            Object rememberedValue = composerImpl.rememberedValue();
            Object obj = ComposerEmpty.EMPTY;
            if (rememberedValue == obj) {
                rememberedValue = new LambdaBlock(25);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            Function1 defaultSleepTimerSetting = (Function1) rememberedValue;
            // keyIsEmpty is true for an empty uiState.key; it feeds the banner state and forces
            // that state to be rebuilt when it flips.
            boolean keyIsEmpty = uiState.title.length() == 0;
            // The Context, the density converter and the Configuration come from the composition,
            // not from the arguments.
            Context context = (Context) composerImpl.consume(LOCAL_CONTEXT);
            Density store = (Density) composerImpl.consume(LOCAL_DENSITY);
            Configuration configurationNewConfig = (Configuration) composerImpl.consume(LOCAL_CONFIGURATION);
            Object rememberedValue2 = composerImpl.rememberedValue();
            if (rememberedValue2 == obj) {
                rememberedValue2 = new CompositionScopedCoroutineScopeCanceller(EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composerImpl));
                composerImpl.updateRememberedValue(rememberedValue2);
            }
            CoroutineScope coroutineScope2 = ((CompositionScopedCoroutineScopeCanceller) rememberedValue2).getCoroutineScope();
            Object rememberedValue3 = composerImpl.rememberedValue();
            if (rememberedValue3 == obj) {
                rememberedValue3 = AnimatableKt.Animatable(0.0F, 0.01F);
                composerImpl.updateRememberedValue(rememberedValue3);
            }
            Animatable animationHelper = (Animatable) rememberedValue3;
            Object rememberedValue4 = composerImpl.rememberedValue();
            if (rememberedValue4 == obj) {
                rememberedValue4 = mutableStateOf(Boolean.FALSE);
                composerImpl.updateRememberedValue(rememberedValue4);
            }
            MutableState mutableState = (MutableState) rememberedValue4;
            Object rememberedValue5 = composerImpl.rememberedValue();
            if (rememberedValue5 == obj) {
                rememberedValue5 = PrimitiveSnapshotStateKt.mutableFloatStateOf(0.0F);
                composerImpl.updateRememberedValue(rememberedValue5);
            }
            MutableFloatState floatHolder = (MutableFloatState) rememberedValue5;
            WindowInsets bounds = WindowInsets_androidKt.getSystemBars(WindowInsets.Companion, composerImpl, 6);
            int top = bounds.getTop(store);
            int bottom = bounds.getBottom(store);
            BridgesCustomizationKt.dpToPx(store, configurationNewConfig.screenHeightDp);
            // barHeight is the store's intPxToDp of 56 and is only passed on to the content
            // lambda.
            float barHeight = BridgesCustomizationKt.dpToPx(store, 56.0F);
            BgmAlbum bgmAlbum;
            String coverImage;
            // coverImage stays null when there is no track or the track has no album;
            // ImageColorBackground then keys its effect on null.
            if (safeTrack != null && (bgmAlbum = safeTrack.getBgmAlbum()) != null) {
                coverImage = bgmAlbum.getCoverImage();
            } else {
                coverImage = null;
            }
            Object rememberedValue6 = composerImpl.rememberedValue();
            if (rememberedValue6 == obj) {
                // These derived states all read the same animatable and differ only by the
                // IndexedStateLambda index, 0 to 7. They are guarded only by the EMPTY check, so
                // each is built once for this call site and never rebuilt.
                rememberedValue6 = SnapshotStateKt.derivedStateOf(new IndexedStateLambda(animationHelper, 0));
                composerImpl.updateRememberedValue(rememberedValue6);
            }
            State dpIsLandscape = (State) rememberedValue6;
            Object rememberedValue7 = composerImpl.rememberedValue();
            if (rememberedValue7 == obj) {
                rememberedValue7 = SnapshotStateKt.derivedStateOf(new IndexedStateLambda(animationHelper, 1));
                composerImpl.updateRememberedValue(rememberedValue7);
            }
            State isTabletDevice = (State) rememberedValue7;
            Object rememberedValue8 = composerImpl.rememberedValue();
            if (rememberedValue8 == obj) {
                rememberedValue8 = SnapshotStateKt.derivedStateOf(new IndexedStateLambda(animationHelper, 2));
                composerImpl.updateRememberedValue(rememberedValue8);
            }
            State canRateApp = (State) rememberedValue8;
            // bannerInvalid uses | instead of ||, so both changed calls run on every pass and the
            // order of composer queries does not depend on the first result. The banner state is
            // the only derived state here that is rebuilt, when the track or keyIsEmpty changes,
            // because it captures both along with uiState.
            boolean bannerInvalid = composerImpl.changed(safeTrack) | composerImpl.changed(keyIsEmpty);
            Object rememberedValue9 = composerImpl.rememberedValue();
            if (bannerInvalid || rememberedValue9 == obj) {
                rememberedValue9 = SnapshotStateKt.derivedStateOf(new BannerStateLambda(animationHelper, keyIsEmpty, uiState));
                composerImpl.updateRememberedValue(rememberedValue9);
            }
            State bannerState = (State) rememberedValue9;
            Object rememberedValue10 = composerImpl.rememberedValue();
            if (rememberedValue10 == obj) {
                rememberedValue10 = SnapshotStateKt.derivedStateOf(new IndexedStateLambda(animationHelper, 3));
                composerImpl.updateRememberedValue(rememberedValue10);
            }
            State twoPane = (State) rememberedValue10;
            Object rememberedValue11 = composerImpl.rememberedValue();
            if (rememberedValue11 == obj) {
                rememberedValue11 = SnapshotStateKt.derivedStateOf(new IndexedStateLambda(animationHelper, 4));
                composerImpl.updateRememberedValue(rememberedValue11);
            }
            State trackListContent = (State) rememberedValue11;
            Object rememberedValue12 = composerImpl.rememberedValue();
            if (rememberedValue12 == obj) {
                rememberedValue12 = SnapshotStateKt.derivedStateOf(new IndexedStateLambda(animationHelper, 5));
                composerImpl.updateRememberedValue(rememberedValue12);
            }
            State screenFlag = (State) rememberedValue12;
            // screenFlag's current value is read on this pass, and getClass throws
            // NullPointerException if it is null.
            Boolean screenFlagValue = (Boolean) screenFlag.getValue();
            screenFlagValue.getClass();
            // The effect lambda captures context and screenFlag and is recreated only when the
            // Context instance changes; screenFlagValue is passed to the effect call as its key.
            boolean contextChanged = composerImpl.changedInstance(context);
            Object rememberedEffect = composerImpl.rememberedValue();
            if (contextChanged || rememberedEffect == obj) {
                rememberedEffect = new CoroutineCaseLambda(context, screenFlag, null, 28);
                composerImpl.updateRememberedValue(rememberedEffect);
            }
            EffectsKt.LaunchedEffect(screenFlagValue, (Function2) rememberedEffect, composerImpl, 0);
            Object rememberedValue13 = composerImpl.rememberedValue();
            if (rememberedValue13 == obj) {
                rememberedValue13 = SnapshotStateKt.derivedStateOf(new IndexedStateLambda(animationHelper, 6));
                composerImpl.updateRememberedValue(rememberedValue13);
            }
            State overlayState = (State) rememberedValue13;
            Object rememberedValue14 = composerImpl.rememberedValue();
            if (rememberedValue14 == obj) {
                rememberedValue14 = SnapshotStateKt.derivedStateOf(new IndexedStateLambda(animationHelper, 7));
                composerImpl.updateRememberedValue(rememberedValue14);
            }
            State collapseState = (State) rememberedValue14;
            Object rememberedValue15 = composerImpl.rememberedValue();
            if (rememberedValue15 == obj) {
                // topOffset and bottomOffset also read the density store, using indices 0 and 1 of
                // DensityStateLambda.
                rememberedValue15 = SnapshotStateKt.derivedStateOf(new DensityStateLambda(store, animationHelper, 0));
                composerImpl.updateRememberedValue(rememberedValue15);
            }
            State topOffset = (State) rememberedValue15;
            Object rememberedValue16 = composerImpl.rememberedValue();
            if (rememberedValue16 == obj) {
                rememberedValue16 = SnapshotStateKt.derivedStateOf(new DensityStateLambda(store, animationHelper, 1));
                composerImpl.updateRememberedValue(rememberedValue16);
            }
            State bottomOffset = (State) rememberedValue16;
            // mediaUri starts empty and ends up holding the track title when there is one.
            String mediaUri = "";
            BgmAlbum bgmAlbum2;
            String title;
            // The album title falls back to an empty string if the track, its album or the title
            // is null.
            if (safeTrack == null || (bgmAlbum2 = safeTrack.getBgmAlbum()) == null || (title = bgmAlbum2.getTitle()) == null) {
                title = "";
            }
            TrackListType listType = uiState.listType;
            String sectionTitle;
            // Favorite and Recent take their titles from string resources, while Album and Section
            // carry their own. Each branch opens and closes its own replace group under a distinct
            // key, so the group structure of each list type stays separate.
            if (listType instanceof TrackListType.Favorite) {
                composerImpl.startReplaceGroup(-508906369);
                sectionTitle = StringResources_androidKt.stringResource(R.string.favorite_music_title, composerImpl, 0);
                composerImpl.endReplaceGroup();
            } else if (listType instanceof TrackListType.Recent) {
                composerImpl.startReplaceGroup(-508902178);
                sectionTitle = StringResources_androidKt.stringResource(R.string.recent_tracks_title, composerImpl, 0);
                composerImpl.endReplaceGroup();
            } else if (listType instanceof TrackListType.Album) {
                composerImpl.startReplaceGroup(-508897922);
                composerImpl.endReplaceGroup();
                sectionTitle = ((TrackListType.Album) listType).getSectionTitle();
            } else if (listType instanceof TrackListType.Section) {
                composerImpl.startReplaceGroup(-508894594);
                composerImpl.endReplaceGroup();
                sectionTitle = ((TrackListType.Section) listType).getSectionTitle();
            } else {
                // A non-null list type of any other subtype calls CoroutineErrors.fail and returns
                // before the screen is built.
                if (listType != null) {
                    composerImpl.startReplaceGroup(-508909899);
                    composerImpl.endReplaceGroup();
                    throw new NoWhenBranchMatchedException();
                }
                // With no list type at all, the title comes from the section title of the track's
                // album, or is empty when the track, album or title is missing.
                composerImpl.startReplaceGroup(1404166656);
                composerImpl.endReplaceGroup();
                BgmAlbum bgmAlbum4;
                if (safeTrack == null || (bgmAlbum4 = safeTrack.getBgmAlbum()) == null || (sectionTitle = bgmAlbum4.getSectionTitle()) == null) {
                    sectionTitle = "";
                }
            }
            if (safeTrack != null) {
                String trackTitle = safeTrack.getTitle();
                if (trackTitle != null) {
                    mediaUri = trackTitle;
                }
            }
            // On the executed path the remembered default replaces the caller's
            // onSleepTimerSetting, and the restart block receives that default.
            sleepTimerSetting = defaultSleepTimerSetting;
            // The content lambda is cached under a fixed key and captures every state and
            // argument. ImageColorBackground calls it with the two palette colors, and 48 is the
            // $changed word for that call.
            ImageColorBackground(coverImage, (Function4) ComposableLambdaKt.rememberComposableLambda(1770524552, true, new TrackListScreenContent(modifier, trackListContent, topOffset, bottomOffset, store, animationHelper, coroutineScope2, sleepTimerSetting, barHeight, mutableState, floatHolder, collapseState, dpIsLandscape, uiState, onTrackSelected, progress, sectionTitle, title, mediaUri, onLyricsClick, onFavoriteClick, currentIndex, isPlaying, onSubtitleClick, onAddToPlaylist, onMoreClick, onNavigateBack, onRateUs, actions, canRateApp, isTabletDevice, bannerState, twoPane, overlayState), composerImpl, 54), composerImpl, 48);
        } else {
            // On a skipped pass nothing is built again, and the caller's onSleepTimerSetting is
            // kept for the restart block.
            composerImpl.skipToGroupEnd();
            sleepTimerSetting = onSleepTimerSetting;
        }
        ScopeUpdateScope scopeUpdateEndRestartGroup = composerImpl.endRestartGroup();
        // endRestartGroup may return null, and only a non-null scope gets a block. The block holds
        // every argument and the original $changed so the composer can rerun this function on its
        // own.
        if (scopeUpdateEndRestartGroup != null) {
            scopeUpdateEndRestartGroup.updateScope(new TrackListContentBlock(uiState, onTrackSelected, onLyricsClick, onFavoriteClick, sleepTimerSetting, progress, currentIndex, isPlaying, onSubtitleClick, onAddToPlaylist, onMoreClick, onNavigateBack, onRateUs, actions, modifier, $changed));
        }
    }

    /**
     * content's slot is never compared here, so its bits come only from the caller's $changed. The
     * test ($dirty & 19) != 18 runs the body when the image slot reads changed, when the content
     * slot is not marked unchanged, or when bit 0 is set.
     */
    public static final void ImageColorBackground(String landscapeImage, Function4 content, Composer scope, int $changed) {
        Composer $composer = (Composer) scope;
        $composer.startRestartGroup(-1337594271);
        int $dirty = ($composer.changed(landscapeImage) ? 4 : 2) | $changed;
        if ($composer.shouldExecute(($dirty & 19) != 18, $dirty & 1)) {
            Context context = (Context) $composer.consume(LOCAL_CONTEXT);
            // The image slot equals 4 only when the image changed. That change, or a new Context
            // instance, rebuilds the effect lambda that captures both.
            boolean zChangedInstance = ($dirty & 14) == 4;
            boolean invalid = $composer.changedInstance(context) | zChangedInstance;
            Object rememberedValue2 = $composer.rememberedValue();
            if (invalid || rememberedValue2 == ComposerEmpty.EMPTY) {
                rememberedValue2 = new CoroutineCaseLambda(landscapeImage, context, null, 27);
                $composer.updateRememberedValue(rememberedValue2);
            }
            // The effect call is keyed on landscapeImage, so a different cover path runs the
            // effect again.
            EffectsKt.LaunchedEffect(landscapeImage, (Function2) rememberedValue2, $composer, 0);
            // Colors come from the shared ColorResults.SOURCE state, not from the effect. Empty
            // and Error fall back to ColorResults.defaultColors, and any other result type fails
            // and returns without calling content.
            ColorResult colors = (ColorResult) SnapshotStateKt.collectAsState(PaletteCache.colorsState, null, $composer, 0, 1).getValue();
            Pair pair;
            if (colors instanceof ColorResultEmpty) {
                pair = PaletteCache.defaultColors();
            } else if (colors instanceof PaletteColors) {
                PaletteColors success = (PaletteColors) colors;
                long secondary = success.secondary;
                long dominant = success.dominant;
                // Both colors pass through checkColor and then toContrastColor, so only colors
                // with luminance above 0.5 are darkened. Dominant becomes the first palette and
                // secondary the second.
                long dominantContrast = toContrastColor(dominant);
                long secondaryContrast = toContrastColor(secondary);
                Object dominantColor = BridgesPlayerKt.boxedColor(dominantContrast);
                Object secondaryColor = BridgesPlayerKt.boxedColor(secondaryContrast);
                pair = new Pair(dominantColor, secondaryColor);
            } else {
                if (!(colors instanceof ColorResultError)) {
                    throw new NoWhenBranchMatchedException();
                }
                pair = PaletteCache.defaultColors();
            }
            Object first = pair.getFirst();
            long firstValue = BridgesOnboardingKt.colorValue(first);
            Object second = pair.getSecond();
            long secondValue = BridgesOnboardingKt.colorValue(second);
            // content receives the first and second palettes, the composer, and 384 as its
            // $changed word.
            content.invoke(first, second, $composer, Integer.valueOf(384));
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateEndRestartGroup = $composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            scopeUpdateEndRestartGroup.updateScope(new ImageColorBackgroundBlock($changed, 13, landscapeImage, content));
        }
    }

    /**
     * The padding value reaches the divider only through the remembered FloatLambda, which is
     * rebuilt when the padding slot holds 4 (changed).
     */
    public static final void DividerLine(float padding, Composer scope, int $changed) {
        Composer $composer = (Composer) scope;
        $composer.startRestartGroup(806575297);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer.changed(padding) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if ($composer.shouldExecute(($dirty & 3) != 2, $dirty & 1)) {
            boolean zChangedInstance = ($dirty & 14) == 4;
            Object rememberedValue = $composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (zChangedInstance || rememberedValue == empty) {
                rememberedValue = new FloatLambda(padding, 2);
                $composer.updateRememberedValue(rememberedValue);
            }
            Function0 function02 = (Function0) rememberedValue;
            // The chain uses only fixed numbers, so the padding argument does not change its size,
            // inset or rounded clip.
            Modifier modifierChain = ClipKt.clip(Bridges7Kt.height(Bridges7Kt.paddingSymmetric(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 16.0F, 0.0F), 4.0F), Bridges5Kt.cardRoundedShape(2.0F));
            long color = BridgesOnboardingKt.white();
            // The track color is the default color at 30% alpha. The remembered LambdaBlock(26) is
            // created once and passed as the last callback, with 1576320 as the $changed word.
            long trackColor = BridgesOnboardingKt.withAlpha(0.3F, color);
            Object obj = $composer.rememberedValue();
            if (obj == empty) {
                obj = new LambdaBlock(26);
                $composer.updateRememberedValue(obj);
            }
            BridgesPlayerKt.linearProgress(function02, modifierChain, color, trackColor, (Function1) obj, $composer, 0);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateEndRestartGroup = $composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            scopeUpdateEndRestartGroup.updateScope(new DividerLineBlock(padding, $changed));
        }
    }

    // Light colors are darkened by scaling their HSL lightness to 60%.
    public static long toContrastColor(long j) {
        // Colors with luminance of 0.5 or less are returned unchanged.
        if (BridgesPlayerKt.luminance(j) <= 0.5F) {
            return j;
        }
        float[] hsl = new float[3];
        int argb = BridgesPlayerKt.argbOf(j);
        ColorUtils.RGBToHSL(Color.red(argb), Color.green(argb), Color.blue(argb), hsl);
        // Example: HSL (60, 1.0, 0.8) gets lightness 0.48; coerceIn keeps the scaled value within
        // 0 to 1.
        float lightness = RangesKt.coerceIn(0.6F * hsl[2], 0.0F, 1.0F);
        hsl[2] = lightness;
        int iRound = 0;
        float f = hsl[0];
        float f2 = hsl[1];
        // These steps turn HSL back into RGB. e is the chroma (1 - |2L - 1|) * S, e2 is the offset
        // L - e/2, and e3 is the second component e * (1 - |(H/60 mod 2) - 1|). For (60, 1.0,
        // 0.48): e = 0.96, e2 = 0, e3 = 0.96.
        float e = (1.0F - Math.abs(lightness * 2.0F - 1.0F)) * f2;
        float e2 = lightness - 0.5F * e;
        float e3 = (1.0F - Math.abs(f / 60.0F % 2.0F - 1.0F)) * e;
        int iRound2;
        int iRound3;
        // The cast applies to f before the division, so i2 is the integer 60-degree sector of the
        // hue. For hue 60 it is 1, which gives red from e3, green from e and blue round(0 * 255) =
        // 0. Sector 6 (hue 360) uses sector 5's order, and any other value leaves all three
        // channels at 0.
        int i2 = (int) f / 60;
        if (i2 == 0) {
            iRound = Math.round((e + e2) * 255.0F);
            iRound2 = Math.round((e3 + e2) * 255.0F);
            iRound3 = Math.round(e2 * 255.0F);
        } else if (i2 == 1) {
            iRound = Math.round((e3 + e2) * 255.0F);
            iRound2 = Math.round((e + e2) * 255.0F);
            iRound3 = Math.round(e2 * 255.0F);
        } else if (i2 == 2) {
            iRound = Math.round(e2 * 255.0F);
            iRound2 = Math.round((e + e2) * 255.0F);
            iRound3 = Math.round((e3 + e2) * 255.0F);
        } else if (i2 == 3) {
            iRound = Math.round(e2 * 255.0F);
            iRound2 = Math.round((e3 + e2) * 255.0F);
            iRound3 = Math.round((e + e2) * 255.0F);
        } else if (i2 == 4) {
            iRound = Math.round((e3 + e2) * 255.0F);
            iRound2 = Math.round(e2 * 255.0F);
            iRound3 = Math.round((e + e2) * 255.0F);
        } else if (i2 == 5 || i2 == 6) {
            iRound = Math.round((e + e2) * 255.0F);
            iRound2 = Math.round(e2 * 255.0F);
            iRound3 = Math.round((e3 + e2) * 255.0F);
        } else {
            iRound3 = 0;
            iRound2 = 0;
        }
        // Each channel goes through HslUtils.toChannel before Color.rgb packs the three, and
        // ColorMath.fromArgb converts the packed value back to the long color form.
        return ColorKt.Color(Color.rgb(RangesKt.coerceIn(iRound, 0, 255), RangesKt.coerceIn(iRound2, 0, 255), RangesKt.coerceIn(iRound3, 0, 255)));
    }
}
