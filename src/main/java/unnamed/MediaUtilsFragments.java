/*
 * Library helpers that R8 merged into MediaUtils: Guava's ASCII case conversion and comparison,
 * Tink's key-prefix and key-material enum codecs, a UTF-8 byte test, media3's MIME-type selection
 * for a media container, Guava's listener registration on a ListenableFuture and an SDK-level
 * gate. They share no state and may be called in any order. Nothing in the app's own code calls
 * them; kept out of the build.
 */
package unnamed;

import android.os.Build;

import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.Executor;

public abstract class MediaUtilsFragments {

    /**
     * Returns the same instance when no A–Z letter is present, so no copy is made. Otherwise it
     * copies the characters once, starting from the first uppercase letter. Flipping bit 0x20
     * lowers ASCII letters; for example, 'B' (0x42) becomes 'b' (0x62). Characters outside A–Z are
     * left unchanged.
     */
    public static String toLowerAscii(String lower) {
        int length = lower.length();
        for (int i2 = 0; i2 < length; i2++) {
            if (isUpperAscii(lower.charAt(i2))) {
                char[] chars = lower.toCharArray();
                for (int i3 = i2; i3 < length; i3++) {
                    char c = chars[i3];
                    if (isUpperAscii(c)) {
                        chars[i3] = (char) (c ^ ' ');
                    }
                }
                return String.valueOf(chars);
            }
        }
        return lower;
    }

    /**
     * Mirrors toLowerAscii for a–z. Clearing bit 0x20 by XOR turns 'q' into 'Q', and a string with
     * no lowercase ASCII letter is returned as the same instance.
     */
    public static String toUpperAscii(String upper) {
        int length = upper.length();
        for (int i2 = 0; i2 < length; i2++) {
            if ('a' <= upper.charAt(i2) && 'z' >= upper.charAt(i2)) {
                char[] chars = upper.toCharArray();
                for (int i3 = i2; i3 < length; i3++) {
                    char c = chars[i3];
                    if ('a' <= c && 'z' >= c) {
                        chars[i3] = (char) (c ^ ' ');
                    }
                }
                return String.valueOf(chars);
            }
        }
        return upper;
    }

    public static boolean isUpperAscii(char c) {
        return 'A' <= c && 'Z' >= c;
    }

    /**
     * Calling text.length() before the identity check means a null text throws even when other is
     * also null.
     */
    public static boolean equalsIgnoreAsciiCase(CharSequence other, String text) {
        int length = text.length();
        if (text == other) {
            return true;
        }
        if (length != other.length()) {
            return false;
        }
        for (int i2 = 0; i2 < length; i2++) {
            char mark = text.charAt(i2);
            char key = other.charAt(i2);
            if (mark != key) {
                // Only ASCII letters may differ, and only in case
                char charAt = (char) ((mark | ' ') - 'a');
                // Requiring the key to map to the same index also proves it is a letter, so only
                // one side needs the range check.
                if (charAt >= 26 || charAt != ((char) ((key | ' ') - 'a'))) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Builds the output-prefix descriptor and enforces that the ID requirement is present exactly
     * when the prefix type needs one.
     */
    public static Descriptor createOutputPrefixKey(OutputPrefixKind outputPrefixType, Integer idRequirement) throws GeneralSecurityException {
        String typeName = outputPrefixType.typeName;
        if (outputPrefixType == OutputPrefixKind.RAW) {
            if (idRequirement == null) {
                return KeyPrefixes.rawKey;
            }
            // Like the other failure paths, a RAW type with an ID throws.
            throw new GeneralSecurityException("RAW output prefix type cannot have an id requirement");
        } else if (idRequirement == null) {
            // The extra 40 characters exactly fit the 35-character lead text plus the 5-character
            // " type" suffix.
            final StringBuilder sb = new StringBuilder(typeName.length() + 40);
            sb.append("idRequirement must be non-null for ");
            sb.append(typeName);
            sb.append(" type");
            throw new GeneralSecurityException(sb.toString());
        } else if (outputPrefixType == OutputPrefixKind.TINK) {
            return KeyPrefixes.tinkKey(idRequirement);
        } else {
            // LEGACY and CRUNCHY share one prefix builder. UNKNOWN_PREFIX and WITH_ID_REQUIREMENT
            // fall through to the exception.
            if (outputPrefixType == OutputPrefixKind.LEGACY || outputPrefixType == OutputPrefixKind.CRUNCHY) {
                return KeyPrefixes.legacyKey(idRequirement);
            }
            throw new GeneralSecurityException("Unknown OutputPrefixType: ".concat(typeName));
        }
    }

    /**
     * Accepts only values 2 through 6 and is the inverse of toKeyMaterialValue.
     */
    public static KeyMaterialKind fromKeyMaterialValue(int keyMaterialType) throws GeneralSecurityException {
        int m = keyMaterialType - 2;
        if (m == 0) {
            return KeyMaterialKind.UNKNOWN_KEYMATERIAL;
        }
        if (m == 1) {
            return KeyMaterialKind.SYMMETRIC;
        }
        if (m == 2) {
            return KeyMaterialKind.ASYMMETRIC_PRIVATE;
        }
        if (m == 3) {
            return KeyMaterialKind.ASYMMETRIC_PUBLIC;
        }
        if (m == 4) {
            return KeyMaterialKind.REMOTE;
        }
        // The message shows the offset value, so an input of 9 is reported as 7.
        throw new GeneralSecurityException("Unknown KeyMaterialType: ".concat(Integer.toString(keyMaterialType - 2)));
    }

    /**
     * Accepts values 2 through 7 and is the exact inverse of outputPrefixToValue; for example, 5
     * maps to RAW and back to 5.
     */
    public static OutputPrefixKind fromOutputPrefixValue(int outputPrefixType) throws GeneralSecurityException {
        int m = outputPrefixType - 2;
        if (m == 0) {
            return OutputPrefixKind.UNKNOWN_PREFIX;
        }
        if (m == 1) {
            return OutputPrefixKind.TINK;
        }
        if (m == 2) {
            return OutputPrefixKind.LEGACY;
        }
        if (m == 3) {
            return OutputPrefixKind.RAW;
        }
        if (m == 4) {
            return OutputPrefixKind.CRUNCHY;
        }
        if (m == 5) {
            return OutputPrefixKind.WITH_ID_REQUIREMENT;
        }
        throw new GeneralSecurityException("Unknown OutputPrefixType: ".concat(Integer.toString(outputPrefixType - 2)));
    }

    public static int outputPrefixToValue(OutputPrefixKind outputPrefixType) throws GeneralSecurityException {
        if (outputPrefixType == OutputPrefixKind.UNKNOWN_PREFIX) {
            return 2;
        }
        if (outputPrefixType == OutputPrefixKind.TINK) {
            return 3;
        }
        if (outputPrefixType == OutputPrefixKind.LEGACY) {
            return 4;
        }
        if (outputPrefixType == OutputPrefixKind.RAW) {
            return 5;
        }
        if (outputPrefixType == OutputPrefixKind.CRUNCHY) {
            return 6;
        }
        if (outputPrefixType == OutputPrefixKind.WITH_ID_REQUIREMENT) {
            return 7;
        }
        // A null argument matches no branch and throws a NullPointerException when this line reads
        // typeName.
        throw new GeneralSecurityException("Unknown OutputPrefixType: ".concat(outputPrefixType.typeName));
    }

    public static int toKeyMaterialValue(KeyMaterialKind keyMaterialType) throws GeneralSecurityException {
        if (keyMaterialType == KeyMaterialKind.UNKNOWN_KEYMATERIAL) {
            return 2;
        }
        if (keyMaterialType == KeyMaterialKind.SYMMETRIC) {
            return 3;
        }
        if (keyMaterialType == KeyMaterialKind.ASYMMETRIC_PRIVATE) {
            return 4;
        }
        if (keyMaterialType == KeyMaterialKind.ASYMMETRIC_PUBLIC) {
            return 5;
        }
        if (keyMaterialType == KeyMaterialKind.REMOTE) {
            return 6;
        }
        throw new GeneralSecurityException("Unknown KeyMaterialType: ".concat(keyMaterialType.typeName));
    }

    /**
     * Returns false only for UTF-8 continuation bytes 0x80–0xBF, which are −128 to −65 when
     * signed. ASCII bytes and multi-byte lead bytes both return true.
     */
    public static boolean isUtf8LeadByte(byte b) {
        return b > -65;
    }

    /**
     * Picks a container MIME type from the entries' formats, with video taking priority over audio
     * and audio over image.
     */
    public static String resolveMimeType(ArrayList<MediaEntry> dls) {
        boolean hasAudio = false;
        String resolvedImageMime = null;
        for (MediaEntry dl : dls) {
            String format = dl.item.format.mimeType;
            if (MimeTypeChecks.isVideo(format)) {
                // Any single video entry settles the result immediately, and later entries are not
                // examined.
                return "video/mp4";
            }
            if (MimeTypeChecks.isAudio(format)) {
                hasAudio = true;
            } else if (MimeTypeChecks.isImage(format)) {
                // Only HEIC and AVIF images affect the result, and the last one seen wins. Other
                // image formats leave the fallback in place.
                if (Objects.equals(format, "image/heic")) {
                    resolvedImageMime = "image/heif";
                } else if (Objects.equals(format, "image/avif")) {
                    resolvedImageMime = "image/avif";
                }
            }
        }
        // Audio is checked before images, so a mix of audio and HEIC yields audio/mp4.
        if (hasAudio) {
            return "audio/mp4";
        }
        if (resolvedImageMime != null) {
            return resolvedImageMime;
        }
        // Also returned for an empty list.
        return "application/mp4";
    }

    /**
     * Wraps the tag in a SentinelValue and registers a ListenerRunnable for the task, to run on
     * the given executor.
     */
    public static void addTaggedListener(ListenableTask task, String tag, Executor executor) {
        SentinelValue sentinel = new SentinelValue(tag, 5);
        task.addListener(new ListenerRunnable(0, task, sentinel), executor);
    }

    public static boolean isSdkCompatible(int transformationRequest) {
        // Requests 7 and 8 are accepted on every SDK level. Requests 26 and 27 need API 31 or
        // later, and 30 needs API 33 or later. For example, 30 on API 32 returns false, and any
        // other value returns false.
        if (transformationRequest != 8) {
            if (transformationRequest != 7) {
                int i = Build.VERSION.SDK_INT;
                if (i >= 31 && (transformationRequest == 26 || transformationRequest == 27)) {
                    return true;
                }
                if (i < 33 || transformationRequest != 30) {
                    return false;
                }
                return true;
            }
        }
        return true;
    }
}
