/*
 * Compose modifier element that maps an ImageState to an ImageStateValue through a callback held
 * by an ImageStateNode. Equality compares callbacks by identity, so a node is reused while the
 * same callback instance is passed.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo

private class ImageStateModifierElement(
  val callback: (ImageState) -> ImageStateValue,
) : ModifierNodeElement<ImageStateNode>() {

  override fun create(): ImageStateNode {
    // The node starts from mx.L and receives the callback right after construction.
    return ImageStateNode(mx.L).apply {
      this.callback = this@ImageStateModifierElement.callback
    }
  }

  override fun InspectorInfo.inspectableProperties() {}

  override fun update(node: ImageStateNode) {
    // The value is recomputed only if the node already holds a state, and onStateChanged fires
    // only when the result differs.
    if (node.callback !== callback) {
      node.callback = callback
      node.state?.let { state ->
        val newValue = callback.invoke(state)
        if (newValue != node.value) {
          node.value = newValue
          node.onStateChanged()
        }
      }
    }
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ImageStateModifierElement) return false
    return callback === other.callback
  }

  override fun hashCode(): Int {
    return callback.hashCode()
  }
}
