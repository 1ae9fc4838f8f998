/*
 * Fetches vote information and submits votes over the API HTTP client, each call wrapped in a cold
 * flow that runs on Dispatchers.IO. Every request reads the current session token. An
 * ErrorResponse with code 401 triggers one auto login that updates the session, then one retry
 * whose result is emitted. voteInfo also emits any cached row first and caches fresh results. For
 * voting, a failed auto login dispatches a logout and a route to the login screen.
 */
package hk.norrezo.core.data.vote

import hk.norrezo.core.api.model.AwardsVotesResponse
import hk.norrezo.core.api.model.ErrorResponse
import hk.norrezo.core.api.model.VoteInfoRequest
import hk.norrezo.core.api.model.VoteInfoResponse
import hk.norrezo.core.api.model.VotingRequest
import hk.norrezo.core.api.model.autoLogin
import hk.norrezo.core.api.model.voteInfo
import hk.norrezo.core.api.model.votes
import hk.norrezo.core.api.model.voting
import hk.norrezo.core.common.base.Action
import hk.norrezo.core.common.base.ActionDispatcher
import hk.norrezo.core.common.base.IOkHttpProvider
import hk.norrezo.core.common.base.SessionManagerProvider
import hk.norrezo.core.model.ClientInfo
import hk.norrezo.database.MoovDataBase
import hk.norrezo.database.model.VoteInfo
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart

/**
 * Copies each field one to one, so the same entity can be stored in the database and emitted to
 * collectors.
 */
internal fun VoteInfoResponse.Data.toVoteInfo() = VoteInfo(
    productId = productId,
    ranking = ranking,
    previousRanking = previousRanking,
    bestRanking = bestRanking,
    votable = votable,
    date = date,
    dateCount = dateCount,
    totalDateCount = totalDateCount,
    userCount = userCount,
    surplusVotes = surplusVotes,
    totalVotes = totalVotes,
)

class VoteRepository @Inject constructor(
    private val okHttpProvider: IOkHttpProvider,
    private val sessionProvider: SessionManagerProvider,
    private val clientInfo: ClientInfo,
    private val moovDataBase: MoovDataBase,
    private val actionDispatcher: ActionDispatcher,
) {

    // Stores the new login response in the session provider, so the next read of token in a retry
    // picks up the refreshed session. Exceptions propagate to the catch in refreshToken.
    private suspend fun autoLogin() {
        val okHttpClient = okHttpProvider.apiOkHttpClient()
        val loginResponse = okHttpClient.autoLogin(clientInfo, sessionProvider, "voting")
        sessionProvider.updateUser(loginResponse)
    }

    // Both getters run again on every access rather than once, which is what lets a retry use the
    // session written by autoLogin; token is an empty string when there is no session.
    private val okHttpClient get() = okHttpProvider.apiOkHttpClient()
    private val token get() = sessionProvider.session().orEmpty()

    // Callers invoke this only on a non-success response. A receiver that is not an ErrorResponse
    // returns at once, and the flow then completes without emitting.
    private suspend fun <T> T.refreshToken(
        retry: suspend () -> Unit,
        handleError: suspend () -> Unit = {},
        logout: Boolean = false,
    ) {
        // Return early if response is not an ErrorResponse
        if (this !is ErrorResponse) return
        // Return early if response is not a 401 error
        if (errCode() != 401) {
            // Non-401 errors only run handleError. Its default does nothing, so voteInfo,
            // voteInfoList and votes emit nothing for them.
            handleError(); return
        }

        // A 401 triggers one auto login and one retry; if the auto login throws, the exception is
        // swallowed and no retry is made.
        val loggedIn = try {
            autoLogin()
            true
        } catch (e: Exception) {
            // Auto login failed, fall through to the logout handling
            false
        }
        // The retry runs once and its result is not checked again, so a second 401 is passed on as
        // is or turned into null by the callers' casts.
        if (loggedIn) {
            retry()
            return
        }
        // Logout is dispatched first, then after 300 ms the login route; nothing is emitted on
        // this path.
        if (logout) {
            actionDispatcher.execute(Action.Logout)
            delay(300)
            val route = Action.Route("session/login", "session/login", false)
            actionDispatcher.execute(route)
        }
    }

    // With a cached row and a successful fetch, a collector sees two values: the cached row, then
    // the fresh one. Empty data emits null, and the retry path emits without writing to the
    // database.
    fun voteInfo(productId: String): Flow<VoteInfo?> = flow {
        val fetch = suspend { okHttpClient.voteInfo(token, VoteInfoRequest(listOf(productId))) }
        val response = fetch()
        if (response is VoteInfoResponse) {
            val voteInfo = response.data.firstOrNull()?.toVoteInfo()
                ?.also { moovDataBase.voteInfoDao().insert(it) }
            emit(voteInfo)
        } else {
            response.refreshToken(retry = {
                val resp = fetch() as? VoteInfoResponse
                val voteInfo = resp?.data?.firstOrNull()?.toVoteInfo()
                emit(voteInfo)
            })
        }
    }
        .onStart { moovDataBase.voteInfoDao().item(productId)?.let { emit(it) } }
        .flowOn(Dispatchers.IO)

    // No caching here. An empty data list emits an empty list, while a retry that again fails
    // emits null.
    fun voteInfoList(productIds: List<String>): Flow<List<VoteInfo>?> = flow {
        val fetch = suspend { okHttpClient.voteInfo(token, VoteInfoRequest(productIds)) }
        val response = fetch()
        if (response is VoteInfoResponse) {
            val voteInfoList = response.data.map { it.toVoteInfo() }
            emit(voteInfoList)
        } else {
            response.refreshToken(retry = {
                val resp = fetch() as? VoteInfoResponse
                val voteInfoList = resp?.data?.map { it.toVoteInfo() }
                emit(voteInfoList)
            })
        }
    }.flowOn(Dispatchers.IO)

    fun votes(): Flow<AwardsVotesResponse?> = flow {
        val fetch = suspend { okHttpClient.votes(token) }
        val response = fetch()
        // Every outcome waits one second after the first fetch before anything is emitted or
        // retried.
        delay(1000)
        if (response is AwardsVotesResponse) {
            emit(response)
        } else {
            response.refreshToken(retry = {
                emit(fetch() as? AwardsVotesResponse)
            })
        }
    }.flowOn(Dispatchers.IO)

    // Returns Any? because, besides an AwardsVotesResponse on success, the retry emits whatever
    // fetch returns and non-401 errors emit the original error response.
    fun voting(productId: String, quantity: Int): Flow<Any?> = flow {
        val fetch =
            suspend { okHttpClient.voting(token, VotingRequest(productId, quantity)) }
        val response = fetch()
        if (response is AwardsVotesResponse) {
            emit(response)
        } else {
            response.refreshToken(logout = true, retry = {
                emit(fetch())
            }, handleError = {
                emit(response)
            })
        }
    }.flowOn(Dispatchers.IO)
}
