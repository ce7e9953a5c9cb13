/*
 * Holds static helpers for a music player screen built with Jetpack Compose, along with unrelated
 * utilities: MPEG frame sizing and WAV chunk scanning, list scrollbar arithmetic, runtime
 * permission checks, Kotlin-style cast checks, reflective parameter building and a coroutine
 * resume step. Every composable here follows one pattern. It folds per-argument change flags into
 * a dirty mask, skips its body when nothing relevant changed, emits layout nodes in a strict
 * open/close order, and stores a restart lambda that calls it again with the same arguments.
 * Shared state is limited to two lazily built icon caches in static fields and a per-palette color
 * cache. The instance side is an abstract decoder whose typed reads all lead to a few abstract
 * primitives that subclasses supply.
 * Of these, only the composable stays here: the full-screen music player (fullPlayer), whose
 * restart lambda is FullPlayerRestart. The library fragments R8 merged into this class (the
 * decoder, the utilities above, material icon builders, futures helpers, foundation's Canvas and
 * AndroidView) stand in PlayerUiUtilsFragments, and the timer page's priority-task list in
 * PlayerUiUtilsTasks.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;

import androidx.compose.animation.core.Animatable;
import androidx.compose.animation.core.AnimatableKt;
import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.FlowLayoutKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.GraphicEqKt;
import androidx.compose.material.icons.filled.MusicNoteKt;
import androidx.compose.material.icons.filled.PauseKt;
import androidx.compose.material.icons.filled.PlayArrowKt;
import androidx.compose.material.icons.filled.RepeatKt;
import androidx.compose.material.icons.filled.RepeatOneKt;
import androidx.compose.material.icons.filled.ShuffleKt;
import androidx.compose.material.icons.filled.SkipNextKt;
import androidx.compose.material.icons.filled.SkipPreviousKt;
import androidx.compose.material3.ContentColorKt;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;

import coil.request.ImageRequest;

import com.renravo.studyaide.R;
import com.renravo.studyaide.app.ui.screens.whitenoise.WhiteNoiseUtils;
import com.renravo.studyaide.feature.audio.domain.model.BgmAlbum;
import com.renravo.studyaide.feature.audio.domain.model.Track;

import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.StateFlow;
import kotlin.jvm.functions.Function3;

public abstract class PlayerUiUtils {
    /**
     * Full-screen player. It has a root column with a header row (collapse button, title, overflow
     * menu) and a weighted body (cover art, track and album titles, white-noise chips, optional
     * toggle). Below those come an ad banner for non-premium users and a bottom column with
     * progress, time labels and the shuffle, previous, play, next and repeat controls. Sizes
     * switch on screen width. The premium flag collected from PremiumStatus.flow() decides
     * locking, preview timing and whether the banner shows. changed covers arguments 0-9, changed1
     * covers arguments 10-17, and defaults marks omitted optional arguments.
     */
    public static final void fullPlayer(FullPlayerState state, float alpha, Function0 onCollapse, String headerTitle,
            String subtitle, String trackTitle, Function0 onPrevious, Function0 onPlayPause, Function0 onNext, float progress,
            int positionSeconds, boolean toggled, Function0 onToggle, Function0 onWhiteNoiseClick, Function0 onMenuAction,
            Function0 onShuffle, Function0 onRepeat, Object adHost, Composer composer, int changed, int changed1,
            int defaults) {
        // The four state fields are read once into locals for building the controls, while the
        // rotation effects and the shuffle and repeat layer blocks capture state itself.
        Track track = state.currentTrack;
        boolean shuffleOn = state.shuffleEnabled;
        int repeatMode = state.repeatMode;
        boolean playing = state.isPlaying;
        // These getClass calls act as null checks. A null callback, title or ad host throws
        // NullPointerException before any group is opened.
        onCollapse.getClass();
        headerTitle.getClass();
        onPrevious.getClass();
        onPlayPause.getClass();
        onNext.getClass();
        adHost.getClass();
        Composer impl = composer;
        impl.startRestartGroup(766999167);
        int dirty;
        // Arguments 0-9 sit in 3-bit slots starting at bit 1. Each slot gets its lower flag for
        // same or its upper flag for different, unless the caller already filled the slot. For
        // state only, bit 3 of changed chooses instance comparison over equals.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? impl.changed(state) : impl.changedInstance(state)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int flag32 = 32;
        if ((changed & 0x30) == 0) {
            dirty |= impl.changed(alpha) ? 32 : 16;
        }
        int flag128 = 128;
        if ((changed & 0x180) == 0) {
            dirty |= impl.changedInstance(onCollapse) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= impl.changed(headerTitle) ? 2048 : 1024;
        }
        int flag131072 = 131072;
        if ((changed & 0x30000) == 0) {
            dirty |= impl.changed(trackTitle) ? 131072 : 65536;
        }
        int flag524288 = 524288;
        if ((changed & 0x180000) == 0) {
            dirty |= impl.changedInstance(onPrevious) ? 1048576 : 524288;
        }
        int flag4194304 = 4194304;
        if ((changed & 0xc00000) == 0) {
            dirty |= impl.changedInstance(onPlayPause) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= impl.changedInstance(onNext) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= impl.changed(progress) ? 536870912 : 268435456;
        }
        // Arguments 10-17 use the same slot layout in changed1 and dirtyHigh. positionSeconds is
        // in bits 1-3, toggled in 4-6, onToggle in 7-9, onWhiteNoiseClick in 10-12, and so on up
        // to adHost in bits 22-24.
        int dirtyBase;
        if ((changed1 & 6) == 0) {
            dirtyBase = changed1 | (impl.changed(positionSeconds) ? 4 : 2);
        } else {
            dirtyBase = changed1;
        }
        // A set defaults bit n means argument n was omitted. For toggled (bit 11) and for
        // onToggle, onMenuAction, onShuffle and onRepeat, the slot is filled with both flags, for
        // example 0x30. That pattern passes the skip test as unchanged, and a default value
        // replaces the argument inside the body.
        int toggledDefault = defaults & 0x800;
        int dirtyToggled;
        if (toggledDefault != 0) {
            dirtyToggled = dirtyBase | 0x30;
        } else {
            dirtyToggled = dirtyBase | (!impl.changed(toggled) ? 16 : flag32);
        }
        int onToggleDefault = defaults & 0x1000;
        int dirtyOnToggle;
        if (onToggleDefault != 0) {
            dirtyOnToggle = dirtyToggled | 0x180;
        } else {
            dirtyOnToggle = dirtyToggled | (impl.changedInstance(onToggle) ? 256 : flag128);
        }
        int dirtyWhiteNoise = (changed1 & 0xc00) == 0
                ? dirtyOnToggle | (impl.changedInstance(onWhiteNoiseClick) ? 2048 : 1024) : dirtyOnToggle;
        int onMenuDefault = defaults & 0x4000;
        int dirtyMenu;
        if (onMenuDefault != 0) {
            dirtyMenu = dirtyWhiteNoise | 0x6000;
        } else {
            dirtyMenu = dirtyWhiteNoise | (impl.changedInstance(onMenuAction) ? 16384 : 8192);
        }
        int onShuffleDefault = defaults & 0x8000;
        int dirtyShuffle;
        if (onShuffleDefault != 0) {
            dirtyShuffle = dirtyMenu | 0x30000;
        } else {
            dirtyShuffle = dirtyMenu | (!impl.changedInstance(onShuffle) ? 65536 : flag131072);
        }
        int onRepeatDefault = defaults & 0x10000;
        int dirtyHigh = (onRepeatDefault != 0 ? dirtyShuffle | 0x180000
                : dirtyShuffle | (impl.changedInstance(onRepeat) ? 1048576 : flag524288))
                | (impl.changedInstance(adHost) ? 8388608 : flag4194304);
        boolean toggledOut;
        Function0 onRepeatOut;
        Function0 onToggleOut;
        Function0 onShuffleOut;
        Function0 onMenuOut;
        // The body runs when bit 0 forces it or when any tracked slot differs from the all-same
        // pattern. A skip needs dirty & 0x12490493 to equal 0x12490492 and dirtyHigh & 0x492493 to
        // equal 0x492492. Slot 4 is not in the first mask, so subtitle alone never forces a run.
        if (impl.shouldExecute((dirty & 0x12490493) != 306775186 || (0x492493 & dirtyHigh) != 4793490, dirty & 1)) {
            // An omitted toggled becomes false.
            boolean toggledValue = toggledDefault != 0 ? false : toggled;
            Object empty = Composer.Companion.getEmpty();
            // Each omitted callback is replaced by a DefaultCallback that is remembered once.
            // Remembered values are matched by the order in which they are read, not by name. The
            // four checks therefore must keep this order, and each one reads a slot only when its
            // default bit is set.
            if (onToggleDefault != 0) {
                Object remembered = impl.rememberedValue();
                if (remembered == empty) {
                    remembered = new DefaultCallback(8);
                    impl.updateRememberedValue(remembered);
                }
                onToggleOut = (Function0) remembered;
            } else {
                onToggleOut = onToggle;
            }
            if (onMenuDefault != 0) {
                Object remembered = impl.rememberedValue();
                if (remembered == empty) {
                    remembered = new DefaultCallback(9);
                    impl.updateRememberedValue(remembered);
                }
                onMenuOut = (Function0) remembered;
            } else {
                onMenuOut = onMenuAction;
            }
            Function0 onShuffleValue;
            if (onShuffleDefault != 0) {
                Object remembered = impl.rememberedValue();
                if (remembered == empty) {
                    remembered = new DefaultCallback(10);
                    impl.updateRememberedValue(remembered);
                }
                onShuffleValue = (Function0) remembered;
            } else {
                onShuffleValue = onShuffle;
            }
            Function0 onRepeatValue;
            if (onRepeatDefault != 0) {
                Object remembered = impl.rememberedValue();
                if (remembered == empty) {
                    remembered = new DefaultCallback(11);
                    impl.updateRememberedValue(remembered);
                }
                onRepeatValue = (Function0) remembered;
            } else {
                onRepeatValue = onRepeat;
            }
            // The compact layout applies below 600 dp of screen width. Every control size below
            // has a compact and a regular value; for example, the play button is 64 dp compact and
            // 76 dp regular, and its icon is 40 or 48.
            Context context = (Context) impl.consume(LOCAL_CONTEXT);
            Configuration configuration = (Configuration) impl.consume(LOCAL_CONFIGURATION);
            int compact;
            if (configuration.screenWidthDp < 600) {
                compact = 1;
            } else {
                compact = 0;
            }
            float playButtonSize = compact != 0 ? 64.0F : 76.0F;
            float regularSize = 48.0F;
            float playIconSize;
            if (compact != 0) {
                playIconSize = 40.0F;
            } else {
                playIconSize = 48.0F;
            }
            float skipButtonSize = compact != 0 ? 52.0F : 60.0F;
            float skipIconSize = compact != 0 ? 32.0F : 36.0F;
            float sideButtonSize = compact != 0 ? 44.0F : regularSize;
            float sideIconSize = compact != 0 ? 22.0F : 24.0F;
            float glowSize;
            if (compact != 0) {
                glowSize = 56.0F;
            } else {
                glowSize = 64.0F;
            }
            float controlSpacing = compact != 0 ? 16.0F : 24.0F;
            // locked is 1 only when the track is premium and the collected premium flag is false.
            // It hides the toggle button further down, and a null track is never locked.
            State premiumState = collectAsState(PremiumRepository.INSTANCE.getPremium(), impl);
            int locked = (track != null ? track.isPremium() : false)
                    && !((Boolean) premiumState.getValue()).booleanValue() ? 1 : 0;
            // The cover edge is 40% of the screen height, truncated to int and capped at 200. A
            // 400 dp tall screen gives 160; a 640 dp screen gives 256 and therefore 200.
            float coverSize = Math.min(200, (int) (configuration.screenHeightDp * 0.4F));
            // The dropdown's open flag is remembered, so it survives recomposition; it starts as
            // false.
            Object menuRemembered = impl.rememberedValue();
            if (menuRemembered == empty) {
                menuRemembered = mutableStateOf(Boolean.FALSE);
                impl.updateRememberedValue(menuRemembered);
            }
            MutableState menuExpanded = (MutableState) menuRemembered;
            Modifier.Companion base = Modifier.Companion;
            // The root column gets 8 dp of padding, and alpha is applied through a graphics layer,
            // so fading the player changes only how the layer is drawn.
            Modifier rootModifier = BridgesPlayerKt.alphaLayer(
                    Bridges7Kt.paddingAll(SizeKt.fillMaxSize(base, 1.0F), 8.0F), alpha);
            Alignment.Horizontal centerHorizontally = BridgesRestKt.CENTER_HORIZONTALLY;
            Arrangement.Vertical top = BridgesSettingsKt.TOP;
            // Every layout node below is emitted the same way. First the policy, composite key
            // hash, composition locals and materialized modifier are computed. Then
            // startReusableNode runs, the node is created or reused, and policy, locals, hash and
            // modifier are set in that order. Each startReusableNode is matched by exactly one
            // endNode, and the pairs nest exactly as the layout does.
            MeasurePolicy rootPolicy = ColumnKt.columnMeasurePolicy(top, centerHorizontally, impl, 48);
            int rootHash = Long.hashCode(compositeKeyHash(impl));
            CompositionLocalMap rootLocals = impl.getCurrentCompositionLocalMap();
            Modifier rootMaterialized = ComposedModifierKt.materializeModifier(impl, rootModifier);
            ComposeUiNode.Companion.getClass();
            impl.startReusableNode();
            boolean inserting = impl.getInserting();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // createNode runs only on the first insertion; on later passes the existing node is
            // reused and the setters update its properties.
            if (inserting) {
                impl.createNode(nodeFactory);
            } else {
                impl.useNode();
            }
            Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            Bridges7Kt.nodeSet(impl, setPolicy, rootPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            Bridges7Kt.nodeSet(impl, setLocals, rootLocals);
            Integer rootHashBox = rootHash;
            Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            Bridges7Kt.nodeSet(impl, setHash, rootHashBox);
            // Only the root node calls syncKeyHash after setting its hash; nested nodes write the
            // hash through KeyHashWriter.apply instead.
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            Bridges7Kt.nodeSet(impl, setModifier, rootMaterialized);
            Modifier headerModifier = fillMaxWidth(base);
            Alignment.Vertical centerVertically = BridgesSettingsKt.CENTER_VERTICALLY;
            Arrangement.Horizontal spaceBetween = BridgesSettingsKt.SPACE_BETWEEN;
            // The header row places the collapse button, then the title or a weighted spacer, then
            // the menu box, with space-between arrangement and vertical centering.
            MeasurePolicy headerPolicy = RowKt.rowMeasurePolicy(spaceBetween, centerVertically, impl, 54);
            int headerHash = Long.hashCode(compositeKeyHash(impl));
            CompositionLocalMap headerLocals = impl.getCurrentCompositionLocalMap();
            Modifier headerMaterialized = ComposedModifierKt.materializeModifier(impl, headerModifier);
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(nodeFactory);
            } else {
                impl.useNode();
            }
            Bridges7Kt.nodeSet(impl, setPolicy, headerPolicy);
            Bridges7Kt.nodeSet(impl, setLocals, headerLocals);
            applyKeyHash(headerHash, impl, setHash, impl);
            Bridges7Kt.nodeSet(impl, setModifier, headerMaterialized);
            // dirty >> 6 & 0xe moves onCollapse's flags from bits 7-9 into slot 0 of iconButton,
            // so the button can skip when only other arguments changed.
            IconButtonKt.IconButton(onCollapse, Bridges5Kt.cardSize(base, 32.0F), false, null, null, null,
                    BridgesPlayerKt.collapseIconContent(), impl, dirty >> 6 & 0xe | 0x180030, 60);
            int length = headerTitle.length();
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // The two branches use different replace-group keys. Switching between an empty and a
            // non-empty title therefore replaces that part of the tree instead of reusing slots
            // with a different shape.
            if (length > 0) {
                impl.startReplaceGroup(-1750280597);
                TextStyle headerStyleBase = ((Typography) impl.consume(TypographyKt.getLocalTypography()))
                        .getTitleMedium();
                FontWeight medium = FontWeight.Companion.getMedium();
                TextStyle headerStyle = BridgesPlayerKt.styleCopy(headerStyleBase, BridgesOnboardingKt.withAlpha(0.9F, BridgesOnboardingKt.white()), medium);
                // The title takes weight 1 in the row. dirty >> 9 & 0xe forwards headerTitle's
                // flags from bits 10-12 as the first slot of the text call.
                BridgesPlayerKt.playerText(headerTitle, rowScope.weight(base, 1.0F, true), 0L, 0L, null, null, 0L,
                        3, 0L, 2, false, 1, 0, null, headerStyle, impl, 0, 0);
                impl.endReplaceGroup();
            } else {
                impl.startReplaceGroup(-1749810761);
                spacer(impl, rowScope.weight(base, 1.0F, true));
                impl.endReplaceGroup();
            }
            Alignment topStart = BridgesSettingsKt.TOP_START;
            MeasurePolicy menuPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
            int menuHash = Long.hashCode(compositeKeyHash(impl));
            CompositionLocalMap menuLocals = impl.getCurrentCompositionLocalMap();
            Modifier menuMaterialized = ComposedModifierKt.materializeModifier(impl, base);
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(nodeFactory);
            } else {
                impl.useNode();
            }
            Bridges7Kt.nodeSet(impl, setPolicy, menuPolicy);
            Bridges7Kt.nodeSet(impl, setLocals, menuLocals);
            applyKeyHash(menuHash, impl, setHash, impl);
            Bridges7Kt.nodeSet(impl, setModifier, menuMaterialized);
            // The open and close callbacks are StateToggle objects over menuExpanded, each
            // remembered once. They hold the state object rather than its current value, so they
            // stay valid across recompositions.
            Object openMenu = impl.rememberedValue();
            if (openMenu == empty) {
                openMenu = new FilterStateToggle(menuExpanded, 14);
                impl.updateRememberedValue(openMenu);
            }
            IconButtonKt.IconButton((Function0) openMenu, Bridges5Kt.cardSize(base, 32.0F), false, null,
                    null, null, BridgesPlayerKt.menuIconContent(), impl, 1572918, 60);
            boolean menuOpen = isMenuExpanded(menuExpanded);
            Object closeMenu = impl.rememberedValue();
            if (closeMenu == empty) {
                closeMenu = new FilterStateToggle(menuExpanded, 15);
                impl.updateRememberedValue(closeMenu);
            }
            // MenuContent receives onMenuOut, which is either the caller's callback or the
            // remembered default, together with the menuExpanded state.
            Bridges7Kt.dropdownMenu(menuOpen, (Function0) closeMenu,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(-1363580198, true, new MenuContent(3, onMenuOut, menuExpanded), impl, 54), impl,
                    48);
            // The first endNode closes the menu box, and the second closes the header row.
            impl.endNode();
            impl.endNode();
            // The weight is the constant 1, so this check never fails and the Float.MAX_VALUE
            // clamp keeps it at 1. The body column therefore shares the root's leftover height
            // with no other weighted child.
            if (!(1.0F > 0.0)) {
                throw new IllegalArgumentException("invalid weight; must be greater than zero");
            }
            Modifier bodyModifier = Bridges7Kt.paddingSymmetric(SizeKt.fillMaxWidth(
                    ColumnScopeInstance.INSTANCE.weight(Modifier.Companion, !(1.0F > Float.MAX_VALUE) ? 1.0F : Float.MAX_VALUE, true), 1.0F), 16.0F, 0.0F);
            MeasurePolicy bodyPolicy = ColumnKt.columnMeasurePolicy(top, centerHorizontally, impl, 48);
            int bodyHash = Long.hashCode(compositeKeyHash(impl));
            CompositionLocalMap bodyLocals = impl.getCurrentCompositionLocalMap();
            Modifier bodyMaterialized = ComposedModifierKt.materializeModifier(impl, bodyModifier);
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(nodeFactory);
            } else {
                impl.useNode();
            }
            Bridges7Kt.nodeSet(impl, setPolicy, bodyPolicy);
            Bridges7Kt.nodeSet(impl, setLocals, bodyLocals);
            applyKeyHash(bodyHash, impl, setHash, impl);
            Bridges7Kt.nodeSet(impl, setModifier, bodyMaterialized);
            spacer(impl, Bridges7Kt.height(base, 16.0F));
            // The cover box is sized from coverSize, clipped to 12 dp rounded corners, and centers
            // whatever it contains.
            Modifier coverModifier = ClipKt.clip(Bridges5Kt.cardSize(base, coverSize),
                    Bridges5Kt.cardRoundedShape(12.0F));
            Alignment center = BridgesRestKt.CENTER;
            MeasurePolicy coverPolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
            int coverHash = Long.hashCode(compositeKeyHash(impl));
            CompositionLocalMap coverLocals = impl.getCurrentCompositionLocalMap();
            Modifier coverMaterialized = ComposedModifierKt.materializeModifier(impl, coverModifier);
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(nodeFactory);
            } else {
                impl.useNode();
            }
            Bridges7Kt.nodeSet(impl, setPolicy, coverPolicy);
            Bridges7Kt.nodeSet(impl, setLocals, coverLocals);
            applyKeyHash(coverHash, impl, setHash, impl);
            Bridges7Kt.nodeSet(impl, setModifier, coverMaterialized);
            BgmAlbum bgmAlbum;
            String coverImage;
            // The cover URL comes from the track's album. A null track, a null album or a null
            // cover image all fall back to the music icon drawn at 70% white.
            if (track != null && (bgmAlbum = track.getBgmAlbum()) != null) {
                coverImage = bgmAlbum.getCoverImage();
            } else {
                coverImage = null;
            }
            if (coverImage != null) {
                impl.startReplaceGroup(-392534976);
                ImageRequest.Builder requestBuilder = new ImageRequest.Builder(context);
                // The URL is passed through ImageUrls.resized with 1024 before the request is
                // built, and the image uses crop scaling.
                requestBuilder.data(ImageUrlResizer.resize(1024, coverImage));
                requestBuilder.crossfade(true);
                ImageRequest request = requestBuilder.build();
                ContentScale crop = ContentScale.Companion.getCrop();
                BridgesPlayerKt.coverImage(request, "Album Cover", SizeKt.fillMaxSize(base, 1.0F),
                        crop, impl, 0);
                impl.endReplaceGroup();
            } else {
                impl.startReplaceGroup(-392061234);
                ImageVector musicIcon = musicIcon();
                long musicTint = BridgesOnboardingKt.withAlpha(0.7F, BridgesOnboardingKt.white());
                Bridges5Kt.cardTintedIcon(musicIcon, "Music", Bridges5Kt.cardSize(base, 80.0F), musicTint,
                        impl, 0);
                impl.endReplaceGroup();
            }
            impl.endNode();
            spacer(impl, Bridges7Kt.height(base, 24.0F));
            CompositionLocal typographyKey = TypographyKt.getLocalTypography();
            TextStyle titleBase = ((Typography) impl.consume(typographyKey)).getTitleLarge();
            FontWeight bold = FontWeight.Companion.getBold();
            long white = BridgesOnboardingKt.white();
            TextStyle titleStyle = BridgesPlayerKt.styleCopy(titleBase, white, bold);
            // The track title is drawn in white bold titleLarge with a line limit of 2. dirty >>
            // 15 & 0xe forwards trackTitle's flags from bits 16-18.
            BridgesPlayerKt.playerText(trackTitle, Bridges7Kt.paddingSymmetric(base, 4.0F, 0.0F), 0L, 0L, null, null, 0L,
                    3, 0L, 2, false, 2, 0, null, titleStyle, impl, 0, 0);
            spacer(impl, Bridges7Kt.height(base, 8.0F));
            BgmAlbum album;
            // The album line appears only when the track has an album. The empty group in the
            // other branch keeps the slot layout the same either way.
            if (track != null) {
                album = track.getBgmAlbum();
            } else {
                album = null;
            }
            if (album == null) {
                impl.startReplaceGroup(-852346792);
                impl.endReplaceGroup();
            } else {
                impl.startReplaceGroup(-852346791);
                String title = album.getTitle();
                TextStyle albumStyle = BridgesPlayerKt.styleCopy(((Typography) impl.consume(typographyKey))
                        .getTitleSmall(), white, null);
                BridgesPlayerKt.playerText(title, Bridges7Kt.paddingSymmetric(base, 4.0F, 0.0F), 0L, 0L, null, null, 0L,
                        3, 0L, 2, false, 2, 0, null, albumStyle, impl, 0, 0);
                impl.endReplaceGroup();
            }
            spacer(impl, Bridges7Kt.height(base, 16.0F));
            // The label map is remembered and passed to WhiteNoiseChips along with state and
            // onWhiteNoiseClick.
            Map noiseLabels = WhiteNoiseUtils.localizedTitles(impl);
            // With active white noises, a horizontally centered flow row of chips is shown, spaced
            // 8 dp in both directions. Otherwise a single pill with an icon and the select label
            // is shown. Both forms route clicks to onWhiteNoiseClick.
            if (!state.activeWhiteNoises.isEmpty()) {
                impl.startReplaceGroup(-851664264);
                FlowLayoutKt.FlowRow(Bridges7Kt.paddingSymmetric(SizeKt.fillMaxWidth(base, 1.0F)
                        .then(SizeKt.wrapContentWidth(Modifier.Companion, centerHorizontally, false)), 16.0F, 0.0F),
                        BridgesPlayerKt.spacedBy(8.0F, centerHorizontally),
                        BridgesSettingsKt.spacedBy(8.0F), null, 0, 0,
                        (Function3) ComposableLambdaKt.rememberComposableLambda(-1359752045, true,
                                new WhiteNoiseChips(4, state, noiseLabels, onWhiteNoiseClick), impl, 54), impl, 0, 56);
                impl.endReplaceGroup();
            } else {
                impl.startReplaceGroup(-849893637);
                Modifier chipShape = ClipKt.clip(base, Bridges5Kt.cardRoundedShape(16.0F));
                Modifier chipBackground = Bridges5Kt.cardBackground(chipShape, BridgesOnboardingKt.withAlpha(0.12F, white), RectangleShapeKt.getRectangleShape());
                // (dirtyHigh & 0x1c00) == 2048 means onWhiteNoiseClick's slot was marked
                // different. In that case the ClickForwarder is rebuilt to hold the new callback;
                // otherwise the first remembered one is kept.
                int clickChanged = (dirtyHigh & 0x1c00) == 2048 ? 1 : 0;
                Object clickAction = impl.rememberedValue();
                if (clickChanged != 0 || clickAction == empty) {
                    clickAction = new ClickForwarder(3, onWhiteNoiseClick);
                    impl.updateRememberedValue(clickAction);
                }
                Modifier chipModifier = Bridges7Kt.paddingSymmetric(BridgesOnboardingKt.clickable(chipBackground, (Function0) clickAction), 12.0F, 8.0F);
                MeasurePolicy chipPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, impl, 48);
                int chipHash = Long.hashCode(compositeKeyHash(impl));
                CompositionLocalMap chipLocals = impl.getCurrentCompositionLocalMap();
                Modifier chipMaterialized = ComposedModifierKt.materializeModifier(impl, chipModifier);
                impl.startReusableNode();
                if (impl.getInserting()) {
                    impl.createNode(nodeFactory);
                } else {
                    impl.useNode();
                }
                Bridges7Kt.nodeSet(impl, setPolicy, chipPolicy);
                Bridges7Kt.nodeSet(impl, setLocals, chipLocals);
                applyKeyHash(chipHash, impl, setHash, impl);
                Bridges7Kt.nodeSet(impl, setModifier, chipMaterialized);
                Bridges5Kt.cardTintedIcon(GraphicEqKt.getGraphicEq(Icons.Filled.INSTANCE),
                        StringResources_androidKt.stringResource(R.string.player_select_whitenoise, impl, 0),
                        Bridges5Kt.cardSize(base, 16.0F), white, impl, 0);
                spacer(impl, BridgesSettingsKt.width(base, 6.0F));
                String selectLabel = StringResources_androidKt.stringResource(R.string.player_select_whitenoise, impl, 0);
                TextStyle labelStyle = ((Typography) impl.consume(typographyKey)).getBodySmall();
                BridgesPlayerKt.playerText(selectLabel, null, white, 0L, FontWeight.Companion.getMedium(), null, 0L, null, 0L, 0, false,
                        0, 0, null, labelStyle, impl, 0, 0);
                impl.endNode();
                impl.endReplaceGroup();
            }
            // The toggle button shows only when not locked. toggledOut is assigned on both
            // branches because the restart lambda needs it on every path.
            if (locked == 0) {
                impl.startReplaceGroup(-848743413);
                spacer(impl, Bridges7Kt.height(base, 12.0F));
                // dirtyHigh >> 6 & 0xe forwards onToggle's flags from bits 7-9 of dirtyHigh as
                // iconButton's first slot.
                IconButtonKt.IconButton(onToggleOut, Bridges5Kt.cardSize(base, 40.0F), false, null,
                        null, null, (Function2) ComposableLambdaKt.rememberComposableLambda(2075462947, true,
                                new ToggleIcon(toggledOut = toggledValue, 0, (byte) 0), impl, 54), impl,
                        dirtyHigh >> 6 & 0xe | 0x180030, 60);
                impl.endReplaceGroup();
            } else {
                toggledOut = toggledValue;
                impl.startReplaceGroup(-848063025);
                impl.endReplaceGroup();
            }
            // This closes the body column; the ad banner and the bottom column that follow are
            // children of the root.
            impl.endNode();
            // The banner is emitted only while the collected premium flag is false. dirtyHigh << 6
            // & 0x70000000 moves adHost's flags from bits 22-24 to bits 28-30 of the banner's
            // change mask.
            if (!(Boolean) premiumState.getValue()) {
                impl.startReplaceGroup(1389633152);
                AdBanners.adBanner(Bridges7Kt.paddingSymmetric(SizeKt.fillMaxWidth(
                        BridgesPlayerKt.maxWidth(base, 420.0F), 1.0F), 8.0F, 4.0F),
                        BridgesPlayerKt.cardColors(BridgesOnboardingKt.withAlpha(0.12F, white), impl, 0),
                        Bridges5Kt.cardRoundedShape(12.0F), null, white, BridgesOnboardingKt.withAlpha(0.7F, white), AdPlacement.PLAYER_MAIN, 0,
                        adHost, true, false, false, impl, 0, 0);
                spacer(impl, Bridges7Kt.height(base, 16.0F));
                impl.endReplaceGroup();
            } else {
                impl.startReplaceGroup(1390456729);
                impl.endReplaceGroup();
            }
            Modifier bottomModifier = fillMaxWidth(base);
            MeasurePolicy bottomPolicy = ColumnKt.columnMeasurePolicy(top, centerHorizontally, impl, 48);
            int bottomHash = Long.hashCode(compositeKeyHash(impl));
            CompositionLocalMap bottomLocals = impl.getCurrentCompositionLocalMap();
            Modifier bottomMaterialized = ComposedModifierKt.materializeModifier(impl, bottomModifier);
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(nodeFactory);
            } else {
                impl.useNode();
            }
            Bridges7Kt.nodeSet(impl, setPolicy, bottomPolicy);
            Bridges7Kt.nodeSet(impl, setLocals, bottomLocals);
            applyKeyHash(bottomHash, impl, setHash, impl);
            Bridges7Kt.nodeSet(impl, setModifier, bottomMaterialized);
            // dirty >> 27 & 0xe hands progress's flags from bits 28-30 to the progress bar's first
            // slot.
            PlayerFormats.progressBar(progress, impl, dirty >> 27 & 0xe);
            spacer(impl, Bridges7Kt.height(base, 8.0F));
            Modifier timeModifier = Bridges7Kt.paddingSymmetric(SizeKt.fillMaxWidth(base, 1.0F), 16.0F,
                    0.0F);
            MeasurePolicy timePolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
            int timeHash = Long.hashCode(compositeKeyHash(impl));
            CompositionLocalMap timeLocals = impl.getCurrentCompositionLocalMap();
            Modifier timeMaterialized = ComposedModifierKt.materializeModifier(impl, timeModifier);
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(nodeFactory);
            } else {
                impl.useNode();
            }
            Bridges7Kt.nodeSet(impl, setPolicy, timePolicy);
            Bridges7Kt.nodeSet(impl, setLocals, timeLocals);
            applyKeyHash(timeHash, impl, setHash, impl);
            Bridges7Kt.nodeSet(impl, setModifier, timeMaterialized);
            State premiumUser = collectAsState(PremiumRepository.INSTANCE.getPremium(), impl);
            int premiumTrack = track != null && track.isPremium() ? 1 : 0;
            int previewing;
            // Preview mode applies when state says so, or when a premium track plays for a user
            // without the premium flag.
            if (!state.isPreviewMode && (isPremiumUser(premiumUser) || premiumTrack == 0)) {
                previewing = 0;
            } else {
                previewing = 1;
            }
            Integer durationSeconds;
            // In preview, the duration is the track's preview length when positive, else 30
            // seconds: a preview length of 0, or no track at all, gives 30. Outside preview, the
            // full duration is used, and it stays null when there is no track.
            if (previewing != 0) {
                int previewSeconds;
                if (track != null) {
                    int previewDurationSeconds = track.getPreviewDurationSeconds();
                    Integer positivePreview = previewDurationSeconds;
                    if (previewDurationSeconds <= 0) {
                        positivePreview = null;
                    }
                    if (positivePreview != null) {
                        previewSeconds = positivePreview;
                    } else {
                        previewSeconds = 30;
                    }
                } else {
                    previewSeconds = 30;
                }
                durationSeconds = previewSeconds;
            } else if (track != null) {
                durationSeconds = track.getDurationSeconds();
            } else {
                durationSeconds = null;
            }
            // formatPosition and formatDuration both take durationSeconds, which is null only
            // outside preview mode with no track.
            String positionText = PlayerFormats.formatPosition(positionSeconds, durationSeconds);
            TextStyle timeStyle = ((Typography) impl.consume(typographyKey)).getLabelMedium();
            long timeColor = BridgesOnboardingKt.withAlpha(0.9F, white);
            Alignment centerStart = Alignment.Companion.getCenterStart();
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            BridgesPlayerKt.playerText(positionText, boxScope.align(base, centerStart), timeColor, 0L, null, null, 0L, null, 0L,
                    0, false, 0, 0, null, timeStyle, impl, 0, 0);
            // The preview badge fills the label with durationSeconds, which is never null in this
            // branch, and draws it in the primary color on a rounded 90% white background.
            if (previewing != 0) {
                impl.startReplaceGroup(1436909355);
                String previewText = StringResources_androidKt.stringResource(R.string.bgm_player_previewing,
                        new Object[]{durationSeconds != null ? durationSeconds.intValue() : 30}, impl, 0);
                TextStyle previewStyle = ((Typography) impl.consume(typographyKey)).getLabelSmall();
                long previewColor = Bridges7Kt.primaryColor(MaterialTheme.INSTANCE.getColorScheme(impl, 6));
                Modifier previewShape = ClipKt.clip(base, Bridges5Kt.cardRoundedShape(4.0F));
                BridgesPlayerKt.playerText(previewText, Bridges7Kt.paddingSymmetric(Bridges5Kt.cardBackground(previewShape, BridgesOnboardingKt.withAlpha(0.9F, white), RectangleShapeKt.getRectangleShape()), 8.0F, 2.0F), previewColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        previewStyle, impl, 0, 0);
                impl.endReplaceGroup();
            } else {
                impl.startReplaceGroup(1437494604);
                impl.endReplaceGroup();
            }
            String durationText = PlayerFormats.formatDuration(durationSeconds);
            TextStyle durationStyle = ((Typography) impl.consume(typographyKey)).getLabelMedium();
            long durationColor = BridgesOnboardingKt.withAlpha(0.9F, white);
            BridgesPlayerKt.playerText(durationText, boxScope.align(base, Alignment.Companion.getCenterEnd()), durationColor, 0L,
                    null, null, 0L, null, 0L, 0, false, 0, 0, null, durationStyle, impl, 0, 0);
            impl.endNode();
            spacer(impl, Bridges7Kt.height(base, 8.0F));
            // The controls box holds one row with space-between arrangement: the shuffle box, the
            // centered previous/play/next group, and the repeat box.
            Modifier controlsModifier = fillMaxWidth(base);
            MeasurePolicy controlsPolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
            int controlsHash = Long.hashCode(compositeKeyHash(impl));
            CompositionLocalMap controlsLocals = impl.getCurrentCompositionLocalMap();
            Modifier controlsMaterialized = ComposedModifierKt.materializeModifier(impl, controlsModifier);
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(nodeFactory);
            } else {
                impl.useNode();
            }
            Bridges7Kt.nodeSet(impl, setPolicy, controlsPolicy);
            Bridges7Kt.nodeSet(impl, setLocals, controlsLocals);
            applyKeyHash(controlsHash, impl, setHash, impl);
            Bridges7Kt.nodeSet(impl, setModifier, controlsMaterialized);
            Modifier controlsRowModifier = Bridges7Kt.paddingSymmetric(SizeKt.fillMaxWidth(
                    BridgesPlayerKt.maxWidth(base, 420.0F), 1.0F), 16.0F, 0.0F);
            MeasurePolicy controlsRowPolicy = RowKt.rowMeasurePolicy(spaceBetween, centerVertically, impl, 54);
            int controlsRowHash = Long.hashCode(compositeKeyHash(impl));
            CompositionLocalMap controlsRowLocals = impl.getCurrentCompositionLocalMap();
            Modifier controlsRowMaterialized = ComposedModifierKt.materializeModifier(impl, controlsRowModifier);
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(nodeFactory);
            } else {
                impl.useNode();
            }
            Bridges7Kt.nodeSet(impl, setPolicy, controlsRowPolicy);
            Bridges7Kt.nodeSet(impl, setLocals, controlsRowLocals);
            applyKeyHash(controlsRowHash, impl, setHash, impl);
            Bridges7Kt.nodeSet(impl, setModifier, controlsRowMaterialized);
            Modifier shuffleModifier = Bridges5Kt.cardSize(base, sideButtonSize);
            MeasurePolicy shufflePolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
            int shuffleHash = Long.hashCode(compositeKeyHash(impl));
            CompositionLocalMap shuffleLocals = impl.getCurrentCompositionLocalMap();
            Modifier shuffleMaterialized = ComposedModifierKt.materializeModifier(impl, shuffleModifier);
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(nodeFactory);
            } else {
                impl.useNode();
            }
            Bridges7Kt.nodeSet(impl, setPolicy, shufflePolicy);
            Bridges7Kt.nodeSet(impl, setLocals, shuffleLocals);
            applyKeyHash(shuffleHash, impl, setHash, impl);
            Bridges7Kt.nodeSet(impl, setModifier, shuffleMaterialized);
            // When shuffle is on, a circle brushed with a gradient from 60% white to transparent,
            // built from glowSize, is drawn behind the button.
            if (shuffleOn) {
                impl.startReplaceGroup(-1653706037);
                BoxKt.Box(BackgroundKt.background(Bridges5Kt.cardSize(Modifier.Companion, glowSize),
                        BridgesPlayerKt.glowBrush(java.util.Arrays.asList(new Object[]{BridgesPlayerKt.boxedColor(
                                BridgesOnboardingKt.withAlpha(0.6F, white)), BridgesPlayerKt.boxedColor(BridgesOnboardingKt.transparent())})), RoundedCornerShapeKt.getCircleShape(), 4),
                        impl, 0);
                impl.endReplaceGroup();
            } else {
                impl.startReplaceGroup(-1653119827);
                impl.endReplaceGroup();
            }
            Modifier shuffleInnerModifier = fillMaxSize(base);
            MeasurePolicy shuffleInnerPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
            int shuffleInnerHash = Long.hashCode(compositeKeyHash(impl));
            CompositionLocalMap shuffleInnerLocals = impl.getCurrentCompositionLocalMap();
            Modifier shuffleInnerMaterialized = ComposedModifierKt.materializeModifier(impl, shuffleInnerModifier);
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(nodeFactory);
            } else {
                impl.useNode();
            }
            Bridges7Kt.nodeSet(impl, setPolicy, shuffleInnerPolicy);
            Bridges7Kt.nodeSet(impl, setLocals, shuffleInnerLocals);
            applyKeyHash(shuffleInnerHash, impl, setHash, impl);
            Bridges7Kt.nodeSet(impl, setModifier, shuffleInnerMaterialized);
            Modifier shuffleFillBase = fillMaxSize(base);
            // Each LayerBlock is built from a constant tag and remembered once, so it never needs
            // rebuilding when arguments change.
            Object shuffleLayerBlock = impl.rememberedValue();
            if (shuffleLayerBlock == empty) {
                shuffleLayerBlock = new LayerBlock(16);
                impl.updateRememberedValue(shuffleLayerBlock);
            }
            Modifier shuffleLayerModifier = GraphicsLayerModifierKt.graphicsLayer(shuffleFillBase, (Function1) shuffleLayerBlock);
            MeasurePolicy shuffleLayerPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
            int shuffleLayerHash = Long.hashCode(compositeKeyHash(impl));
            CompositionLocalMap shuffleLayerLocals = impl.getCurrentCompositionLocalMap();
            Modifier shuffleLayerMaterialized = ComposedModifierKt.materializeModifier(impl, shuffleLayerModifier);
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(nodeFactory);
            } else {
                impl.useNode();
            }
            Bridges7Kt.nodeSet(impl, setPolicy, shuffleLayerPolicy);
            Bridges7Kt.nodeSet(impl, setLocals, shuffleLayerLocals);
            applyKeyHash(shuffleLayerHash, impl, setHash, impl);
            Bridges7Kt.nodeSet(impl, setModifier, shuffleLayerMaterialized);
            Modifier shuffleFillModifier = fillMaxSize(base);
            // Active shuffle shows a white filled circle with a black icon and no visible border.
            // Inactive shuffle shows a transparent circle with a 40% white border and a white
            // icon.
            long shuffleFill = shuffleOn ? white : BridgesOnboardingKt.transparent();
            Shape circle = RoundedCornerShapeKt.getCircleShape();
            BoxKt.Box(BridgesOnboardingKt.border(Bridges5Kt.cardBackground(shuffleFillModifier, shuffleFill, circle), 1.0F,
                    shuffleOn ? BridgesOnboardingKt.transparent() : BridgesOnboardingKt.withAlpha(0.4F, white), circle), impl, 0);
            ImageVector shuffleIcon = shuffle();
            long shuffleTint = shuffleOn ? BridgesPlayerKt.black() : white;
            Modifier shuffleIconModifier = boxScope.align(Bridges5Kt.cardSize(base, sideIconSize),
                    center);
            // stateChanged is 1 when state's slot reads different (4), or when the stability bit 8
            // is set and the instance changed. Either case forces a new StateLayerBlock holding
            // the current state. The same test guards the repeat block and the two rotation
            // effects.
            int stateBits = dirty & 0xe;
            int stateChanged = stateBits != 4 && ((dirty & 8) == 0 || !impl.changedInstance(state)) ? 0 : 1;
            Object shuffleStateBlock = impl.rememberedValue();
            if (stateChanged != 0 || shuffleStateBlock == empty) {
                shuffleStateBlock = new StateLayerBlock(state, 1);
                impl.updateRememberedValue(shuffleStateBlock);
            }
            Bridges5Kt.cardTintedIcon(shuffleIcon, "Shuffle", GraphicsLayerModifierKt.graphicsLayer(shuffleIconModifier,
                    (Function1) shuffleStateBlock), shuffleTint, impl, 0);
            impl.endNode();
            ProvidableCompositionLocal contentColorKey = ContentColorKt.getLocalContentColor();
            // The content color is set to the icon tint for ProvidedContent, which receives the
            // shuffle callback. The assignment inside the call also fixes onShuffleOut for the
            // restart lambda.
            CompositionLocalKt.CompositionLocalProvider(contentColorKey.provides(BridgesPlayerKt.boxedColor(shuffleOn ? BridgesPlayerKt.black() : white)),
                    (Function2) ComposableLambdaKt.rememberComposableLambda(-235775185, true,
                            new ProvidedContent(onShuffleOut = onShuffleValue, 4, (byte) 0), impl, 54), impl, 56);
            impl.endNode();
            // Active shuffle also gets a white dot with 4 dp, aligned to the bottom center and
            // offset 8 dp downward.
            if (shuffleOn) {
                impl.startReplaceGroup(-1650648662);
                BoxKt.Box(Bridges5Kt.cardBackground(Bridges5Kt.cardSize(BridgesPlayerKt.offsetY(
                        boxScope.align(base, Alignment.Companion.getBottomCenter()), 8.0F), 4.0F), white,
                        circle), impl, 0);
                impl.endReplaceGroup();
            } else {
                impl.startReplaceGroup(-1650246003);
                impl.endReplaceGroup();
            }
            impl.endNode();
            // The center row holds previous and next at skipButtonSize and play at playButtonSize,
            // all white circles with black icons, separated by controlSpacing spacers.
            MeasurePolicy centerRowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getCenter(), centerVertically, impl, 54);
            int centerRowHash = Long.hashCode(compositeKeyHash(impl));
            CompositionLocalMap centerRowLocals = impl.getCurrentCompositionLocalMap();
            Modifier centerRowMaterialized = ComposedModifierKt.materializeModifier(impl, base);
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(nodeFactory);
            } else {
                impl.useNode();
            }
            Bridges7Kt.nodeSet(impl, setPolicy, centerRowPolicy);
            Bridges7Kt.nodeSet(impl, setLocals, centerRowLocals);
            applyKeyHash(centerRowHash, impl, setHash, impl);
            Bridges7Kt.nodeSet(impl, setModifier, centerRowMaterialized);
            Modifier previousModifier = Bridges5Kt.cardSize(base, skipButtonSize);
            MeasurePolicy previousPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
            int previousHash = Long.hashCode(compositeKeyHash(impl));
            CompositionLocalMap previousLocals = impl.getCurrentCompositionLocalMap();
            Modifier previousMaterialized = ComposedModifierKt.materializeModifier(impl, previousModifier);
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(nodeFactory);
            } else {
                impl.useNode();
            }
            Bridges7Kt.nodeSet(impl, setPolicy, previousPolicy);
            Bridges7Kt.nodeSet(impl, setLocals, previousLocals);
            applyKeyHash(previousHash, impl, setHash, impl);
            Bridges7Kt.nodeSet(impl, setModifier, previousMaterialized);
            Modifier previousFill = fillMaxSize(base);
            Object previousLayerBlock = impl.rememberedValue();
            if (previousLayerBlock == empty) {
                previousLayerBlock = new LayerBlock(17);
                impl.updateRememberedValue(previousLayerBlock);
            }
            Modifier previousLayerModifier = GraphicsLayerModifierKt.graphicsLayer(previousFill, (Function1) previousLayerBlock);
            MeasurePolicy previousLayerPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
            int previousLayerHash = Long.hashCode(compositeKeyHash(impl));
            CompositionLocalMap previousLayerLocals = impl.getCurrentCompositionLocalMap();
            Modifier previousLayerMaterialized = ComposedModifierKt.materializeModifier(impl, previousLayerModifier);
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(nodeFactory);
            } else {
                impl.useNode();
            }
            Bridges7Kt.nodeSet(impl, setPolicy, previousLayerPolicy);
            Bridges7Kt.nodeSet(impl, setLocals, previousLayerLocals);
            applyKeyHash(previousLayerHash, impl, setHash, impl);
            Bridges7Kt.nodeSet(impl, setModifier, previousLayerMaterialized);
            BoxKt.Box(Bridges5Kt.cardBackground(SizeKt.fillMaxSize(base, 1.0F), white, circle), impl, 0);
            ImageVector previousIcon = SkipPreviousKt.getSkipPrevious(Icons.Filled.INSTANCE);
            long black = BridgesPlayerKt.black();
            Modifier previousIconModifier = boxScope.align(Bridges5Kt.cardSize(base,
                    skipIconSize), center);
            Object previousIconBlock = impl.rememberedValue();
            if (previousIconBlock == empty) {
                previousIconBlock = new LayerBlock(18);
                impl.updateRememberedValue(previousIconBlock);
            }
            Bridges5Kt.cardTintedIcon(previousIcon, "Previous", GraphicsLayerModifierKt.graphicsLayer(previousIconModifier,
                    (Function1) previousIconBlock), black, impl, 0);
            impl.endNode();
            CompositionLocalKt.CompositionLocalProvider(contentColorKey.provides(BridgesPlayerKt.boxedColor(black)), (Function2) ComposableLambdaKt.rememberComposableLambda(-1538176239, true, new ProvidedContent(onPrevious, 5, (byte) 0), impl, 54), impl, 56);
            impl.endNode();
            spacer(impl, BridgesSettingsKt.width(base, controlSpacing));
            Modifier playModifier = Bridges5Kt.cardSize(base, playButtonSize);
            MeasurePolicy playPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
            int playHash = Long.hashCode(compositeKeyHash(impl));
            CompositionLocalMap playLocals = impl.getCurrentCompositionLocalMap();
            Modifier playMaterialized = ComposedModifierKt.materializeModifier(impl, playModifier);
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(nodeFactory);
            } else {
                impl.useNode();
            }
            Bridges7Kt.nodeSet(impl, setPolicy, playPolicy);
            Bridges7Kt.nodeSet(impl, setLocals, playLocals);
            applyKeyHash(playHash, impl, setHash, impl);
            Bridges7Kt.nodeSet(impl, setModifier, playMaterialized);
            Modifier playFill = fillMaxSize(base);
            Object playLayerBlock = impl.rememberedValue();
            if (playLayerBlock == empty) {
                playLayerBlock = new LayerBlock(19);
                impl.updateRememberedValue(playLayerBlock);
            }
            Modifier playLayerModifier = GraphicsLayerModifierKt.graphicsLayer(playFill, (Function1) playLayerBlock);
            MeasurePolicy playLayerPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
            int playLayerHash = Long.hashCode(compositeKeyHash(impl));
            CompositionLocalMap playLayerLocals = impl.getCurrentCompositionLocalMap();
            Modifier playLayerMaterialized = ComposedModifierKt.materializeModifier(impl, playLayerModifier);
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(nodeFactory);
            } else {
                impl.useNode();
            }
            Bridges7Kt.nodeSet(impl, setPolicy, playLayerPolicy);
            Bridges7Kt.nodeSet(impl, setLocals, playLayerLocals);
            applyKeyHash(playLayerHash, impl, setHash, impl);
            Bridges7Kt.nodeSet(impl, setModifier, playLayerMaterialized);
            BoxKt.Box(Bridges5Kt.cardBackground(SizeKt.fillMaxSize(base, 1.0F), white, circle), impl, 0);
            // The rotation animatables are created once, from the playing value at first
            // composition. While playing, the play icon starts at -90 and the pause icon at 0;
            // while paused, the reverse. After that only the effects below move them.
            Object playRotationValue = impl.rememberedValue();
            if (playRotationValue == empty) {
                playRotationValue = AnimatableKt.Animatable(playing ? -90.0F : 0.0F, 0.01F);
                impl.updateRememberedValue(playRotationValue);
            }
            Animatable playRotation = (Animatable) playRotationValue;
            Object pauseRotationValue = impl.rememberedValue();
            if (pauseRotationValue == empty) {
                pauseRotationValue = AnimatableKt.Animatable(playing ? 0.0F : -90.0F, 0.01F);
                impl.updateRememberedValue(pauseRotationValue);
            }
            Animatable pauseRotation = (Animatable) pauseRotationValue;
            Boolean playKey = playing;
            // Both rotation effects are keyed on playing, so every play/pause change relaunches
            // them. RotationSequence is rebuilt when state or its animatable changes.
            boolean playRotChanged = (stateBits == 4 || (dirty & 8) != 0 && impl.changedInstance(state))
                    | impl.changedInstance(playRotation);
            Object playRotEffect = impl.rememberedValue();
            if (playRotChanged || playRotEffect == empty) {
                playRotEffect = new RotationSequence(0, state, playRotation);
                impl.updateRememberedValue(playRotEffect);
            }
            EffectsKt.LaunchedEffect(playKey, "playRot", (Function2) playRotEffect, impl, 0);
            Boolean pauseKey = playing;
            boolean pauseRotChanged = (stateBits == 4 || (dirty & 8) != 0 && impl.changedInstance(state))
                    | impl.changedInstance(pauseRotation);
            Object pauseRotEffect = impl.rememberedValue();
            if (pauseRotChanged || pauseRotEffect == empty) {
                pauseRotEffect = new RotationSequence(1, state, pauseRotation);
                impl.updateRememberedValue(pauseRotEffect);
            }
            EffectsKt.LaunchedEffect(pauseKey, "pauseRot", (Function2) pauseRotEffect, impl, 0);
            // Play and pause cross-fade over 300 ms: the incoming icon animates to alpha 1 and
            // scale 1, the outgoing one to alpha 0 and scale 0.5. For example, starting playback
            // moves playAlpha from 1 to 0 and pauseAlpha from 0 to 1.
            float playAlphaTarget = playing ? 0.0F : 1.0F;
            State playAlpha = AnimateAsStateKt.animateFloatAsState(playAlphaTarget, AnimationSpecKt.tween(300, 0, EasingKt.getFastOutSlowInEasing()),
                    0.01F, "playAlpha", null, impl, 0, 0);
            float playScaleTarget;
            if (playing) {
                playScaleTarget = 0.5F;
            } else {
                playScaleTarget = 1.0F;
            }
            State playScale = AnimateAsStateKt.animateFloatAsState(playScaleTarget, AnimationSpecKt.tween(300, 0, EasingKt.getFastOutSlowInEasing()),
                    0.01F, "playScale", null, impl, 0, 0);
            float pauseAlphaTarget = playing ? 1.0F : 0.0F;
            State pauseAlpha = AnimateAsStateKt.animateFloatAsState(pauseAlphaTarget, AnimationSpecKt.tween(300, 0, EasingKt.getFastOutSlowInEasing()),
                    0.01F, "pauseAlpha", null, impl, 0, 0);
            float pauseScaleTarget = playing ? 1.0F : 0.5F;
            State pauseScale = AnimateAsStateKt.animateFloatAsState(pauseScaleTarget, AnimationSpecKt.tween(300, 0, EasingKt.getFastOutSlowInEasing()),
                    0.01F, "pauseScale", null, impl, 0, 0);
            // Each icon is emitted only while its animated alpha is above 0, so both are present
            // during a transition and only one at rest.
            if (((Number) playAlpha.getValue()).floatValue() > 0.0F) {
                impl.startReplaceGroup(259677379);
                ImageVector playIcon = play();
                Modifier playIconModifier = boxScope.align(Bridges5Kt.cardSize(base,
                        playIconSize), center);
                boolean layerChanged = impl.changed(playAlpha) | impl.changed(playScale)
                        | impl.changedInstance(playRotation);
                Object playIconBlock = impl.rememberedValue();
                if (layerChanged || playIconBlock == empty) {
                    playIconBlock = new FadeScaleLayer(playRotation, playAlpha, playScale, 1);
                    impl.updateRememberedValue(playIconBlock);
                }
                Bridges5Kt.cardTintedIcon(playIcon, "Play", GraphicsLayerModifierKt.graphicsLayer(playIconModifier, (Function1) playIconBlock),
                        black, impl, 0);
                impl.endReplaceGroup();
            } else {
                impl.startReplaceGroup(260582734);
                impl.endReplaceGroup();
            }
            if (((Number) pauseAlpha.getValue()).floatValue() > 0.0F) {
                impl.startReplaceGroup(260703138);
                ImageVector pauseIcon = pause();
                Modifier pauseIconModifier = boxScope.align(Bridges5Kt.cardSize(base,
                        playIconSize), center);
                boolean layerChanged = impl.changed(pauseAlpha) | impl.changed(pauseScale)
                        | impl.changedInstance(pauseRotation);
                Object pauseIconBlock = impl.rememberedValue();
                if (layerChanged || pauseIconBlock == empty) {
                    pauseIconBlock = new FadeScaleLayer(pauseRotation, pauseAlpha, pauseScale, 0);
                    impl.updateRememberedValue(pauseIconBlock);
                }
                Bridges5Kt.cardTintedIcon(pauseIcon, "Pause", GraphicsLayerModifierKt.graphicsLayer(pauseIconModifier,
                        (Function1) pauseIconBlock), black, impl, 0);
                impl.endReplaceGroup();
            } else {
                impl.startReplaceGroup(261609454);
                impl.endReplaceGroup();
            }
            impl.endNode();
            // ProvidedContent receives onPlayPause under a black content color, like previous and
            // next.
            CompositionLocalKt.CompositionLocalProvider(contentColorKey.provides(BridgesPlayerKt.boxedColor(black)), (Function2) ComposableLambdaKt.rememberComposableLambda(1304884410, true, new ProvidedContent(onPlayPause, 1, (byte) 0), impl, 54), impl, 56);
            impl.endNode();
            spacer(impl, BridgesSettingsKt.width(base, controlSpacing));
            Modifier nextModifier = Bridges5Kt.cardSize(base, skipButtonSize);
            MeasurePolicy nextPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
            int nextHash = Long.hashCode(compositeKeyHash(impl));
            CompositionLocalMap nextLocals = impl.getCurrentCompositionLocalMap();
            Modifier nextMaterialized = ComposedModifierKt.materializeModifier(impl, nextModifier);
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(nodeFactory);
            } else {
                impl.useNode();
            }
            Bridges7Kt.nodeSet(impl, setPolicy, nextPolicy);
            Bridges7Kt.nodeSet(impl, setLocals, nextLocals);
            applyKeyHash(nextHash, impl, setHash, impl);
            Bridges7Kt.nodeSet(impl, setModifier, nextMaterialized);
            Modifier nextFill = fillMaxSize(base);
            Object nextLayerBlock = impl.rememberedValue();
            if (nextLayerBlock == empty) {
                nextLayerBlock = new LayerBlock(13);
                impl.updateRememberedValue(nextLayerBlock);
            }
            Modifier nextLayerModifier = GraphicsLayerModifierKt.graphicsLayer(nextFill, (Function1) nextLayerBlock);
            MeasurePolicy nextLayerPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
            int nextLayerHash = Long.hashCode(compositeKeyHash(impl));
            CompositionLocalMap nextLayerLocals = impl.getCurrentCompositionLocalMap();
            Modifier nextLayerMaterialized = ComposedModifierKt.materializeModifier(impl, nextLayerModifier);
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(nodeFactory);
            } else {
                impl.useNode();
            }
            Bridges7Kt.nodeSet(impl, setPolicy, nextLayerPolicy);
            Bridges7Kt.nodeSet(impl, setLocals, nextLayerLocals);
            applyKeyHash(nextLayerHash, impl, setHash, impl);
            Bridges7Kt.nodeSet(impl, setModifier, nextLayerMaterialized);
            BoxKt.Box(Bridges5Kt.cardBackground(SizeKt.fillMaxSize(base, 1.0F), white, circle), impl, 0);
            ImageVector nextIcon = next();
            Modifier nextIconModifier = boxScope.align(Bridges5Kt.cardSize(base, skipIconSize),
                    center);
            Object nextIconBlock = impl.rememberedValue();
            if (nextIconBlock == empty) {
                nextIconBlock = new LayerBlock(14);
                impl.updateRememberedValue(nextIconBlock);
            }
            Bridges5Kt.cardTintedIcon(nextIcon, "Next", GraphicsLayerModifierKt.graphicsLayer(nextIconModifier, (Function1) nextIconBlock),
                    black, impl, 0);
            impl.endNode();
            CompositionLocalKt.CompositionLocalProvider(contentColorKey.provides(BridgesPlayerKt.boxedColor(black)), (Function2) ComposableLambdaKt.rememberComposableLambda(-509289959, true, new ProvidedContent(onNext, 2, (byte) 0), impl, 54), impl, 56);
            impl.endNode();
            // This closes the center row; the repeat box follows as the row's last child.
            impl.endNode();
            Modifier repeatModifier = Bridges5Kt.cardSize(base, sideButtonSize);
            MeasurePolicy repeatPolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
            int repeatHash = Long.hashCode(compositeKeyHash(impl));
            CompositionLocalMap repeatLocals = impl.getCurrentCompositionLocalMap();
            Modifier repeatMaterialized = ComposedModifierKt.materializeModifier(impl, repeatModifier);
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(nodeFactory);
            } else {
                impl.useNode();
            }
            Bridges7Kt.nodeSet(impl, setPolicy, repeatPolicy);
            Bridges7Kt.nodeSet(impl, setLocals, repeatLocals);
            applyKeyHash(repeatHash, impl, setHash, impl);
            Bridges7Kt.nodeSet(impl, setModifier, repeatMaterialized);
            // Repeat mirrors shuffle's visuals but counts as active for any nonzero repeatMode.
            // Mode 1 picks the repeat-one icon, and every other active mode uses the cached repeat
            // icon.
            if (repeatMode != 0) {
                impl.startReplaceGroup(1372750018);
                BoxKt.Box(BackgroundKt.background(Bridges5Kt.cardSize(Modifier.Companion, glowSize),
                        BridgesPlayerKt.glowBrush(java.util.Arrays.asList(new Object[]{BridgesPlayerKt.boxedColor(
                                BridgesOnboardingKt.withAlpha(0.6F, white)), BridgesPlayerKt.boxedColor(BridgesOnboardingKt.transparent())})), circle, 4), impl, 0);
                impl.endReplaceGroup();
            } else {
                impl.startReplaceGroup(1373336228);
                impl.endReplaceGroup();
            }
            Modifier repeatInnerModifier = fillMaxSize(base);
            MeasurePolicy repeatInnerPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
            int repeatInnerHash = Long.hashCode(compositeKeyHash(impl));
            CompositionLocalMap repeatInnerLocals = impl.getCurrentCompositionLocalMap();
            Modifier repeatInnerMaterialized = ComposedModifierKt.materializeModifier(impl, repeatInnerModifier);
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(nodeFactory);
            } else {
                impl.useNode();
            }
            Bridges7Kt.nodeSet(impl, setPolicy, repeatInnerPolicy);
            Bridges7Kt.nodeSet(impl, setLocals, repeatInnerLocals);
            applyKeyHash(repeatInnerHash, impl, setHash, impl);
            Bridges7Kt.nodeSet(impl, setModifier, repeatInnerMaterialized);
            Modifier repeatFill = fillMaxSize(base);
            Object repeatLayerBlock = impl.rememberedValue();
            if (repeatLayerBlock == empty) {
                repeatLayerBlock = new LayerBlock(15);
                impl.updateRememberedValue(repeatLayerBlock);
            }
            Modifier repeatLayerModifier = GraphicsLayerModifierKt.graphicsLayer(repeatFill, (Function1) repeatLayerBlock);
            MeasurePolicy repeatLayerPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
            int repeatLayerHash = Long.hashCode(compositeKeyHash(impl));
            CompositionLocalMap repeatLayerLocals = impl.getCurrentCompositionLocalMap();
            Modifier repeatLayerMaterialized = ComposedModifierKt.materializeModifier(impl, repeatLayerModifier);
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(nodeFactory);
            } else {
                impl.useNode();
            }
            Bridges7Kt.nodeSet(impl, setPolicy, repeatLayerPolicy);
            Bridges7Kt.nodeSet(impl, setLocals, repeatLayerLocals);
            applyKeyHash(repeatLayerHash, impl, setHash, impl);
            Bridges7Kt.nodeSet(impl, setModifier, repeatLayerMaterialized);
            BoxKt.Box(BridgesOnboardingKt.border(Bridges5Kt.cardBackground(SizeKt.fillMaxSize(base, 1.0F),
                    repeatMode != 0 ? white : BridgesOnboardingKt.transparent(), circle), 1.0F,
                    repeatMode != 0 ? BridgesOnboardingKt.transparent() : BridgesOnboardingKt.withAlpha(0.4F, white), circle), impl, 0);
            ImageVector repeatIcon = repeatMode == 1 ? repeatOneIcon() : repeatIcon();
            long repeatTint = repeatMode != 0 ? black : white;
            Modifier repeatIconModifier = boxScope.align(Bridges5Kt.cardSize(base, sideIconSize),
                    center);
            int repeatStateChanged = stateBits != 4 && ((dirty & 8) == 0 || !impl.changedInstance(state)) ? 0 : 1;
            Object repeatStateBlock = impl.rememberedValue();
            if (repeatStateChanged != 0 || repeatStateBlock == empty) {
                repeatStateBlock = new StateLayerBlock(state, 0);
                impl.updateRememberedValue(repeatStateBlock);
            }
            Bridges5Kt.cardTintedIcon(repeatIcon, "Repeat", GraphicsLayerModifierKt.graphicsLayer(repeatIconModifier,
                    (Function1) repeatStateBlock), repeatTint, impl, 0);
            impl.endNode();
            // As with shuffle, the assignment inside the call fixes onRepeatOut for the restart
            // lambda, and the content color follows the active state.
            CompositionLocalKt.CompositionLocalProvider(contentColorKey.provides(BridgesPlayerKt.boxedColor(repeatMode != 0 ? black : white)),
                    (Function2) ComposableLambdaKt.rememberComposableLambda(-1179972072, true,
                            new ProvidedContent(onRepeatOut = onRepeatValue, 3, (byte) 0), impl, 54), impl, 56);
            impl.endNode();
            if (repeatMode != 0) {
                impl.startReplaceGroup(1376142689);
                BoxKt.Box(Bridges5Kt.cardBackground(Bridges5Kt.cardSize(BridgesPlayerKt.offsetY(
                        boxScope.align(base, Alignment.Companion.getBottomCenter()), 8.0F), 4.0F), white,
                        circle), impl, 0);
                impl.endReplaceGroup();
            } else {
                impl.startReplaceGroup(1376545348);
                impl.endReplaceGroup();
            }
            // These close the repeat box, the controls row and the controls box. After a final
            // spacer, the bottom column and the root column are closed.
            impl.endNode();
            impl.endNode();
            impl.endNode();
            spacer(impl, Bridges7Kt.height(base, 8.0F));
            impl.endNode();
            impl.endNode();
        } else {
            // When skipped, nothing is emitted, and the restart lambda gets the caller's own
            // values, which may still be omitted defaults. The same defaults mask passed along
            // makes the next executed run resolve them again.
            impl.skipToGroupEnd();
            toggledOut = toggled;
            onToggleOut = onToggle;
            onMenuOut = onMenuAction;
            onShuffleOut = onShuffle;
            onRepeatOut = onRepeat;
        }
        // FullPlayerRestart calls fullPlayer again with the resolved values and the original
        // changed, changed1 and defaults masks.
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new FullPlayerRestart(state, alpha, onCollapse, headerTitle, subtitle, trackTitle,
                    onPrevious, onPlayPause, onNext, progress, positionSeconds, toggledOut, onToggleOut,
                    onWhiteNoiseClick, onMenuOut, onShuffleOut, onRepeatOut, adHost, changed, changed1, defaults));
        }
    }

    /**
     * Unboxes the remembered Boolean. It expects a non-null value, which holds for the state
     * created with Boolean.FALSE in fullPlayer.
     */
    // The composite key hash of the current group (the node setters' key) and the material icons
    // the controls draw, under the names the player calls them by.
    private static long compositeKeyHash(Composer composer) {
        return composer.getCompositeKeyHashCode();
    }

    // The composition locals the player reads, as fields.
    private static final CompositionLocal LOCAL_CONTEXT = AndroidCompositionLocals_androidKt.getLocalContext();
    private static final CompositionLocal LOCAL_CONFIGURATION = AndroidCompositionLocals_androidKt.getLocalConfiguration();

    // The whole width or size of the parent, a flow read as state and a new mutable state.
    private static Modifier fillMaxWidth(Modifier modifier) {
        return SizeKt.fillMaxWidth(modifier, 1.0F);
    }

    private static Modifier fillMaxSize(Modifier modifier) {
        return SizeKt.fillMaxSize(modifier, 1.0F);
    }

    private static State collectAsState(StateFlow flow, Composer composer) {
        return SnapshotStateKt.collectAsState(flow, null, composer, 0, 1);
    }

    private static MutableState mutableStateOf(Object value) {
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    // A node's composite key hash, written through the node setter; a spacer of the given size.
    private static void applyKeyHash(int hash, Composer composer, Function2 setter, Composer target) {
        Bridges7Kt.nodeSetInt(composer, setter, hash);
    }

    private static void spacer(Composer composer, Modifier modifier) {
        SpacerKt.Spacer(modifier, composer, 0);
    }

    private static ImageVector musicIcon() {
        return MusicNoteKt.getMusicNote(Icons.Filled.INSTANCE);
    }

    private static ImageVector shuffle() {
        return ShuffleKt.getShuffle(Icons.Filled.INSTANCE);
    }

    private static ImageVector play() {
        return PlayArrowKt.getPlayArrow(Icons.Filled.INSTANCE);
    }

    private static ImageVector pause() {
        return PauseKt.getPause(Icons.Filled.INSTANCE);
    }

    private static ImageVector next() {
        return SkipNextKt.getSkipNext(Icons.Filled.INSTANCE);
    }

    private static ImageVector repeatOneIcon() {
        return RepeatOneKt.getRepeatOne(Icons.Filled.INSTANCE);
    }

    private static ImageVector repeatIcon() {
        return RepeatKt.getRepeat(Icons.Filled.INSTANCE);
    }

    public static final boolean isMenuExpanded(State value) {
        return (Boolean) value.getValue();
    }

    /**
     * Unboxes the collected premium flag; a null value would throw NullPointerException.
     */
    public static final boolean isPremiumUser(State value) {
        return (Boolean) value.getValue();
    }
}
