/*
 * Shows artist catalog search results in a grid. The presenter delivers view-model lists through
 * showResult, which replaces the adapter's items. The fragment copies them into presenter.result
 * on pause, so a rebuilt view is refilled before new results arrive. Region clicks open an
 * ArtistCatalogPagerFragment for that region. Grid clicks map the item's reference to a fragment
 * through FragmentHelper and post an analytics event. The grid has 4 columns on tablets and 3
 * otherwise, and only view type 340 is whitelisted for dividers.
 */
package com.ralvolin.moov.fragment.search.artistcatalog

import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.ralvolin.moov.R
import com.ralvolin.moov.core.event.GAEvent
import com.ralvolin.moov.core.holder.callback.GridCallback
import com.ralvolin.moov.core.holder.model.BaseVM
import com.ralvolin.moov.fragment.DividerItemDecoration
import com.ralvolin.moov.fragment.FragmentHelper
import com.ralvolin.moov.fragment.PaddingItemDecoration
import com.ralvolin.moov.fragment.mvp.MVPFragment
import com.ralvolin.moov.network.api.search.model.ArtistList

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_search_artist_catalog.*

class ArtistCatalogFragment : MVPFragment<ArtistCatalogContract.View, ArtistCatalogPresenter>(), ArtistCatalogContract.View {

    companion object {

        fun newInstance(): ArtistCatalogFragment = ArtistCatalogFragment()
    }

    @Inject
    lateinit var presenter : ArtistCatalogPresenter

    private var adapter: ArtistCatalogAdapter? = null
    private var layoutManager: GridLayoutManager? = null

    override fun onAttach(context: Context?) {
        // Injection runs before super.onAttach so the lateinit presenter is assigned before any
        // later lifecycle step, including providePresenter, reads it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater!!.inflate(R.layout.fragment_search_artist_catalog, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The toolbar's navigation icon acts as the back button.
        rxNavigationClicks(toolbar).subscribe { onBackPress() }

        // Adapter
        adapter = ArtistCatalogAdapter(context, object : ArtistCatalogAdapter.Callback {
            override fun onRegionClick(region: ArtistList.DataObject) {
                toFragment(ArtistCatalogPagerFragment.newInstance(region), false)
            }
        }, object: GridCallback{
            override fun onGridClick(refType: String, refValue: String, view: View?, transitionName: String?, image: String?) {
                // The empty third argument and false flag are passed as they stand; the resulting
                // fragment is then opened with the clicked view as a shared-element transition.
                val fragment = FragmentHelper.map(refType, refValue, "", false)

                // open new Fragment
                toFragment(fragment, false, view, transitionName, image)
                GAEvent.Search("click_hit_artist", refValue).post()
            }

            override fun onGridQuickPlay(refType: String, refValue: String) {}
        })

        // setAdapter
        presenter.result?.let { adapter?.items = it }

        // GridLayoutManager
        val spanCount = if (isTablet()) 4 else 3
        // The lookup below and the padding decoration repeat this 4-or-3 choice, so all three must
        // stay in step.
        layoutManager = GridLayoutManager(context, spanCount)
        layoutManager!!.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // artist items take one cell, every other row takes the full width
                val span = try {
                    when(adapter?.getItemViewType(position)) {
                        // A null type, which occurs when the adapter is not yet set, is treated as
                        // a single cell.
                        341, null -> 1
                        else -> if (isTablet()) 4 else 3
                    }
                } catch (ex: Exception) {
                    // Any failure while reading the type falls back to one cell rather than
                    // breaking layout.
                    1
                }
                return span
            }
        }

        // RecyclerView
        recyclerView.setHasFixedSize(true)
        recyclerView.layoutManager = layoutManager
        // The override applies the padding only to views of type 341. Views of other types keep
        // zero offsets.
        recyclerView.addItemDecoration(object : PaddingItemDecoration(context, 16, if (isTablet()) 4 else 3) {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State?) {
                try {
                    when(layoutManager!!.getItemViewType(view)) {
                        341 -> super.getItemOffsets(outRect, view, parent, state)
                    }
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }
        })
        recyclerView.addItemDecoration(DividerItemDecoration(context, false).whiteList(340))
        recyclerView.itemAnimator = null
        recyclerView.adapter = adapter

    }

    // Storing the items here lets onActivityCreated restore them when the view is recreated, for
    // example after returning from a pushed fragment.
    override fun onPause() {
        // update datalist
        presenter.result = adapter?.items
        super.onPause()
    }

    override fun onDestroyView() {
        // Detaching the adapter before the view is destroyed drops the RecyclerView's hold on it,
        // while the fragment keeps the adapter field.
        recyclerView.adapter = null
        super.onDestroyView()
    }

    override fun providePresenter(): ArtistCatalogPresenter = presenter

    // Replaces the whole list. Nothing happens if this is called before onActivityCreated has
    // created the adapter.
    override fun showResult(list: List<BaseVM>) {
        adapter?.items = list
    }


}
