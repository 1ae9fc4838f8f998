/*
 * Keeps the description of the current queue's source (reference type and value, title, subtitle,
 * image, tags) in memory and in the "setting" SharedPreferences. save() copies a Builder into
 * both, or clears both when the builder is null or has an empty refType. Each string getter
 * returns the in-memory value and falls back to the stored key when that value is null, so the
 * values survive a restart. Tags are held only in memory.
 */
package com.ralvolin.moov.core.audio.queue;

import android.content.SharedPreferences;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.ralvolin.moov.base.model.Profile;
import com.ralvolin.moov.activities.running.running.ConfigRepository;
import com.ralvolin.moov.utils.L;

import javax.inject.Inject;
import javax.inject.Named;

public class PlayQueueInfo {
  private static final String PREFIX = "PLAY_QUEUE_INFO_";
  private static final String REF_TYPE = PREFIX + "REF_TYPE";
  private static final String REF_VALUE = PREFIX + "REF_VALUE";
  private static final String TITLE = PREFIX + "TITLE";
  private static final String SUBTITLE = PREFIX + "SUBTITLE";
  private static final String IMAGE = PREFIX + "IMAGE";

  private final ConfigRepository mConfigRepository;

  /**
   * Null until save() runs; until then the getters read the persisted keys instead.
   */
  private String mRefType;
  private String mRefValue;
  private String mTitle;
  private String mSubtitle;
  private String mImage;
  private String[] mTags;


  @Inject
  public PlayQueueInfo(@Named("setting") SharedPreferences sharedPreferences) {
    mConfigRepository = new ConfigRepository(sharedPreferences);
  }

  public String getRefType() {
    return mRefType == null ? mConfigRepository.getString(REF_TYPE, null) : mRefType;
  }

  public String getRefValue() {
    return mRefValue == null ? mConfigRepository.getString(REF_VALUE, null) : mRefValue;
  }

  public String getTitle() {
    return mTitle == null ? mConfigRepository.getString(TITLE, null) : mTitle;
  }

  public String getSubtitle() {
    return mSubtitle == null ? mConfigRepository.getString(SUBTITLE, null) : mSubtitle;
  }

  public String getImage() {
    return mImage == null ? mConfigRepository.getString(IMAGE, null) : mImage;
  }

  /**
   * Tags are never written to preferences, so this is null after a restart until save() runs
   * again.
   */
  public String[] getTag() {
    return mTags;
  }

  public void save(Builder builder) {
    // refType decides validity: without it the whole record is dropped, even if other fields were
    // set.
    if (builder == null || TextUtils.isEmpty(builder.mRefType)) {
      L.e("invalid info");
      mRefType = null;
      mRefValue = null;
      mTitle = null;
      mSubtitle = null;
      mImage = null;
      mTags = null;

      mConfigRepository.remove(REF_TYPE, REF_VALUE, TITLE, SUBTITLE, IMAGE);
    } else {
      mRefType = builder.mRefType;
      mRefValue = builder.mRefValue;
      mTitle = builder.mTitle;
      mSubtitle = builder.mSubtitle;
      mImage = builder.mImage;
      mTags = builder.mTags;

      mConfigRepository.setString(REF_TYPE, builder.mRefType);
      mConfigRepository.setString(REF_VALUE, builder.mRefValue);
      mConfigRepository.setString(TITLE, builder.mTitle);
      mConfigRepository.setString(SUBTITLE, builder.mSubtitle);
      mConfigRepository.setString(IMAGE, builder.mImage);
    }
  }

  /**
   * Collects the fields for save(). profile() copies all six fields from a Profile and each other
   * setter overrides a single field, so the order of calls decides which value wins.
   */
  public static class Builder {
    private String mRefType;
    private String mRefValue;
    private String mTitle;
    private String mSubtitle;
    private String mImage;
    private String[] mTags;

    public Builder profile(@NonNull Profile profile) {
      mRefType = profile.getRefType();
      mRefValue = profile.getRefValue();
      mTitle = profile.getTitle();
      mSubtitle = profile.getSubtitle();
      mImage = profile.getImage();
      mTags = profile.getTags();
      return this;
    }

    public Builder refType(@Nullable String val) {
      mRefType = val;
      return this;
    }

    public Builder refValue(@Nullable String val) {
      mRefValue = val;
      return this;
    }

    public Builder title(@NonNull String val) {
      mTitle = val;
      return this;
    }

    public Builder subtitle(@NonNull String val) {
      mSubtitle = val;
      return this;
    }

    public Builder image(@NonNull String val) {
      mImage = val;
      return this;
    }

    public Builder tag(@NonNull String[] val) {
      mTags = val;
      return this;
    }
  }
}
