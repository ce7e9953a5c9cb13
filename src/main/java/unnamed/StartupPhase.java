/*
 * The three startup phases, with ordinals in the order Initial, Main, Final.
 */
package unnamed;

public enum StartupPhase {
    Initial,
    Main,
    Final
}
