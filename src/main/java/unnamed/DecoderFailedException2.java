/*
 * Wraps a codec IllegalStateException as a decoder exception whose message names the failing codec
 * and which keeps the platform codec error code.
 */
package unnamed;

import android.media.MediaCodec;

import androidx.media3.decoder.DecoderException;
import androidx.media3.exoplayer.mediacodec.MediaCodecInfo;

public class DecoderFailedException2 extends DecoderException {
    public final int errorCode;

    public DecoderFailedException2(IllegalStateException cause, MediaCodecInfo format) {
        // With a null MediaCodecInfo the message reads "Decoder failed: null".
        super(new StringBuilder("Decoder failed: ").append(format == null ? null : format.name).toString(), cause);
        boolean isCodecException = cause instanceof MediaCodec.CodecException;
        if (isCodecException) {
            String diagnosticInfo = ((MediaCodec.CodecException) cause).getDiagnosticInfo();
        }
        // Causes that are not MediaCodec.CodecException get errorCode 0.
        this.errorCode = isCodecException ? ((MediaCodec.CodecException) cause).getErrorCode() : 0;
    }
}
