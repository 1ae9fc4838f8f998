/*
 * Runs a screen where a lyric or text layer is composed over an image and then shared. Button
 * clicks go to LyricSnapViewModel, and the activity reacts to the events it emits. Page events
 * recolour the three buttons. Action events swap the bottom fragment and choose whether the image
 * or the text layer can be dragged. Update events redraw lyricSnapView. Each fragment swapped in
 * receives the same view model, and every observer is attached before viewModel.start().
 */
package com.ralvolin.moov.fragment.lyricsnap

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.ralvolin.moov.R
import com.ralvolin.moov.databinding.ActivityLyricsnapBinding
import com.ralvolin.moov.fragment.lyricsnap.Action.ResetLyricSnap
import com.ralvolin.moov.fragment.lyricsnap.Action.ShowLyricsPicker
import com.ralvolin.moov.fragment.lyricsnap.Action.ShowOverlayTutorial
import com.ralvolin.moov.fragment.lyricsnap.Action.ShowTextEditor
import com.ralvolin.moov.fragment.lyricsnap.share.LyricsShareFragment
import com.ralvolin.moov.fragment.setting.Setting
import com.ralvolin.moov.fragment.tutorial.PointTarget
import com.ralvolin.moov.fragment.tutorial.TutorialView
import com.ralvolin.moov.network.NetworkManager
import com.ralvolin.moov.utils.kotlin.toast
import com.ralvolin.moov.utils.observeEvent
import dagger.hilt.android.AndroidEntryPoint
import hk.norrezo.core.model.Res
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class LyricSnapActivity : Hilt_LyricSnapActivity(), LyricSnapEditorEvent.Action {

    /**
     * Page indices compared against the value carried by mSwitchPageEvent in switchPage.
     */
    companion object {
        private const val LYRICS = 0
        private const val IMAGE = 1
        private const val TEXT = 2
        private const val FILTER = 3
    }

    private val viewModel by viewModels<LyricSnapViewModel>()

    private lateinit var viewBinding: ActivityLyricsnapBinding

    @Inject
    lateinit var networkManager: NetworkManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Toast collection starts before init and setup. Each message is wrapped in Res before it
        // is shown.
        lifecycleScope.launch { viewModel.toast.collectLatest { this@LyricSnapActivity.toast(Res(it)) } }

        viewModel.init()
        // The activity needs a KEY_ARGS_CONTENT_ID string extra. Without it, !! throws a
        // NullPointerException before any view is inflated.
        viewModel.setup(intent.getStringExtra("KEY_ARGS_CONTENT_ID")!!)

        viewBinding = ActivityLyricsnapBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)

        // Actionbar
        viewBinding.toolbar.apply {
            inflateMenu(R.menu.menu_share)
            setNavigationOnClickListener { onBackPressed() }
        }
        // The share menu item gets a custom action view. Tapping it passes the bitmap currently
        // rendered by lyricSnapView to the view model.
        viewBinding.toolbar.menu?.findItem(R.id.action_share)
            ?.setActionView(R.layout.actionview_save)
            ?.actionView?.setOnClickListener {
                viewModel.onShareClick(viewBinding.lyricSnapView.lyricSnapBitmap)
            }

        // Buttons
        viewBinding.lyricsButton
            .setOnClickListener { viewModel.onLyricsClick() }
        viewBinding.galleryButton
            .setOnClickListener { viewModel.onImageClick() }
        viewBinding.editorButton
            .setOnClickListener { viewModel.onTextClick() }

        // Long clicks
        viewBinding.lyricsButton.setOnLongClickListener { true }
        viewBinding.galleryButton
            .setOnLongClickListener {
                viewModel.onImageLongClick()
                true
            }
        viewBinding.editorButton
            .setOnLongClickListener {
                viewModel.onTextLongClick()
                true
            }

        // The page value is assumed non-null; a null page would throw at !!.
        observeEvent(viewModel.mSwitchPageEvent) { switchPage(it!!) }
        observeEvent(viewModel.mActionChangeEvent) { action ->
            when (action) {
                ShowTextEditor -> showTextEditor()
                ShowLyricsPicker -> showLyricsPicker()
                ShowOverlayTutorial -> showOverlayTutorial()
                ResetLyricSnap -> resetLyricSnap()
            }
        }
        observeEvent(viewModel.mUpdateLyricSnapVMEvent) { updateLyricSnap(it) }
        observeEvent(
            viewModel.mImagePositionChangeEvent
        ) { showImagePicker(it) }
        // The content id is read from the view model when the event arrives, not when the listener
        // is registered.
        observeEvent(viewModel.mShowSharePageEvent) { showSharePage(viewModel.id.value, it) }

        // Called last, so every observer above is already attached.
        viewModel.start()
    }

    override fun onPause() {
        super.onPause()
        // Once the screen goes into the background, the first-launch flag stays false.
        Setting.isFirstLaunchLyricSnap = false
    }

    /**
     * The model is assigned before the transaction, so the fragment has it once it is attached.
     * commitAllowingStateLoss lets the swap happen even after state is saved, but such a swap may
     * not survive a restore.
     */
    private fun replaceFragment(fragment: ILyricSnapFragment<*>) {
        fragment.model = viewModel
        supportFragmentManager
            .beginTransaction()
            .replace(R.id.container, fragment)
            .commitAllowingStateLoss()
    }

    private fun resetLyricSnap() {
        viewBinding.lyricSnapView.initImage()
    }

    /**
     * Only the image layer is draggable while the gallery fragment is shown.
     */
    private fun showImagePicker(selectedPosition: Int?) {
        viewBinding.lyricSnapView.setImageDraggable(true)
        viewBinding.lyricSnapView.setTextDraggable(false)
        replaceFragment(LyricsGalleryFragment())
    }

    private fun showLyricsPicker() {
        viewBinding.lyricSnapView.setImageDraggable(false)
        viewBinding.lyricSnapView.setTextDraggable(true)
        replaceFragment(LyricsLyricsFragment())
    }

    private fun showOverlayTutorial() {
        // getLocationInWindow fills the array with the window x and y of the view's top-left
        // corner, and the tutorial points there.
        val location = IntArray(2)
        viewBinding.lyricSnapView.getLocationInWindow(location)
        val x = location[0]
        val y = location[1]
        val builder = TutorialView.Builder(this)
            .setTarget(PointTarget(x, y))
            .setImageRes(R.drawable.tutorial_lyricsnap)
        builder.setFitView(viewBinding.lyricSnapView).build()
    }

    /**
     * When online, a non-null path adds the share fragment on top with a back-stack entry, so Back
     * removes it. A null path does nothing. When offline, the bottom controls are hidden and
     * needOnlineText is shown instead.
     */
    private fun showSharePage(contentId: String?, path: String?) {
        if (!networkManager.offlineMode.value) {
            if (path != null) {
                supportFragmentManager
                    .beginTransaction()
                    .add(
                        R.id.share_container,
                        LyricsShareFragment.newInstance(path, contentId.toString())
                    )
                    .addToBackStack(null)
                    .commitAllowingStateLoss()
            }
        } else {
            viewBinding.bottomContainer.visibility = View.GONE
            viewBinding.needOnlineText.visibility = View.VISIBLE
        }
    }

    private fun showTextEditor() {
        viewBinding.lyricSnapView.setImageDraggable(false)
        viewBinding.lyricSnapView.setTextDraggable(true)
        replaceFragment(LyricsTextFragment.newInstance())
    }

    /**
     * At most one button turns green. For example, page 1 makes only galleryButton green. A page
     * outside 0 to 2, such as FILTER, leaves all three gray.
     */
    private fun switchPage(page: Int) {
        viewBinding.lyricsButton
            .setImageResource(if (page == LYRICS) R.drawable.lyrics_text_left_green else R.drawable.lyrics_text_left_gray)
        viewBinding.galleryButton
            .setImageResource(if (page == IMAGE) R.drawable.lyrics_camera_green else R.drawable.lyrics_camera_gray)
        viewBinding.editorButton
            .setImageResource(if (page == TEXT) R.drawable.lyrics_text_green else R.drawable.lyrics_text_gray)
    }

    private fun updateLyricSnap(lyricSnap: LyricSnapVM) {
        viewBinding.lyricSnapView.update(lyricSnap)
    }
}
