/*
 * Shows a paged grid of library items for one module, with a toolbar whose colours follow the
 * module image. The view model is created in onCreate, the RecyclerView and its adapter in
 * onViewCreated, and every observer and adapter event subscription in onActivityCreated, so the
 * adapter exists before its events are subscribed. View model streams drive the title, the paged
 * list, the load spinner, the toolbar menu and the image. The same view-type numbers decide span
 * size and padding, and another set decides the dividers.
 */
package com.ralvolin.moov.fragment.paging.moduledetail

import android.graphics.Rect
import android.os.Bundle
import android.support.v4.media.MediaMetadataCompat
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders
import androidx.paging.PagedList
import androidx.palette.graphics.Palette
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.internal.ScrimInsetsFrameLayout
import com.ralvolin.moov.R
import com.ralvolin.moov.adapter.model.BaseVM
import com.ralvolin.moov.base.utils.GradientBackground
import com.ralvolin.moov.base.utils.PaletteExtractor
import com.ralvolin.moov.fragment.BaseFragment
import com.ralvolin.moov.fragment.GridSupport
import com.ralvolin.moov.fragment.MDDividerItemDecoration
import com.ralvolin.moov.fragment.PaddingItemDecoration
import com.ralvolin.moov.fragment.adapter.LibraryPagedAdapter
import com.ralvolin.moov.fragment.collections.manager.BookmarkManager
import com.ralvolin.moov.fragment.download.manager.DownloadManager
import com.ralvolin.moov.ga.GA_ScreenView
import com.ralvolin.moov.utils.picasso.PicassoUtil
import kotlinx.android.synthetic.main.fragment_paging_module_detail.view.*

import javax.inject.Inject

class ModuleDetailFragment : BaseFragment(), GridSupport {


  private lateinit var model : ModuleDetailViewModel
  private var adapter : LibraryPagedAdapter? = null

  @Inject lateinit var bookmarkManager : BookmarkManager
  @Inject lateinit var downloadManager : DownloadManager

  private var isShowMore = false
  private var isToolbarColored = false


  override fun onCreate(state : Bundle?) {
    super.onCreate(state)
    // Arguments built by newInstance are passed to the view model's init once, when the model is
    // first obtained.
    model = ViewModelProviders.of(this, viewModelFactory).get(ModuleDetailViewModel::class.java).apply { init(arguments) }
  }

  override fun onCreateView(inflater : LayoutInflater, container : ViewGroup?, state : Bundle?) = inflater.inflate(R.layout.fragment_paging_module_detail, container, false)

  override fun onViewCreated(v : View, state : Bundle?) {
    super.onViewCreated(v, state)
    v.recycler_view?.run {
      setHasFixedSize(true)
      layoutManager = GridLayoutManager(context, getSpanCount()).apply {
        spanSizeLookup = this@ModuleDetailFragment.getSpanSizeLookup()
      }
      addItemDecoration(getPaddingItemDecoration())
      addItemDecoration(getDividerItemDecoration())
      // The adapter is kept in a fragment field so span lookup, the menu action, metadata updates
      // and event subscriptions can reach it outside this block.
      adapter = LibraryPagedAdapter.create().apply {
        bookmarkManager = this@ModuleDetailFragment.bookmarkManager
        downloadManager = this@ModuleDetailFragment.downloadManager
      }.also {
        this@ModuleDetailFragment.adapter = it
      }
    }
  }

  override fun onActivityCreated(state : Bundle?) {
    super.onActivityCreated(state)
    GA_ScreenView(getFragmentIndex(), "${model.refValue} ( ${model.refType} ) ")
    view!!.toolbar.setup()
    // Inside each observeEvent lambda the emitted value is the receiver, so `this` is the title
    // string, paged list, status or image URL.
    model.run {
      title.observeEvent { updateTitle(this) }
      list.observeEvent { updateList(this) }
      isShowMore.observeEvent { showMore() }
      loadStatus.observeEvent { updateLoadStatus(this) }
      image.observeEvent { loadImage(this) }
    }
    // Pauses image loading tagged "PICASSO_TAG" while the list scrolls.
    view!!.recycler_view.addOnScrollListener(PicassoUtil.pauseListener("PICASSO_TAG"))
    adapter?.run {
      playEvent.subscribeEvent { model.play(activity, this, this@ModuleDetailFragment.adapter?.currentList) }
      profileEvent.subscribeEvent { navigation.goTo(this) }
      starEvent.subscribeEvent { star(refType!!, refValue!!, action == 1) }
      moreEvent.subscribeEvent { showMore(this) }
    }
  }

  override fun onDestroyView() {
    // Clears the RecyclerView's adapter before the view is torn down, while the fragment still
    // holds the adapter in its field.
    view!!.recycler_view.adapter = null
    super.onDestroyView()
  }

  /**
   * Tablets always get 4 columns. Otherwise the module type from the arguments picks 3 or 2, so a
   * phone with module type "RAT" gets a 3-column grid.
   */
  override fun getSpanCount() = when {
    isTablet() -> 4
    arguments?.getString("KEY_ARGS_MODULE_TYPE") == "RAT" -> 3
    else -> 2
  }
  override fun getSpanSizeLookup() = object : GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position : Int) : Int {
      // A null adapter gives a null type, which falls to the full-row branch.
      val type = adapter?.getItemViewType(position)
      // grid card view types take a single span, everything else the full row
      when (type) {
        // With a span count of 3, a type-7 item fills one third of a row, and any other type spans
        // all 3 columns.
        7 -> return 1
        13 -> return 1
        11 -> return 1
        9 -> return 1
        else -> return getSpanCount()
      }
    }
  }
  override fun getPaddingItemDecoration() =
      object : PaddingItemDecoration(context, this@ModuleDetailFragment) {
        override fun getItemOffsets(outRect : Rect, view : View, parent : RecyclerView, state : RecyclerView.State) {
          try {
            // only grid card view types get padding
            when (parent.layoutManager?.getItemViewType(view) ?: -1) {
              7 -> super.getItemOffsets(outRect, view, parent, state)
              9 -> super.getItemOffsets(outRect, view, parent, state)
              11 -> super.getItemOffsets(outRect, view, parent, state)
              13 -> super.getItemOffsets(outRect, view, parent, state)
              else -> {
              }
            }
          } catch (e : Exception) {
            e.printStackTrace()
          }

        }
      }

  override fun toolbarMenuItemClick(item : MenuItem) : Boolean {
    // Sends the refValue of every loaded item with the current title and image. If the adapter or
    // its list is null, a null array is passed.
    navigation.addToPlaylist(adapter?.currentList?.map { it.refValue }?.toTypedArray(), {}, model.title.value, model.image.value)
    return true
  }

  override fun onMetadataChanged(metadata : MediaMetadataCompat) {
    adapter?.onMetadataChanged(metadata)
  }

  private fun getDividerItemDecoration() : MDDividerItemDecoration {
    // view types that get a divider line
    val whiteList = arrayListOf(1, 2, 6, 5)
    return MDDividerItemDecoration(context, R.drawable.line_divider_md).whiteList(whiteList)
  }

  /**
   * Status 0 shows loading and 1 hides it. Null or any other value leaves the loading state
   * unchanged.
   */
  private fun updateLoadStatus(status : Int?) {
    when (status) {
      0 -> loading(true)
      1 -> loading(false)
    }
  }

  private fun updateTitle(s : String) {
    view!!.toolbar.setTitle(s)
  }

  private fun updateList(d : PagedList<BaseVM>?) {
    adapter?.submitList(d)
  }

  private fun showMore() {
    // Replaces the toolbar menu with menu_add only while the fragment's own isShowMore flag is
    // false.
    if (!isShowMore) {
      view!!.toolbar.menu.clear()
      view!!.toolbar.inflateMenu(R.menu.menu_add)
    }
  }

  private fun loadImage(s : String) {
    // A blank image URL skips loading and applies the dark grey fallback. Otherwise the fragment
    // itself is the Picasso target.
    if (s.isBlank()) loadDefaultColor()
    else picasso.load(s).into(this)
  }

  override fun loadDefaultColor() {
    // If the view is gone, view!! throws, and the empty catch drops the colour update.
    try {
      val backgroundColor = ContextCompat.getColor(requireContext(), R.color.DarkGrey)
      view!!.app_bar.setBackgroundColor(backgroundColor)
      view!!.toolbar.setBackgroundColor(backgroundColor)
      view!!.findViewById<ScrimInsetsFrameLayout>(R.id.background).setBackgroundColor(backgroundColor)
      view!!.recycler_view.background = GradientBackground.createDrawable(backgroundColor)

    } catch (e : Exception) {
    }
  }

  override fun loadPaletteColor(palette : Palette) {
    try {
      val backgroundColor = PaletteExtractor.PaletteColor(requireContext(), palette).darkMutedColor
      view!!.app_bar.setBackgroundColor(backgroundColor)

      // The first palette colour animates the toolbar from dark grey. Later calls set the colour
      // directly because isToolbarColored stays true.
      if (!isToolbarColored) {
        view!!.toolbar.setBackgroundColorWithAnimation(ContextCompat.getColor(requireContext(), R.color.DarkGrey), backgroundColor)
        isToolbarColored = true
      } else {
        view!!.toolbar.setBackgroundColor(backgroundColor)
      }

      view!!.findViewById<ScrimInsetsFrameLayout>(R.id.background).setBackgroundColor(backgroundColor)
      view!!.recycler_view.background = GradientBackground.createDrawable(backgroundColor)
    } catch (e : Exception) {
    }
  }

  /**
   * The grid itself adds no extra padding.
   */
  override fun getPaddingInDp() = 0

  companion object {
    fun newInstance(refType : String?, refValue : String?, moduleType : String?, moduleId : String?, image : String?) : ModuleDetailFragment {
      // Every argument is stored under its own key. The module type is read back by getSpanCount,
      // and the bundle goes to the view model's init in onCreate.
      return ModuleDetailFragment().also {
        it.arguments = Bundle().apply {
          putString("KEY_ARGS_REF_TYPE", refType)
          putString("KEY_ARGS_REF_VALUE", refValue)
          putString("KEY_ARGS_MODULE_TYPE", moduleType)
          putString("KEY_ARGS_MODULE_ID", moduleId)
          putString("KEY_ARGS_IMAGE", image)
        }
      }
    }
  }
}
