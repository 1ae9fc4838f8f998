/*
 * Loads the user's lyric snaps from a content provider into row models for the grid screen and
 * turns tapped positions into click events. ListLiveData does the loading: each load builds the
 * list on the IO dispatcher and then posts the finished result. It reloads whenever it gains an
 * active observer, as well as on an explicit load call. click reads the most recently posted list,
 * so positions refer to that list.
 */
package com.ralvolin.moov.fragment.paging.mylyricsnap

import android.Manifest
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.database.Cursor
import android.net.Uri
import androidx.core.content.ContextCompat
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.viewModelScope
import com.ralvolin.moov.App
import com.ralvolin.moov.adapter.holder.EmptyImageVH
import com.ralvolin.moov.adapter.holder.MyLyricSnapVH
import com.ralvolin.moov.adapter.model.BaseVM
import com.ralvolin.moov.arch.BaseAndroidViewModel
import com.ralvolin.moov.base.utils.LanguageConfig
import com.ralvolin.moov.core.utils.Text
import com.ralvolin.moov.utils.SingleLiveEvent
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class MyLyricSnapViewModel @Inject constructor(
    app: App, private val languageConfig: LanguageConfig
) : BaseAndroidViewModel(app) {

    private val list = ListLiveData()
    private val clickEvent = SingleLiveEvent<MyLyricSnapVH.VM>()

    /**
     * The permission is checked on every load, so granting it later and then reloading brings the
     * snaps in.
     */
    internal fun isStoragePermissionGranted(): Boolean {
        @SuppressLint("InlinedApi") val permission = Manifest.permission.READ_EXTERNAL_STORAGE
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
    }

    fun getList(): ListLiveData {
        return list
    }

    fun getClickEvent(): SingleLiveEvent<MyLyricSnapVH.VM> {
        return clickEvent
    }

    fun load() {
        list.load()
    }

    fun click(position: Int) {
        try {
            // A null list or an out-of-range position throws, and the catch only logs it. The as?
            // cast posts null for any item that is not a snap, such as the empty-image entry.
            val vm = list.value!![position]
            clickEvent.postValue((vm as? MyLyricSnapVH.VM))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    inner class ListLiveData : MediatorLiveData<List<BaseVM>>() {
        override fun onActive() {
            super.onActive()
            load()
        }

        fun load() {
            viewModelScope.launch {
                val dbJob = async(Dispatchers.IO) {
                    ArrayList<BaseVM>().apply {
                        val checkStoragePermission = isStoragePermissionGranted()
                        // Without the permission no query is made, and the list falls through to
                        // the empty case.
                        if (checkStoragePermission) {
                            addAll(loadMyLyricSnap())
                        }

                        // The list is empty when there is no permission, no rows, or a failed
                        // query. In that case the screen shows one tutorial image, chosen by
                        // language.
                        if (isEmpty()) {
                            val path = if (languageConfig.isEnglish) {
                                "file:///android_asset/tutorial_my_cannedlyric_en.jpg"
                            } else {
                                "file:///android_asset/tutorial_my_cannedlyric_zh.jpg"
                            }
                            add(EmptyImageVH.VM(path))
                        }
                    }
                }

                // await suspends without blocking the main thread. postValue then hands the list
                // to observers.
                postValue(dbJob.await())
            }
        }

        fun loadMyLyricSnap(): List<MyLyricSnapVH.VM> {
            return ArrayList<MyLyricSnapVH.VM>().apply {
                var c: Cursor? = null
                try {
                    // Rows come newest first, ordered by _id descending, with all columns and no
                    // filter.
                    c = context.contentResolver.query(
                        Uri.parse("content://com.obmemex.moovnext.database.provider/LYRICS_ART"),
                        null,
                        null,
                        null,
                        "_id DESC")
                    // A null cursor makes !! throw, and the catch turns that into an empty result.
                    while (c!!.moveToNext()) {
                        val _id = c.getInt(c.getColumnIndex("_id"))
                        val refId = c.getString(c.getColumnIndex("refId"))
                        val productTitle = c.getString(c.getColumnIndex("productTitle"))
                        val albumName = c.getString(c.getColumnIndex("albumName"))
                        val artistName = c.getString(c.getColumnIndex("artistName"))
                        val subtitle = Text.subtitle(albumName, artistName)
                        val filePath = c.getString(c.getColumnIndex("img"))
                        add(MyLyricSnapVH.VM(_id, refId, productTitle, subtitle, filePath))
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                } finally {
                    // Closing in finally releases the cursor whether the loop ends normally or
                    // throws.
                    c?.close()
                }
            }
        }
    }
}
