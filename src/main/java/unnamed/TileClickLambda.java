package unnamed;

import androidx.compose.foundation.lazy.grid.LazyGridScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * The sound grid's content (MediaUtils.composeTrackTiles): one item per track, each drawn by
 * ComposeItemLambda's track-tile case, which shows a track as selected when ids holds a track of
 * the same seq and hands a click on it to onTap.
 */
public final class TileClickLambda implements Function1 {
    public final List tracks;
    public final List ids;
    public final Function1 onTap;

    public TileClickLambda(List tracks, List ids, Function1 onTap) {
        this.tracks = tracks;
        this.ids = ids;
        this.onTap = onTap;
    }

    @Override
    public final Object invoke(Object scope) {
        Function1 noContentType = index -> null;
        ((LazyGridScope) scope).items(this.tracks.size(), null, null, noContentType,
                (Function4) ComposableLambdaKt.composableLambdaInstance(1402867385, true, new ComposeItemLambda(this.tracks, this.ids, this.onTap, 6)));
        return Unit.INSTANCE;
    }
}
