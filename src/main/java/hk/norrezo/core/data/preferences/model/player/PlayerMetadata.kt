/*
 * Keeps a record of where playback started (a source plus the profile and module it came from,
 * each as a type and id) as six string entries in a Preferences DataStore reached through the
 * repository. Writes go through repository.dataSource, while reads map repository.flow into one
 * Flow per field. edit replaces all six entries together, and remove clears them.
 */
package hk.norrezo.core.data.preferences.model.player

import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import hk.norrezo.core.data.preferences.PreferencesRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class PlayerMetadata(private val repository: PreferencesRepository) {
    // 播放来源
    private val sourceTypeKey = stringPreferencesKey("source_type")
    private val sourceIdKey = stringPreferencesKey("source_id")

    // 从那个Profile出发
    private val fromProfileTypeKey = stringPreferencesKey("from_profile_type")
    private val fromProfileIdKey = stringPreferencesKey("from_profile_id")

    // 从那个 Module 出发
    private val fromModuleTypeKey = stringPreferencesKey("from_module_type")
    private val fromModuleIdKey = stringPreferencesKey("from_module_id")

    /**
     * All six keys change inside one DataStore edit transaction, so collectors see either the old
     * set or the new set, never a mix of the two.
     */
    suspend fun edit(
        sourceType: String?,
        sourceId: String?,
        fromProfileType: String?,
        fromProfileId: String?,
        fromModuleType: String?,
        fromModuleId: String?,
    ) {
        repository.dataSource.edit { preferences ->
            sourceType?.let { preferences[sourceTypeKey] = sourceType } ?: kotlin.run {
                preferences.remove(
                    sourceTypeKey
                )
            }
            sourceId?.let { preferences[sourceIdKey] = sourceId } ?: kotlin.run {
                preferences.remove(
                    sourceIdKey
                )
            }
            fromProfileType?.let { preferences[fromProfileTypeKey] = fromProfileType } ?: kotlin.run {
                preferences.remove(
                    fromProfileTypeKey
                )
            }
            fromProfileId?.let { preferences[fromProfileIdKey] = fromProfileId } ?: kotlin.run {
                preferences.remove(
                    fromProfileIdKey
                )
            }
            fromModuleType?.let { preferences[fromModuleTypeKey] = fromModuleType } ?: kotlin.run {
                preferences.remove(
                    fromModuleTypeKey
                )
            }
            fromModuleId?.let { preferences[fromModuleIdKey] = fromModuleId } ?: kotlin.run {
                preferences.remove(
                    fromModuleIdKey
                )
            }
        }
    }

    /**
     * A missing key reads as "", so collectors cannot tell a cleared field from one stored as an
     * empty string. Each access to the getter builds a new mapped Flow.
     */
    val sourceTypeFlow: Flow<String>
        get() = repository.flow.map { preferences -> preferences[sourceTypeKey] ?: "" }
    val sourceIdFlow: Flow<String>
        get() = repository.flow.map { preferences -> preferences[sourceIdKey] ?: "" }

    val fromProfileTypeFlow: Flow<String>
        get() = repository.flow.map { preferences -> preferences[fromProfileTypeKey] ?: "" }
    val fromProfileIdFlow: Flow<String>
        get() = repository.flow.map { preferences -> preferences[fromProfileIdKey] ?: "" }

    val fromModuleTypeFlow: Flow<String>
        get() = repository.flow.map { preferences -> preferences[fromModuleTypeKey] ?: "" }
    val fromModuleIdFlow: Flow<String>
        get() = repository.flow.map { preferences -> preferences[fromModuleIdKey] ?: "" }

    /**
     * Has the same effect as calling edit with every argument null, in one transaction.
     */
    suspend fun remove() {
        repository.dataSource.edit { preferences ->
            preferences.remove(sourceTypeKey)
            preferences.remove(sourceIdKey)
            preferences.remove(fromProfileTypeKey)
            preferences.remove(fromProfileIdKey)
            preferences.remove(fromModuleTypeKey)
            preferences.remove(fromModuleIdKey)
        }
    }
}
