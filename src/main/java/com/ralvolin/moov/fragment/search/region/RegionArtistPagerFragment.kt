/*
 * Shows one region's artists in two swipeable tabs of RegionArtistFragment pages, one per sort
 * code (1010 and 1111). RegionArtistViewModel.init maps these codes to popularity and name.
 * onCreate reads the region id and name from the arguments. It also builds the adapter and the
 * page listener, which onViewCreated attaches to the pager and tabs. Both pages share one
 * SearchEvents, so a click on a ProfileM item in either tab opens that profile and sends a
 * GA_Search event. When a page is selected, the child fragment at that index is told to load if it
 * implements Loadable, and the view model's current page starts that cycle once the view exists.
 */
package com.ralvolin.moov.fragment.search.region

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager

import com.google.android.material.tabs.TabLayout
import com.ralvolin.moov.R
import com.ralvolin.moov.core.view.ToolbarView
import com.ralvolin.moov.fragment.BaseFragment
import com.ralvolin.moov.ga.GA_Search
import com.ralvolin.moov.search.adapter.core.SearchEvents
import com.ralvolin.moov.search.model.ProfileM

import java.util.concurrent.atomic.AtomicReference

import rx.android.schedulers.AndroidSchedulers
import rx.subscriptions.CompositeSubscription

class RegionArtistPagerFragment : BaseFragment() {
    /**
     * Handed to every page through setEvents, so clicks from both tabs reach the single
     * subscription made in onCreate.
     */
    val events = SearchEvents()
    /**
     * Filled in onCreate from the fragment arguments and read whenever a page is created; holds
     * null if the argument is absent.
     */
    private val regionId = AtomicReference<String>()

    private val name = AtomicReference<String>()

    private lateinit var viewPager: ViewPager
    private lateinit var onPageChangeListener: ViewPager.OnPageChangeListener

    private lateinit var tab: TabLayout

    private lateinit var toolbarView: ToolbarView

    private lateinit var viewPagerAdapter: ViewPagerAdapter

    private lateinit var viewModel: RegionArtistPagerViewModel

    /**
     * Created in each onCreate and dropped in onDestroy, so the events subscription lives as long
     * as the fragment, not just its view.
     */
    private var subscriptions: CompositeSubscription? = null

    /**
     * getItem builds a new page each time the adapter asks for one, and a state adapter may
     * destroy and recreate pages as the user swipes.
     */
    inner class ViewPagerAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm) {
        /**
         * Must match the number of cases handled in getItem and getPageTitle.
         */
        override fun getCount() = 2

        override fun getItem(position: Int) = when (position) {
            // Code 1010 becomes the "popularity" sort in RegionArtistViewModel.init.
            0 -> RegionArtistFragment.newInstance(regionId.get(), 1010).also { it.setEvents(events) }
            // Code 1111 becomes the "name" sort in RegionArtistViewModel.init.
            1 -> RegionArtistFragment.newInstance(regionId.get(), 1111).also { it.setEvents(events) }
            else -> null
        }

        /**
         * TabLayout.setupWithViewPager reads these titles for the tab labels.
         */
        override fun getPageTitle(position: Int) = when (position) {
            0 -> getString(R.string.search_artist_catalog_popularity)
            1 -> getString(R.string.search_artist_catalog_name)
            else -> null
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        subscriptions = CompositeSubscription()

        regionId.set(arguments?.getString("KEY_ARGS_REGION_ID"))
        name.set(arguments?.getString("KEY_ARGS_NAME"))

        // Uses the child fragment manager so the pages are nested under this fragment's lifecycle.
        viewPagerAdapter = ViewPagerAdapter(childFragmentManager)
        onPageChangeListener = object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageSelected(position: Int) {
                // The page position is used directly as an index into
                // childFragmentManager.fragments. The as? cast yields null for a child that does
                // not implement Loadable, and load is then skipped.
                val loadable = childFragmentManager.fragments[position] as? Loadable
                loadable?.load()
            }

            override fun onPageScrollStateChanged(state: Int) {}
        }

        // Emissions are moved to the main thread before navigation runs. Only ProfileM items act;
        // other item types are ignored.
        subscriptions?.add(events.item
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    val data = it.first
                    if (data is ProfileM) {
                        navigation.goTo(data.profile)
                        // AtomicReference.toString gives the held value's string, so region "r1"
                        // and refValue "x" produce the label "r1|x".
                        GA_Search("click_artist_catalog_listing", regionId.toString() + "|" + data.profile.refValue)
                    }
                }, {
                    // An error is only printed, and after onError the subscription receives no
                    // further items.
                    it.printStackTrace()
                }))

        // Scoped to this fragment, so the selected page survives a configuration change.
        viewModel = ViewModelProviders.of(this).get(RegionArtistPagerViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?)
            : View? = inflater.inflate(R.layout.fragment_region_artist_pager, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        toolbarView = view.findViewById(R.id.toolbar)
        toolbarView.setNavigationOnClickListener { onBackPress() }
        toolbarView.setTitle(name.get())

        viewPager = view.findViewById(R.id.view_pager)
        viewPager.adapter = viewPagerAdapter
        viewPager.addOnPageChangeListener(onPageChangeListener)

        tab = view.findViewById(R.id.tabLayout)
        // Tabs take their labels from getPageTitle and stay in step with swipes.
        tab.setupWithViewPager(viewPager)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Bound to viewLifecycleOwner so the observer goes away with the view. The initial value 0
        // loads the first tab.
        viewModel.currentPage.observe(viewLifecycleOwner, Observer {
            // Posting defers the call to a later main-thread pass, giving the pager time to add
            // its pages before fragments[position] is read.
            viewPager.post { onPageChangeListener.onPageSelected(it) }
        })
    }

    override fun onDestroy() {
        // Unsubscribes from events.item so no navigation happens after the fragment is destroyed.
        subscriptions?.clear()
        subscriptions = null
        super.onDestroy()
    }

    // Implemented by child pages that load their content when selected.
    interface Loadable {
        /**
         * Called by the pager's page listener each time that page becomes selected.
         */
        fun load()
    }
}
