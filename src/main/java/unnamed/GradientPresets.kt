package unnamed

/** The gradient presets the editor offers (ARGB start and end colours); the first is the default. */
object GradientPresets {
    @JvmField
    val presets: List<GradientPreset> = listOf(
        GradientPreset(0xFF2B5876, 0xFF4E4376),
        GradientPreset(0xFFFF7E5F, 0xFFFEB47B),
        GradientPreset(0xFF11998E, 0xFF38EF7D),
        GradientPreset(0xFF0F2027, 0xFF2C5364),
    )
}
