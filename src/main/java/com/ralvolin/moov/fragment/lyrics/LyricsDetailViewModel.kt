/*
 * Backs a lyric-snap detail screen. init reads the type, the ids and the image path from the
 * arguments and picks the toolbar title and menu by type. Once observed, contentId drives two
 * MediatorLiveData that load the content and its bookmark state on the IO dispatcher, and the
 * title, subtitle and flag LiveData are mapped from that content. share builds a short link and an
 * image Uri, then starts a share Intent. delete removes the snap and reports through dismissEvent.
 * init must run first, since delete and share read the fields it sets.
 */
package com.ralvolin.moov.fragment.lyrics

import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.ralvolin.moov.App
import com.ralvolin.moov.R
import com.ralvolin.moov.arch.contentResolver
import com.ralvolin.moov.core.utils.Text
import com.ralvolin.moov.fragment.collections.manager.BookmarkManager
import com.ralvolin.moov.ga.GA_Social
import com.ralvolin.moov.music.impl.MediaContentProvider
import com.ralvolin.moov.network.api.share.ShortenUrlAPI
import com.ralvolin.moov.network.model.Content
import com.ralvolin.moov.utils.SingleLiveEvent
import com.squareup.picasso.Picasso
import hk.norrezo.share.Share
import hk.norrezo.share.ShareMessageBuilder
import hk.norrezo.share.ShareUrlHelper
import hk.norrezo.share.shortenUrl
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import rx.Subscription

class LyricsDetailViewModel @Inject constructor(
    app: App,
    private val mediaContentProvider: MediaContentProvider,
    private val bookmarkManager: BookmarkManager,
    private val shortenUrlAPI: ShortenUrlAPI
) : AndroidViewModel(app) {

    /**
     * Holds "CLPM" or "MLPM" after init; each later key in init is skipped once an earlier one is
     * missing, so a Bundle with a type but no id leaves lyricSnapId empty and contentId unset.
     */
    private var lyricSnapType = ""
    private var lyricSnapId = ""
    val toolbarTitle = MutableLiveData<String>()
    val toolbarMenu = MutableLiveData<Int>()
    val contentId = MutableLiveData<String>()
    val content = ContentLiveData()

    val contentTitle: LiveData<String> = content.map { it.title }
    val contentSubtitle: LiveData<String> = content.map { Text.subtitle(it) }
    val explicit: LiveData<Boolean> = content.map { it.isExplicit }
    val lossless: LiveData<Boolean> = content.map { it.isLossless }
    val lyricSnapImage = MutableLiveData<String>()

    val isBookmark = BookmarkLiveData()

    val dismissEvent = SingleLiveEvent<Boolean>()

    fun init(args: Bundle?) {
        args?.let {
            // The elvis return leaves init itself, because let is inline, so none of the following
            // assignments run.
            lyricSnapType = it.getString(KEY_ARGS_LYRICSNAP_TYPE) ?: return
            lyricSnapId = it.getString(KEY_ARGS_LYRICSNAP_ID) ?: return
            contentId.value = it.getString(KEY_ARGS_CONTENT_ID) ?: return
            // A missing image becomes an empty string, which toUri treats as no image and maps to
            // null.
            lyricSnapImage.value = it.getString(KEY_ARGS_LYRICSNAP_IMAGE) ?: ""

            // Only two types are accepted; any other value throws from init.
            when (lyricSnapType) {
                "CLPM" -> {
                    toolbarTitle.value = it.getString(KEY_ARGS_TOOLBAR_TITLE)
                    toolbarMenu.value = R.menu.menu_share
                }
                "MLPM" -> {
                    toolbarTitle.value = ""
                    toolbarMenu.value = R.menu.menu_default
                }
                else -> throw IllegalArgumentException("not supported type")
            }
        }
    }

    fun delete() {
        // Throws IllegalStateException for any type other than MLPM before any IO starts.
        check(lyricSnapType == "MLPM") { "not supported type" }
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                try {
                    val uri = Uri.parse("content://com.obmemex.moovnext.database.provider/LYRICS_ART")
                    // Deletes the row whose _id equals lyricSnapId, passed as a bound selection
                    // argument.
                    contentResolver().delete(
                        uri,
                        "_id=?",
                        arrayOf(lyricSnapId)
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // Posted after the try/catch, so the screen is dismissed whether or not the delete
                // succeeded.
                dismissEvent.postValue(true)
            }
        }
    }

    fun share() {
        viewModelScope.launch {
            // Any failure here, including a null contentId from the !! below, is caught, and no
            // share is started.
            try {
                // A. Generate URL
                val shortenUrl = shortenUrlAPI.shortenUrl(ShareUrlHelper("ADO", contentId.value!!).create())

                // B. Get Image
                var media: Uri? = null
                // MLPM looks up a local file path in MediaStore, and CLPM downloads the image and
                // inserts it into the gallery; if either yields null, the share goes out with text
                // only.
                when (lyricSnapType) {
                    "MLPM" -> media = lyricSnapImage.value?.toUri()
                    "CLPM" -> media = saveBitmap()
                }

                // C. Start Share
                content.value?.let {
                    // Content is read here without waiting, so if ContentLiveData has not loaded
                    // yet, the share step is skipped.
                    val subject = Text.subtitle(it.title, it.artistName)
                    val text = ShareMessageBuilder(getApplication<App>())
                        .addTag(it.title)
                        .addTag("MOOV")
                        .nextLine()
                        .addUrl(shortenUrl)
                        .nextLine()
                        .addText(R.string.share_playlist_more)
                        .toString()
                    getApplication<App>().startActivity(Share(subject, text, media).toIntent())

                    // GA
                    when (lyricSnapType) {
                        "CLPM" -> GA_Social("share_canned_lyricsnap", "canned lyricsnap | id=($lyricSnapId)")
                        "MLPM" -> GA_Social("share_mylyricsnap", "lyricsnap")
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private suspend fun saveBitmap(): Uri? {
        return withContext(Dispatchers.IO) {
            try {
                // Picasso's get() blocks until the bitmap loads, so it runs on the IO dispatcher.
                val bitmap = Picasso.get().load(lyricSnapImage.value).get()
                // insertImage returns a Uri string or null; a null makes the !! throw, and the
                // catch below turns that into a null result.
                val id = MediaStore.Images.Media.insertImage(contentResolver(), bitmap, "lyricsnap_${System.currentTimeMillis()}", "moov")
                return@withContext Uri.parse(id!!)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            null
        }
    }

    private fun String.toUri(): Uri? {
        var uri: Uri? = null
        // A blank path returns null without querying.
        if (isNotBlank()) {
            var cursor: Cursor? = null
            try {
                // Build uri
                val imageProjection = arrayOf(MediaStore.Images.Media._ID)
                val imageSelection = MediaStore.Images.Media.DATA + "=?"
                val imageSelectionArgs = arrayOf(this)
                // Finds the image whose DATA column equals this path; checkNotNull turns a null
                // cursor into an exception caught below.
                cursor = checkNotNull(contentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, imageProjection, imageSelection, imageSelectionArgs, null))
                cursor.moveToFirst()
                val idx = cursor.getInt(0)

                uri = Uri.parse("content://media/external/images/media/$idx")
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                // Closed in finally so the cursor is released on both success and failure.
                cursor?.close()
            }
        }
        return uri
    }

    inner class ContentLiveData : MediatorLiveData<Content>() {

        /**
         * Removing first lets the new lambda be registered again on each activation, because
         * addSource rejects a source already added with a different observer; re-adding also
         * redelivers contentId, so each activation refetches.
         */
        override fun onActive() {
            super.onActive()
            removeSource(contentId)
            addSource(contentId) { contentId ->
                viewModelScope.launch {
                    withContext(Dispatchers.IO) {
                        try {
                            // toBlocking().first() waits for the first emission, and postValue is
                            // used because this runs off the main thread.
                            postValue(mediaContentProvider.fetchContent(contentId, false).toBlocking().first())
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
        }
    }

    inner class BookmarkLiveData : MediatorLiveData<Boolean>() {

        /**
         * Listener for bookmark change events for the current contentId, replaced on each new id
         * and dropped when inactive.
         */
        var subscription: Subscription? = null

        init {
            // Reads as not bookmarked until the first lookup posts.
            setValue(false)
        }

        override fun onActive() {
            super.onActive()
            removeSource(contentId)
            addSource(contentId) { contentId ->
                viewModelScope.launch {
                    withContext(Dispatchers.IO) {
                        postValue(bookmarkManager.isBookmarked("ADO", contentId).toBlocking().first())
                    }

                    // Drops the previous listener so only the one for the latest contentId stays
                    // active.
                    subscription?.unsubscribe()
                    subscription = bookmarkManager.event().subscribe({
                        // onNext
                        if (it.isSame("ADO", contentId)) {
                            // Only events for this item count; action 0 marks it bookmarked and
                            // any other action marks it not.
                            postValue(it.action == 0)
                        }
                    }, {
                        // onError
                        it.printStackTrace()
                    })
                }
            }
        }

        override fun onInactive() {
            // Stops event delivery while nothing observes this LiveData; onActive subscribes
            // again.
            subscription?.unsubscribe()
            super.onInactive()
        }
    }

    companion object {

        /**
         * Argument keys that init reads from the Bundle.
         */
        const val KEY_ARGS_LYRICSNAP_TYPE = "KEY_ARGS_LYRICSNAP_TYPE"
        const val KEY_ARGS_LYRICSNAP_ID = "KEY_ARGS_LYRICSNAP_ID"
        const val KEY_ARGS_CONTENT_ID = "KEY_ARGS_CONTENT_ID"
        const val KEY_ARGS_LYRICSNAP_IMAGE = "KEY_ARGS_LYRICSNAP_IMAGE"
        const val KEY_ARGS_TOOLBAR_TITLE = "KEY_ARGS_TOOLBAR_TITLE"
    }
}
