/*
 * Builds the share payload for a user's profile chart. The title, image and hashtags come from the
 * wrapped Profile. The link is built by WebHelper from the profile's shareUrl, client info and
 * user id, and is then URL-decoded. The per-package messages and the Facebook quote append text
 * taken from validateClient. Only the profile, shareUrl and shortenUrl survive parcelling.
 */
package com.ralvolin.moov.share

import android.app.Activity
import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

import com.facebook.share.model.ShareHashtag
import com.facebook.share.model.ShareLinkContent
import com.facebook.share.widget.ShareDialog
import com.ralvolin.moov.App
import com.ralvolin.moov.R
import com.ralvolin.moov.base.model.Profile
import com.ralvolin.moov.core.utils.Text
import com.ralvolin.moov.fragment.web.WebHelper

import java.net.URLDecoder

class SharePersonalChart : Share {

    private val profile: Profile

    override val title: String
        get() = profile.title ?: ""

    override val subtitle: String
        get() = "MOOV"

    override val description: Int
        get() = 0

    override val subject: String
        get() = Text.subtitle(title, "MOOV")

    override val image: String
        get() {
            // A null image yields ""; an empty one is replaced by defaultImage, and yields "" if
            // that is null.
            var image = profile.image
            if (image != null) {
                if (image.isEmpty()) {
                    image = defaultImage
                }
                if (image != null)
                    return image
            }

            return ""
        }

    override val hashTag: String?
        get() {
            // A null tag list yields "#MOOV"; otherwise each tag is followed by a tab, e.g. ["#a",
            // "#b"] gives "#a\t#b\t", and an empty list gives "".
            var result = ""
            if (profile.shareHashTags == null) {
                result = "#MOOV"
            } else {
                for (tag in profile.shareHashTags) {
                    result += tag
                    result += "\t"
                }
            }

            return result
        }

    /**
     * The profile is also passed to the superclass constructor.
     */
    constructor(profile: Profile) : super(profile) {
        this.profile = profile
    }

    /**
     * The medium is ignored and shortenUrl is not consulted; each call rebuilds the link from the
     * profile.
     */
    override fun getShareUrl(medium: String): String {
        try {
            val appComponent = App.AppComponent()
            val clientInfo = appComponent.clientInfo
            val path = Uri.Builder().path(
                    WebHelper.webParameter(clientInfo, profile.shareUrl,
                            App.UserId())).build().toString()
            // Uri.Builder.path percent-encodes characters other than '/', and decoding here undoes
            // that, e.g. a space becomes %20 and then a space again.
            return URLDecoder.decode(path, "UTF-8")
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Fallback link whenever building or decoding throws.
        return "https://share-site.example"
    }

    override fun getMessage(packageName: String): String {
        if (packageName.isNotEmpty()) {
            val appComponent = App.AppComponent()
            val validateClient = appComponent.appHolder.validateClient
            // This extra text is fetched once and shared by every branch below.
            val pupalShareMsg = validateClient.pupalShareMsg

            when (packageName) {

                "com.whatsapp" -> {
                    return ShareMessageBuilder(context, ShareMessageBuilder.MessageType.DEFAULT)
                            .addText(subject).nextLine()
                            .addText(getShareUrl("com.whatsapp")).nextLine()
                            .addText(pupalShareMsg)
                            .toString()
                }

                "com.sina.weibo" -> {
                    return ShareMessageBuilder(context, ShareMessageBuilder.MessageType.HASHTAG_WEIBO)
                            .addTag(R.string.share_nowplaying).addTag(R.string.share_moov)
                            .addText(subject).addText(getShareUrl("com.sina.weibo")).nextLine()
                            .addText(pupalShareMsg).nextLine()
                            .toString()
                }
            }

            return ShareMessageBuilder(context, ShareMessageBuilder.MessageType.DEFAULT)
                    .addText(subject).nextLine()
                    .addText(getShareUrl(packageName)).nextLine()
                    .addText(pupalShareMsg)
                    .toString()
        }

        // An empty package name reuses the "com.whatsapp" layout.
        return getMessage("com.whatsapp")
    }

    override fun shareToFacebook(activity: Activity) {
        val content = ShareLinkContent.Builder()
                .setShareHashtag(ShareHashtag.Builder().setHashtag(hashTag).build())
                .setContentUrl(Uri.parse(getShareUrl("com.facebook.katana")))
                .setQuote(App.AppComponent().appHolder.validateClient.pupalShareFBMsg)
                .build()
        ShareDialog(activity).show(content)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order must match the reads in the private Parcel constructor.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(this.profile, flags)
        dest.writeString(this.shareUrl)
        dest.writeString(this.shortenUrl)
    }

    private constructor(`in`: Parcel) {
        this.profile = `in`.readParcelable(Profile::class.java.classLoader)
        this.shareUrl = `in`.readString()
        this.shortenUrl = `in`.readString()
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<SharePersonalChart> = object : Parcelable.Creator<SharePersonalChart> {
            override fun createFromParcel(source: Parcel): SharePersonalChart {
                return SharePersonalChart(source)
            }

            override fun newArray(size: Int): Array<SharePersonalChart?> {
                return arrayOfNulls(size)
            }
        }
    }
}
