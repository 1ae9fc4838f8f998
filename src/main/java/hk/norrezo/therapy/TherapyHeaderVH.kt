/*
 * Binds a therapy profile to a list header that shows a cover title, a date indicator built from
 * the profile's usages, and up to six tappable cover module tiles inside a horizontal scroll view.
 * A tap on a tile is forwarded to the optional callback with the module's type, id and name.
 * startAnimation fades in the title, the indicator and the scroll view one after another, then
 * slowly scrolls the tiles sideways. clearAnimation cancels whichever of those four animators are
 * still running. The animators are kept in fields so both methods share them, and clearAnimation
 * does nothing until startAnimation has created them.
 */
package hk.norrezo.therapy

import android.animation.ObjectAnimator
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView

import com.ralvolin.moov.adapter.BaseHeaderVH
import com.ralvolin.moov.adapter.model.BaseVM
import com.ralvolin.moov.base.utils.bindView
import com.ralvolin.moov.network.api.therapy.model.TherapyProfile

import hk.norrezo.therapy.view.TherapyDateIndicator

class TherapyHeaderVH(parent: ViewGroup) : BaseHeaderVH(R.layout.view_holder_therapy_header, parent) {
    /**
     * The callback is read at tap time, so it may be set or replaced after binding.
     */
    var callback: Callback? = null

    val button: ImageButton by bindView(R.id.view_holder_therapy_header_button)
    private val titleView: TextView by bindView(R.id.view_holder_therapy_header_title)
    private val dateIndicator: TherapyDateIndicator by bindView(R.id.view_holder_therapy_header_date_indicator)

    private val horizontalScrollView: HorizontalScrollView by bindView(R.id.view_holder_therapy_header_scroll_view)
    private val grid1: View by bindView(R.id.view_holder_therapy_header_grid_1)
    private val grid2: View by bindView(R.id.view_holder_therapy_header_grid_2)
    private val grid3: View by bindView(R.id.view_holder_therapy_header_grid_3)
    private val grid4: View by bindView(R.id.view_holder_therapy_header_grid_4)
    private val grid5: View by bindView(R.id.view_holder_therapy_header_grid_5)
    private val grid6: View by bindView(R.id.view_holder_therapy_header_grid_6)

    private var fadeInTitle: ObjectAnimator? = null
    private var fadeInDateIndicator: ObjectAnimator? = null
    private var fadeInScrollView: ObjectAnimator? = null
    /**
     * Kept in a field so that a touch on the scroll view, or clearAnimation, can stop the tile
     * scroll partway through.
     */
    private var autoScroll: ObjectAnimator? = null

    fun bindVM(vm: VM) {
        // A null profile leaves every view as it was, and a null usages list reaches the date
        // indicator as null nodes.
        if (vm.profile != null) {
            this.titleView.text = vm.profile.coverTitle
            this.dateIndicator.setTitle(vm.profile.stepTitle)
            val nodes = vm.profile.usages?.map { TherapyDateIndicator.Node(it.text, it.flag) }
            this.dateIndicator.setNodes(nodes)
            this.dateIndicator.invalidate()
            // Only the first six modules reach a tile and any extra modules are ignored; tiles
            // beyond a shorter list keep their earlier content.
            vm.profile.coverModules?.forEachIndexed { i, coverModule ->
                when (i) {
                    0 -> bindCoverModule(grid1, coverModule)
                    1 -> bindCoverModule(grid2, coverModule)
                    2 -> bindCoverModule(grid3, coverModule)
                    3 -> bindCoverModule(grid4, coverModule)
                    4 -> bindCoverModule(grid5, coverModule)
                    5 -> bindCoverModule(grid6, coverModule)
                }
            }
        }
    }

    private fun bindCoverModule(view: View, coverModule: TherapyProfile.CoverModule) {
        val imageView: ImageView = view.findViewById(R.id.view_holder_therapy_header_grid_image)
        // A blank thumbnail skips loading, so the image view keeps whatever it showed before.
        if (!coverModule.thumbnail.isBlank()) {
            picasso.load(coverModule.thumbnail).centerInside().fit().into(imageView)
        }

        val textView: TextView = view.findViewById(R.id.view_holder_therapy_header_grid_text)
        textView.text = coverModule.name

        view.setOnClickListener {
            // Exceptions thrown by the callback are printed and swallowed, so a tap never passes
            // them on.
            try {
                callback?.onClick(coverModule.moduleType, coverModule.moduleId, coverModule.name)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun startAnimation() {
        // Resetting alpha and scroll first makes a repeated call restart from a hidden, unscrolled
        // state.
        titleView.alpha = 0.0f
        dateIndicator.alpha = 0.0f
        horizontalScrollView.alpha = 0.0f
        horizontalScrollView.scrollX = 0

        // With one second as the unit, the title fades in over 0–1 s, the indicator over 1–2 s and
        // the scroll view over 2–3 s, then scrollX moves from 0 to 560 over 3–23 s.
        val duration = 1000L
        fadeInTitle = ObjectAnimator.ofFloat(titleView, "alpha", 0.0f, 1.0f).apply { this.duration = 1 * duration; this.start() }
        fadeInDateIndicator = ObjectAnimator.ofFloat(dateIndicator, "alpha", 0.0f, 1.0f).apply { this.startDelay = 1 * duration; this.duration = 1 * duration; this.start() }
        fadeInScrollView = ObjectAnimator.ofFloat(horizontalScrollView, "alpha", 0.0f, 1.0f).apply { this.startDelay = 2 * duration; this.duration = 1 * duration; this.start() }
        autoScroll = ObjectAnimator.ofInt(horizontalScrollView, "scrollX", 560).apply { this.startDelay = 3 * duration; this.duration = 20 * duration; this.start() }
        // Any touch on the scroll view stops the automatic scrolling
        horizontalScrollView.setOnTouchListener { view, e ->
            autoScroll?.let {
                if (it.isRunning) {
                    it.cancel()
                }
            }
            // Returning false leaves the touch to the scroll view, so manual scrolling still works
            // after the auto-scroll is cancelled.
            false
        }
    }

    fun clearAnimation() {
        fadeInTitle?.let { if (it.isRunning) { it.cancel() } }
        fadeInDateIndicator?.let { if (it.isRunning) { it.cancel() } }
        fadeInScrollView?.let { if (it.isRunning) { it.cancel() } }
        autoScroll?.let { if (it.isRunning) { it.cancel() } }
    }

    data class VM(
            val profile: TherapyProfile?
    ) : BaseVM() {
        init {
            viewType = 503
        }
    }

    interface Callback {
        fun onClick(moduleType: String, moduleId: String, name: String)
    }
}
