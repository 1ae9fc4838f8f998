/*
 * Shares an album Profile. The title, subtitle, image and description come from the profile, and
 * per-app messages are composed with ShareMessageBuilder. The share URL is built from code "PAB",
 * the profile's refValue and a medium, unless a shortened URL is already set. Facebook sharing
 * goes through the SDK's ShareDialog with a link and a fixed hashtag. Parceling writes and reads
 * profile, shareUrl and shortenUrl, in that order.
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

class ShareAlbum : Share {

    private val profile: Profile

    constructor(profile: Profile) : super(profile) {
        this.profile = profile
    }

    override val title: String
        get() = profile.title

    override val subtitle: String
        get() = profile.subtitle

    override val subject: String
        get() = Text.subtitle(subtitle, title)

    /**
     * Falls back to defaultImage when the profile has no image.
     */
    override val image: String
        get() = if (TextUtils.isEmpty(profile.image)) defaultImage else profile.image

    /**
     * Returns a string resource id: the therapy text when profile.needTherapy() is true, otherwise
     * the album text.
     */
    override val description: Int
        get() = if (profile.needTherapy()) R.string.share_therapy_more else R.string.share_album_more

    override val hashTag: String?
        get() = null

    /**
     * Once shortenUrl is non-empty, every medium gets that same link. Otherwise, for example,
     * medium "fb" yields ShareUrlHelper("PAB", refValue, "fb").create().
     */
    override fun getShareUrl(medium: String): String {
        return if (TextUtils.isEmpty(shortenUrl)) ShareUrlHelper("PAB", profile.refValue, medium).create() else shortenUrl ?: ""
    }

    override fun getMessage(packageName: String): String {
        // An empty package name falls back to the WhatsApp message, which has the same layout as
        // the default branch.
        if (TextUtils.isEmpty(packageName)) {
            return getMessage("com.whatsapp")
        }

        when (packageName) {
            "com.sina.weibo" -> return ShareMessageBuilder(context, ShareMessageBuilder.MessageType.HASHTAG_WEIBO).addTag(R.string.share_nowplaying).addTag(title).addTag(subtitle).addTag(R.string.share_moov).addUrl(getShareUrl("com.sina.weibo"), null).addText(description).toString()
            "com.whatsapp" -> return ShareMessageBuilder(context, ShareMessageBuilder.MessageType.DEFAULT).addTag(title).addText("-").addTag(subtitle).nextLine().addUrl(getShareUrl("com.whatsapp"), null).nextLine().addText(description).toString()
            else -> return ShareMessageBuilder(context, ShareMessageBuilder.MessageType.DEFAULT).addTag(title).addText("-").addTag(subtitle).nextLine().addUrl(getShareUrl(packageName), null).nextLine().addText(description).toString()
        }
    }

    override fun shareToFacebook(activity: Activity) {
        // The link passes the Facebook app's package name as the medium, so any long URL is tagged
        // the same way as that target.
        val content = ShareLinkContent.Builder().setShareHashtag(ShareHashtag.Builder().setHashtag("#MOOV").build()).setContentUrl(Uri.parse(getShareUrl("com.facebook.katana"))).build()
        ShareDialog(activity).show(content)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(profile, flags)
        dest.writeString(shareUrl)
        dest.writeString(shortenUrl)
    }

    /**
     * The fields must be read in exactly the order writeToParcel wrote them, or they receive each
     * other's values.
     */
    private constructor(`in`: Parcel) : super() {
        profile = `in`.readParcelable<Profile>(Profile::class.java.classLoader)
        shareUrl = `in`.readString()
        shortenUrl = `in`.readString()
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ShareAlbum> = object : Parcelable.Creator<ShareAlbum> {
            override fun createFromParcel(source: Parcel): ShareAlbum {
                return ShareAlbum(source)
            }

            override fun newArray(size: Int): Array<ShareAlbum?> {
                return arrayOfNulls(size)
            }
        }
    }
}
