/*
 * The kind of background the customization saves (its name is stored under "background_type"): a
 * listed photo (UNSPLASH, the free one), a solid colour, a gradient, the user's own photo or video.
 * Only UNSPLASH is free; the others need premium. SettingsLoadCoroutine reads the order: 1 solid,
 * 2 gradient, 3 and 4 the user's own media (4 a video).
 */
package unnamed

enum class BackgroundType {
    UNSPLASH,
    SOLID_COLOR,
    GRADIENT,
    PHOTO,
    VIDEO,
}
