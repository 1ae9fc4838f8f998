/*
 * Shows one recently played entry as a row with a title, subtitle, thumbnail, quick-play button
 * and a Lottie playing indicator. The nested VM copies the history entry's profile type and id
 * into refType and refValue when it is built. setup() must then be called to fill in resources,
 * the navigation target and the quick-play media ID for that type. isCurrentQueue matches the
 * resulting target against the active queue id, and isSupportQuickPlay decides whether
 * updateQuickPlay shows the quick-play button. The ILottieVH overrides pass the animation view to
 * LottieHelper.
 */
package com.ralvolin.moov.fragment.viewholder

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import butterknife.R

import com.airbnb.lottie.LottieAnimationView
import com.ralvolin.moov.adapter.LottieHelper
import com.ralvolin.moov.adapter.holder.ILottieVH
import com.ralvolin.moov.adapter.model.BaseVM
import com.ralvolin.moov.audio.utils.MediaIDHelper
import com.ralvolin.moov.base.utils.bindView
import com.ralvolin.moov.core.holder.BaseVH
import hk.norrezo.core.model.Key
import com.ralvolin.moov.database.model.ProfileHistory

class RecentlyPlayChildVH(parent: ViewGroup) : BaseVH(com.ralvolin.moov.R.layout.view_holder_landing_recently_play_item, parent), ILottieVH {

    val titleView by bindView<TextView>(R.id.title)
    val subtitleView by bindView<TextView>(hk.norrezo.therapy.R.id.subtitle)
    val thumbnailView by bindView<ImageView>(com.ralvolin.moov.R.id.thumbnail)
    val quickPlayView by bindView<ImageView>(com.ralvolin.moov.R.id.quick_play)
    /**
     * This view is reached only through the ILottieVH overrides at the bottom of the class.
     */
    private val lottiePlayView by bindView<LottieAnimationView>(com.ralvolin.moov.R.id.lottie_play)

    /**
     * Only profileHistory is in the primary constructor, so the generated equals, hashCode and
     * copy ignore every field declared in the body.
     */
    data class VM(val profileHistory: ProfileHistory) : BaseVM() {
        var title: String = ""
        // A value of -1 means setup() did not choose that resource. The four fixed collection
        // types set titleRes and imageRes and leave placeHolderRes at -1. Profile types do the
        // reverse and set fetchProfile instead.
        var titleRes = -1
        var subtitleRes = -1
        // setup() never assigns title or thumbnail, so they stay empty unless code outside this
        // class fills them.
        var thumbnail: String = ""
        var imageRes = -1
        var quickPlayRes = -1
        var placeHolderRes = -1
        var fetchProfile = false
        var target: Key? = null
        // This stays "" for PRU, PRUP and any unrecognised type, because those branches never
        // assign it.
        var quickPlayMediaId: String = ""
        // This turns false only in setup()'s else branch; before setup() runs, it is always true.
        var valid = true

        // setup() branches on refType, so it only works after this block has run. Its result
        // reflects the profile at the time the VM was built.
        init {
            refType = profileHistory.profile.type
            refValue = profileHistory.profile.id
            viewType = 20001
        }

        fun setup() {
            when (refType) {
                "RANDOM" -> {
                    titleRes = com.ralvolin.moov.R.string.recently_play_title_random_play
                    subtitleRes = com.ralvolin.moov.R.string.recently_play_category_collection
                    imageRes = com.ralvolin.moov.R.drawable.btn_recently_randomplay_v3
                    quickPlayRes = com.ralvolin.moov.R.drawable.btn_general_direct_play_v3
                    fetchProfile = false
                    // With an empty id, isCurrentQueue falls to its concatenation branch, so
                    // "COLLECTION" + "" matches only a queue id of "COLLECTION".
                    target = Key("COLLECTION", "")
                    quickPlayMediaId = MediaIDHelper.createMediaIDFromCollection()
                }

                "DOWNLOAD" -> {
                    titleRes = com.ralvolin.moov.R.string.recently_play_title_my_download
                    subtitleRes = com.ralvolin.moov.R.string.recently_play_category_collection
                    imageRes = com.ralvolin.moov.R.drawable.btn_recently_download_v3
                    quickPlayRes = com.ralvolin.moov.R.drawable.btn_general_direct_play_v3
                    fetchProfile = false
                    target = Key("DOWNLOAD_SONG", "")
                    quickPlayMediaId = MediaIDHelper.createMediaIDFromDownloadSong("unknown")
                }

                "STAR_AUDIO" -> {
                    titleRes = com.ralvolin.moov.R.string.recently_play_title_my_song
                    subtitleRes = com.ralvolin.moov.R.string.recently_play_category_collection
                    imageRes = com.ralvolin.moov.R.drawable.btn_recently_songs_v3
                    quickPlayRes = com.ralvolin.moov.R.drawable.btn_general_direct_play_v3
                    fetchProfile = false
                    target = Key("COLLECTION_DETAIL", "STARRED_SONGS")
                    quickPlayMediaId = MediaIDHelper.createMediaIDFromStarSong("unknown")
                }

                "STAR_VIDEO" -> {
                    titleRes = com.ralvolin.moov.R.string.recently_play_title_my_video
                    subtitleRes = com.ralvolin.moov.R.string.recently_play_category_collection
                    imageRes = com.ralvolin.moov.R.drawable.btn_recently_videos_v3
                    quickPlayRes = com.ralvolin.moov.R.drawable.btn_general_direct_play_v3
                    fetchProfile = false
                    target = Key("COLLECTION_DETAIL", "STARRED_VIDEO")
                    quickPlayMediaId = MediaIDHelper.createMediaIDFromStarVideo("unknown")
                }

                "PAB" -> {
                    subtitleRes = com.ralvolin.moov.R.string.recently_play_category_album
                    placeHolderRes = com.ralvolin.moov.R.drawable.placeholder_album_light_circle
                    quickPlayRes = com.ralvolin.moov.R.drawable.btn_general_direct_play_v3
                    fetchProfile = true
                    // For example, refType "PAB" with refValue "42" gives Key("PAB", "42"), which
                    // isCurrentQueue matches only against "PAB42".
                    target = Key(refType, refValue)
                    quickPlayMediaId = MediaIDHelper.createMediaIDFromProfile(refType, refValue, "unknown")
                }

                "PAT" -> {
                    subtitleRes = com.ralvolin.moov.R.string.recently_play_category_artist
                    placeHolderRes = com.ralvolin.moov.R.drawable.placeholder_artist_light
                    // Artists differ from other profiles: they get a shuffle icon, and their media
                    // ID is built from refValue alone as a radio.
                    quickPlayRes = com.ralvolin.moov.R.drawable.btn_general_direct_shuffle_v3
                    fetchProfile = true
                    target = Key(refType, refValue)
                    quickPlayMediaId = MediaIDHelper.createMediaIDFromRadio(refValue)
                }

                "UPL" -> {
                    subtitleRes = com.ralvolin.moov.R.string.recently_play_category_playlist
                    placeHolderRes = com.ralvolin.moov.R.drawable.placeholder_album_light_circle
                    quickPlayRes = com.ralvolin.moov.R.drawable.btn_general_direct_play_v3
                    fetchProfile = true
                    target = Key(refType, refValue)
                    quickPlayMediaId = MediaIDHelper.createMediaIDFromProfile(refType, refValue, "unknown")
                }

                "PC",
                "PG",
                "PP",
                "OUPL" -> {
                    subtitleRes = com.ralvolin.moov.R.string.recently_play_category_playlist
                    placeHolderRes = com.ralvolin.moov.R.drawable.placeholder_album_light_circle
                    quickPlayRes = com.ralvolin.moov.R.drawable.btn_general_direct_play_v3
                    fetchProfile = true
                    target = Key(refType, refValue)
                    quickPlayMediaId = MediaIDHelper.createMediaIDFromProfile(refType, refValue, "unknown")
                }

                "PCO" -> {
                    subtitleRes = com.ralvolin.moov.R.string.recently_play_category_concert
                    placeHolderRes = com.ralvolin.moov.R.drawable.placeholder_album_light_circle
                    quickPlayRes = com.ralvolin.moov.R.drawable.btn_general_direct_play_v3
                    fetchProfile = true
                    target = Key(refType, refValue)
                    quickPlayMediaId = MediaIDHelper.createMediaIDFromProfile(refType, refValue, "unknown")
                }

                "PRU" -> {
                    subtitleRes = com.ralvolin.moov.R.string.recently_play_category_running
                    quickPlayRes = com.ralvolin.moov.R.drawable.btn_general_direct_play_v3
                    fetchProfile = true
                    placeHolderRes = com.ralvolin.moov.R.drawable.placeholder_album_light_circle
                    // No quick-play media ID is built here, and isSupportQuickPlay also returns
                    // false for PRU.
                    target = Key(refType, refValue)
                }

                "PRUP" -> {
                    subtitleRes = com.ralvolin.moov.R.string.recently_play_category_running
                    placeHolderRes = com.ralvolin.moov.R.drawable.placeholder_album_light_circle
                    quickPlayRes = com.ralvolin.moov.R.drawable.btn_general_direct_play_v3
                    fetchProfile = true
                    target = Key(refType, refValue)
                }

                else -> {
                    // The other fields keep their defaults, so target stays null and
                    // isCurrentQueue always returns false for this entry.
                    valid = false
                }
            }
        }

        // The result is false whenever either side is null, including before setup() runs. For
        // example, STAR_AUDIO matches "STARRED_SONGS", DOWNLOAD matches "DOWNLOAD", and RANDOM
        // matches "COLLECTION".
        fun isCurrentQueue(currentQueueId: String?): Boolean {
            return if (currentQueueId != null && target != null) {
                // target is a mutable property, so Kotlin cannot smart-cast it after the null
                // check, and each access uses !!.
                when (val type = target!!.type) {
                    "COLLECTION_DETAIL" -> {
                        // Collection-detail queues are identified by their id alone, without the
                        // type prefix.
                        currentQueueId == target!!.id
                    }

                    "DOWNLOAD_SONG" -> {
                        // The queue id here is the literal "DOWNLOAD", not the key type
                        // "DOWNLOAD_SONG" plus its empty id.
                        currentQueueId == "DOWNLOAD"
                    }

                    else -> {
                        // Type and id are joined with no separator.
                        currentQueueId == type + target!!.id
                    }
                }
            } else {
                false
            }
        }

        // This depends only on refType, not on whether setup() built a media ID. RANDOM and PG get
        // a media ID yet return false. Types setup() marks invalid still return true.
        fun isSupportQuickPlay(): Boolean {
            return when (refType) {
                "RANDOM",
                "PG",
                "PRU",
                "PRUP" -> false
                else -> true
            }
        }
    }

    /**
     * Only visibility changes here; quickPlayRes is not applied to the view by this method.
     */
    fun updateQuickPlay(vm: VM) {
        val isSupport = vm.isSupportQuickPlay()
        quickPlayView.visibility = if (isSupport) View.VISIBLE else View.GONE
    }

    /**
     * Each Lottie callback only forwards the holder's animation view to the matching LottieHelper
     * method.
     */
    override fun playing(playing: Boolean) {
        LottieHelper.playing(lottiePlayView, playing)
    }

    override fun resumeLottie() {
        LottieHelper.resumeLottie(lottiePlayView)
    }

    override fun pauseLottie() {
        LottieHelper.pauseLottie(lottiePlayView)
    }

    override fun clearLottie() {
        LottieHelper.clearLottie(lottiePlayView)
    }
}
