/*
 * Base for lyric snap fragments that holds a nullable shared model reference and implements
 * IAction.
 */
package com.ralvolin.moov.fragment.lyricsnap

import androidx.viewbinding.ViewBinding
import com.ralvolin.moov.fragment.IFragment

abstract class ILyricSnapFragment<B : ViewBinding> : IFragment<B>(), IAction {

    var model: LyricSnapViewModel? = null

    override fun onDestroyView() {
        // Cleared before the parent teardown so the model reference does not outlive the view.
        model = null
        super.onDestroyView()
    }
}
