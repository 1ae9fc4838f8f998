/*
 * Hosts a screen whose content comes from AddViewModel. On creation it subscribes to the model's
 * load-status and fragment events, then passes the launching intent to the model's init. Fragment
 * events swap the fragment shown in the playlist container, and load-status errors either show a
 * toast or close the screen. The companion start method builds that launching intent from an
 * optional title, an optional image and the content list.
 */
package com.ralvolin.moov.activity.add

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.ViewModelProviders
import com.ralvolin.moov.BaseActivity
import com.ralvolin.moov.R
import com.ralvolin.moov.utils.kotlin.toast

class AddActivity : BaseActivity() {

    private lateinit var model: AddViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_add)
        // The local model is wired up and given the intent first, and only then stored in the
        // field.
        val model = ViewModelProviders.of(this, viewModelFactory).get(AddViewModel::class.java)
        // Both observers are registered before model.init runs.
        observeEvent(model.loadStatus) { this.updateLoadStatus(it) }
        observeEvent(model.fragmentEvent) { fragment ->
            supportFragmentManager.beginTransaction().let {
                // replace removes whatever fragment the container held, so each event leaves
                // exactly one fragment there.
                it.replace(R.id.activity_add_playlist_container, fragment)
                it.commit()
            }
        }
        model.init(intent)
        this.model = model
    }

    override fun onBackPressed() {
        // Back closes the screen directly instead of going through the default handling.
        finish()
    }

    /**
     * Only status code 2 is acted on, and its Bundle must carry the error key. Other codes and
     * unknown error strings do nothing, and any exception while reading them is printed and
     * swallowed.
     */
    private fun updateLoadStatus(xbundle: Pair<Int, Bundle>) {
        try {
            if (xbundle.first != 0 && xbundle.first == 2) {
                when (xbundle.second.getString("KEY_ARGS_ERROR")) {
                    "ERROR_OVER_LIMIT" -> {
                        toast(this, R.string.my_playlist_error_exceed_max_numsong)
                    }
                    "ERROR_NO_ITEM_SELECT" -> {
                        toast(this, R.string.selection_no_selected)
                    }
                    "ERROR_EMPTY_CONTENT" -> {
                        // With no content there is nothing to add, so the screen closes instead of
                        // showing a message.
                        finish()
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun isSupportInsetLayout(): Boolean {
        return true
    }

    companion object {

        /**
         * A null list returns without launching, but an empty list still launches. Null or empty
         * title and image are left out of the extras instead of being stored.
         */
        fun start(context: Context, sTitle: String?, sImage: String?, contents: List<String>?) {
            if(contents == null) return
            try {
                val starter = Intent(context, AddActivity::class.java)
                if (!TextUtils.isEmpty(sTitle)) {
                    starter.putExtra("KEY_ARGS_TITLE", sTitle)
                }
                if (!TextUtils.isEmpty(sImage)) {
                    starter.putExtra("KEY_ARGS_IMAGE", sImage)
                }
                // The list is converted to Array<String> so it can be stored as a string-array
                // extra.
                starter.putExtra("KEY_ARGS_CONTENTS", contents.toTypedArray())
                context.startActivity(starter)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
