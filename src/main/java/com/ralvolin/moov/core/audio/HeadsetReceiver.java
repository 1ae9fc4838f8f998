/*
 * Turns system broadcasts about wired headset plugging and Bluetooth link loss into plug and
 * unplug calls on one listener. A single receiver instance and a listener are kept in static
 * fields. register creates the instance on first use, registers it for the three actions and
 * stores the listener; unregister detaches it and clears both fields. onReceive reads the shared
 * listener on every broadcast, so broadcasts handled after unregister reach no one.
 */
package com.ralvolin.moov.core.audio;

import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;

public class HeadsetReceiver extends BroadcastReceiver {

    private static final String TAG = HeadsetReceiver.class.getSimpleName();
    private static final boolean DEBUG = false;

    private static final String EXTRA_HEADSET_STATE = "state";

    /**
     * Shared by register, unregister and getInstance; null until the first register and again
     * after unregister.
     */
    private static HeadsetReceiver mInstance = null;
    private static Listener mListener = null;

    public interface Listener {
        void plugHeadSet();
        void unplugHeadSet();
    }

    public static HeadsetReceiver getInstance() {
        return mInstance;
    }

    public static void register(Context context, Listener listener) {
        if (mInstance == null) {
            mInstance = new HeadsetReceiver();
        }
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Intent.ACTION_HEADSET_PLUG);
        intentFilter.addAction(BluetoothDevice.ACTION_ACL_DISCONNECT_REQUESTED);
        intentFilter.addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED);

        context.registerReceiver(mInstance, intentFilter);

        // A null listener leaves any previously stored listener in place rather than clearing it.
        if (listener != null) {
            mListener = listener;
        }
    }

    public static void unregister(Context context) {
        if (mInstance != null) {
            context.unregisterReceiver(mInstance);
        }
        mInstance = null;
        mListener = null;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            // The plug extra carries 0 for unplugged and 1 for plugged; other values, and intents
            // without the extra, are ignored.
            if (intent.getAction().equals(Intent.ACTION_HEADSET_PLUG)) {
                if (intent.hasExtra(EXTRA_HEADSET_STATE)) {
                    int state = intent.getIntExtra(EXTRA_HEADSET_STATE, 0);
                    switch (state) {
                        case 0:
                            if (mListener != null) {
                                mListener.unplugHeadSet();
                            }
                            break;
                        case 1:
                            if (mListener != null) {
                                mListener.plugHeadSet();
                            }
                            break;
                        default:
                            break;
                    }
                }
            } else if (intent.getAction().equals(BluetoothDevice.ACTION_ACL_DISCONNECT_REQUESTED)
                    ||intent.getAction().equals(BluetoothDevice.ACTION_ACL_DISCONNECTED)) {
                AudioManager audioManager = (AudioManager)context.getSystemService(Context.AUDIO_SERVICE);
                // A Bluetooth link drop counts as an unplug only when A2DP audio is no longer on,
                // so a drop while A2DP audio is still routed is ignored.
                if (!audioManager.isBluetoothA2dpOn()) {
                    if (mListener != null) {
                        mListener.unplugHeadSet();
                    }
                }
            }
        } catch (Exception e) {
            // Any exception raised while handling the broadcast is printed and swallowed here.
            ThrowableExtension.printStackTrace(e);
        }
    }
}
