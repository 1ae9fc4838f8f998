/*
 * Wraps AudioManager focus calls for the music stream using a caller-supplied listener. request
 * asks for full focus, logs the outcome, and, if music is already playing, broadcasts a pause
 * command; abandon releases focus.
 */
package com.ralvolin.moov.service.audio;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.util.Log;

@SuppressWarnings("unused")
public class AudioFocus {

    private static final String TAG = "AudioFocus";
    /**
     * Gates only the two warning logs for the request result; the other log calls always run.
     */
    private static final boolean DEBUG = true;

    public static void abandon(Context context, AudioManager.OnAudioFocusChangeListener listener) {
        Log.e(TAG, "Abandon audio focus");
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // The listener must be the same instance passed to request, since AudioManager matches
        // focus requests by listener.
        audioManager.abandonAudioFocus(listener);
    }

    public static void request(Context context, AudioManager.OnAudioFocusChangeListener listener) {
        Log.e(TAG, "request audio focus");
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // The result is only logged and never returned, so callers cannot tell whether focus was
        // granted.
        int result = audioManager.requestAudioFocus(listener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        switch (result) {
            case AudioManager.AUDIOFOCUS_REQUEST_GRANTED:
                if (DEBUG) Log.w(TAG, "request granted");
                break;
            case AudioManager.AUDIOFOCUS_REQUEST_FAILED:
                if (DEBUG) Log.w(TAG, "request failed");
                break;
            default:
                break;
        }
        // Runs whatever the request result was: any active music triggers the pause broadcast.
        if (audioManager.isMusicActive()) {
            Log.d(TAG, "audioManager.isMusicActive()");
            Intent intent = new Intent("com.android.music.musicservicecommand.pause");
            context.sendBroadcast(intent);
        }
    }
}
