/*
 * Builds share text, links and a Facebook link post for a Profile, and carries that state across a
 * Parcel. Each getter reads the wrapped profile on demand. getShareUrl prefers a shortened URL and
 * otherwise asks ShareUrlHelper for a long one with ref type "PP". getMessage picks a
 * ShareMessageBuilder layout by target package name, and every branch, like shareToFacebook, goes
 * through getShareUrl, so setting shortenUrl changes all of them at once.
 */
package com.ralvolin.moov.share

import android.app.Activity
import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import com.facebook.share.model.ShareHashtag
import com.facebook.share.model.ShareLinkContent
import com.facebook.share.widget.ShareDialog
import com.ralvolin.moov.R
import com.ralvolin.moov.base.model.Profile
import com.ralvolin.moov.core.utils.Text

class SharePlaylist : Share {
    /**
     * Also handed to the base constructor; every property below reads it at call time, so nothing
     * derived from it is cached.
     */
    private val profile: Profile

    constructor(profile: Profile) : super(profile) {
        this.profile = profile
    }

    override val subject: String
        get() = Text.subtitle(profile.subtitle, profile.title)

    /**
     * The emptiness test is on profile.image, while the value returned when it is non-empty is
     * profile.thumbnail; only an empty image selects defaultImage.
     */
    override val image: String
        get() = if (TextUtils.isEmpty(profile.image)){
            defaultImage
        } else{
            profile.thumbnail
        }

    override val title: String
        get() = profile.title

    override val subtitle: String
        get() = profile.subtitle

    /**
     * Always null; shareToFacebook sets its own fixed hashtag instead of reading this.
     */
    override val hashTag: String?
        get() = null

    /**
     * A string resource id rather than text, passed to addText as the last element of every
     * message; needTherapy() alone decides which of the two ids is used.
     */
    override val description: Int
        get() = if (profile.needTherapy()) {
            R.string.share_therapy_more
        } else {
            R.string.share_playlist_more
        }

    /**
     * A non-empty shortenUrl wins; null or empty builds the long link, e.g. refValue "123" and
     * medium "com.whatsapp" end in
     * profileId=123&utm_source=android&utm_medium=whatsapp&utm_campaign=sharing_PP-123. The elvis
     * fallback is never reached because isEmpty already rejected null.
     */
    override fun getShareUrl(medium: String): String =
            if (TextUtils.isEmpty(shortenUrl)) { ShareUrlHelper("PP", profile.refValue, medium).create() }
            else { shortenUrl?: "" }

    override fun getMessage(packageName: String) : String {

        // An empty package name skips the when and reaches the last line, which retries with
        // "com.whatsapp"; that argument is non-empty, so the recursion stops after one level.
        if (!TextUtils.isEmpty(packageName)) {

            when(packageName){

                "com.sina.weibo" -> {

                    val builder = ShareMessageBuilder(context, ShareMessageBuilder.MessageType.HASHTAG_WEIBO)
                            .addTag(R.string.share_nowplaying)

                    val subtitle = profile.subtitle
                    // Skips the subtitle tag when it already contains the share_moov string, since
                    // that string is added as its own tag two steps later.
                    if (!isReserved(subtitle)) builder.addTag(profile.subtitle)

                    return builder.addTag(profile.title)
                            .addTag(R.string.share_moov)
                            .addUrl(getShareUrl("com.sina.weibo"), null)
                            .addText(description)
                            .toString()
                }

                "com.whatsapp" -> {

                    // Subject line, link line, then the description resource, separated by
                    // nextLine; the else branch has the same layout but passes the real package
                    // name, so only the link's utm_medium differs.
                    return ShareMessageBuilder(context, ShareMessageBuilder.MessageType.DEFAULT)
                            .addText(subject)
                            .nextLine()
                            .addUrl(getShareUrl("com.whatsapp"), null)
                            .nextLine()
                            .addText(description)
                            .toString()
                }

                else -> return ShareMessageBuilder(context, ShareMessageBuilder.MessageType.DEFAULT)
                        .addText(subject)
                        .nextLine()
                        .addUrl(getShareUrl(packageName), null)
                        .nextLine()
                        .addText(description)
                        .toString()
            }
        }
        return getMessage("com.whatsapp")
    }

    // True when the text already contains the app's own tag, so it is not tagged twice
    private fun isReserved(s: String): Boolean {
        return s.contains(getString(R.string.share_moov))
    }

    override fun shareToFacebook(activity: Activity) {

        // The link is built for medium "com.facebook.katana", which ShareUrlHelper turns into "fb"
        // unless a shortened URL is set.
        val content = ShareLinkContent.Builder()
                .setShareHashtag(ShareHashtag.Builder()
                        .setHashtag("#MOOV")
                        .build())
                .setContentUrl(Uri.parse(getShareUrl("com.facebook.katana")))
                .build()

        ShareDialog(activity).show(content)
    }

    /**
     * The order here must match the Parcel constructor below; adding or moving a field on only one
     * side shifts every later read.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(this.profile, flags)
        dest.writeString(this.shareUrl)
        dest.writeString(this.shortenUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Uses the no-argument base constructor, so the profile is not passed up as the public
     * constructor does; shareUrl and shortenUrl are restored directly.
     */
    private constructor(`in`: Parcel) : super() {
        this.profile = `in`.readParcelable<Profile>(Profile::class.java.classLoader)
        this.shareUrl = `in`.readString()
        this.shortenUrl = `in`.readString()
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<SharePlaylist> = object : Parcelable.Creator<SharePlaylist> {
            override fun createFromParcel(source: Parcel): SharePlaylist {
                return SharePlaylist(source)
            }

            override fun newArray(size: Int): Array<SharePlaylist?> {
                return arrayOfNulls<SharePlaylist>(size)
            }
        }
    }
}
