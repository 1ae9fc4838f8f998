/*
 * Turns system call-state changes into two callbacks for one shared Listener: ringing, and the
 * return to idle after a call that rang. A single process-wide instance registers either a
 * PhoneStateListener or, on Android 12 and later, a TelephonyCallback, and both forward to
 * onStateChanged. Callers get the instance through getInstance and call registerListen to start
 * listening and set the listener. They call unregisterListen to stop, which also drops the
 * instance and the listener.
 */
package com.ralvolin.moov.activities.running.running.service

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

class PhoneCall(context: Context) {
    /**
     * It is typed Any because it holds a PhoneStateListener below S and a CallStateListener from S
     * on; register and unregister cast it under the same version check.
     */
    private val mPhoneStateListener: Any
    private val mContext: Context
    private var telephonyManager: TelephonyManager
    private var callStateListenerRegistered = false
    /**
     * True from a ringing state until the next idle, so idle is reported only after an incoming
     * ring; an outgoing call that goes straight to off-hook and back to idle reports nothing.
     */
    private var flag = false

    companion object {
        private const val TAG = "PhoneCall"
        private var iPhoneCall: PhoneCall? = null
        private var iPhoneCallListener: Listener? = null

        @JvmStatic
        fun getInstance(context: Context): PhoneCall? {
            if (iPhoneCall == null) {
                synchronized(PhoneCall::class.java) {
                    if (iPhoneCall == null) {
                        iPhoneCall = PhoneCall(context)
                    }
                }
            }
            return iPhoneCall
        }
    }

    init {
        mContext = context
        telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        // Pre-S devices use the deprecated PhoneStateListener, newer ones a TelephonyCallback
        mPhoneStateListener = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            object : PhoneStateListener() {
                @Deprecated(message = "revamp to CallStateListener")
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
        when (state) {
            TelephonyManager.CALL_STATE_RINGING -> {
                Log.e(TAG, "Phone call ringing")
                flag = true
                iPhoneCallListener?.onPhoneCallRinging()
            }

            // Off-hook is not handled, so a call that rang, was answered and then ended still
            // reports one idle when it ends.
            TelephonyManager.CALL_STATE_IDLE -> if (flag) {
                Log.e(TAG, "Phone call idle")
                iPhoneCallListener?.onPhoneCallIdle()
                flag = false
            }
        }
    }

    fun registerListen(listener: Listener?) {
        if (!callStateListenerRegistered) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                // Without READ_PHONE_STATE nothing is registered and the flag stays false, but the
                // listener below is still stored and a later call retries registration.
                if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                    telephonyManager.registerTelephonyCallback(mContext.mainExecutor, mPhoneStateListener as CallStateListener)
                    callStateListenerRegistered = true
                }
            } else {
                telephonyManager.listen(mPhoneStateListener as PhoneStateListener, PhoneStateListener.LISTEN_CALL_STATE)
                callStateListenerRegistered = true
            }
        }
        // A null listener keeps whichever listener was set before.
        if (listener != null) {
            iPhoneCallListener = listener
        }
    }

    fun unregisterListen() {
        if (callStateListenerRegistered) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                    telephonyManager.unregisterTelephonyCallback(mPhoneStateListener as CallStateListener)
                    callStateListenerRegistered = false
                }
            } else {
                telephonyManager.listen(mPhoneStateListener as PhoneStateListener, PhoneStateListener.LISTEN_NONE)
                callStateListenerRegistered = false
            }
        }
        // Clearing the singleton here means a later getInstance creates a new PhoneCall with the
        // context it is given.
        iPhoneCall = null
        iPhoneCallListener = null
    }

    interface Listener {
        fun onPhoneCallIdle()
        fun onPhoneCallRinging()
    }

    /**
     * Joins TelephonyCallback with its CallStateListener interface so one object can be passed to
     * registerTelephonyCallback.
     */
    @RequiresApi(value = Build.VERSION_CODES.S)
    abstract class CallStateListener : TelephonyCallback(), TelephonyCallback.CallStateListener {
        abstract override fun onCallStateChanged(state: Int)
    }


}
