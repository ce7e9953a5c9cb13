/*
 * The language codes the app's bundled titles are written in, and the mapping from a device
 * locale to one of them (for example the se_list.json titles of WhiteNoiseUtils).
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public final class LocaleCodes {
    /** Supported title languages. Chinese and Portuguese carry their region. */
    public static final List<String> LANGUAGES = Collections.unmodifiableList(Arrays.asList(
            "ko", "en", "ja", "zh-CN", "zh-TW", "es", "pt-BR", "fr", "de"));

    private LocaleCodes() {
    }

    /**
     * The supported code for a locale, or null when its language is not supported. Traditional
     * Chinese (script Hant, or Taiwan, Hong Kong, Macau) gives "zh-TW", other Chinese "zh-CN";
     * Portuguese gives "pt-BR".
     */
    public static String languageCode(Locale locale) {
        String language = locale.getLanguage();
        String code;
        if ("zh".equals(language)) {
            String country = locale.getCountry();
            boolean traditional = "Hant".equals(locale.getScript())
                    || "TW".equals(country) || "HK".equals(country) || "MO".equals(country);
            code = traditional ? "zh-TW" : "zh-CN";
        } else if ("pt".equals(language)) {
            code = "pt-BR";
        } else {
            code = language;
        }
        return LANGUAGES.contains(code) ? code : null;
    }
}
