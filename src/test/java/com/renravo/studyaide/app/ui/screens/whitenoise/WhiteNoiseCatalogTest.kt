/*
 * Loads the white-noise tracks through WhiteNoiseUtils.loadTracks with the Robolectric application
 * context. It checks the set of file names, unique seq values, the SE sound type, non-blank
 * titles, and that each file name resolves to a readable raw resource. It also checks iconFor: an
 * unknown key and null give the same object, and every track's iconType gives a different,
 * non-empty icon that is returned identically on repeated calls. A run with the Korean qualifier
 * shows titles follow the configured locale. resolveTitle must prefer a non-blank mapped title
 * over the track's own.
 */
package com.renravo.studyaide.app.ui.screens.whitenoise

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.renravo.studyaide.feature.audio.domain.model.SoundType
import com.renravo.studyaide.feature.audio.domain.model.Track
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The white-noise catalogue (J14) as the app loads it: WhiteNoiseUtils reads assets/se_list.json,
 * every bundled sound is there with an English title, each fileName names a raw resource that opens,
 * and each icon type maps to its own icon rather than the unknown-key fallback.
 */
@RunWith(RobolectricTestRunner::class)
class WhiteNoiseCatalogTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    /**
     * The cast is unchecked because of generic erasure: a list holding some other element type
     * would only fail when an element is used as a Track.
     */
    @Suppress("UNCHECKED_CAST")
    private fun load(): List<Track> = WhiteNoiseUtils.loadTracks(context) as List<Track>

    @Test
    fun catalogueHasEveryBundledSoundAndEachFileIsARawResource() {
        val tracks = load()
        assertEquals(
            setOf("se4", "se5", "se20", "se21", "se23", "se27", "se28", "se30"),
            tracks.map { it.fileName }.toSet(),
        )
        // The size check catches duplicate file names, which the set comparison above would hide.
        assertEquals(8, tracks.size)
        // Each seq must be distinct, since the title maps given to resolveTitle are keyed by seq.
        assertEquals(tracks.size, tracks.map { it.seq }.toSet().size)
        for (track in tracks) {
            assertEquals(SoundType.SE, track.soundType)
            assertTrue("title of ${track.fileName}", track.title.isNotBlank())
            // getIdentifier returns 0 when no raw resource with that name exists in the app
            // package.
            val resId = context.resources.getIdentifier(track.fileName, "raw", context.packageName)
            assertNotEquals("raw resource ${track.fileName}", 0, resId)
            // Reading one byte shows the resource opens and is not empty; use closes the stream
            // afterwards.
            context.resources.openRawResource(resId).use { assertTrue(it.read() >= 0) }
        }
        assertEquals("Bonfire", tracks.first { it.fileName == "se21" }.title)
    }

    @Test
    fun everyIconTypeMapsToItsOwnIcon() {
        val fallback = WhiteNoiseUtils.iconFor("no-such-icon")
        // assertSame requires the very same object, so null must take the same fallback path as an
        // unknown key.
        assertSame(fallback, WhiteNoiseUtils.iconFor(null))
        for (track in load()) {
            val icon = WhiteNoiseUtils.iconFor(track.iconType)
            assertNotEquals("icon of ${track.iconType}", fallback, icon)
            assertTrue(icon.root.size > 0)
            // Repeated lookups for the same type must return the same instance, not an equal copy.
            assertSame(icon, WhiteNoiseUtils.iconFor(track.iconType))
        }
        assertEquals("Filled.Restaurant", WhiteNoiseUtils.iconFor("cafeteria").name)
        assertEquals("Filled.Eco", WhiteNoiseUtils.iconFor("leaf").name)
    }

    @Test
    @Config(qualifiers = "ko")
    fun titlesFollowTheDeviceLanguage() {
        assertEquals("모닥불", load().first { it.fileName == "se21" }.title)
    }

    @Test
    fun resolveTitlePrefersANonBlankMappedTitle() {
        val track = load().first { it.fileName == "se4" }
        assertEquals("Rain", WhiteNoiseUtils.resolveTitle(mapOf(track.seq to "Rain"), track))
        // A blank mapped title, here two spaces, falls back to the track's own title, and so does
        // a missing key on the next line.
        assertEquals(track.title, WhiteNoiseUtils.resolveTitle(mapOf(track.seq to "  "), track))
        assertEquals(track.title, WhiteNoiseUtils.resolveTitle(emptyMap<Int, String>(), track))
    }
}
