/*
 * Holds the Room row for one download, keyed by the content it belongs to. A row is built with the
 * requested preferences, creation time and status. The other fields default to null, or zero for
 * failedTimes, and can be set later on a copy of the row.
 */
package hk.norrezo.database.model

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.Index
import hk.norrezo.core.model.Key
import hk.norrezo.core.model.MultiLanguage
import java.util.Date

/**
 * Room builds the key columns from the embedded Key with the content_ prefix, so Key must have
 * properties named type and id. The unique index repeats that pair, so a second row with the same
 * pair conflicts on insert.
 */
@Entity(
    tableName = "download",
    primaryKeys = ["content_type", "content_id"],
    indices = [Index(value = ["content_type", "content_id"], unique = true)],
)
/**
 * Date and MultiLanguage are not column types Room stores itself, so the database needs a type
 * converter for each.
 */
data class Download(
    @Embedded(prefix = "content_") val content: Key,
    @ColumnInfo(name = "user_id") val userId: String,
    @ColumnInfo(name = "prefer_quality") val preferQuality: Int,
    @ColumnInfo(name = "prefer_studio_master") val preferStudioMaster: Boolean,
    @ColumnInfo(name = "prefer_up_sample") val preferUpSample: Boolean,
    @ColumnInfo(name = "created_at") val createdAt: Date,
    @ColumnInfo(name = "status") val status: Int,
    @ColumnInfo(name = "failed_times") val failedTimes: Int = 0,
    @ColumnInfo(name = "quality") val quality: Int? = null,
    @ColumnInfo(name = "is_studio_mater") val isStudioMaster: Boolean? = null,
    @ColumnInfo(name = "is_up_sample") val isUpSample: Boolean? = null,
    @ColumnInfo(name = "bit_depth") val bitDepth: Int? = null,
    @ColumnInfo(name = "sample_rate") val sampleRate: Double? = null,
    @ColumnInfo(name = "bit_rate") val bitRate: Double? = null,
    @ColumnInfo(name = "file_format") val fileFormat: String? = null,
    @ColumnInfo(name = "desc") val desc: MultiLanguage? = null,
    @ColumnInfo(name = "file_size") val fileSize: Int? = null,
    @ColumnInfo(name = "updated_at") val updatedAt: Date? = null,
    @ColumnInfo(name = "completed_at") val completedAt: Date? = null,
    @ColumnInfo(name = "remark") val remark: String? = null,
    @ColumnInfo(name = "allowAutoDelete") val allowAutoDelete: Int? = null
)
