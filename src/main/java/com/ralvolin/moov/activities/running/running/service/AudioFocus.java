/*
 * Static helpers that take and give up music audio focus through the system AudioManager for a
 * given focus listener.
 */
package com.ralvolin.moov.activities.running.running.service;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;

public class AudioFocus {
    private static final String TAG = "AudioFocus";

    public static void abandon(Context context, AudioManager.OnAudioFocusChangeListener listener) {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        audioManager.abandonAudioFocus(listener);
    }

    public static void request(Context context, AudioManager.OnAudioFocusChangeListener listener) {
        AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);

        // Asks for lasting focus on the music stream. If music is already playing, it also
        // broadcasts a pause command intent for other players.
        am.requestAudioFocus(listener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);

        if (am.isMusicActive()) {
            Intent intentPause = new Intent("com.android.music.musicservicecommand.pause");
            context.sendBroadcast(intentPause);
        }
    }
}
