/*
 * Sends a run-status update and turns the reply into an UpdateRunStatusResponse. updateRunStatus
 * registers the nested Deserializer with a fresh Gson, builds a service on the receiving client
 * and posts the body. The reply's dataObject is read into a RunStatus, and any failure ends as
 * null.
 */
package hk.norrezo.core.api.model

import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import hk.norrezo.core.api.MtgApiService
import hk.norrezo.core.common.ext.string
import hk.norrezo.core.model.run.RunStatus
import java.lang.reflect.Type
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import retrofit2.http.Body

data class UpdateRunStatusResponse(
    val status: RunStatus,
) {
    class Deserializer : JsonDeserializer<UpdateRunStatusResponse> {
        override fun deserialize(
            json: JsonElement?,
            typeOfT: Type?,
            context: JsonDeserializationContext?
        ): UpdateRunStatusResponse {
            // The fields sit under dataObject, and a null json throws here before anything is
            // read.
            val dataObject = json!!.asJsonObject["dataObject"]
            return UpdateRunStatusResponse(
                status = RunStatus(
                    dataObject.string("recordId"),
                    null,
                    null,
                    // Any reported status other than "R" becomes "F"; a missing status counts as "R"
                    dataObject.string("status")
                        .let { if (it == "R" || it == null) "R" else "F" }
                )
            )
        }
    }
}

suspend fun OkHttpClient.updateRunStatus(@Body body: RequestBody): UpdateRunStatusResponse? {
    return try {
        // Gson and the service are rebuilt on each call, so this reply is always parsed by the
        // Deserializer above.
        val gson = GsonBuilder()
            .registerTypeAdapter(UpdateRunStatusResponse::class.java, UpdateRunStatusResponse.Deserializer())
            .create()
        val service = hk.norrezo.core.api.retrofit("https://mtg.api.example", this, gson).create(MtgApiService::class.java)
        // Request errors become null here, so the outer catch only sees errors from building Gson
        // or the service.
        runCatching {
            service.updateRunStatus(body)
        }.getOrNull()
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}
