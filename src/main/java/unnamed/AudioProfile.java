/*
 * Pairs an audio encoding with the speaker layouts it supports, given either as a set of channel
 * masks or only as a maximum channel count. When masks are given, the count is worked out from
 * them, so both fields always agree. Profiles are compared and hashed by value on all three
 * fields, and a null mask set counts as a distinct value.
 */
package unnamed;

import android.os.Build;

import androidx.media3.common.util.Util;

import com.google.common.collect.ImmutableSet;

import java.util.Iterator;
import java.util.Objects;
import java.util.Set;

/**
 * An audio format (encoding) together with its supported channel configurations.
 */
public final class AudioProfile {

    /** Default audio profile. */
    public static final AudioProfile DEFAULT;

    /** Audio encoding (e.g., {@link android.media.AudioFormat#ENCODING_PCM_16BIT}). */
    public final int format;

    /** Channel masks describing supported speaker configurations, or {@code null}. */
    public final ImmutableSet<Integer> channelMasks;

    /** Maximum number of audio channels across all supported configurations. */
    public final int maxChannelCount;

    static {
        if (Build.VERSION.SDK_INT >= 33) {
            // Used only on API 33 and up; older levels get a profile that carries a channel count
            // but no masks.
            ImmutableSet.Builder<Integer> channelMasksBuilder = ImmutableSet.builderWithExpectedSize(4);
            // One mask is added for each channel count from 1 to 10, so the default covers every
            // layout up to ten channels.
            for (int c = 1; c <= 10; c++) {
                channelMasksBuilder.add(Util.getAudioTrackChannelConfig(c));
            }
            // The default format is 2 on both branches, so the two defaults differ only in whether
            // masks are present.
            DEFAULT = new AudioProfile(2, channelMasksBuilder.build());
        } else {
            DEFAULT = new AudioProfile(2, 10);
        }
    }

    /**
     * Creates an instance with the given encoding and channel masks.
     */
    public AudioProfile(int format, Set<Integer> channelMasks) {
        this.format = format;
        this.channelMasks = ImmutableSet.copyOf(channelMasks);
        // The largest mask decides maxChannelCount; an empty set leaves it at 0.
        Iterator iterator = this.channelMasks.iterator();
        int maxChannelCount = 0;
        while (iterator.hasNext()) {
            // Each set bit in a mask is one channel, so bitCount gives the channels in that
            // layout. For example, masks with 1, 2 and 6 bits set give 6.
            maxChannelCount = Math.max(maxChannelCount, Integer.bitCount((Integer) iterator.next()));
        }
        this.maxChannelCount = maxChannelCount;
    }

    /**
     * Creates an instance with the given encoding and maximum channel count.
     */
    public AudioProfile(int format, int maxChannelCount) {
        this.format = format;
        // A null mask set means only the count is known; equals and hashCode both accept null
        // here.
        this.channelMasks = null;
        this.maxChannelCount = maxChannelCount;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AudioProfile)) {
            return false;
        }
        AudioProfile profile = (AudioProfile) other;
        return format == profile.format
                && maxChannelCount == profile.maxChannelCount
                && Objects.equals(channelMasks, profile.channelMasks);
    }

    @Override
    public int hashCode() {
        int result = format;
        result = 31 * result + maxChannelCount;
        // A null mask set hashes to 0, which matches equals treating two null sets as equal.
        result = 31 * result + (channelMasks == null ? 0 : channelMasks.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "AudioProfile["
                + "format=" + format
                + ", maxChannelCount=" + maxChannelCount
                + ", channelMasks=" + channelMasks
                + "]";
    }
}
