package hk.norrezo.feature.filter

import androidx.test.core.app.ApplicationProvider
import hk.norrezo.core.constant.SortBy
import hk.norrezo.core.model.IFilterable
import hk.norrezo.core.model.MultiLanguage
import hk.norrezo.core.model.Profile
import hk.norrezo.feature.filter.collection.playlist.PlaylistFilter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PlaylistFilterTest {

    @Test
    fun storedChoicesFilterAndSortTheListAndResetKeepsTheSortOrder() = runBlocking {
        val filter = PlaylistFilter(ApplicationProvider.getApplicationContext())
        // The choices are stored first and read back through `filterFlow`, not passed in directly.
        filter.sortBy.set(SortBy.Title.value)
        filter.userPlaylistOnly.set(true)

        val detail = filter.filterFlow.first()
        // The middle flag was never set and stays false.
        assertEquals(PlaylistFilter.Detail(SortBy.Title.value, false, true), detail)

        val mine = Profile.UserPlaylist("u2", MultiLanguage("B", "B"), null)
        val other = Profile.UserPlaylist("u1", MultiLanguage("A", "A"), null)
        val list = listOf<IFilterable>(
            mine,
            Profile.Playlist("p1", MultiLanguage("C", "C"), MultiLanguage(), thumbnail = null),
            other,
        )
        // The plain playlist is dropped by `userPlaylistOnly`. Titles and ids give the same order
        // here, so this does not show which of them decides it.
        assertEquals(listOf(other, mine), filter.apply(list, detail, compareBy { it.key.id }))

        // Reset clears the user-playlist-only choice but keeps the stored sort.
        filter.reset()
        assertEquals(PlaylistFilter.Detail(SortBy.Title.value, false, false), filter.filterFlow.first())
    }
}
