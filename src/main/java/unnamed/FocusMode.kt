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
}
