/*
 * Builds the share payloads for a lyric snapshot image. The constructor puts the bitmap into the
 * app-wide cache, and both the Facebook photo share and the image-writing fallbacks in getUri read
 * it back from there. getMessage picks a text layout for each target package and embeds a link
 * from getShareUrl, which prefers shortenUrl and otherwise builds one from productId and the
 * medium. getUri resolves the image URI lazily and keeps it in uri, which is parcelled so a
 * restored copy can reuse it; the bitmap is not parcelled.
 */
package com.ralvolin.moov.share

import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import android.os.Parcel
import android.os.Parcelable
import android.provider.MediaStore
import android.text.TextUtils
import android.widget.Toast

import com.facebook.share.model.ShareHashtag
import com.facebook.share.model.SharePhoto
import com.facebook.share.model.SharePhotoContent
import com.facebook.share.widget.ShareDialog
import com.ralvolin.moov.App
import com.ralvolin.moov.R
import com.ralvolin.moov.base.model.Content
import com.ralvolin.moov.core.utils.Text
import com.ralvolin.moov.fragment.lyricsnap.ImageHelper

import java.io.File
import java.io.FileOutputStream

class ShareLyricsnap : Share {

    /**
     * File path of the snapshot, used as the MediaStore DATA match in getUri; a blank path skips
     * that query and goes straight to inserting the cached bitmap.
     */
    private val path: String
    val showFacebookOption: Boolean

    override val title: String
    override val subtitle: String

    /**
     * Stays null until getUri resolves it; after that it is returned as is and never looked up
     * again.
     */
    private var uri: Uri? = null
    private val productId: String

    override val description: Int
        get() = R.string.share_song_more

    override val subject: String
        get() = Text.subtitle(title, subtitle)

    /**
     * The first access may query or write to MediaStore, because getUri runs before the URI
     * reaches ImageHelper.getRealPathFromURI.
     */
    override val image: String
        get() = ImageHelper.getRealPathFromURI(getUri(context))

    override val hashTag: String?
        get() = null

    constructor(bitmap: Bitmap, path: String, productTitle: String, artistName: String, productId: String, showFacebookOption: Boolean) {
        this.path = path
        this.title = productTitle
        this.subtitle = artistName
        this.productId = productId
        this.showFacebookOption = showFacebookOption

        // The bitmap is handed to the shared cache rather than kept in a field, so anything later
        // shared by this instance comes from that cache.
        val appComponent = App.AppComponent()
        val cache = appComponent.cache

        cache.cacheBitmap(bitmap)
    }

    constructor(content: Content, bitmap: Bitmap, path: String, showFacebookOption: Boolean) :
            this(bitmap, path, content.getTitle(), content.artistName!!, content.refValue, showFacebookOption)

    override fun getShareUrl(medium: String): String {
        // TextUtils.isEmpty is true for both null and "", so either case builds a fresh URL; the
        // ?: "" below only satisfies the non-null return type.
        return if (TextUtils.isEmpty(shortenUrl)) {
            ShareUrlHelper("ADO", productId, medium).create()
        } else {
            shortenUrl ?: ""
        }
    }

    override fun getMessage(packageName: String): String {
        if (!TextUtils.isEmpty(packageName)) {

            when (packageName) {

                "com.whatsapp" -> {
                    // Layout: title, a dash and the artist on the first line, then the share label
                    // and the link built for the "com.whatsapp" medium.
                    return ShareMessageBuilder(context, ShareMessageBuilder.MessageType.DEFAULT)
                            .addTag(title).addText("-").addTag(subtitle).nextLine()
                            .addText(R.string.share_url).addText(getShareUrl("com.whatsapp")).nextLine()
                            .toString()
                }

                "com.sina.weibo" -> {
                    return ShareMessageBuilder(context, ShareMessageBuilder.MessageType.HASHTAG_WEIBO)
                            .addTag(title).addTag(subtitle).addTag(R.string.share_moov)
                            .addTag(R.string.share_lyricsnap3).addTag(R.string.share_lyricsnap4)
                            .addText(R.string.share_url).addText(getShareUrl("com.sina.weibo")).nextLine()
                            .toString()
                }

                "com.instagram.android" -> {
                    // Unlike the other layouts, this one ends with a fixed link and account handle
                    // instead of calling getShareUrl.
                    val builder = ShareMessageBuilder(context, ShareMessageBuilder.MessageType.HASHTAG_FACEBOOK)
                            .addTag(title).addTag(subtitle).addTag(R.string.share_moov)
                            .addTag(R.string.share_lyricsnap1).addTag(R.string.share_lyricsnap2).nextLine()
                            .addText(R.string.share_play).addText("share-site.example/app @share_account").nextLine()

                    return builder.toString()
                }
            }

            // Any other package uses the default layout, with its own package name passed as the
            // medium.
            return ShareMessageBuilder(context, ShareMessageBuilder.MessageType.DEFAULT)
                    .addTag(title).addText("-").addTag(subtitle).nextLine()
                    .addText(R.string.share_url).addText(getShareUrl(packageName)).nextLine()
                    .toString()
        }

        // An empty package name recurses once with "com.whatsapp"; that name is non-empty, so the
        // recursion stops there.
        return getMessage("com.whatsapp")
    }

    override fun shareToFacebook(activity: Activity) {
        try {
            // If the dialog cannot show photo content, a toast is shown instead; any exception is
            // printed and swallowed, so the user sees nothing in that case.
            val canShow = ShareDialog.canShow(SharePhotoContent::class.java)
            if (canShow) {
                val appComponent = App.AppComponent()
                val cache = appComponent.cache
                val bitmap = cache.bitmap
                val sharePhoto = SharePhoto.Builder().setBitmap(bitmap).build()
                val content = SharePhotoContent.Builder()
                        .addPhoto(sharePhoto)
                        .setShareHashtag(ShareHashtag.Builder().setHashtag("#MOOV").build())
                        .build()
                ShareDialog(activity).show(content)
            } else {
                Toast.makeText(activity, R.string.lyrics_share_no_facebook, Toast.LENGTH_LONG).show()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    // Looks the image up in MediaStore by its file path; otherwise inserts the cached bitmap,
    // and as a last resort writes it to the public documents directory.
    fun getUri(context: Context): Uri? {
        // Resolution order: MediaStore row matching path, then inserting the cached bitmap into
        // MediaStore, then writing a file to the public documents directory.
        if (uri == null) {
            uri = if (path != null && path.trim().length > 0) {
                var cursor: Cursor? = null
                try {
                    cursor = context.contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, arrayOf(MediaStore.Images.ImageColumns._ID), MediaStore.Images.ImageColumns.DATA + "=?", arrayOf(path), null)
                    if (cursor != null) {
                        // The result of moveToFirst is ignored; with no matching row, getInt
                        // throws, and the catch below falls back to inserting the bitmap.
                        cursor.moveToFirst()
                        val id = cursor.getInt(0)
                        Uri.parse("content://media/external/images/media/$id")
                    } else {
                        getUriFromMediaStore()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    getUriFromMediaStore()
                } finally {
                    cursor?.close()
                }

            } else {
                getUriFromMediaStore()
            }

            // Reached when the MediaStore insert failed or no bitmap was cached.
            if (uri == null) {
                uri = getUriFromExternalDirectory()
            }
        }
        return uri
    }

    private fun getUriFromExternalDirectory(): Uri? {
        val appComponent = App.AppComponent()
        val cache = appComponent.cache
        val bitmap = cache.bitmap

        var uri: Uri? = null
        if (bitmap != null) {
            // Fixed file name, so each call overwrites the same Share.png.
            val uriSting = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS).toString() + "/" + "Share.png"
            var outStream: FileOutputStream? = null
            val file = File(uriSting)
            try {
                outStream = FileOutputStream(file)
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, outStream)
                outStream.flush()
                uri = Uri.parse("file://" + file.absolutePath)
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                outStream?.close()
            }
        }

        return uri
    }

    private fun getUriFromMediaStore(): Uri? {
        val appComponent = App.AppComponent()
        val cache = appComponent.cache
        val bitmap = cache.bitmap

        // Without a cached bitmap, this returns whatever uri already holds.
        if (bitmap != null) {
            val values = ContentValues()
            values.put(MediaStore.Images.Media.TITLE, "LyricSnap")
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
            // Assigns the field directly, so getUri sees the inserted row even before its own
            // assignment.
            uri = context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
            try {
                // If insert returned null, the !! throws and the catch clears uri, so getUri moves
                // on to the external-directory fallback.
                val outstream = context.contentResolver.openOutputStream(uri!!)
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outstream)
                outstream?.close()
            } catch (e: Exception) {
                e.printStackTrace()
                uri = null
            }

        }

        return uri
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order must match the reads in the private constructor exactly; the bitmap is not
     * written.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.title)
        dest.writeString(this.subtitle)
        dest.writeString(this.productId)
        dest.writeString(this.path)
        dest.writeParcelable(this.uri, flags)
        dest.writeString(this.shareUrl)
        dest.writeString(this.shortenUrl)
        // The boolean is stored as a byte: 1 for true, 0 for false.
        dest.writeByte((if (this.showFacebookOption) 1 else 0).toByte())
    }

    private constructor(`in`: Parcel) {
        this.title = `in`.readString()
        this.subtitle = `in`.readString()
        this.productId = `in`.readString()
        this.path = `in`.readString()
        // Uses Uri's class loader so the parcelled URI can be unmarshalled.
        this.uri = `in`.readParcelable<Uri>(Uri::class.java.classLoader)
        this.shareUrl = `in`.readString()
        this.shortenUrl = `in`.readString()
        this.showFacebookOption = `in`.readByte().toInt() != 0
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ShareLyricsnap> = object : Parcelable.Creator<ShareLyricsnap> {
            override fun createFromParcel(source: Parcel): ShareLyricsnap {
                return ShareLyricsnap(source)
            }

            override fun newArray(size: Int): Array<ShareLyricsnap?> {
                return arrayOfNulls(size)
            }
        }
    }
}
