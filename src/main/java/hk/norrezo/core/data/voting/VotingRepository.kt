/*
 * Reads votable products, the top-50 chart and the user's vote state, and submits votes, all
 * through the OAuth HTTP client on the IO dispatcher. The two Flow functions catch every exception
 * and emit a single null in its place. The two suspend functions instead throw typed exceptions
 * for status codes 401, 402 and 409, and a generic one for other failures.
 */
package hk.norrezo.core.data.voting

import hk.norrezo.core.api.v2.voting.model.submitVotes
import hk.norrezo.core.api.model.parseError
import hk.norrezo.core.api.v2.voting.exception.PaidMemberException
import hk.norrezo.core.api.v2.voting.exception.RefreshVotesException
import hk.norrezo.core.api.v2.voting.exception.RequireLoginException
import hk.norrezo.core.api.v2.voting.model.VotesResponse
import hk.norrezo.core.api.v2.voting.model.getProducts
import hk.norrezo.core.api.v2.voting.model.getTop50Chart
import hk.norrezo.core.api.v2.voting.model.getVotes
import hk.norrezo.core.common.base.httpclient.OAuthOkHttpClient
import hk.norrezo.core.data.profile.ProductRepository
import hk.norrezo.core.model.Product
import hk.norrezo.core.model.VotingProduct
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import okhttp3.OkHttpClient

class VotingRepository @Inject constructor(
    @OAuthOkHttpClient private val oAuthHttpClient: OkHttpClient,
    private val productRepository: ProductRepository,
) {

    fun products(): Flow<List<Product>?> = flow {
        try {
            // A null or empty id list becomes an exception, so the catch below emits null rather
            // than querying with no ids.
            val pIds = oAuthHttpClient.getProducts()?.products?.map { it.productId }.takeIf { !it.isNullOrEmpty() }
                ?: throw IllegalArgumentException("Failed requirement.")
            // Only the first list the product repository emits is used, with off-air products
            // removed; if it emits nothing, null is emitted.
            emit(productRepository.items(pIds).firstOrNull()?.filter { !it.isOffair })
        } catch (e: Exception) {
            e.printStackTrace()
            emit(null)
        }
    }.flowOn(Dispatchers.IO)

    suspend fun submitVotes(products: List<String>) = withContext(Dispatchers.IO) {
        val ret = oAuthHttpClient.submitVotes(products)
        if (ret.isSuccessful) return@withContext
        // Any status code other than these three falls through to parsing the error body.
        when (ret.code()) {
            401 -> throw RequireLoginException()
            402 -> throw PaidMemberException()
            409 -> throw RefreshVotesException()
        }
        val error = ret.parseError()

        // The fixed message is used when the error body cannot be parsed or has no message.
        throw Exception(error?.errMsg() ?: "Failed to submit votes")
    }


    fun top50Chart(): Flow<Pair<String, List<VotingProduct>?>?> = flow {
        try {
            val res = oAuthHttpClient.getTop50Chart()
            val products = res?.products?.map { product ->
                VotingProduct(
                    id = product.productId,
                    title = product.productTitle ?: "",
                    artists = product.profileArtists,
                    thumbnail = product.thumbnail,
                    isExplicit = product.isExplicit,
                    rank = product.rank,
                    previousRank = product.previousRank,
                    movement = product.movement
                )
            }
            // The date falls back to an empty string while the product list may still be null, so
            // callers must tell this apart from the null emitted on failure.
            emit(Pair(res?.date ?: "", products))
        } catch (e: Exception) {
            e.printStackTrace()
            emit(null)
        }
    }.flowOn(Dispatchers.IO)

        suspend fun votesResponse(): VotesResponse? = withContext(Dispatchers.IO) {
        // get votes
        val ret =  oAuthHttpClient.getVotes()
        // On success the body itself may still be null.
        if (ret.isSuccessful) return@withContext ret.body()
        when (ret.code()) {
            401 -> throw RequireLoginException()
            402 -> throw PaidMemberException()
            409 -> throw RefreshVotesException()
        }
        val error = ret.parseError()

        throw Exception(error?.errMsg() ?: "Failed to get votes")
    }
}
