/*
 * Shares a video built from a Content or from four nullable strings, turning nulls into defaults
 * at construction so each property is a stored non-null value. Links use ref type "VDO" with the
 * content id, and messages tag the title and artist. Unlike the playlist types, title, subtitle
 * and image are overriding fields set once, then parcelled alongside the id and both URLs in one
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

class ShareVideo : Share {
    private val contentId: String
    override val title: String
    override val subtitle: String
    override val image: String

    /**
     * Delegates to the string constructor, mapping Content.title, artistName, refValue and image
     * to title, subtitle, id and image.
     */
    constructor(content: Content) : this(content.title, content.artistName, content.refValue, content.image)

    /**
     * A null id, title or artist becomes "", and a null imagePath becomes defaultImage; an empty
     * but non-null imagePath is kept as empty.
     */
    constructor(productTitle: String?, artistName: String?, productId: String?, imagePath: String?) : super() {
        this.contentId = productId ?: ""
        this.title = productTitle ?: ""
        this.subtitle = artistName ?: ""
        this.image = imagePath ?: defaultImage
    }

    /**
     * Combines title and artist through Text.subtitle; getMessage tags them separately and does
     * not read subject.
     */
    override val subject: String
        get() = Text.subtitle(title, subtitle)

    override val hashTag: String?
        get() = null

    /**
     * The message branches pass R.string.share_video_more directly, so changing this getter alone
     * does not change message text.
     */
    override val description: Int
        get() = R.string.share_video_more

    /**
     * A non-empty shortenUrl is used as is; otherwise contentId "7" with medium
     * "com.instagram.android" yields a link ending in
     * profileId=7&utm_source=android&utm_medium=instagram&utm_campaign=sharing_VDO-7.
     */
    override fun getShareUrl(medium: String): String =
            if (TextUtils.isEmpty(shortenUrl)) { ShareUrlHelper("VDO", contentId, medium).create() }
            else { shortenUrl ?: "" }

    override fun getMessage(packageName: String): String {

        // An empty package name retries once with "com.whatsapp", which lands in the first branch
        // below.
        if (!TextUtils.isEmpty(packageName)) {

            when(packageName){

                "com.whatsapp" -> {

                    return ShareMessageBuilder(context, ShareMessageBuilder.MessageType.DEFAULT)
                            .addTag(title)
                            .addText("-")
                            .addTag(subtitle)
                            .nextLine()
                            .addUrl(getShareUrl("com.whatsapp"), null)
                            .nextLine()
                            .addText(R.string.share_video_more)
                            .toString()
                }

                "com.sina.weibo" -> {

                    // Weibo layout: share_nowplaying, title, artist and share_moov tags, then the
                    // link and closing text, with no "-" and no line breaks.
                    return ShareMessageBuilder(context, ShareMessageBuilder.MessageType.HASHTAG_WEIBO)
                            .addTag(R.string.share_nowplaying)
                            .addTag(title)
                            .addTag(subtitle)
                            .addTag(R.string.share_moov)
                            .addUrl(getShareUrl("com.sina.weibo"), null)
                            .addText(R.string.share_video_more)
                            .toString()
                }

                else -> return ShareMessageBuilder(context, ShareMessageBuilder.MessageType.DEFAULT)
                        .addTag(title)
                        .addText("-")
                        .addTag(subtitle)
                        .nextLine()
                        .addUrl(getShareUrl(packageName), null)
                        .nextLine()
                        .addText(R.string.share_video_more)
                        .toString()
            }
        }


        // Reached only for an empty package name; the retry cannot recurse again because its
        // argument is non-empty.
        return getMessage("com.whatsapp")
    }

    override fun shareToFacebook(activity: Activity) {

        // The hashtag is fixed to "#MOOV" rather than taken from hashTag, which is null.
        val content = ShareLinkContent.Builder()
                .setShareHashtag(ShareHashtag.Builder()
                        .setHashtag("#MOOV")
                        .build())
                .setContentUrl(Uri.parse(getShareUrl("com.facebook.katana")))
                .build()

        ShareDialog(activity).show(content)
    }

    /**
     * Values are written after normalisation in the public constructor; the Parcel constructor
     * reads them back in this exact order without applying that null handling again.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.contentId)
        dest.writeString(this.title)
        dest.writeString(this.subtitle)
        dest.writeString(this.image)
        dest.writeString(this.shareUrl)
        dest.writeString(this.shortenUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    private constructor(`in`: Parcel) : super() {
        this.contentId = `in`.readString()
        this.title = `in`.readString()
        this.subtitle = `in`.readString()
        this.image = `in`.readString()
        this.shareUrl = `in`.readString()
        this.shortenUrl = `in`.readString()
    }

    companion object {

        /**
         * Static CREATOR used by the Parcel machinery to rebuild ShareVideo through the private
         * constructor.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ShareVideo> = object : Parcelable.Creator<ShareVideo> {
            override fun createFromParcel(source: Parcel): ShareVideo {
                return ShareVideo(source)
            }

            override fun newArray(size: Int): Array<ShareVideo?> {
                return arrayOfNulls<ShareVideo>(size)
            }
        }
    }
}
