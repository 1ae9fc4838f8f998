/*
 * Runs the search screen: a search bar with predictive suggestions above a child frame that swaps
 * between a landing page and a paged result view. Typed and submitted text goes to
 * SearchViewModel, whose route, predictive list and shadow-flag LiveData drive the frame, the
 * suggestion adapter and the bar shadow. One SearchEvents object is shared by the adapter and each
 * child fragment, so item taps, "more" taps and bookmark toggles all reach the subscriptions made
 * in onCreate. Setup follows the lifecycle: onCreate builds the view model, adapter and
 * subscriptions, onViewCreated binds the bar, and onActivityCreated adjusts icons, observes
 * view-scoped data and opens the landing page once.
 */
package com.ralvolin.moov.fragment.search

import android.content.ContentResolver
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.lapism.searchview.SearchEditText
import com.lapism.searchview.SearchView
import com.ralvolin.moov.AnalyticsApp
import com.ralvolin.moov.MainActivity
import com.ralvolin.moov.R
import com.ralvolin.moov.activity.debug.DebugActivity
import com.ralvolin.moov.audio.utils.MediaIDHelper
import com.ralvolin.moov.fragment.BaseFragment
import com.ralvolin.moov.fragment.bottomsheet.content.toBundle
import com.ralvolin.moov.fragment.collections.manager.BookmarkManager
import com.ralvolin.moov.fragment.search.landing.SearchLandingFragment
import com.ralvolin.moov.fragment.search.result.SearchResultPagerFragment
import com.ralvolin.moov.ga.GA_Search
import com.ralvolin.moov.search.adapter.core.AdapterImpl
import com.ralvolin.moov.search.adapter.core.SearchAdapter
import com.ralvolin.moov.search.adapter.core.SearchEvents
import com.ralvolin.moov.search.model.BaseM
import com.ralvolin.moov.search.model.ContentM
import com.ralvolin.moov.search.model.HistoryM
import com.ralvolin.moov.search.model.PredictiveM
import com.ralvolin.moov.search.model.ProfileM
import com.ralvolin.moov.search.util.HistoryUtil
import com.ralvolin.moov.utils.L
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.subscriptions.CompositeSubscription
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject

class SearchFragment : BaseFragment() {

    /**
     * Contract for a page that reloads its content for a keyword; nothing in this class calls it.
     */
    interface Refreshable {
        fun refresh(keyword: String)
    }

    /**
     * The result pager is cast to this so a tapped "more" item can switch it to a tab index.
     */
    interface Navigable {
        fun navigate(position: Int)
    }

    /**
     * Field-injected and read only when the adapter subscribes to bookmark state, so injection
     * must have run before then.
     */
    @Inject lateinit var bookmarkManager: BookmarkManager

    private lateinit var searchViewModel: SearchViewModel
    /**
     * Created with the fragment and passed to the adapter and to every child fragment, so the
     * subscriptions in onCreate serve clicks from all of them.
     */
    private val events = SearchEvents()
    private lateinit var predictiveAdapter: SearchAdapter
    private lateinit var searchView: SearchView
    private lateinit var searchBarShadow: android.widget.FrameLayout

    /**
     * Lives on the fragment instance rather than the view, so recreating the view does not reset
     * the screen to the landing page or reopen the bar.
     */
    private val isFirstRun = AtomicBoolean(true)

    /**
     * Created in onCreate and cleared and nulled in onDestroy; with the safe calls, anything added
     * after that is skipped.
     */
    private var subscriptions: CompositeSubscription? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        subscriptions = CompositeSubscription()

        searchViewModel =
            ViewModelProviders.of(this, getViewModelFactory()).get(SearchViewModel::class.java)

        val contentResolver: ContentResolver = context!!.contentResolver
        val queryUri = Uri.parse("content://com.obmemex.moovnext.database.provider/QUERY")
        val historyUri = Uri.parse("content://com.obmemex.moovnext.database.provider/SEARCH")

        // Must run before route is observed, because route drives which child fragment is shown.
        searchViewModel.init(contentResolver, queryUri, historyUri)

        // Observed with the fragment as owner, so delivery waits until the fragment is started, by
        // which time searchView is bound for route 1.
        searchViewModel.route.observe(this, Observer { onRoute(it) })

        // Built before the view exists so it outlives view recreation; onViewCreated reattaches
        // the same instance to each new search bar.
        predictiveAdapter = SearchAdapter(picasso, object : AdapterImpl.BookmarkInterface {
            override fun isBookmarkEvent(
                refType: String,
                refValue: String
            ): Observable<Boolean> {
                return bookmarkManager.isBookmarked(refType, refValue)
            }

            override fun bookmarkChangeEvent(): Observable<Triple<String, String, Boolean>> {
                // Events missing refType or refValue yield an empty observable, so the adapter
                // only ever sees complete triples.
                return bookmarkManager.event().flatMap { event ->
                    if (!event.refType.isNullOrEmpty() && !event.refValue.isNullOrEmpty())
                        Observable.just(
                            Triple(
                                event.refType!!,
                                event.refValue!!,
                                // action 0 means the item was bookmarked
                                event.action == 0
                            )
                        )
                    else
                        Observable.empty<Triple<String, String, Boolean>>()
                }
            }
        }, events)

        // Handlers touch views and the fragment manager, so every stream is moved to the main
        // thread first.
        subscriptions?.add(
            events.item
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ (model, _) ->
                    when (model) {
                        is PredictiveM -> {
                            // Predictive and history items both put their text in the bar and
                            // submit it through the same listener as a keyboard submit, so history
                            // is saved and the keyword is tagged 11.
                            searchView.setTextOnly(model.content)
                            queryTextListener.onQueryTextSubmit(model.content)
                        }

                        is HistoryM -> {
                            searchView.setTextOnly(model.content)
                            queryTextListener.onQueryTextSubmit(model.content)
                        }

                        is ProfileM -> {
                            // The profile title is written to search history before navigation
                            // leaves the screen.
                            val contentResolver: ContentResolver = context!!.contentResolver
                            val uri = Uri.parse("content://com.obmemex.moovnext.database.provider/SEARCH")
                            HistoryUtil.saveHistory(contentResolver, uri, model.profile.title)
                            navigation.goTo(model.profile)
                        }

                        is ContentM -> {
                            // viewType 2005 builds the media ID with the lyric variant; every
                            // other content type uses the plain search variant before playing.
                            val mediaId = if (model.viewType == 2005) {
                                MediaIDHelper.createMediaIDFromSearchLyric(model.content.refValue)
                            } else {
                                MediaIDHelper.createMediaIDFromSearch(model.content.refValue)
                            }
                            play(mediaId)
                        }
                    }
                    // "more" view types switch the result pager to the matching tab
                    when (model.viewType) {
                        // Besides opening the artist catalog, this view type logs an analytics
                        // click event.
                        1004 -> {
                            navigation.goToArtistCatalog()
                            GA_Search("click_artist_catalog_button", "")
                        }

                        // Types 2007 to 2012 map to tab index viewType minus 2006, for example
                        // 2009 to tab 3; when the frame holds the landing page instead, the cast
                        // fails and nothing happens.
                        2007 ->
                            (childFragmentManager.findFragmentById(R.id.frame) as? SearchResultPagerFragment)
                                ?.let {
                                    (it as? Navigable)
                                        ?.navigate(1)
                                }

                        2008 ->
                            (childFragmentManager.findFragmentById(R.id.frame) as? SearchResultPagerFragment)
                                ?.let {
                                    (it as? Navigable)
                                        ?.navigate(2)
                                }

                        2009 ->
                            (childFragmentManager.findFragmentById(R.id.frame) as? SearchResultPagerFragment)
                                ?.let {
                                    (it as? Navigable)
                                        ?.navigate(3)
                                }

                        2010 ->
                            (childFragmentManager.findFragmentById(R.id.frame) as? SearchResultPagerFragment)
                                ?.let {
                                    (it as? Navigable)
                                        ?.navigate(4)
                                }

                        2011 ->
                            (childFragmentManager.findFragmentById(R.id.frame) as? SearchResultPagerFragment)
                                ?.let {
                                    (it as? Navigable)
                                        ?.navigate(5)
                                }

                        2012 ->
                            (childFragmentManager.findFragmentById(R.id.frame) as? SearchResultPagerFragment)
                                ?.let {
                                    (it as? Navigable)
                                        ?.navigate(6)
                                }
                        else -> return@subscribe
                    }
                }, { err ->
                    L.e(err)
                }
                ))

        // Only ContentM items open the "more" sheet, using the content converted to a Bundle;
        // other models are ignored.
        subscriptions?.add(
            events.more
                .observeOn(AndroidSchedulers.mainThread()).subscribe({ model ->
                    if (model is ContentM) {
                        showMore(model.content.toBundle())
                    }
                }, { err ->
                    L.e(err)
                }
                ))

        // Passes the content's reference and the new checked state to star, so the bookmark
        // follows the toggle.
        subscriptions?.add(
            events.bookmark
                .observeOn(AndroidSchedulers.mainThread()).subscribe({ (model, isChecked) ->
                    if (model is ContentM) {
                        star(model.content.refType, model.content.refValue, isChecked)
                    }
                }, { err ->
                    L.e(err)
                }
                ))
    }

    /**
     * Lazy so it is built on first use, after searchViewModel and searchView exist; the bar and
     * the item handler share this one instance.
     */
    private val queryTextListener: SearchView.OnQueryTextListener by lazy {

        object : SearchView.OnQueryTextListener {
            override fun onQueryTextChange(newText: String?): Boolean {
                // Every edit is submitted tagged 10, with null text sent as blank; returning false
                // keeps the view's own handling.
                searchViewModel.submitKeyword(Pair(newText ?: "", 10))
                return false
            }

            override fun onQueryTextSubmit(query: String?): Boolean {
                // The bar is closed before the keyword is submitted tagged 11, and the query is
                // saved to history even when null, as blank.
                searchView.close(true)
                searchViewModel.submitKeyword(Pair(query ?: "", 11))
                val contentResolver: ContentResolver = context!!.contentResolver
                val uri = Uri.parse("content://com.obmemex.moovnext.database.provider/SEARCH")
                HistoryUtil.saveHistory(contentResolver, uri, query ?: "")
                return false
            }
        }
    }

    /**
     * Only the list half of the pair is used; a null pair passes null to the adapter.
     */
    private fun onPredictive(predictiveOptional: Pair<String, List<PredictiveM>>?) {
        predictiveAdapter.submitList(predictiveOptional?.second)
    }

    private fun onShowSearchBarShadow(show: Boolean?) {
        // A null flag counts as hidden, so the shadow only shows for an explicit true.
        searchBarShadow.visibility = if (show == true) View.VISIBLE else View.GONE
    }

    /**
     * Route 0 shows the landing page, 1 shows the result pager for the bar's current text, 2 opens
     * DebugActivity; any other value, null included, does nothing. Each child gets the shared
     * events before the commit.
     */
    private fun onRoute(route: Int?) {
        when (route) {
            0 -> {
                val transaction = childFragmentManager.beginTransaction()
                SearchLandingFragment.newInstance()
                    .apply { setEvents(this@SearchFragment.events) }
                    .let { fragment -> transaction.replace(R.id.frame, fragment) }
                    .commit()
            }

            1 -> {
                val transaction = childFragmentManager.beginTransaction()
                SearchResultPagerFragment.newInstance(searchView.textOnly.toString())
                    .apply { setEvents(this@SearchFragment.events) }
                    .let { fragment -> transaction.replace(R.id.frame, fragment) }
                    .commit()
            }

            2 -> {
                startActivity(
                    Intent(
                        activity!!,
                        DebugActivity::class.java
                    )
                )
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_search, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        searchView = view.findViewById(R.id.search_bar)
        // Restores the bar text from the view model's last keyword when the view is recreated,
        // blank when none was submitted.
        val text = searchViewModel.keyword.value?.first ?: ""
        searchView.setTextOnly(text)
        searchView.setOnQueryTextListener(queryTextListener)
        searchView.setAdapter(predictiveAdapter)
        searchView.setOnMenuClickListener(object : SearchView.OnMenuClickListener {
            override fun onMenuClick() {
                (activity as? MainActivity)?.apply {
                    openMenu()
                }
            }
        })

        searchBarShadow = view.findViewById(R.id.search_bar_layer_shadow)

        AnalyticsApp.instance.setScreenName(
            fragmentIndex,
            getString(R.string.ga_search)
        )

        // For fragmentIndex above 1, setArrowOnly(false) is applied; at 0 or 1 the bar keeps its
        // default.
        if (fragmentIndex > 1)
            searchView.setArrowOnly(false)

        // The input lookup and cast are wrapped so a failure is only logged and the view still
        // comes up.
        try {
            val input =
                view.findViewById<View>(R.id.searchEditText_input) as? SearchEditText
            input?.setPrivateImeOptions("")
        } catch (e: Exception) {
            L.e(e)
        }
    }

    /**
     * Pads the icon by 10dp on every side and offsets most of that with negative 10dp margins, so
     * its touch area grows without shifting its layout much. For the clear icon the negative
     * margins go on its FrameLayout parent and the icon is centred inside it; any other id gets no
     * new layout params.
     */
    private fun setIconPadding(iv: ImageView) {
        // toInt truncates, so at density 2.625 the padding is 26 px rather than 26.25.
        val padding10dp = (10 * resources.displayMetrics.density).toInt()
        val minus10dp = -padding10dp

        // The bar's inner row loses its padding first; since this runs once per icon, the same
        // setting is applied twice.
        searchView.findViewById<LinearLayout>(R.id.linearLayout)
            .setPadding(0, 0, 0, 0)

        val layoutParams: ViewGroup.LayoutParams? =
            when (iv.id) {

                R.id.imageView_arrow_back -> {
                    val params = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )
                    params.setMargins(
                        0,
                        minus10dp,
                        minus10dp,
                        minus10dp
                    )
                    params.gravity = Gravity.CENTER
                    params
                }

                R.id.imageView_clear -> {
                    val params = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.MATCH_PARENT
                    )
                    params.setMargins(
                        minus10dp,
                        minus10dp,
                        0,
                        minus10dp
                    )
                    (iv.parent as FrameLayout).layoutParams = params

                    val params2 = FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.WRAP_CONTENT,
                        FrameLayout.LayoutParams.WRAP_CONTENT
                    )
                    params2.gravity = Gravity.CENTER
                    params2
                }

                else -> null
            }

        iv.apply {
            isAdjustViewBounds = true
            this.layoutParams = layoutParams
            setPadding(padding10dp, padding10dp, padding10dp, padding10dp)
        }
    }

    /**
     * Runs after onViewCreated, so searchView is already bound when icons are adjusted and
     * observers attach.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        key("SEARCH", "")

        setIconPadding(
            searchView.findViewById<View>(R.id.imageView_arrow_back) as ImageView
        )
        setIconPadding(
            searchView.findViewById<View>(R.id.imageView_clear) as ImageView
        )

        val predictive = searchViewModel.predictive
        // Tied to viewLifecycleOwner so observers are dropped with each view and re-added for the
        // next one without stacking up.
        predictive.observe(viewLifecycleOwner, Observer { onPredictive(it) })

        searchViewModel.isShowSearchBarShadow.observe(viewLifecycleOwner, Observer {
            onShowSearchBarShadow(it)
        })

        // compareAndSet lets this pass only once per fragment instance: it forces the landing
        // route and opens the bar after layout, unless it is already open.
        if (isFirstRun.compareAndSet(true, false)) {
            searchViewModel.forceGoToLanding()
            searchView.post {
                if (!searchView.isSearchOpen)
                    searchView.open(false)
            }
        }
    }

    /**
     * When the fragment is shown again with the landing page in the frame, the bar is reopened
     * after layout; a visible result pager is left as it is.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        val landingFragment =
            childFragmentManager.findFragmentById(R.id.frame) as? SearchLandingFragment
        if (!hidden && landingFragment != null) {
            searchView.post {
                if (!searchView.isSearchOpen)
                    searchView.open(false)
            }
        }
    }

    /**
     * If the frame holds the result pager, its answer is returned even when false; the base
     * handling runs only when no pager is there.
     */
    override fun handledBack(): Boolean {
        return (childFragmentManager.findFragmentById(R.id.frame) as? SearchResultPagerFragment)?.handledBack()
            ?: super.handledBack()
    }

    /**
     * Subscriptions are cleared before super so no handler runs during or after teardown, and
     * nulling makes later adds a no-op.
     */
    override fun onDestroy() {

        subscriptions?.clear()
        subscriptions = null

        super.onDestroy()
    }
}
