/*
 * The categories of the white-noise page's tab row. Each names the se_list.json icon types
 * ("iconType") of the sounds it shows; ALL shows every sound.
 */
package unnamed

enum class SoundCategory(val label: String, val iconTypes: List<String>) {
    ALL("All", emptyList()),
    RAIN("Rain", listOf("rain", "raindrop", "thunder", "snow")),
    WATER("Water", listOf("beach", "river", "waterfall", "underwater")),
    NATURE("Nature", listOf("birds", "leaf", "insect", "frog", "tree", "mountain", "wind", "summer")),
    FIRE("Fire", listOf("bonfire", "fire", "candle", "bbq")),
    PLACES("Places", listOf("cafeteria", "city", "book", "keyboard", "clock", "fan", "vacuum", "mouse", "lead_pencil", "grease_pencil")),
}
