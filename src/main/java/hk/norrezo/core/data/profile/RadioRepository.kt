/*
 * Fetches a random product list for an id over the API HTTP client and keeps only the audio
 * products.
 */
package hk.norrezo.core.data.profile

import hk.norrezo.core.api.model.library.randomProducts
import hk.norrezo.core.common.base.httpclient.ApiOkHttpClient
import hk.norrezo.core.model.Product
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import okhttp3.OkHttpClient

class RadioRepository @Inject constructor(
    @ApiOkHttpClient val okHttpClient: OkHttpClient,
) {

    fun products(id: String): Flow<List<Product.Audio>> {
        // The request runs on IO through flowOn; if the response or its product list is null, the
        // flow completes without emitting anything.
        return flow {
            okHttpClient.randomProducts(id)
                ?.products?.filterIsInstance<Product.Audio>()
                ?.let { emit(it) }
        }.flowOn(Dispatchers.IO)
    }
}
