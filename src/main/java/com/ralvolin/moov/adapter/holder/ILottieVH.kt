/*
 * Contract for holders whose play animation is started, resumed, paused or cleared from outside.
 */
package com.ralvolin.moov.adapter.holder

interface ILottieVH {
    fun playing(playing: Boolean)
    fun resumeLottie()
    fun pauseLottie()
    fun clearLottie()
}
