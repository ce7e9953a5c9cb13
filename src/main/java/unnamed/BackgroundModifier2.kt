/*
 * A modifier element that builds a ColorPainter2 node from its color, brush and shape, and updates
 * an existing node in place rather than replacing it. Alpha is always 1.0f and is not a
 * constructor field.
 */
package unnamed

// 以颜色、画刷和形状描述的修饰元素
private class BackgroundModifier2(
    private val color: ULong = ColorPalette.UNSET,
    private val brush: BrushValue? = null,
    private val shape: ShapeValue,
) : ModifierNodeElement<ColorPainter2>() {

    override fun create(): ColorPainter2 = ColorPainter2().apply {
        this.color = this@BackgroundModifier2.color
        this.brush = this@BackgroundModifier2.brush
        this.alpha = 1.0f
        this.colorFilter = shape
        this.cachedSize = 9205357640488583168L // 两个 NaN 浮点的打包值
    }

    override fun update(node: ColorPainter2) {
        val prevShape = node.colorFilter
        node.color = color
        node.brush = brush
        node.alpha = 1.0f
        // Only a changed shape invalidates the owner. Color and brush changes rely only on the
        // DrawInvalidation call below.
        if (prevShape != shape) {
            node.colorFilter = shape
            NodeLookup.ownerOf(node).invalidate()
        }
        DrawInvalidation.invalidate(node)
    }

    override fun InspectorInfo.inspectableProperties() {
    }

    override fun equals(other: Any?): Boolean {
        // Any other class, or null, is unequal.
        val other = (other as? BackgroundModifier2) ?: return false
        return color == other.color && brush == other.brush && shape == other.shape
    }

    override fun hashCode(): Int {
        var result = color.hashCode()
        result = 31 * result + (brush?.hashCode() ?: 0)
        // Mixes in the constant alpha, which adds the same amount to every instance, so the hash
        // stays consistent with equals, which ignores alpha.
        result = 31 * result + 1.0f.hashCode()
        result = 31 * result + shape.hashCode()
        return result
    }
}
