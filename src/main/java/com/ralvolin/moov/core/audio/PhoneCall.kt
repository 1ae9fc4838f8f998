/*
 * Watches the device call state and passes ringing and end-of-call moments to one Listener kept in
 * the companion object. The init block builds a PhoneStateListener below API 31, or a
 * TelephonyCallback-based listener from API 31 on, and both feed onStateChanged. getInstance
 * shares one PhoneCall. registerListen attaches the platform listener once and stores the
 * callback. unregisterListen detaches the listener and clears both the instance and the callback,
 * so the next getInstance builds a fresh object.
 */
package com.ralvolin.moov.core.audio

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.telephony.PhoneStateListener
import android.telephony.TelephonyCallback
import android.telephony.TelephonyManager
import android.util.Log
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat

class PhoneCall(private val context: Context) {
    private var telephonyManager: TelephonyManager =
        context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager

    // A PhoneStateListener below API 31, a CallStateListener from API 31 on
    private val phoneCallListener: Any
    /**
     * Prevents registering the same platform listener twice. It turns true only when registration
     * actually ran, so on API 31+ without READ_PHONE_STATE it stays false.
     */
    private var callStateListenerRegistered = false
    /**
     * Set on RINGING and cleared after IDLE is reported, so IDLE is reported only when a ringing
     * state came before it.
     */
    private var flag = false

    init {
        // Chosen by the same SDK check that registerListen and unregisterListen use, so their
        // casts of phoneCallListener always match the object built here.
        phoneCallListener = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            object : PhoneStateListener() {
                @Deprecated("revamp to CallStateListener")
                override fun onCallStateChanged(state: Int, phoneNumber: String?) {
                    super.onCallStateChanged(state, phoneNumber)
                    onStateChanged(state)
                }
            }
        } else {
            object : CallStateListener() {
                override fun onCallStateChanged(state: Int) {
                    onStateChanged(state)
                }
            }
        }
    }

    private fun onStateChanged(state: Int) {
        // Only RINGING and IDLE are handled, and states such as OFFHOOK leave flag as it is. For
        // RINGING, OFFHOOK, IDLE the listener gets ringing and then idle. An IDLE with no ringing
        // before it is ignored.
        when (state) {
            TelephonyManager.CALL_STATE_IDLE -> if (flag) {
                Log.e(TAG, "Phone call idle")
                if (listener != null) {
                    listener?.onPhoneCallIdle()
                }
                flag = false
            }

            TelephonyManager.CALL_STATE_RINGING -> {
                Log.e(TAG, "Phone call ringing")
                flag = true
                if (listener != null) {
                    listener?.onPhoneCallRinging()
                }
            }
        }
    }

    fun registerListen(listener: Listener?) {
        if (!callStateListenerRegistered) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                val selfPermission = ContextCompat.checkSelfPermission(
                    context, Manifest.permission.READ_PHONE_STATE
                )
                if (selfPermission == PackageManager.PERMISSION_GRANTED) {
                    // The main executor delivers callbacks on the main thread, so Listener methods
                    // run there.
                    val executor = context.mainExecutor
                    telephonyManager.registerTelephonyCallback(
                        executor,
                        phoneCallListener as CallStateListener
                    )
                    callStateListenerRegistered = true
                }
            } else {
                telephonyManager.listen(
                    phoneCallListener as PhoneStateListener,
                    PhoneStateListener.LISTEN_CALL_STATE
                )
                callStateListenerRegistered = true
            }
        }

        // A null argument keeps the listener already stored, so registerListen(null) only attaches
        // the platform listener.
        listener?.let {
            PhoneCall.listener = listener
        }
    }

    fun unregisterListen() {
        if (callStateListenerRegistered) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                val selfPermission = ContextCompat.checkSelfPermission(
                    context, Manifest.permission.READ_PHONE_STATE
                )
                // Without the permission, the callback and callStateListenerRegistered stay as
                // they are, while the instance and listener below are still cleared.
                if (selfPermission == PackageManager.PERMISSION_GRANTED) {
                    telephonyManager.unregisterTelephonyCallback(phoneCallListener as CallStateListener)
                    callStateListenerRegistered = false
                }
            } else {
                telephonyManager.listen(
                    phoneCallListener as PhoneStateListener,
                    PhoneStateListener.LISTEN_NONE
                )
                callStateListenerRegistered = false
            }
        }

        instance = null
        listener = null
    }

    interface Listener {
        fun onPhoneCallIdle()
        fun onPhoneCallRinging()
    }

    /**
     * Combines TelephonyCallback with its CallStateListener interface, so one object can be passed
     * to registerTelephonyCallback. TelephonyCallback exists only from API 31.
     */
    @RequiresApi(Build.VERSION_CODES.S)
    abstract class CallStateListener : TelephonyCallback(), TelephonyCallback.CallStateListener {
        abstract override fun onCallStateChanged(state: Int)
    }

    companion object {
        private const val TAG = "PhoneCall"

        private var instance: PhoneCall? = null
        private var listener: Listener? = null

        @JvmStatic
        fun getInstance(context: Context): PhoneCall? {
            if (instance == null) {
                synchronized(PhoneCall::class.java) {
                    if (instance == null) {
                        instance = PhoneCall(context)
                    }
                }
            }
            return instance
        }
    }
}
