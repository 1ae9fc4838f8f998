/*
 * Declares a single Retrofit call that POSTs a prebuilt body to the relative checkout path, which
 * bypasses caches.
 */
package hk.norrezo.core.api.automotive.checkout

import hk.norrezo.core.api.model.CheckoutResponse
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface AutomotiveApiService {

    @POST("checkout")
    @Headers("Cache-Control: no-cache")
    suspend fun checkout(@Body body: RequestBody): CheckoutResponse?
}
