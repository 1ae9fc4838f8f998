/*
 * Builds the share data for an artist profile: the link, the subject line, the image and the
 * message text for each target app, plus a Facebook link dialog. Link, text and image are derived
 * on each access from the wrapped Profile, and a stored short link takes priority over a freshly
 * built one. The inherited shareUrl and shortenUrl fields travel with the profile through the
 * Parcelable round trip, in one fixed order.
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

class ShareArtist : Share {

    /**
     * Every derived value is read from this object on each access, so a parcelled copy must
     * restore it before any getter runs.
     */
    private val profile: Profile

    constructor(profile: Profile) : super(profile) {
        this.profile = profile
    }

    /**
     * Fields are read in exactly the order writeToParcel writes them; changing one side without
     * the other mixes up the profile and URL values.
     */
    private constructor(parcel: Parcel) : super() {
        profile = parcel.readParcelable(Profile::class.java.classLoader)
        shareUrl = parcel.readString()
        shortenUrl = parcel.readString()
    }

    override val hashTag: String?
        get() = null

    override val subtitle: String
        get() = ""

    /**
     * Picks between two string resource ids based on profile.needTherapy(), so therapist profiles
     * get different closing text than other artists.
     */
    override val description: Int
        get() = if (profile.needTherapy()) R.string.share_therapist_more else R.string.share_artist_more

    override val subject: String
        get() = try {
            // Any exception while building the subject is caught and printed, and an empty subject
            // is returned instead.
            profile.title + " - " + getString(R.string.share_moov) + " " + getString(R.string.share_nowplaying) + " " + getString(R.string.share_music)
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }

    override val image: String
        get() = if (TextUtils.isEmpty(profile.image)) defaultImage else profile.image

    override val title: String
        get() = profile.title


    /**
     * When shortenUrl is set it is returned as is, whatever the medium; only when it is null or
     * empty is a new link built from the "PAT" type, the profile refValue and the medium.
     */
    override fun getShareUrl(medium: String): String {
        return if (TextUtils.isEmpty(shortenUrl))
            ShareUrlHelper("PAT", profile.refValue, medium).create()
        else
            shortenUrl ?: ""
    }

    override fun getMessage(packageName: String): String {
        // An empty package name is handled by recursing with "com.whatsapp", so it gets exactly
        // the WhatsApp layout.
        if (!TextUtils.isEmpty(packageName)) {
            when (packageName) {
                "com.whatsapp" ->
                    return ShareMessageBuilder(context, ShareMessageBuilder.MessageType.DEFAULT)
                            .addTag(profile.title)
                            .nextLine()
                            .addUrl(getShareUrl("com.whatsapp"), subject)
                            .nextLine()
                            .addText(description)
                            .toString()
                "com.sina.weibo" ->
                    return ShareMessageBuilder(context, ShareMessageBuilder.MessageType.HASHTAG_WEIBO)
                            .addTag(R.string.share_nowplaying)
                            .addTag(profile.title)
                            .addTag(R.string.share_moov)
                            .addUrl(getShareUrl("com.sina.weibo"), null)
                            .addText(description)
                            .toString()
            }
            // Any other app gets the WhatsApp layout, differing only in the medium passed to
            // getShareUrl.
            return ShareMessageBuilder(context, ShareMessageBuilder.MessageType.DEFAULT)
                    .addTag(profile.title)
                    .nextLine()
                    .addUrl(getShareUrl(packageName), subject)
                    .nextLine()
                    .addText(description)
                    .toString()
        } else
            return getMessage("com.whatsapp")
    }

    override fun shareToFacebook(activity: Activity) {
        // Asks for the link with the Facebook app's package name as the medium, so a built (not
        // shortened) link records that medium.
        val linkContent = ShareLinkContent.Builder()
                .setShareHashtag(ShareHashtag.Builder().setHashtag("#MOOV").build())
                .setContentUrl(Uri.parse(getShareUrl("com.facebook.katana"))).build()
        val shareDialog = ShareDialog(activity)
        shareDialog.show(linkContent)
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
        val CREATOR: Parcelable.Creator<ShareArtist> = object : Parcelable.Creator<ShareArtist> {
            override fun createFromParcel(source: Parcel): ShareArtist {
                return ShareArtist(source)
            }

            override fun newArray(size: Int): kotlin.Array<ShareArtist?> {
                return arrayOfNulls(size)
            }
        }
    }
}
