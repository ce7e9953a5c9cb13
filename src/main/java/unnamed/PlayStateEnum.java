/*
 * Which sheet the timer page shows over itself (DialogStateSetter writes it, ComposeContent case 6
 * draws by it): none, the timer settings, or the volume control (the mixer panel). No file declares
 * it; the setters and the sheet name its three values.
 */
package unnamed;

public enum PlayStateEnum {
    NONE,
    TIMER_SETTINGS,
    VOLUME_CONTROL
}
