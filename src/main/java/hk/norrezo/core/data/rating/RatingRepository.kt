/*
 * Fetches per-track ratings for the signed-in session over HTTP and caches them in the local
 * database, keyed by netpassId and isrc. rating and ratingAverage first emit the cached value
 * through onStart and then the network value, so a collector may receive two emissions. Network
 * failures emit null instead of throwing. addRating posts a score and toasts the server's error
 * message on failure. topRating maps a fixed score bucket to product ids and hands them to
 * ProductRepository.items.
 */
package hk.norrezo.core.data.rating

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import hk.norrezo.core.api.model.parseError
import hk.norrezo.core.api.v2.rating.model.AddRatingResponse
import hk.norrezo.core.api.v2.rating.model.RatingAverageResponse
import hk.norrezo.core.api.v2.rating.model.addRating
import hk.norrezo.core.api.v2.rating.model.getRatingAverage
import hk.norrezo.core.api.v2.rating.model.getRatings
import hk.norrezo.core.api.v2.rating.model.getTopRatings
import hk.norrezo.core.common.base.SessionManagerProvider
import hk.norrezo.core.common.base.httpclient.ApiOkHttpClient
import hk.norrezo.core.common.base.httpclient.OAuthOkHttpClient
import hk.norrezo.core.common.ext.toast
import hk.norrezo.core.data.profile.ProductRepository
import hk.norrezo.core.model.Product
import hk.norrezo.database.MoovDataBase
import hk.norrezo.database.model.Rating
import hk.norrezo.database.model.RatingAverage
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import okhttp3.OkHttpClient

class RatingRepository @Inject constructor(
    @ApplicationContext private val applicationContext: Context,
    @ApiOkHttpClient private val apiHttpClient: OkHttpClient,
    @OAuthOkHttpClient private val oAuthHttpClient: OkHttpClient,
    private val moovDataBase: MoovDataBase,
    private val sessionManagerProvider: SessionManagerProvider,
    private val productRepository: ProductRepository
) {
    /**
     * Caching is best-effort: a null response or an empty netpassId fails inside the try and is
     * only logged, so no row is written.
     */
    private fun cacheAverage(it: RatingAverageResponse?, isrc: String) {
        try {
            val netpassId = sessionManagerProvider.netpassId()
            requireNotNull(it)
            require(netpassId.isNotEmpty())
            moovDataBase.ratingAverageDao().insertOrReplace(
                RatingAverage(
                    netpassId,
                    isrc,
                    it.averageRating,
                    it.totalRating
                )
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Receives -1f when the server returns 404, so the "not rated" marker is cached like any other
     * score.
     */
    private fun cacheRating(it: Float, isrc: String) {
        try {
            val netpassId = sessionManagerProvider.netpassId()
            require(netpassId.isNotEmpty())
            moovDataBase.ratingDao().insertOrReplace(
                Rating(
                    netpassId,
                    isrc,
                    it
                )
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    suspend fun addRating(isrc: String, value: Float): AddRatingResponse? {
        try {
            require(isrc.isNotEmpty())
            // Zero or negative scores fail here and reach the catch, so the method returns null
            // without showing a toast.
            require(value > 0f)
            return oAuthHttpClient.addRating(isrc, value.toString()).let {
                if (it.isSuccessful) {
                    it.body()
                } else {
                    // Falls back to a fixed message when the error body yields no message.
                    val err = it.parseError()?.errMsg() ?: "Rating failed"
                    applicationContext.toast(err)
                    null
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    fun rating(isrc: String): Flow<Float?> = flow {
        try {
            require(isrc.isNotEmpty())
            val response = oAuthHttpClient.getRatings(isrc)
            // A 404 becomes -1f, meaning no rating for this isrc, which keeps it apart from null,
            // the failure signal. If the body is absent for any other code, the !! throws and the
            // catch emits null.
            val it = if (response.code() == 404) {
                -1f
            } else {
                response.body()!!.rating
            }
            cacheRating(it, isrc)
            emit(it)
        } catch (e: Exception) {
            emit(null)
        }
    }.onStart {
        try {
            val netpassId = sessionManagerProvider.netpassId()
            require(netpassId.isNotEmpty())
            moovDataBase.ratingDao().id(netpassId, isrc)?.let { emit(it.rating) }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }.flowOn(Dispatchers.IO)

    fun ratingAverage(isrc: String): Flow<RatingAverageResponse?> = flow {
        try {
            require(isrc.isNotEmpty())
            val it = oAuthHttpClient.getRatingAverage(isrc)
            cacheAverage(it, isrc)
            // A null response is still emitted here; cacheAverage only skips writing it.
            emit(it)
        } catch (e: Exception) {
            emit(null)
        }
    }.onStart {
        try {
            val netpassId = sessionManagerProvider.netpassId()
            require(netpassId.isNotEmpty())
            moovDataBase.ratingAverageDao().id(netpassId, isrc)?.let {
                // The response takes totalRating first and averageRating second, which is the
                // reverse of the RatingAverage entity's argument order.
                emit(RatingAverageResponse(it.totalRating, it.averageRating))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }.flowOn(Dispatchers.IO)

    fun topRating(score: String?): Flow<List<Product>> =
        flow {
            try {
                // Only "4.8", "4.9" and "5.0" are handled. Any other value, including null, errors
                // inside the try, so no list is emitted and nothing reaches flatMapLatest.
                emit(
                    requireNotNull(
                        when (score) {
                            "4.8" -> apiHttpClient.getTopRatings().data?.rating48
                            "4.9" -> apiHttpClient.getTopRatings().data?.rating49
                            "5.0" -> apiHttpClient.getTopRatings().data?.rating50
                            else -> error("not support")
                        }?.map { it.productId }
                    )
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }.flatMapLatest(productRepository::items).flowOn(Dispatchers.IO)
}
