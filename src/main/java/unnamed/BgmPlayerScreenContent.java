/*
 * Renders the player screen body as a Compose content lambda that takes padding, a Composer and
 * change flags. It fills the available size, insets by the given padding, and emits a LazyColumn
 * whose content padding comes from paddingValuesBottom(80f). The column's item builder is a
 * BgmPlayerBlock built from all twelve captured values. It is cached in the composition slot and
 * rebuilt only when the Composer reports one of those values changed. When the flags show nothing
 * relevant changed and the Composer allows skipping, the whole group is skipped.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.renravo.studyaide.feature.audio.domain.model.BgmAlbum;

import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class BgmPlayerScreenContent implements Function3 {
    public final AlbumHandler uiState;
    public final List playlist;
    public final BgmAlbum album;
    public final List tracks;
    public final Function0 onPlay;
    public final Function0 onPause;
    public final boolean isPlaying;
    public final Set favoriteIds;
    public final boolean isLoading;
    public final Function1 onNext;
    public final Function1 onPrevious;
    public final Function1 onSeek;

    /**
     * Argument order differs from field order: the two Function0 and three Function1 callbacks
     * come first, then state, with isPlaying before isLoading as the last two booleans.
     */
    public BgmPlayerScreenContent(Function0 function0, Function0 function02, Function1 function1, Function1 function12, Function1 function13, AlbumHandler albumHandler, BgmAlbum bgmAlbum, List list, List list2, Set set, boolean z, boolean z2) {
        this.uiState = albumHandler;
        this.playlist = list;
        this.album = bgmAlbum;
        this.tracks = list2;
        this.onPlay = function0;
        this.onPause = function02;
        this.isPlaying = z;
        this.favoriteIds = set;
        this.isLoading = z2;
        this.onNext = function1;
        this.onPrevious = function12;
        this.onSeek = function13;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        PaddingValues layoutScope = (PaddingValues) obj;
        Composer composerScope = (Composer) obj2;
        int iIntValue = ((Integer) obj3).intValue();
        // Makes a null padding argument fail at once with NullPointerException.
        layoutScope.getClass();
        // Bits 1 and 2 of the flags hold the padding argument's change state; when both are 0 the
        // Composer is asked, and 4 (changed) or 2 (unchanged) is recorded.
        if ((iIntValue & 6) == 0) {
            iIntValue |= composerScope.changed(layoutScope) ? 4 : 2;
        }
        // The mask 0x13 keeps bits 0, 1 and 4; only a masked value of exactly 18 makes z false, so
        // a changed padding (bit 4 set instead of bit 2) keeps z true.
        boolean z = (iIntValue & 0x13) != 18;
        int i = iIntValue & 1;
        Composer composerImpl = composerScope;
        if (composerImpl.shouldExecute(z, i)) {
            // Fills the full size first, then insets by the incoming padding, so the column never
            // sits under that padding.
            Modifier modifier = PaddingKt.padding(SizeKt.fillMaxSize(Modifier.Companion, 1.0f), layoutScope);
            PaddingValues contentPadding = Bridges7Kt.paddingValuesBottom(80.0f);
            // Recreate the content block only when one of its captured values changed
            boolean changed = composerImpl.changedInstance(this.uiState)
                    | composerImpl.changedInstance(this.playlist)
                    | composerImpl.changedInstance(this.album)
                    | composerImpl.changedInstance(this.tracks)
                    | composerImpl.changed(this.onPlay)
                    | composerImpl.changed(this.onPause)
                    | composerImpl.changed(this.isPlaying)
                    | composerImpl.changedInstance(this.favoriteIds)
                    | composerImpl.changed(this.isLoading)
                    | composerImpl.changed(this.onNext)
                    | composerImpl.changed(this.onPrevious)
                    | composerImpl.changed(this.onSeek);
            // Returns the block cached in this slot on an earlier pass, or the Empty marker on the
            // first pass.
            Object block = composerImpl.rememberedValue();
            if (changed || block == Composer.Companion.getEmpty()) {
                BgmPlayerBlock bgmPlayerBlock = new BgmPlayerBlock(this.onPlay, this.onPause, this.onNext, this.onPrevious, this.onSeek, this.uiState, this.album, this.tracks, this.playlist, this.favoriteIds, this.isPlaying, this.isLoading);
                // Storing the new block lets later passes reuse the same instance while none of
                // the captured values change.
                composerImpl.updateRememberedValue(bgmPlayerBlock);
                block = bgmPlayerBlock;
            }
            LazyDslKt.LazyColumn(modifier, null, contentPadding, false, null, null, null, false, null, (Function1) block, composerImpl, 384, 506);
        } else {
            // Nothing relevant changed, so the output this group produced last time is kept.
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
