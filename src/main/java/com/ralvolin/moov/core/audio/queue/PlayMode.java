/*
 * Stores two playback preferences in the "setting" SharedPreferences through ConfigRepository: a
 * shuffle flag and a repeat mode. The flag is kept as an int, RANDOM when on and ORDER when off.
 * Both reads pass 0 as the default, so with nothing stored shuffle is off and the repeat mode is
 * ORDER.
 */
package com.ralvolin.moov.core.audio.queue;

import android.content.SharedPreferences;

import com.ralvolin.moov.activities.running.running.ConfigRepository;

import javax.inject.Inject;
import javax.inject.Named;

public class PlayMode {
  /**
   * These four values are the repeat modes passed to setRepeat; ORDER and RANDOM also serve as the
   * stored shuffle flag values.
   */
  public static final int ORDER = 0;
  public static final int RANDOM = 1;
  public static final int SINGLE_LOOPER = 2;
  public static final int PLAYLIST_LOOPER = 3;

  private static final String SHUFFLE = "PLAY_QUEUE_SHUFFLE_MODE";
  private static final String REPEAT_MODE = "PLAY_QUEUE_REPEAT_MODE";
  private final ConfigRepository mConfigRepository;

  @Inject
  public PlayMode(@Named("setting") SharedPreferences sharedPreferences) {
    mConfigRepository = new ConfigRepository(sharedPreferences);
  }

  public void setShuffle(boolean isShuffle) {
    mConfigRepository.setInt(SHUFFLE, isShuffle ? RANDOM : ORDER);
  }

  public boolean isShuffle() {
    return mConfigRepository.getInt(SHUFFLE, 0) == RANDOM;
  }

  public void setRepeat(int playMode) {
    mConfigRepository.setInt(REPEAT_MODE, playMode);
  }

  public int getRepeat() {
    return mConfigRepository.getInt(REPEAT_MODE, 0);
  }
}
