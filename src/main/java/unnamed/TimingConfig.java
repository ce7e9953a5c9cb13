/*
 * Immutable set of seven millisecond durations with value equality: two configs are equal only
 * when every field matches, and hashCode uses the same seven fields, so equal configs hash alike.
 */
package unnamed;

public final class TimingConfig {
    public final long focusMillis;
    public final long shortBreakMillis;
    public final long longBreakMillis;
    public final long sessionMillis;
    public final long cycleMillis;
    public final long warningMillis;
    public final long offsetMillis;

    public TimingConfig(long focusMillis, long shortBreakMillis, long longBreakMillis, long sessionMillis, long cycleMillis, long warningMillis, long offsetMillis) {
        this.focusMillis = focusMillis;
        this.shortBreakMillis = shortBreakMillis;
        this.longBreakMillis = longBreakMillis;
        this.sessionMillis = sessionMillis;
        this.cycleMillis = cycleMillis;
        this.warningMillis = warningMillis;
        this.offsetMillis = offsetMillis;
    }

    /**
     * Fields are compared in a different order from the constructor, but all seven are covered; a
     * new field must be added both here and in hashCode.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // instanceof is already false for null, and because the class is final no subclass
        // instance can compare equal.
        if (other == null || !(other instanceof TimingConfig)) {
            return false;
        }
        TimingConfig timingConfig = (TimingConfig) other;
        int id = ColorPalette.DEFAULT_ID;
        return ColorEquality.areEqual(this.focusMillis, timingConfig.focusMillis) && ColorEquality.areEqual(this.sessionMillis, timingConfig.sessionMillis) && ColorEquality.areEqual(this.shortBreakMillis, timingConfig.shortBreakMillis) && ColorEquality.areEqual(this.cycleMillis, timingConfig.cycleMillis) && ColorEquality.areEqual(this.longBreakMillis, timingConfig.longBreakMillis) && ColorEquality.areEqual(this.warningMillis, timingConfig.warningMillis) && ColorEquality.areEqual(this.offsetMillis, timingConfig.offsetMillis);
    }

    @Override
    public final int hashCode() {
        int id = ColorPalette.DEFAULT_ID;
        // Starts from the hash of focusMillis times 31, folds in sessionMillis, shortBreakMillis,
        // cycleMillis, longBreakMillis and warningMillis through mixHash with multiplier 31, then
        // adds the hash of offsetMillis last.
        return Long.hashCode(this.offsetMillis) + ComposeCleanup.mixHash(ComposeCleanup.mixHash(ComposeCleanup.mixHash(ComposeCleanup.mixHash(ComposeCleanup.mixHash(Long.hashCode(this.focusMillis) * 31, 31, this.sessionMillis), 31, this.shortBreakMillis), 31, this.cycleMillis), 31, this.longBreakMillis), 31, this.warningMillis);
    }
}
