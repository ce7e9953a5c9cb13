/*
 * Where a native ad is shown. Each placement has its native ad unit; AdManager caches one ad per
 * placement and slot index under AdManager.keyFor(placement, index), and analytics name the ad by
 * the placement's name. Some callers call it PlacementKey.
 */
package unnamed;

public enum AdPlacement {
    /** The card at the bottom of the home screen; the splash prefetches it. */
    HOME_BOTTOM("ca-app-pub-0000000000000000/0000000000"),
    /** The card under the music player. */
    PLAYER_MAIN("ca-app-pub-0000000000000000/0000000000");

    /** The Google Mobile Ads native ad unit. */
    public final String adUnitId;

    AdPlacement(String adUnitId) {
        this.adUnitId = adUnitId;
    }
}
