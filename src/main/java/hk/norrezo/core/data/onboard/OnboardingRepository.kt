/*
 * Turns a preview id into a flow of products: the preview request yields product ids, and
 * ProductRepository supplies the matching Product lists.
 */
package hk.norrezo.core.data.onboard

import hk.norrezo.core.api.model.onboard.preview
import hk.norrezo.core.common.base.httpclient.ApiOkHttpClient
import hk.norrezo.core.data.profile.ProductRepository
import hk.norrezo.core.model.Product
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import okhttp3.OkHttpClient

class OnboardingRepository @Inject constructor(
    @ApiOkHttpClient val okHttpClient: OkHttpClient,
    private val productRepository: ProductRepository
) {
    fun preview(id: String): Flow<List<Product>> = flow {
        // Nothing is emitted when the response or its list is missing
        okHttpClient.preview(id)?.list?.map { it.productId }?.let { emit(it) }
    }.flatMapLatest {
        // The upstream flow emits at most once, so this only switches to the product flow for
        // those ids.
        productRepository.items(it)
    }
}
