/*
 * Builds a refresh-product list request and decodes its reply into RefreshProduct. call(date)
 * keeps the date on the instance before running the inherited call(). params() sends that date
 * with a fixed region, and parse() decodes the body through a Gson from gsonBuilder(), which has
 * RefreshProductDeserializer registered.
 */
package com.ralvolin.moov.network.api.contentpatch

import androidx.collection.SimpleArrayMap
import com.google.gson.GsonBuilder
import com.ralvolin.moov.network.api.APICall
import com.ralvolin.moov.network.api.contentpatch.model.RefreshProduct
import com.ralvolin.moov.network.api.contentpatch.parser.RefreshProductDeserializer
import com.ralvolin.moov.network.api.parseJSONResponse
import com.ralvolin.moov.network.model.GsonResponse
import okhttp3.Response
import rx.Observable

class RefreshProductAPI(wrapper: APICall.APIWrapper) : APICall<RefreshProduct>(wrapper) {

    override val key: String = "moov/api/refreshProduct/getList"
    private var date: String = ""

    fun call(date: String?): Observable<GsonResponse<RefreshProduct>> {
        // A null date is sent as an empty string rather than dropped.
        this.date = date ?: ""
        return call()
    }

    override fun parse(response: Response): Observable<GsonResponse<RefreshProduct>> {
        val gson = gsonBuilder().create()
        return parseJSONResponse(response, RefreshProduct::class.java, gson)
    }

    override fun params(): SimpleArrayMap<String, String>? {
        val params = SimpleArrayMap<String, String>()
        // Unlike the patch-info request, no json=true flag is added here.
        params.put("date", date)
        params.put("region", "HK")
        return params
    }

    override fun gsonBuilder(): GsonBuilder {
        val builder = GsonBuilder()
        builder.registerTypeAdapter(RefreshProduct::class.java, RefreshProductDeserializer())
        return builder
    }

}
