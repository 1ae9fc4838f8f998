/*
 * Routes a search screen from keyword input and fetches predictive suggestions for it.
 * submitKeyword sets the route at once and, after a 300 ms debounce, posts the keyword.
 * PredictiveLiveData watches that keyword to call the API, and IsShowSearchBarShadow watches the
 * route to derive the bar shadow. init must run before any submitted keyword is routed, because
 * that path reads the lateinit list.
 */
package com.ralvolin.moov.fragment.search

import android.content.ContentResolver
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvolin.moov.network.api.search.PredictiveSearchAPI
import com.ralvolin.moov.network.old.Predictive
import com.ralvolin.moov.search.model.PredictiveM
import com.ralvolin.moov.utils.L
import java.util.Timer
import java.util.TimerTask
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SearchViewModel @Inject constructor(
    private val predictiveSearchAPI: PredictiveSearchAPI
) : ViewModel() {

    private lateinit var contentResolver: ContentResolver
    private lateinit var rawQueryUri: Uri
    private lateinit var searchUri: Uri
    /**
     * Submitted keywords found in this list route to ROUTE_SEARCH_CUSTOM instead of
     * ROUTE_SEARCH_RESULT.
     */
    private lateinit var secrets: List<String>

    /**
     * Holds the keyword text and its input state, but only after the debounce, so the predictive
     * source sees only the last keyword typed within 300 ms.
     */
    val keyword: LiveData<Pair<String, Int>> = MutableLiveData()
    val route: LiveData<Int?> = RouteLiveData()
    val isShowSearchBarShadow: MutableLiveData<Boolean> = IsShowSearchBarShadow()

    val predictive: LiveData<Pair<String, List<PredictiveM>?>> = PredictiveLiveData()


    companion object {
        const val TAG = "SearchViewModel"

        const val INPUT_STATE_TYPING = 10
        const val INPUT_STATE_SUBMIT = 11

        const val ROUTE_SEARCH_LANDING = 0
        const val ROUTE_SEARCH_RESULT = 1
        const val ROUTE_SEARCH_CUSTOM = 2

    }


    fun init(
        contentResolver: ContentResolver, rawQueryUri: Uri, searchUri: Uri,
        secrets: List<String> = arrayListOf("moovnextndebug")
    ) {
        this@SearchViewModel.contentResolver = contentResolver
        this@SearchViewModel.rawQueryUri = rawQueryUri
        this@SearchViewModel.searchUri = searchUri
        this@SearchViewModel.secrets = secrets

    }

    private var timer: Timer? = null


    /**
     * Only the route update skips the debounce, so the screen switches on every keystroke or
     * submit while suggestions wait.
     */
    fun submitKeyword(keyword: Pair<String, Int>) {
        L.e("keyword=${keyword.first}")
        (route as? RouteLiveData)?.update(keyword)
        // Cancelling the earlier timer drops its pending post; typing "a" then "ab" within 300 ms
        // posts only "ab".
        timer?.cancel()
        timer = Timer()
        timer?.schedule(object : TimerTask() {
            override fun run() {
                (this@SearchViewModel.keyword as? MutableLiveData)?.postValue(keyword)
            }

        }, 300L)
    }

    /**
     * Uses postValue because this coroutine runs off the main thread.
     */
    fun forceGoToLanding() = viewModelScope.launch(Dispatchers.Default) {
        (route as? RouteLiveData)?.postValue(ROUTE_SEARCH_LANDING)
    }

    inner class RouteLiveData : MutableLiveData<Int?>() {
        @Synchronized
        fun update(pair: Pair<String, Int>) = viewModelScope.launch {
            val keyword = pair.first
            val state = pair.second
            // Examples: ("", TYPING) gives landing, ("abc", SUBMIT) gives result, and ("ab",
            // TYPING) gives null. A submitted empty keyword also falls through to null.
            val route = when {
                state == INPUT_STATE_TYPING && keyword.isEmpty() -> {
                    L.e("search landing")
                    ROUTE_SEARCH_LANDING
                }

                state == INPUT_STATE_SUBMIT && secrets.contains(keyword) ->
                    ROUTE_SEARCH_CUSTOM

                state == INPUT_STATE_SUBMIT && keyword.isNotEmpty() -> {
                    L.e("search result")
                    ROUTE_SEARCH_RESULT
                }
                else -> {
                    null
                }
            }
            // setValue is allowed here because viewModelScope.launch runs on the main dispatcher
            // by default. A null route is still set and observed.
            setValue(route)
        }
    }


    inner class IsShowSearchBarShadow : MediatorLiveData<Boolean>() {
        init {
            addSource(this@SearchViewModel.route) {
                update(it)
            }
        }

        @Synchronized
        fun update(it: Int?) {
            // A null route maps to null, so that route leaves the shadow as it was.
            val isShowSearchBarShadow = when (it) {
                ROUTE_SEARCH_RESULT -> false
                ROUTE_SEARCH_LANDING -> true
                else -> null
            }

            isShowSearchBarShadow?.let { postValue(it) }
        }
    }

    inner class PredictiveLiveData : MediatorLiveData<Pair<String, List<PredictiveM>?>>() {
        init {
            // Like any MediatorLiveData source, this fires only while this LiveData has an active
            // observer.
            addSource(this@SearchViewModel.keyword) {
                update(it.first, it.second)
            }
        }

        /**
         * The first value is "" with no list, so it clears any shown suggestions.
         */
        private fun empty() = Pair("", null)

        @Synchronized
        fun update(keyword: String, state: Int) = viewModelScope.launch {
            try {
                // A submit clears suggestions and skips the network call.
                if (state == INPUT_STATE_SUBMIT) {
                    postValue(empty())
                    return@launch
                }
                val response = predictiveSearchAPI.call(keyword)
                // The list is built off the main thread in a fixed order: artists, products,
                // albums, then playlist. Artist entries get 0 as the third argument and all others
                // get 1, and a null group adds nothing.
                val predictiveList = withContext(Dispatchers.Default) {
                    (response.model as Predictive).let {
                        val list = ArrayList<PredictiveM>()
                        it.artists?.forEach {
                            list.add(PredictiveM(it, keyword, 0))
                        }
                        it.products?.forEach {
                            list.add(PredictiveM(it, keyword, 1))
                        }
                        it.albums?.forEach {
                            list.add(PredictiveM(it, keyword, 1))
                        }
                        it.playlist?.forEach {
                            list.add(PredictiveM(it, keyword, 1))
                        }
                        list
                    }
                }
                // An empty result is posted as empty(), so observers see no keyword paired with an
                // empty list.
                postValue(
                    if (predictiveList.isEmpty()) empty()
                    else Pair(keyword, predictiveList)
                )
            } catch (e: Exception) {
                // Any failure, including a cast failure on the response model, clears the
                // suggestions rather than propagating.
                e.printStackTrace()
                postValue(empty())
            }
        }
    }

    /**
     * Cancels a pending debounce so its timer thread does not post after the ViewModel is cleared.
     */
    override fun onCleared() {
        timer?.cancel()
        timer = null
        super.onCleared()
    }

}
