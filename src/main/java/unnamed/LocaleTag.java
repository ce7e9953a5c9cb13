/*
 * Wraps a java.util.Locale and gives it value semantics based on its BCP 47 language tag.
 * Equality, hash code and string form all use toLanguageTag, so two LocaleTags built from
 * different inputs that normalize to the same tag are equal. The string constructor parses with
 * Locale.forLanguageTag, which does not throw on malformed input, and it only prints a warning to
 * standard error.
 */
package unnamed;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class LocaleTag {
    public final Locale locale;

    public LocaleTag(String localeTag) {
        this(parseLocale(localeTag));
    }

    private static Locale parseLocale(String tag) {
        Locale locale = Locale.forLanguageTag(tag);

        if (Intrinsics.areEqual(locale.toLanguageTag(), "")) {
            System.err.println(
                    "The language tag " + tag + " is not well-formed. Locale is resolved to Undetermined. "
                            + "Note that underscore '_' is not a valid subtag delimiter and must be replaced with '-'.");
        }
        // The locale is returned even after the warning, so construction never fails on a bad tag.
        return locale;
    }

    public final boolean equals(Object v) {
        LocaleTag lt;

        if (v == null) {
            return false;
        } else if (!(v instanceof LocaleTag)) {
            return false;
        } else if (this == v) {
            return true;
        } else {
            lt = (LocaleTag) v;
            // Comparing tags rather than Locale objects keeps equals consistent with hashCode and
            // toString.
            return Intrinsics.areEqual(this.locale.toLanguageTag(), lt.locale.toLanguageTag());
        }
    }

    public final int hashCode() {
        return this.locale.toLanguageTag().hashCode();
    }

    public final String toString() {
        return this.locale.toLanguageTag();
    }

    /**
     * The locale must not be null, because equals, hashCode and toString all call toLanguageTag on
     * it.
     */
    public LocaleTag(Locale locale) {
        this.locale = locale;
    }
}
