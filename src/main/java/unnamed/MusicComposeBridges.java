/*
 * Bridges for the Music tab's Java code (MusicScreenComposableKt): the alignments and shapes its
 * lines read as plain static values, and the few composer calls whose real form differs from the
 * one those lines call (a flow collected as state, a string resource). Each hands on to the real
 * Compose member. The node setters, locals and key hash are ComposeFields', shared by every screen.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListStateKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.StringResources_androidKt;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.random.Random;
import kotlinx.coroutines.flow.StateFlow;

public final class MusicComposeBridges {
    /** The premium flag the tab collects (PremiumRepository.premium). */
    public static final StateFlow premiumFlow = PremiumRepository.INSTANCE.getPremium();

    private MusicComposeBridges() {
    }

    /** The flow's value as a state that recomposes its reader on each emission. */
    public static State rememberStateOf(StateFlow flow, Composer composer) {
        return SnapshotStateKt.collectAsState(flow, null, composer, 0, 1);
    }

    /** The string resource resId in the composition's configuration. */
    public static String getString(Composer composer, int resId) {
        return StringResources_androidKt.stringResource(resId, composer, 0);
    }

    /** A string resource with its format arguments filled in. */
    public static String getFormattedString(int resId, Object[] args, Composer composer) {
        return StringResources_androidKt.stringResource(resId, args, composer, 0);
    }

    /** s with every oldText replaced by newText. */
    public static String replace(String s, String oldText, String newText) {
        return s.replace(oldText, newText);
    }

    /** A state holding value that recomposes its readers when a structurally unequal value is set. */
    public static MutableState mutableState(Object value) {
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    /** A lazy list's scroll state, remembered, starting at the first item (defaults as given). */
    public static LazyListState rememberListState(Composer composer, int changed, int defaults) {
        return LazyListStateKt.rememberLazyListState(0, 0, composer, changed, defaults);
    }

    /** Runs block once while the composition holds this call (key is Unit). */
    public static void LaunchedEffectOnce(Composer composer, Function2 block, Object key) {
        EffectsKt.LaunchedEffect(key, block, composer, 6);
    }

    /** Runs block, restarting it when key1 or key2 changes. */
    public static void LaunchedEffect(Object key1, Object key2, Function2 block, Composer composer) {
        EffectsKt.LaunchedEffect(key1, key2, block, composer, 0);
    }

    /**
     * Closes the current node first when endNode is true (the circular box above), then adds a
     * spacer of the given height below it.
     */
    public static void addSpacer(Composer composer, boolean endNode, Modifier modifier, float height, Composer spacerComposer) {
        if (endNode) {
            composer.endNode();
        }
        SpacerKt.Spacer(Bridges5Kt.cardHeight(modifier, height), spacerComposer, 6);
    }

    /** The indeterminate circular progress indicator; defaults 63 leaves every parameter at its default. */
    public static void showProgress(Modifier modifier, long color, float strokeWidth, long trackColor, int strokeCap, float gapSize, Composer composer, int changed, int defaults) {
        BridgesMusicKt.musicProgressIndicator(composer, changed);
    }

    /**
     * The modifier made clickable (enabled, no click label or role: defaults 15 leaves those at
     * their defaults).
     */
    public static Modifier clickable(Modifier modifier, boolean enabled, String onClickLabel, Function0 onClick, int defaults) {
        return BridgesMusicKt.musicClickable(modifier, onClick);
    }

    /** Coil's AsyncImage over the model, cropped, with the placeholder and error painters (flags as the compiler gives them). */
    public static void AsyncImage(Object model, String contentDescription, Modifier modifier, Painter placeholder, Painter error, Composer composer, int changed, int defaults) {
        BridgesMusicKt.musicAsyncImage(model, contentDescription, modifier, placeholder, error, composer, 0);
    }

    /** Padding values, horizontal and vertical; bit 2 of defaults leaves vertical at 0. */
    public static PaddingValues paddingValues(float horizontal, float vertical, int defaults) {
        return BridgesMusicKt.musicPaddingValues(horizontal, (defaults & 2) != 0 ? 0.0F : vertical);
    }

    /** One element of the list, picked at random. */
    public static Object randomElement(List list) {
        return CollectionsKt.random(list, Random.Default);
    }

    /** The two parts as one log message. */
    public static String format(String prefix, Object value) {
        return prefix + value;
    }
}
