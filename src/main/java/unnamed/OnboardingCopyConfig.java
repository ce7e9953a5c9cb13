/*
 * Builds the onboarding copy text from a remote JSON value. It parses the value, takes its "copy"
 * object, and reads the sub-object for the device language and the "en" one. Only known keys with
 * non-blank string values are kept, and every other key is recorded as unknown. Any failure is
 * logged and leaves empty maps, and source becomes "local" whenever both maps end up empty.
 */
package unnamed;

import com.renravo.studyaide.feature.onboarding.domain.model.OnboardingCopyKey;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class OnboardingCopyConfig {
    public static final OnboardingCopyConfig DEFAULT;

    public final String variant;
    /**
     * Copies for the device language. Both maps keep JSON order and start as zf2.C.
     */
    public final Map localizedCopies;
    public final Map defaultCopies;
    public final String source;
    /**
     * Keys from either language object that are not in OnboardingCopyKey's JSON key set.
     */
    public final List unknownKeys;

    public OnboardingCopyConfig(String remoteValue, String variant, boolean useRemote, boolean hasStringsFallback) {
        this.variant = variant;
        ArrayList unknownKeysMut = new ArrayList();
        Map defaultCopies = zf2.C;
        Map localizedCopies = zf2.C;

        // Parsing is tried only when useRemote is true and xr7.q0(remoteValue) is false; otherwise
        // both maps stay zf2.C.
        if (useRemote && !xr7.q0(remoteValue)) {
            try {
                yc3 parser = new yc3();
                zf8 type = new zf8<>(z34.class);
                Object result = parser.a(remoteValue, type);
                z34 root = (z34) result;

                // A null parse result is turned into an exception, so it takes the same logged
                // fallback as malformed JSON.
                if (root == null) {
                    throw new IllegalArgumentException("null root");
                }

                root = (z34) root.C.get("copy");

                // A missing "copy" object gives an empty z34, so both maps end empty and source
                // becomes "local".
                if (root == null) {
                    root = new z34();
                }

                fp4 entries = root.C;
                String localeAwareDefaultLanguage = Locale.getDefault().getLanguage();
                // Lowercases with Locale.ROOT so the result does not depend on the device's own
                // case rules. For example, a device language "ko" looks up the "ko" object.
                String localeAwareDefaultLanguageValue = localeAwareDefaultLanguage.toLowerCase(Locale.ROOT);

                z34 specificLanguageMap = entries.containsKey(localeAwareDefaultLanguageValue)
                        ? (z34) root.C.get(localeAwareDefaultLanguageValue)
                        : null;
                localizedCopies = parseCopies(specificLanguageMap, unknownKeysMut);

                // "en" is always parsed as well. On an English device both maps are therefore
                // built from the same object, and its unknown keys are added twice.
                specificLanguageMap = entries.containsKey("en") ? (z34) root.C.get("en") : null;
                defaultCopies = parseCopies(specificLanguageMap, unknownKeysMut);
            } catch (Throwable remoteValueParsingError) {
                o97 errorSink = i58.a;
                errorSink.e("OnboardingCopy");
                errorSink.g(remoteValueParsingError,
                        "onboarding_copy_i18n_json 파싱 실패 → 로컬 리소스 폴백");
            }
        }

        this.localizedCopies = localizedCopies;
        this.defaultCopies = defaultCopies;

        this.unknownKeys = kx0.Y1(kx0.b2(unknownKeysMut));
        boolean localOnly = localizedCopies.isEmpty() && defaultCopies.isEmpty();
        // "remote" means at least one of the two maps has an entry.
        this.source = localOnly ? "local" : "remote";
    }

    /**
     * Returns zf2.C for a null object. For a known key, a non-f44 value becomes "", and that
     * value, like any value rejected by xr7.q0, is dropped without being recorded as unknown.
     */
    public static Map parseCopies(z34 copies, ArrayList unknownKeys) {
        if (copies == null) {
            return zf2.C;
        }

        Map parsedCopies = new LinkedHashMap();
        cp4 tmp = (cp4) copies.C.entrySet();
        Iterator it = tmp.iterator();

        while (((dp4) it).hasNext()) {
            Map.Entry next = ((bp4) it).a();
            String key = (String) next.getKey();
            c34 value = (c34) next.getValue();

            if (OnboardingCopyKey.Companion.getJSON_KEYS().contains(key)) {
                String stringValue = value instanceof f44 ? value.b() : "";

                if (!xr7.q0(stringValue)) {
                    parsedCopies.put(key, stringValue);
                }
            } else {
                unknownKeys.add(key);
            }
        }

        return parsedCopies;
    }

    static {
        // DEFAULT passes useRemote false, so it never parses and always has empty maps and source
        // "local".
        String tmp2 = "";
        DEFAULT = new OnboardingCopyConfig(tmp2, "control", false, true);
    }
}
