/*
 * Library fragment moved out of WhiteNoiseScreenBase.java: Google Mobile Ads request-type helpers
 * (requester type, query info type, request type), a block-doubling step of a cipher library, an
 * event-logging hop, and protobuf schema internals (the abstract members of SharedContract). The
 * app's own code calls none of it; it stays out of the build.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;

/**
 * Static helpers sit beside abstract schema members that subclasses must supply. The class holds
 * no fields, so the static methods share no state and can be called in any order.
 */
public abstract class RequesterTypeFragment implements SharedContract {

    /**
     * Maps a "requester_type_N" value to "N"; an empty value gives "unspecified".
     */
    public static String requesterTypeName(String s) {
        if (TextUtils.isEmpty(s)) {
            return "unspecified";
        }
        // Only the nine exact "requester_type_0" to "requester_type_8" strings are rewritten; any
        // other non-empty value comes back unchanged. For example, "requester_type_7" gives "7"
        // and "banner" gives "banner".
        switch (s) {
            case "requester_type_0":
                s = "0";
                break;
            case "requester_type_1":
                s = "1";
                break;
            case "requester_type_2":
                s = "2";
                break;
            case "requester_type_3":
                s = "3";
                break;
            case "requester_type_4":
                s = "4";
                break;
            case "requester_type_5":
                s = "5";
                break;
            case "requester_type_6":
                s = "6";
                break;
            case "requester_type_7":
                s = "7";
                break;
            case "requester_type_8":
                s = "8";
        }
        return s;
    }

    public static String getQueryInfoType(AdRequestParcel request) {
        // A null request gives "unspecified", but a request whose extras lack the key gives null,
        // because Bundle.getString returns null for a missing key.
        if (request != null) {
            return request.extras.getString("query_info_type");
        }
        return "unspecified";
    }

    public static int getRequesterType(Bundle requesterTypeBundle) {
        // The nested AdMob adapter bundle is read in place of the outer one whenever it is
        // present, so an outer "query_info_type" is then ignored.
        Bundle admobBundle = requesterTypeBundle.getBundle("com.google.ads.mediation.admob.AdMobAdapter");
        if (admobBundle != null) {
            requesterTypeBundle = admobBundle;
        }
        String queryInfoType = requesterTypeBundle.getString("query_info_type");
        if (!TextUtils.isEmpty(queryInfoType)) {
            // "requester_type_0" maps to 1 and "requester_type_N" maps to N + 2 for N from 1 to 8,
            // so "requester_type_3" gives 5. The value 2 is kept for an empty, missing or unknown
            // type.
            switch (queryInfoType) {
                case "requester_type_0":
                    return 1;
                case "requester_type_1":
                    return 3;
                case "requester_type_2":
                    return 4;
                case "requester_type_3":
                    return 5;
                case "requester_type_4":
                    return 6;
                case "requester_type_5":
                    return 7;
                case "requester_type_6":
                    return 8;
                case "requester_type_7":
                    return 9;
                case "requester_type_8":
                    return 10;
            }
        }
        return 2;
    }

    public static void logEvent(ErrorReporter logger, String s, Pair... pairs) {
        // When the event-logging flag is off, nothing is queued. Otherwise a LoggingTask runs on
        // the background executor, so logEvent returns before the event is handled.
        BooleanFlag flag = FlagRegistry.eventLogging;
        if (!(Boolean) SettingsHolder.instance.flags.get(flag)) {
            return;
        }
        TaskExecutor.background.execute(new LoggingTask(10, logger, s, pairs));
    }

    public static int getRequestType(Settings2 settings2) {
        // A preloaded setting returns 2 before the request is read. Otherwise the result depends
        // on which of adConfig and adPayload is set: neither gives 1, only the config gives 3,
        // only the payload gives 4, and both give 5.
        if (settings2.preloaded) {
            return 2;
        }
        AdRequestParcel adInfo = settings2.request;
        AdConfig config = adInfo.adConfig;
        String payload = adInfo.adPayload;
        if (config == null && payload == null) {
            return 1;
        }
        if (config == null || payload == null) {
            return config != null ? 3 : 4;
        }
        return 5;
    }

    // Doubles a 16-byte block: shift left by one bit, reduce with 0x87 when the top bit was set.
    public static byte[] doubleBlock(byte[] bArr) {
        if (bArr.length == 16) {
            byte[] bArr2 = new byte[16];
            for (int i = 0; i < 16; i++) {
                // Each output byte is the input byte shifted left, and bytes 0 to 14 also take the
                // top bit of the next input byte as their low bit.
                byte shifted = bArr2[i] = (byte) ((bArr[i] + bArr[i]) & 254);
                if (i < 15) {
                    bArr2[i] = (byte) ((bArr[i + 1] >> 7) & 1 | shifted);
                }
            }
            // The signed shift of bArr[0] gives -1 when its top bit is set and 0 when it is clear,
            // so the mask leaves 0x87 or 0 to XOR into the last byte.
            bArr2[15] = (byte) ((byte) ((bArr[0] >> 7) & 135) ^ bArr2[15]);
            return bArr2;
        }
        // Any length other than 16 goes to ArgumentChecks.fail, and null is returned if that call
        // returns.
        ArgumentChecks.fail("value must be a block.");
        return null;
    }

    public abstract MessageNode getMessageInfo(MessageState message);

    public abstract SchemaNode createSchema(MessageState message);

    public abstract boolean isEqualSchema(MessageState message, SchemaNode left, SchemaNode right);

    public abstract boolean isEqualField(FieldHolder field, Object left, Object right);

    public abstract boolean isEqualMessageField(FieldHolder field, MessageNode left, MessageNode right);

    public abstract void mergeFields(MessageNode target, MessageNode source);

    public abstract int writeUtf8(String input, byte[] output, int offset, int length);

    public abstract String newStringFromBytes(byte[] input, int offset, int length) throws InvalidEncodingException;

    public abstract void setOwnerThread(MessageNode message, Thread owner);
}
