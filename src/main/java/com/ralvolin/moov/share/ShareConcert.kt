/*
 * Packages a concert profile for sharing: title, subtitle, image and description for the share
 * sheet, a per-medium link, per-app message text and a Facebook link dialog. The link comes from
 * the inherited shortenUrl when it is set, otherwise from ShareUrlHelper with the "PCO" code and
 * the profile's reference value. getMessage, shareToFacebook and the Parcel code all depend on
 * that same Profile and the inherited fields. Parceling writes three values in a fixed order that
 * the private constructor reads back.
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

class ShareConcert : Share {
    /**
     * Holds title, subtitle, image and reference value; both constructors set it and nothing
     * reassigns it.
     */
    private val profile: Profile

    constructor(profile: Profile) : super(profile) {
        this.profile = profile
    }

    /**
     * Used only by CREATOR; the read order must match writeToParcel, because Parcel fields are
     * positional.
     */
    private constructor(parcel: Parcel) : super() {
        profile = parcel.readParcelable(Profile::class.java.classLoader)
        shareUrl = parcel.readString()
        shortenUrl = parcel.readString()
    }

    override fun getSubject(): String {
        // The subject combines subtitle and title through Text.subtitle, unlike getTitle, which
        // returns the title alone.
        return Text.subtitle(profile.subtitle, profile.title)
    }

    override fun getTitle(): String {
        return profile.title
    }

    override fun getSubtitle(): String {
        return profile.subtitle
    }

    override fun getImage(): String {
        // A null or empty profile image falls back to the inherited defaultImage.
        return if (TextUtils.isEmpty(profile.image)) defaultImage else profile.image
    }

    override fun getDescription() = R.string.share_concert_more

    override fun getHashTag(): String? {
        return null
    }

    override fun getShareUrl(medium: String): String {
        // For example, with no shortenUrl and medium "com.sina.weibo" this builds
        // ShareUrlHelper("PCO", refValue, "com.sina.weibo"); once shortenUrl is non-empty it is
        // returned for every medium.
        return if (TextUtils.isEmpty(shortenUrl)) {
            ShareUrlHelper("PCO", profile.refValue, medium).create()
        } else {
            shortenUrl ?: ""
        }
    }

    override fun getMessage(packageName: String): String {

        // An empty package name reroutes to the WhatsApp layout; any non-empty name reaches the
        // when.
        if (TextUtils.isEmpty(packageName)) return getMessage("com.whatsapp")

        return when (packageName) {
            "com.whatsapp" -> {

                // Subtitle and title are joined by a literal "-", then the link and the concert
                // description go on their own lines.
                ShareMessageBuilder(context, ShareMessageBuilder.MessageType.DEFAULT)
                    .addTag(profile.subtitle).addText("-").addTag(profile.title).nextLine()
                    .addUrl(getShareUrl(packageName), null).nextLine()
                    .addText(R.string.share_concert_more)
                    .toString()
            }

            "com.sina.weibo" -> ShareMessageBuilder(context, ShareMessageBuilder.MessageType.HASHTAG_WEIBO)
                .addTag(R.string.share_nowplaying)
                .addTag(profile.title)
                .addTag(profile.subtitle)
                .addTag(R.string.share_moov)
                .addUrl(getShareUrl(packageName), null)
                .addText(R.string.share_concert_more)
                .toString()

            else -> ShareMessageBuilder(context, ShareMessageBuilder.MessageType.DEFAULT)
                .addTag(profile.subtitle).addText("-").addTag(profile.title).nextLine()
                .addUrl(getShareUrl(packageName), null).nextLine()
                .addText(R.string.share_concert_more)
                .toString()
        }
    }

    override fun shareToFacebook(activity: Activity) {

        // The share carries only the fixed hashtag and a link built for medium
        // "com.facebook.katana"; the dialog needs a live Activity to show.
        val hashTag = ShareHashtag.Builder().setHashtag("#MOOV").build()
        val linkContent = ShareLinkContent.Builder()
            .setShareHashtag(hashTag)
            .setContentUrl(Uri.parse(getShareUrl("com.facebook.katana")))
            .build()

        val dialog = ShareDialog(activity)
        dialog.show(linkContent)
    }

    /**
     * Profile is written with the caller's flags, then the two nullable strings.
     */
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
        val CREATOR: Parcelable.Creator<ShareConcert> = object : Parcelable.Creator<ShareConcert> {
            override fun createFromParcel(source: Parcel): ShareConcert {
                return ShareConcert(source)
            }

            override fun newArray(size: Int): Array<ShareConcert?> {
                return arrayOfNulls(size)
            }
        }
    }
}
