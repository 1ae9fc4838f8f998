/*
 * Builds a patch-info request and decodes its reply into GetPatchInfo. call(fromDate) stores the
 * date on the instance and then runs the inherited call(). params() reads that stored date along
 * with fixed json and region values. parse() decodes the body through a Gson from gsonBuilder(),
 * which has GetPatchInfoDeserializer registered.
 */
package com.ralvolin.moov.network.api.contentpatch

import androidx.collection.SimpleArrayMap
import com.google.gson.GsonBuilder
import com.ralvolin.moov.network.api.APICall
import com.ralvolin.moov.network.api.contentpatch.model.GetPatchInfo
import com.ralvolin.moov.network.api.contentpatch.parser.GetPatchInfoDeserializer
import com.ralvolin.moov.network.api.parseJSONResponse
import com.ralvolin.moov.network.model.GsonResponse
import okhttp3.Response
import rx.Observable

class PatchInfoAPI(wrapper: APICall.APIWrapper) : APICall<GetPatchInfo>(wrapper) {

    override val key: String = "moov/api/content/getpatchinfo"
    private var fromDate: String = ""

    fun call(fromDate: String?): Observable<GsonResponse<GetPatchInfo>> {
        // A null date becomes an empty string, so the fromdate parameter is always sent.
        this.fromDate = fromDate ?: ""
        return call()
    }

    override fun parse(response: Response): Observable<GsonResponse<GetPatchInfo>> {
        val gson = gsonBuilder().create()
        return parseJSONResponse(response, GetPatchInfo::class.java, gson)
    }

    override fun params(): SimpleArrayMap<String, String>? {
        val params = SimpleArrayMap<String, String>()
        params.put("fromdate", fromDate)
        params.put("json", "true")
        params.put("region", "HK")
        return params
    }

    override fun gsonBuilder(): GsonBuilder {
        val builder = GsonBuilder()
        builder.registerTypeAdapter(GetPatchInfo::class.java, GetPatchInfoDeserializer())
        return builder
    }

}
