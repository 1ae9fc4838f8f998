/*
 * Controls Lottie animation views by posting every action to the view's message queue, so each
 * step runs on the UI thread in the order it was posted. playing() always clears the view first.
 * Only when asked to play does it then post the setup, which therefore runs after the clear.
 */
package com.ralvolin.moov.adapter

import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable

object LottieHelper {
    fun resumeLottie(playingView: LottieAnimationView) {
        playingView.post {
            playingView.resumeAnimation()
        }
    }

    fun clearLottie(playingView: LottieAnimationView) {
        playingView.post {
            // Besides stopping, the composition is dropped, so the next setAnimation starts from
            // an empty drawable.
            playingView.cancelAnimation()
            (playingView.drawable as? LottieDrawable)?.clearComposition()
        }
    }

    fun pauseLottie(playingView: LottieAnimationView) {
        playingView.post {
            playingView.pauseAnimation()
        }
    }

    /**
     * With the defaults, this loads lottie/playing.json and loops it forever at half speed.
     */
    fun playing(
        playingView: LottieAnimationView,
        shouldPlayingWhenBind: Boolean,
        pathOfAnimation: String = "lottie/playing.json",
        speedOfAnimation: Float = 0.5f,
        repeatCountOfAnimation: Int = LottieDrawable.INFINITE
    ) =
        playing(playingView, shouldPlayingWhenBind) {
            it.setAnimation(pathOfAnimation)
            it.speed = speedOfAnimation
            it.repeatCount = repeatCountOfAnimation
            it.playAnimation()
        }


    fun playing(
        playingView: LottieAnimationView,
        shouldPlayingWhenBind: Boolean,
        initialization: (LottieAnimationView) -> Unit
    ) {
        // Clearing is posted before the optional setup, so a rebound view never keeps an old
        // animation running; when shouldPlayingWhenBind is false, the view is left cleared.
        clearLottie(playingView)
        if (shouldPlayingWhenBind)
            playingView.post {
                initialization(playingView)
            }
    }
}
