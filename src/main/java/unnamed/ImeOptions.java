/*
 * Immutable set of soft-keyboard input settings: single-line mode, capitalization, auto-correct,
 * keyboard type, IME action and hint locales. equals compares all six fields, hashCode combines
 * them in a fixed order with multiplier 31, and toString turns the integer codes into names
 * through the matching text helpers.
 */
package unnamed;

public final class ImeOptions {
    /**
     * capitalization, keyboardType and imeAction are integer codes; only the helpers used in
     * toString give them names.
     */
    public final int capitalization;
    public final boolean autoCorrect;
    public final int keyboardType;
    public final int imeAction;
    public final boolean singleLine;
    public final LocaleList hintLocales;

    public ImeOptions(boolean singleLine, int capitalization, boolean autoCorrect, int keyboardType, int imeAction, LocaleList hintLocales) {
        this.singleLine = singleLine;
        this.capitalization = capitalization;
        this.autoCorrect = autoCorrect;
        this.keyboardType = keyboardType;
        this.imeAction = imeAction;
        this.hintLocales = hintLocales;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ImeOptions)) return false;
        if (this.singleLine != ((ImeOptions) other).singleLine) return false;
        if (this.capitalization != ((ImeOptions) other).capitalization) return false;
        if (this.autoCorrect != ((ImeOptions) other).autoCorrect) return false;
        if (this.keyboardType != ((ImeOptions) other).keyboardType) return false;
        if (this.imeAction != ((ImeOptions) other).imeAction) return false;
        return Intrinsics.areEqual(this.hintLocales, ((ImeOptions) other).hintLocales);
    }

    @Override
    public final int hashCode() {
        int result = Boolean.hashCode(this.singleLine) * 31;
        result = BooleanHashing.combine(IntHashing.combine(this.capitalization, result, 31), 31, this.autoCorrect);
        result = IntHashing.combine(this.keyboardType, result, 31);
        // 961 is 31 squared, so this step advances the hash by two positions before the locale
        // items' hash is added.
        result = IntHashing.combine(this.imeAction, result, 961);
        return this.hintLocales.items.hashCode() + result;
    }

    @Override
    public final String toString() {
        String capitalizationText = CapitalizationText.of(this.capitalization);
        String keyboardTypeText = KeyboardTypeText.of(this.keyboardType);
        String imeActionText = ImeActionText.of(this.imeAction);
        // platformImeOptions is always printed as null; no such field is stored.
        return "ImeOptions(singleLine=" + this.singleLine + ", capitalization=" + capitalizationText + ", autoCorrect=" + this.autoCorrect + ", keyboardType=" + keyboardTypeText
                + ", imeAction=" + imeActionText + ", platformImeOptions=null, hintLocales=" + this.hintLocales + ")";
    }

    /**
     * Shared default: not single-line, capitalization code 0, auto-correct on, keyboard type and
     * IME action code 1, and no hint locales.
     */
    public static final ImeOptions DEFAULT = new ImeOptions(false, 0, true, 1, 1, LocaleList.EMPTY);
}
