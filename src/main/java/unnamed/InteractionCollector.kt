/*
 * Routes each emitted value through one of several behaviours chosen by `label`, casting `payload`
 * and `upstream` to whatever types that branch needs. The behaviours are filtering, running a side
 * action, building seven days of focus data, tracking hover, focus and press state as flags,
 * shifting press positions, driving a ripple state layer, animating or snapping an offset, firing
 * a one-shot start signal, and counting presses. A constructor fixes `label`, `payload` and
 * `upstream`, and every later `emit` call dispatches on them. Labels 0, 1, 2 and 4 pass a value on
 * to the upstream collector, and label 7 may emit a start signal to it. The other labels only
 * update the object held in `payload` or `upstream`.
 * Library fragment split out of FocusDataFlow: kotlinx.coroutines flow operators and Compose
 * foundation/material-ripple interaction collectors, merged into one class by the app's shrinker.
 * The app's own branch (label 2), the week's seven days of focus data, stays in FocusDataFlow.kt.
 */
package unnamed

import androidx.compose.material.ripple.RippleNode

class InteractionCollector : ValueCollector {
    /**
     * Selects the branch of emit for every value; it is set once in a constructor and never
     * reassigned.
     */
    val label: Int
    val payload: Any?
    val upstream: Any?

    constructor(collector: ValueCollector, target: Any?, variant: Int) {
        label = variant
        upstream = collector
        payload = target
    }

    /**
     * Unlike the other constructors, accepts any upstream object, which labels 3, 5, 6, 8 and the
     * default branch need because they cast upstream to holders, nodes, scopes or event targets
     * rather than collectors.
     */
    constructor(
        variant: Int,
        target: Any?,
        receiver: Any?,
    ) {
        label = variant
        payload = target
        upstream = receiver
    }

    /**
     * Emits START to the upstream collector at most once: the started flag on the AdConfig payload
     * is set before emitting, so later positive amounts do nothing, and zero or negative amounts
     * never reach the check.
     */
    suspend fun startEmission(amount: Int) {
        if (amount > 0) {
            val startFlag = payload as AdConfig
            if (!startFlag.started) {
                startFlag.started = true
                val collector = upstream as ValueCollector
                collector.emit(TimerService.START)
            }
        }
    }

    override suspend fun emit(value: Any?) {
        when (this.label) {
            0 -> {
                // A value that fails the predicate stops collection by throwing
                // CollectAbortedException carrying this collector, so only values that pass reach
                // upstream.
                val predicate = this.payload as suspend (Any?) -> Boolean
                if (!predicate(value)) {
                    throw CollectAbortedException(this)
                }
                (this.upstream as ValueCollector).emit(value)
            }

            1 -> {
                val collector = this.upstream as ValueCollector
                // The action runs to completion before forwarding, so upstream sees each value
                // only after its side effect has happened.
                val action = this.payload as suspend (Any?) -> Unit
                action(value)
                collector.emit(value)
            }

            3 -> {
                val interaction = value as UserInteraction?
                val holder = this.upstream as InteractionFlagsHolder
                val active = this.payload as InteractionList
                // Start events (hover enter, focus gained, press start) are appended to the active
                // list, and end events remove the start they reference. Any other interaction
                // leaves the list unchanged but still recomputes the flags.
                if (interaction !is HoverEnter && interaction !is FocusGained && interaction !is PressStart) {
                    if (interaction is HoverExit) {
                        active.remove(interaction.enter)
                    } else if (interaction is FocusLost) {
                        active.remove(interaction.focus)
                    } else if (interaction is PressRelease) {
                        active.remove(interaction.press)
                    } else if (interaction is PressCancel) {
                        active.remove(interaction.press)
                    }
                } else {
                    active.add(interaction)
                }
                // Combine the kinds of all active interactions into bit flags
                val content = active.content
                val size = active.size
                // Flags are rebuilt from the whole list each time rather than toggled: focus sets
                // 1, hover 2 and press 4, so an element that is hovered and pressed yields 6.
                var flags = 0
                for (index in 0 until size) {
                    val current = content[index] as UserInteraction?
                    if (current is HoverEnter) {
                        flags = flags or 2
                    } else if (current is FocusGained) {
                        flags = flags or 1
                    } else if (current is PressStart) {
                        flags = flags or 4
                    }
                }
                // Publishes the combined flags on the holder; nothing is emitted further down this
                // branch.
                holder.flags.set(flags)
            }

            4 -> {
                // Shifts each press position by mapper.offset and remembers the mapping from the
                // original PressStart to its shifted copy. Later release or cancel events can then
                // be rewritten to reference the shifted press that downstream collectors actually
                // saw.
                val mapper = this.payload as PressOffsetMapper
                val presses = mapper.pressMap
                val collector = this.upstream as ValueCollector
                var interaction = value as UserInteraction?
                if (interaction is PressStart) {
                    val position = PackedOffset.translate(interaction.position, mapper.offset)
                    val press = PressStart(position)
                    presses.put(interaction, press)
                    interaction = press
                } else if (interaction is PressCancel) {
                    // Removing the mapping also stops the map from growing; when no mapping
                    // exists, the cancel or release is forwarded unchanged.
                    val press = presses.remove(interaction.press) as PressStart?
                    if (press != null) {
                        interaction = PressCancel(press)
                    }
                } else if (interaction is PressRelease) {
                    val press = presses.remove(interaction.press) as PressStart?
                    if (press != null) {
                        interaction = PressRelease(press)
                    }
                }
                collector.emit(interaction)
            }

            5 -> {
                val interaction = value as UserInteraction?
                val node = this.payload as RippleNode
                // Press events are handed to the node or queued on it; every other interaction
                // feeds the state layer below.
                if (interaction is PressEvent) {
                    if (node.J) {
                        node.w0(interaction)
                    } else {
                        node.K.add(interaction)
                    }
                } else {
                    val scope = this.upstream as LaunchScope
                    var layer = node.G
                    var alpha = 0.0f
                    // The state layer is created lazily on the first non-press interaction, with
                    // alpha starting at 0. A redraw is requested before the layer is stored on the
                    // node.
                    if (layer == null) {
                        val bounded = node.D
                        val provider = node.F
                        layer = RippleStateLayer()
                        layer.bounded = bounded
                        layer.alphaProvider = provider
                        layer.alpha = AnimatableFactory.create(0.0f)
                        layer.interactions = ArrayList<UserInteraction?>()
                        DrawInvalidation.invalidate(node)
                        node.G = layer
                    }
                    // Hover, focus and drag starts are pushed and their matching ends removed; any
                    // other interaction returns early without touching the layer.
                    val list = layer.interactions as ArrayList<UserInteraction?>
                    if (interaction is HoverEnter) {
                        list.add(interaction)
                    } else if (interaction is HoverExit) {
                        list.remove(interaction.enter)
                    } else if (interaction is FocusGained) {
                        list.add(interaction)
                    } else if (interaction is FocusLost) {
                        list.remove(interaction.focus)
                    } else if (interaction is DragStart) {
                        list.add(interaction)
                    } else if (interaction is DragStop) {
                        list.remove(interaction.start)
                    } else {
                        if (interaction !is DragCancel) {
                            return
                        }
                        list.remove(interaction.start)
                    }
                    // The most recently added interaction that is still active decides the layer;
                    // a fade or reset is launched only when it differs from the one the layer
                    // currently shows.
                    val latest = CollectionUtils.lastOrNull(list) as UserInteraction?
                    if (layer.currentInteraction as UserInteraction? != latest) {
                        if (latest != null) {
                            (layer.alphaProvider as androidx.compose.material3.a).invoke()
                            // Target alpha is 0.08 for hover, 0.1 for focus and 0.16 for drag.
                            val hovered = latest is HoverEnter
                            if (hovered) {
                                alpha = 0.08f
                            } else if (latest is FocusGained) {
                                alpha = 0.1f
                            } else if (latest is DragStart) {
                                alpha = 0.16f
                            }
                            // Hover keeps the default spec, while focus and drag use a tween built
                            // from 45 and the standard easing.
                            var spec: TweenAnimationSpec = RippleSpecs.defaultSpec
                            if (!hovered) {
                                if (latest is FocusGained) {
                                    val easing = Easings.standard
                                    spec = TweenAnimationSpec(45, easing, 2)
                                } else if (latest is DragStart) {
                                    val easing = Easings.standard
                                    spec = TweenAnimationSpec(45, easing, 2)
                                }
                            }
                            Launcher.launch(scope, null, null, AlphaAnimationBlock(layer, alpha, spec, null, 2), 3)
                        } else {
                            // With no active interaction left, the layer is reset; the reset uses
                            // a 150 tween instead of the default spec only when the interaction
                            // that ended was a drag.
                            val previous = layer.currentInteraction as UserInteraction?
                            var spec: TweenAnimationSpec = RippleSpecs.defaultSpec
                            if (previous !is HoverEnter && previous !is FocusGained && previous is DragStart) {
                                val easing = Easings.standard
                                spec = TweenAnimationSpec(150, easing, 2)
                            }
                            Launcher.launch(scope, null, null, StateLayerResetBlock(layer, spec, null, 13), 3)
                        }
                        // Storing the latest interaction here makes the next emit compare against
                        // it, so an unchanged top interaction does not relaunch an animation.
                        layer.currentInteraction = latest
                    }
                }
            }

            6 -> {
                val offset = value as PackedOffset
                val packed = offset.packed
                val animation = this.payload as AnimationHelper
                // Animate only when both offsets are specified and their y components differ
                if (((animation.currentValue() as PackedOffset).packed and 0x7fffffff7fffffffL) != 9205357640488583168L &&
                    (packed and 0x7fffffff7fffffffL) != 9205357640488583168L &&
                    Float.fromBits(((animation.currentValue() as PackedOffset).packed and 0xffffffffL).toInt()) !=
                    Float.fromBits((packed and 0xffffffffL).toInt())
                ) {
                    // Animates from the current offset towards the new packed value in a coroutine
                    // launched on the upstream scope.
                    Launcher.launch(this.upstream as LaunchScope, null, null, OffsetAnimationBlock(animation, packed, null, 2), 3)
                } else {
                    // Snapping covers an unspecified offset on either side or an equal y
                    // component, so no coroutine is started in those cases.
                    animation.snapTo(offset)
                }
            }

            // The value is truncated to Int before the positive check, so 0.5 becomes 0 and
            // triggers nothing.
            7 -> startEmission((value as Number).toInt())

            8 -> {
                val interaction = value as UserInteraction?
                val counter = this.payload as PressCounter
                if (interaction is PressStart) {
                    counter.count++
                } else if (interaction is PressRelease) {
                    counter.count--
                } else if (interaction is PressCancel) {
                    counter.count--
                }
                val pressed = counter.count > 0
                val node = this.upstream as PressStateNode
                // Only a real change in pressed state writes the node and refreshes its owner, so
                // nested presses cause no extra refreshes.
                if (node.pressed != pressed) {
                    node.pressed = pressed
                    NodeLookup.ownerOf(node).refresh()
                }
            }

            else -> {
                // Every other label passes the event, together with the upstream target, to the
                // EventHandler held in payload.
                val event = value as InputEvent?
                (this.payload as EventHandler).handle(this.upstream as EventTarget?, event)
            }
        }
    }
}
