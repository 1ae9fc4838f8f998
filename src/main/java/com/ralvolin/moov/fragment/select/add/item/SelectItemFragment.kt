/*
 * Hosts the item-selection step of adding to a playlist, using an AddViewModel shared at activity
 * scope. The view step creates the list adapter, and the activity step then wires its click
 * events, the item list and the header image. That order matters, because the click subscription
 * is skipped when the adapter is still null. Each tick or select-all rebuilds the toolbar, and the
 * menu action hands the selected ids back to the model.
 */
package com.ralvolin.moov.fragment.select.add.item

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import androidx.palette.graphics.Palette
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralvolin.moov.R
import com.ralvolin.moov.activity.add.AddViewModel
import com.ralvolin.moov.base.utils.GradientBackground
import com.ralvolin.moov.base.utils.PaletteExtractor
import com.ralvolin.moov.base.utils.TintUtils
import com.ralvolin.moov.fragment.BaseFragment
import com.ralvolin.moov.fragment.MDDividerItemDecoration
import com.ralvolin.moov.ga.GA_Engagement
import com.ralvolin.moov.ga.GA_ScreenView
import kotlinx.android.synthetic.main.fragment_to_add.*

class SelectItemFragment : BaseFragment() {

    private lateinit var model: AddViewModel

    private var adapter: SelectItemAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Scoped to the activity, so this fragment shares state with whatever else in the activity
        // uses AddViewModel; a detached fragment throws here.
        model = ViewModelProviders.of(activity ?: throw Exception("invalid activity"), viewModelFactory)
                .get(AddViewModel::class.java)
                ?: throw Exception("invalid activity")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_to_add, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        try {
            toolbar.setTitle(R.string.my_collection_add_to_playlist)
            requireView().findViewById<RecyclerView>(R.id.recycler_view).apply {
                setHasFixedSize(true)
                layoutManager = LinearLayoutManager(context)
                addItemDecoration(MDDividerItemDecoration(context, R.drawable.line_divider_md))

                // Kept in a field as well, so that toolbar updates and the model observers can
                // reach the adapter after setup.
                this@SelectItemFragment.adapter = SelectItemAdapter(context, model.mediaContentProvider).apply {
                    setAdapter(this)
                }
            }

            // Without an image URL, the stock background is shown; otherwise the image observer
            // below supplies it.
            if (TextUtils.isEmpty(model.image.value)) {
                loadDefaultColor()
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        setup(toolbar)

        select_all.setOnClickListener { selectAllItem() }

        adapter?.let {
            // Only subscribes if onViewCreated succeeded in creating the adapter.
            subscribeEvent(it.clickEvent, this::selectItem)
        }

        observeEvent(model.selectItem) {
            adapter?.setItems(it)
        }

        observeEvent(model.image) {
            if (!TextUtils.isEmpty(it))
                // The fragment itself is passed as the load target.
                picasso.load(it).tag("PICASSO_TAG").into(this)
        }
    }

    override fun onDestroyView() {
        // Inside apply, adapter refers to the RecyclerView's adapter, so the list drops it before
        // the view goes away; the fragment's field is cleared on the next line.
        requireView().findViewById<RecyclerView>(R.id.recycler_view).apply {
            adapter = null
        }
        adapter = null

        super.onDestroyView()
    }

    override fun toolbarMenuItemClick(item: MenuItem): Boolean {
        // Nothing is handed to the model when the adapter is gone or has no item list, but the
        // engagement event is still sent and the click counts as handled.
        adapter?.selectedContentIds?.let {
            model.selectItemComplete(it)
        }

        GA_Engagement("add_playlist_more", GA_ScreenView())
        return true
    }

    override fun loadDefaultColor() {
        background.setImageResource(R.drawable.img_collection_bg)
    }

    override fun loadPaletteColor(palette: Palette) {
        try {
            // Any failure while building the palette gradient leaves the current background
            // unchanged.
            background.background = GradientBackground.createDrawable(PaletteExtractor.PaletteColor(requireContext(), palette).darkMutedColor)
        } catch (ignored: Exception) {
        }

    }

    private fun selectItem(position: Int) {
        adapter?.apply {
            select(position)
            updateTotal()
        }
    }

    private fun selectAllItem() {
        adapter?.apply {
            selectAll()
            updateTotal()
        }
    }

    private fun updateTotal() {
        val count = adapter
                ?.selectedCount
                ?: 0

        // The menu is cleared on every update and rebuilt only when something is ticked, so the
        // add action appears only while the count is above zero.
        toolbar.menu.clear()
        if (count > 0) {
            // The count is passed as text into the localized format, for example 3 becomes "3".
            toolbar.title = String.format(getString(R.string.download_select_title_selected), count.toString())
            toolbar.inflateMenu(R.menu.menu_add)

            (0 until toolbar.menu.size()).forEach { i ->
                val item = toolbar.menu.getItem(i)
                TintUtils.tint(item, context, R.color.White)
            }
        } else {
            toolbar.setTitle(R.string.my_collection_add_to_playlist)
        }

        // Keeps the select-all control in step with the adapter, and shows it as not all selected
        // when there is no adapter.
        select_all.setSelectedAll(adapter?.isAllSelected() ?: false)
    }

}
