/*
 * Shows search results for one keyword as seven tabbed pages, each a child fragment built by the
 * inner adapter and sharing one SearchEvents instance. Swipes, tab taps, navigate and back presses
 * all post a page index to the view model's currentPage instead of moving the pager directly. The
 * observer then applies it in onCurrentPage, which selects the tab, sets the pager item, refreshes
 * that child with the keyword and logs an analytics event. The keyword must come through
 * newInstance, because onCreate throws without it.
 */
package com.ralvolin.moov.fragment.search.result

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.ralvolin.moov.R
import com.ralvolin.moov.fragment.BaseFragment
import com.ralvolin.moov.fragment.search.SearchFragment
import com.ralvolin.moov.fragment.search.result.all.AllResultFragment
import com.ralvolin.moov.fragment.search.result.other.SearchResultFragment
import com.ralvolin.moov.ga.GA_Search
import com.ralvolin.moov.search.adapter.core.SearchEvents
import dagger.android.support.AndroidSupportInjection

class SearchResultPagerFragment : BaseFragment(), SearchFragment.Navigable {

    companion object {
        /**
         * Use this factory rather than the constructor, because onCreate reads the keyword back
         * under the same key and fails if it is absent.
         */
        fun newInstance(keyword: String): SearchResultPagerFragment {
            val fragment = SearchResultPagerFragment()
            val bundle = Bundle()
            bundle.putString("KEY_ARGS_SEARCH_KEYWORD", keyword)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Posts to the view model so the observer applies the page; postValue is asynchronous, and if
     * several posts arrive before the main thread runs, only the last is delivered.
     */
    override fun navigate(position: Int) {
        viewModel.currentPage.postValue(position)
    }

    private lateinit var viewPagerAdapter: ViewPagerAdapter
    private lateinit var onPageChangeListener: ViewPager.OnPageChangeListener
    private lateinit var tab: TabLayout
    internal lateinit var viewPager: ViewPager

    /**
     * The same instance is handed to every child page in getItem.
     */
    var events: SearchEvents = SearchEvents()

    private lateinit var keyword: String
    private lateinit var viewModel: SearchResultPagerViewModel

    /**
     * Looks up the child manager's list of added fragments by this index and refreshes only when
     * that entry implements Refreshable; any other fragment is skipped silently.
     */
    private fun refresh(fragmentPosition: Int) {
        val fragment = childFragmentManager.fragments[fragmentPosition]
        (fragment as? SearchFragment.Refreshable)?.refresh(keyword)
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so that injected members are set before any
        // base-class attach logic.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        keyword = arguments?.getString("KEY_ARGS_SEARCH_KEYWORD")
            ?: throw RuntimeException("The keyword is required")

        viewModel = ViewModelProviders.of(this).get(SearchResultPagerViewModel::class.java)

        viewPagerAdapter = ViewPagerAdapter(childFragmentManager)

        onPageChangeListener = object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
                // Empty Body
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                // Empty Body
            }

            // Fires for both swipes and tab taps, so all user page changes go through the view
            // model.
            override fun onPageSelected(position: Int) {
                viewModel.currentPage.postValue(position)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_search_result, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewPager = view.findViewById(R.id.view_pager)
        viewPager.adapter = viewPagerAdapter

        // With seven pages, a limit of 7 keeps every page alive once it is created, so switching
        // tabs does not rebuild its children.
        viewPager.offscreenPageLimit = 7
        viewPager.setPageTransformer(true, DepthPageTransformer())
        viewPager.addOnPageChangeListener(onPageChangeListener)

        tab = view.findViewById(R.id.fragment_search_tabs)
        // Tab labels come from the adapter's getPageTitle, and a tab tap moves the pager, which
        // reaches onPageSelected.
        tab.setupWithViewPager(viewPager)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The view model's initial 0 makes the first delivery select the All page; the view's
        // lifecycle stops delivery once the view is destroyed.
        viewModel.currentPage.observe(viewLifecycleOwner, Observer { page ->

            viewPager.post {

                // The change runs on a later pass of the main thread instead of inside the
                // LiveData dispatch.
                onCurrentPage(page)
            }
        })
    }

    internal fun onCurrentPage(fragmentPosition: Int) {
        // Detach the listener so selecting the page here does not post it back to the view model
        viewPager.removeOnPageChangeListener(onPageChangeListener)
        // For example, a swipe to page 2 posts 2, so here tab 2 is selected and currentItem is
        // already 2. Because the listener is detached, nothing is posted again, the child at index
        // 2 is refreshed and "Song" is logged.
        tab.getTabAt(fragmentPosition)?.select()
        viewPager.currentItem = fragmentPosition
        viewPager.addOnPageChangeListener(onPageChangeListener)
        // This runs every time a page is applied, so revisiting a tab reloads it with the keyword.
        refresh(fragmentPosition)
        // Analytics labels follow the tab order in getItem, so edits to either list must be checked
        // together.
        when (fragmentPosition) {
            0 -> {
                GA_Search("click", "Search_All")
            }
            1 -> {
                GA_Search("click", "Artist")
            }
            2 -> {
                GA_Search("click", "Song")
            }
            3 -> {
                GA_Search("click", "Playlist")
            }
            4 -> {
                GA_Search("click", "Album")
            }
            5 -> {
                GA_Search("click", "Lyrics")
            }
            6 -> {
                GA_Search("click", "Video")
            }
        }
    }

    override fun handledBack(): Boolean {
        // On any page but the first, the back press returns to the first page and is consumed;
        // only on the first page is it passed to the base class.
        if (viewPager.currentItem != 0) {
            viewModel.currentPage.postValue(0)
            return true
        }
        return super.handledBack()
    }

    inner class ViewPagerAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm) {

        /**
         * Builds a new child with its type string and the shared events whenever the state adapter
         * needs a fresh fragment for a position.
         */
        override fun getItem(position: Int): Fragment? {
            return when (position) {
                0 -> {
                    AllResultFragment.newInstance().apply {
                        setEvents(this@SearchResultPagerFragment.events)
                    }
                }
                1 -> {
                    SearchResultFragment.newInstance("artist").apply {
                        setEvents(this@SearchResultPagerFragment.events)
                    }
                }
                2 -> {
                    SearchResultFragment.newInstance("product").apply {
                        setEvents(this@SearchResultPagerFragment.events)
                    }
                }
                3 -> {
                    SearchResultFragment.newInstance("playlist").apply {
                        setEvents(this@SearchResultPagerFragment.events)
                    }
                }
                4 -> {
                    SearchResultFragment.newInstance("album").apply {
                        setEvents(this@SearchResultPagerFragment.events)
                    }
                }
                5 -> {
                    SearchResultFragment.newInstance("lyric").apply {
                        setEvents(this@SearchResultPagerFragment.events)
                    }
                }
                6 -> {
                    SearchResultFragment.newInstance("video").apply {
                        setEvents(this@SearchResultPagerFragment.events)
                    }
                }
                else -> {
                    null
                }
            }
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return when (position) {
                0 -> {
                    getString(R.string.general_all)
                }
                1 -> {
                    getString(R.string.search_artist)
                }
                2 -> {
                    getString(R.string.search_song)
                }
                3 -> {
                    getString(R.string.search_playlist)
                }
                4 -> {
                    getString(R.string.search_album)
                }
                5 -> {
                    getString(R.string.search_lyrics)
                }
                6 -> {
                    getString(R.string.search_video)
                }
                else -> {
                    null
                }
            }
        }

        /**
         * This count must match the branches in getItem, getPageTitle and the analytics when; a
         * larger count would reach the null branches.
         */
        override fun getCount(): Int = 7
    }
}
