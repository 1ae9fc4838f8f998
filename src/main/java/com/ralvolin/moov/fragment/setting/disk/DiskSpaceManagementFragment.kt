/*
 * A settings screen for disk space: it shows whether files go to device storage or the SD card,
 * the space on each, the download count and size, and the cache size. The view model is created in
 * onCreate and the row labels are set in onViewCreated. Observers and click listeners are attached
 * in onActivityCreated, after the view exists. Each observer writes one value into its row.
 * Storage switching, deleting all songs and clearing the cache are guarded by dialogs, and the
 * view model acts only from the dialogs' positive callbacks.
 */
package com.ralvolin.moov.fragment.setting.disk

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.appcompat.widget.Toolbar
import androidx.core.util.Pair
import androidx.lifecycle.ViewModelProviders
import com.afollestad.materialdialogs.MaterialDialog
import com.ralvolin.moov.R
import com.ralvolin.moov.core.utils.Storage
import com.ralvolin.moov.core.view.ToolbarView
import com.ralvolin.moov.fragment.BaseFragment
import com.ralvolin.moov.ga.GA_Setting
import hk.norrezo.dialog.ClearCacheDialog
import hk.norrezo.dialog.ConfirmDialog
import kotlinx.android.synthetic.main.fragment_setting_disk_management.*

class DiskSpaceManagementFragment : BaseFragment() {

    // Assigned in onCreate; any use before that throws UninitializedPropertyAccessException.
    lateinit var model: DiskSpaceManagementViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Scoping the model to this fragment lets it outlive configuration changes, so values
        // already loaded are not fetched again.
        model = ViewModelProviders.of(this, viewModelFactory)
                .get(DiskSpaceManagementViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_setting_disk_management, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The rows reuse one list-item layout with the same child ids, so each TextView is looked
        // up inside its own row container.
        view.findViewById<View>(R.id.disk_device).findViewById<TextView>(R.id.view_list_item_text1).setText(R.string.setting_storage_device)
        view.findViewById<View>(R.id.disk_sd).findViewById<TextView>(R.id.view_list_item_text1).setText(R.string.setting_storage_sdcard)
        view.findViewById<View>(R.id.clear_cached_songs_desc).findViewById<TextView>(R.id.view_list_item_text1).setText(R.string.setting_storage_cached_data_desc)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // view!! relies on onCreateView having already returned the inflated layout, which holds
        // by this callback.
        setup(view!!.findViewById<ToolbarView>(R.id.toolbar) as Toolbar)

        model.loading.observeEvent { loading(it) }
        model.storage.observeEvent { updateStorage(it) }
        model.deviceStorage.observeEvent { updateDeviceStorageInfo(it) }
        model.sdStorage.observeEvent { updateSDStorageInfo(it) }
        model.downloadCount.observeEvent { updateDownloadCount(it) }
        model.downloadSize.observeEvent { updateDownloadSize(it) }
        model.cachedSize.observeEvent { updateCachedSize(it) }
        // Clean-worker status events are passed straight back to the model; the fragment does not
        // show them itself.
        model.cleanWorkerEvent.observeEvent { model.updateCleanWorkStatus(it) }

        disk_device.setOnClickListener { switchStorage(false) }
        disk_sd.setOnClickListener { GA_Setting("save_in_sdcard"); switchStorage(true) }
        delete_container.setOnClickListener { deleteAllSong() }
        clear_cache_container.setOnClickListener { askClearCache() }
    }

    /* ui */

    private fun updateStorage(b: Boolean?) {
        // Is SDCard is supported && b==TRUE (Save in SDCard)
        // equivalent to
        // If SDCard is NOT supported
        // -> force to save in device
        // If SDCard is supported
        // -> whatever, we should follow model.storage
        // > b == TRUE => saved in SDCard
        // > b == FALSE => saved in device
        val isDiskSD = b == true && model.isSupportSDCard

        // The two radio buttons are set as opposites, and the checked row is made unclickable so
        // tapping it again does nothing. For example, if b is true but the SD card is unsupported,
        // isDiskSD is false, the device row is checked and the SD row is hidden.
        disk_device.findViewById<AppCompatRadioButton>(R.id.view_list_item_radio).isChecked = !isDiskSD
        disk_device.isClickable = isDiskSD

        disk_sd.findViewById<AppCompatRadioButton>(R.id.view_list_item_radio).isChecked = isDiskSD
        disk_sd.isClickable = !isDiskSD
        disk_sd.visibility = if (!model.isSupportSDCard) View.GONE else View.VISIBLE
    }

    private fun updateDeviceStorageInfo(pair: Pair<Long, Long>?) {
        // The second value of the pair fills text2 and the first fills text3; a null pair shows
        // both as a converted 0.
        disk_device.findViewById<TextView>(R.id.view_list_item_text2).text = String.format(getString(R.string.setting_storage_text1), Storage.convertUnit(pair?.second ?: 0L))
        disk_device.findViewById<TextView>(R.id.view_list_item_text3).text = String.format(getString(R.string.setting_storage_text2), Storage.convertUnit(pair?.first ?: 0L))
    }

    private fun updateSDStorageInfo(pair: Pair<Long, Long>?) {
        disk_sd.findViewById<TextView>(R.id.view_list_item_text2).text = String.format(getString(R.string.setting_storage_text1), Storage.convertUnit(pair?.second ?: 0L))
        disk_sd.findViewById<TextView>(R.id.view_list_item_text3).text = String.format(getString(R.string.setting_storage_text2), Storage.convertUnit(pair?.first ?: 0L))
    }

    private fun updateDownloadCount(i: Int?) {
        disk_info.findViewById<TextView>(R.id.view_list_item_text1).text = String.format(getString(R.string.setting_storage_song_count), i.toString())
    }

    private fun updateDownloadSize(l: Long?) {
        disk_info.findViewById<TextView>(R.id.view_list_item_text2).text = String.format(getString(R.string.setting_storage_song_storage), Storage.convertUnit(l ?: 0L))
    }

    private fun updateCachedSize(l: Long?) {
        clear_cached_songs_desc.findViewById<TextView>(R.id.view_list_item_text2).text = Storage.convertUnit(l ?: 0L)
    }

    /* helper */

    // switch device / sd
    private fun switchStorage(isSDCard: Boolean) {
        // If the choice matches the stored value, no dialog is shown: with storage true, tapping
        // the SD row returns here. A null value never matches, so the dialog still appears.
        if (model.storage.value == isSDCard) return

        ConfirmDialog().apply {
            setStyle("CHANGE_STORAGE")
            // The switch happens only on the positive button; cancelling leaves storage and the
            // radio buttons unchanged.
            setPositiveCallback(MaterialDialog.SingleButtonCallback { _, _ -> model.switchStorage(isSDCard) })
            show(this@DiskSpaceManagementFragment.activity?.supportFragmentManager)
        }
    }

    private fun askClearCache() {
        ClearCacheDialog().apply {
            // The cache is cleared only when the dialog's callback fires; dismissing the dialog
            // does nothing.
            setCallback(MaterialDialog.SingleButtonCallback { _, _ -> model.clearCache() })
            show(this@DiskSpaceManagementFragment.activity?.supportFragmentManager)
        }
    }

    private fun deleteAllSong() {
        ConfirmDialog().apply {
            setStyle("DELETE_ALL_SONG")
            // Deletion runs only if a context is available when the button is pressed; otherwise
            // the click has no effect.
            setPositiveCallback(MaterialDialog.SingleButtonCallback { _, _ -> context?.let { model.deleteAllSong(it) } })
            show(this@DiskSpaceManagementFragment.activity?.supportFragmentManager)
        }
    }
}
