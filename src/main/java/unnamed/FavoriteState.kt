/*
 * One list as a single state value: the Music tab's recently played tracks (TopTrackStats, newest
 * first) as PreferenceFlow case 2 wraps each list the play-log query emits; the recent playlist
 * and the recent section read it from here.
 */
package unnamed

data class FavoriteState<T>(@JvmField val items: List<T>)
