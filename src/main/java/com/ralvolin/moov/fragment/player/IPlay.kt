/*
 * Declares the single play entry point that receives a PlayAction.
 */
package com.ralvolin.moov.fragment.player

import com.ralvolin.moov.core.holder.callback.PlayAction

interface IPlay {
    fun play(playAction: PlayAction)
}
