package hk.norrezo.core.api.mobile.search

import com.google.gson.GsonBuilder
import hk.norrezo.core.api.SearchApiService
import hk.norrezo.core.api.retrofit
import hk.norrezo.core.model.search.SearchType
import okhttp3.OkHttpClient
import retrofit2.create

@Suppress("MemberVisibilityCanBePrivate")
suspend fun OkHttpClient.search(value:String, type: SearchType, from: Int, count: Int):SearchResponse?{
    return try {
        // The deserializer is given the search type, so a new Gson and service are built on every
        // call.
        val gson = GsonBuilder().registerTypeAdapter(SearchResponse::class.java, SearchResponse.Deserializer(type)).create()
        val service:SearchApiService = retrofit("https://search-hk.api.example", this, gson).create()
        val s = when(type){
            // All sends an empty type value, and the other types send their own names.
            SearchType.All -> ""
            SearchType.Album -> "album"
            SearchType.Artist -> "artist"
            SearchType.Audio -> "product"
            SearchType.Lyric -> "lyric"
            SearchType.Playlist -> "playlist"
            SearchType.Video -> "video"
            SearchType.Concert -> "concert"
        }
        service.search2(s, from, count, value)
    }catch (e:Exception){
        e.printStackTrace()
        null
    }
}
