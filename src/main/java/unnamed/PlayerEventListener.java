package unnamed;

import java.io.IOException;

/**
 * Callback interface for player events. Most callbacks have empty defaults, so an implementer
 * overrides only what it needs. Source, audio sink and I/O errors have no default and must be
 * handled by every implementation.
 */
public interface PlayerEventListener {
    default void onTracksChanged(ThreadCheckedPlayer player, Tracks tracks) {}

    default void onRepeatModeChanged(int repeatMode) {}

    default void onShuffleModeChanged(int shuffleModeEnabled) {}

    default void onPlaybackStateChanged(int playbackState) {}

    default void onPlayerErrorChanged(PlayerError error) {}

    default void onPlayerError(PlayerError error) {}

    default void onPositionDiscontinuity(PositionInfo oldPosition, int oldItemIndex, long newItemIndex) {}

    default void onMetadata(Metadata metadata) {}

    default void onTrackSelected(PositionInfo positionInfo, TrackSelection trackSelection) {}

    default void onSeekProcessed() {}

    void onSourceError(SourceError error);

    void onAudioSinkError(AudioSinkError error);

    void onIoError(IOException exception);
}
