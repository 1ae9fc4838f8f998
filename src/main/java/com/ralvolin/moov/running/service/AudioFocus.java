/*
 * Static helpers that request and give up music-stream audio focus through AudioManager for a
 * given listener.
 */
package com.ralvolin.moov.running.service;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;

/**
 * Singular API to hook up everything with audio focus.
 *
 */

public class AudioFocus {

    private static final String TAG = "AudioFocus";

    public static void abandon(Context context, AudioManager.OnAudioFocusChangeListener focusChangeListener) {
        AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        am.abandonAudioFocus(focusChangeListener);
    }

    public static void request(Context context, AudioManager.OnAudioFocusChangeListener focusChangeListener) {
        AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // AUDIOFOCUS_GAIN asks for focus of unknown duration.
        am.requestAudioFocus(focusChangeListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        // If other music is still active after the request, a pause command intent is broadcast so
        // that a player listening for that action stops.
        if (am.isMusicActive()) {
            // pause music
            Intent i = new Intent("com.android.music.musicservicecommand.pause");
            context.sendBroadcast(i);
        }
    }

}
