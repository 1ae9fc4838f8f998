/*
 * Shows a lyric image given as a URI string and offers two share buttons, each handing the work to
 * LyricsShareViewModel. newInstance stores the path and content id in the arguments bundle, and
 * the view model reads them back under the same key strings, so the keys in both companions must
 * stay identical. onViewCreated wires the toolbar, the buttons and the image event. The done menu
 * item closes the hosting activity.
 */
package com.ralvolin.moov.fragment.lyricsnap.share

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import coil3.SingletonImageLoader
import coil3.request.ImageRequest
import coil3.request.target
import com.ralvolin.moov.R
import com.ralvolin.moov.databinding.FragmentLyricsnapShareBinding
import com.ralvolin.moov.utils.observeEvent
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LyricsShareFragment : Hilt_LyricsShareFragment() {
    /**
     * The default factory seeds the SavedStateHandle from this fragment's arguments, which is how
     * the values from newInstance reach the view model.
     */
    private val viewModel: LyricsShareViewModel by viewModels()

    override fun binding(inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean) =
        FragmentLyricsnapShareBinding.inflate(inflater, container, attachToRoot)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.inflateMenuRes(R.menu.menu_done)
        binding.toolbar.setup()
        binding.share.setOnClickListener(::onShareClick)
        binding.shareToIG.setOnClickListener(::onShareToIgClick)
        observeEvent(viewModel.image, ::showImage)
    }

    override fun toolbarMenuItemClick(item: MenuItem): Boolean {
        try {
            // This closes the whole activity, not just the fragment; any exception is printed and
            // the click is still reported as handled.
            requireActivity().finish()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return true
    }

    /**
     * The value is the path from the arguments; Coil's shared loader fetches it asynchronously
     * into the image view.
     */
    private fun showImage(value: String) {
        val image = binding.image
        SingletonImageLoader.get(image.context).enqueue(
            ImageRequest.Builder(image.context).data(value).target(image).build()
        )
    }

    private fun onShareToIgClick(view: View) {
        viewModel.shareToIG()
    }

    private fun onShareClick(view: View) {
        viewModel.share()
    }

    companion object {
        private const val KEY_ARGS_VALUE = "KEY_ARGS_VALUE"
        private const val KEY_ARGS_CONTENT_ID = "KEY_ARGS_CONTENT_ID"
        /**
         * Both values are required: the view model asserts the content id is non-null, so leaving
         * it out fails when the view model is created.
         */
        fun newInstance(path: String, contentId: String): LyricsShareFragment {
            val fragment = LyricsShareFragment()
            fragment.arguments = bundleOf(
                KEY_ARGS_VALUE to path,
                KEY_ARGS_CONTENT_ID to contentId
            )
            return fragment
        }
    }
}
