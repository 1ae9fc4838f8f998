/*
 * Stores one playback event as a Room row in play_logs, keeping the product id as a plain string
 * and adding device fields, and turns it into a JSONObject. The public toJSONObject converts the
 * date, duration and quality to strings and passes everything to the private overload, which adds
 * fixed type values and includes module fields only when they are present.
 */
package hk.norrezo.database.model

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import hk.norrezo.core.constant.AudioQuality
import hk.norrezo.core.model.Key
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.json.JSONObject

@Entity(tableName = "play_logs")
data class PlayLogs(
  @PrimaryKey(autoGenerate = true)
  var id: Int = 0,
  @ColumnInfo(name = "product_id")
  val productId: String, // the content key
  @ColumnInfo(name = "start_time")
  val startTime: Date, // the play start at
  @ColumnInfo(name = "duration")
  val duration: Long, // the play duration
  @ColumnInfo(name = "quality")
  val quality: Int, // the play audio quality

  @ColumnInfo(name = "action_type")
  val actionType: String,
  @Embedded(prefix = "profile_")
  val profile: Key,
  @Embedded(prefix = "module_")
  val module: Key,
  // device
  @ColumnInfo(name = "device_id")
  val deviceId: String,
  @ColumnInfo(name = "device_name")
  val deviceName: String,
  @ColumnInfo(name = "os_version")
  val osVersion: String,
  @ColumnInfo(name = "app_version")
  val appVersion: String,
) {
  /**
   * Builds a new formatter on each call. Locale.US keeps month abbreviations in English whatever
   * the device locale, and the time zone is the device default.
   */
  private fun format(date: Date): String {
    return SimpleDateFormat("dd MMM yyy HH:mm:ss zz", Locale.US).format(date)
  }

  private fun toJSONObject(
      deviceId: String,
      deviceName: String,
      osVersion: String,
      appVersion: String,
      productId: String,
      startTime: String,
      duration: String,
      quality: String,
      actionType: String,
      profileType: String,
      profileId: String,
      moduleType: String,
      moduleId: String,
  ): JSONObject {
    val json = JSONObject()
    json.put("deviceId", deviceId)
    json.put("deviceName", deviceName)
    // deviceType and productType are constants and are not stored in the row.
    json.put("deviceType", "Android")
    json.put("osVer", osVersion)
    json.put("appVersion", appVersion)
    json.put("productType", "AUDIO")
    json.put("productId", productId)
    json.put("startTime", startTime)
    json.put("duration", duration)
    json.put("quality", quality)
    json.put("actionType", actionType)
    json.put("profileType", profileType)
    json.put("profileId", profileId)
    // A blank moduleType, whether empty or whitespace only, leaves the module keys out of the
    // JSON.
    if (moduleType.isNotBlank()) {
      json.put("moduleType", moduleType)
    }
    if (moduleType.isNotBlank()) {
      json.put("moduleId", moduleId)
    }
    return json
  }

  /**
   * For example, a duration of 95000 is sent as the string "95000", and quality is mapped through
   * AudioQuality.fromInt to its string.
   */
  fun toJSONObject(): JSONObject {
    return toJSONObject(
        deviceId, deviceName, osVersion, appVersion, productId, format(startTime), "$duration", AudioQuality.fromInt(quality).string,
        actionType, profile.type, profile.id, module.type, module.id
    )
  }
}
