package unnamed;

import android.media.MediaCodec;

public class DecoderFailedException2 extends BaseDecoderException {
    public final int errorCode;

    public DecoderFailedException2(IllegalStateException cause, DecoderFormat format) {
        super(new StringBuilder("Decoder failed: ").append(format == null ? null : format.name).toString(), cause);
        boolean isCodecException = cause instanceof MediaCodec.CodecException;
        if (isCodecException) {
            String diagnosticInfo = ((MediaCodec.CodecException) cause).getDiagnosticInfo();
        }
        this.errorCode = isCodecException ? ((MediaCodec.CodecException) cause).getErrorCode() : 0;
    }
}
