/*
 * Mutable holder of format attributes whose public fields callers assign directly, such as ids,
 * labels, mime types, codecs, dimensions, frame rate, bitrate and audio parameters. The
 * no-argument constructor seeds unknown numeric values with sentinels, while the int constructor
 * leaves every field at its Java default.
 */
package unnamed;

import java.util.List;

public final class FormatBuilder {
    public int flags;
    public boolean forced;
    public byte[] data;
    public ColorDescription colorInfo;
    public int state;
    public int priority;
    public String id;
    public String label;
    public String language;
    public int selectionFlags;
    public int role;
    public String codecs;
    public MediaMetadataSet metadata;
    public String containerMimeType;
    public String sampleMimeType;
    public String description;
    public List initializationData;
    public DrmSchemeData drmInitData;
    public boolean decodeOnly;
    public FixedList pixelFormat;
    public float frameRate;
    public int bitrate;
    public int bufferSize;
    public int maxWidth;
    public int maxHeight;
    public long subsampleOffsetUs;
    public int width;
    public int height;
    public int rotation;
    public int stereoMode;
    public int colorSpace;
    public float volume;
    public float scale;
    public int channelCount;
    public int sampleRate;
    public int pcmEncoding;
    public int encoderDelay;
    public int encoderPadding;
    public int channelMask;
    public int accessibility;
    public int tileCount;
    public int cueMargin;
    public int encoding;
    public int sampleCount;
    public int encoderGain;

    public FormatBuilder() {
        FixedListCursor cursor = FixedList.EMPTY_CURSOR;
        this.pixelFormat = ArrayFixedList.EMPTY;
        // Unset numeric fields use -1 or -1.0F, so a real 0 stays distinguishable from an unknown
        // value.
        this.frameRate = -1.0F;
        this.bitrate = -1;
        this.bufferSize = -1;
        this.maxWidth = -1;
        this.maxHeight = -1;
        // Long.MAX_VALUE, not -1, marks this offset as unset.
        this.subsampleOffsetUs = Long.MAX_VALUE;
        this.width = -1;
        this.height = -1;
        this.rotation = -1;
        this.stereoMode = -1;
        this.colorSpace = -1;
        this.volume = -1.0F;
        // scale and tileCount default to 1, and sampleCount and encoderGain to 0, rather than to
        // -1.
        this.scale = 1.0F;
        this.channelCount = -1;
        this.sampleRate = -1;
        this.pcmEncoding = -1;
        this.encoderDelay = -1;
        this.encoderPadding = -1;
        this.channelMask = -1;
        this.accessibility = -1;
        this.tileCount = 1;
        this.cueMargin = -1;
        this.encoding = -1;
        this.sampleCount = 0;
        this.encoderGain = 0;
    }

    /**
     * Sets nothing and ignores its argument: numeric fields are 0, references such as pixelFormat
     * are null and booleans false, so none of the sentinels above apply.
     */
    public FormatBuilder(int sampleMimeType) {
    }
}
