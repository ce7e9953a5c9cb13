/*
 * Two states a crossfade can be in: an image loaded or none.
 */
package com.skydoves.landscapist.crossfade

/**
 * Describes the current state of image loading for a crossfade transition.
 */
private enum class ImageLoadTransitionState {
    Loaded,
    Empty,
}
