/*
 * Defines a Room row for the play_log table that records one playback: which content, when it
 * started, how long it ran and at what quality, plus account, profile, module, network and
 * audio-format details. Each Key is embedded with its own column prefix, so the content, profile
 * and module fields sit side by side in one row.
 */
package hk.norrezo.database.model

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import hk.norrezo.core.model.Key
import java.util.Date

@Entity(tableName = "play_log")
data class PlayLog(
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0,
    @Embedded(prefix = "content_")
    val content: Key, // the content key
    @ColumnInfo(name = "start_time")
    val startTime: Date, // the play start at
    @ColumnInfo(name = "duration")
    val duration: Long, // the play duration
    @ColumnInfo(name = "quality")
    val quality: Int, // the play audio quality
    @ColumnInfo(name = "source")
    val sourceFrom: String, // the source from
    @ColumnInfo(name = "membership_type")
    val membershipType: Int,
    @ColumnInfo(name = "login_by")
    val loginBy: String,
    @Embedded(prefix = "profile_")
    val profile: Key,
    @Embedded(prefix = "module_")
    val module: Key,
    @ColumnInfo(name = "network")
    val network: String,
    @ColumnInfo(name = "mobile_network_type")
    val mobileNetworkType: String,
    @ColumnInfo(name = "bit_depth")
    val bitDepth: String,
    @ColumnInfo(name = "sample_rate")
    val sampleRate: String,
    @ColumnInfo(name = "is_studio_mater")
    val isStudioMaster: Boolean,
    @ColumnInfo(name = "is_up_sample")
    val isUpSample: Boolean,
)
