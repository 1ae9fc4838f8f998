/*
 * Shows one entry of the device mapping list, picked by the index passed in the intent. The list
 * is fetched in the background and the screen is filled from the entry at that index. Each watch
 * attached to that device gets a row, and confirming its disconnect dialog unmaps the watch and
 * removes the row. A remove action, offered only when the entry's id differs from
 * clientInfo.deviceId, unmaps the device and closes the screen. Both actions set RESULT_OK for the
 * caller, and the dialog callbacks read the shared chosen ids and the watch count when they are
 * clicked.
 */
package com.ralvolin.moov.activity.devicemapping

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.cardview.widget.CardView
import androidx.core.app.ActivityCompat
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.ralvolin.moov.BaseActivity
import com.ralvolin.moov.R
import com.ralvolin.moov.core.utils.RxUtils
import com.ralvolin.moov.core.view.ToolbarView
import com.ralvolin.moov.ga.GA_Account
import com.ralvolin.moov.network.api.account.DeviceMappingAPI
import com.ralvolin.moov.network.api.account.UnMapDeviceAPI
import com.ralvolin.moov.network.api.account.model.DeviceMapping
import com.ralvolin.moov.network.api.account.model.UnMapDevice
import com.ralvolin.moov.utils.L
import hk.norrezo.dialog.DisconnectWatchDialog
import hk.norrezo.dialog.RemoveDeviceDialog
import javax.inject.Inject
import kotlinx.coroutines.runBlocking
import rx.Observable
import rx.functions.Action0
import rx.functions.Action1

class DeviceDetailsActivity : BaseActivity() {
    @Inject
    lateinit var deviceMappingAPI: DeviceMappingAPI
    @Inject
    lateinit var unMapDeviceAPI: UnMapDeviceAPI
    /**
     * Stays null until the mapping fetch succeeds and is then fixed for the screen's lifetime;
     * both unmap requests cast it with as String.
     */
    private var choosedDeviceId: String? = null
    private var choosedDeviceName: String? = null
    /**
     * Overwritten on every disconnect click, so together with choosedWatchName it names the watch
     * whose row was clicked most recently.
     */
    private var choosedWatchId: String? = null
    private var choosedWatchName: String? = null
    /**
     * Counts the watch rows still on screen; disconnects lower it, and the remove dialog reads it
     * to know whether watches remain attached.
     */
    private var currentWatchConnected: Int = 0
    /**
     * Index into DeviceMapping.list, taken from the extra written by start; it defaults to 0 when
     * the extra is absent.
     */
    private var position: Int = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        position = intent.getIntExtra("position", 0)
        setContentView(R.layout.activity_device_details)

        findViewById<ToolbarView>(R.id.toolbar).setTitle(getString(R.string.dd_title))
        findViewById<ToolbarView>(R.id.toolbar).setNavigationOnClickListener { finish() }

        // The blocking request sits inside fromCallable, so the composed schedulers choose its
        // thread, while the subscriber below updates views.
        Observable.fromCallable {
            deviceMappingAPI.blockingCall().model as DeviceMapping?
        }.compose(RxUtils.runFromNewThreadToMain()).subscribe(Action1 {
            findViewById<TextView>(R.id.device_name).text = (it!!.list[position] as DeviceMapping.Device).deviceName
            findViewById<TextView>(R.id.model).text = (it.list[position] as DeviceMapping.Device).model
            // Keeps only the first ten characters of lastUpdateDate; a string shorter than ten
            // characters makes substring throw.
            findViewById<TextView>(R.id.last_login_date).text = (it.list[position] as DeviceMapping.Device).lastUpdateDate.substring(0, 10)

            choosedDeviceId = (it.list[position] as DeviceMapping.Device).deviceId
            choosedDeviceName = (it.list[position] as DeviceMapping.Device).deviceName

            // The watch card and its rows only appear when the device has at least one watch;
            // otherwise the card keeps its layout visibility.
            if ((it.list[position] as DeviceMapping.Device).watchDeviceList.size > 0) {
                currentWatchConnected = (it.list[position] as DeviceMapping.Device).watchDeviceList.size
                findViewById<CardView>(R.id.card_watch).visibility = View.VISIBLE

                for (i in 0 until (it.list[position] as DeviceMapping.Device).watchDeviceList.size) {


                    val watch = LayoutInflater.from(this).inflate(R.layout.dm_watch, null)
                    // The tag carries this watch's deviceId, so the click handler reads the id
                    // from its own row rather than from the loop index.
                    watch.tag = (it.list[position] as DeviceMapping.Device).watchDeviceList[i].deviceId
                    watch.findViewById<TextView>(R.id.watch_name).text = (it.list[position] as DeviceMapping.Device).watchDeviceList[i].deviceName
                    watch.findViewById<TextView>(R.id.watch_parent_model).text = (it.list[position] as DeviceMapping.Device).model
                    watch.findViewById<TextView>(R.id.watch_last_login).text = this.getString(R.string.dm_last_login) + " " + (it.list[position] as DeviceMapping.Device).watchDeviceList[i].lastUpdateDate.substring(0, 10)

                    watch.findViewById<TextView>(R.id.disconnect).setOnClickListener {
                        // Reading the tag and name from the clicked row at click time gives each
                        // row its own watch, even though the fields are shared.
                        choosedWatchId = watch.tag as String
                        choosedWatchName = watch.findViewById<TextView>(R.id.watch_name).text as String

                        DisconnectWatchDialog().apply {
                            setDeviceName(choosedDeviceName ?: "")
                            setCallback(MaterialDialog.SingleButtonCallback { _, which ->
                                when (which) {
                                    DialogAction.POSITIVE -> {
                                        Observable.fromCallable {
                                            // The watch id is passed first and the parent device
                                            // id second.
                                            unMapDeviceAPI.blockingCall(choosedWatchId as String, choosedDeviceId as String).model as UnMapDevice
                                        }.compose(RxUtils.runFromNewThreadToMain()).subscribe(
                                            Action1 {
                                                Toast.makeText(
                                                    this@DeviceDetailsActivity,
                                                    String.format(getString(R.string.dm_disconnected), choosedWatchName),
                                                    Toast.LENGTH_SHORT
                                                ).show()

                                                // Only this row is removed; the footer note added
                                                // after the loop stays in ll_watch.
                                                this@DeviceDetailsActivity.findViewById<LinearLayout>(R.id.ll_watch).removeView(watch)
                                                // With two watches, the first disconnect leaves 1
                                                // and the second leaves 0, which hides the whole
                                                // card.
                                                currentWatchConnected--
                                                if (currentWatchConnected == 0) {
                                                    this@DeviceDetailsActivity.findViewById<CardView>(R.id.card_watch).visibility = View.GONE
                                                }
                                                // Marks the result as changed, so the caller sees
                                                // RESULT_OK even if the user then leaves through the
                                                // toolbar.
                                                setResult(Activity.RESULT_OK)
                                            },
                                            Action1 { e -> e.printStackTrace() }
                                        )
                                    }
                                }
                            })
                        }.show(supportFragmentManager)
                    }
                    findViewById<LinearLayout>(R.id.ll_watch).addView(watch)
                }

                // The footer note is appended once, after all watch rows.
                val removeView = LayoutInflater.from(this).inflate(R.layout.dm_bottom, null)
                removeView.findViewById<TextView>(R.id.dm_bottom).text = getString(R.string.dm_watch_bottom)
                findViewById<LinearLayout>(R.id.ll_watch).addView(removeView)
            }

            // Hides the remove action for the entry whose id equals clientInfo.deviceId, and shows
            // it with a click handler for every other entry.
            if (clientInfo.deviceId == (it.list[position] as DeviceMapping.Device).deviceId) {
                findViewById<FrameLayout>(R.id.remove).visibility = View.GONE
            } else {
                findViewById<FrameLayout>(R.id.remove).visibility = View.VISIBLE
                findViewById<FrameLayout>(R.id.remove).setOnClickListener {
                    GA_Account("click_remove_device")

                    RemoveDeviceDialog().apply {
                        setDeviceName(choosedDeviceName ?: "")
                        // Read when the button is clicked, so watches disconnected earlier on this
                        // screen are already excluded from the count.
                        setHasWatches(currentWatchConnected != 0)
                        setCallback(MaterialDialog.SingleButtonCallback { _, which ->
                            when (which) {
                                DialogAction.POSITIVE -> {
                                    GA_Account("click_prompt_remove_device", "continue")
                                    Observable.fromCallable {
                                        // Unlike the watch disconnect, this passes the device id
                                        // with an empty second argument. runBlocking waits for the
                                        // suspending call on the fromCallable thread.
                                        runBlocking { unMapDeviceAPI.call(choosedDeviceId as String, "").model as UnMapDevice }
                                    }.compose(RxUtils.runFromNewThreadToMain()).subscribe(
                                        Action1 {
                                            setResult(Activity.RESULT_OK)
                                            Toast.makeText(
                                                this@DeviceDetailsActivity,
                                                String.format(getString(R.string.dm_removed), choosedDeviceName),
                                                Toast.LENGTH_SHORT
                                            ).show()
                                            // finish runs after setResult, so the caller receives
                                            // RESULT_OK for the removed device.
                                            finish()
                                        },
                                        Action1 { e -> e.printStackTrace() }
                                    )
                                }
                                // Cancelling only records the analytics event and makes no
                                // request.
                                DialogAction.NEGATIVE -> {
                                    GA_Account("click_prompt_remove_device", "cancel")
                                }
                            }
                        })
                    }.show(supportFragmentManager)
                }
            }


        }, Action1 {
            // Fetch failures are only logged, so the views keep their layout defaults and no
            // actions are wired.
            L.e(it.toString())
        }, Action0 {

        })
    }

    companion object {
        /**
         * Opens the screen for the list entry at position and uses request code 25, so the calling
         * activity gets the result in onActivityResult under that code.
         */
        fun start(activity: Activity, position: Int) {
            val starter = Intent(activity, DeviceDetailsActivity::class.java).apply {
                putExtra("position", position)
            }
            ActivityCompat.startActivityForResult(activity, starter, 25, null)
        }
    }
}
