/*
 * Holds two labels and reports the primary label's text as its title.
 */
package unnamed;

public final class TitledPair extends CoroutineBuilders {
    public final Label primary;
    public final Label secondary;

    public TitledPair(Label primary, Label secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final String getTitle() {
        return primary.text;
    }

}
