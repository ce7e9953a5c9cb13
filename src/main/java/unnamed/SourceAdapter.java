/*
 * Exposes one SourceNode as both the track source and the playback source; both getters return the
 * same object.
 */
package unnamed;

public final class SourceAdapter extends SourceAdapterBase {
    public final SourceNode source;

    public SourceAdapter(SourceNode source) {
        this.source = source;
    }

    @Override
    public final TrackSource getTrackSource() {
        return this.source;
    }

    @Override
    public final ConfigSource getPlaybackSource() {
        return this.source;
    }
}
