/*
 * Shows the user's history as a paged list in a RecyclerView and opens a product page in an
 * outside viewer when an entry is fetched. onCreate gets the view model and onViewCreated builds
 * the list and its adapter. onActivityCreated then connects the two: each paged list from the
 * model goes to the adapter, and the adapter's fetch events start a view intent. The adapter must
 * exist before onActivityCreated runs, because every later use goes through a null-safe call and
 * is silently skipped while it is null. Playback metadata changes are passed on to the adapter.
 */
package com.ralvolin.moov.fragment.paging.history

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.support.v4.media.MediaMetadataCompat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView

import com.ralvolin.moov.BuildConfig
import com.ralvolin.moov.R
import com.ralvolin.moov.fragment.BaseFragment
import com.ralvolin.moov.fragment.MDDividerItemDecoration
import com.ralvolin.moov.fragment.adapter.LibraryPagedAdapter
import com.ralvolin.moov.fragment.adapter.LinearLayoutManagerWrapper

class HistoryFragment : BaseFragment() {

    private lateinit var model: HistoryViewModel
    /**
     * Stays null until onViewCreated finds the recycler view, so each use is null-safe.
     */
    private var adapter: LibraryPagedAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to this fragment, so the same model and its paged list are reused while the
        // fragment lives.
        model = ViewModelProviders.of(this, viewModelFactory).get(HistoryViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_history, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If the layout has no recycler_view, the block is skipped and no adapter is created.
        requireView().findViewById<RecyclerView>(R.id.recycler_view)?.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManagerWrapper(context)

            // dividers only for the whitelisted view type
            val decoration = MDDividerItemDecoration(context, R.drawable.line_divider_md)
                    .whiteList(mutableListOf<Int>().apply {
                        add(30001)
                    })
            addItemDecoration(decoration)

            // With no item animator, row changes such as metadata-driven rebinds show at once
            // instead of animating.
            itemAnimator = null

            // Inside this apply, a bare adapter means RecyclerView.adapter, so the fragment field
            // is set through the qualified this to the same instance.
            adapter = LibraryPagedAdapter.create().apply {
                this@HistoryFragment.adapter = this
            }
        }
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        with(model) {
            // Each new PagedList replaces the adapter's current one, and submitList diffs the two.
            observeEvent(list) {
                adapter?.submitList(it)
            }
        }

        adapter?.also {
            // Here the outer it is the adapter and the inner it is the fetched item, whose id
            // becomes the productId query value.
            subscribeEvent(it.fetchEvent) {
                // The "prod" flavor opens the production host and every other flavor opens the
                // test host; region and language are fixed in both.
                when (BuildConfig.FLAVOR) {
                    "prod" -> startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("http://content-api.example/catalog/api/content/getProductDetail?productId=${it.id}&region=HK&lang=zh_HK")))
                    else -> startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("http://uat.content-api.example/catalog/api/content/getProductDetail?productId=${it.id}&region=HK&lang=zh_HK")))
                }
            }
        }
    }

    override fun onMetadataChanged(metadata: MediaMetadataCompat) {
        super.onMetadataChanged(metadata)
        // Lets the adapter update the rows tied to what is playing.
        adapter?.onMetadataChanged(metadata)
    }
}
