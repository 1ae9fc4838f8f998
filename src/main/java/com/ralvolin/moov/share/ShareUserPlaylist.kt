/*
 * Shares a user playlist from four plain strings supplied by the caller, rather than a model
 * object, and restores them from a Parcel. Links use ref type "UPL" with the playlist id, and a
 * shortened URL, when set, replaces them everywhere. getMessage tags the title and author around a
 * "-" separator and picks the layout by target package; shareToFacebook posts only the link. The
 * six Parcel fields are written and read in one order: id, title, author, image path, shareUrl,
 * shortenUrl.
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

class ShareUserPlaylist : Share {
    /**
     * Used only as the ref value of the share link; it never appears in message text.
     */
    private val playlistId: String
    private val playlistTitle: String
    private val author: String
    private val imagePath: String

    constructor(playlistTitle: String, author: String, playlistId: String, imagePath: String) : super() {
        this.playlistId = playlistId
        this.playlistTitle = playlistTitle
        this.author = author
        this.imagePath = imagePath
    }

    /**
     * title and subject both return playlistTitle, so either one yields the same text in the
     * messages.
     */
    override val title: String
        get() = playlistTitle

    override val subject: String
        get() = playlistTitle

    override val subtitle: String
        get() = author

    /**
     * An empty imagePath falls back to defaultImage; any non-empty path is passed through
     * unchanged.
     */
    override val image: String
        get() = if (TextUtils.isEmpty(imagePath)) defaultImage else imagePath

    override val hashTag: String?
        get() = null

    override val description: Int
        get() = R.string.share_user_playlist_more

    /**
     * A non-empty shortenUrl is returned as is; otherwise playlistId "42" with medium
     * "com.sina.weibo" gives a link ending in
     * profileId=42&utm_source=android&utm_medium=sina_weibo&utm_campaign=sharing_UPL-42.
     */
    override fun getShareUrl(medium: String): String =
            if (TextUtils.isEmpty(shortenUrl)) { ShareUrlHelper("UPL", playlistId, medium).create() }
            else { shortenUrl ?: "" }

    override fun getMessage(packageName: String) : String {

        // An empty package name falls to the last line, which calls this method once more with
        // "com.whatsapp".
        if (!TextUtils.isEmpty(packageName)) {

            when(packageName){

                "com.sina.weibo" -> {

                    // The Weibo layout has no line breaks: title tag, "-", author tag, the
                    // share_moov tag, the link, then the description resource.
                    return ShareMessageBuilder(context, ShareMessageBuilder.MessageType.HASHTAG_WEIBO)
                            .addTag(subject)
                            .addText("-")
                            .addTag(subtitle)
                            .addTag(R.string.share_moov)
                            .addUrl(getShareUrl("com.sina.weibo"), null)
                            .addText(description)
                            .toString()
                }

                "com.whatsapp" -> {

                    // In this branch and the else branch the link goes through addText rather than
                    // addUrl; the two differ only in the medium passed to getShareUrl.
                    return ShareMessageBuilder(context, ShareMessageBuilder.MessageType.DEFAULT)
                            .addTag(subject)
                            .addText("-")
                            .addTag(subtitle)
                            .nextLine()
                            .addText(getShareUrl("com.whatsapp"))
                            .nextLine()
                            .addText(description)
                            .toString()
                }

                else -> return ShareMessageBuilder(context, ShareMessageBuilder.MessageType.DEFAULT)
                        .addTag(subject)
                        .addText("-")
                        .addTag(subtitle)
                        .nextLine()
                        .addText(getShareUrl(packageName))
                        .nextLine()
                        .addText(description)
                        .toString()
            }
        }
        return getMessage("com.whatsapp")
    }

    /**
     * Fixed "#MOOV" hashtag plus the link for medium "com.facebook.katana", shown through the
     * Facebook SDK ShareDialog; the null hashTag property is not consulted.
     */
    override fun shareToFacebook(activity: Activity) {

        val content = ShareLinkContent.Builder()
                .setShareHashtag(ShareHashtag.Builder()
                        .setHashtag("#MOOV")
                        .build())
                .setContentUrl(Uri.parse(getShareUrl("com.facebook.katana")))
                .build()

        ShareDialog(activity).show(content)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.playlistId)
        dest.writeString(this.playlistTitle)
        dest.writeString(this.author)
        dest.writeString(this.imagePath)
        dest.writeString(this.shareUrl)
        dest.writeString(this.shortenUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * No explicit super call, so the base no-argument constructor runs before these reads, which
     * must stay in writeToParcel's order.
     */
    private constructor(`in`: Parcel) {
        this.playlistId = `in`.readString()
        this.playlistTitle = `in`.readString()
        this.author = `in`.readString()
        this.imagePath = `in`.readString()
        this.shareUrl = `in`.readString()
        this.shortenUrl = `in`.readString()
    }

    companion object {

        /**
         * Static CREATOR used by the Parcel machinery to rebuild ShareUserPlaylist through the
         * private constructor.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ShareUserPlaylist> = object : Parcelable.Creator<ShareUserPlaylist> {
            override fun createFromParcel(source: Parcel): ShareUserPlaylist {
                return ShareUserPlaylist(source)
            }

            override fun newArray(size: Int): Array<ShareUserPlaylist?> {
                return arrayOfNulls<ShareUserPlaylist>(size)
            }
        }
    }
}
