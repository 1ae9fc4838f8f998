/*
 * Clears the application's cache through a context extension and then the product repository's
 * cache. It suspends, so callers must invoke it from a coroutine.
 */
package hk.norrezo.domain.setting

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import hk.norrezo.core.common.ext.clearCache
import hk.norrezo.core.data.profile.ProductRepository
import javax.inject.Inject

class ClearCacheUseCase @Inject constructor(
    @ApplicationContext private val applicationContext: Context,
    private val productRepository: ProductRepository
) {
    suspend operator fun invoke() {
        applicationContext.clearCache()
        productRepository.clearCache()
    }
}
