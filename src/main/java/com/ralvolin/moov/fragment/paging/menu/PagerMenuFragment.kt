/*
 * Shows a two-tab pager under a toolbar, with a grid page at position 0 and a list page at
 * position 1. The view model is set up from the arguments newInstance writes. onActivityCreated
 * observes the title, the grid title and the grid and list refs. Each new value is stored in a
 * MenuPagerAdapter property whose setter calls notifyDataSetChanged. That makes the pager call
 * getItemPosition for each live page, and that method refreshes the page in place with the current
 * ref. Playback metadata is forwarded only to a grid page.
 */
package com.ralvolin.moov.fragment.paging.menu

import android.os.Bundle
import android.support.v4.media.MediaMetadataCompat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager

import com.google.android.material.tabs.TabLayout
import com.ralvolin.moov.R
import com.ralvolin.moov.core.view.ToolbarView
import com.ralvolin.moov.fragment.BaseFragment
import com.ralvolin.moov.ga.GA_ScreenView

import java.lang.ref.WeakReference

class PagerMenuFragment : BaseFragment() {

    private lateinit var model: PagerMenuViewModel
    /**
     * Set in onViewCreated; updates that arrive while it is null are dropped.
     */
    private var adapter: MenuPagerAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        model = ViewModelProviders.of(this, viewModelFactory).get(PagerMenuViewModel::class.java).apply {
            // Passes the bundle built by newInstance, or null if the fragment was created another
            // way.
            init(arguments)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_menu_pager, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        //screen view
        GA_ScreenView(fragmentIndex, "${model.refValue} ( ${model.refType} ) ")

        //init toolbar
        requireView().findViewById<ToolbarView>(R.id.toolbar)!!.apply {
            // Root fragments get style 1, all others style 0.
            style = if (isRootFragment) 1 else 0
        }

        //init adapter
        adapter = MenuPagerAdapter(childFragmentManager).also {
            // The child fragment manager makes the pages belong to this fragment.
            requireView().findViewById<ViewPager>(R.id.pager)!!.adapter = it
        }

        //TabLayout
        requireView().findViewById<TabLayout>(R.id.pager_tab).setupWithViewPager(requireView().findViewById(R.id.pager))
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        with(model) {
            //as key
            key(refType, refValue)

            observeEvent(title) {
                updateTitle(it)
            }

            observeEvent(gridTitle) {
                updateGridTitle(it)
            }
            observeEvent(gridRef) {
                updateGridFragment(it)
            }
            observeEvent(listRef) {
                updateListFragment(it)
            }
        }

        //back
        requireView().findViewById<ToolbarView>(R.id.toolbar)!!.setOnClickListener { onBackPress() }
    }

    override fun onMetadataChanged(metadata: MediaMetadataCompat) {
        // If there are no child fragments, get(0) throws and the empty catch absorbs it, so
        // nothing is delivered.
        try {
            // Only the first fragment held by the child manager is checked, and only if it is a
            // PagerMenuGridFragment.
            childFragmentManager.fragments?.get(0)?.also {
                (it as? PagerMenuGridFragment?)?.also { g ->
                    g.onMetadataChanged(metadata)
                }
            }
        } catch (e: Exception) {

        }
    }

    private fun updateTitle(title: String) {
        this.requireView().findViewById<ToolbarView?>(R.id.toolbar)?.title = title
    }

    private fun updateGridTitle(value: String?) {
        // A null title becomes an empty tab label.
        adapter?.title = value ?: ""
    }

    private fun updateGridFragment(ref: Pair<String, String>?) {
        // A null ref is ignored and the previous one is kept.
        ref?.also {
            adapter?.gridRef = it
        }
    }

    private fun updateListFragment(ref: Pair<String, String>?) {
        ref?.also {
            adapter?.listRef = it
        }
    }

    /**
     * Inner, so getPageTitle can call the fragment's getString.
     */
    inner class MenuPagerAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm) {


        /**
         * Weak, so this field alone does not keep the grid page alive.
         */
        var gridFragment: WeakReference<Fragment>? = null

        /**
         * Position 0 builds the grid page and any other position builds the list page; the pager
         * calls this only when a page must be created.
         */
        override fun getItem(position: Int): Fragment = when (position) {
            0 -> PagerMenuGridFragment().apply {
                gridFragment = WeakReference(this)
            }

            else -> PagerMenuListFragment()
        }

        /**
         * The pager calls this for each attached page after notifyDataSetChanged, and this is
         * where pages receive their current ref.
         */
        override fun getItemPosition(`object`: Any): Int {
            (`object` as? Fragment?)?.also {
                when (it) {

                    is PagerMenuGridFragment -> it.refresh(gridRef.first, gridRef.second)

                    is PagerMenuListFragment -> it.refresh(listRef.first, listRef.second)
                }
            }
            // The default answer is POSITION_UNCHANGED, so the refreshed pages are kept rather
            // than recreated.
            return super.getItemPosition(`object`)
        }

        /**
         * Changing the title also refreshes both pages, since every setter goes through
         * notifyDataSetChanged.
         */
        var title: String = ""
            set(value) {
                field = value
                notifyDataSetChanged()
            }

        /**
         * Until the model sends a ref, a refresh passes two empty strings.
         */
        var gridRef: Pair<String, String> = Pair("", "")
            set(value) {
                field = value
                notifyDataSetChanged()
            }

        var listRef: Pair<String, String> = Pair("", "")
            set(value) {
                field = value
                notifyDataSetChanged()
            }

        override fun getCount(): Int = 2

        /**
         * getString needs the fragment to be attached; any exception here gives an empty title.
         */
        override fun getPageTitle(position: Int): CharSequence? = try {
            when (position) {

                0 -> title

                else -> getString(R.string.sliding_cat)
            }
        } catch (e: Exception) {
            ""
        }
    }

    interface ChildPagerMenu {

        /**
         * Takes the same type and value pair that the grid and list refs carry.
         */
        fun refresh(refType: String, refValue: String): Unit
    }

    companion object {

        /**
         * Stores the type, value and title as strings under the keys the view model's init
         * receives through arguments.
         */
        fun newInstance(refType: String, refValue: String, title: String): PagerMenuFragment {

            return PagerMenuFragment().apply {
                arguments = Bundle().apply {
                    putString("KEY_ARGS_REF_TYPE", refType)
                    putString("KEY_ARGS_REF_VALUE", refValue)
                    putString("KEY_ARGS_TITLE", title)
                }
            }
        }
    }
}
