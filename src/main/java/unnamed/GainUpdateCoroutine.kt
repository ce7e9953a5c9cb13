/*
 * Converts the settings level with GainConverter and hands the result to the controller's
 * animatable.
 */
package unnamed

suspend fun updateGain(controller: VolumeController, settings: GainSettings) {
    controller.animatable.e(GainConverter.convert(settings.level))
}
