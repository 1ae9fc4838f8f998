/*
 * Stores the download queue sort order as an integer preference, mapping it to SortBy on read and
 * back to an int on write.
 */
package hk.norrezo.core.data.preferences.model.download.queue

import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey

import hk.norrezo.core.common.base.PreferencesProvider
import hk.norrezo.core.constant.SortBy
import hk.norrezo.core.constant.toSortBy
import hk.norrezo.core.data.preferences.PreferencesRepository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class DownloadQueueSortBy(
    private val repository: PreferencesRepository,
) : PreferencesProvider.TransformImpl<Int, SortBy> {
    override val key = intPreferencesKey("download_queue_sort_by")
    /**
     * A missing key reaches toSortBy as null, so that function decides the value for an unset
     * preference.
     */
    override val flow: Flow<SortBy> = repository.flow.map { prefs ->
        prefs[key].toSortBy()
    }

    override suspend fun edit(t: SortBy) {
        // Only the int value is saved, so reading it back relies on toSortBy mapping that int to
        // the same SortBy.
        repository.dataSource.edit { it[key] = t.value }
    }
}
