package unnamed

/**
 * What happens when a timer phase starts or ends. The settings store keeps the ordinal (see
 * PreferencesRepository.focusModeIndex and breakModeIndex, default 3), so the order is fixed:
 * 0 nothing, 1 the phase dialog, 2 a vibration, 3 to 5 the start_0N / end_0N sounds.
 */
enum class FocusMode {
    NONE,
    POPUP,
    VIBRATE,
    SOUND_1,
    SOUND_2,
    SOUND_3,
    ;

    companion object {
        /** The mode stored as [index]; an index out of range gives SOUND_1, the default (3). */
        @JvmStatic
        fun get(index: Int): FocusMode = entries.getOrElse(index) { SOUND_1 }
    }
}
