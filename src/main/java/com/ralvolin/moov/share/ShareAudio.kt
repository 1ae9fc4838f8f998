/*
 * Builds the share data for a single audio item: title, artist subtitle, image, link and per-app
 * message text, plus a Facebook link dialog. Unlike the artist variant it copies the needed values
 * into its own fields when constructed, so nothing is looked up later. Both public constructors
 * funnel into the four-argument one, which replaces null inputs with defaults. Six strings,
 * including the inherited shareUrl and shortenUrl, are written to and read from a Parcel in one
 * fixed order.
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
import com.ralvolin.moov.base.model.Content
import com.ralvolin.moov.core.utils.Text

class ShareAudio : Share {

    private val contentId: String
    override val title: String
    override val subtitle: String
    override val image: String

    /**
     * Pulls title, artist name, refValue and image out of the Content and delegates, so the null
     * handling lives in one place.
     */
    constructor(content: Content) : this(content.title, content.artistName, content.refValue, content.image)

    constructor(productTitle: String?, artistName: String?, productId: String?, imagePath: String?) : super() {
        // Null title, artist or id become empty strings; a null image becomes defaultImage, but an
        // empty image string is kept as is.
        contentId = productId ?: ""
        title = productTitle ?: ""
        subtitle = artistName ?: ""
        image = imagePath ?: defaultImage
    }

    private constructor(parcel: Parcel) : super() {
        // Must read in the same order writeToParcel writes: id, title, subtitle, image, shareUrl,
        // shortenUrl.
        contentId = parcel.readString()
        title = parcel.readString()
        subtitle = parcel.readString()
        image = parcel.readString()
        shareUrl = parcel.readString()
        shortenUrl = parcel.readString()
    }

    override val hashTag: String?
        get() = null

    override val description: Int
        get() = R.string.share_song_more


    override val subject: String
        get() = Text.subtitle(title, subtitle)


    /**
     * A non-empty shortenUrl wins for every medium; otherwise a link is built from the "ADO" type,
     * the content id and the medium.
     */
    override fun getShareUrl(medium: String): String = if (TextUtils.isEmpty(shortenUrl))
        ShareUrlHelper("ADO", contentId, medium).create()
    else
        shortenUrl ?: ""

    override fun getMessage(packageName: String): String {
        // An empty package name recurses with "com.whatsapp" and so gets the WhatsApp text.
        if (!TextUtils.isEmpty(packageName)) {
            when (packageName) {
                "com.whatsapp" ->
                    return ShareMessageBuilder(context, ShareMessageBuilder.MessageType.DEFAULT)
                            .addTag(title)
                            .addText("-")
                            .addTag(subtitle)
                            .nextLine()
                            .addUrl(getShareUrl("com.whatsapp"), null)
                            .nextLine()
                            .addText(R.string.share_song_more)
                            .toString()
                "com.sina.weibo" ->
                    return ShareMessageBuilder(context, ShareMessageBuilder.MessageType.HASHTAG_WEIBO)
                            .addTag(R.string.share_nowplaying)
                            .addTag(title)
                            .addTag(subtitle)
                            .addTag(R.string.share_moov)
                            .addUrl(getShareUrl("com.sina.weibo"), null)
                            .addText(R.string.share_song_more)
                            .toString()
            }
            // Every other app gets the WhatsApp layout; only the medium given to getShareUrl
            // changes.
            return ShareMessageBuilder(context, ShareMessageBuilder.MessageType.DEFAULT)
                    .addTag(title)
                    .addText("-")
                    .addTag(subtitle)
                    .nextLine()
                    .addUrl(getShareUrl(packageName), null)
                    .nextLine()
                    .addText(R.string.share_song_more)
                    .toString()
        } else
            return getMessage("com.whatsapp")
    }


    override fun shareToFacebook(activity: Activity) {
        val linkContent = ShareLinkContent.Builder()
                .setShareHashtag(ShareHashtag.Builder().setHashtag("#MOOV").build())
                .setContentUrl(Uri.parse(getShareUrl("com.facebook.katana"))).build()
        val shareDialog = ShareDialog(activity)
        shareDialog.show(linkContent)
    }

    /**
     * Writes all six strings, in the order the private Parcel constructor reads them back.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(contentId)
        dest.writeString(title)
        dest.writeString(subtitle)
        dest.writeString(image)
        dest.writeString(shareUrl)
        dest.writeString(shortenUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ShareAudio> = object : Parcelable.Creator<ShareAudio> {
            override fun createFromParcel(source: Parcel): ShareAudio {
                return ShareAudio(source)
            }

            override fun newArray(size: Int): kotlin.Array<ShareAudio?> {
                return arrayOfNulls(size)
            }
        }
    }
}
