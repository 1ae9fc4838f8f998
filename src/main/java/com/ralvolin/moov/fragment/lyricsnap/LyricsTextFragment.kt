/*
 * A text-styling panel for lyric snapshots in which the size, alignment and shadow buttons and the
 * color picker forward the user's choices to the inherited model, and the panel redraws its
 * alignment and shadow icons only from the model's change events. On view creation it first seeds
 * the icons and the color position from model.lyricSnapVM, then installs listeners and observers.
 * onResume re-applies the latest event values so the icons match any change made while paused.
 * mHasShadow mirrors the shadow state last drawn, so the toggle knows what to ask for.
 */
package com.ralvolin.moov.fragment.lyricsnap

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ralvolin.moov.R
import com.ralvolin.moov.databinding.FragmentLyricsnapTextBinding
import com.ralvolin.moov.utils.observeEvent
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LyricsTextFragment :
    Hilt_LyricsTextFragment<FragmentLyricsnapTextBinding>() {

    /**
     * Last shadow state drawn by updateShadow; the shadow button asks for its negation, so it must
     * stay in step with the icon.
     */
    private var mHasShadow = false

    // Alignment values: 3 = left, 4 = center, 5 = right
    private fun updateAlignment(alignment: Int) {
        // Each icon is decided on its own, so a value outside 3..5 leaves all three gray; for
        // example 4 turns center green and left and right gray.
        binding.alignmentContainer.leftAlign.setImageResource(
            if (alignment == 3) R.drawable.lyrics_text_left_green else R.drawable.lyrics_text_left_gray
        )
        binding.alignmentContainer.centerAlign.setImageResource(
            if (alignment == 4) R.drawable.lyrics_text_middle_green else R.drawable.lyrics_text_middle_gray
        )
        binding.alignmentContainer.rightAlign.setImageResource(
            if (alignment == 5) R.drawable.lyrics_text_right_green else R.drawable.lyrics_text_right_gray
        )
    }

    private fun updateShadow(hasShadow: Boolean) {
        // Stored before redrawing so the next tap toggles from what the user sees.
        mHasShadow = hasShadow
        binding.textShadowContainer.shadow.setImageResource(if (hasShadow) R.drawable.lyrics_shadow_green else R.drawable.lyrics_shadow_gray)
    }

    override fun onResume() {
        super.onResume()
        // A null model skips the refresh; each value is the last one emitted and is null until its
        // event has fired.
        model?.let {
            val alignment = it.mAlignmentChangeEvent.value
            if (alignment != null) updateAlignment(alignment)
            val hasShadow = it.mShadowChangeEvent.value
            if (hasShadow != null) updateShadow(hasShadow)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Initial state is read from lyricSnapVM because the change events may not have fired yet.
        model?.let { model ->
            model.lyricSnapVM?.let {
                updateAlignment(it.getTextAlign())
                updateShadow(it.isTextShadow())
                val colorPicker = binding.colorPicker
                colorPicker.setProgress(it.getTextColorPosition())
            }
        }

        // Clicks only forward to the model; nothing is redrawn here.
        binding.textSizeContainer.zoomIn.setOnClickListener {
            model!!.zoomIn()
        }
        binding.textSizeContainer.zoomOut.setOnClickListener {
            model!!.zoomOut()
        }
        binding.alignmentContainer.leftAlign.setOnClickListener {
            model!!.changeAlign(3)
        }
        binding.alignmentContainer.centerAlign.setOnClickListener {
            model!!.changeAlign(4)
        }
        binding.alignmentContainer.rightAlign.setOnClickListener {
            model!!.changeAlign(5)
        }
        binding.textShadowContainer.shadow.setOnClickListener {
            // The request is computed from mHasShadow (false gives changeShadow(true)); the icon
            // flips only when mShadowChangeEvent delivers the new value.
            model!!.changeShadow(!mHasShadow)
        }
        binding.colorPicker.setListener { progress, color ->
            model!!.changeColor(progress, color)
        }
        // From here the model is required; a null model throws.
        val viewModel = model!!
        observeEvent(viewModel.mAlignmentChangeEvent) {
            // The observers assume emitted values are never null.
            updateAlignment(it!!)
        }
        observeEvent(viewModel.mShadowChangeEvent) {
            updateShadow(it!!)
        }
    }

    override fun binding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ): FragmentLyricsnapTextBinding {

        return FragmentLyricsnapTextBinding.inflate(inflater, container, attachToRoot)
    }

    companion object {

        fun newInstance(): LyricsTextFragment {
            return LyricsTextFragment()
        }
    }
}
