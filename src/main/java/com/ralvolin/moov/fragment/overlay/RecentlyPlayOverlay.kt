/*
 * Shows a tutorial popup that points at a screen position and offers skip and edit choices whose
 * wording depends on whether a nickname is set. The supplied point is shifted right by 50 pixels
 * and clamped into the target. resetInitialLayout places the arrow and popup from that target and
 * fills in the text, and the show and dismiss animations fade the popup container in and out.
 * Skipping swaps the message and buttons for an image chosen by language and lets a tap on the
 * overlay dismiss it. Editing dismisses at once through the listener and emits 0 on clickEvent.
 */
package com.ralvolin.moov.fragment.overlay

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Point
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView

import com.ralvolin.moov.R
import com.ralvolin.moov.base.utils.LayoutUtil
import com.ralvolin.moov.base.view.overlay.OverlayView
import com.ralvolin.moov.ga.GA_ProfileEditDialog

import rx.subjects.PublishSubject

class RecentlyPlayOverlay @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, point: Point = Point(0, 0)) : FrameLayout(context, attrs), OverlayView {

    constructor(context: Context, point: Point) : this(context, null, point)

    /**
     * Arrow width in pixels, converted once in init from 23dp; half of it is used to centre the
     * pointer on the target x.
     */
    private val arrowWidthSize : Int

    var listener: OverlayView.Listener? = null

    /**
     * Neither coordinate can go below 0: a point of (-80, 10) gives (0, 10), and (100, 10) gives
     * (150, 10).
     */
    private val target = Point(Math.max(0, point.x  + 50), Math.max(0, point.y))

    /**
     * Stays false until skip() runs, so taps on the overlay background are ignored before then.
     */
    var allowDismiss = false
    var nickname: String = ""
    /**
     * In skip(), true shows skipMessageEng and false shows skipMessageChi.
     */
    var language: Boolean = true

    /**
     * Emits 0 when the edit button is tapped, right after the listener is told to dismiss.
     */
    val clickEvent = PublishSubject.create<Int>()

    init {
        inflate(context, R.layout.view_overlay_recently_play, this)

        arrowWidthSize = LayoutUtil.convertDp2Pixel(context, 23f)

        // Skip button
        skipButton.setOnClickListener {
            skip()
            // The label passed depends on whether a nickname was set at the moment of the tap.
            if (TextUtils.isEmpty(nickname)) {
                GA_ProfileEditDialog(
                    "Click Button",
                    "Skip | Without Name"
                )
            } else {
                GA_ProfileEditDialog(
                    "Click Button",
                    "Skip | With Name"
                )
            }
        }

        editButton.setOnClickListener {
            listener?.onDismiss()
            clickEvent.onNext(0)
            if (TextUtils.isEmpty(nickname)) {
                GA_ProfileEditDialog(
                    "Click Button",
                    "Edit | Without Name"
                )
            } else {
                GA_ProfileEditDialog(
                    "Click Button",
                    "Edit | With Name"
                )
            }
        }

        setOnClickListener {
            if (allowDismiss) {
                listener?.onDismiss()
            }
        }
    }

    override fun resetInitialLayout() {
        // Centres the arrow on the target: with a target x of 200 and a 46-pixel arrow, the
        // pointer sits at x = 177.
        pointer.x = pointingPosition.x - arrowWidthSize * 0.5f
        val params = root.layoutParams as LayoutParams
        // The popup starts 40 pixels below the target y, and its alpha is zeroed so the fade-in
        // begins from invisible.
        params.setMargins(0, pointingPosition.y + 40, 0, 0)
        root.layoutParams = params
        popupContainer.alpha = 0f

        // An empty nickname selects the first message and skip label; otherwise the second message
        // is formatted with the nickname.
        if (TextUtils.isEmpty(nickname)) {
            textView.setText(R.string.recently_play_tutorial_message_1)
        } else {
            textView.text = textView.context.getString(R.string.recently_play_tutorial_message_2, nickname)
        }
        skipText.setText(
            if (TextUtils.isEmpty(nickname))
                R.string.recently_play_tutorial_skip_button_1
            else
                R.string.recently_play_tutorial_skip_button_2
        )
    }

    override fun getShowAnimation(): AnimatorSet {
        return AnimatorSet().apply {
            play(fadeInAnimator(popupContainer, 300))
        }
    }
    override fun getDismissAnimation(): AnimatorSet {
        return AnimatorSet().apply {
            play(fadeOutAnimator(popupContainer, 300))
        }
    }

    override fun getPointingPosition(): Point {
        return target
    }

    /**
     * Each of these getters calls findViewById on every access rather than keeping the view.
     */
    private val root: LinearLayout get() = findViewById<LinearLayout>(hk.norrezo.therapy.R.id.root)
    private val pointer: View get() = findViewById<View>(R.id.pointer)
    private val popupContainer: LinearLayout get() = findViewById<LinearLayout>(R.id.popup_container)
    private val textView: TextView get() = findViewById<TextView>(R.id.text)
    private val skipButton: View get() = findViewById<View>(R.id.skip_button)
    private val skipText: TextView get() = findViewById<TextView>(R.id.skip_text)
    private val editButton: View get() = findViewById<View>(R.id.edit_button)
    private val skipMessageEng: AppCompatImageView get() = findViewById<AppCompatImageView>(R.id.skip_message_eng)
    private val skipMessageChi: AppCompatImageView get() = findViewById<AppCompatImageView>(R.id.skip_message_chi)

    private fun fadeInAnimator(v: View, duration: Int): ObjectAnimator {
        return ObjectAnimator.ofFloat(v, "alpha", 0f, 1f).apply {
            setDuration(duration.toLong())
        }
    }

    private fun fadeOutAnimator(v: View, duration: Int, delay: Int = 0): ObjectAnimator {
        // Given one value, the animator runs from the view's current alpha to 0, so the fade-out
        // also works after a fade-in that was cut short.
        return ObjectAnimator.ofFloat(v, "alpha", 0f).apply {
            setDuration(duration.toLong())
            startDelay = delay.toLong()
        }
    }

    /**
     * Does not call the listener; it only switches the popup to its final image and lets a later
     * tap on the overlay dismiss it.
     */
    fun skip() {
        allowDismiss = true
        if (language) {
            skipMessageEng.visibility = View.VISIBLE
        } else {
            skipMessageChi.visibility = View.VISIBLE
        }
        textView.visibility = View.GONE
        skipButton.visibility = View.GONE
        editButton.visibility = View.GONE
    }
}
