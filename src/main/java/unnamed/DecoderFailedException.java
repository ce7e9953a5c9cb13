/*
 * Decoder exception that wraps a codec's IllegalStateException. Its message names the codec, and
 * its error code comes from MediaCodec.CodecException, or is 0 for any other exception.
 */
package unnamed;

import android.media.MediaCodec;

import androidx.media3.decoder.DecoderException;
import androidx.media3.exoplayer.mediacodec.MediaCodecInfo;

public class DecoderFailedException extends DecoderException {
    public final int errorCode;

    public DecoderFailedException(IllegalStateException illegalStateException, MediaCodecInfo codecInfo) {
        // With no codec info, String.valueOf(null) makes the message "Decoder failed: null".
        super("Decoder failed: ".concat(String.valueOf(codecInfo == null ? null : codecInfo.name)), illegalStateException);
        boolean isCodecException = illegalStateException instanceof MediaCodec.CodecException;
        if (isCodecException) {
            ((MediaCodec.CodecException) illegalStateException).getDiagnosticInfo();
        }
        if (isCodecException) {
            this.errorCode = ((MediaCodec.CodecException) illegalStateException).getErrorCode();
        } else {
            // A plain IllegalStateException carries no codec error code, so 0 is stored.
            this.errorCode = 0;
        }
    }
}
