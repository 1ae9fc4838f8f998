/*
 * Auto-migration spec that makes Room drop the user_playlist_cache table.
 */
package hk.norrezo.database.spec

import androidx.room.DeleteTable
import androidx.room.migration.AutoMigrationSpec

@DeleteTable(
    tableName = "user_playlist_cache"
)
class AutoMigrationTo26Spec : AutoMigrationSpec
