package hk.norrezo.core.constant

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MediaIdTest {

    @Test
    fun mediaIdSurvivesItsStringForm() {
        val original = mediaId {
            profile("PAL", "album-1")
            target = "song-7"
            search("love & peace")
            shuffle = true
            index = 3
        }

        // The string form must parse back to an equal MediaId, so every field set above, including
        // a query with a space and an ampersand, has to survive toString.
        val parsed = MediaId.Builder(original.toString()).build()

        assertEquals(original, parsed)
        assertEquals("love & peace", parsed.query)
    }

    @Test
    fun copyKeepsFieldsAndBuilderFallsBackToProfileForSource() {
        val base = mediaId { profile("PAR", "artist-2") }

        val copy = mediaId(base) { download() }

        assertEquals(MediaId.ACTION_DOWNLOAD, copy.action)
        // No source was set, so sourceId and sourceType come from the profile.
        assertEquals("artist-2", copy.sourceId)
        assertEquals("PAR", copy.sourceType)
        // An index that is not a number parses as -1 instead of failing the build.
        assertEquals(-1, MediaId.Builder("mediaId://play/p?action=default&index=abc").build().index)
    }
}
