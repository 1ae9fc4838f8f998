/*
 * Builds an artist profile screen: a collapsing app bar with the artist image and title above a
 * RecyclerView of profile items, fed by ArtistViewModel through LiveData. Setup follows the
 * fragment lifecycle: onAttach injects dependencies, onCreate gets the view model and hands it the
 * arguments, onViewCreated builds the toolbar, grid layout and adapter, and onActivityCreated
 * attaches observers and listeners. An app bar offset listener switches the image, radio button
 * and toolbar menu between expanded and collapsed states, with isCollapse as the shared flag. The
 * nested ArtistAdapter emits header and module taps that the fragment turns into view model calls
 * or navigation.
 */
package com.ralvolin.moov.fragment.profile.artist

import android.app.Activity
import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProvider
import android.arch.lifecycle.ViewModelProviders
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.support.design.internal.ScrimInsetsFrameLayout
import android.support.design.widget.AppBarLayout
import android.support.design.widget.CollapsingToolbarLayout
import android.support.design.widget.CoordinatorLayout
import android.support.design.widget.FloatingActionButton
import android.support.v4.media.MediaMetadataCompat
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.Toolbar
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import com.ralvolin.moov.R
import com.ralvolin.moov.base.model.Content
import com.ralvolin.moov.base.model.Module
import com.ralvolin.moov.common.utils.GradientBackground
import com.ralvolin.moov.common.utils.PaletteExtractor
import com.ralvolin.moov.core.holder.BaseVH
import com.ralvolin.moov.core.holder.callback.GridCallback
import com.ralvolin.moov.core.holder.callback.ListCallback
import com.ralvolin.moov.core.holder.model.BaseVM
import com.ralvolin.moov.core.utils.RxBus
import com.ralvolin.moov.core.view.ToolbarView
import com.ralvolin.moov.core.view.blocker.BlockerView
import com.ralvolin.moov.fragment.BaseFragment
import com.ralvolin.moov.fragment.GridSupport
import com.ralvolin.moov.fragment.PaddingItemDecoration
import com.ralvolin.moov.fragment.landing.LandingFragment
import com.ralvolin.moov.fragment.profile.ProfileAdapter
import com.ralvolin.moov.fragment.profile.createBlockerView
import com.ralvolin.moov.fragment.profile.dividerItemDecoration
import com.ralvolin.moov.fragment.profile.gridClick
import com.ralvolin.moov.fragment.profile.setupProfileRecyclerView
import com.ralvolin.moov.fragment.profile.view.FollowHeaderVH
import com.ralvolin.moov.ga.GA_Engagement
import com.ralvolin.moov.ga.GA_Explore
import com.ralvolin.moov.ga.GA_MorePanel
import com.ralvolin.moov.ga.GA_ScreenView
import com.ralvolin.moov.ga.GA_Song
import com.ralvolin.moov.utils.picasso.PicassoUtil
import android.widget.ImageView
import com.squareup.picasso.Picasso

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

import rx.functions.Action1
import rx.subjects.PublishSubject

class ArtistFragment : BaseFragment(), GridSupport {

  @Inject lateinit var picasso: Picasso
  @Inject lateinit var rxBus: RxBus

  /**
   * Used in onCreate to build the fragment-scoped ArtistViewModel.
   */
  @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
  private lateinit var model: ArtistViewModel

  /**
   * Becomes true once the app bar is fully collapsed, so onAppBarChanged runs only on a change of
   * state and not on every offset callback.
   */
  private var isCollapse = false
  /**
   * Makes sure the screen-view analytics event is sent at most once per fragment instance.
   */
  private var sendGA: Boolean = false
  /**
   * Nullable because it is only created in onViewCreated, while the span lookup and metadata
   * callback may run before or after that.
   */
  private var adapter: ArtistAdapter? = null

  override fun onAttach(context: Context?) {
    // Injection runs before the superclass call so picasso, rxBus and viewModelFactory are set
    // before onCreate reads viewModelFactory.
    AndroidSupportInjection.inject(this)
    super.onAttach(context)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // The model receives the bundle built by newInstance, which carries the artist ref value and,
    // when non-empty, the title.
    model = ViewModelProviders.of(this, viewModelFactory).get(ArtistViewModel::class.java)
    model.init(arguments)
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    return inflater.inflate(R.layout.fragment_artist, container, false)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // menu change
    model.menuChange(rxBus)

    // toolbar
    val toolbar = view.findViewById<ToolbarView>(R.id.toolbar)
    toolbar.setStyle(if (isRootFragment) 7 else 6)

    // collapsing toolbar
    view.findViewById<CollapsingToolbarLayout>(R.id.collapsingToolbarLayout).setCollapsedTitleTextColor(Color.WHITE)
    view.findViewById<CollapsingToolbarLayout>(R.id.collapsingToolbarLayout).setExpandedTitleColor(Color.WHITE)

    // content
    val context = this.context
    // Resolves through getSpanCount below, which gives 4 columns on tablets and 3 otherwise.
    val spanCount = this.spanCount
    val layoutManager = GridLayoutManager(context, spanCount)
    // Lets the grid item types take one cell while every other row spans the full width.
    layoutManager.spanSizeLookup = this.spanSizeLookup

    val recyclerView = view.findViewById<RecyclerView>(R.id.recyclerView)
    val paddingItemDecoration = this.paddingItemDecoration

    val dividerItemDecoration = dividerItemDecoration(context!!, true)
    recyclerView.setupProfileRecyclerView(layoutManager, paddingItemDecoration, dividerItemDecoration)

    // Both callback objects route list and grid actions back to this fragment's play, star,
    // showMore and gridClick.
    adapter = ArtistAdapter(activity!!, object : ListCallback {
      override fun onPlay(mediaId: String) {
        play(mediaId)
      }

      override fun onStar(refType: String, refValue: String, remove: Boolean) {
        star(refType, refValue, remove)
      }

      override fun onMore(item: Content, position: Int) {
        showMore(item, position)
      }
    }, object : GridCallback {
      override fun onGridClick(refType: String, refValue: String, view: View?, transitionName: String?, image: String?) {
        gridClick(this@ArtistFragment, refType, refValue, view, transitionName, image)
      }

      override fun onPlay(mediaId: String) {
        play(mediaId)
      }
    })
    recyclerView.adapter = adapter

    // Applies the dark grey default colour until a palette arrives, and inflates the menu for the
    // current app bar state; on a fresh view isCollapse is false, so the expanded menu is used.
    updateColor(null)
    showMore(!isCollapse)
  }

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)

    // Observers are tied to the view's lifecycle, so a recreated view receives the latest
    // title, image, colour, list, bookmark, radio and load status again.
    model.title.observe(viewLifecycleOwner, Observer { this.updateTitle(it) })
    model.image.observe(viewLifecycleOwner, Observer { this.updateImage(it) })
    model.color.observe(viewLifecycleOwner, Observer { this.updateColor(it) })
    model.list.observe(viewLifecycleOwner, Observer {this.updateList(it)})
    model.bookmark.observe(viewLifecycleOwner, Observer { this.updateBookmark(it) })
    model.isSupportRadio.observe(viewLifecycleOwner, Observer { this.updateRadio(it) })
    model.loadStatus.observe(viewLifecycleOwner, Observer { this.updateLoadStatus(it) })

    // The offset i runs from 0 down to minus totalScrollRange; with a range of 600, i = -600 gives
    // 1 (collapsed) and i = -300 gives 0.5 (expanded).
    view!!.findViewById<AppBarLayout>(R.id.appBarLayout).addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
      override fun onOffsetChanged(layout: AppBarLayout?, i: Int) {
        try {
          val scrollRange = view!!.findViewById<AppBarLayout>(R.id.appBarLayout).totalScrollRange
          val offset = 1f * Math.abs(i) / scrollRange

          // Only a change between fully collapsed and anything less triggers onAppBarChanged;
          // isCollapse stops repeats.
          if (offset == 1f && !isCollapse) {
            onAppBarChanged(false)
            isCollapse = true
          } else if (offset <  1f && isCollapse) {
            onAppBarChanged(true)
            isCollapse = false
          }
        } catch (e: Exception) {
          e.printStackTrace()
        }
      }
    })

    // Scroll listener built with the same tag that updateImage puts on artist image loads.
    view!!.findViewById<RecyclerView>(R.id.recyclerView).addOnScrollListener(PicassoUtil.pauseListener(picasso, "PICASSO_TAG"))

    view!!.findViewById<ToolbarView>(R.id.toolbar)?.let {
      it.setNavigationOnClickListener(object : View.OnClickListener {
        override fun onClick(v: View?) {
          onBackPress()
        }
      })
      it.setOnMenuItemClickListener(object : Toolbar.OnMenuItemClickListener {
        override fun onMenuItemClick(menuItem: MenuItem?): Boolean {
          // The overflow menu item opens the model's more panel for this artist and records two
          // analytics events.
          model.more(activity as Activity)
          GA_Explore("click_more", "artist")
          GA_MorePanel("click_top", GA_ScreenView())
          return true
        }
      })
    }

    view!!.findViewById<FloatingActionButton>(R.id.fab).setOnClickListener(object : View.OnClickListener {
      override fun onClick(v: View?) {
        model.radio(activity as Activity)
        GA_Song("play_artist_radio", GA_ScreenView())
      }
    })

    // Every header tap calls model.bookmark and logs engagement; bindToLifecycle ends the
    // subscription with the lifecycle.
    adapter?.bookmarkEvent?.compose(bindToLifecycle())?.subscribe(object : Action1<Int> {
      override fun call(integer: Int?) {
        model.bookmark()
        GA_Engagement("star_artist", GA_ScreenView())
      }
    }, object : Action1<Throwable> {
      override fun call(throwable: Throwable) {
        throwable.printStackTrace()
      }
    })

    adapter?.moduleEvent?.compose(bindToLifecycle())?.subscribe(object : Action1<Module> {
      override fun call(module: Module) {
        // Opens the tapped module's detail page with the "PAT" type, this artist's ref value and
        // the image URL currently held in the model.
        goToModuleDetail("PAT", model.refValue, module, model.image.value)
      }
    }, object : Action1<Throwable> {
      override fun call(throwable: Throwable) {
        throwable.printStackTrace()
      }
    })

    // The tutorial overlay is checked here and again in updateList, so it can appear whether the
    // list is already loaded or arrives later.
    if (model.shouldShowTutorial) {
      showDownloadUpgradeOverlay(view!!.findViewById(R.id.recyclerView))
    }
  }

  override fun onDestroyView() {
    // Detaches the adapter from the RecyclerView before the view goes away; the adapter field
    // itself stays set until onViewCreated replaces it.
    val recyclerView = view!!.findViewById<RecyclerView>(R.id.recyclerView)
    recyclerView.adapter = null
    super.onDestroyView()
  }

  /**
   * opened is true when the app bar leaves the fully collapsed state; the radio button is touched
   * only when the model enables it.
   */
  private fun onAppBarChanged(opened: Boolean) {
    if (opened) {
      view!!.findViewById<ImageView>(R.id.imageView).visibility = View.VISIBLE
      if (model.enableFab) {
        view!!.findViewById<FloatingActionButton>(R.id.fab).show()
      }
      showMore(true)
    } else {
      // INVISIBLE rather than GONE keeps the image's space in the layout while collapsed.
      view!!.findViewById<ImageView>(R.id.imageView).visibility = View.INVISIBLE
      if (model.enableFab) {
        view!!.findViewById<FloatingActionButton>(R.id.fab).hide()
      }
      showMore(false)
    }
  }

  /**
   * Status 0 means loading, 1 loaded and 2 failed; null and any other value leave the screen as it
   * is.
   */
  private fun updateLoadStatus(status: Int?) {
    status?.let {
      when(it) {
        0 -> {
          loading(true)
        }
        1 -> {
          loading(false)
          dismissError()
        }
        2 -> {
          loading(false)
          showError()
        }
      }
    }
  }

  private fun showError() {
    if (model.enableFab) {
      view!!.findViewById<FloatingActionButton>(R.id.fab).hide()
    }

    // The content is hidden entirely so the blocker view is the only thing shown for the error.
    view!!.findViewById<CoordinatorLayout>(R.id.contentContainer).visibility = View.GONE

    // If no blocker view is created, only the content is hidden. Retry reloads, and toggling
    // offline mode switches the mode before reloading.
    createBlockerView(this, model.error)?.let {
      it.setListener(object : BlockerView.Listener {
        override fun onBackClick() {
          onBackPress()
        }

        override fun onRetryClick() {
          model.forceLoad()
        }

        override fun onHomeClick() {
          toFragment(LandingFragment.newInstance(), true)
        }

        override fun toggleOfflineMode(offline: Boolean) {
          switchOfflineMode(offline)
          model.forceLoad()
        }
      })

      // Removing any existing blocker first keeps repeated errors from stacking views in the
      // container.
      dismissBlockerView(view!!.findViewById(R.id.blockerViewContainer))
      showBlockerView(it, view!!.findViewById(R.id.blockerViewContainer))
    }
  }

  private fun dismissError() {
    if (model.enableFab) {
      view!!.findViewById<FloatingActionButton>(R.id.fab).show()
    }

    view!!.findViewById<CoordinatorLayout>(R.id.contentContainer).visibility = View.VISIBLE
    dismissBlockerView(view!!.findViewById(R.id.blockerViewContainer))
  }

  private fun updateTitle(title: String?) {
    val titleText: CharSequence? = title
    view!!.findViewById<CollapsingToolbarLayout>(R.id.collapsingToolbarLayout).title = titleText

    // Sends the screen view once, with the first non-empty title, e.g. "Name(PAT)".
    if (!sendGA && !TextUtils.isEmpty(titleText)) {
      GA_ScreenView(fragmentIndex, "$title(PAT)")
      sendGA = true
    }
  }

  private fun updateList(list: List<BaseVM>?) {
    adapter?.setItems(list)

    if (model.shouldShowTutorial) {
      showDownloadUpgradeOverlay(view!!.findViewById(R.id.recyclerView))
    }
  }

  private fun updateImage(image: String?) {
    val imageView = view!!.findViewById<ImageView>(R.id.imageView)
    if (imageView != null) {
      if (TextUtils.isEmpty(image)) {
        // A null or empty image falls back to a bundled asset picked by device type; this load has
        // no tag, so the scroll listener does not pause it.
        val defaultImage = "file:///android_asset/" + if (isTablet) "img_default_profile_bg_tablet.jpg" else "img_default_profile_bg.jpg"
        picasso.load(defaultImage).centerCrop().fit().into(imageView)
      } else {
        picasso.load(image!!).centerCrop().fit().tag("PICASSO_TAG").into(imageView)
      }
    }
  }

  private fun updateRadio(supportRadio: Boolean?) {
    // Comparing with true treats a null value as false, so the button is hidden until radio
    // support is confirmed.
    if (true == supportRadio) {
      view!!.findViewById<FloatingActionButton>(R.id.fab).show()
    } else {
      view!!.findViewById<FloatingActionButton>(R.id.fab).hide()
    }
  }

  private fun updateBookmark(bookmark: Boolean?) {
    // A null bookmark value is shown as not bookmarked.
    adapter?.setBookmarked(true == bookmark)
  }

  private fun showMore(expand: Boolean) {
    try {
      val toolbar = view!!.findViewById<ToolbarView>(R.id.toolbar)
      toolbar?.let {
        // Clearing first stops the expanded and collapsed menu items from piling up on each
        // switch.
        it.menu.clear()
        it.inflateMenu(if (expand) R.menu.menu_md_profile_expand else R.menu.menu_md_profile_collapse)
      }
    } catch (e: Exception) {
      e.printStackTrace()
    }
  }

  /**
   * A palette paints the background, a gradient behind the list and the collapsed scrim with its
   * dark muted colour; null uses DarkGrey and also gives the image view a gradient background.
   */
  private fun updateColor(paletteColor: PaletteExtractor.PaletteColor?) {
    try {
      paletteColor?.let {
        view!!.findViewById<ScrimInsetsFrameLayout>(R.id.background).setBackgroundColor(it.darkMutedColor)
        view!!.findViewById<RecyclerView>(R.id.recyclerView).background = GradientBackground.createDrawable(it.darkMutedColor)
        view!!.findViewById<CollapsingToolbarLayout>(R.id.collapsingToolbarLayout).setContentScrimColor(it.darkMutedColor)
      } ?: run {
        val defaultColor = getColor(R.color.DarkGrey)
        view!!.findViewById<ScrimInsetsFrameLayout>(R.id.background).setBackgroundColor(defaultColor)
        view!!.findViewById<ImageView>(R.id.imageView).background = GradientBackground.createDrawable(defaultColor) as Drawable
        view!!.findViewById<RecyclerView>(R.id.recyclerView).background = GradientBackground.createDrawable(defaultColor) as Drawable
        view!!.findViewById<CollapsingToolbarLayout>(R.id.collapsingToolbarLayout).setContentScrimColor(defaultColor)
      }
    } catch (e: Exception) {
      e.printStackTrace()
    }
  }

  /**
   * Grid Support
   */

  override fun getSpanCount(): Int {
    return if (isTablet) 4 else 3
  }

  override fun getSpanSizeLookup(): GridLayoutManager.SpanSizeLookup {
    return object : GridLayoutManager.SpanSizeLookup() {
      override fun getSpanSize(pos: Int): Int {
        // View types 7, 8, 9 and 10 take one cell each, so a phone row holds 3 of them; any other
        // type, or any position when the adapter is null, fills a whole row.
        val type = if ( adapter != null) adapter!!.getItemViewType(pos) else null
        if (type == 7 || type == 10 || type == 8 || type == 9) {
          return 1
        }
        return spanCount
      }
    }
  }

  /**
   * Reported as zero, used by the PaddingItemDecoration built below.
   */
  override fun getPaddingInDp(): Int {
    return 0
  }

  override fun getPaddingItemDecoration(): RecyclerView.ItemDecoration {
    return PaddingItemDecoration(context, this)
  }

  /**
   * Hands playback metadata changes to the adapter.
   */
  override fun onMetadataChanged(metadata: MediaMetadataCompat) {
    adapter?.onMetadataChanged(metadata)
  }

  /**
   * Profile adapter whose header is a follow header with a collect button; header taps go out
   * through bookmarkEvent.
   */
  class ArtistAdapter(context: Context, listCallback: ListCallback, gridCallback: GridCallback) : ProfileAdapter(context, listCallback, gridCallback) {

    /**
     * Mirrors the model's bookmark value and is only changed through setBookmarked.
     */
    private var isBookmarked: Boolean = false
    val bookmarkEvent: PublishSubject<Int> = PublishSubject.create()

    fun isBookmarked(): Boolean {
      return isBookmarked
    }

    fun setBookmarked(bookmarked: Boolean) {
      this.isBookmarked = bookmarked
      // The header sits at position 0, so rebinding it refreshes the collect button.
      notifyItemChanged(0)
    }

    override fun createHeader(parent: ViewGroup): BaseVH {
      return FollowHeaderVH(parent)
    }

    override fun onBindHeader(baseVH: BaseVH, position: Int) {
      if (baseVH is FollowHeaderVH) {
        baseVH.updateBookmark(isBookmarked)
        baseVH.collectButton.setOnClickListener {
          // The bang animation plays only when going from not bookmarked to bookmarked, but the
          // event fires on every tap; its value 0 carries nothing.
          if (!isBookmarked()) {
            baseVH.bang(baseVH.collectImageView)
          }
          bookmarkEvent.onNext(0)
        }
      }
    }
  }

  companion object {

    /**
     * The title is stored only when non-empty, so a null or empty name leaves the key absent from
     * the bundle.
     */
    fun newInstance(artistId: String, artistName: String?): ArtistFragment {
      val instance = ArtistFragment()

      val bundle = Bundle()
      bundle.putString("KEY_ARGS_REF_VALUE", artistId)
      if (!TextUtils.isEmpty(artistName)) {
        bundle.putString("KEY_ARGS_TITLE", artistName)
      }

      instance.arguments = bundle
      return instance
    }
  }
}
