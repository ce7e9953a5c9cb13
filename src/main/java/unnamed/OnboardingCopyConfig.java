/*
 * Builds the onboarding copy text from a remote JSON value. It parses the value, takes its "copy"
 * object, and reads the sub-object for the device language and the "en" one. Only known keys with
 * non-blank string values are kept, and every other key is recorded as unknown. Any failure is
 * logged and leaves empty maps, and source becomes "local" whenever both maps end up empty.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.google.gson.reflect.TypeToken;
import com.renravo.studyaide.feature.onboarding.domain.model.OnboardingCopyKey;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;
import timber.log.Timber;

public final class OnboardingCopyConfig {
    public static final OnboardingCopyConfig DEFAULT;

    public final String variant;
    /**
     * Copies for the device language. Both maps keep JSON order and start as emptyMap().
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
        Map defaultCopies = MapsKt.emptyMap();
        Map localizedCopies = MapsKt.emptyMap();

        // Parsing is tried only when useRemote is true and remoteValue is not blank; otherwise
        // both maps stay emptyMap().
        if (useRemote && !StringsKt.isBlank(remoteValue)) {
            try {
                Gson parser = new Gson();
                TypeToken type = TypeToken.get(JsonObject.class);
                Object result = parser.fromJson(remoteValue, type);
                JsonObject root = (JsonObject) result;

                // A null parse result is turned into an exception, so it takes the same logged
                // fallback as malformed JSON.
                if (root == null) {
                    throw new IllegalArgumentException("null root");
                }

                root = (JsonObject) root.get("copy");

                // A missing "copy" object gives an empty JsonObject, so both maps end empty and source
                // becomes "local".
                if (root == null) {
                    root = new JsonObject();
                }

                Map entries = root.asMap();
                String localeAwareDefaultLanguage = Locale.getDefault().getLanguage();
                // Lowercases with Locale.ROOT so the result does not depend on the device's own
                // case rules. For example, a device language "ko" looks up the "ko" object.
                String localeAwareDefaultLanguageValue = localeAwareDefaultLanguage.toLowerCase(Locale.ROOT);

                JsonObject specificLanguageMap = entries.containsKey(localeAwareDefaultLanguageValue)
                        ? (JsonObject) root.get(localeAwareDefaultLanguageValue)
                        : null;
                localizedCopies = parseCopies(specificLanguageMap, unknownKeysMut);

                // "en" is always parsed as well. On an English device both maps are therefore
                // built from the same object, and its unknown keys are added twice.
                specificLanguageMap = entries.containsKey("en") ? (JsonObject) root.get("en") : null;
                defaultCopies = parseCopies(specificLanguageMap, unknownKeysMut);
            } catch (Throwable remoteValueParsingError) {
                Timber.Forest errorSink = Timber.Forest;
                errorSink.tag("OnboardingCopy");
                errorSink.w(remoteValueParsingError,
                        "onboarding_copy_i18n_json 파싱 실패 → 로컬 리소스 폴백");
                localizedCopies = MapsKt.emptyMap();
                defaultCopies = MapsKt.emptyMap();
            }
        }

        this.localizedCopies = localizedCopies;
        this.defaultCopies = defaultCopies;

        this.unknownKeys = CollectionsKt.toList(CollectionsKt.toSet(unknownKeysMut));
        boolean localOnly = localizedCopies.isEmpty() && defaultCopies.isEmpty();
        // "remote" means at least one of the two maps has an entry.
        this.source = localOnly ? "local" : "remote";
    }

    /**
     * Returns emptyMap() for a null object. For a known key, a non-JsonPrimitive value becomes "",
     * and that value, like any blank value, is dropped without being recorded as unknown.
     */
    public static Map parseCopies(JsonObject copies, ArrayList unknownKeys) {
        if (copies == null) {
            return MapsKt.emptyMap();
        }

        Map parsedCopies = new LinkedHashMap();
        Set tmp = copies.entrySet();
        Iterator it = tmp.iterator();

        while (it.hasNext()) {
            Map.Entry next = (Map.Entry) it.next();
            String key = (String) next.getKey();
            JsonElement value = (JsonElement) next.getValue();

            if (OnboardingCopyKey.Companion.getJSON_KEYS().contains(key)) {
                String stringValue = value instanceof JsonPrimitive ? value.getAsString() : "";

                if (!StringsKt.isBlank(stringValue)) {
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
