/*
 * Turns headset plug broadcasts into plug or unplug calls on a Listener. Call register with a
 * Context before any events arrive, and unregister to stop them. Only states 0 and 1 trigger a
 * callback; any other value is ignored.
 */
package com.ralvolin.moov.audio

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.util.Log

class HeadsetReceiver(private val listener: Listener) : BroadcastReceiver() {

    companion object {
        private const val TAG = "HeadsetReceiver"
        private const val EXTRA_HEADSET_STATE = "state"
    }

    override fun onReceive(context: Context, intent: Intent) {
        // Errors from parsing or from the listener are caught and printed, so they never leave
        // onReceive.
        try {
            when (intent.action) {
                Intent.ACTION_HEADSET_PLUG -> {
                    // Without this check a broadcast that has no state would read the default 0
                    // and be taken as an unplug.
                    if (intent.hasExtra(EXTRA_HEADSET_STATE)) {
                        when (intent.getIntExtra(EXTRA_HEADSET_STATE, 0)) {
                            0 -> {
                                Log.e(TAG, "unplug headset")
                                listener.unplugHeadSet()
                            }
                            1 -> {
                                Log.e(TAG, "plug headset")
                                listener.plugHeadSet()
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    fun register(context: Context) {
        val intentFilter = IntentFilter()
        intentFilter.addAction(Intent.ACTION_HEADSET_PLUG)
        context.registerReceiver(this, intentFilter)
    }

    fun unregister(context: Context) {
        context.unregisterReceiver(this)
    }


    interface Listener {
        fun plugHeadSet()
        fun unplugHeadSet()
    }
}
