/*
 * The sound step's tap actions, which its album cards remember: a card's tap, and the per-album
 * select and preview callbacks that the grid hands each card.
 */
package unnamed

import com.renravo.studyaide.feature.onboarding.domain.model.OnboardingBgmAlbum

/**
 * A tap on an album card: a card that is not playing is selected and starts its preview; the
 * playing card's tap stops the preview.
 */
class AlbumCardClickAction(
    private val playing: Boolean,
    private val onTogglePreview: () -> Unit,
    private val onSelect: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        if (!playing) onSelect()
        onTogglePreview()
    }
}

/** Hands [album] to [callback]: kind 0 is the select callback, kind 1 the preview toggle. */
class AlbumClickAction(
    private val callback: (OnboardingBgmAlbum) -> Unit,
    private val album: OnboardingBgmAlbum,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        callback(album)
    }
}
