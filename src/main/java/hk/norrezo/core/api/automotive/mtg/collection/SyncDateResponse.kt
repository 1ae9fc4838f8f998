/*
 * Holds the last sync date for each content category, together with a result code. The
 * deserializer reads resultCode from the root and each date from the nested dataObject under a
 * short key. getMap hands back the same dates under those same keys, so a caller can look up a
 * category by the server's key.
 */
package hk.norrezo.core.api.automotive.mtg.collection

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import hk.norrezo.core.api.model.formatDate
import hk.norrezo.core.common.ext.int
import hk.norrezo.core.common.ext.string
import java.lang.reflect.Type
import java.util.Date

data class SyncDateResponse(
    val resultCode: Int,
    val audio: Date?,
    val video: Date?,
    val artist: Date?,
    val concert: Date?,
    val album: Date?,
    val chart: Date?,
    val playlist: Date?,
    val userPlaylist: Date?,
    val sharedPlaylist: Date?,
) {
    /**
     * A new HashMap is built on each call. A date that is absent still has its key in the map,
     * with a null value.
     */
    fun getMap(): HashMap<String, Date?> = hashMapOf(
        "ADO" to this.audio,
        "VDO" to this.video,
        "PAT" to this.artist,
        "PCO" to this.concert,
        "PAB" to this.album,
        "PC" to this.chart,
        "PP" to this.playlist,
        "UPL" to this.userPlaylist,
        "OUPL" to this.sharedPlaylist,
    )

    class Deserializer : JsonDeserializer<SyncDateResponse> {
        // A null root gives null through the safe calls, and a null from formatDate leaves only
        // that category's date null.
        private fun date(json: JsonElement?, key: String): Date? =
            json?.asJsonObject?.getAsJsonObject("dataObject").string(key)?.formatDate()

        override fun deserialize(
            json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?
        ): SyncDateResponse = SyncDateResponse(
            resultCode = json.int("resultCode", 99),
            audio = date(json, "ADO"),
            video = date(json, "VDO"),
            artist = date(json, "PAT"),
            concert = date(json, "PCO"),
            album = date(json, "PAB"),
            chart = date(json, "PC"),
            playlist = date(json, "PP"),
            userPlaylist = date(json, "UPL"),
            sharedPlaylist = date(json, "OUPL"),
        )
    }
}
