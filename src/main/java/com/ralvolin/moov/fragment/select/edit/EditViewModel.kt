/*
 * Backs an edit screen that shows a set of saved entries (starred songs or videos, user playlists,
 * playlist tracks or bookmarks), relays selection actions to the UI and deletes the chosen entries
 * through the app's content provider. init reads a tag and an id array from a Bundle and posts
 * them into LiveData. While list is observed, EditLiveData turns each new id array into view
 * models by querying the provider on an IO coroutine. delete picks provider delete operations from
 * the tag and each item's refType, applies them in one batch, marks entries dirty, records sync
 * actions, starts a cloud sync and then fires finishEvent. The tag field is shared state, read by
 * both building and deleting, so init must run first.
 */
package com.ralvolin.moov.fragment.select.edit

import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.content.ContentProviderOperation
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralvolin.moov.App
import com.ralvolin.moov.R
import com.ralvolin.moov.adapter.model.BaseVM
import com.ralvolin.moov.arch.BaseAndroidViewModel
import com.ralvolin.moov.base.utils.LanguageConfig
import com.ralvolin.moov.core.holder.model.CollectionVM
import com.ralvolin.moov.core.holder.model.ContentVM
import com.ralvolin.moov.core.holder.model.toContentVM
import hk.norrezo.core.model.Key
import com.ralvolin.moov.fragment.collections.manager.BookmarkManager
import com.ralvolin.moov.music.impl.MediaContentProvider
import com.ralvolin.moov.sync.CloudSyncManager
import com.ralvolin.moov.utils.L
import com.ralvolin.moov.utils.SingleLiveEvent
import com.obmemex.moovnext.database.SyncActionTable
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class EditViewModel @Inject constructor(
    app: App,
    val mediaContentProvider: MediaContentProvider,
    private val languageConfig: LanguageConfig,
    internal val bookmarkManager: BookmarkManager,
    internal val cloudSyncManager: CloudSyncManager
) : BaseAndroidViewModel(app) {

    /**
     * Decides how ids are loaded and how items are deleted: "STARRED_VIDEO", "STARRED_SONGS" and
     * "UPL" each have their own branch in build, and any other value is treated as a mix of
     * bookmark and user playlist ids.
     */
    var tag: String? = null
    /**
     * Source for list: each value posted here, while list is active, triggers a fresh build.
     */
    private val ids = MutableLiveData<Array<String>>()
    val list = EditLiveData()
    /**
     * Selected count reported by the UI through updateTotal; init resets it to 0.
     */
    val total = MutableLiveData<Int>()
    val background = MutableLiveData<String>()
    /**
     * Carries a row position to toggle, or -1 from selectAll meaning every row.
     */
    val selectEvent = SingleLiveEvent<Int>()

    /**
     * Fires once with 0 after delete ends, whether or not the deletion succeeded.
     */
    val finishEvent = SingleLiveEvent<Int>()

    /**
     * A null Bundle leaves all state unset. A missing tag throws before anything is posted, so the
     * list never loads. A missing id array leaves tag and background set but posts no ids.
     * Exceptions are only printed.
     */
    fun init(args: Bundle?) {
        if (args == null) return
        try {
            tag = args.getString("KEY_ARGS_TAG") ?: throw NullPointerException()
            // A missing image becomes an empty string, so observers always get a non-null value.
            background.postValue(args.getString("KEY_ARGS_IMAGE") ?: "")
            ids.postValue(args.getStringArray("KEY_ARGS_CONTENT_IDS") ?: throw NullPointerException())
            total.postValue(0)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    fun selectItem(position: Int) {
        selectEvent.postValue(position)
    }

    fun selectAll() {
        selectEvent.postValue(-1)
    }

    fun updateTotal(total: Int) {
        this.total.postValue(total)
    }

    /**
     * All work runs on the IO dispatcher, and every delete is sent in one applyBatch call. An
     * exception at any step skips the remaining steps (sync rows, cloud sync) but not finishEvent,
     * which is posted afterwards on the main dispatcher.
     */
    fun delete(items: List<BaseVM>) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                try {
                    val operations = ArrayList<ContentProviderOperation>()
                    // Outside "UPL" the items are whole entries, and refType picks the table; for
                    // example refType "ADO" with refValue "123" deletes STARRED_SONGS rows whose
                    // refId is "123".
                    if (tag != "UPL") {
                        for (profile in items) {
                            when (profile.refType) {
                                "ADO" -> {
                                    operations.add(
                                        ContentProviderOperation.newDelete(
                                            Uri.parse(
                                                "content://com.obmemex.moovnext.database.provider/STARRED_SONGS"
                                            )
                                        )
                                            .withSelection("refId=?", arrayOf(profile.refValue)).build()
                                    )
                                }
                                "VDO" -> {
                                    operations.add(
                                        ContentProviderOperation.newDelete(
                                            Uri.parse(
                                                "content://com.obmemex.moovnext.database.provider/STARRED_VIDEO"
                                            )
                                        )
                                            .withSelection("refId=?", arrayOf(profile.refValue)).build()
                                    )
                                }
                                "UPL" -> {
                                    // Removing a user playlist takes two operations: its
                                    // MY_PLAYLIST row and every MY_PLAYLIST_ITEM row with the same
                                    // playlistId.
                                    operations.add(
                                        ContentProviderOperation.newDelete(
                                            Uri.parse(
                                                "content://com.obmemex.moovnext.database.provider/MY_PLAYLIST"
                                            )
                                        )
                                            .withSelection("playlistId=?", arrayOf(profile.refValue)).build()
                                    )
                                    operations.add(
                                        ContentProviderOperation.newDelete(
                                            Uri.parse(
                                                "content://com.obmemex.moovnext.database.provider/MY_PLAYLIST_ITEM"
                                            )
                                        )
                                            .withSelection("playlistId=?", arrayOf(profile.refValue)).build()
                                    )
                                }
                                "PC", "PP", "PAB", "PAT", "PCO", "OUPL" -> {
                                    // Bookmark rows are deleted by their row _id, and only for
                                    // CollectionVM items; any other refType adds no operation.
                                    if (profile is CollectionVM) {
                                        operations.add(
                                            ContentProviderOperation.newDelete(
                                                Uri.parse(
                                                    "content://com.obmemex.moovnext.database.provider/BOOKMARK"
                                                )
                                            )
                                                .withSelection("_id=?", arrayOf(profile.id.toString())).build()
                                        )
                                    }
                                }
                            }
                            // Runs for every item, including ones for which no delete operation
                            // was added.
                            bookmarkManager.setIsDirty(profile.refType, profile.refValue)
                        }
                    } else {
                        // With the "UPL" tag the items are tracks inside a playlist, removed one
                        // by one by their MY_PLAYLIST_ITEM row _id.
                        for (profile in items) {
                            if (profile is ContentVM) {
                                operations.add(
                                    ContentProviderOperation.newDelete(
                                        Uri.parse(
                                            "content://com.obmemex.moovnext.database.provider/MY_PLAYLIST_ITEM"
                                        )
                                    )
                                        .withSelection("_id=?", arrayOf(profile.id.toString())).build()
                                )
                                // Every track removed from a user playlist marks its playlist
                                // (the profileKey loadUserPlaylistItemById gave it) dirty under
                                // "UPL"; only ContentVM items are handled, others are silently
                                // skipped.
                                profile.profileKey?.let {
                                    bookmarkManager.setIsDirty("UPL", it.id)
                                }
                            }
                        }
                    }
                    // The batch may be empty if no item matched a branch; the result size is only
                    // logged.
                    val result =
                        getApplication<App>().applicationContext.contentResolver.applyBatch("com.obmemex.moovnext.database.provider", operations)
                    L.e("TAG", "size=${result.size}")

                    // One sync action row is written for each item with its refValue and refType,
                    // even if that item produced no delete operation.
                    items.forEach {
                        SyncActionTable.insert(1, it.refValue, it.refType)
                    }
                    cloudSyncManager.doCloudSync(CloudSyncManager.ShortPeriod)
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }
            withContext(Dispatchers.Main) {
                finishEvent.postValue(0)
            }
        }
    }

    /**
     * Reloads the list from ids each time it becomes active, posting results from background
     * coroutines.
     */
    inner class EditLiveData : MediatorLiveData<List<BaseVM>>() {
        override fun onActive() {
            super.onActive()
            // Removing the source first allows it to be added again on every activation, because
            // adding the same source with a new observer lambda would be rejected. Re-adding also
            // delivers the current ids again, so the list is rebuilt.
            removeSource(ids)
            addSource(ids) { build(it) }
        }

        /**
         * The lock only covers launching the coroutine; the loading runs afterwards, so two builds
         * can overlap and either one may post last.
         */
        @Synchronized
        internal fun build(ids: Array<String>?) {
            // Nothing is built before init has posted ids.
            if (ids == null) return
            viewModelScope.launch {
                withContext(Dispatchers.IO) {
                    try {
                        // Starred ids are raw content ids and need no query; each becomes a
                        // ContentVM keyed "VDO" or "ADO" with view type -999.
                        if (tag == "STARRED_VIDEO") {
                            val data = ArrayList<BaseVM>(ids.size)
                            for (id in ids) {
                                data.add(Key("VDO", id).toContentVM(-999))
                            }
                            postValue(data)
                        } else if (tag == "STARRED_SONGS") {
                            val data = ArrayList<BaseVM>(ids.size)
                            for (id in ids) {
                                data.add(Key("ADO", id).toContentVM(-999))
                            }
                            postValue(data)

                        } else if (tag == "UPL") {
                            val data = ArrayList<BaseVM>(ids.size)
                            for (id in ids) {
                                // Only the part after the first underscore is used as the
                                // MY_PLAYLIST_ITEM _id, so "x_42" loads row 42. An id without an
                                // underscore throws, and the throw is caught.
                                val item = loadUserPlaylistItemById(id.split("_")[1])
                                // One missing item aborts the whole build: the exception is
                                // caught, nothing is posted, and list keeps its previous value.
                                data.add(item ?: throw NullPointerException())
                            }
                            postValue(data)
                        } else {
                            val data = ArrayList<BaseVM>(ids.size)
                            // each id is "<refType>_<id>"
                            for (id in ids) {
                                val profile: CollectionVM?
                                val split = id.split("_")
                                // A "UPL" prefix reads the my_playlist table; any other prefix
                                // reads the bookmark table, in both cases by row _id.
                                if (split[0] != "UPL") {
                                    profile = loadBookmarkById(split[1])
                                    data.add(profile ?: throw NullPointerException())
                                } else {
                                    profile = loadUserPlaylistById(split[1])
                                    data.add(profile ?: throw NullPointerException())
                                }
                            }
                            postValue(data)
                        }
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                }
            }
        }
    }

    /**
     * Sends raw SQL as the selection to the provider's QUERY URI. Columns are read by their index
     * in projection. It returns null for no row, for a blank playlistId or title, or for any
     * failure; if several rows match, the last one wins.
     */
    internal fun loadUserPlaylistById(id: String): CollectionVM? {
        var profile: CollectionVM? = null
        val projection = arrayOf("_id", "playlistId", "title", "thumbnail", "sequence")
        var cursor: Cursor? = null
        try {
            cursor = context.contentResolver.query(Uri.parse("content://com.obmemex.moovnext.database.provider/QUERY"),
                null,
                "SELECT ${projection.joinToString(", ")} from my_playlist where _id=?",
                arrayOf(id),
                null)
            while (cursor.moveToNext()) {

                val playlistId = cursor.getString(1)
                val title = cursor.getString(2)

                if (playlistId.isNullOrBlank()) throw NullPointerException()
                if (title.isNullOrBlank()) throw NullPointerException()

                // The subtitle is always the fixed my_playlist_creation string, not a value from
                // the row.
                profile = CollectionVM.Builder("UPL", playlistId).id(cursor.getInt(0)).viewType(
                    -999).title(title)
                    .subtitle(context.getString(R.string.my_playlist_creation))
                    .image(cursor.getString(3))
                    .sequence(cursor.getInt(4))
                    .build()
            }

        } catch (ex: Exception) {
            ex.printStackTrace()
        } finally {
            cursor?.close()
        }
        return profile
    }

    /**
     * The LEFT JOIN supplies content_type as refType, so a track with no matching content row has
     * a null type and makes this return null. Any other failure also returns null.
     */
    internal fun loadUserPlaylistItemById(id: String?): ContentVM? {
        var profile: ContentVM? = null
        var cursor: Cursor? = null
        try {
            cursor = context.contentResolver.query(Uri.parse("content://com.obmemex.moovnext.database.provider/QUERY"), null,
                "SELECT _id, refId, sequence, content_type, playlistId FROM my_playlist_item LEFT JOIN content " +
                        "ON refId=content_id WHERE _id=?", arrayOf(id), null)
            while (cursor.moveToNext()) {
                val refType = cursor.getString(3)
                val refValue = cursor.getString(1)

                if (refType.isNullOrBlank()) throw NullPointerException()
                if (refValue.isNullOrBlank()) throw NullPointerException()
                profile = ContentVM(-999).apply {
                    this.refType = refType
                    this.refValue = refValue
                    this.id = cursor.getInt(0)
                    this.sequence = cursor.getInt(2)
                    this.index = -1
                    // Keys the track to its playlist with the playlistId column; delete uses this
                    // key to mark that playlist dirty.
                    this.profileKey = Key("UPL", cursor.getString(4))
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        } finally {
            cursor?.close()
        }
        return profile
    }

    /**
     * Returns null when no bookmark row matches or the query fails; for several matching rows, the
     * last one is kept.
     */
    internal fun loadBookmarkById(id: String): CollectionVM? {
        var profile: CollectionVM? = null
        val isEnglish = languageConfig.isEnglish
        // Both projections list their columns in the same order, so the index-based reads below
        // work in either language.
        val projection = if (isEnglish) {
            arrayOf("_id",
                "refType",
                "profileId",
                "titleEng",
                "subtitleEng",
                "thumbnail",
                "qualities",
                "sequence")
        } else
            arrayOf("_id", "refType", "profileId", "titleChi", "subtitleChi", "thumbnail", "qualities", "sequence")

        var cursor: Cursor? = null
        try {
            cursor = context.contentResolver.query(Uri.parse("content://com.obmemex.moovnext.database.provider/QUERY"),
                null,
                "SELECT ${projection.joinToString(", ")} FROM bookmark WHERE _id=?",
                arrayOf(id),
                null)
            while (cursor.moveToNext()) {
                val type = cursor.getString(1)
                val profileId = cursor.getString(2)
                val title = cursor.getString(3)
                var subtitle = cursor.getString(4)
                // For "PC" and "PP" an empty subtitle becomes "MOOV", and for "OUPL" it becomes
                // the moov_user string. Either way the result then replaces the literal "%1$s" in
                // the other_playlist_author template. Other types keep the raw subtitle.
                if (type != null) {
                    when (type) {
                        "PC", "PP" -> {
                            val replace = context.getString(R.string.other_playlist_author)
                            subtitle = if (TextUtils.isEmpty(subtitle)) "MOOV" else subtitle
                            subtitle = replace.replace("%1\$s", "$subtitle")
                        }
                        "OUPL" -> {
                            val replace = context.getString(R.string.other_playlist_author)
                            subtitle = if (TextUtils.isEmpty(subtitle)) context.getString(R.string.moov_user) else subtitle
                            subtitle = replace.replace("%1\$s", "$subtitle")
                        }
                    }
                }
                // type may still be null here and is passed to the builder as read.
                profile = CollectionVM.Builder(type, profileId).viewType(-999).id(cursor.getInt(0))
                    .title(title).subtitle(subtitle).image(cursor.getString(5))
                    .qualities(cursor.getString(6))
                    .sequence(cursor.getInt(7))
                    .build()
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        } finally {
            cursor?.close()
        }
        return profile
    }
}
