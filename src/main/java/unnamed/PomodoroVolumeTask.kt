/*
 * Sets the pomodoro alert volume, with failures logged.
 */
package unnamed

import timber.log.Timber

/**
 * 포모도로 알림 볼륨을 바꾼다. 실패하면 로그만 남긴다.
 */
suspend fun applyAlertVolume(repository: PreferencesRepository, volume: Float) {
    try {
        repository.setAlertVolume(volume)
    } catch (e: Exception) {
        Timber.tag("PomodoroVM")
        Timber.e(e, "setAlertVolume 실패: volume=$volume")
    }
}
