/*
 * Fetches one page of a module's products over HTTP and emits it once as a flow, keeping only
 * entries that are products and are not off-air.
 */
package hk.norrezo.core.data.profile

import hk.norrezo.core.api.model.moduleDetail
import hk.norrezo.core.common.base.httpclient.ApiOkHttpClient
import hk.norrezo.core.model.Key
import hk.norrezo.core.model.Product
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okhttp3.OkHttpClient

class ModuleRepository @Inject constructor(
    @ApiOkHttpClient val okHttpClient: OkHttpClient,
) {
    /**
     * If the response or its list is null, the flow completes without emitting.
     */
    fun products(profileKey: Key, moduleKey: Key, page: Int): Flow<List<Product>> = flow {
        okHttpClient.moduleDetail(
            profileKey = profileKey,
            moduleKey = moduleKey,
            page = page,
        )?.list?.let { list ->
            emit(list.filterIsInstance<Product>().filter { i -> !i.isOffair })
        }
    }
}
