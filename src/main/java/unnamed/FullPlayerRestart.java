/*
 * The restart block fullPlayer stores on its recompose scope: it calls fullPlayer again with the
 * same arguments, the changed flags marked as forced, and the same defaults mask.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Holds every argument of one fullPlayer call in final fields set once by the constructor, so the
 * recompose scope can replay that call later. When the runtime invokes it with a composer, the
 * stored values go back to fullPlayer in their original order. Only the first changed-flags word
 * gets the forced bit.
 */
public final class FullPlayerRestart implements Function2 {
    public final FullPlayerState state;
    public final float alpha;
    public final Function0 onCollapse;
    public final String headerTitle;
    public final String subtitle;
    public final String trackTitle;
    public final Function0 onPrevious;
    public final Function0 onPlayPause;
    public final Function0 onNext;
    public final float progress;
    public final int positionSeconds;
    public final boolean toggled;
    public final Function0 onToggle;
    public final Function0 onWhiteNoiseClick;
    public final Function0 onMenuAction;
    public final Function0 onShuffle;
    public final Function0 onRepeat;
    /**
     * Kept as a plain Object and handed back to fullPlayer unchanged.
     */
    public final Object adHost;
    /**
     * These two changed-flag words and the defaults mask are fullPlayer's own trailing parameters,
     * stored so the replay gets them back.
     */
    public final int changed;
    public final int changed1;
    public final int defaults;

    public FullPlayerRestart(FullPlayerState state, float alpha, Function0 onCollapse, String headerTitle, String subtitle,
            String trackTitle, Function0 onPrevious, Function0 onPlayPause, Function0 onNext, float progress,
            int positionSeconds, boolean toggled, Function0 onToggle, Function0 onWhiteNoiseClick, Function0 onMenuAction,
            Function0 onShuffle, Function0 onRepeat, Object adHost, int changed, int changed1, int defaults) {
        this.state = state;
        this.alpha = alpha;
        this.onCollapse = onCollapse;
        this.headerTitle = headerTitle;
        this.subtitle = subtitle;
        this.trackTitle = trackTitle;
        this.onPrevious = onPrevious;
        this.onPlayPause = onPlayPause;
        this.onNext = onNext;
        this.progress = progress;
        this.positionSeconds = positionSeconds;
        this.toggled = toggled;
        this.onToggle = onToggle;
        this.onWhiteNoiseClick = onWhiteNoiseClick;
        this.onMenuAction = onMenuAction;
        this.onShuffle = onShuffle;
        this.onRepeat = onRepeat;
        this.adHost = adHost;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    /**
     * The first argument is the Composer for the replay; the second is ignored.
     */
    @Override
    public final Object invoke(Object composer, Object ignored) {
        // Only the first word is ORed with 1, the forced bit; changed1 goes through
        // updateChangedFlags as it is, and defaults passes unchanged.
        PlayerUiUtils.fullPlayer(this.state, this.alpha, this.onCollapse, this.headerTitle, this.subtitle, this.trackTitle,
                this.onPrevious, this.onPlayPause, this.onNext, this.progress, this.positionSeconds, this.toggled, this.onToggle,
                this.onWhiteNoiseClick, this.onMenuAction, this.onShuffle, this.onRepeat, this.adHost, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.changed1),
                this.defaults);
        // Function2 must return a value, so the call's result is Unit.
        return Unit.INSTANCE;
    }
}
