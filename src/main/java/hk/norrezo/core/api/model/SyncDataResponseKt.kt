/*
 * Parses the compact yyyyMMddHHmmss timestamps the deserializer needs, and runs the sync API call
 * with a Gson that has SyncDataResponse.Deserializer registered.
 */
@file:JvmName("SyncDataResponseKt")

package hk.norrezo.core.api.model

import com.google.gson.GsonBuilder
import hk.norrezo.core.api.SyncApiService
import hk.norrezo.core.api.retrofit
import okhttp3.OkHttpClient
import retrofit2.create
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

fun String.formatDate(): Date? {
    return try {
        SimpleDateFormat("yyyyMMddHHmmss", Locale.US).parse(this)
    } catch (e: Exception) {
        null
    }
}

suspend fun OkHttpClient.syncData(date: String, type: String): SyncDataResponse? {
    return try {
        val gson = GsonBuilder()
            .registerTypeAdapter(
                SyncDataResponse::class.java,
                SyncDataResponse.Deserializer()
            )
            .create()
        retrofit("https://api.example", this, gson)
            .create<SyncApiService>()
            .syncData(date, type)
    } catch (e: Exception) {
        e.printStackTrace()
        // Any failure, network or parse alike, is printed and returned as null, so callers cannot
        // tell them apart.
        null
    }
}
