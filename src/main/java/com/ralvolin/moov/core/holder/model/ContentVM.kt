/*
 * Holds one content row's state for an adapter: the bound Content, the module and profile key it
 * was shown under, and its download status. Setting content copies its refType and refValue into
 * the base fields, and the content getter rebuilds a bare Content from those fields when none is
 * stored. The mediaId getter combines offair state, profile key type and module to pick which
 * MediaIDHelper builder makes the playback id. Download status and quality stay -1 until
 * setDownloadInfo is called.
 */
package com.ralvolin.moov.core.holder.model

import android.text.TextUtils
import com.ralvolin.moov.adapter.model.BaseVM
import com.ralvolin.moov.audio.utils.MediaIDHelper
import hk.norrezo.core.model.Key
import com.ralvolin.moov.fragment.download.DownloadSupport
import com.ralvolin.moov.network.model.Content
import com.ralvolin.moov.network.model.Module

// use ContentVM in adapter module
@Deprecated("use ContentVM in adapter module")
class ContentVM(viewType: Int) : BaseVM(), DownloadSupport {

    var id: Int = 0

    var module: Module? = null

    var profileKey: Key? = null

    var index: Int = 0

    override var viewType: Int = viewType

    var hideMoreWhenOffair: Boolean = false

    var sequence: Int = 0

    private var rawContent: Content? = null

    /**
     * Never null: with no stored Content, the getter builds a new one on each read from refType
     * and refValue, with empty credit lists and badges.
     */
    var content: Content?
        get() = rawContent ?: Content(refType, refValue, artists = listOf(), composers = listOf(), lyricists = listOf(), arrangers = listOf(), producers = listOf(), badges = arrayOf())
        set(value) {
            // Setting null leaves refType and refValue as they were, so later reads fall back to a
            // placeholder built from them.
            value?.let {
                refType = it.refType
                refValue = it.refValue
            }
            rawContent = value
        }
    private var mDownloadStatus = -1
    private var mDownloadQuality = -1

    val isContentValid: Boolean
        get() = content?.isValid == true

    private val needFetchContent: Boolean
        get() = module?.isShowMore ?: false

    /**
     * Order matters: offair beats everything, and a key with no type gives a plain song id. Four
     * key types have fixed builders. Any other type uses the module builder when the module shows
     * more, and the profile builder otherwise.
     */
    val mediaId: String
        get() {
            try {
                val content = this.content
                if (content?.isOffair == true) {
                    return "offair"
                }
                if (profileKey?.type == null) {
                    return MediaIDHelper.createMediaIDFromSong(this.refValue)
                }
                when (profileKey?.type) {
                    "DOWNLOAD_SONG" -> return MediaIDHelper.createMediaIDFromDownloadSong(this.refValue)
                    "STARRED_SONGS" -> return MediaIDHelper.createMediaIDFromStarSong(this.refValue)
                    "STARRED_VIDEO" -> return MediaIDHelper.createMediaIDFromStarVideo(this.refValue)
                    "HISTORY" -> return MediaIDHelper.createMediaIDFromSong(this.refValue)
                }

                return if (needFetchContent) {
                    MediaIDHelper.createMediaIDFromModule(
                        profileKey!!.type,
                        profileKey!!.id,
                        module!!.moduleType,
                        module!!.moduleId,
                        this.refValue
                    )
                } else {
                    MediaIDHelper.createMediaIDFromProfile(
                        profileKey!!.type,
                        profileKey!!.id,
                        this.refValue
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Reached only when a builder threw, so callers get an empty id.
            return ""
        }

    fun dataBaseId(): Int {
        return when (profileKey?.type) {
            "UPL" -> id
            else -> -1
        }
    }

    override fun getDownloadStatus(): Int = mDownloadStatus

    override fun getDownloadQuality(): Int = mDownloadQuality

    /**
     * Two ContentVMs count as the same only when this title is non-empty and equal to the other's;
     * differing titles return false without reaching the base check.
     */
    override fun isSame(vm: BaseVM): Boolean {
        try {
            when (vm) {
                is ContentVM -> return !TextUtils.isEmpty(content?.title) && content?.title == vm.content?.title
            }
        } catch (e: Exception) {
            // fall back to the default comparison
        }
        return super.isSame(vm)
    }

    override fun setDownloadInfo(status: Int, quality: Int) {
        this.mDownloadStatus = status
        this.mDownloadQuality = quality
    }
}
