/*
 * Abstract base for shareable items. Subclasses supply the message for each target package, a URL
 * for each medium, the image, the texts, the hashtag and a Facebook share path. The base keeps the
 * share URL and a shortened URL, and it gives access to the application context and to string
 * lookup. The companion holds string resource IDs for message parts, two action codes and
 * package-name fragments for recognising share targets.
 */
package com.ralvolin.moov.share

import android.app.Activity
import android.content.Context
import android.os.Parcelable
import android.support.annotation.StringRes

import com.ralvolin.moov.App
import com.ralvolin.moov.R
import com.ralvolin.moov.base.model.Profile

import java.io.IOException

/**
 * The optional Profile only seeds shareUrl, so with no profile shareUrl starts as null.
 */
abstract class Share @JvmOverloads constructor(profile: Profile? = null) : Parcelable {

    var shareUrl: String? = null
    /**
     * Nothing in this class assigns it; it stays null until set from outside.
     */
    var shortenUrl: String? = null

    init {
        shareUrl = profile?.shareUrl
    }

    abstract fun getMessage(packageName: String): String

    abstract fun getShareUrl(medium: String): String

    abstract fun shareToFacebook(activity: Activity)

    /**
     * The getter is declared to throw IOException, so Java callers must handle it.
     */
    @get:Throws(IOException::class)
    abstract val image: String

    @StringRes
    abstract fun getDescription(): Int

    abstract val title: String

    abstract val subtitle: String

    abstract val subject: String

    abstract val hashTag: String?

    companion object {
        const val PLAY = R.string.share_play
        const val MOOV = R.string.share_moov
        const val MUSIC = R.string.share_music
        const val NOW_PLAYING = R.string.share_nowplaying
        const val LISTEN = R.string.share_url
        const val LYRICSNAP_EN = R.string.share_lyricsnap1
        const val LYRICSNAP_ZH = R.string.share_lyricsnap2
        const val LYRICSNAP_EN_WITH_PUNCTUATION = R.string.share_lyricsnap3
        const val LYRICSNAP_ZH_WITH_PUNCTUATION = R.string.share_lyricsnap4
        const val MORE_SONG = R.string.share_song_more
        const val MORE_VIDEO = R.string.share_video_more
        const val MORE_ARTIST = R.string.share_artist_more
        const val MORE_ALBUM = R.string.share_album_more
        const val MORE_PLAYLIST = R.string.share_playlist_more
        const val MORE_USER_PLAYLIST = R.string.share_user_playlist_more
        const val MORE_THERAPY = R.string.share_therapy_more
        const val MORE_THERAPIST = R.string.share_therapist_more
        const val MORE_CONCERT = R.string.share_concert_more
        const val MORE_RUNNING = R.string.share_running_more

        const val ACTION_POST_TO_WALL = 0
        const val ACTION_UPLOAD_IMAGE = 1

        // These are fragments matched with contains, not full package names. For example,
        // PACKAGE_GMAIL also matches com.google.android.gm.
        const val PACKAGE_MAIL = "android.email"
        const val PACKAGE_GMAIL = "android.gm"
        const val PACKAGE_WEIBO = "com.sina.weibo"
        const val PACKAGE_WECHAT = "com.tencent.mm"
        const val PACKAGE_WHATSAPP = "com.whatsapp"
        const val PACKAGE_INSTAGRAM = "com.instagram.android"
        const val PACKAGE_FACEBOOK = "com.facebook.katana"
    }

    /**
     * This is read from the App singleton on each access, so the class holds no activity context.
     */
    protected val context: Context
        get() = App.instance().applicationContext

    protected val defaultImage: String
        get() {
            // This URL is returned when reading the sharing image from the app component throws.
            // Any exception there is ignored.
            var image = "http://images.example/app/images/default_l.png"
            try {
                image = App.AppComponent().appHolder.validateClient.sharingImage
            } catch (e: Exception) {
            }
            return image
        }

    /**
     * Strings are looked up through the application context from the context property.
     */
    protected fun getString(@StringRes stringRes: Int): String {
        return context.getString(stringRes)
    }
}
