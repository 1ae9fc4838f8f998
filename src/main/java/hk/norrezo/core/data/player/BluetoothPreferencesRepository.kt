/*
 * Reads and writes per-device Bluetooth preferences in the local database. Each suspend method
 * moves its DAO work onto the IO dispatcher, so callers may use it from the main thread. The list
 * read is not suspended: it returns a Flow, and each emitted list of entities becomes
 * BluetoothDevice models. Writes are keyed by the device id string.
 */
package hk.norrezo.core.data.player

import android.util.Log
import hk.norrezo.core.model.bluetooth.BluetoothDevice
import hk.norrezo.database.MoovDataBase
import hk.norrezo.database.model.BluetoothPreferences
import hk.norrezo.database.model.UpdateAutoPlay
import hk.norrezo.database.model.UpdateDate
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class BluetoothPreferencesRepository @Inject constructor(
    private val moovDataBase: MoovDataBase
) {
    /**
     * Mapping happens per emission, so every database change yields a freshly built list.
     */
    fun all(): Flow<List<BluetoothDevice>> = moovDataBase.bluetoothPreferencesDao().selectAll().map {
        it.map { entity -> BluetoothDevice(entity.id, entity.name, entity.autoPlay, entity.createDate) }
    }

    suspend fun delete(id: String) {
        withContext(Dispatchers.IO){
            moovDataBase.bluetoothPreferencesDao().delete(id)
        }
    }

    suspend fun insert(id: String, name: String, autoPlay: Boolean) {
        withContext(Dispatchers.IO) {
            // if return -1 => update
            val updateId = moovDataBase.bluetoothPreferencesDao().insertOrIgnore(
                BluetoothPreferences(id, name, autoPlay)
            )
            // On the -1 path the passed name and autoPlay are not written, since UpdateDate is
            // built from the id alone.
            if (updateId.toInt() == -1) {
                Log.e("test", "insert ignore => update date")
                moovDataBase.bluetoothPreferencesDao().update(UpdateDate(id = id))
            }
        }
    }

    suspend fun isAutoPlay(id: String): Boolean = withContext(Dispatchers.IO){
        val bluetoothPreferences = moovDataBase.bluetoothPreferencesDao().id(id)
        Log.e("test", "bluetoothPreferences=$bluetoothPreferences")
        // An unknown device id yields false, the same as a stored autoPlay of false.
        bluetoothPreferences != null && bluetoothPreferences.autoPlay
    }

    /**
     * Changes only the autoPlay value, through an UpdateAutoPlay built from the id and flag.
     */
    suspend fun update(id: String, autoPlay: Boolean) {
        withContext(Dispatchers.IO) {
            moovDataBase.bluetoothPreferencesDao().update(UpdateAutoPlay(id, autoPlay))
        }
    }

}
