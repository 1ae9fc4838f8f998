/*
 * Packages a chart profile for sharing: it supplies the subject, title, image and description,
 * builds a link for each share medium, writes per-app message text, opens the Facebook link
 * dialog, and survives a Parcel round trip. Every value comes from the one Profile plus the
 * inherited shortenUrl, defaultImage and context. getMessage and shareToFacebook both get their
 * link from getShareUrl, so a set shortenUrl changes the link for all targets at once.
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

class ShareChart : Share {
    /**
     * Single source of title, image and reference value; set once by whichever constructor runs.
     */
    private val profile: Profile

    constructor(profile: Profile) : super(profile) {
        this.profile = profile
    }

    /**
     * Reached only through CREATOR; it reads profile, then shareUrl, then shortenUrl, the exact
     * order writeToParcel writes them, so both sides must change together.
     */
    private constructor(parcel: Parcel) : super() {

        profile = parcel.readParcelable(Profile::class.java.classLoader)
        shareUrl = parcel.readString()
        shortenUrl = parcel.readString()
    }

    override fun getSubject(): String {
        return profile.title
    }

    override fun getTitle(): String {
        return profile.title
    }

    override fun getSubtitle(): String {
        // Charts carry no subtitle; an empty string keeps the non-null return type.
        return ""
    }

    override fun getImage(): String {
        // TextUtils.isEmpty is true for both null and "", so either falls back to the inherited
        // defaultImage.
        return if (TextUtils.isEmpty(profile.image)) defaultImage else profile.image
    }

    override fun getDescription() = R.string.share_album_more

    override fun getHashTag(): String? {
        return null
    }

    override fun getShareUrl(medium: String): String {

        // A non-empty shortenUrl wins for every medium; otherwise a link is built per medium, e.g.
        // medium "com.whatsapp" gives ShareUrlHelper("PC", refValue, "com.whatsapp"). The ?: ""
        // only satisfies nullability, since isEmpty has already excluded null.
        val shareUrl = if (TextUtils.isEmpty(shortenUrl)) {
            ShareUrlHelper("PC", profile.refValue, medium).create()
        } else {
            shortenUrl ?: ""
        }

        return shareUrl
    }

    override fun getMessage(packageName: String): String {

        // An empty package name is treated as WhatsApp, so the recursion goes exactly one level
        // deep.
        if (TextUtils.isEmpty(packageName)) return getMessage("com.whatsapp")

        // Weibo gets the hashtag message type with tags and no line breaks; any other target gets
        // title, link and description on separate lines.
        return when (packageName) {
            "com.whatsapp" -> ShareMessageBuilder(context, ShareMessageBuilder.MessageType.DEFAULT)
                .addTag(profile.title).nextLine()
                .addUrl(getShareUrl(packageName), null).nextLine()
                .addText(R.string.share_album_more)
                .toString()

            "com.sina.weibo" -> ShareMessageBuilder(context, ShareMessageBuilder.MessageType.HASHTAG_WEIBO)
                .addTag(R.string.share_nowplaying)
                .addTag(profile.title)
                .addTag(R.string.share_moov)
                .addUrl(getShareUrl(packageName), null)
                .addText(R.string.share_album_more)
                .toString()

            else -> ShareMessageBuilder(context, ShareMessageBuilder.MessageType.DEFAULT)
                .addTag(profile.title).nextLine()
                .addUrl(getShareUrl(packageName), null).nextLine()
                .addText(R.string.share_album_more)
                .toString()
        }
    }

    override fun shareToFacebook(activity: Activity) {

        // The link uses medium "com.facebook.katana", and none of the getMessage text is sent,
        // only the fixed hashtag and URL.
        val hashTag = ShareHashtag.Builder().setHashtag("#MOOV").build()
        val linkContent = ShareLinkContent.Builder()
            .setShareHashtag(hashTag)
            .setContentUrl(Uri.parse(getShareUrl("com.facebook.katana")))
            .build()

        val dialog = ShareDialog(activity)
        dialog.show(linkContent)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(profile, flags)
        dest.writeString(shareUrl)
        dest.writeString(shortenUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ShareChart> = object : Parcelable.Creator<ShareChart> {
            override fun createFromParcel(source: Parcel): ShareChart {
                return ShareChart(source)
            }

            override fun newArray(size: Int): Array<ShareChart?> {
                return arrayOfNulls(size)
            }
        }
    }
}
