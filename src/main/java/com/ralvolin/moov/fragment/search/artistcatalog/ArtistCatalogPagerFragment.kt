/*
 * Shows one region's artist catalog as a paged grid with two sort tabs, and leaves loading and
 * sorting to ArtistCatalogPagerPresenter. newInstance stores the region id and name in the
 * arguments, and onAttach copies them into the presenter after injection. The view sends tab
 * selection to sortBy and the adapter's paging callback to loadNextPage. The presenter pushes
 * results back through clear, addAll and setLoading. The adapter's items are saved into
 * presenter.result in onPause and put back when the view is rebuilt, so a recreated view shows the
 * list before the next load finishes.
 */
package com.ralvolin.moov.fragment.search.artistcatalog

import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.support.design.widget.TabLayout
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.ralvolin.moov.R
import com.ralvolin.moov.base.utils.PicassoUtil
import com.ralvolin.moov.core.event.GAEvent
import com.ralvolin.moov.core.holder.ProgressVH
import com.ralvolin.moov.core.holder.callback.GridCallback
import com.ralvolin.moov.core.holder.model.ProfileVM
import com.ralvolin.moov.fragment.BaseFragment
import com.ralvolin.moov.fragment.DividerItemDecoration
import com.ralvolin.moov.fragment.FragmentHelper
import com.ralvolin.moov.fragment.PaddingItemDecoration
import com.ralvolin.moov.fragment.mvp.MVPFragment
import com.ralvolin.moov.network.api.search.model.ArtistList
import com.squareup.picasso.Picasso

import dagger.android.support.AndroidSupportInjection

import kotlinx.android.synthetic.main.fragment_artist_catalog_pager.*

import javax.inject.Inject

class ArtistCatalogPagerFragment : MVPFragment<ArtistCatalogPagerContract.View, ArtistCatalogPagerPresenter>(), ArtistCatalogPagerContract.View {
    @Inject
    lateinit var presenter: ArtistCatalogPagerPresenter
    @Inject
    lateinit var picasso: Picasso
    /**
     * Both are created in onActivityCreated and are null before then, which is why the view
     * callbacks reach the adapter through safe calls.
     */
    private var adapter: ArtistCatalogPagerAdapter? = null
    private var layoutManager: GridLayoutManager? = null

    companion object {
        fun newInstance(region: ArtistList.DataObject): BaseFragment {
            val fragment = ArtistCatalogPagerFragment()
            val args = Bundle()
            args.putString("KEY_ARGS_REGION_ID", region.regionId)
            args.putString("KEY_ARGS_NAME", region.name)
            fragment.arguments = args

            return fragment
        }
    }

    override fun onAttach(context: Context?) {
        // Injection must come first because presenter is lateinit and is read two lines below;
        // without it that access throws.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
        // With no arguments, regionId and title stay null, so no title is shown and requests pass
        // a null region.
        presenter.regionId = if (arguments != null) arguments!!.getString("KEY_ARGS_REGION_ID") else null
        presenter.title = if (arguments != null) arguments!!.getString("KEY_ARGS_NAME") else null
    }

    override fun onCreateView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater!!.inflate(R.layout.fragment_artist_catalog_pager, container, false)
    }

    override fun onViewCreated(view: View?, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tab order matters: position 0 maps to "popularity" and 1 to "name" in the presenter's
        // sort. The tabs are added before the selection listener is registered, so adding them
        // does not call sortBy.
        tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.search_artist_catalog_popularity)))
        tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.search_artist_catalog_name)))
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        rxNavigationClicks(toolbar).subscribe({ onBackPress() })
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab) {

            }

            override fun onTabUnselected(tab: TabLayout.Tab) {

            }

            override fun onTabSelected(tab: TabLayout.Tab) {
                // sortBy ignores an unchanged index, so updateTabIndex selecting the current tab
                // starts no reload.
                presenter.sortBy(tab.position)
            }
        })
        adapter = ArtistCatalogPagerAdapter(context, object : GridCallback {
            override fun onGridClick(refType: String, refValue: String, view: View?, transitionName: String?, image: String?) {
                toFragment(FragmentHelper.map(refType, refValue, "", false), false, view, transitionName, image)
                // Logs the region id and the clicked ref value joined by a pipe; for example,
                // region 12 and artist 99 give "12|99".
                presenter.let { GAEvent.Search("click_artist_catalog_listing", "${it.regionId}|${refValue}").post() }
            }

            override fun onGridQuickPlay(refType: String, refValue: String) {

            }

        })
        // Puts back the list saved in onPause, so a rebuilt view is filled before the presenter's
        // next load.
        presenter.result?.also {
            adapter?.setItems(it)
        }
        // Four columns on tablets and three otherwise; the span lookup gives every item exactly
        // one column.
        layoutManager = GridLayoutManager(context, if (isTablet()) 4 else 3)
        layoutManager!!.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return 1
            }
        }
        recyclerView.layoutManager = layoutManager
        recyclerView.itemAnimator = null
        // The column count passed here follows the same tablet rule as the layout manager, so
        // padding matches the grid.
        recyclerView.addItemDecoration(object : PaddingItemDecoration(context, 16, if (!isTablet()) 3 else 4) {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State?) {
                try {
                    // Only grid items of view type 341 get padding
                    val viewType = layoutManager!!.getItemViewType(view)
                    when (viewType) {
                        341 -> super.getItemOffsets(outRect, view, parent, state)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })
        // Dividers are drawn only for view type 340, not for the 341 grid items the presenter
        // builds.
        recyclerView.addItemDecoration(DividerItemDecoration(context, false).whiteList(340))
        recyclerView.adapter = adapter
        recyclerView.addOnScrollListener(PicassoUtil.pauseListener(picasso, "PICASSO_TAG"))
        adapter?.addPagingListener(recyclerView, object : ProgressVH.OnNextPageListener {
            override fun onNextPage() {
                // The presenter cancels any request still running before it starts this one.
                presenter.loadNextPage()
            }

        })

    }

    override fun onPause() {
        // Saves what is shown so onActivityCreated can restore it after the view is recreated.
        presenter.result = adapter?.items
        super.onPause()
    }

    override fun onDestroyView() {
        // Detaches the adapter before the view goes away; a new adapter is built in
        // onActivityCreated.
        recyclerView.adapter = null
        super.onDestroyView()

    }

    override fun providePresenter(): ArtistCatalogPagerPresenter = presenter

    override fun updateTitle(title: String) {
        toolbar.setTitle(title)
    }

    override fun updateTabIndex(index: Int) {
        tabLayout?.getTabAt(index)?.select()
    }

    override fun setLoading(isLoading: Boolean) {
        adapter?.setLoading(isLoading)
    }

    override fun clear() {
        adapter?.clear()
    }

    override fun addAll(list: List<ProfileVM>) {
        // Passes the read-only list straight to the adapter, which only reads it.
        adapter?.addAll(list)
    }

}
