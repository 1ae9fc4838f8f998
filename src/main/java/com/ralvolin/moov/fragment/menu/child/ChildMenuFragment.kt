/*
 * Shows a list of child menu entries with a toolbar. onCreate obtains the ChildMenuViewModel and
 * hands it the fragment arguments. onViewCreated styles the toolbar and builds the RecyclerView
 * with its LibraryAdapter. onActivityCreated runs after both, wires the toolbar and observes the
 * model's title and list. The adapter is kept in a field so those later observers can feed it.
 */
package com.ralvolin.moov.fragment.menu.child

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import com.ralvolin.moov.R
import com.ralvolin.moov.core.view.ToolbarView
import com.ralvolin.moov.fragment.BaseFragment
import com.ralvolin.moov.fragment.MDDividerItemDecoration
import com.ralvolin.moov.fragment.adapter.LibraryAdapter
import com.ralvolin.moov.fragment.adapter.LinearLayoutManagerWrapper
import com.ralvolin.moov.ga.GA_ScreenView

class ChildMenuFragment : BaseFragment() {

    private lateinit var model: ChildMenuViewModel

    private var adapter: LibraryAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // init is called on every onCreate, even when the provider hands back an existing model,
        // so the arguments are parsed again each time.
        model = ViewModelProviders.of(this, viewModelFactory).get(ChildMenuViewModel::class.java).apply {
            init(arguments)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_child_menu, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val toolbar = requireView().findViewById<ToolbarView>(R.id.toolbar)
        // A root fragment gets toolbar style 1 and any other fragment gets style 0.
        if (isRootFragment) {
            toolbar.setStyle(1)
        } else {
            toolbar.setStyle(0)
        }

        val recyclerView = requireView().findViewById<RecyclerView>(R.id.recycler_view)
        recyclerView.setHasFixedSize(true)
        recyclerView.layoutManager = LinearLayoutManagerWrapper(recyclerView.context)
        recyclerView.addItemDecoration(MDDividerItemDecoration(recyclerView.context, R.drawable.line_divider_dark))
        val adapter = LibraryAdapter.create()
        recyclerView.adapter = adapter
        this.adapter = adapter
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        val toolbar = requireView().findViewById<ToolbarView>(R.id.toolbar)
        setup(toolbar)

        model.apply {
            key("CHILD_MENU", menuId)
            observeEvent(title) { s ->
                val toolbar = requireView().findViewById<ToolbarView>(R.id.toolbar)
                toolbar.setTitle(s)

                GA_ScreenView(fragmentIndex, s)
            }
            // If the adapter field were still null the list would be dropped, but onViewCreated
            // sets it before this point.
            observeEvent(list) { list -> adapter?.submitList(list) }
        }
        adapter?.apply {
            subscribeEvent(profileEvent) { navigation.goTo(this) }
        }
    }
}
