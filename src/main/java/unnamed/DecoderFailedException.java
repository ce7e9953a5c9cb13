package unnamed;

import android.media.MediaCodec;

public class DecoderFailedException extends DecoderErrorBase {
    public final int errorCode;

    public DecoderFailedException(IllegalStateException illegalStateException, CodecInfo codecInfo) {
        String str;
        if (codecInfo == null) {
            str = null;
        } else {
            str = codecInfo.name;
        }
        super("Decoder failed: ".concat(String.valueOf(str)), illegalStateException);
        boolean isCodecException = illegalStateException instanceof MediaCodec.CodecException;
        if (isCodecException) {
            ((MediaCodec.CodecException) illegalStateException).getDiagnosticInfo();
        }
        if (isCodecException) {
            this.errorCode = ((MediaCodec.CodecException) illegalStateException).getErrorCode();
        } else {
            this.errorCode = 0;
        }
    }
}
