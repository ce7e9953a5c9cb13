/*
 * Immutable set of track-selection options built from a TrackSelectionParametersBuilder, adding
 * bitrate and adaptiveness flags, per-renderer selection overrides and renderer-disabled flags to
 * ParametersBase. A shared DEFAULT instance comes from a fresh builder, and buildUpon returns a
 * builder seeded from an existing instance so that a changed copy can be made. Equality compares
 * every field, including the nested override maps, while the hash covers only the superclass hash
 * and the boolean flags.
 */
package unnamed;

import android.util.SparseArray;
import android.util.SparseBooleanArray;

import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class TrackSelectionParameters extends ParametersBase {

    public static final TrackSelectionParameters DEFAULT;
    public final boolean allowAudioMixedMimeTypeAdaptiveness;
    public final boolean allowMultipleAdaptiveSelection;
    public final boolean allowVideoMixedMimeTypeAdaptiveness;
    public final boolean allowVideoNonSeamlessAdaptiveness;
    public final boolean allowAudioNonSeamlessAdaptiveness;
    public final boolean forceHighestSupportedBitrate;
    public final boolean forceLowestBitrate;
    public final SparseArray selectionOverrides;
    public final SparseBooleanArray rendererDisabledFlags;

    static {
        // DEFAULT carries whatever values a builder starts with, since nothing is set between the
        // builder's construction and its use.
        TrackSelectionParametersBuilder builder = new TrackSelectionParametersBuilder();
        DEFAULT = new TrackSelectionParameters(builder);
        RadixKeys.fromInts(1000, 1001, 1002, 1003, 1004);
        RadixKeys.fromInts(1005, 1006, 1007, 1008, 1009);
        RadixKeys.fromInts(1010, 1011, 1012, 1013, 1014);
        MediaUtil.intToStringMaxRadix(1015);
        MediaUtil.intToStringMaxRadix(1016);
        MediaUtil.intToStringMaxRadix(1017);
        MediaUtil.intToStringMaxRadix(1018);
    }

    public TrackSelectionParameters(TrackSelectionParametersBuilder builder) {
        super(builder);
        this.forceLowestBitrate = builder.forceLowestBitrate;
        this.forceHighestSupportedBitrate = builder.forceHighestSupportedBitrate;
        this.allowMultipleAdaptiveSelection = builder.allowMultipleAdaptiveSelection;
        this.allowAudioMixedMimeTypeAdaptiveness = builder.allowAudioMixedMimeTypeAdaptiveness;
        this.allowVideoMixedMimeTypeAdaptiveness = builder.allowVideoMixedMimeTypeAdaptiveness;
        this.allowVideoNonSeamlessAdaptiveness = builder.allowVideoNonSeamlessAdaptiveness;
        this.allowAudioNonSeamlessAdaptiveness = builder.allowAudioNonSeamlessAdaptiveness;
        // Both sparse arrays are the builder's own objects, not copies, so anything that still
        // changes that builder's arrays afterwards changes this instance too.
        this.selectionOverrides = builder.selectionOverrides;
        this.rendererDisabledFlags = builder.rendererDisabledFlags;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || TrackSelectionParameters.class != obj.getClass()) {
            return false;
        }
        TrackSelectionParameters trackSelectionParameters = (TrackSelectionParameters) obj;
        if (super.equals(trackSelectionParameters) && this.forceLowestBitrate == trackSelectionParameters.forceLowestBitrate && this.forceHighestSupportedBitrate == trackSelectionParameters.forceHighestSupportedBitrate && this.allowMultipleAdaptiveSelection == trackSelectionParameters.allowMultipleAdaptiveSelection && this.allowAudioMixedMimeTypeAdaptiveness == trackSelectionParameters.allowAudioMixedMimeTypeAdaptiveness && this.allowVideoMixedMimeTypeAdaptiveness == trackSelectionParameters.allowVideoMixedMimeTypeAdaptiveness && this.allowVideoNonSeamlessAdaptiveness == trackSelectionParameters.allowVideoNonSeamlessAdaptiveness && this.allowAudioNonSeamlessAdaptiveness == trackSelectionParameters.allowAudioNonSeamlessAdaptiveness) {
            SparseBooleanArray otherFlags = trackSelectionParameters.rendererDisabledFlags;
            SparseBooleanArray flags = this.rendererDisabledFlags;
            int size = flags.size();
            // Disabled flags count as equal when both arrays hold the same set of keys; the stored
            // booleans are not compared.
            if (otherFlags.size() == size) {
                for (int i = 0; i < size; i++) {
                    if (otherFlags.indexOfKey(flags.keyAt(i)) < 0) {
                        return false;
                    }
                }
                SparseArray otherOverrides = trackSelectionParameters.selectionOverrides;
                SparseArray overrides = this.selectionOverrides;
                int overrideCount = overrides.size();
                if (otherOverrides.size() != overrideCount) {
                    return false;
                }
                for (int i = 0; i < overrideCount; i++) {
                    // Overrides are matched per renderer key, then each pair of maps must have the
                    // same size and every key must map to values equal by Objects.equals, so two
                    // null values match; for example {0: {a=x}} against {1: {a=x}} fails here
                    // because key 0 is absent.
                    int indexOfKey = otherOverrides.indexOfKey(overrides.keyAt(i));
                    if (indexOfKey < 0) {
                        return false;
                    }
                    Map map = (Map) overrides.valueAt(i);
                    Map otherMap = (Map) otherOverrides.valueAt(indexOfKey);
                    int mapSize = map.size();
                    if (otherMap.size() != mapSize) {
                        return false;
                    }
                    // With the sizes already equal, every key of this map being found in the other
                    // with an equal value means the two maps hold the same entries.
                    for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                        Object key = entry.getKey();
                        if (otherMap.containsKey(key) && Objects.equals(entry.getValue(), otherMap.get(key))) {
                            continue;
                        }
                        return false;
                    }
                }
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        // The multipliers are powers of 31 (961 is 31 squared, 28629151 is 31 to the fifth), and
        // the overrides and disabled flags are left out; equal objects still hash alike because
        // every input here is also compared in equals.
        int hash = (((((((((((((((super.hashCode() + 31) * 31) + (this.forceLowestBitrate ? 1 : 0)) * 961) + (this.forceHighestSupportedBitrate ? 1 : 0)) * 961) + (this.allowMultipleAdaptiveSelection ? 1 : 0)) * 28629151) + (this.allowAudioMixedMimeTypeAdaptiveness ? 1 : 0)) * 31) + (this.allowVideoMixedMimeTypeAdaptiveness ? 1 : 0)) * 31) + (this.allowVideoNonSeamlessAdaptiveness ? 1 : 0)) * 961) + (this.allowAudioNonSeamlessAdaptiveness ? 1 : 0)) * 31;
        return hash;
    }

    @Override
    public final ParametersBuilderBase buildUpon() {
        // Starts a builder from this instance's values so that a modified copy can be built, since
        // every field here is final.
        return new TrackSelectionParametersBuilder(this);
    }
}
