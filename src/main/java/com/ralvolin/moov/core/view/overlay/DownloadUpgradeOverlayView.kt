/*
 * Shows an overlay that points at a screen position with a pulsing tap marker and a popup placed
 * above it. The constructor inflates the layout, derives the pointing position, draws the tick
 * path and makes a tap on the overlay dismiss it. Callers run resetInitialLayout to hide and place
 * the parts, then play getShowAnimation, and later getDismissAnimation. Taps turn off clicks on
 * the tap point and close button, then report onDismiss to the listener.
 */
package com.ralvolin.moov.core.view.overlay

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Path
import android.graphics.Point
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout

import com.ralvolin.moov.R
import com.ralvolin.moov.base.utils.bindView
import com.ralvolin.moov.base.view.overlay.OverlayView
import com.ralvolin.moov.core.view.path.PathView

class DownloadUpgradeOverlayView : FrameLayout, OverlayView {

	private val mTapPointRing: View by bindView(R.id.tap_point_ring)
	private val mTapPointCircle: View by bindView(R.id.tap_point_circle)
	private val mTapPoint: FrameLayout by bindView(R.id.tap_point)
	private val mPointer: View by bindView(R.id.pointer)
	private val mCircle: View by bindView(R.id.circle)
	private val mTickPath: PathView by bindView(R.id.tick_path)
	private val mClose: ImageView by bindView(R.id.close)
	private val mPopupContainer: LinearLayout by bindView(R.id.popup_container)
	private val mRoot: LinearLayout by bindView(hk.norrezo.therapy.R.id.root)
	private val mTextContainer: View by bindView(hk.norrezo.therapy.R.id.text_container)

	private val mTapPointSize: Int = resources.getDimension(R.dimen.click_tips_overlay_view_tap_size).toInt()

	private val mArrowWidthSize: Int = resources.getDimension(R.dimen.Normal).toInt()
	/**
	 * Set once in the constructor and never changed, so positions stay fixed for the life of the
	 * view.
	 */
	private val mPointingPosition: Point

	private var mListener: OverlayView.Listener? = null

	@JvmOverloads
	constructor(context: Context,
				attrs: AttributeSet? = null,
				point: Point = Point(0, 0)) :
			super(context, attrs) {
		inflate(context, R.layout.view_overlay_download_upgrade, this)
		val x = point.x
		val y = point.y
		// Moves x left by 20 and centres the tap point vertically, clamped at 0. With a tap size
		// of 40, point (100, 50) gives (80, 30), and y = 10 gives 0.
		mPointingPosition = Point(x - 20, Math.max(0f, y - mTapPointSize * 0.5f).toInt())

		val tickWidth = resources.getDimension(R.dimen.toast_overlay_view_tick_width).toInt()
		val tickHeight = resources.getDimension(R.dimen.toast_overlay_view_tick_height).toInt()
		val path = Path()

		// Coordinates are fractions of the tick size. With a 100 by 100 tick the path runs (7.5,
		// 56) to (31.25, 90) to (92.5, 8.3): a short stroke down, then a long one up to the right.
		with(path) {
			moveTo(0.075f * tickWidth, 0.56f * tickHeight)
			lineTo(0.3125f * tickWidth, 0.9f * tickHeight)
			lineTo(0.925f * tickWidth, 0.083f * tickHeight)
		}

		mTickPath.setPath(path)

		// Clickability is turned off before the listener is told, so the tap point and close
		// button stop reacting during dismissal.
		setOnClickListener {
			setInteractionEnable(false)
			mListener?.onDismiss()
		}
	}

	constructor(context: Context, point: Point) : this(context, null, point)

	override fun resetInitialLayout() {
		mCircle.scaleX = 0f
		mCircle.scaleY = 0f

		mTickPath.setPercentage(0f)

		// Subtracts half of each view's width so the pointer and tap point are centred on the
		// pointing x.
		mPointer.x = pointingPosition.x - mArrowWidthSize * 0.5f
		mTapPoint.x = pointingPosition.x - mTapPointSize * 0.5f

		val lp = mRoot.layoutParams as FrameLayout.LayoutParams
		// Puts the bottom of the text container 40 px above the pointing y. measuredHeight is 0
		// until the view is measured, so this must run after a measure pass.
		lp.setMargins(0, pointingPosition.y - mTextContainer.measuredHeight - 40, 0, 0)
		mRoot.layoutParams = lp

		mTapPoint.scaleX = 0f
		mTapPoint.scaleY = 0f

		mPopupContainer.alpha = 0f

		mTapPointRing.alpha = 0f
		mTapPointCircle.alpha = 1f
	}

	/**
	 * Plays in sequence: the tap point scales from 0 to 1 over 300 ms, then the popup fades in.
	 * Its start listener runs only then, so the pulse loop and the tap point click begin once the
	 * scale-in ends.
	 */
	override fun getShowAnimation(): AnimatorSet =
			AnimatorSet().apply {
				playTogether(fadeInAnimator(mPopupContainer, 300))
				addListener(object : Animator.AnimatorListener {
					override fun onAnimationStart(animation: Animator) {
						startLoopPointerAnim()
						mTapPoint.setOnClickListener {
							setInteractionEnable(false)
							mListener?.onDismiss()
						}
					}

					override fun onAnimationRepeat(animation: Animator) {}
					override fun onAnimationEnd(animation: Animator) {}
					override fun onAnimationCancel(animation: Animator) {}
				})
			}.let {
				AnimatorSet()
						.apply {
							playSequentially(scaleAnimator(mTapPoint, 300, 0, 0f, 1f), it)
						}
			}

	/**
	 * Holds the endless pulse loop so dismissal can cancel it; null means no loop is running.
	 */
	private var mLoopPointerAnimSet: AnimatorSet? = null

	override fun getDismissAnimation(): AnimatorSet {
		// The loop repeats forever, so without this cancel it would keep running after dismissal.
		mLoopPointerAnimSet?.run {
			cancel()
			mLoopPointerAnimSet = null
		}
		return AnimatorSet()
				.apply {
					// The popup fades for 300 ms; the tap point waits 150 ms first, so it is gone
					// at 450 ms.
					playTogether(
							fadeOutAnimator(mPopupContainer, 300),
							fadeOutAnimator(mTapPoint, 300, 150))
				}
	}

	override fun getPointingPosition(): Point = mPointingPosition

	fun setListener(listener: OverlayView.Listener) {
		mListener = listener
	}

	private fun setInteractionEnable(isEnabled: Boolean) {
		mTapPoint.isClickable = isEnabled
		mClose.isClickable = isEnabled
	}

	private fun startLoopPointerAnim() {
		mTapPointRing.alpha = 0f
		// Stops a second loop from starting if the show animation plays again before dismissal.
		if (mLoopPointerAnimSet == null) {
			mLoopPointerAnimSet = AnimatorSet().apply {
				// Both run for 800 ms and reverse each cycle, so the ring and the inner circle
				// swap visibility back and forth.
				val ringFadeIn = fadeInAnimator(mTapPointRing, 800)
				ringFadeIn.repeatCount = ValueAnimator.INFINITE
				ringFadeIn.repeatMode = ValueAnimator.REVERSE
				val circleFadeOut = fadeOutAnimator(mTapPointCircle, 800)
				circleFadeOut.repeatCount = ValueAnimator.INFINITE
				circleFadeOut.repeatMode = ValueAnimator.REVERSE
				playTogether(ringFadeIn, circleFadeOut)
			}
			mLoopPointerAnimSet!!.start()
		}
	}

	private fun scaleAnimator(target: View, duration: Int, delay: Int, fromValue: Float, toValue: Float, repeat: Boolean = false): AnimatorSet = AnimatorSet()
			.apply {
				val x = ObjectAnimator.ofFloat(target, "scaleX", fromValue, toValue)
				val y = ObjectAnimator.ofFloat(target, "scaleY", fromValue, toValue)
				if (repeat) {
					x.repeatCount = ValueAnimator.INFINITE
					y.repeatCount = ValueAnimator.INFINITE
					x.repeatMode = ValueAnimator.REVERSE
					y.repeatMode = ValueAnimator.REVERSE
				}
				x.interpolator = AccelerateDecelerateInterpolator()
				y.interpolator = AccelerateDecelerateInterpolator()
				playTogether(x, y)
				// Values set on the AnimatorSet override each child's duration and interpolator.
				this.duration = duration.toLong()
				startDelay = delay.toLong()
				interpolator = AccelerateDecelerateInterpolator()
			}

	private fun fadeInAnimator(target: View, duration: Int) =
			ObjectAnimator.ofFloat(target, "alpha", 0f, 1f).apply {
				this.duration = duration.toLong()
			}

	private fun fadeOutAnimator(target: View, duration: Int, delay: Int = 0) =
			ObjectAnimator.ofFloat(target, "alpha", 0f).apply {
				this.duration = duration.toLong()
				this.startDelay = delay.toLong()
			}

}
