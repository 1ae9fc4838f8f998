/*
 * Keeps per-id Bluetooth preference rows, with a Flow of all rows ordered newest create_date
 * first. Rows can be added without overwriting or with replacement, and the two update methods
 * change only the columns carried by their partial classes.
 */
package hk.norrezo.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import hk.norrezo.database.model.BluetoothPreferences
import hk.norrezo.database.model.UpdateAutoPlay
import hk.norrezo.database.model.UpdateDate
import kotlinx.coroutines.flow.Flow

@Dao
interface BluetoothPreferencesDao {
    @Query("SELECT * FROM bluetooth_preferences ORDER BY create_date DESC")
    fun selectAll(): Flow<List<BluetoothPreferences>>

    @Query("SELECT * FROM bluetooth_preferences WHERE id == :id")
    fun id(id: String): BluetoothPreferences?

    @Query("DELETE FROM bluetooth_preferences WHERE id=:id")
    fun delete(id: String)

    /**
     * Returns -1 when a row with the same key already exists and nothing is written.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertOrIgnore(bluetoothPreferences: BluetoothPreferences): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertOrReplace(bluetoothPreferences: BluetoothPreferences): Long

    @Update(entity = BluetoothPreferences::class)
    fun update(autoPlay: UpdateAutoPlay): Int

    @Update(entity = BluetoothPreferences::class)
    fun update(date: UpdateDate): Int
}
