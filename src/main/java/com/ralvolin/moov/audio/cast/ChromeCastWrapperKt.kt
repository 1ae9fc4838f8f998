/*
 * Both Connecting and Connected count as casting; every other state does not.
 */
@file:JvmName("ChromeCastWrapperKt")

package com.ralvolin.moov.audio.cast

fun ChromeCastState.isCasting() = when(this) {
    is ChromeCastState.Connected -> true
    is ChromeCastState.Connecting -> true
    else -> false
}
