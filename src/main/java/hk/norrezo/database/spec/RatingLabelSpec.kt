/*
 * Auto-migration spec that makes Room drop the label column from rating_average.
 */
package hk.norrezo.database.spec

import androidx.room.DeleteColumn
import androidx.room.migration.AutoMigrationSpec

@DeleteColumn(
    tableName = "rating_average",
    columnName = "label",
)
class RatingLabelSpec : AutoMigrationSpec
