/*
 * Runs the lyric snapshot editor: it loads a product detail for a content id, works out which
 * lyrics text to show, and turns editor actions into changes on a LyricSnapVM holder plus one-shot
 * events for the UI. The holder stays null until init() runs, and every edit reaches it through a
 * safe call, so edits made before init() change nothing. setup(contentId) sets id, which drives
 * product and displayLyrics, and start() reads the first-launch flag, opens the lyrics page and
 * loads the default image. Sharing writes a PNG, records it in the database, then emits its
 * content URI.
 */
package com.ralvolin.moov.fragment.lyricsnap

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvolin.moov.R
import com.ralvolin.moov.fragment.setting.Setting
import com.ralvolin.moov.utils.SingleLiveEvent
import com.ralvolin.moov.utils.old.HardwareUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import hk.norrezo.core.data.profile.ProductRepository
import hk.norrezo.core.model.ProductDetail
import hk.norrezo.database.MoovDataBase
import hk.norrezo.database.model.LyricsArt
import hk.norrezo.feature.analytics.logEvent
import hk.norrezo.feature.analytics.logScreenView
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class LyricSnapViewModel @Inject constructor(
    @ApplicationContext val applicationContext: Context,
    internal val moovDataBase: MoovDataBase,
    internal val productRepository: ProductRepository,
) : ViewModel() {
    private var LYRICS = 0
    var lyricSnapVM: LyricSnapVM? = null
    private var mIsFirstLaunch = false
    val id = MutableStateFlow("")
    /**
     * flatMapLatest cancels the previous repository flow whenever id changes, and Lazily starts
     * collecting only when something first collects, with null as the first value.
     */
    val product: StateFlow<ProductDetail?> = id.flatMapLatest { productRepository.itemDetail(it, false) }.stateIn(viewModelScope, SharingStarted.Lazily, null)
    var lyricPermissionError: String = ""
    /**
     * A null detail makes requireNotNull throw, and the catch turns that into null. Products that
     * support the feature show rollingLyrics, or plain lyrics when rollingLyrics is empty; other
     * products show lyricPermissionError instead.
     */
    val displayLyrics = product.map { detail ->
        try {
            requireNotNull(detail)
            if (detail.supportLyricSnap) {
                detail.rollingLyrics.ifEmpty {
                    detail.lyrics
                }
            } else {
                lyricPermissionError
            }
        } catch (e: Exception) {
            null
        }
    }.stateIn(viewModelScope, SharingStarted.Lazily, null)
    /**
     * replay = 1 lets tryEmit succeed without a waiting collector, and a collector that subscribes
     * later still gets the last hint.
     */
    val toast = MutableSharedFlow<Int>(replay = 1)
    private val IMAGE = 1
    private val TEXT = 2
    private val FILTER = 3
    /**
     * Page ids are LYRICS 0, IMAGE 1, TEXT 2 and FILTER 3, and starting at -1 means the first
     * switchPage call always goes through.
     */
    private var mPage = -1
    private var mShowTutorialLyrics = true
    private var mShowTutorialImage = true
    private var mShowTutorialText = true
    private var mShowTutorialFilter = true
    private var mShowTutorialOverlay = true
    val mShadowChangeEvent = SingleLiveEvent<Boolean>()
    val mAlignmentChangeEvent = SingleLiveEvent<Int>()
    private val mZoomChangeEvent = SingleLiveEvent<Int>()
    private val mColorChangeEvent = SingleLiveEvent<Int>()
    val mImageChangeEvent = SingleLiveEvent<Int>()
    val mSwitchPageEvent = SingleLiveEvent<Int>()
    val mActionChangeEvent = SingleLiveEvent<Action>()
    val mUpdateLyricSnapVMEvent = SingleLiveEvent<LyricSnapVM>()
    val mImagePositionChangeEvent = SingleLiveEvent<Int>()
    val mShowSharePageEvent = SingleLiveEvent<String>()

    /**
     * The safe call skips its argument when lyricSnapVM is null, so nothing is decoded then, but
     * updateLyricSnap still posts. The image position becomes 31 when a camera is available and 30
     * otherwise. Failures are only printed, and the finally block closes the stream either way.
     */
    private fun loadDefaultBitmap() {
        val assets = applicationContext.assets
        var inputStream: InputStream? = null
        try {
            inputStream = assets.open("lyricsnap_30.jpg")
            lyricSnapVM?.setImageInfo(LyricSnapEditorEvent.ImageInfo(
                BitmapFactory.decodeStream(inputStream),
                if (HardwareUtils.isCameraAvailable(applicationContext)) 31 else 30
            ))
            updateLyricSnap()
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            try {
                inputStream?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }

    private fun resetLyricSnap() {
        mActionChangeEvent.postValue(Action.ResetLyricSnap)
    }

    private fun showTutorialOverlay() {
        mActionChangeEvent.postValue(Action.ShowOverlayTutorial)
    }

    /**
     * Asking for the current page again does nothing. Each page posts the switch event, and
     * LYRICS, IMAGE and TEXT also post their own follow-up event, while FILTER posts only the
     * switch.
     */
    private fun switchPage(page: Int) {
        if (page != mPage) {
            mPage = page
            mSwitchPageEvent.postValue(page)
            if (page == LYRICS) {
                mActionChangeEvent.postValue(Action.ShowLyricsPicker)
            } else if (page == IMAGE) {
                mImagePositionChangeEvent.postValue(lyricSnapVM?.mImagePosition)
            } else if (page == TEXT) {
                mActionChangeEvent.postValue(Action.ShowTextEditor)
            }
        }
    }

    private fun updateLyricSnap() {
        mUpdateLyricSnapVMEvent.postValue(lyricSnapVM)
    }

    /**
     * Only alignments 3, 4 and 5 change the text, mapping to text align 0, 1 and 2, so 4 gives 1.
     * Any other value is still posted to observers and then pushed with the align left unchanged.
     */
    fun changeAlign(alignment: Int) {
        mAlignmentChangeEvent.postValue(alignment)
        when (alignment) {
            3 -> lyricSnapVM?.setTextAlign(0)
            4 -> lyricSnapVM?.setTextAlign(1)
            5 -> lyricSnapVM?.setTextAlign(2)
        }
        updateLyricSnap()
    }

    /**
     * Observers of mColorChangeEvent get only progress, while the holder keeps both color and
     * progress.
     */
    fun changeColor(color: Int, progress: Int) {
        mColorChangeEvent.postValue(progress)
        lyricSnapVM?.setColorInfo(LyricSnapEditorEvent.ColorInfo(
            color, progress
        ))
        updateLyricSnap()
    }

    fun changeShadow(enable: Boolean) {
        mShadowChangeEvent.postValue(enable)
        lyricSnapVM?.setTextShadow(enable)
        updateLyricSnap()
    }

    fun init() {
        lyricSnapVM = LyricSnapVM()
    }

    fun onFilterClick() {
        logEvent(
            "button_click", hashMapOf(
                "custom_tag" to "lyricsnap_filter_button"
            )
        )
        // Tutorial hints show only on a first launch, and clearing the flag limits each hint to
        // one showing for this ViewModel.
        if (mIsFirstLaunch && mShowTutorialFilter) {
            onFilterLongClick()
            mShowTutorialFilter = false
        }
        switchPage(FILTER)
    }

    fun onFilterLongClick() {
        toast.tryEmit(R.string.lyrics_filter_hint)
    }

    fun onImageClick() {
        logEvent(
            "button_click",
            hashMapOf("custom_tag" to "lyricsnap_gallery_button")
        )
        if (mIsFirstLaunch && mShowTutorialImage) {
            onImageLongClick()
            mShowTutorialImage = false
        }
        if (mIsFirstLaunch && mShowTutorialOverlay) {
            showTutorialOverlay()
            mShowTutorialOverlay = false
        }
        switchPage(IMAGE)
    }

    fun onImageLongClick() {
        toast.tryEmit(R.string.lyrics_image_hint)
    }

    /**
     * Joins the lines with CRLF and leaves no separator after the last one. The check uses index
     * before it is incremented, so ["a","b","c"] gives "a\r\nb\r\nc". An empty list gives an empty
     * string.
     */
    fun onLyricSelected(lyrics: ArrayList<String>, selectedLyricsRef: ArrayList<Boolean>?) {
        val lyricsSize = lyrics.size
        val sBuilder = StringBuilder()
        var index = 0
        for (lyric in lyrics) {
            if (index++ < lyricsSize - 1) {
                sBuilder.append(lyric).append("\r\n")
            } else {
                sBuilder.append(lyric)
            }
        }
        lyricSnapVM?.setSelectedText(sBuilder.toString())
        lyricSnapVM?.setSelectedLyricsRef(selectedLyricsRef)
        updateLyricSnap()
    }

    fun onLyricsClick() {
        logEvent(
            "button_click",
            hashMapOf("custom_tag" to "lyricsnap_lyrics_button")
        )
        // The lyrics hint itself is shown by start(), so this click only clears the flag.
        if (mIsFirstLaunch && mShowTutorialLyrics) {
            mShowTutorialLyrics = false
        }
        switchPage(LYRICS)
    }

    fun onShareClick(bitmap: Bitmap?) {
        logEvent(
            "button_click",
            hashMapOf("custom_tag" to "lyricsnap_share_button")
        )
        // Runs on the IO dispatcher, which is why the share event uses postValue. A null bitmap or
        // a null product throws, the catch prints it, and no share event is emitted. The file name
        // uses the current time in milliseconds. The URI comes from the FileProvider authority,
        // and the row is inserted before the share event is posted.
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                try {
                    requireNotNull(bitmap)
                    val detail = product.value
                    val fileName = "LyricSnap-" + System.currentTimeMillis() + ".png"
                    val file = File(applicationContext.filesDir.path, fileName)
                    val out = FileOutputStream(file)
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
                    out.flush()
                    out.close()
                    val uri = FileProvider.getUriForFile(applicationContext, "com.ralvolin.moov.MoovFileProvider", file)
                    // save to db
                    moovDataBase.lyricsArtDao().insert(
                        LyricsArt(
                            refId = id.value,
                            title = detail!!.title,
                            subTitle = detail.artistName,
                            imagePath = uri.toString()
                        )
                    )
                    // share
                    mShowSharePageEvent.postValue(uri.toString())
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    fun onTextClick() {
        logEvent(
            "button_click",
            hashMapOf("custom_tag" to "lyricsnap_editor_button")
        )
        if (mIsFirstLaunch && mShowTutorialText) {
            onTextLongClick()
            mShowTutorialText = false
        }
        switchPage(TEXT)
    }

    fun onTextLongClick() {
        toast.tryEmit(R.string.lyrics_text_hint)
    }

    /**
     * The holder's image is replaced before the reset action and the update are posted, so the
     * reset reaches the UI first.
     */
    fun selectImage(bitmap: Bitmap?, position: Int) {
        mImageChangeEvent.postValue(position)
        lyricSnapVM?.setImageInfo(LyricSnapEditorEvent.ImageInfo(
            bitmap, position
        ))
        resetLyricSnap()
        updateLyricSnap()
    }

    /**
     * Logs a screen view each time product emits a non-empty title. The collector runs until
     * viewModelScope is cancelled.
     */
    fun setup(contentId: String) {
        id.value = contentId
        viewModelScope.launch {
            product.collectLatest { detail ->
                if (!detail?.title.isNullOrEmpty()) {
                    logScreenView("lyricsnap", id = contentId, name = detail?.title ?: "")
                }
            }
        }
    }

    /**
     * The first-launch flag must be read before the other steps, because switchPage and the hint
     * logic depend on it.
     */
    fun start() {
        mIsFirstLaunch = Setting.isFirstLaunchLyricSnap
        switchPage(LYRICS)
        if (mIsFirstLaunch && mShowTutorialLyrics) {
            this.toast.tryEmit(R.string.lyrics_lyrics_hint)
        }
        loadDefaultBitmap()
    }

    /**
     * Observers get 1 for zoom in and 2 for zoom out. The text size moves by one step, and no
     * limit is applied here.
     */
    fun zoomIn() {
        mZoomChangeEvent.postValue(1)
        lyricSnapVM?.let { it.setTextSize(it.getTextSize() + 1) }
        updateLyricSnap()
    }

    fun zoomOut() {
        mZoomChangeEvent.postValue(2)
        lyricSnapVM?.let { it.setTextSize(it.getTextSize() - 1) }
        updateLyricSnap()
    }
}
