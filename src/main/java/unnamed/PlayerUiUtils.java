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
 */
package unnamed;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Binder;
import android.os.Build;
import android.view.View;

import androidx.compose.ui.node.LayoutNode;

import com.renravo.studyaide.R;
import com.renravo.studyaide.app.ui.screens.whitenoise.WhiteNoiseUtils;
import com.renravo.studyaide.feature.audio.domain.model.BgmAlbum;
import com.renravo.studyaide.feature.audio.domain.model.Track;
import com.renravo.studyaide.feature.pomodoro.domain.model.Task;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Member;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * Abstract decoder base. Element reads delegate to the value read of the same type, and
 * beginStructure and decodeInline return this same instance. Any value read that a subclass leaves
 * unimplemented ends in decodeValue, which always throws.
 */
public abstract class PlayerUiUtils implements ValueDecoder, StructureDecoder {
    /**
     * Null until moreVertIcon first runs; after that it holds the built icon, and every later call
     * returns it unchanged.
     */
    public static VectorImage cachedMoreVertIcon;
    /**
     * Filled by repeatIcon in the same way: built on the first call and returned as is afterwards.
     */
    public static VectorImage cachedRepeatIcon;
    public static final float DEFAULT_SIZE;
    public static final float DEFAULT_SIZE_SECONDARY;
    public static final float LARGE_SIZE;
    public static final IndexedConstant FIRST_ENTRY;
    public static final IndexedConstant SECOND_ENTRY;
    public static final IndexedConstant THIRD_ENTRY;
    public static final ComposableLambdaHolder PLACEHOLDER_CONTENT;
    public static final String[] EASING_NAMES;
    public static final String[] MPEG_AUDIO_MIME_TYPES;
    /**
     * Indexed by the header's two-bit sample-rate field, 0 to 2; index 3 is rejected before
     * lookup. getMpegFrameSize halves these rates for version field 2 and quarters them for
     * version field 0.
     */
    public static final int[] MPEG_SAMPLE_RATES_V1;
    /**
     * Each bitrate table holds 14 entries for bitrate indices 1 to 14, so lookups use bitrateIndex
     * - 1. getMpegFrameSize picks the table from the version and layer fields and rejects indices
     * 0 and 15 before any lookup.
     */
    public static final int[] BITRATES_V1_L1;
    public static final int[] BITRATES_V2_L1;
    public static final int[] BITRATES_V1_L2;
    public static final int[] BITRATES_V1_L3;
    public static final int[] BITRATES_V2_L2_L3;
    public static final Object LOCK;
    public static final byte[] SUBFORMAT_GUID_BYTES;
    public static final byte[] ALTERNATE_SUBFORMAT_GUID_BYTES;
    public static final TaggedInstance SHARED_INSTANCE;

    static {
        DEFAULT_SIZE = 64.0F;
        DEFAULT_SIZE_SECONDARY = 64.0F;
        LARGE_SIZE = 152.0F;
        FIRST_ENTRY = new IndexedConstant(0);
        SECOND_ENTRY = new IndexedConstant(1);
        THIRD_ENTRY = new IndexedConstant(2);
        ComposableBody body = new ComposableBody(24);
        PLACEHOLDER_CONTENT = new ComposableLambdaHolder(body, false, 193295825);
        EASING_NAMES = new String[]{"standard", "accelerate", "decelerate", "linear"};
        MPEG_AUDIO_MIME_TYPES = new String[]{"audio/mpeg-L1", "audio/mpeg-L2", "audio/mpeg"};
        MPEG_SAMPLE_RATES_V1 = new int[]{44100, 48000, 32000};
        BITRATES_V1_L1 = new int[]{32000, 64000, 96000, 128000, 160000, 192000, 224000, 256000, 288000, 320000, 352000,
                384000, 416000, 448000};
        BITRATES_V2_L1 = new int[]{32000, 48000, 56000, 64000, 80000, 96000, 112000, 128000, 144000, 160000, 176000,
                192000, 224000, 256000};
        BITRATES_V1_L2 = new int[]{32000, 48000, 56000, 64000, 80000, 96000, 112000, 128000, 160000, 192000, 224000,
                256000, 320000, 384000};
        BITRATES_V1_L3 = new int[]{32000, 40000, 48000, 56000, 64000, 80000, 96000, 112000, 128000, 160000, 192000,
                224000, 256000, 320000};
        BITRATES_V2_L2_L3 = new int[]{8000, 16000, 24000, 32000, 40000, 48000, 56000, 64000, 80000, 96000, 112000,
                128000, 144000, 160000};
        LOCK = new Object();
        SUBFORMAT_GUID_BYTES = new byte[]{0, 0, 0, 0, 16, 0, -128, 0, 0, -86, 0, 56, -101, 113};
        ALTERNATE_SUBFORMAT_GUID_BYTES = new byte[]{0, 0, 33, 7, -45, 17, -122, 68, -56, -63, -54, 0, 0, 0};
        SHARED_INSTANCE = new TaggedInstance(2);
    }

    /**
     * Emits an empty spacer with onDraw drawn behind it through modifier. There are two argument
     * slots: modifier in bits 1-3, where 2 means same and 4 means different, and onDraw in bits
     * 4-6, where 16 means same and 32 means different. With changed 0 and neither argument
     * changed, dirty is 2 | 16 = 18, so (dirty & 0x13) == 18 and the body is skipped unless bit 0
     * forces it.
     */
    public static final void drawingSurface(UiModifier modifier, Fn1 onDraw, UiComposer composer, int changed) {
        UiComposerImpl impl = (UiComposerImpl) composer;
        impl.startRestartGroup(-932836462);
        int dirty = (impl.changed(modifier) ? 4 : 2) | changed | (impl.changedInstance(onDraw) ? 32 : 16);
        if (impl.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            BasicWidgets.spacer(impl, DrawModifiers.drawBehind(modifier, onDraw));
        } else {
            impl.skipToGroupEnd();
        }
        // endRestartGroup returns a scope only when this group can be recomposed by itself. The
        // stored CanvasRestart then calls drawingSurface again with the original changed flags.
        RestartScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new CanvasRestart(changed, 5, modifier, onDraw);
        }
    }

    /**
     * Full-screen player. It has a root column with a header row (collapse button, title, overflow
     * menu) and a weighted body (cover art, track and album titles, white-noise chips, optional
     * toggle). Below those come an ad banner for non-premium users and a bottom column with
     * progress, time labels and the shuffle, previous, play, next and repeat controls. Sizes
     * switch on screen width. The premium flag collected from PremiumStatus.flow() decides
     * locking, preview timing and whether the banner shows. changed covers arguments 0-9, changed1
     * covers arguments 10-17, and defaults marks omitted optional arguments.
     */
    public static final void fullPlayer(PlayerUiState state, float alpha, Fn0 onCollapse, String headerTitle,
            String subtitle, String trackTitle, Fn0 onPrevious, Fn0 onPlayPause, Fn0 onNext, float progress,
            int positionSeconds, boolean toggled, Fn0 onToggle, Fn0 onWhiteNoiseClick, Fn0 onMenuAction,
            Fn0 onShuffle, Fn0 onRepeat, AdHost adHost, UiComposer composer, int changed, int changed1,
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
        UiComposerImpl impl = (UiComposerImpl) composer;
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
            dirty |= impl.changedFloat(alpha) ? 32 : 16;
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
            dirty |= impl.changedFloat(progress) ? 536870912 : 268435456;
        }
        // Arguments 10-17 use the same slot layout in changed1 and dirtyHigh. positionSeconds is
        // in bits 1-3, toggled in 4-6, onToggle in 7-9, onWhiteNoiseClick in 10-12, and so on up
        // to adHost in bits 22-24.
        int dirtyBase;
        if ((changed1 & 6) == 0) {
            dirtyBase = changed1 | (impl.changedInt(positionSeconds) ? 4 : 2);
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
            dirtyToggled = dirtyBase | (!impl.changedBoolean(toggled) ? 16 : flag32);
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
        Fn0 onRepeatOut;
        Fn0 onToggleOut;
        Fn0 onShuffleOut;
        Fn0 onMenuOut;
        // The body runs when bit 0 forces it or when any tracked slot differs from the all-same
        // pattern. A skip needs dirty & 0x12490493 to equal 0x12490492 and dirtyHigh & 0x492493 to
        // equal 0x492492. Slot 4 is not in the first mask, so subtitle alone never forces a run.
        if (impl.shouldExecute(dirty & 1, (dirty & 0x12490493) != 306775186 || (0x492493 & dirtyHigh) != 4793490)) {
            // An omitted toggled becomes false.
            boolean toggledValue = toggledDefault != 0 ? false : toggled;
            EmptySentinel empty = ComposerSentinels.EMPTY;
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
                onToggleOut = (Fn0) remembered;
            } else {
                onToggleOut = onToggle;
            }
            if (onMenuDefault != 0) {
                Object remembered = impl.rememberedValue();
                if (remembered == empty) {
                    remembered = new DefaultCallback(9);
                    impl.updateRememberedValue(remembered);
                }
                onMenuOut = (Fn0) remembered;
            } else {
                onMenuOut = onMenuAction;
            }
            Fn0 onShuffleValue;
            if (onShuffleDefault != 0) {
                Object remembered = impl.rememberedValue();
                if (remembered == empty) {
                    remembered = new DefaultCallback(10);
                    impl.updateRememberedValue(remembered);
                }
                onShuffleValue = (Fn0) remembered;
            } else {
                onShuffleValue = onShuffle;
            }
            Fn0 onRepeatValue;
            if (onRepeatDefault != 0) {
                Object remembered = impl.rememberedValue();
                if (remembered == empty) {
                    remembered = new DefaultCallback(11);
                    impl.updateRememberedValue(remembered);
                }
                onRepeatValue = (Fn0) remembered;
            } else {
                onRepeatValue = onRepeat;
            }
            // The compact layout applies below 600 dp of screen width. Every control size below
            // has a compact and a regular value; for example, the play button is 64 dp compact and
            // 76 dp regular, and its icon is 40 or 48.
            Context context = (Context) impl.consume(AndroidLocals.CONTEXT);
            Configuration configuration = (Configuration) impl.consume(AndroidLocals.CONFIGURATION);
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
            ObservedState premiumState = FlowStates.collectAsState(PremiumStatus.flow(), impl);
            int locked = (track != null ? track.isPremium() : false)
                    && !((Boolean) premiumState.getValue()).booleanValue() ? 1 : 0;
            // The cover edge is 40% of the screen height, truncated to int and capped at 200. A
            // 400 dp tall screen gives 160; a 640 dp screen gives 256 and therefore 200.
            float coverSize = Math.min(200, (int) (configuration.screenHeightDp * 0.4F));
            // The dropdown's open flag is remembered, so it survives recomposition; it starts as
            // false.
            Object menuRemembered = impl.rememberedValue();
            if (menuRemembered == empty) {
                menuRemembered = Backgrounds.mutableStateOf(Boolean.FALSE);
                impl.updateRememberedValue(menuRemembered);
            }
            MutableValue menuExpanded = (MutableValue) menuRemembered;
            EmptyModifier base = EmptyModifier.INSTANCE;
            // The root column gets 8 dp of padding, and alpha is applied through a graphics layer,
            // so fading the player changes only how the layer is drawn.
            UiModifier rootModifier = LayerModifiers.graphicsLayerWith(
                    Paddings.all(androidx.compose.foundation.layout.b.d(base), 8.0F), 0.0F, 0.0F, alpha, 0.0F, 0L,
                    null, false, 0L, 0L, 1048571);
            HorizontalAlign centerHorizontally = LayoutConstants.ALIGN_CENTER_HORIZONTALLY;
            VerticalArrangement top = Arrangements.TOP;
            // Every layout node below is emitted the same way. First the policy, composite key
            // hash, composition locals and materialized modifier are computed. Then
            // startReusableNode runs, the node is created or reused, and policy, locals, hash and
            // modifier are set in that order. Each startReusableNode is matched by exactly one
            // endNode, and the pairs nest exactly as the layout does.
            ColumnPolicy rootPolicy = ColumnPolicies.columnPolicy(top, centerHorizontally, impl, 48);
            int rootHash = Long.hashCode(ComposeSupport.compositeKeyHash(impl));
            LocalValueMap rootLocals = impl.currentCompositionLocalMap();
            UiModifier rootMaterialized = ModifierMaterializer.materialize(impl, rootModifier);
            UiNodeFactory.COMPANION.getClass();
            impl.startReusableNode();
            boolean inserting = impl.isInserting();
            NodeConstructor nodeFactory = LayoutNode.u0;
            // createNode runs only on the first insertion; on later passes the existing node is
            // reused and the setters update its properties.
            if (inserting) {
                impl.createNode(nodeFactory);
            } else {
                impl.useNode();
            }
            NodeSetter setPolicy = LayoutConstants.SET_MEASURE_POLICY;
            NodeUpdater.set(impl, setPolicy, rootPolicy);
            NodeSetter setLocals = LayoutConstants.SET_LOCAL_MAP;
            NodeUpdater.set(impl, setLocals, rootLocals);
            Integer rootHashBox = rootHash;
            NodeSetter setHash = LayoutConstants.SET_COMPOSITE_KEY_HASH;
            NodeUpdater.set(impl, setHash, rootHashBox);
            // Only the root node calls syncKeyHash after setting its hash; nested nodes write the
            // hash through KeyHashWriter.apply instead.
            NodeUpdater.syncKeyHash(impl);
            NodeSetter setModifier = LayoutConstants.SET_MODIFIER;
            NodeUpdater.set(impl, setModifier, rootMaterialized);
            UiModifier headerModifier = androidx.compose.foundation.layout.b.f(base);
            VerticalAlign centerVertically = LayoutConstants.ALIGN_CENTER_VERTICALLY;
            HorizontalArrangement spaceBetween = Arrangements.SPACE_BETWEEN;
            // The header row places the collapse button, then the title or a weighted spacer, then
            // the menu box, with space-between arrangement and vertical centering.
            RowPolicy headerPolicy = RowPolicies.rowPolicy(spaceBetween, centerVertically, impl, 54);
            int headerHash = Long.hashCode(ComposeSupport.compositeKeyHash(impl));
            LocalValueMap headerLocals = impl.currentCompositionLocalMap();
            UiModifier headerMaterialized = ModifierMaterializer.materialize(impl, headerModifier);
            impl.startReusableNode();
            if (impl.isInserting()) {
                impl.createNode(nodeFactory);
            } else {
                impl.useNode();
            }
            NodeUpdater.set(impl, setPolicy, headerPolicy);
            NodeUpdater.set(impl, setLocals, headerLocals);
            KeyHashWriter.apply(headerHash, impl, setHash, impl);
            NodeUpdater.set(impl, setModifier, headerMaterialized);
            // dirty >> 6 & 0xe moves onCollapse's flags from bits 7-9 into slot 0 of iconButton,
            // so the button can skip when only other arguments changed.
            BasicWidgets.iconButton(onCollapse, androidx.compose.foundation.layout.b.o(base, 32.0F), false, null, null,
                    PlayerIconContents.LEADING_ICON, impl, dirty >> 6 & 0xe | 0x180030, 60);
            int length = headerTitle.length();
            DefaultRowScope rowScope = DefaultRowScope.INSTANCE;
            // The two branches use different replace-group keys. Switching between an empty and a
            // non-empty title therefore replaces that part of the tree instead of reusing slots
            // with a different shape.
            if (length > 0) {
                impl.startReplaceGroup(-1750280597);
                TextStyleSpec headerStyleBase = ((TypographySet) impl.consume(TypographyLocals.LOCAL_TYPOGRAPHY))
                        .titleMedium;
                FontWeightSpec medium = FontWeightSpec.MEDIUM;
                TextStyleSpec headerStyle = TextStyleSpec.copyWith(headerStyleBase,
                        Colors.withAlpha(0.9F, Colors.WHITE), 0L, medium, null, 0L, null, 0L, null, null, 16777210);
                // The title takes weight 1 in the row. dirty >> 9 & 0xe forwards headerTitle's
                // flags from bits 10-12 as the first slot of the text call.
                TextWidgets.text(headerTitle, RowScopes.weight(rowScope, base, 1.0F), 0L, 0L, null, null, 0L,
                        TextAligns.of(3), 0L, 2, false, 1, 0, null, headerStyle, impl, dirty >> 9 & 0xe, 24960,
                        109564);
                impl.endReplaceGroup();
            } else {
                impl.startReplaceGroup(-1749810761);
                BasicWidgets.spacer(impl, RowScopes.weight(rowScope, base, 1.0F));
                impl.endReplaceGroup();
            }
            BoxAlign topStart = LayoutConstants.ALIGN_TOP_START;
            BoxPolicy menuPolicy = BoxLayouts.boxPolicy(topStart, false);
            int menuHash = Long.hashCode(ComposeSupport.compositeKeyHash(impl));
            LocalValueMap menuLocals = impl.currentCompositionLocalMap();
            UiModifier menuMaterialized = ModifierMaterializer.materialize(impl, base);
            impl.startReusableNode();
            if (impl.isInserting()) {
                impl.createNode(nodeFactory);
            } else {
                impl.useNode();
            }
            NodeUpdater.set(impl, setPolicy, menuPolicy);
            NodeUpdater.set(impl, setLocals, menuLocals);
            KeyHashWriter.apply(menuHash, impl, setHash, impl);
            NodeUpdater.set(impl, setModifier, menuMaterialized);
            // The open and close callbacks are StateToggle objects over menuExpanded, each
            // remembered once. They hold the state object rather than its current value, so they
            // stay valid across recompositions.
            Object openMenu = impl.rememberedValue();
            if (openMenu == empty) {
                openMenu = new StateToggle(menuExpanded, 14);
                impl.updateRememberedValue(openMenu);
            }
            BasicWidgets.iconButton((Fn0) openMenu, androidx.compose.foundation.layout.b.o(base, 32.0F), false, null,
                    null, PlayerIconContents.MENU_ICON, impl, 1572918, 60);
            boolean menuOpen = isMenuExpanded(menuExpanded);
            Object closeMenu = impl.rememberedValue();
            if (closeMenu == empty) {
                closeMenu = new StateToggle(menuExpanded, 15);
                impl.updateRememberedValue(closeMenu);
            }
            // MenuContent receives onMenuOut, which is either the caller's callback or the
            // remembered default, together with the menuExpanded state.
            DropdownMenus.dropdownMenu(menuOpen, (Fn0) closeMenu, null, 0L, null, null, null, 0L, 0.0F,
                    ComposableLambdas.remember(-1363580198, new MenuContent(3, onMenuOut, menuExpanded), impl), impl,
                    48);
            // The first endNode closes the menu box, and the second closes the header row.
            impl.endNode();
            impl.endNode();
            // The weight is the constant 1, so this check never fails and the Float.MAX_VALUE
            // clamp keeps it at 1. The body column therefore shares the root's leftover height
            // with no other weighted child.
            if (!(1.0F > 0.0)) {
                ArgumentChecks.fail("invalid weight; must be greater than zero");
            }
            UiModifier bodyModifier = Paddings.symmetricDefaulted(androidx.compose.foundation.layout.b.f(
                    new WeightModifier(!(1.0F > Float.MAX_VALUE) ? 1.0F : Float.MAX_VALUE, true)), 16.0F, 0.0F, 2);
            ColumnPolicy bodyPolicy = ColumnPolicies.columnPolicy(top, centerHorizontally, impl, 48);
            int bodyHash = Long.hashCode(ComposeSupport.compositeKeyHash(impl));
            LocalValueMap bodyLocals = impl.currentCompositionLocalMap();
            UiModifier bodyMaterialized = ModifierMaterializer.materialize(impl, bodyModifier);
            impl.startReusableNode();
            if (impl.isInserting()) {
                impl.createNode(nodeFactory);
            } else {
                impl.useNode();
            }
            NodeUpdater.set(impl, setPolicy, bodyPolicy);
            NodeUpdater.set(impl, setLocals, bodyLocals);
            KeyHashWriter.apply(bodyHash, impl, setHash, impl);
            NodeUpdater.set(impl, setModifier, bodyMaterialized);
            BasicWidgets.spacer(impl, androidx.compose.foundation.layout.b.g(base, 16.0F));
            // The cover box is sized from coverSize, clipped to 12 dp rounded corners, and centers
            // whatever it contains.
            UiModifier coverModifier = SharedHelpers.clip(androidx.compose.foundation.layout.b.o(base, coverSize),
                    Shapes.rounded(12.0F));
            BoxAlign center = LayoutConstants.ALIGN_CENTER;
            BoxPolicy coverPolicy = BoxLayouts.boxPolicy(center, false);
            int coverHash = Long.hashCode(ComposeSupport.compositeKeyHash(impl));
            LocalValueMap coverLocals = impl.currentCompositionLocalMap();
            UiModifier coverMaterialized = ModifierMaterializer.materialize(impl, coverModifier);
            impl.startReusableNode();
            if (impl.isInserting()) {
                impl.createNode(nodeFactory);
            } else {
                impl.useNode();
            }
            NodeUpdater.set(impl, setPolicy, coverPolicy);
            NodeUpdater.set(impl, setLocals, coverLocals);
            KeyHashWriter.apply(coverHash, impl, setHash, impl);
            NodeUpdater.set(impl, setModifier, coverMaterialized);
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
                ImageRequestBuilder requestBuilder = new ImageRequestBuilder(context);
                // The URL is passed through ImageUrls.resized with 1024 before the request is
                // built, and the image uses crop scaling.
                requestBuilder.data = ImageUrls.resized(1024, coverImage);
                requestBuilder.applyDefaults();
                ImageRequest request = requestBuilder.build();
                ContentScaling crop = MiscFormats.CROP;
                AsyncImages.asyncImage(request, "Album Cover", androidx.compose.foundation.layout.b.d(base), null,
                        crop, impl, 1573296, 4024);
                impl.endReplaceGroup();
            } else {
                impl.startReplaceGroup(-392061234);
                VectorImage musicIcon = BasicWidgets.musicIcon();
                long musicTint = Colors.withAlpha(0.7F, Colors.WHITE);
                IconWidgets.icon(musicIcon, "Music", androidx.compose.foundation.layout.b.o(base, 80.0F), musicTint,
                        impl, 3504, 0);
                impl.endReplaceGroup();
            }
            impl.endNode();
            BasicWidgets.spacer(impl, androidx.compose.foundation.layout.b.g(base, 24.0F));
            LocalKey typographyKey = TypographyLocals.LOCAL_TYPOGRAPHY;
            TextStyleSpec titleBase = ((TypographySet) impl.consume(typographyKey)).titleLarge;
            FontWeightSpec bold = FontWeightSpec.BOLD;
            long white = Colors.WHITE;
            TextStyleSpec titleStyle = TextStyleSpec.copyWith(titleBase, white, 0L, bold, null, 0L, null, 0L, null,
                    null, 16777210);
            // The track title is drawn in white bold titleLarge with a line limit of 2. dirty >>
            // 15 & 0xe forwards trackTitle's flags from bits 16-18.
            TextWidgets.text(trackTitle, Paddings.symmetricDefaulted(base, 4.0F, 0.0F, 2), 0L, 0L, null, null, 0L,
                    TextAligns.of(3), 0L, 2, false, 2, 0, null, titleStyle, impl, dirty >> 15 & 0xe | 0x30, 24960,
                    109564);
            BasicWidgets.spacer(impl, androidx.compose.foundation.layout.b.g(base, 8.0F));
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
                TextStyleSpec albumStyle = TextStyleSpec.copyWith(((TypographySet) impl.consume(typographyKey))
                        .titleSmall, white, 0L, null, null, 0L, null, 0L, null, null, 16777214);
                TextWidgets.text(title, Paddings.symmetricDefaulted(base, 4.0F, 0.0F, 2), 0L, 0L, null, null, 0L,
                        TextAligns.of(3), 0L, 2, false, 2, 0, null, albumStyle, impl, 48, 24960, 109564);
                impl.endReplaceGroup();
            }
            BasicWidgets.spacer(impl, androidx.compose.foundation.layout.b.g(base, 16.0F));
            // The label map is remembered and passed to WhiteNoiseChips along with state and
            // onWhiteNoiseClick.
            Map noiseLabels = WhiteNoiseUtils.rememberLabelMap(impl);
            // With active white noises, a horizontally centered flow row of chips is shown, spaced
            // 8 dp in both directions. Otherwise a single pill with an icon and the select label
            // is shown. Both forms route clicks to onWhiteNoiseClick.
            if (!state.activeWhiteNoises.isEmpty()) {
                impl.startReplaceGroup(-851664264);
                FlowLayouts.flowRow(Paddings.symmetricDefaulted(androidx.compose.foundation.layout.b.f(base)
                        .then(new WrapWidthModifier(centerHorizontally)), 16.0F, 0.0F, 2),
                        new SpacedBy(8.0F, true, new AlignedSpacing(centerHorizontally, 2)),
                        new SpacedBy(8.0F, true, new DefaultSpacing(9)), null, 0, 0,
                        ComposableLambdas.remember(-1359752045,
                                new WhiteNoiseChips(4, state, noiseLabels, onWhiteNoiseClick), impl), impl, 1573296);
                impl.endReplaceGroup();
            } else {
                impl.startReplaceGroup(-849893637);
                UiModifier chipShape = SharedHelpers.clip(base, Shapes.rounded(16.0F));
                UiModifier chipBackground = Backgrounds.colored(Colors.withAlpha(0.12F, white), chipShape);
                // (dirtyHigh & 0x1c00) == 2048 means onWhiteNoiseClick's slot was marked
                // different. In that case the ClickForwarder is rebuilt to hold the new callback;
                // otherwise the first remembered one is kept.
                int clickChanged = (dirtyHigh & 0x1c00) == 2048 ? 1 : 0;
                Object clickAction = impl.rememberedValue();
                if (clickChanged != 0 || clickAction == empty) {
                    clickAction = new ClickForwarder(3, onWhiteNoiseClick);
                    impl.updateRememberedValue(clickAction);
                }
                UiModifier chipModifier = Paddings.symmetric(ComposeSupport.clickable(chipBackground, false, null,
                        (Fn0) clickAction, 15), 12.0F, 8.0F);
                RowPolicy chipPolicy = RowPolicies.rowPolicy(Arrangements.START, centerVertically, impl, 48);
                int chipHash = Long.hashCode(ComposeSupport.compositeKeyHash(impl));
                LocalValueMap chipLocals = impl.currentCompositionLocalMap();
                UiModifier chipMaterialized = ModifierMaterializer.materialize(impl, chipModifier);
                impl.startReusableNode();
                if (impl.isInserting()) {
                    impl.createNode(nodeFactory);
                } else {
                    impl.useNode();
                }
                NodeUpdater.set(impl, setPolicy, chipPolicy);
                NodeUpdater.set(impl, setLocals, chipLocals);
                KeyHashWriter.apply(chipHash, impl, setHash, impl);
                NodeUpdater.set(impl, setModifier, chipMaterialized);
                IconWidgets.icon(ProviderHelpers.whiteNoiseIcon(),
                        StringResources.string(impl, R.string.player_select_whitenoise),
                        androidx.compose.foundation.layout.b.o(base, 16.0F), white, impl, 3456, 0);
                BasicWidgets.spacer(impl, androidx.compose.foundation.layout.b.s(base, 6.0F));
                String selectLabel = StringResources.string(impl, R.string.player_select_whitenoise);
                TextStyleSpec labelStyle = ((TypographySet) impl.consume(typographyKey)).bodySmall;
                TextWidgets.text(selectLabel, null, white, 0L, FontWeightSpec.MEDIUM, null, 0L, null, 0L, 0, false,
                        0, 0, null, labelStyle, impl, 1573248, 0, 131002);
                impl.endNode();
                impl.endReplaceGroup();
            }
            // The toggle button shows only when not locked. toggledOut is assigned on both
            // branches because the restart lambda needs it on every path.
            if (locked == 0) {
                impl.startReplaceGroup(-848743413);
                BasicWidgets.spacer(impl, androidx.compose.foundation.layout.b.g(base, 12.0F));
                // dirtyHigh >> 6 & 0xe forwards onToggle's flags from bits 7-9 of dirtyHigh as
                // iconButton's first slot.
                BasicWidgets.iconButton(onToggleOut, androidx.compose.foundation.layout.b.o(base, 40.0F), false, null,
                        null, ComposableLambdas.remember(2075462947,
                                new ToggleIcon(toggledOut = toggledValue, 0, (byte) 0), impl), impl,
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
                AdBanners.adBanner(Paddings.symmetric(androidx.compose.foundation.layout.b.f(
                        androidx.compose.foundation.layout.b.u(base, 0.0F, 420.0F, 1)), 8.0F, 4.0F),
                        CardStyles.colors(Colors.withAlpha(0.12F, white), 0L, impl, 24582, 14),
                        Shapes.rounded(12.0F), null, white, Colors.withAlpha(0.7F, white), AdPlacement.PLAYER_MAIN, 0,
                        adHost, true, false, false, impl, 0x401b6006 | dirtyHigh << 6 & 0x70000000, 6, 14728);
                BasicWidgets.spacer(impl, androidx.compose.foundation.layout.b.g(base, 16.0F));
                impl.endReplaceGroup();
            } else {
                impl.startReplaceGroup(1390456729);
                impl.endReplaceGroup();
            }
            UiModifier bottomModifier = androidx.compose.foundation.layout.b.f(base);
            ColumnPolicy bottomPolicy = ColumnPolicies.columnPolicy(top, centerHorizontally, impl, 48);
            int bottomHash = Long.hashCode(ComposeSupport.compositeKeyHash(impl));
            LocalValueMap bottomLocals = impl.currentCompositionLocalMap();
            UiModifier bottomMaterialized = ModifierMaterializer.materialize(impl, bottomModifier);
            impl.startReusableNode();
            if (impl.isInserting()) {
                impl.createNode(nodeFactory);
            } else {
                impl.useNode();
            }
            NodeUpdater.set(impl, setPolicy, bottomPolicy);
            NodeUpdater.set(impl, setLocals, bottomLocals);
            KeyHashWriter.apply(bottomHash, impl, setHash, impl);
            NodeUpdater.set(impl, setModifier, bottomMaterialized);
            // dirty >> 27 & 0xe hands progress's flags from bits 28-30 to the progress bar's first
            // slot.
            ProgressBars.progressBar(progress, impl, dirty >> 27 & 0xe);
            BasicWidgets.spacer(impl, androidx.compose.foundation.layout.b.g(base, 8.0F));
            UiModifier timeModifier = Paddings.symmetricDefaulted(androidx.compose.foundation.layout.b.f(base), 16.0F,
                    0.0F, 2);
            BoxPolicy timePolicy = BoxLayouts.boxPolicy(center, false);
            int timeHash = Long.hashCode(ComposeSupport.compositeKeyHash(impl));
            LocalValueMap timeLocals = impl.currentCompositionLocalMap();
            UiModifier timeMaterialized = ModifierMaterializer.materialize(impl, timeModifier);
            impl.startReusableNode();
            if (impl.isInserting()) {
                impl.createNode(nodeFactory);
            } else {
                impl.useNode();
            }
            NodeUpdater.set(impl, setPolicy, timePolicy);
            NodeUpdater.set(impl, setLocals, timeLocals);
            KeyHashWriter.apply(timeHash, impl, setHash, impl);
            NodeUpdater.set(impl, setModifier, timeMaterialized);
            MutableValue premiumUser = FlowStates.collectAsState(PremiumStatus.flow(), impl);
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
            String positionText = MiscFormats.formatPosition(positionSeconds, durationSeconds);
            TextStyleSpec timeStyle = ((TypographySet) impl.consume(typographyKey)).labelMedium;
            long timeColor = Colors.withAlpha(0.9F, white);
            BoxAlign centerStart = LayoutConstants.ALIGN_CENTER_START;
            DefaultBoxScope boxScope = DefaultBoxScope.INSTANCE;
            TextWidgets.text(positionText, boxScope.align(base, centerStart), timeColor, 0L, null, null, 0L, null, 0L,
                    0, false, 0, 0, null, timeStyle, impl, 384, 0, 131064);
            // The preview badge fills the label with durationSeconds, which is never null in this
            // branch, and draws it in the primary color on a rounded 90% white background.
            if (previewing != 0) {
                impl.startReplaceGroup(1436909355);
                String previewText = StringResources.formatted(R.string.bgm_player_previewing,
                        new Object[]{durationSeconds != null ? durationSeconds.intValue() : 30}, impl);
                TextStyleSpec previewStyle = ((TypographySet) impl.consume(typographyKey)).labelSmall;
                long previewColor = ((ColorPalette) impl.consume(ColorSchemes.LOCAL_COLORS)).primary;
                UiModifier previewShape = SharedHelpers.clip(base, Shapes.rounded(4.0F));
                TextWidgets.text(previewText, Paddings.symmetric(Backgrounds.colored(Colors.withAlpha(0.9F, white),
                        previewShape), 8.0F, 2.0F), previewColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        previewStyle, impl, 0, 0, 131064);
                impl.endReplaceGroup();
            } else {
                impl.startReplaceGroup(1437494604);
                impl.endReplaceGroup();
            }
            String durationText = MiscFormats.formatDuration(durationSeconds);
            TextStyleSpec durationStyle = ((TypographySet) impl.consume(typographyKey)).labelMedium;
            long durationColor = Colors.withAlpha(0.9F, white);
            TextWidgets.text(durationText, boxScope.align(base, LayoutConstants.ALIGN_CENTER_END), durationColor, 0L,
                    null, null, 0L, null, 0L, 0, false, 0, 0, null, durationStyle, impl, 384, 0, 131064);
            impl.endNode();
            BasicWidgets.spacer(impl, androidx.compose.foundation.layout.b.g(base, 8.0F));
            // The controls box holds one row with space-between arrangement: the shuffle box, the
            // centered previous/play/next group, and the repeat box.
            UiModifier controlsModifier = androidx.compose.foundation.layout.b.f(base);
            BoxPolicy controlsPolicy = BoxLayouts.boxPolicy(center, false);
            int controlsHash = Long.hashCode(ComposeSupport.compositeKeyHash(impl));
            LocalValueMap controlsLocals = impl.currentCompositionLocalMap();
            UiModifier controlsMaterialized = ModifierMaterializer.materialize(impl, controlsModifier);
            impl.startReusableNode();
            if (impl.isInserting()) {
                impl.createNode(nodeFactory);
            } else {
                impl.useNode();
            }
            NodeUpdater.set(impl, setPolicy, controlsPolicy);
            NodeUpdater.set(impl, setLocals, controlsLocals);
            KeyHashWriter.apply(controlsHash, impl, setHash, impl);
            NodeUpdater.set(impl, setModifier, controlsMaterialized);
            UiModifier controlsRowModifier = Paddings.symmetricDefaulted(androidx.compose.foundation.layout.b.f(
                    androidx.compose.foundation.layout.b.u(base, 0.0F, 420.0F, 1)), 16.0F, 0.0F, 2);
            RowPolicy controlsRowPolicy = RowPolicies.rowPolicy(spaceBetween, centerVertically, impl, 54);
            int controlsRowHash = Long.hashCode(ComposeSupport.compositeKeyHash(impl));
            LocalValueMap controlsRowLocals = impl.currentCompositionLocalMap();
            UiModifier controlsRowMaterialized = ModifierMaterializer.materialize(impl, controlsRowModifier);
            impl.startReusableNode();
            if (impl.isInserting()) {
                impl.createNode(nodeFactory);
            } else {
                impl.useNode();
            }
            NodeUpdater.set(impl, setPolicy, controlsRowPolicy);
            NodeUpdater.set(impl, setLocals, controlsRowLocals);
            KeyHashWriter.apply(controlsRowHash, impl, setHash, impl);
            NodeUpdater.set(impl, setModifier, controlsRowMaterialized);
            UiModifier shuffleModifier = androidx.compose.foundation.layout.b.o(base, sideButtonSize);
            BoxPolicy shufflePolicy = BoxLayouts.boxPolicy(center, false);
            int shuffleHash = Long.hashCode(ComposeSupport.compositeKeyHash(impl));
            LocalValueMap shuffleLocals = impl.currentCompositionLocalMap();
            UiModifier shuffleMaterialized = ModifierMaterializer.materialize(impl, shuffleModifier);
            impl.startReusableNode();
            if (impl.isInserting()) {
                impl.createNode(nodeFactory);
            } else {
                impl.useNode();
            }
            NodeUpdater.set(impl, setPolicy, shufflePolicy);
            NodeUpdater.set(impl, setLocals, shuffleLocals);
            KeyHashWriter.apply(shuffleHash, impl, setHash, impl);
            NodeUpdater.set(impl, setModifier, shuffleMaterialized);
            // When shuffle is on, a circle brushed with a gradient from 60% white to transparent,
            // built from glowSize, is drawn behind the button.
            if (shuffleOn) {
                impl.startReplaceGroup(-1653706037);
                BoxLayouts.box(Backgrounds.brushed(androidx.compose.foundation.layout.b.k(glowSize),
                        Gradients.gradient(BrushSpec.Companion, MixedUtils.listOf(new Colors[]{Colors.box(
                                Colors.withAlpha(0.6F, white)), Colors.box(Colors.TRANSPARENT)})), Shapes.CIRCLE, 4),
                        impl, 0);
                impl.endReplaceGroup();
            } else {
                impl.startReplaceGroup(-1653119827);
                impl.endReplaceGroup();
            }
            UiModifier shuffleInnerModifier = androidx.compose.foundation.layout.b.d(base);
            BoxPolicy shuffleInnerPolicy = BoxLayouts.boxPolicy(topStart, false);
            int shuffleInnerHash = Long.hashCode(ComposeSupport.compositeKeyHash(impl));
            LocalValueMap shuffleInnerLocals = impl.currentCompositionLocalMap();
            UiModifier shuffleInnerMaterialized = ModifierMaterializer.materialize(impl, shuffleInnerModifier);
            impl.startReusableNode();
            if (impl.isInserting()) {
                impl.createNode(nodeFactory);
            } else {
                impl.useNode();
            }
            NodeUpdater.set(impl, setPolicy, shuffleInnerPolicy);
            NodeUpdater.set(impl, setLocals, shuffleInnerLocals);
            KeyHashWriter.apply(shuffleInnerHash, impl, setHash, impl);
            NodeUpdater.set(impl, setModifier, shuffleInnerMaterialized);
            UiModifier shuffleFillBase = androidx.compose.foundation.layout.b.d(base);
            // Each LayerBlock is built from a constant tag and remembered once, so it never needs
            // rebuilding when arguments change.
            Object shuffleLayerBlock = impl.rememberedValue();
            if (shuffleLayerBlock == empty) {
                shuffleLayerBlock = new LayerBlock(16);
                impl.updateRememberedValue(shuffleLayerBlock);
            }
            UiModifier shuffleLayerModifier = LayerModifiers.graphicsLayer(shuffleFillBase, (Fn1) shuffleLayerBlock);
            BoxPolicy shuffleLayerPolicy = BoxLayouts.boxPolicy(topStart, false);
            int shuffleLayerHash = Long.hashCode(ComposeSupport.compositeKeyHash(impl));
            LocalValueMap shuffleLayerLocals = impl.currentCompositionLocalMap();
            UiModifier shuffleLayerMaterialized = ModifierMaterializer.materialize(impl, shuffleLayerModifier);
            impl.startReusableNode();
            if (impl.isInserting()) {
                impl.createNode(nodeFactory);
            } else {
                impl.useNode();
            }
            NodeUpdater.set(impl, setPolicy, shuffleLayerPolicy);
            NodeUpdater.set(impl, setLocals, shuffleLayerLocals);
            KeyHashWriter.apply(shuffleLayerHash, impl, setHash, impl);
            NodeUpdater.set(impl, setModifier, shuffleLayerMaterialized);
            UiModifier shuffleFillModifier = androidx.compose.foundation.layout.b.d(base);
            // Active shuffle shows a white filled circle with a black icon and no visible border.
            // Inactive shuffle shows a transparent circle with a 40% white border and a white
            // icon.
            long shuffleFill = shuffleOn ? white : Colors.TRANSPARENT;
            CornerShape circle = Shapes.CIRCLE;
            BoxLayouts.box(Borders.border(Backgrounds.shaped(shuffleFillModifier, shuffleFill, circle), 1.0F,
                    shuffleOn ? Colors.TRANSPARENT : Colors.withAlpha(0.4F, white), circle), impl, 0);
            VectorImage shuffleIcon = ShuffleIcons.shuffle();
            long shuffleTint = shuffleOn ? Colors.BLACK : white;
            UiModifier shuffleIconModifier = boxScope.align(androidx.compose.foundation.layout.b.o(base, sideIconSize),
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
            IconWidgets.icon(shuffleIcon, "Shuffle", LayerModifiers.graphicsLayer(shuffleIconModifier,
                    (Fn1) shuffleStateBlock), shuffleTint, impl, 48, 0);
            impl.endNode();
            LocalKey contentColorKey = ContentColors.LOCAL_CONTENT_COLOR;
            // The content color is set to the icon tint for ProvidedContent, which receives the
            // shuffle callback. The assignment inside the call also fixes onShuffleOut for the
            // restart lambda.
            ProviderHelpers.provide(contentColorKey.provides(Colors.box(shuffleOn ? Colors.BLACK : white)),
                    ComposableLambdas.remember(-235775185,
                            new ProvidedContent(onShuffleOut = onShuffleValue, 4, (byte) 0), impl), impl, 56);
            impl.endNode();
            // Active shuffle also gets a white dot with 4 dp, aligned to the bottom center and
            // offset 8 dp downward.
            if (shuffleOn) {
                impl.startReplaceGroup(-1650648662);
                BoxLayouts.box(Backgrounds.shaped(androidx.compose.foundation.layout.b.o(MotionHelpers.offset(
                        boxScope.align(base, LayoutConstants.ALIGN_BOTTOM_CENTER), 0.0F, 8.0F, 1), 4.0F), white,
                        circle), impl, 0);
                impl.endReplaceGroup();
            } else {
                impl.startReplaceGroup(-1650246003);
                impl.endReplaceGroup();
            }
            impl.endNode();
            // The center row holds previous and next at skipButtonSize and play at playButtonSize,
            // all white circles with black icons, separated by controlSpacing spacers.
            RowPolicy centerRowPolicy = RowPolicies.rowPolicy(Arrangements.CENTER, centerVertically, impl, 54);
            int centerRowHash = Long.hashCode(ComposeSupport.compositeKeyHash(impl));
            LocalValueMap centerRowLocals = impl.currentCompositionLocalMap();
            UiModifier centerRowMaterialized = ModifierMaterializer.materialize(impl, base);
            impl.startReusableNode();
            if (impl.isInserting()) {
                impl.createNode(nodeFactory);
            } else {
                impl.useNode();
            }
            NodeUpdater.set(impl, setPolicy, centerRowPolicy);
            NodeUpdater.set(impl, setLocals, centerRowLocals);
            KeyHashWriter.apply(centerRowHash, impl, setHash, impl);
            NodeUpdater.set(impl, setModifier, centerRowMaterialized);
            UiModifier previousModifier = androidx.compose.foundation.layout.b.o(base, skipButtonSize);
            BoxPolicy previousPolicy = BoxLayouts.boxPolicy(topStart, false);
            int previousHash = Long.hashCode(ComposeSupport.compositeKeyHash(impl));
            LocalValueMap previousLocals = impl.currentCompositionLocalMap();
            UiModifier previousMaterialized = ModifierMaterializer.materialize(impl, previousModifier);
            impl.startReusableNode();
            if (impl.isInserting()) {
                impl.createNode(nodeFactory);
            } else {
                impl.useNode();
            }
            NodeUpdater.set(impl, setPolicy, previousPolicy);
            NodeUpdater.set(impl, setLocals, previousLocals);
            KeyHashWriter.apply(previousHash, impl, setHash, impl);
            NodeUpdater.set(impl, setModifier, previousMaterialized);
            UiModifier previousFill = androidx.compose.foundation.layout.b.d(base);
            Object previousLayerBlock = impl.rememberedValue();
            if (previousLayerBlock == empty) {
                previousLayerBlock = new LayerBlock(17);
                impl.updateRememberedValue(previousLayerBlock);
            }
            UiModifier previousLayerModifier = LayerModifiers.graphicsLayer(previousFill, (Fn1) previousLayerBlock);
            BoxPolicy previousLayerPolicy = BoxLayouts.boxPolicy(topStart, false);
            int previousLayerHash = Long.hashCode(ComposeSupport.compositeKeyHash(impl));
            LocalValueMap previousLayerLocals = impl.currentCompositionLocalMap();
            UiModifier previousLayerMaterialized = ModifierMaterializer.materialize(impl, previousLayerModifier);
            impl.startReusableNode();
            if (impl.isInserting()) {
                impl.createNode(nodeFactory);
            } else {
                impl.useNode();
            }
            NodeUpdater.set(impl, setPolicy, previousLayerPolicy);
            NodeUpdater.set(impl, setLocals, previousLayerLocals);
            KeyHashWriter.apply(previousLayerHash, impl, setHash, impl);
            NodeUpdater.set(impl, setModifier, previousLayerMaterialized);
            BoxLayouts.box(Backgrounds.shaped(androidx.compose.foundation.layout.b.d(base), white, circle), impl, 0);
            VectorImage previousIcon = SharedHelpers.skipPreviousIcon();
            long black = Colors.BLACK;
            UiModifier previousIconModifier = boxScope.align(androidx.compose.foundation.layout.b.o(base,
                    skipIconSize), center);
            Object previousIconBlock = impl.rememberedValue();
            if (previousIconBlock == empty) {
                previousIconBlock = new LayerBlock(18);
                impl.updateRememberedValue(previousIconBlock);
            }
            IconWidgets.icon(previousIcon, "Previous", LayerModifiers.graphicsLayer(previousIconModifier,
                    (Fn1) previousIconBlock), black, impl, 3120, 0);
            impl.endNode();
            ProviderHelpers.provide(contentColorKey.provides(Colors.box(black)), ComposableLambdas.remember(
                    -1538176239, new ProvidedContent(onPrevious, 5, (byte) 0), impl), impl, 56);
            impl.endNode();
            BasicWidgets.spacer(impl, androidx.compose.foundation.layout.b.s(base, controlSpacing));
            UiModifier playModifier = androidx.compose.foundation.layout.b.o(base, playButtonSize);
            BoxPolicy playPolicy = BoxLayouts.boxPolicy(topStart, false);
            int playHash = Long.hashCode(ComposeSupport.compositeKeyHash(impl));
            LocalValueMap playLocals = impl.currentCompositionLocalMap();
            UiModifier playMaterialized = ModifierMaterializer.materialize(impl, playModifier);
            impl.startReusableNode();
            if (impl.isInserting()) {
                impl.createNode(nodeFactory);
            } else {
                impl.useNode();
            }
            NodeUpdater.set(impl, setPolicy, playPolicy);
            NodeUpdater.set(impl, setLocals, playLocals);
            KeyHashWriter.apply(playHash, impl, setHash, impl);
            NodeUpdater.set(impl, setModifier, playMaterialized);
            UiModifier playFill = androidx.compose.foundation.layout.b.d(base);
            Object playLayerBlock = impl.rememberedValue();
            if (playLayerBlock == empty) {
                playLayerBlock = new LayerBlock(19);
                impl.updateRememberedValue(playLayerBlock);
            }
            UiModifier playLayerModifier = LayerModifiers.graphicsLayer(playFill, (Fn1) playLayerBlock);
            BoxPolicy playLayerPolicy = BoxLayouts.boxPolicy(topStart, false);
            int playLayerHash = Long.hashCode(ComposeSupport.compositeKeyHash(impl));
            LocalValueMap playLayerLocals = impl.currentCompositionLocalMap();
            UiModifier playLayerMaterialized = ModifierMaterializer.materialize(impl, playLayerModifier);
            impl.startReusableNode();
            if (impl.isInserting()) {
                impl.createNode(nodeFactory);
            } else {
                impl.useNode();
            }
            NodeUpdater.set(impl, setPolicy, playLayerPolicy);
            NodeUpdater.set(impl, setLocals, playLayerLocals);
            KeyHashWriter.apply(playLayerHash, impl, setHash, impl);
            NodeUpdater.set(impl, setModifier, playLayerMaterialized);
            BoxLayouts.box(Backgrounds.shaped(androidx.compose.foundation.layout.b.d(base), white, circle), impl, 0);
            // The rotation animatables are created once, from the playing value at first
            // composition. While playing, the play icon starts at -90 and the pause icon at 0;
            // while paused, the reverse. After that only the effects below move them.
            Object playRotationValue = impl.rememberedValue();
            if (playRotationValue == empty) {
                playRotationValue = SharedHelpers.animatable(playing ? -90.0F : 0.0F);
                impl.updateRememberedValue(playRotationValue);
            }
            AnimatableValue playRotation = (AnimatableValue) playRotationValue;
            Object pauseRotationValue = impl.rememberedValue();
            if (pauseRotationValue == empty) {
                pauseRotationValue = SharedHelpers.animatable(playing ? 0.0F : -90.0F);
                impl.updateRememberedValue(pauseRotationValue);
            }
            AnimatableValue pauseRotation = (AnimatableValue) pauseRotationValue;
            Boolean playKey = playing;
            // Both rotation effects are keyed on playing, so every play/pause change relaunches
            // them. RotationLaunch is rebuilt when state or its animatable changes.
            boolean playRotChanged = (stateBits == 4 || (dirty & 8) != 0 && impl.changedInstance(state))
                    | impl.changedInstance(playRotation);
            Object playRotEffect = impl.rememberedValue();
            if (playRotChanged || playRotEffect == empty) {
                playRotEffect = new RotationLaunch(state, playRotation, null, 0);
                impl.updateRememberedValue(playRotEffect);
            }
            MixedUtils.launchedEffect(playKey, "playRot", (Fn2) playRotEffect, impl);
            Boolean pauseKey = playing;
            boolean pauseRotChanged = (stateBits == 4 || (dirty & 8) != 0 && impl.changedInstance(state))
                    | impl.changedInstance(pauseRotation);
            Object pauseRotEffect = impl.rememberedValue();
            if (pauseRotChanged || pauseRotEffect == empty) {
                pauseRotEffect = new RotationLaunch(state, pauseRotation, null, 1);
                impl.updateRememberedValue(pauseRotEffect);
            }
            MixedUtils.launchedEffect(pauseKey, "pauseRot", (Fn2) pauseRotEffect, impl);
            // Play and pause cross-fade over 300 ms: the incoming icon animates to alpha 1 and
            // scale 1, the outgoing one to alpha 0 and scale 0.5. For example, starting playback
            // moves playAlpha from 1 to 0 and pauseAlpha from 0 to 1.
            float playAlphaTarget = playing ? 0.0F : 1.0F;
            ObservedState playAlpha = FloatAnimations.animate(playAlphaTarget, MotionHelpers.tween(300, 0, null, 6),
                    "playAlpha", impl, 3120, 20);
            float playScaleTarget;
            if (playing) {
                playScaleTarget = 0.5F;
            } else {
                playScaleTarget = 1.0F;
            }
            ObservedState playScale = FloatAnimations.animate(playScaleTarget, MotionHelpers.tween(300, 0, null, 6),
                    "playScale", impl, 3120, 20);
            float pauseAlphaTarget = playing ? 1.0F : 0.0F;
            ObservedState pauseAlpha = FloatAnimations.animate(pauseAlphaTarget, MotionHelpers.tween(300, 0, null, 6),
                    "pauseAlpha", impl, 3120, 20);
            float pauseScaleTarget = playing ? 1.0F : 0.5F;
            ObservedState pauseScale = FloatAnimations.animate(pauseScaleTarget, MotionHelpers.tween(300, 0, null, 6),
                    "pauseScale", impl, 3120, 20);
            // Each icon is emitted only while its animated alpha is above 0, so both are present
            // during a transition and only one at rest.
            if (((Number) playAlpha.getValue()).floatValue() > 0.0F) {
                impl.startReplaceGroup(259677379);
                VectorImage playIcon = PlayIcons.play();
                UiModifier playIconModifier = boxScope.align(androidx.compose.foundation.layout.b.o(base,
                        playIconSize), center);
                boolean layerChanged = impl.changed(playAlpha) | impl.changed(playScale)
                        | impl.changedInstance(playRotation);
                Object playIconBlock = impl.rememberedValue();
                if (layerChanged || playIconBlock == empty) {
                    playIconBlock = new FadeScaleLayer(playRotation, playAlpha, playScale, 1);
                    impl.updateRememberedValue(playIconBlock);
                }
                IconWidgets.icon(playIcon, "Play", LayerModifiers.graphicsLayer(playIconModifier, (Fn1) playIconBlock),
                        black, impl, 3120, 0);
                impl.endReplaceGroup();
            } else {
                impl.startReplaceGroup(260582734);
                impl.endReplaceGroup();
            }
            if (((Number) pauseAlpha.getValue()).floatValue() > 0.0F) {
                impl.startReplaceGroup(260703138);
                VectorImage pauseIcon = PauseIcons.pause();
                UiModifier pauseIconModifier = boxScope.align(androidx.compose.foundation.layout.b.o(base,
                        playIconSize), center);
                boolean layerChanged = impl.changed(pauseAlpha) | impl.changed(pauseScale)
                        | impl.changedInstance(pauseRotation);
                Object pauseIconBlock = impl.rememberedValue();
                if (layerChanged || pauseIconBlock == empty) {
                    pauseIconBlock = new FadeScaleLayer(pauseRotation, pauseAlpha, pauseScale, 0);
                    impl.updateRememberedValue(pauseIconBlock);
                }
                IconWidgets.icon(pauseIcon, "Pause", LayerModifiers.graphicsLayer(pauseIconModifier,
                        (Fn1) pauseIconBlock), black, impl, 3120, 0);
                impl.endReplaceGroup();
            } else {
                impl.startReplaceGroup(261609454);
                impl.endReplaceGroup();
            }
            impl.endNode();
            // ProvidedContent receives onPlayPause under a black content color, like previous and
            // next.
            ProviderHelpers.provide(contentColorKey.provides(Colors.box(black)), ComposableLambdas.remember(
                    1304884410, new ProvidedContent(onPlayPause, 1, (byte) 0), impl), impl, 56);
            impl.endNode();
            BasicWidgets.spacer(impl, androidx.compose.foundation.layout.b.s(base, controlSpacing));
            UiModifier nextModifier = androidx.compose.foundation.layout.b.o(base, skipButtonSize);
            BoxPolicy nextPolicy = BoxLayouts.boxPolicy(topStart, false);
            int nextHash = Long.hashCode(ComposeSupport.compositeKeyHash(impl));
            LocalValueMap nextLocals = impl.currentCompositionLocalMap();
            UiModifier nextMaterialized = ModifierMaterializer.materialize(impl, nextModifier);
            impl.startReusableNode();
            if (impl.isInserting()) {
                impl.createNode(nodeFactory);
            } else {
                impl.useNode();
            }
            NodeUpdater.set(impl, setPolicy, nextPolicy);
            NodeUpdater.set(impl, setLocals, nextLocals);
            KeyHashWriter.apply(nextHash, impl, setHash, impl);
            NodeUpdater.set(impl, setModifier, nextMaterialized);
            UiModifier nextFill = androidx.compose.foundation.layout.b.d(base);
            Object nextLayerBlock = impl.rememberedValue();
            if (nextLayerBlock == empty) {
                nextLayerBlock = new LayerBlock(13);
                impl.updateRememberedValue(nextLayerBlock);
            }
            UiModifier nextLayerModifier = LayerModifiers.graphicsLayer(nextFill, (Fn1) nextLayerBlock);
            BoxPolicy nextLayerPolicy = BoxLayouts.boxPolicy(topStart, false);
            int nextLayerHash = Long.hashCode(ComposeSupport.compositeKeyHash(impl));
            LocalValueMap nextLayerLocals = impl.currentCompositionLocalMap();
            UiModifier nextLayerMaterialized = ModifierMaterializer.materialize(impl, nextLayerModifier);
            impl.startReusableNode();
            if (impl.isInserting()) {
                impl.createNode(nodeFactory);
            } else {
                impl.useNode();
            }
            NodeUpdater.set(impl, setPolicy, nextLayerPolicy);
            NodeUpdater.set(impl, setLocals, nextLayerLocals);
            KeyHashWriter.apply(nextLayerHash, impl, setHash, impl);
            NodeUpdater.set(impl, setModifier, nextLayerMaterialized);
            BoxLayouts.box(Backgrounds.shaped(androidx.compose.foundation.layout.b.d(base), white, circle), impl, 0);
            VectorImage nextIcon = NextIcons.next();
            UiModifier nextIconModifier = boxScope.align(androidx.compose.foundation.layout.b.o(base, skipIconSize),
                    center);
            Object nextIconBlock = impl.rememberedValue();
            if (nextIconBlock == empty) {
                nextIconBlock = new LayerBlock(14);
                impl.updateRememberedValue(nextIconBlock);
            }
            IconWidgets.icon(nextIcon, "Next", LayerModifiers.graphicsLayer(nextIconModifier, (Fn1) nextIconBlock),
                    black, impl, 3120, 0);
            impl.endNode();
            ProviderHelpers.provide(contentColorKey.provides(Colors.box(black)), ComposableLambdas.remember(
                    -509289959, new ProvidedContent(onNext, 2, (byte) 0), impl), impl, 56);
            impl.endNode();
            // This closes the center row; the repeat box follows as the row's last child.
            impl.endNode();
            UiModifier repeatModifier = androidx.compose.foundation.layout.b.o(base, sideButtonSize);
            BoxPolicy repeatPolicy = BoxLayouts.boxPolicy(center, false);
            int repeatHash = Long.hashCode(ComposeSupport.compositeKeyHash(impl));
            LocalValueMap repeatLocals = impl.currentCompositionLocalMap();
            UiModifier repeatMaterialized = ModifierMaterializer.materialize(impl, repeatModifier);
            impl.startReusableNode();
            if (impl.isInserting()) {
                impl.createNode(nodeFactory);
            } else {
                impl.useNode();
            }
            NodeUpdater.set(impl, setPolicy, repeatPolicy);
            NodeUpdater.set(impl, setLocals, repeatLocals);
            KeyHashWriter.apply(repeatHash, impl, setHash, impl);
            NodeUpdater.set(impl, setModifier, repeatMaterialized);
            // Repeat mirrors shuffle's visuals but counts as active for any nonzero repeatMode.
            // Mode 1 picks the repeat-one icon, and every other active mode uses the cached repeat
            // icon.
            if (repeatMode != 0) {
                impl.startReplaceGroup(1372750018);
                BoxLayouts.box(Backgrounds.brushed(androidx.compose.foundation.layout.b.k(glowSize),
                        Gradients.gradient(BrushSpec.Companion, MixedUtils.listOf(new Colors[]{Colors.box(
                                Colors.withAlpha(0.6F, white)), Colors.box(Colors.TRANSPARENT)})), circle, 4), impl, 0);
                impl.endReplaceGroup();
            } else {
                impl.startReplaceGroup(1373336228);
                impl.endReplaceGroup();
            }
            UiModifier repeatInnerModifier = androidx.compose.foundation.layout.b.d(base);
            BoxPolicy repeatInnerPolicy = BoxLayouts.boxPolicy(topStart, false);
            int repeatInnerHash = Long.hashCode(ComposeSupport.compositeKeyHash(impl));
            LocalValueMap repeatInnerLocals = impl.currentCompositionLocalMap();
            UiModifier repeatInnerMaterialized = ModifierMaterializer.materialize(impl, repeatInnerModifier);
            impl.startReusableNode();
            if (impl.isInserting()) {
                impl.createNode(nodeFactory);
            } else {
                impl.useNode();
            }
            NodeUpdater.set(impl, setPolicy, repeatInnerPolicy);
            NodeUpdater.set(impl, setLocals, repeatInnerLocals);
            KeyHashWriter.apply(repeatInnerHash, impl, setHash, impl);
            NodeUpdater.set(impl, setModifier, repeatInnerMaterialized);
            UiModifier repeatFill = androidx.compose.foundation.layout.b.d(base);
            Object repeatLayerBlock = impl.rememberedValue();
            if (repeatLayerBlock == empty) {
                repeatLayerBlock = new LayerBlock(15);
                impl.updateRememberedValue(repeatLayerBlock);
            }
            UiModifier repeatLayerModifier = LayerModifiers.graphicsLayer(repeatFill, (Fn1) repeatLayerBlock);
            BoxPolicy repeatLayerPolicy = BoxLayouts.boxPolicy(topStart, false);
            int repeatLayerHash = Long.hashCode(ComposeSupport.compositeKeyHash(impl));
            LocalValueMap repeatLayerLocals = impl.currentCompositionLocalMap();
            UiModifier repeatLayerMaterialized = ModifierMaterializer.materialize(impl, repeatLayerModifier);
            impl.startReusableNode();
            if (impl.isInserting()) {
                impl.createNode(nodeFactory);
            } else {
                impl.useNode();
            }
            NodeUpdater.set(impl, setPolicy, repeatLayerPolicy);
            NodeUpdater.set(impl, setLocals, repeatLayerLocals);
            KeyHashWriter.apply(repeatLayerHash, impl, setHash, impl);
            NodeUpdater.set(impl, setModifier, repeatLayerMaterialized);
            BoxLayouts.box(Borders.border(Backgrounds.shaped(androidx.compose.foundation.layout.b.d(base),
                    repeatMode != 0 ? white : Colors.TRANSPARENT, circle), 1.0F,
                    repeatMode != 0 ? Colors.TRANSPARENT : Colors.withAlpha(0.4F, white), circle), impl, 0);
            VectorImage repeatIcon = repeatMode == 1 ? MixedUtils.repeatOneIcon() : repeatIcon();
            long repeatTint = repeatMode != 0 ? black : white;
            UiModifier repeatIconModifier = boxScope.align(androidx.compose.foundation.layout.b.o(base, sideIconSize),
                    center);
            int repeatStateChanged = stateBits != 4 && ((dirty & 8) == 0 || !impl.changedInstance(state)) ? 0 : 1;
            Object repeatStateBlock = impl.rememberedValue();
            if (repeatStateChanged != 0 || repeatStateBlock == empty) {
                repeatStateBlock = new StateLayerBlock(state, 0);
                impl.updateRememberedValue(repeatStateBlock);
            }
            IconWidgets.icon(repeatIcon, "Repeat", LayerModifiers.graphicsLayer(repeatIconModifier,
                    (Fn1) repeatStateBlock), repeatTint, impl, 48, 0);
            impl.endNode();
            // As with shuffle, the assignment inside the call fixes onRepeatOut for the restart
            // lambda, and the content color follows the active state.
            ProviderHelpers.provide(contentColorKey.provides(Colors.box(repeatMode != 0 ? black : white)),
                    ComposableLambdas.remember(-1179972072,
                            new ProvidedContent(onRepeatOut = onRepeatValue, 3, (byte) 0), impl), impl, 56);
            impl.endNode();
            if (repeatMode != 0) {
                impl.startReplaceGroup(1376142689);
                BoxLayouts.box(Backgrounds.shaped(androidx.compose.foundation.layout.b.o(MotionHelpers.offset(
                        boxScope.align(base, LayoutConstants.ALIGN_BOTTOM_CENTER), 0.0F, 8.0F, 1), 4.0F), white,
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
            BasicWidgets.spacer(impl, androidx.compose.foundation.layout.b.g(base, 8.0F));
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
        RestartScope scope = impl.endRestartGroup();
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
    public static final boolean isMenuExpanded(MutableValue value) {
        return (Boolean) value.getValue();
    }

    /**
     * Unboxes the collected premium flag; a null value would throw NullPointerException.
     */
    public static final boolean isPremiumUser(MutableValue value) {
        return (Boolean) value.getValue();
    }

    /**
     * Shows a heading from task_today_goals above the caller's priority tasks. If none are marked
     * priority, an outlined empty-state card is shown; otherwise a vertically scrolling list of
     * task items, where the item whose id equals selectedTaskId is selected. Clicking an item runs
     * a remembered TaskClick holding onTaskClick and that task.
     */
    public static final void priorityTaskList(List tasks, Integer selectedTaskId, Fn1 onTaskClick,
            UiModifier modifier, UiComposer composer, int changed, int defaults) {
        tasks.getClass();
        onTaskClick.getClass();
        UiComposerImpl impl = (UiComposerImpl) composer;
        impl.startRestartGroup(430171741);
        int dirty;
        // The argument slots are tasks in bits 1-3, selectedTaskId in 4-6, onTaskClick in 7-9 and
        // modifier in 10-12. defaults bit 8, for argument 3, marks modifier as omitted.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? impl.changed(tasks) : impl.changedInstance(tasks)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= impl.changed(selectedTaskId) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= impl.changedInstance(onTaskClick) ? 256 : 128;
        }
        int modifierDefault = defaults & 8;
        UiModifier modifierValue;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
            modifierValue = modifier;
        } else if ((changed & 0xc00) == 0) {
            modifierValue = modifier;
            dirty |= impl.changed(modifier) ? 2048 : 1024;
        } else {
            modifierValue = modifier;
        }
        // The body is skipped when all four slots read same and bit 0 is clear, that is when dirty
        // & 0x493 equals 0x492 (1170).
        if (impl.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            EmptyModifier base = EmptyModifier.INSTANCE;
            // An omitted modifier becomes EmptyModifier only during an executed run.
            if (modifierDefault != 0) {
                modifierValue = base;
            }
            // Priority tasks keep their input order. The filtering runs again on every executed
            // pass because the result is not remembered.
            ArrayList priorityTasks = new ArrayList<>();
            Iterator iterator = tasks.iterator();
            while (iterator.hasNext()) {
                Object candidate;
                Object element = candidate = iterator.next();
                if (((Task) candidate).isPriority()) {
                    priorityTasks.add(element);
                }
            }
            ScrollPosition scrollState = Scrolling.rememberScrollState(impl);
            // The outer column uses zero spacing and start alignment, and holds the heading
            // followed by either the empty card or the list.
            UiModifier columnModifier = androidx.compose.foundation.layout.b.e(modifierValue, 1.0F);
            SpacedBy arrangement = new SpacedBy(0.0F, true, new DefaultSpacing(9));
            HorizontalAlign start = LayoutConstants.ALIGN_START;
            ColumnPolicy columnPolicy = ColumnPolicies.columnPolicy(arrangement, start, impl, 6);
            int columnHash = Long.hashCode(impl.compoundKeyHash);
            LocalValueMap columnLocals = impl.getCompositionLocals();
            UiModifier columnMaterialized = ModifierMaterializer.materialize(impl, columnModifier);
            UiNodeFactory.COMPANION.getClass();
            impl.startReusableNode();
            boolean inserting = impl.inserting;
            NodeConstructor nodeFactory = LayoutNode.u0;
            if (inserting) {
                impl.createNode(nodeFactory);
            } else {
                impl.useNode();
            }
            NodeSetter setPolicy = LayoutConstants.SET_MEASURE_POLICY;
            NodeUpdater.set(impl, setPolicy, columnPolicy);
            NodeSetter setLocals = LayoutConstants.SET_LOCAL_MAP;
            NodeUpdater.set(impl, setLocals, columnLocals);
            Integer columnHashBox = columnHash;
            NodeSetter setHash = LayoutConstants.SET_COMPOSITE_KEY_HASH;
            NodeUpdater.set(impl, setHash, columnHashBox);
            NodeUpdater.syncKeyHash(impl);
            NodeSetter setModifier = LayoutConstants.SET_MODIFIER;
            NodeUpdater.set(impl, setModifier, columnMaterialized);
            String heading = StringResources.string(impl, R.string.task_today_goals);
            TextStyleSpec headingBase = ((TypographySet) impl.consume(TypographyLocals.LOCAL_TYPOGRAPHY)).titleMedium;
            FontWeightSpec bold = FontWeightSpec.BOLD;
            LocalKey colorsKey = ColorSchemes.LOCAL_COLORS;
            TextStyleSpec headingStyle = TextStyleSpec.copyWith(headingBase,
                    ((ColorPalette) impl.consume(colorsKey)).onSurface, 0L, bold, null, 0L, null, 0L, null, null,
                    16777210);
            TextWidgets.text(heading, Paddings.sides(base, 2.0F, 2.0F, 0.0F, 8.0F, 4), 0L, 0L, null, null, 0L, null,
                    0L, 0, false, 0, 0, null, headingStyle, impl, 48, 0, 131068);
            // With no priority tasks, an outlined card with 12 dp corners, zero elevation and a
            // 40% outline border shows EmptyGoals.CONTENT.
            if (priorityTasks.isEmpty()) {
                impl.startReplaceGroup(1728118421);
                UiModifier emptyModifier = androidx.compose.foundation.layout.b.e(base, 1.0F);
                CornerShape shape = Shapes.rounded(12.0F);
                CardColorSet cardColors = CardStyles.colors(((ColorPalette) impl.consume(colorsKey)).surfaceVariant,
                        0L, impl, 24576, 14);
                BorderStrokeSpec border = BorderStrokes.of(1.0F, Colors.withAlpha(0.4F,
                        ((ColorPalette) impl.consume(colorsKey)).outline));
                TaskCards.card(emptyModifier, shape, cardColors, CardStyles.elevation(0.0F, 62), border,
                        EmptyGoals.CONTENT, impl, 196614, 0);
                impl.end(false);
            } else {
                impl.startReplaceGroup(1729610358);
                // The list takes weight 1 in the column, scrolls vertically with the remembered
                // scroll state, and spaces items 8 dp apart.
                UiModifier listModifier = Scrolling.verticalScroll(androidx.compose.foundation.layout.b.e(base, 1.0F)
                        .then(new WeightModifier(1.0F, false)), scrollState, true);
                ColumnPolicy listPolicy = ColumnPolicies.columnPolicy(new SpacedBy(8.0F, true, new DefaultSpacing(9)),
                        start, impl, 6);
                int listHash = Long.hashCode(impl.compoundKeyHash);
                LocalValueMap listLocals = impl.getCompositionLocals();
                UiModifier listMaterialized = ModifierMaterializer.materialize(impl, listModifier);
                impl.startReusableNode();
                if (impl.inserting) {
                    impl.createNode(nodeFactory);
                } else {
                    impl.useNode();
                }
                NodeUpdater.set(impl, setPolicy, listPolicy);
                NodeUpdater.set(impl, setLocals, listLocals);
                KeyHashWriter.apply(listHash, impl, setHash, impl);
                NodeUpdater.set(impl, setModifier, listMaterialized);
                impl.startReplaceGroup(21868609);
                for (Task task : (ArrayList<Task>) priorityTasks) {
                    int id = task.getId();
                    // selected is true only when selectedTaskId is non-null and equals the task's
                    // id; with null, nothing is selected.
                    boolean selected = selectedTaskId != null && id == selectedTaskId.intValue();
                    CornerShape shape = Shapes.rounded(12.0F);
                    // The click lambda is rebuilt when the task instance at this position changes,
                    // or when onTaskClick's slot reads different ((dirty & 0x380) == 256).
                    // Remembered slots in the loop follow list position, so reordering tasks also
                    // rebuilds their lambdas.
                    boolean clickChanged = (dirty & 0x380) == 256;
                    boolean anyChanged = impl.changedInstance(task) | clickChanged;
                    Object onClick = impl.rememberedValue();
                    if (anyChanged || onClick == ComposerSentinels.EMPTY) {
                        onClick = new TaskClick(3, onTaskClick, task);
                        impl.updateRememberedValue(onClick);
                    }
                    TaskCards.taskItem(task, selected, (Fn0) onClick, null, true, false, false, null, shape, 0.0F,
                            impl, Task.$stable | 0x30186000, 168);
                }
                // This balances the loop group, the list node and the branch group opened above.
                MiscHelpers.endGroups(impl, false, true, false);
            }
            // This closes the outer column node opened before the heading.
            impl.end(true);
        } else {
            impl.skipToGroupEnd();
        }
        RestartScope scope = impl.endRestartGroup();
        if (scope != null) {
            // With the default bit set, modifierValue holds EmptyModifier after an executed run,
            // or still the caller's argument after a skip.
            scope.updateBlock = new TaskListRestart(tasks, selectedTaskId, onTaskClick, modifierValue, changed,
                    defaults, 4);
        }
    }

    /**
     * Packs the raw IEEE bits of two floats into one long, with first in the high 32 bits and
     * second in the low 32. The 0xffffffffL mask stops a negative second value from sign-extending
     * over the high half. For example, packFloats(1f, 2f) gives 0x3F80000040000000.
     */
    public static final long packFloats(float first, float second) {
        long high = Float.floatToRawIntBits(first);
        return Float.floatToRawIntBits(second) & 0xffffffffL | high << 32;
    }

    /**
     * Delegates to viewHostContentImpl, which adds a constant null middle argument. This
     * function's own slots are modifier in bits 1-3 and content in bits 4-6.
     */
    public static final void viewHostContent(UiModifier modifier, ComposableLambdaHolder content,
            UiComposer composer, int changed) {
        UiComposerImpl impl = (UiComposerImpl) composer;
        impl.startRestartGroup(2064964257);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (impl.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= impl.changedInstance(content) ? 32 : 16;
        }
        if (impl.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            // modifier's flags stay in slot 0, content's flags move from bits 4-6 to bits 7-9, and
            // slot 1 gets 0x30 because its argument is always null.
            viewHostContentImpl(modifier, content, impl, dirty << 3 & 0x380 | (dirty & 0xe | 0x30));
        } else {
            impl.skipToGroupEnd();
        }
        RestartScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new HostRestart(modifier, content, changed, 1);
        }
    }

    /**
     * Remembers a host state that starts as null and creates a ViewHost for the current View,
     * using a StateToggle over that state as the dispose callback. It then provides the host
     * through LOCAL_HOST to HostContent, which receives modifier, the host state and content.
     */
    public static final void viewHostContentImpl(UiModifier modifier, ComposableLambdaHolder content,
            UiComposer composer, int changed) {
        UiComposerImpl impl = (UiComposerImpl) composer;
        impl.startRestartGroup(771959668);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (impl.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= impl.changedInstance(null) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= impl.changedInstance(content) ? 256 : 128;
        }
        // The body is skipped only when modifier and content (slots 0 and 2) read same; slot 1 is
        // compared against a constant null.
        if (impl.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // The state is created once with structural equality, so writing an equal value does
            // not count as a change.
            Object remembered = impl.rememberedValue();
            EmptySentinel empty = ComposerSentinels.EMPTY;
            if (remembered == empty) {
                StatePolicies policy = StatePolicies.STRUCTURAL;
                SnapshotValue initial = new SnapshotValue(null, policy);
                impl.updateRememberedValue(initial);
                remembered = initial;
            }
            MutableValue hostState = (MutableValue) remembered;
            Object onDispose = impl.rememberedValue();
            if (onDispose == empty) {
                onDispose = new StateToggle(hostState, 4);
                impl.updateRememberedValue(onDispose);
            }
            // The three remembered reads here (the state, the dispose callback, and the two inside
            // rememberViewHost) must keep this order on every pass.
            ViewHost host = rememberViewHost((Fn0) onDispose, impl, 0);
            ProviderHelpers.provide(HostLocals.LOCAL_HOST.provides(host), ComposableLambdas.remember(-291176396,
                    new HostContent(0, modifier, hostState, content), impl), impl, 56);
        } else {
            impl.skipToGroupEnd();
        }
        RestartScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new HostRestart(modifier, content, changed, 0);
        }
    }

    /**
     * Adds text-processing activities to a context menu. This happens only when the text is
     * non-empty, the selection is not collapsed, and the activity query returns at least one
     * result. The entries sit between a leading and a trailing separator. Each uses its list index
     * as key, the activity's loaded label as title, and a ProcessTextAction carrying the context,
     * activity info, readOnly flag, text and selection.
     */
    public static final void addTextProcessingItems(MenuScope menu, Context context, boolean readOnly, String text,
            long selection) {
        if (!TextRanges.isCollapsed(selection) && text.length() != 0) {
            PackageManager packageManager = context.getPackageManager();
            List activities = (List) TextProcessors.QUERY.invoke(context);
            if (!activities.isEmpty()) {
                MenuEntryList items = menu.items;
                MenuEntryList target = menu.items;
                MenuEntries separator = MenuEntries.SEPARATOR;
                items.add(separator);
                int size = activities.size();
                for (int index = 0; index < size; index++) {
                    ResolveInfo info = (ResolveInfo) activities.get(index);
                    MenuEntryKey key = new MenuEntryKey(index);
                    String label = info.loadLabel(packageManager).toString();
                    ProcessTextAction action = new ProcessTextAction(context, info, readOnly, text, selection);
                    target.add(new MenuEntry(key, label, 0, action));
                }
                target.add(separator);
            }
        }
    }

    /**
     * Returns the class and type of the first type argument of typed's Kotlin type. An empty
     * argument list makes get(0) throw IndexOutOfBoundsException. A missing argument type or
     * classifier fails the getClass null checks, and a classifier that is not a KClassRef throws
     * ClassCastException.
     */
    public static final TypedClass firstTypeArgument(TypedClass typed) {
        typed.getClass();
        KTypeRef type = typed.type;
        type.getClass();
        KTypeRef argumentType = ((TypeArgument) type.getArguments().get(0)).type;
        argumentType.getClass();
        ClassifierRef classifier = argumentType.getClassifier();
        classifier.getClass();
        KClassRef classRef = (KClassRef) classifier;
        return new TypedClass(classRef, argumentType);
    }

    /**
     * Adapts a job to a future. A Completer links a CompleterFuture to a settable cancellation
     * result, and CompletionForwarder passes the job's outcome to the completer once it completes.
     * If registering the callback throws, the future is failed with that exception instead of
     * propagating it. The tag is SupportEntry.class during registration and becomes a descriptive
     * string once registration succeeds.
     */
    public static CompleterFuture asListenableFuture(DeferredJob deferred) {
        Completer completer = new Completer();
        completer.cancellationFuture = new SettableResult();
        CompleterFuture future = new CompleterFuture(completer);
        completer.future = future;
        completer.tag = SupportEntry.class;
        try {
            deferred.onComplete(new CompletionForwarder(0, completer, deferred));
            completer.tag = "Deferred.asListenableFuture";
            return future;
        } catch (Exception e) {
            future.delegate.setException(e);
            return future;
        }
    }

    /**
     * A value with ReadOnlyMarker but without MutableMapMarker is rejected with a
     * ClassCastException before the cast. A plain cast failure is rethrown after its stack trace
     * is sanitized. The throw null is never reached because throwCastException always throws.
     */
    public static Map asMutableMap(Object value) {
        if (value instanceof ReadOnlyMarker && !(value instanceof MutableMapMarker)) {
            throwCastException(value, "kotlin.collections.MutableMap");
            throw null;
        }
        try {
            return (Map) value;
        } catch (ClassCastException e) {
            Intrinsic.sanitizeStackTrace(e, PlayerUiUtils.class.getName());
            throw e;
        }
    }

    /**
     * Follows the same rule as asMutableMap, with MutableSetMarker as the marker that allows a
     * read-only-flagged value through.
     */
    public static Set asMutableSet(Object value) {
        if (value instanceof ReadOnlyMarker && !(value instanceof MutableSetMarker)) {
            throwCastException(value, "kotlin.collections.MutableSet");
            throw null;
        }
        try {
            return (Set) value;
        } catch (ClassCastException e) {
            Intrinsic.sanitizeStackTrace(e, PlayerUiUtils.class.getName());
            throw e;
        }
    }

    /**
     * Returns null and matching functions unchanged. Any other value throws a ClassCastException
     * naming kotlin.jvm.functions.FunctionN, for example Function1 for arity 1.
     */
    public static Object castToFunctionOfArity(int arity, Object value) {
        if (value != null && !isFunctionOfArity(arity, value)) {
            throwCastException(value, "kotlin.jvm.functions.Function" + arity);
            throw null;
        }
        return value;
    }

    /**
     * Returns 0 when granted and -1 when the platform denies the permission or no package is known
     * for this uid. Returns -2 when the permission is granted but its app op is not in mode 0
     * (allowed). Permissions with no matching app op are decided by checkPermission alone.
     */
    public static int checkSelfPermission(Context context, String permission) {
        int myPid = android.os.Process.myPid();
        int myUid = android.os.Process.myUid();
        String packageName = context.getPackageName();
        if (context.checkPermission(permission, myPid, myUid) != -1) {
            String op = AppOpsManager.permissionToOp(permission);
            if (op != null) {
                // Without a package name, the first package registered for this uid is used; if
                // there is none, the result is denied.
                if (packageName == null) {
                    String[] packagesForUid = context.getPackageManager().getPackagesForUid(myUid);
                    if (packagesForUid == null || packagesForUid.length <= 0) {
                        return -1;
                    }
                    packageName = packagesForUid[0];
                }
                int currentUid = android.os.Process.myUid();
                String currentPackageName = context.getPackageName();
                int mode;
                // When checking this process itself on API 29 and later, the op is checked for the
                // calling uid. If that is allowed, it is checked again for this uid under the
                // context's op package name. A missing AppOpsManager gives mode 1, which leads to
                // -2. Other paths use noteProxyOpNoThrow.
                if (currentUid == myUid && Objects.equals(currentPackageName, packageName)) {
                    if (Build.VERSION.SDK_INT >= 29) {
                        AppOpsManager systemService = context.getSystemService(AppOpsManager.class);
                        int callingUid = Binder.getCallingUid();
                        int ignored = 1;
                        if (systemService == null) {
                            mode = 1;
                        } else {
                            mode = systemService.checkOpNoThrow(op, callingUid, packageName);
                        }
                        if (mode == 0) {
                            String opPackageName = ContextCompatApi.getOpPackageName(context);
                            mode = systemService != null ? systemService.checkOpNoThrow(op, myUid, opPackageName)
                                    : ignored;
                        }
                    } else {
                        mode = context.getSystemService(AppOpsManager.class).noteProxyOpNoThrow(op, packageName);
                    }
                } else {
                    mode = context.getSystemService(AppOpsManager.class).noteProxyOpNoThrow(op, packageName);
                }
                if (mode != 0) {
                    return -2;
                }
            }
            return 0;
        }
        return -1;
    }

    /**
     * Shrinks a freshly built list. Size 0 returns the shared EmptyList, size 1 a singleton list
     * of its element, and larger lists are trimmed and returned as the same ArrayList instance, so
     * later changes to that list remain visible through the result.
     */
    public static final List optimizeReadOnlyList(ArrayList list) {
        int size = list.size();
        if (size != 0) {
            if (size != 1) {
                list.trimToSize();
                return list;
            }
            return MixedUtils.singletonList(ListOps.first(list));
        }
        return EmptyList.INSTANCE;
    }

    /**
     * Builds the parameter list for a Java constructor or static method: an optional
     * outer-instance parameter first, then one value parameter per Java parameter type with a name
     * and a converted type. Any other member is reported through ReflectionErrors.unsupported, and
     * null is returned.
     */
    public static final ParameterList buildJavaParameters(CallableRef callable, boolean includeOuter) {
        Member member = callable.member;
        ParameterList parameters = MixedUtils.newListBuilder();
        if (!(callable instanceof ConstructorRef) && !Modifier.isStatic(member.getModifiers())) {
            ReflectionErrors.unsupported(member, "Only Java constructors and static functions are supported for now: ");
            return null;
        }
        int innerClass;
        // A constructor of a non-static nested class takes the enclosing instance as a hidden
        // first argument; innerClass records this case.
        if (member instanceof Constructor) {
            Class declaringClass = ((Constructor) member).getDeclaringClass();
            declaringClass.getClass();
            if (declaringClass.getDeclaringClass() != null && !Modifier.isStatic(declaringClass.getModifiers())) {
                innerClass = 1;
            } else {
                innerClass = 0;
            }
        } else {
            innerClass = 0;
        }
        Type[] types = callable.getParameterTypes();
        // With includeOuter set, the enclosing class is added as an explicit instance parameter
        // before the value parameters.
        if (includeOuter && innerClass != 0) {
            Class declaringClass = ((Constructor) member).getDeclaringClass().getDeclaringClass();
            declaringClass.getClass();
            KClassRef outer = ReflectionFactory.INSTANCE.classOf(declaringClass);
            parameters.add(new InstanceParameter(callable, outer));
        }
        // Recorded names can include leading entries for hidden arguments that the types array
        // lacks, and nameOffset aligns the two. For example, 3 names for 2 types gives offset 1,
        // so type 0 takes names[1].
        ArrayList names = MiscFormats.PARAMETER_NAMES.namesFor(member);
        int nameOffset;
        if (names != null) {
            nameOffset = names.size() - types.length;
        } else {
            nameOffset = 0;
        }
        // Java type variables are paired with Kotlin type parameters by position, stopping at the
        // shorter sequence, and the resulting map lets toKType substitute them.
        TypeVariable[] variables = callable.getTypeVariables();
        Iterable typeParameters = callable.getTypeParameters();
        variables.getClass();
        typeParameters.getClass();
        int length = variables.length;
        int min = Math.min(IterableOps.collectionSizeOrDefault(typeParameters, 10), length);
        ArrayList pairs = new ArrayList<>(min);
        int position = 0;
        for (Object typeParameter : typeParameters) {
            if (position >= length) {
                break;
            }
            TypeVariable variable = variables[position];
            pairs.add(new PairValue(variable, typeParameter));
            position++;
        }
        Map substitutions = MapOps.toMap(pairs);
        int typeCount = types.length;
        for (int index = 0; index < typeCount; index++) {
            Type type = types[index];
            // A type is skipped when it is the hidden outer instance (index 0 of an inner-class
            // constructor) or one of an enum constructor's two implicit leading arguments, the
            // name and the ordinal. This applies only when the types array is as long as
            // getAllParameterTypes, meaning those hidden arguments are included.
            if ((index != 0 || innerClass == 0 || types.length != callable.getAllParameterTypes().length)
                    && (index >= 2 || !member.getDeclaringClass().isEnum() || !(member instanceof Constructor)
                    || types.length != callable.getAllParameterTypes().length)) {
                String name;
                if (names != null) {
                    name = (String) ListOps.getOrNull(index + nameOffset, names);
                    // If a name is missing at the offset position, the method reports
                    // Failures.missingName and returns null. When no names are recorded at all,
                    // names come from withIndex(index, "arg").
                    if (name == null) {
                        Failures.missingName(callable.getName(), type, index, member, nameOffset);
                        return null;
                    }
                } else {
                    name = MiscHelpers.withIndex(index, "arg");
                }
                // Types on a member flagged not-null become NOT_NULL; all others become FLEXIBLE.
                KTypeRef kotlinType = SharedHelpers.toKType(type, substitutions,
                        SharedHelpers.isNotNullMember(member) ? Nullability.NOT_NULL : Nullability.FLEXIBLE, false,
                        false, null, 28);
                // parameterIndex comes from the builder, so indices stay contiguous after skipped
                // types. Only the last Java parameter of a varargs member is marked vararg.
                int parameterIndex = parameters.currentIndex();
                boolean vararg = index == types.length - 1 && callable.isVarargs();
                parameters.add(new ValueParameter(callable, name, kotlinType, parameterIndex, vararg));
            }
        }
        return MixedUtils.build(parameters);
    }

    /**
     * Scrollbar thumb size. Without smoothScrollbar, it is the count of positions spanned by the
     * two edge children; positions 3 and 7 give 5. With it, it is the pixel distance from the
     * start child's decorated start to the end child's decorated end, capped at the total space.
     * It returns 0 with no children, no items, or either edge child null.
     */
    public static int computeScrollExtent(ListState state, OrientationMetrics orientation, View startChild,
            View endChild, ListLayout layout, boolean smoothScrollbar) {
        if (layout.childCount() != 0 && state.getItemCount() != 0 && startChild != null && endChild != null) {
            if (!smoothScrollbar) {
                return Math.abs(ListLayout.positionOf(startChild) - ListLayout.positionOf(endChild)) + 1;
            }
            int extent = orientation.decoratedEnd(endChild) - orientation.decoratedStart(startChild);
            return Math.min(orientation.totalSpace(), extent);
        }
        return 0;
    }

    /**
     * Scrollbar offset. It is the number of items before the first visible one, or in reverse
     * layout the number after the last visible one, never below 0. With smoothScrollbar, that
     * count is multiplied by the average pixel size per visible item, and the start child's
     * overshoot past the start padding is added. Positions 10 to 14 spanning 500 px give 100 px
     * per item, so itemsBefore 10, decoratedStart -30 and startAfterPadding 0 yield 1000 + 30 =
     * 1030.
     */
    public static int computeScrollOffset(ListState state, OrientationMetrics orientation, View startChild,
            View endChild, ListLayout layout, boolean smoothScrollbar, boolean reverseLayout) {
        if (layout.childCount() != 0 && state.getItemCount() != 0 && startChild != null && endChild != null) {
            int minPosition = Math.min(ListLayout.positionOf(startChild), ListLayout.positionOf(endChild));
            int maxPosition = Math.max(ListLayout.positionOf(startChild), ListLayout.positionOf(endChild));
            int itemsBefore;
            if (reverseLayout) {
                itemsBefore = Math.max(0, state.getItemCount() - maxPosition - 1);
            } else {
                itemsBefore = Math.max(0, minPosition);
            }
            if (!smoothScrollbar) {
                return itemsBefore;
            }
            return Math.round(itemsBefore
                    * ((float) Math.abs(orientation.decoratedEnd(endChild) - orientation.decoratedStart(startChild))
                    / (Math.abs(ListLayout.positionOf(startChild) - ListLayout.positionOf(endChild)) + 1))
                    + (orientation.startAfterPadding() - orientation.decoratedStart(startChild)));
        }
        return 0;
    }

    /**
     * Scrollbar range. It is the item count, or with smoothScrollbar the average visible item size
     * times the item count, truncated: 5 items over 500 px with 50 items give 5000. It returns 0
     * under the same empty conditions as the other two helpers.
     */
    public static int computeScrollRange(ListState state, OrientationMetrics orientation, View startChild,
            View endChild, ListLayout layout, boolean smoothScrollbar) {
        if (layout.childCount() != 0 && state.getItemCount() != 0 && startChild != null && endChild != null) {
            if (!smoothScrollbar) {
                return state.getItemCount();
            }
            return (int) ((float) (orientation.decoratedEnd(endChild) - orientation.decoratedStart(startChild))
                    / (Math.abs(ListLayout.positionOf(startChild) - ListLayout.positionOf(endChild)) + 1)
                    * state.getItemCount());
        }
        return 0;
    }

    /**
     * Descends recursively through directories and calls delete on each non-directory file it
     * reaches. A directory whose listing returns null yields false. Otherwise every child is
     * visited even after a failure, and the directory's result is true only if all children
     * returned true.
     */
    public static boolean deleteTree(File file) {
        if (file.isDirectory()) {
            File[] files = file.listFiles();
            if (files == null) {
                return false;
            }
            boolean allDeleted = true;
            for (File child : files) {
                if (deleteTree(child) && allDeleted) {
                    allDeleted = true;
                } else {
                    allDeleted = false;
                }
            }
            return allDeleted;
        }
        file.delete();
        return true;
    }

    /**
     * On first use, builds the palette's six state colors from color tokens and stores them on the
     * palette; later calls return that same object.
     */
    public static StateColors stateColorsOf(ColorPalette palette) {
        StateColors cached = palette.cachedStateColors;
        if (cached == null) {
            return palette.cachedStateColors = new StateColors(
                    ColorSchemes.fromToken(palette, ColorTokens.CONTAINER),
                    ColorSchemes.fromToken(palette, ColorTokens.CONTENT),
                    ColorSchemes.fromToken(palette, ColorTokens.ACCENT),
                    ColorSchemes.fromToken(palette, ColorTokens.DISABLED_CONTAINER),
                    ColorSchemes.fromToken(palette, ColorTokens.DISABLED_CONTENT),
                    ColorSchemes.fromToken(palette, ColorTokens.DISABLED_ACCENT));
        }
        return cached;
    }

    // Returns the MPEG audio frame size in bytes for the given header, or -1 if the header is invalid.
    public static int getMpegFrameSize(int header) {
        // The top 11 bits must all be set for frame sync. Masking off the low 21 bits must leave
        // 0xFFE00000, which is -2097152 as an int.
        if ((header & ~0x1fffff) == -2097152) {
            // Version field: 3 is MPEG-1, 2 is MPEG-2, 0 is MPEG-2.5, and 1 is reserved and
            // rejected. Layer field: 3 is Layer I, 2 is Layer II, 1 is Layer III, and 0 is
            // reserved and rejected.
            int version = header >>> 19 & 3;
            if (version != 1) {
                int layer = header >>> 17 & 3;
                if (layer != 0) {
                    int bitrateIndex = header >>> 12 & 0xf;
                    // Bitrate index 0 (free format) and 15 (invalid) have no table entry, and
                    // sample-rate index 3 is reserved.
                    if (bitrateIndex != 0 && bitrateIndex != 15) {
                        int sampleRateIndex = header >>> 10 & 3;
                        if (sampleRateIndex != 3) {
                            int sampleRate = MPEG_SAMPLE_RATES_V1[sampleRateIndex];
                            if (version == 2) {
                                sampleRate /= 2;
                            } else if (version == 0) {
                                sampleRate /= 4;
                            }
                            // The padding bit adds one slot: one 4-byte word for Layer I, one byte
                            // otherwise.
                            int padding = header >>> 9 & 1;
                            if (layer == 3) {
                                return ((version == 3 ? BITRATES_V1_L1[bitrateIndex - 1]
                                        : BITRATES_V2_L1[bitrateIndex - 1]) * 12 / sampleRate + padding) * 4;
                            }
                            int bitrate;
                            if (version == 3) {
                                if (layer == 2) {
                                    bitrate = BITRATES_V1_L2[bitrateIndex - 1];
                                } else {
                                    bitrate = BITRATES_V1_L3[bitrateIndex - 1];
                                }
                            } else {
                                bitrate = BITRATES_V2_L2_L3[bitrateIndex - 1];
                            }
                            // Layers II and III use 144 * bitrate / sampleRate bytes, except Layer
                            // III outside MPEG-1, which uses 72 because those frames carry half
                            // the samples. For example, MPEG-1 Layer III at index 9 (128000) and
                            // 44100 Hz without padding gives 144 * 128000 / 44100 = 417 bytes.
                            int samplesFactor = 144;
                            if (version == 3) {
                                return bitrate * 144 / sampleRate + padding;
                            }
                            return (layer == 1 ? 72 : samplesFactor) * bitrate / sampleRate + padding;
                        }
                    }
                }
            }
        }
        return -1;
    }

    /**
     * Builds the 24x24 filled icon of three vertical dots once and caches it in
     * cachedMoreVertIcon. The path draws three circles of radius 2 centered at x 12 and y 6, 12
     * and 18, each made of four relative curves and closed at its starting point.
     */
    public static final VectorImage moreVertIcon() {
        VectorImage cached = PlayerUiUtils.cachedMoreVertIcon;
        if (cached != null) {
            return cached;
        }
        VectorImageBuilder builder = new VectorImageBuilder("Filled.MoreVert", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0,
                false, 96);
        int fillType = PathFills.NON_ZERO;
        SolidFill fill = new SolidFill(Colors.BLACK);
        PathSpec path = SupportEntry.startAt(12.0F, 8.0F);
        path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
        path.reflectiveCurveToRelative(-0.9F, -2.0F, -2.0F, -2.0F);
        path.reflectiveCurveToRelative(-2.0F, 0.9F, -2.0F, 2.0F);
        path.reflectiveCurveToRelative(0.9F, 2.0F, 2.0F, 2.0F);
        path.close();
        path.moveTo(12.0F, 10.0F);
        path.curveToRelative(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
        path.reflectiveCurveToRelative(0.9F, 2.0F, 2.0F, 2.0F);
        path.reflectiveCurveToRelative(2.0F, -0.9F, 2.0F, -2.0F);
        path.reflectiveCurveToRelative(-0.9F, -2.0F, -2.0F, -2.0F);
        path.close();
        path.moveTo(12.0F, 16.0F);
        path.curveToRelative(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
        path.reflectiveCurveToRelative(0.9F, 2.0F, 2.0F, 2.0F);
        path.reflectiveCurveToRelative(2.0F, -0.9F, 2.0F, -2.0F);
        path.reflectiveCurveToRelative(-0.9F, -2.0F, -2.0F, -2.0F);
        path.close();
        VectorImageBuilder.addPath(builder, path.nodes, fill, 2);
        return PlayerUiUtils.cachedMoreVertIcon = builder.build();
    }

    /**
     * Builds the 24x24 repeat icon once and caches it in cachedRepeatIcon. It has two closed
     * outlines, each a bar ending in an arrowhead: the upper one points right to (21,6), and the
     * lower one points left to (3,18).
     */
    public static final VectorImage repeatIcon() {
        VectorImage cached = PlayerUiUtils.cachedRepeatIcon;
        if (cached != null) {
            return cached;
        }
        VectorImageBuilder builder = new VectorImageBuilder("Filled.Repeat", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false,
                96);
        int fillType = PathFills.NON_ZERO;
        SolidFill fill = new SolidFill(Colors.BLACK);
        PathSpec path = new PathSpec();
        path.moveTo(7.0F, 7.0F);
        path.horizontalLineToRelative(10.0F);
        path.verticalLineToRelative(3.0F);
        path.lineToRelative(4.0F, -4.0F);
        path.lineToRelative(-4.0F, -4.0F);
        path.verticalLineToRelative(3.0F);
        path.lineTo(5.0F, 5.0F);
        path.verticalLineToRelative(6.0F);
        path.horizontalLineToRelative(2.0F);
        path.lineTo(7.0F, 7.0F);
        path.close();
        path.moveTo(17.0F, 17.0F);
        path.lineTo(7.0F, 17.0F);
        path.verticalLineToRelative(-3.0F);
        path.lineToRelative(-4.0F, 4.0F);
        path.lineToRelative(4.0F, 4.0F);
        path.verticalLineToRelative(-3.0F);
        path.horizontalLineToRelative(12.0F);
        path.verticalLineToRelative(-6.0F);
        path.horizontalLineToRelative(-2.0F);
        path.verticalLineToRelative(4.0F);
        path.close();
        VectorImageBuilder.addPath(builder, path.nodes, fill, 2);
        return PlayerUiUtils.cachedRepeatIcon = builder.build();
    }

    /**
     * True only for values carrying FnMarker whose arity equals expected. ArityFunction reports
     * its own arity. Otherwise the arity comes from the first FnN interface the value implements,
     * checked from Fn0 upward, so a value implementing both Fn0 and Fn1 counts as arity 0. A value
     * matching none of them gets -1.
     */
    public static boolean isFunctionOfArity(int expected, Object value) {
        if (value instanceof FnMarker) {
            int arity;
            if (value instanceof ArityFunction) {
                arity = ((ArityFunction) value).getArity();
            } else if (value instanceof Fn0) {
                arity = 0;
            } else if (value instanceof Fn1) {
                arity = 1;
            } else if (value instanceof Fn2) {
                arity = 2;
            } else if (value instanceof Fn3) {
                arity = 3;
            } else if (value instanceof Fn4) {
                arity = 4;
            } else if (value instanceof Fn5) {
                arity = 5;
            } else if (value instanceof Fn6) {
                arity = 6;
            } else if (value instanceof Fn7) {
                arity = 7;
            } else if (value instanceof Fn8) {
                arity = 8;
            } else if (value instanceof Fn9) {
                arity = 9;
            } else if (value instanceof Fn10) {
                arity = 10;
            } else if (value instanceof Fn11) {
                arity = 11;
            } else {
                boolean isFn12 = value instanceof Fn12;
                arity = isFn12 ? 12
                        : value instanceof Fn13 ? 13
                        : value instanceof Fn14 ? 14
                        : value instanceof Fn15 ? 15
                        : value instanceof Fn16 ? 16
                        : value instanceof Fn17 ? 17
                        : value instanceof Fn18 ? 18
                        : value instanceof Fn19 ? 19 : value instanceof Fn20 ? 20 : value instanceof Fn21 ? 21
                        : isFn12 ? 22 : -1;
            }
            if (arity == expected) {
                return true;
            }
        }
        return false;
    }

    /**
     * Any Map.Entry counts as mutable unless it carries ReadOnlyMarker without MutableEntryMarker.
     */
    public static boolean isMutableMapEntry(Object value) {
        return value instanceof Map.Entry && (!(value instanceof ReadOnlyMarker) || value instanceof MutableEntryMarker);
    }

    /**
     * Checks that second is a one-argument function before pairing it; null passes, and a wrong
     * arity throws ClassCastException here rather than later. first is wrapped in a PairedHandler,
     * and both go into an IndexedFunction tagged 6.
     */
    public static final IndexedFunction combineHandlers(Fn2 first, Fn1 second) {
        PairedHandler paired = new PairedHandler(first, 0, (byte) 0);
        castToFunctionOfArity(1, second);
        return new IndexedFunction(6, paired, second);
    }

    /**
     * Returns a ViewHost for the current Android View and creates a new one whenever that View
     * changes. It registers a disposable effect keyed on the host, so HostDisposer runs when the
     * host is replaced or leaves composition. Its two remembered reads must stay in this order.
     */
    public static final ViewHost rememberViewHost(Fn0 onDispose, UiComposer composer, int changed) {
        LocalKey viewKey = AndroidLocals.VIEW;
        UiComposerImpl impl = (UiComposerImpl) composer;
        View view = (View) impl.consume(viewKey);
        boolean viewChanged = impl.changed(view);
        Object remembered = impl.rememberedValue();
        EmptySentinel empty = ComposerSentinels.EMPTY;
        if (viewChanged || remembered == empty) {
            remembered = new ViewHost(view, null, onDispose);
            impl.updateRememberedValue(remembered);
        }
        ViewHost host = (ViewHost) remembered;
        boolean hostChanged = impl.changedInstance(host);
        Object disposer = impl.rememberedValue();
        if (hostChanged || disposer == empty) {
            disposer = new HostDisposer(host, 3);
            impl.updateRememberedValue(disposer);
        }
        MixedUtils.disposableEffect(host, (Fn1) disposer, impl);
        return host;
    }

    /**
     * Resumes a continuation with a dispatched task's outcome: a non-null exceptional result
     * becomes a FailureResult, and otherwise the successful value is passed on. When undispatched
     * is true, delegate must be a DispatchedResumable. Its continuation is then resumed on this
     * thread with the thread-context element installed, and the previous value is restored
     * afterwards.
     */
    public static final void resume(DispatchedWork task, Resumable delegate, boolean undispatched) {
        Object state = task.takeState();
        Throwable exception = task.exceptionalResult(state);
        Object result;
        if (exception != null) {
            result = new FailureResult(exception);
        } else {
            result = task.successfulResult(state);
        }
        if (undispatched) {
            delegate.getClass();
            DispatchedResumable dispatched = (DispatchedResumable) delegate;
            Resumable continuation = dispatched.continuation;
            Object countOrElement = dispatched.countOrElement;
            ContextMap context = continuation.getContext();
            Object oldValue = ThreadContexts.update(context, countOrElement);
            UndispatchedCompletion completion;
            // NO_ELEMENTS means nothing was installed, so no completion tracking is needed. With
            // tracking, the context is restored here only when clearContext returns true;
            // otherwise restoration is left to the tracked completion.
            if (oldValue != ThreadContexts.NO_ELEMENTS) {
                completion = UndispatchedSupport.track(continuation, context, oldValue);
            } else {
                completion = null;
            }
            try {
                continuation.resumeWith(result);
            } catch (Throwable error) {
                if (completion == null || completion.clearContext()) {
                    ThreadContexts.restore(context, oldValue);
                }
                throw error;
            }
            if (completion != null && !completion.clearContext()) {
                return;
            }
            ThreadContexts.restore(context, oldValue);
            return;
        }
        delegate.resumeWith(result);
    }

    /**
     * Applies synthetic bold or italic to a platform Typeface when the requested weight or style
     * differs from the font's own; values that are not a Typeface are returned unchanged. Bit 1 of
     * synthesis allows weight synthesis, and bit 2 allows style synthesis.
     */
    public static final Object synthesizeTypeface(int synthesis, Object typeface, FontSpec font,
            FontWeightSpec weight, int style) {
        if (!(typeface instanceof Typeface)) {
            return typeface;
        }
        boolean upright = false;
        int needsWeight;
        if ((synthesis & 1) != 0 && !Intrinsic.areEqual(font.getWeight(), weight)) {
            FontWeightSpec normal = FontWeightSpec.NORMAL;
            FontWeightSpec semiBold = FontWeightSpec.SEMI_BOLD;
            // Weight is synthesized only when crossing the semi-bold line. Requesting 700 from a
            // 400 font qualifies; requesting 500 from a 400 font does not, and neither does 700
            // from a 600 font.
            if (weight.compareWeight(semiBold) >= 0 && font.getWeight().compareWeight(semiBold) < 0) {
                needsWeight = 1;
            } else {
                needsWeight = 0;
            }
        } else {
            needsWeight = 0;
        }
        int needsStyle;
        if ((synthesis & 2) != 0 && style != font.getStyle___LCdwA()) {
            needsStyle = 1;
        } else {
            needsStyle = 0;
        }
        if (needsStyle == 0 && needsWeight == 0) {
            return typeface;
        }
        // An attribute that is not synthesized keeps the font's own value. Style value 1 means
        // italic, and any other style gives upright.
        int targetWeight = needsWeight != 0 ? weight.weight : font.getWeight().weight;
        boolean italic = (needsStyle != 0 ? style == 1 : font.getStyle___LCdwA() == 1) ? true : upright;
        return Typeface.create((Typeface) typeface, targetWeight, italic);
    }

    /**
     * Reads a long system property with a default and an inclusive range. A missing property, or a
     * SecurityException while reading, yields defaultValue without any range check. A number
     * outside min..max throws IllegalStateException naming the property, the range and the value.
     * Non-numeric text is passed to Failures.invalidProperty.
     */
    public static final long systemProp(String name, long defaultValue, long min, long max) {
        int marker = SystemProps.INITIALIZED;
        String raw = null;
        try {
            raw = System.getProperty(name);
        } catch (SecurityException e) {}
        if (raw == null) {
            return defaultValue;
        }
        Long parsed = NumberParsing.toLongOrNull(raw);
        if (parsed != null) {
            long longValue = parsed;
            if (min <= longValue && longValue <= max) {
                return longValue;
            }
            StringBuilder builder = new StringBuilder("System property '");
            builder.append(name);
            builder.append("' should be in range ");
            builder.append(min);
            MiscHelpers.appendRange(builder, "..", max, ", but is '");
            String message = builder.append(longValue).append('\'').toString().toString();
            throw new IllegalStateException(message);
        }
        Failures.invalidProperty("System property '", name, "' has unrecognized value '", raw);
        return 0L;
    }

    /**
     * Int version of systemProp with range 1 to 2097150, or 1 to Integer.MAX_VALUE when mask bit 8
     * is set; a missing property returns defaultValue unchecked.
     */
    public static int systemPropInt(int defaultValue, String name, int mask) {
        return (int) systemProp(name, defaultValue, 1L, (mask & 8) != 0 ? Integer.MAX_VALUE : 2097150);
    }

    /**
     * Always throws a ClassCastException with the message "<class> cannot be cast to <target>",
     * using "null" for a null value. The stack trace is sanitized against this class's name before
     * it is thrown.
     */
    public static void throwCastException(Object value, String target) {
        String message = StringJoins.concat(value == null ? "null" : value.getClass().getName(), " cannot be cast to ",
                target);
        ClassCastException e = new ClassCastException(message);
        Intrinsic.sanitizeStackTrace(e, PlayerUiUtils.class.getName());
        throw e;
    }

    /**
     * Resolves six colors for a stateful component. Bits 0x2, 0x10 and 0x20 of defaults mark
     * content, disabledContent and disabledAccent as omitted and set them to Colors.UNSPECIFIED.
     * Each of the six that equals 16L is then taken from the palette's cached StateColors.
     * container, accent and disabledContainer have no default bit and are replaced only when
     * passed as 16L.
     */
    public static StateColors stateColors(long container, long content, long accent, long disabledContainer,
            long disabledContent, long disabledAccent, UiComposerImpl composer, int defaults) {
        if ((defaults & 2) != 0) {
            content = Colors.UNSPECIFIED;
        }
        if ((defaults & 0x10) != 0) {
            disabledContent = Colors.UNSPECIFIED;
        }
        if ((defaults & 0x20) != 0) {
            disabledAccent = Colors.UNSPECIFIED;
        }
        StateColors colors = stateColorsOf((ColorPalette) composer.consume(ColorSchemes.LOCAL_COLORS));
        long containerColor = container != 16L ? container : colors.container;
        long contentColor = content == 16L ? colors.content : content;
        long accentColor = accent != 16L ? accent : colors.accent;
        long disabledContainerColor = disabledContainer != 16L ? disabledContainer : colors.disabledContainer;
        long disabledContentColor = disabledContent == 16L ? colors.disabledContent : disabledContent;
        long disabledAccentColor = disabledAccent == 16L ? colors.disabledAccent : disabledAccent;
        return new StateColors(containerColor, contentColor, accentColor, disabledContainerColor,
                disabledContentColor, disabledAccentColor);
    }

    public static final void throwUnsupported() {
        throw new UnsupportedOperationException();
    }

    /**
     * Peeks the first chunk header into an 8-byte scratch buffer and accepts only two top-level
     * chunk ids. It then reads the next 4 bytes as the form type and requires one fixed value; any
     * other value is logged as a warning in decimal and gives false.
     */
    public static boolean checkWavFileType(ExtractorInputSource input) throws IOException {
        ParsableBytes scratch = new ParsableBytes(8);
        int chunkId = ChunkHeader.peek(input, scratch).id;
        if (chunkId != 1380533830 && chunkId != 1380333108) {
            return false;
        }
        input.peekFully(scratch.data, 0, 4);
        scratch.setPosition(0);
        int formType = scratch.readInt();
        if (formType != 1463899717) {
            int length = String.valueOf(formType).length();
            Logs.warn("WavHeaderReader",
                    new StringBuilder(length + 23).append("Unsupported form type: ").append(formType).toString());
            return false;
        }
        return true;
    }

    /**
     * Walks chunks until one with chunkId is found and returns its header. Each other chunk is
     * skipped as 8 header bytes plus its size, plus one pad byte when the size is odd: size 5
     * skips 14 bytes, and size 6 also skips 14. A skip larger than Integer.MAX_VALUE throws a
     * parse failure instead of reaching the int cast.
     */
    public static ChunkHeader skipToChunk(int chunkId, ExtractorInputSource input, ParsableBytes scratch)
            throws IOException {
        ChunkHeader header = ChunkHeader.peek(input, scratch);
        int id;
        while (true) {
            id = header.id;
            if (id == chunkId) {
                return header;
            }
            int length = String.valueOf(id).length();
            LogHelpers.logAppended(new StringBuilder(length + 28), "Ignoring unknown WAV chunk: ", id,
                    "WavHeaderReader");
            long size = header.size;
            long bytesToSkip = 8L + size;
            if ((1L & size) != 0L) {
                bytesToSkip = 9L + size;
            }
            if (bytesToSkip > 2147483647L) {
                break;
            }
            input.skipFully((int) bytesToSkip);
            header = ChunkHeader.peek(input, scratch);
        }
        int length = String.valueOf(id).length();
        throw ParseFailures.unsupported(new StringBuilder(length + 40)
                .append("Chunk is too large (~2GB+) to skip; id: ").append(id).toString());
    }

    /**
     * Element reads ignore index and delegate to the value read of the same type; descriptor is
     * only checked for null.
     */
    @Override
    public double decodeDoubleElement(SchemaDescriptor descriptor, int index) {
        descriptor.getClass();
        return decodeDouble();
    }

    /**
     * Unless overridden, a float read fails: decodeValue always throws DecodingException, so the
     * following throw null is never reached.
     */
    @Override
    public float decodeFloat() {
        decodeValue();
        throw null;
    }

    @Override
    public long decodeLongElement(SchemaDescriptor descriptor, int index) {
        descriptor.getClass();
        return decodeLong();
    }

    /**
     * Double reads fail the same way unless a subclass overrides them.
     */
    @Override
    public double decodeDouble() {
        decodeValue();
        throw null;
    }

    /**
     * Ending a structure needs no work here beyond the null check on descriptor.
     */
    @Override
    public void endStructure(SchemaDescriptor descriptor) {
        descriptor.getClass();
    }

    /**
     * The shared failure path for every value type a subclass does not override; the message names
     * this object's runtime class.
     */
    public void decodeValue() {
        Class type = getClass();
        String message = ReflectionFactory.INSTANCE.classOf(type) + " can't retrieve untyped values";
        throw new DecodingException(message);
    }

    /**
     * Returns this same decoder for nested structures, so nested fields are read through the same
     * instance.
     */
    @Override
    public StructureDecoder beginStructure(SchemaDescriptor descriptor) {
        descriptor.getClass();
        return this;
    }

    /**
     * Looks up the element's descriptor and defers to decodeInline, which returns this decoder.
     */
    @Override
    public ValueDecoder decodeInlineElement(IndexedDescriptor descriptor, int index) {
        return decodeInline(descriptor.getElementDescriptor(index));
    }

    /**
     * Boolean, char and string reads also fail through decodeValue unless a subclass overrides
     * them.
     */
    @Override
    public boolean decodeBoolean() {
        decodeValue();
        throw null;
    }

    @Override
    public char decodeChar() {
        decodeValue();
        throw null;
    }

    @Override
    public float decodeFloatElement(SchemaDescriptor descriptor, int index) {
        descriptor.getClass();
        return decodeFloat();
    }

    /**
     * Unlike the SchemaDescriptor variants, the IndexedDescriptor element reads for char, byte and
     * short skip the null check on descriptor.
     */
    @Override
    public char decodeCharElement(IndexedDescriptor descriptor, int index) {
        return decodeChar();
    }

    @Override
    public byte decodeByteElement(IndexedDescriptor descriptor, int index) {
        return decodeByte();
    }

    @Override
    public String decodeStringElement(SchemaDescriptor descriptor, int index) {
        descriptor.getClass();
        return decodeString();
    }

    @Override
    public short decodeShortElement(IndexedDescriptor descriptor, int index) {
        return decodeShort();
    }

    @Override
    public ValueDecoder decodeInline(SchemaDescriptor descriptor) {
        descriptor.getClass();
        return this;
    }

    /**
     * index and previousValue are ignored, and the read goes straight to decodeSerializableValue
     * with reader.
     */
    @Override
    public Object decodeSerializableElement(SchemaDescriptor descriptor, int index, ValueReader reader,
            Object previousValue) {
        descriptor.getClass();
        reader.getClass();
        return decodeSerializableValue(reader);
    }

    @Override
    public int decodeIntElement(SchemaDescriptor descriptor, int index) {
        descriptor.getClass();
        return decodeInt();
    }

    @Override
    public String decodeString() {
        decodeValue();
        throw null;
    }

    /**
     * Enum reads fail through decodeValue unless a subclass overrides them.
     */
    @Override
    public int decodeEnum(SchemaDescriptor descriptor) {
        descriptor.getClass();
        decodeValue();
        throw null;
    }

    /**
     * Always reports a present value, so decodeNullableSerializableElement below always decodes
     * instead of returning null. A subclass can override this to report absent values.
     */
    @Override
    public boolean decodeNotNullMark() {
        return true;
    }

    /**
     * Returns null only when the target type is not nullable and decodeNotNullMark reports
     * absence; with the default mark it always decodes.
     */
    @Override
    public Object decodeNullableSerializableElement(SchemaDescriptor descriptor, int index, ValueReader reader,
            Object previousValue) {
        descriptor.getClass();
        reader.getClass();
        if (!reader.getDescriptor().isNullable() && !decodeNotNullMark()) {
            return null;
        }
        return decodeSerializableValue(reader);
    }

    @Override
    public boolean decodeBooleanElement(SchemaDescriptor descriptor, int index) {
        descriptor.getClass();
        return decodeBoolean();
    }

    /**
     * Subclasses supply these primitives; the short, int, long and byte element reads above depend
     * on them directly.
     */
    @Override
    public abstract short decodeShort();

    public abstract void decodeNull();

    @Override
    public abstract int decodeInt();

    @Override
    public abstract long decodeLong();

    @Override
    public abstract byte decodeByte();
}
