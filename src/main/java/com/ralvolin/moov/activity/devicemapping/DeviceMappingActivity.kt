/*
 * Shows the devices mapped to the account and lets the user remove one or open its details.
 * onCreate reads the fromSetting extra, sets up the views for that mode, then calls loadDevice.
 * loadDevice fetches the list off the main thread and rebuilds the devices container with one row
 * per device. In non-settings mode, a row's remove icon records the chosen device in the choosed*
 * fields and shows a confirmation dialog. Confirming calls onRemoveDevice, which unmaps that
 * device by the stored id, removes its row and makes lets_moov clickable.
 */
package com.ralvolin.moov.activity.devicemapping

import android.app.Activity
import android.content.Intent
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.app.ActivityCompat
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.ralvolin.moov.BaseActivity
import com.ralvolin.moov.R
import com.ralvolin.moov.core.utils.RxUtils
import com.ralvolin.moov.core.view.ToolbarView
import com.ralvolin.moov.ga.GA_Account
import com.ralvolin.moov.ga.GA_ScreenView
import com.ralvolin.moov.network.api.account.DeviceMappingAPI
import com.ralvolin.moov.network.api.account.UnMapDeviceAPI
import com.ralvolin.moov.network.api.account.model.DeviceMapping
import com.ralvolin.moov.utils.L
import hk.norrezo.dialog.RemoveDeviceDialog
import javax.inject.Inject
import kotlinx.coroutines.runBlocking
import rx.Observable
import rx.functions.Action1

class DeviceMappingActivity : BaseActivity() {
    @Inject
    lateinit var deviceMappingAPI: DeviceMappingAPI
    @Inject
    lateinit var unMapDeviceAPI: UnMapDeviceAPI
    /**
     * The three choosed* fields are written by a row's remove listener and read later by
     * onRemoveDevice. A second remove click before confirming overwrites them, so only the last
     * chosen device is unmapped.
     */
    private var choosedDeviceId: String? = null
    private var choosedDeviceName: String? = null
    private var choosedDevice: DeviceMapping.Device? = null
    private var fromSetting: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        GA_ScreenView("device_mapping_with_exceed_limit")

        fromSetting = intent.getBooleanExtra(EXTRA_FROM_SETTING, false)

        setContentView(R.layout.activity_device_map)

        findViewById<ToolbarView>(R.id.toolbar).setTitle(getString(R.string.dm_title))
        findViewById<ToolbarView>(R.id.toolbar).setNavigationOnClickListener {
            GA_Account("click_device_mapping_back")
            finish()
        }

        // Settings mode hides lets_moov and shows the settings text. Otherwise lets_moov returns
        // RESULT_OK to the caller.
        if (fromSetting) {
            findViewById<FrameLayout>(R.id.lets_moov).visibility = View.GONE
            findViewById<TextView>(R.id.login_failed).visibility = View.GONE
            findViewById<TextView>(R.id.dm_top_setting).visibility = View.VISIBLE
            findViewById<TextView>(R.id.dm_bottom).setText(getString(R.string.dm_bottom_setting))
        } else {
            findViewById<FrameLayout>(R.id.lets_moov)
                .setOnClickListener {
                    GA_Account("click_device_mapping_lets_moov")
                    setResult(Activity.RESULT_OK)
                    finish()
                }
            // Setting a click listener makes the view clickable, so this line must come after it.
            // The button stays disabled until onRemoveDevice succeeds.
            findViewById<FrameLayout>(R.id.lets_moov).isClickable = false
        }

        loadDevice()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            // A child result with request code 25 and RESULT_OK reloads the list. Any other
            // request or result is ignored.
            25 -> if (resultCode == Activity.RESULT_OK) {
                loadDevice()
            }
        }
    }

    private fun loadDevice() {
        // runBlocking turns the suspend API call into a blocking callable. The compose step runs
        // it on a new thread and delivers the model on the main thread, where the views are
        // rebuilt.
        Observable.fromCallable { runBlocking { deviceMappingAPI.call().model } }
            .compose(RxUtils.runFromNewThreadToMain())
            .subscribe({ data ->
                findViewById<LinearLayout>(R.id.devices).removeAllViews()
                // The loop index i is captured by the settings-mode click listener and passed to
                // DeviceDetailsActivity as the row's position.
                for (i in 0 until data.list.size) {
                    val device =
                        LayoutInflater.from(this@DeviceMappingActivity).inflate(R.layout.dm_device, null)
                    // The tag holds the Device object. The remove listener reads it back, and
                    // onRemoveDevice uses findViewWithTag to locate this row.
                    device.tag = data.list[i]
                    device.findViewById<TextView>(R.id.text1).text = data.list[i].deviceName
                    // With two watches, text2 becomes the model, a space, and dm_watches_connected
                    // formatted with 2. With none, it shows only the model.
                    if (data.list[i].watchDeviceList.size > 0) {
                        device.findViewById<TextView>(R.id.text2).text = data.list[i].model + " " +
                                String.format(
                                    getString(R.string.dm_watches_connected), data.list[i].watchDeviceList.size
                                )
                    } else {
                        device.findViewById<TextView>(R.id.text2).text = data.list[i].model
                    }
                    // lastUpdateDate must be non-null and at least ten characters long, because
                    // only its first ten characters are shown.
                    device.findViewById<TextView>(R.id.text3).text =
                            getString(R.string.dm_last_login) + " " + data.list[i].lastUpdateDate!!.substring(0, 10)
                    if (fromSetting) {
                        device.findViewById<ImageView>(R.id.remove).visibility = View.GONE
                        device.setOnClickListener { DeviceDetailsActivity.start(this@DeviceMappingActivity, i) }
                    } else {
                        // MULTIPLY with Green tints the remove icon green.
                        device.findViewById<ImageView>(R.id.remove).drawable.setColorFilter(
                            resources.getColor(R.color.Green),
                            PorterDuff.Mode.MULTIPLY
                        )
                        device.findViewById<ImageView>(R.id.remove).setOnClickListener {
                            GA_Account("click_remove_device")
                            choosedDevice = device.tag as DeviceMapping.Device
                            choosedDeviceId = choosedDevice!!.deviceId
                            choosedDeviceName = device.findViewById<TextView>(R.id.text1).text as String
                            val dialog = RemoveDeviceDialog().apply {
                                deviceName = choosedDeviceName.orEmpty()
                                hasWatches = choosedDevice!!.watchDeviceList.isNotEmpty()
                                // POSITIVE starts the unmap, NEGATIVE only logs a cancel event,
                                // and any other action does nothing.
                                callback = MaterialDialog.SingleButtonCallback { _, action ->
                                    when (action) {
                                        DialogAction.POSITIVE -> onRemoveDevice()
                                        DialogAction.NEGATIVE -> GA_Account("click_prompt_remove_device", "cancel")
                                        else -> {
                                        }
                                    }
                                }
                            }
                            dialog.show(supportFragmentManager)
                        }
                    }
                    findViewById<LinearLayout>(R.id.devices).addView(device)
                }
            }, { throwable ->
                L.e(throwable.toString())
            }) {}
    }

    private fun onRemoveDevice() {
        GA_Account("click_prompt_remove_device", "continue")
        Observable.fromCallable { runBlocking { unMapDeviceAPI.call(choosedDeviceId as String, "").model } }
            .compose(RxUtils.runFromNewThreadToMain())
            .subscribe({ _ ->
                findViewById<LinearLayout>(R.id.devices).removeView(findViewById<LinearLayout>(R.id.devices).findViewWithTag(choosedDevice))
                findViewById<FrameLayout>(R.id.lets_moov).background = resources.getDrawable(R.drawable.bg_green_button)
                // Removing at least one device is what enables lets_moov in non-settings mode.
                findViewById<FrameLayout>(R.id.lets_moov).isClickable = true
                Toast.makeText(this@DeviceMappingActivity, String.format(getString(R.string.dm_removed), choosedDeviceName), Toast.LENGTH_SHORT).show()
            }, Action1<Throwable> { throwable -> throwable.printStackTrace() })
    }

    companion object {
        private const val EXTRA_FROM_SETTING = "fromSetting"

        /**
         * This overload always opens in non-settings mode. Both overloads start the activity with
         * request code 24.
         */
        fun start(activity: Activity) {
            val intent = Intent(activity, DeviceMappingActivity::class.java)
            intent.putExtra(EXTRA_FROM_SETTING, false)
            ActivityCompat.startActivityForResult(activity, intent, 24, null)
        }

        fun start(activity: Activity, fromSetting: Boolean) {
            val intent = Intent(activity, DeviceMappingActivity::class.java)
            intent.putExtra(EXTRA_FROM_SETTING, fromSetting)
            ActivityCompat.startActivityForResult(activity, intent, 24, null)
        }
    }
}
