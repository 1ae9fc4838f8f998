/*
 * Holds the server's last-update date for each content category and builds it from a JSON reply.
 * Deserializer reads each date from the dataObject member under a short key and turns it into a
 * Date with formatDate. getMap puts those same keys back beside the parsed dates, so callers can
 * look dates up by key. resultCode is read with 99 passed as the fallback value.
 */
package hk.norrezo.feature.sync.model

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import hk.norrezo.core.common.ext.int
import hk.norrezo.core.common.ext.string
import hk.norrezo.feature.sync.ext.formatDate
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
     * The keys are the ones Deserializer reads, and put stores null values too, so the map always
     * holds all nine keys, with null where a date was absent.
     */
    fun getMap(): HashMap<String, Date?> = HashMap<String, Date?>().apply {
        put("ADO", audio)
        put("VDO", video)
        put("PAT", artist)
        put("PCO", concert)
        put("PAB", album)
        put("PC", chart)
        put("PP", playlist)
        put("UPL", userPlaylist)
        put("OUPL", sharedPlaylist)
    }

    class Deserializer : JsonDeserializer<SyncDateResponse> {

        /**
         * A missing dataObject gives null here; asJsonObject throws if json is not a JSON object.
         */
        private fun date(json: JsonElement?, key: String): Date? =
            json?.asJsonObject?.getAsJsonObject("dataObject")?.string(key)?.formatDate()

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
