/*
 * Gives the app one shared preferences DataStore file named "preferences". It exposes the store
 * for writes and its data flow for reads. The companion builds a single repository lazily and
 * seeds the store from legacy shared preferences the first time the store is accessed.
 */
package hk.norrezo.core.data.preferences

import android.annotation.SuppressLint
import android.content.Context
import androidx.datastore.core.DataMigration
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.SharedPreferencesMigration
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import hk.norrezo.core.common.base.PreferencesProvider
import kotlinx.coroutines.flow.Flow

class PreferencesRepository(
    val applicationContext: Context,
) : PreferencesProvider {

    /**
     * Declared as a member extension, so each repository object holds its own delegate. The
     * delegate creates the DataStore once, on first access through applicationContext.
     */
    private val Context.dataSource: DataStore<Preferences> by preferencesDataStore(
        name = "preferences",
        produceMigrations = ::createMigrations
    )

    override val dataSource: DataStore<Preferences>
        get() = applicationContext.dataSource

    override val flow: Flow<Preferences>
        get() = applicationContext.dataSource.data

    companion object {
        const val TAG = "PreferencesRepository"

        @SuppressLint("StaticFieldLeak")
        @Volatile
        private var instance: PreferencesRepository? = null

        /**
         * Double-checked locking: the unlocked volatile read returns quickly once the instance is
         * set, and the locked recheck stops two threads from building separate repositories. The
         * first caller's context is kept, and context arguments from later calls are ignored.
         */
        fun getInstance(context: Context): PreferencesRepository {
            val tempInstance = instance
            if (tempInstance != null) {
                return tempInstance
            }

            return synchronized(this) {
                val instance = instance
                if (instance != null) {
                    instance
                } else {
                    val newInstance = PreferencesRepository(context)
                    this.instance = newInstance
                    newInstance
                }
            }
        }

        // Moves the legacy "sync_config" shared preferences into the data store.
        private fun createMigrations(context: Context): List<DataMigration<Preferences>> {
            return listOf(
                SharedPreferencesMigration(
                    context = context,
                    sharedPreferencesName = "sync_config"
                )
            )
        }
    }
}
