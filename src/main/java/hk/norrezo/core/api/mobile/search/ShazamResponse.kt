/*
 * Fetches a song match from a search service and parses its reply into a Shazam model. The shazam
 * extension registers the nested Deserializer on a fresh Gson and builds a Retrofit service on the
 * receiving OkHttpClient. It runs the request on the IO dispatcher and turns any thrown exception
 * into a null result.
 */
package hk.norrezo.core.api.mobile.search

import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import hk.norrezo.core.api.SearchApiService
import hk.norrezo.core.api.retrofit
import hk.norrezo.core.common.ext.boolean
import hk.norrezo.core.common.ext.string
import hk.norrezo.core.model.search.Shazam
import java.lang.reflect.Type
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import retrofit2.create

data class ShazamResponse(val shazam: Shazam){
    class Deserializer: JsonDeserializer<ShazamResponse>{
        override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): ShazamResponse {
            // Only a resultCode of "0" is parsed. Any other code throws, and shazam then reports
            // the failure as null.
            return if(json?.asJsonObject?.string("resultCode") == "0"){
                // requireNotNull throws IllegalArgumentException when dataObject is missing or not
                // an object.
                requireNotNull(json?.asJsonObject?.get("dataObject")?.asJsonObject).let {
                    val songId = it.string("songId")
                    val songTitle = it.string("songTitle")
                    val albumArtist = it.string("albumArtist")
                    val albumCover = it.string("albumCover")
                    val albumId = it.string("albumId")
                    val qualities = it.string("qualities")
                    val explicit = it.boolean("explicit")
                    // A resType of "1", "2" or "3" selects a known source. Any other value,
                    // including a missing one, maps to Unknown.
                    val source = when(it.string("resType")){
                        "1" -> Shazam.Source.ByISRC
                        "2" -> Shazam.Source.ByExactMatch
                        "3" -> Shazam.Source.ByPhrase
                        else -> Shazam.Source.Unknown
                    }
                    // songId, songTitle, albumArtist and albumId must be present. albumCover and
                    // qualities are passed on even when null.
                    ShazamResponse(Shazam(requireNotNull(songId), requireNotNull(songTitle), requireNotNull(albumArtist), albumCover, requireNotNull(albumId), qualities, explicit, source))
                }
            }else{
                throw java.lang.IllegalArgumentException("result_code error")
            }
        }
    }
}

suspend fun OkHttpClient.shazam(isrc: String, songTitle:String, artist: String): ShazamResponse?{
    return withContext(Dispatchers.IO){
        try{
            // The Gson and Retrofit instances are built anew on every call.
            val gson = GsonBuilder().registerTypeAdapter(ShazamResponse::class.java, ShazamResponse.Deserializer()).create()
            val service: SearchApiService = retrofit("https://search-hk.api.example", this@shazam, gson).create()
            service.shazam(isrc, songTitle, artist)
        }catch (e: Exception){
            // A failed request or parse is logged here and returned as null, so callers never see
            // the exception.
            e.printStackTrace()
            null
        }
    }
}
