/*
 * Shows a therapy screen that is either an intro tutorial or a scrolling list with an animated
 * header, drawn over a background image that pans sideways without end. onCreate gets the view
 * model, and onViewCreated sets up the list and the intro views, all fully transparent.
 * onActivityCreated then adds the listeners and observes the model. The viewStatus codes 0, 1 and
 * 2 go to switchView, list data goes to the adapter, and the background URL goes to the image
 * loader. The background pan starts only after an image load succeeds, and onPause stops it.
 */
package com.ralvolin.moov.fragment.therapy

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView

import com.ralvolin.moov.AnalyticsApp
import com.ralvolin.moov.MainActivity
import com.ralvolin.moov.R
import com.ralvolin.moov.adapter.BaseHeaderVH
import com.ralvolin.moov.adapter.model.BaseVM
import com.ralvolin.moov.audio.utils.MediaIDHelper
import com.ralvolin.moov.base.ga.ga
import com.ralvolin.moov.base.utils.LayoutUtil
import com.ralvolin.moov.core.event.GAEvent
import com.ralvolin.moov.core.view.ToolbarView
import com.ralvolin.moov.fragment.BaseFragment
import com.ralvolin.moov.fragment.adapter.HeaderImpl
import com.ralvolin.moov.fragment.adapter.LibraryAdapter
import com.squareup.picasso.Callback

import hk.norrezo.therapy.SmoothScrollLinearLayoutManager
import hk.norrezo.therapy.TherapyHeaderVH
import hk.norrezo.therapy.TherapyViewModel

class TherapyProfileFragment : BaseFragment(), HeaderImpl {

    private lateinit var model: TherapyViewModel

    private var isImageLoaded = false
    private var adapter: LibraryAdapter? = null
    /**
     * The highest header position animated so far. Starting at -1 lets the first bind at position
     * 0 animate.
     */
    private var lastAdapterPosition: Int = -1

    /**
     * Holds the current pan animator so stopBackgroundAnimation can cancel it before a new one
     * replaces it.
     */
    private var animator: ValueAnimator? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        model = ViewModelProviders.of(this, viewModelFactory)[TherapyViewModel::class.java]
        // init gets the fragment arguments once, each time the fragment is created.
        model.init(arguments)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_therapy_profile, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<RecyclerView>(R.id.recycler_view).apply {
            // The list starts invisible and is faded in by switchView(2).
            alpha = 0f
            setHasFixedSize(true)
            layoutManager = SmoothScrollLinearLayoutManager(context)
            adapter = LibraryAdapter.create().apply {
                // Registering the fragment as headerImpl means the adapter uses createHeader and
                // onBindHeader below for header rows.
                headerImpl = this@TherapyProfileFragment
            }.also {
                this@TherapyProfileFragment.adapter = it
            }
        }

        // The intro views start at alpha 0, so the staggered fades in switchView(0) begin from
        // invisible.
        view.findViewById<TextView>(R.id.intro_title).alpha = 0f
        view.findViewById<AppCompatImageView>(R.id.intro_image).alpha = 0f
        view.findViewById<TextView>(R.id.intro_text).alpha = 0f
        view.findViewById<FrameLayout>(R.id.intro_button).alpha = 0f
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        key("SPE", "SPE1000000006")

        with(view!!.findViewById<ToolbarView>(R.id.toolbar)) {
            setup(this)
        }
        AnalyticsApp.getInstance().setScreenName(fragmentIndex, getString(R.string.ga_therapy))

        val screenWidth = LayoutUtil.getDisplayMetrics(context).widthPixels
        // The images are three screens wide so the pan has room. For example, a 1080 px screen
        // gives 3240 px wide images.
        view!!.findViewById<AppCompatImageView>(R.id.background_1).layoutParams.width = screenWidth * 3
        view!!.findViewById<AppCompatImageView>(R.id.background_2).layoutParams.width = screenWidth * 3

        view!!.findViewById<RecyclerView>(R.id.recycler_view).addOnScrollListener(object : RecyclerView.OnScrollListener() {

            private var isFromUser: Boolean = false
            private var isScrollDown: Boolean = false

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

                when (newState) {
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        if (isFromUser) {
                            try {
                                // Compares the scroll offset with the height of the first attached
                                // child. With a 600 px child, stopping at 250 px while moving down
                                // snaps to position 1, but 0 or 700 does not.
                                val scrollYDistance = recyclerView.computeVerticalScrollOffset()
                                val view = recyclerView.getChildAt(0)
                                val height = view.measuredHeight
                                // Snap past the header when the user stops scrolling down inside it
                                if (isScrollDown && scrollYDistance in 1..height) {
                                    recyclerView.smoothScrollToPosition(1)
                                    isFromUser = false
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                        isFromUser = true
                    }
                    else -> {
                        // Do : nothing
                    }
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Only the latest dy counts, so the snap checks the direction of the final
                // movement before idle.
                isScrollDown = (dy > 0)
            }
        })

        // The tutorial exit button logs the click, marks the tutorial as read and asks the model
        // to leave it.
        view!!.findViewById<FrameLayout>(R.id.intro_button).setOnClickListener {
            AnalyticsApp.getInstance().ga("mt_tutorial", "click", "| music_therapy | tutorial")
            model.markTutorialReaded()
            model.exitTutorial()

        }


        observeEvent(model.viewStatus) {
            switchView(it)
        }

        observeEvent(model.list) {
            adapter?.submitList(it)
        }

        observeEvent(model.backgroundImage) {
            loadBackgroundImageAndStartAnimation(it)
        }

        // Profile events from the list rows go straight to navigation.
        adapter?.let { adapter ->
            subscribeEvent(adapter.getProfileEvent()) {
                navigation.goTo(it)
            }
        }
    }

    private fun loadBackgroundImageAndStartAnimation(url: String) {
        // A blank URL leaves the background empty, and a failed load is ignored, so the pan never
        // starts. background_2 gets the same URL only after background_1 succeeds.
        if (url.isNotBlank()) {
            picasso.load(url).into(view!!.findViewById<AppCompatImageView>(R.id.background_1), object : Callback {
                override fun onSuccess() {
                    try {
                        picasso.load(url).into(view!!.findViewById<AppCompatImageView>(R.id.background_2))
                        isImageLoaded = true
                        startBackgroundAnimation()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                override fun onError(e: Exception?) {}
            })
        }
    }

    override fun onPause() {
        super.onPause()
        // startBackgroundAnimation is called only from the image load callback, so the pan does
        // not resume after a pause unless a new background image arrives.
        stopBackgroundAnimation()
    }

    //region ### HeaderImpl methods ###
    override fun createHeader(parent: ViewGroup): BaseHeaderVH {
        // Every header row this adapter asks for is a TherapyHeaderVH.
        return TherapyHeaderVH(parent)
    }

    /**
     * Clears any animation left on a reused holder and binds the data when it has the matching VM
     * type. The entrance animation plays only when a position is greater than any animated before.
     * For example, binding 0 after -1 animates and stores 0, but binding 0 again does not.
     */
    override fun onBindHeader(holder: BaseHeaderVH, vm: BaseVM, position: Int) {
        (holder as? TherapyHeaderVH)?.also { vh ->
            vh.clearAnimation()
            (vm as? TherapyHeaderVH.VM)?.let {
                vh.bindVM(it)
            }

            if (position > lastAdapterPosition) {
                vh.startAnimation()
                lastAdapterPosition = vh.adapterPosition
            }

            vh.button.setOnClickListener {
                try {
                    // The header button scrolls the list to adapter position 1.
                    view!!.findViewById<RecyclerView>(R.id.recycler_view).smoothScrollToPosition(1)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            vh.callback = object : TherapyHeaderVH.Callback {
                override fun onClick(moduleType: String, moduleId: String, name: String) {
                    // Opens the module chosen in the header, using the type and id from the
                    // callback, then logs the click with the module name.
                    navigation.goToModuleDetail("MT", "", moduleType, moduleId, null)
                    GAEvent.post("mt_home", "click", "/music_therapy_p2/$name")
                }
            }
        }
    }
    //endregion

    private fun switchView(type: Int) {

        // Any status other than 0, 1 or 2 is ignored.
        if (type != 2
                && type != 0
                && type != 1) {
            return
        }

        try {

            when (type) {
                // Show the intro tutorial and play the audio guide
                0 -> {

                    // observeEvent is called again each time status 0 arrives. Each audio guide
                    // URL is played only when the host is MainActivity.
                    observeEvent(model.audioGuide) {
                        val bundle = Bundle().apply {
                            putString("url", it)
                        }
                        (activity as? MainActivity)?.playFromMediaId(MediaIDHelper.audioGuide(), bundle)
                    }

                    view!!.findViewById<ConstraintLayout>(R.id.intro_container).visibility = View.VISIBLE
                    view!!.findViewById<RecyclerView>(R.id.recycler_view).visibility = View.GONE

                    // The title fades in at once, then the image at 1 s, the text at 2 s and the
                    // button at 3 s. Each fade lasts 1 s, so the whole intro appears over 4 s.
                    ObjectAnimator.ofFloat(view!!.findViewById<TextView>(R.id.intro_title), "alpha", 0f, 1f).apply {
                        duration = 1000L
                        start()
                    }.start()

                    ObjectAnimator.ofFloat(view!!.findViewById<AppCompatImageView>(R.id.intro_image), "alpha", 0f, 1f).apply {
                        duration = 1000L
                        startDelay = 1000L
                    }.start()

                    ObjectAnimator.ofFloat(view!!.findViewById<TextView>(R.id.intro_text), "alpha", 0f, 1f).apply {
                        duration = 1000L
                        startDelay = 2000L
                    }.start()

                    ObjectAnimator.ofFloat(view!!.findViewById<FrameLayout>(R.id.intro_button), "alpha", 0f, 1f).apply {
                        duration = 1000L
                        startDelay = 3000L
                    }.start()
                }

                // Fade out the intro, then switch to the main list
                1 -> {
                    // enterMain runs from onAnimationEnd, after the intro has faded. Android also
                    // calls onAnimationEnd when an animator is cancelled.
                    ObjectAnimator.ofFloat(view!!.findViewById<ConstraintLayout>(R.id.intro_container), "alpha", 1f, 0f).apply {
                        duration = 1000L
                        addListener(object : Animator.AnimatorListener {
                            override fun onAnimationRepeat(animation: Animator?) {}

                            override fun onAnimationEnd(animation: Animator?) {
                                model.enterMain()
                            }

                            override fun onAnimationCancel(animation: Animator?) {}

                            override fun onAnimationStart(animation: Animator?) {}
                        })
                    }.start()
                }

                // Hide the intro and fade in the main list
                2 -> {
                    view!!.findViewById<ConstraintLayout>(R.id.intro_container).visibility = View.GONE
                    view!!.findViewById<RecyclerView>(R.id.recycler_view).visibility = View.VISIBLE

                    // The list fades from 0 to 1 over one second after it becomes visible.
                    ObjectAnimator.ofFloat(view!!.findViewById<RecyclerView>(R.id.recycler_view), "alpha", 0f, 1f).apply {
                        duration = 1000L
                    }.start()
                }
            }
        } catch (e: Exception) {
            // A null view after it is destroyed makes view!! throw; this logs it instead.
            e.printStackTrace()
        }
    }

    private fun startBackgroundAnimation() {
        try {
            // Stopping first ensures only one animator moves the backgrounds.
            stopBackgroundAnimation()

            // The value runs from 1 to 0 every 45 s. background_1 sits at width×v and background_2
            // sits one width to its left, overlapping it by 1 px. With a width of 3240 and v at
            // 0.5, they are at 1620 and -1619. At the restart, background_2 moves from -3239 to 1,
            // where background_1 just was. Both show the same image, so the loop looks seamless.
            this.animator = ValueAnimator.ofFloat(1f, 0f).apply {
                repeatCount = ValueAnimator.INFINITE
                interpolator = LinearInterpolator()
                duration = 45000L
                addUpdateListener {
                    try {
                        val v = it.animatedValue as Float
                        val translationWidth = view!!.findViewById<AppCompatImageView>(R.id.background_1).width * v
                        view!!.findViewById<AppCompatImageView>(R.id.background_1).translationX = translationWidth
                        view!!.findViewById<AppCompatImageView>(R.id.background_2).translationX = translationWidth - view!!.findViewById<AppCompatImageView>(R.id.background_1).width + 1
                    } catch (e: Exception) {
                        e.printStackTrace()
                        // After an error, the listener detaches itself and the animator cancels so
                        // the failure does not repeat every frame.
                        removeAllUpdateListeners()
                        cancel()
                    }
                }
            }

            this.animator?.start()

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun stopBackgroundAnimation() {
        // Listeners are removed before cancel so no further update touches the views. The animator
        // reference is kept after this.
        animator?.removeAllUpdateListeners()
        animator?.cancel()
    }
}
