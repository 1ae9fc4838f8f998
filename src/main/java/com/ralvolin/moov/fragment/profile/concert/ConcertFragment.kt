/*
 * Shows a concert profile: a collapsing header with title, cover image and artist, a colour-tinted
 * background, and a RecyclerView grid of modules below. The ConcertViewModel is obtained in
 * onCreate and given the fragment arguments. onViewCreated builds the toolbar, grid layout and
 * ConcertAdapter. onActivityCreated then binds the model's LiveData to the update methods and
 * subscribes to the adapter's bookmark and module events, so the adapter must already exist by
 * then. Bookmarking loops from the header button to the model and back through the bookmark
 * LiveData into the adapter.
 */
package com.ralvolin.moov.fragment.profile.concert

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProvider
import android.arch.lifecycle.ViewModelProviders
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.support.design.widget.CollapsingToolbarLayout
import android.support.design.widget.CoordinatorLayout
import android.support.v4.content.ContextCompat
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import com.ralvolin.moov.R
import com.ralvolin.moov.base.model.Content
import com.ralvolin.moov.base.model.Module
import com.ralvolin.moov.base.model.Person
import com.ralvolin.moov.common.utils.GradientBackground
import com.ralvolin.moov.common.utils.PaletteExtractor
import com.ralvolin.moov.core.holder.BaseVH
import com.ralvolin.moov.core.holder.callback.GridCallback
import com.ralvolin.moov.core.holder.callback.ListCallback
import com.ralvolin.moov.core.holder.model.BaseVM
import com.ralvolin.moov.core.utils.RxBus
import com.ralvolin.moov.core.view.ToolbarView
import com.ralvolin.moov.core.view.blocker.BlockerView
import com.ralvolin.moov.core.view.transformation.Circular
import com.ralvolin.moov.fragment.BaseFragment
import com.ralvolin.moov.fragment.GridSupport
import com.ralvolin.moov.fragment.PaddingItemDecoration
import com.ralvolin.moov.fragment.landing.LandingFragment
import com.ralvolin.moov.fragment.profile.ProfileAdapter
import com.ralvolin.moov.fragment.profile.createBlockerView
import com.ralvolin.moov.fragment.profile.dividerItemDecoration
import com.ralvolin.moov.fragment.profile.gridClick
import com.ralvolin.moov.fragment.profile.setupProfileRecyclerView
import com.ralvolin.moov.fragment.profile.view.CollectHeaderVH
import com.ralvolin.moov.ga.GA_Engagement
import com.ralvolin.moov.ga.GA_Explore
import com.ralvolin.moov.ga.GA_ScreenView
import com.ralvolin.moov.utils.picasso.PicassoUtil
import android.widget.ImageView
import com.squareup.picasso.Picasso

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

import rx.subjects.PublishSubject

class ConcertFragment : BaseFragment(), GridSupport {

    companion object {

        /**
         * The bundle built here is what onCreate passes to model.init, so the keys must match the
         * ones the model reads.
         */
        fun newInstance(profileId: String, autoPlay: Boolean) = ConcertFragment().apply {
            arguments = Bundle().apply {
                putString("KEY_ARGS_REF_VALUE", profileId)
                putBoolean("KEY_ARGS_REF_AUTO_PLAY", autoPlay)
            }
        }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var picasso: Picasso

    @Inject
    lateinit var rxBus: RxBus

    private lateinit var model: ConcertViewModel
    private var adapter: ConcertAdapter? = null
    /**
     * Guards the screen-view report so it is sent at most once per fragment instance, on the first
     * non-empty title.
     */
    private var sendGA: Boolean = false

    override fun onAttach(context: Context?) {
        // Injection runs before super.onAttach so viewModelFactory, picasso and rxBus are set
        // before any later callback touches them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Scoping the model to this fragment lets it outlive view recreation; init still runs on
        // every onCreate with the same arguments.
        model = ViewModelProviders.of(this, viewModelFactory).get(ConcertViewModel::class.java)
        model.init(arguments)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_concert, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        model.menuChange(rxBus)

        view.findViewById<ToolbarView>(R.id.toolbar).apply {

            // The root fragment gets a different toolbar style from a fragment pushed on top of
            // another.
            setStyle(if (isRootFragment()) 7 else 6)
            // Clearing first leaves only the items from menu_md_profile_expand on the toolbar.
            menu.clear()
            inflateMenu(R.menu.menu_md_profile_expand)
        }

        view.findViewById<CollapsingToolbarLayout>(R.id.collapsingToolbarLayout).apply {

            // The expanded title is hidden because titleTextView shows the title in that state;
            // the toolbar title appears only once collapsed.
            setExpandedTitleColor(Color.TRANSPARENT)
            setCollapsedTitleTextColor(getColor(R.color.White))
        }

        // The span lookup asks the adapter for view types only when layout happens, so it is fine
        // that the adapter is created further down.
        val gridLayoutManager = GridLayoutManager(context, spanCount).apply { spanSizeLookup = this@ConcertFragment.getSpanSizeLookup() }

        view.findViewById<RecyclerView>(R.id.recyclerView).setupProfileRecyclerView(
            gridLayoutManager,
            getPaddingItemDecoration(),
            context!!.dividerItemDecoration(true)
        )

        // activity!! requires the fragment to be attached, which holds during onViewCreated.
        adapter = ConcertAdapter(activity!!,
            object : ListCallback {
                override fun onPlay(mediaId: String) {
                    play(mediaId)
                }

                override fun onStar(refType: String, refValue: String, remove: Boolean) {
                    star(refType, refValue, remove)
                }

                override fun onMore(content: Content, position: Int) {
                    showMore(content, position)
                }
            },
            object : GridCallback {
                override fun onGridClick(refType: String, refValue: String, view: View?, transitionName: String?, image: String?) {
                    gridClick(this@ConcertFragment, refType, refValue, view, transitionName, image)
                }

                override fun onPlay(mediaId: String) {
                    play(mediaId)
                }
            }).also {

            view.findViewById<RecyclerView>(R.id.recyclerView).adapter = it
        }

        // Sets the DarkGrey default so the header and list have a background before any palette
        // colour arrives.
        updateColor(null)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        with(model) {
            // Observers are bound to the view's lifecycle, so a recreated view does not add a
            // second set; every update method uses view!! and relies on being called only while
            // a view exists.
            title.observe(viewLifecycleOwner, Observer { updateTitle(it) })
            image.observe(viewLifecycleOwner, Observer { updateImage(it) })
            artist.observe(viewLifecycleOwner, Observer { updateArtist(it) })
            color.observe(viewLifecycleOwner, Observer { updateColor(it) })
            list.observe(viewLifecycleOwner, Observer { updateList(it) })
            bookmark.observe(viewLifecycleOwner, Observer { updateBookmark(it) })
            loadStatus.observe(viewLifecycleOwner, Observer { updateLoadStatus(it) })
        }

        // Passes the same tag that every Picasso load in this fragment uses, so all its image
        // requests fall under this listener.
        view!!.findViewById<RecyclerView>(R.id.recyclerView).addOnScrollListener(PicassoUtil.pauseListener(picasso, "PICASSO_TAG"))

        view!!.findViewById<ToolbarView>(R.id.toolbar)?.apply {

            setNavigationOnClickListener { _ -> onBackPress() }
            // Returning true marks the click handled; every menu item leads to the same model.more
            // call.
            setOnMenuItemClickListener {

                model.more(activity)
                GA_Explore("click_more", "concert")

                true
            }
        }

        view!!.findViewById<ImageView>(R.id.artistImageView).setOnClickListener { model.goToArtist(activity) }
        view!!.findViewById<TextView>(R.id.artistTextView).setOnClickListener { model.goToArtist(activity) }

        // The emitted value is ignored; each click just asks the model to toggle the bookmark.
        // Errors are only printed, and the stream is tied to the lifecycle through
        // bindToLifecycle.
        adapter?.bookmarkEvent?.compose(bindToLifecycle<Int>())?.subscribe({

            model.bookmark(activity)
            GA_Engagement("star_concert", GA_ScreenView())

        }, Throwable::printStackTrace)

        adapter?.moduleEvent?.compose(bindToLifecycle<Module>())?.subscribe({

            // "PCO" matches the suffix used in the screen-view name in updateTitle.
            goToModuleDetail("PCO", model.refValue, it, model.image.value)

        }, Throwable::printStackTrace)
    }

    override fun onDestroyView() {

        // Detaching lets the RecyclerView release its view holders; the adapter field keeps the
        // old instance until the next onViewCreated replaces it.
        view!!.findViewById<RecyclerView>(R.id.recyclerView).adapter = null
        super.onDestroyView()
    }

    /**
     * Three columns on phones, four on tablets.
     */
    override fun getSpanCount() = if (isTablet()) 4 else 3

    override fun getSpanSizeLookup() = object : GridLayoutManager.SpanSizeLookup() {

        // grid item types take a single column, everything else fills the row
        override fun getSpanSize(position: Int): Int {

            // While the adapter is null, viewType is null and falls to the full-width branch.
            // Example: on a tablet, type 8 takes 1 of 4 spans, so four such items share a row.
            val viewType = adapter?.getItemViewType(position)

            return when(viewType) {
                7 -> 1
                10 -> 1
                8 -> 1
                9 -> 1
                else -> spanCount
            }
        }
    }

    /**
     * The decoration receives this fragment, whose getPaddingInDp returns 0.
     */
    override fun getPaddingItemDecoration(): RecyclerView.ItemDecoration = PaddingItemDecoration(context, this)

    override fun getPaddingInDp() = 0

    // 0 = loading, 1 = loaded, 2 = error
    private fun updateLoadStatus(status: Int?) {

        // Null or any other value leaves the current UI as it is.
        when (status) {
            1 -> {
                loading(false)
                dismissError()
            }
            0 -> loading(true)
            2 -> {
                loading(false)
                showError()
            }
        }
    }

    private fun showError() {

        // The content is hidden before the blocker is built; if createBlockerView returns null,
        // the content simply stays hidden.
        view!!.findViewById<CoordinatorLayout>(R.id.contentContainer).visibility = View.GONE
        createBlockerView(this, model.error)?.also { view ->

            view.setListener(object : BlockerView.Listener {

                override fun onBackClick() = this@ConcertFragment.onBackPress()

                // Retry is handled by forcing a reload; the resulting load status then decides
                // whether this blocker is dismissed.
                override fun onRetryClick() = model.forceLoad()

                override fun onHomeClick() = toFragment(LandingFragment.newInstance(), true)

                override fun toggleOfflineMode(enable: Boolean) {

                    // The offline mode is switched before reloading so the reload runs in the new
                    // mode.
                    switchOfflineMode(enable)
                    model.forceLoad()
                }
            })

            this@ConcertFragment.view!!.findViewById<FrameLayout>(R.id.blockerViewContainer).also {

                // Any previous blocker is removed first so the container never holds two.
                dismissBlockerView(it)
                showBlockerView(view, it)
            }
        }
    }

    private fun dismissError() {

        // Reverses showError: the content becomes visible again and the blocker container is
        // emptied.
        view!!.findViewById<CoordinatorLayout>(R.id.contentContainer).visibility = View.VISIBLE
        view!!.findViewById<FrameLayout>(R.id.blockerViewContainer).also {

            dismissBlockerView(it)
        }
    }

    private fun updateTitle(title: String?) {

        view!!.findViewById<ToolbarView>(R.id.toolbar).setTitle(title)
        view!!.findViewById<TextView>(R.id.titleTextView).text = title

        // Example: the title arrives as null, then as "Live"; the null is skipped, "Live(PCO)" is
        // reported once, and later title changes send nothing.
        if(!sendGA && !TextUtils.isEmpty(title)) {
            sendGA = true

            GA_ScreenView(getFragmentIndex(), title + "(PCO)")
        }
    }

    private fun updateImage(image: String?) {

        view!!.findViewById<ImageView>(R.id.imageView).apply {

            // A null or empty URL never reaches Picasso; the placeholder is set directly.
            if(image.isNullOrEmpty()) {

                setImageResource(R.drawable.placeholder_album_dark)
            } else {

                picasso
                    .load(image)
                    .placeholder(R.drawable.placeholder_album_dark)
                    .centerCrop()
                    .fit()
                    .tag("PICASSO_TAG")
                    .into(this)
            }
        }
    }

    private fun updateArtist(artist: List<Person>?) {

        // INVISIBLE rather than GONE keeps the artist row's space in the header layout.
        if (artist.isNullOrEmpty()) {

            view!!.findViewById<TextView>(R.id.artistTextView).visibility = View.INVISIBLE
            view!!.findViewById<ImageView>(R.id.artistImageView).visibility = View.INVISIBLE
        } else {
            view!!.findViewById<TextView>(R.id.artistTextView).visibility = View.VISIBLE
            view!!.findViewById<ImageView>(R.id.artistImageView).visibility = View.VISIBLE
            // With more than one artist, a generic label and a multi-artist icon replace any
            // single name or photo.
            if (artist.size > 1) {

                view!!.findViewById<TextView>(R.id.artistTextView).setText(R.string.profile_relative_singer)
                view!!.findViewById<ImageView>(R.id.artistImageView).setImageResource(R.drawable.btn_general_artist_mutli)
            } else {
                with(artist.first()) {

                    view!!.findViewById<TextView>(R.id.artistTextView).text = name
                    // An empty string is turned into null because Picasso rejects an empty path,
                    // while a null path just shows the placeholder.
                    picasso.load(if (image.isNullOrEmpty()) null else image)
                        .transform(Circular())
                        .centerCrop()
                        .fit()
                        .placeholder(R.drawable.btn_general_artist_single)
                        .tag("PICASSO_TAG")
                        .into(view!!.findViewById<ImageView>(R.id.artistImageView))
                }
            }
        }
    }

    private fun updateList(list: List<BaseVM>?) {

        adapter?.setItems(list)
    }

    private fun updateColor(color: PaletteExtractor.PaletteColor?) {

        // Any exception here, for example from a missing context or view, is printed and the
        // current background stays.
        try {
            if (color == null) {

                ContextCompat.getColor(context!!, R.color.DarkGrey).also {

                    view!!.findViewById<View>(R.id.background).background = GradientBackground.createDrawable(it)
                    view!!.findViewById<RecyclerView>(R.id.recyclerView).background = GradientBackground.createDrawable(it)
                    view!!.findViewById<CollapsingToolbarLayout>(R.id.collapsingToolbarLayout).setContentScrimColor(it)
                }
            } else {

                // The palette's dark muted colour is used for the header, the list and the
                // collapsed toolbar scrim alike.
                view!!.findViewById<View>(R.id.background).background = GradientBackground.createDrawable(color.darkMutedColor)
                view!!.findViewById<RecyclerView>(R.id.recyclerView).background = GradientBackground.createDrawable(color.darkMutedColor)
                view!!.findViewById<CollapsingToolbarLayout>(R.id.collapsingToolbarLayout).setContentScrimColor(color.darkMutedColor)
            }
        } catch (e: Exception) {

            e.printStackTrace()
        }
    }

    private fun updateBookmark(bookmarked: Boolean?) {

        // Null is treated as not bookmarked.
        adapter?.setBookmarked(bookmarked == true)
    }

    /**
     * Extends ProfileAdapter with a CollectHeaderVH header and holds the bookmark state it shows.
     * The fragment pushes that state in through setBookmarked, and the header button reports
     * clicks out through bookmarkEvent.
     */
    class ConcertAdapter(context: Context, listCallback: ListCallback, gridCallback: GridCallback) : ProfileAdapter(context, listCallback, gridCallback) {

        private var isBookmarked: Boolean = false
        /**
         * Emits 0 on every collect-button click; subscribers use only the fact that a click
         * happened.
         */
        val bookmarkEvent: PublishSubject<Int> = PublishSubject.create()

        fun setBookmarked(bookmarked: Boolean) {
            isBookmarked = bookmarked

            // Position 0 is the header, so only it is rebound to show the new state.
            notifyItemChanged(0)
        }

        fun isBookmarked() = isBookmarked

        override fun createHeader(parent: ViewGroup): BaseVH? = CollectHeaderVH(parent)

        override fun onBindHeader(holder: BaseVH, position: Int) {
            if (holder is CollectHeaderVH) {

                holder.updateBookmark(isBookmarked())
                holder.collectButton.setOnClickListener {

                    // isBookmarked is still the state from before the click, so the animation
                    // plays only when adding a bookmark. The actual toggle comes back later
                    // through the model's bookmark LiveData and setBookmarked.
                    if (!isBookmarked()) {

                        holder.bang(holder.collectImageView)
                    }

                    bookmarkEvent.onNext(0)
                }
            }
        }
    }
}
