/*
 * Builds the JSON record of a run's feedback or result that is posted to an endpoint picked by
 * class name. Callers fill a Builder with string values and call build(), which hands the builder
 * to the constructor. The constructor always writes the app version, id, platform and a local
 * timestamp, and adds each optional field only when it is set. getAPI then joins the fixed base
 * path with the class name copied from the builder.
 */
package com.ralvolin.moov.running.result;

import android.support.annotation.NonNull;
import android.text.format.DateFormat;
import android.util.Log;

import com.ralvolin.moov.base.model.ParseObject;

import org.json.JSONException;
import org.json.JSONObject;

public class RunJsonObject extends JSONObject implements ParseObject {
  /**
   * Class names for the Builder; whichever one is passed becomes the last path segment returned by
   * getAPI.
   */
  public static final String CLASS_SONG_GENRE = "running_songenre_preference";
  public static final String CLASS_RUN_RESULT = "running_result";
  public static final String CLASS_COOL_DOWN = "running_cooldown";

  private static final String TAG = "RunJsonObject";
  private static final String API = "http://runfeedback.example/parse/classes/";

  // Parse class the object is posted to
  private String mClassName;

  /**
   * String values callers can place in the optional fields; the constructor writes whatever string
   * it is given and does not check it against these.
   */
  public static final String VALUE_HAPPY = "happy";
  public static final String VALUE_SAD = "sad";
  public static final String VALUE_MEDIUM = "medium";
  public static final String VALUE_YES = "yes";
  public static final String VALUE_NO = "no";
  public static final String VALUE_SONG_NOT_SUIT = "song_not_suit";
  public static final String VALUE_TOO_DIFFICULT = "too_difficult";
  public static final String VALUE_SKIP = "skip";
  public static final String VALUE_SONG_SPEED_NO_SYNC = "song_speed_no_sync";
  public static final String VALUE_GUIDANCE_NOT_CLEAR = "guidance_not_clear";

  /**
   * Copies every builder field into this object. For the four keys written unconditionally, a null
   * value does not add the key, because put with a null value removes the mapping.
   */
  public RunJsonObject(Builder builder) {
    try {
      put("app_version", builder.mAppVersion);
      put("netpass_id", builder.mNetPassId);
      put("platform", "Android");
      // The timestamp is taken at construction in the device's local time zone, as year-month-day
      // hour:minute:second on a 24-hour clock.
      put("date_time", DateFormat.format("yyyy-MM-dd HH:mm:ss", System.currentTimeMillis()).toString());
      // songs genre
      if (builder.mSongGenre != null) {
        put("songenre", builder.mSongGenre);
      }
      // run result
      if (builder.mResult != null) {
        put("result", builder.mResult);
      }
      if (builder.mProgram != null) {
        put("program", builder.mProgram);
      }
      if (builder.mTime != null) {
        put("time", builder.mTime);
      }
      if (builder.mCalories != null) {
        put("calories", builder.mCalories);
      }
      if (builder.mSongs != null) {
        put("songs", builder.mSongs);
      }
      if (builder.mCheers != null) {
        put("cheers", builder.mCheers);
      }
      if (builder.mShare != null) {
        put("share", builder.mShare);
      }
      if (builder.mRunningResult != null) {
        put("running_result", builder.mRunningResult);
      }
      if (builder.mNotSatisfyResult != null) {
        put("not_satisfy_result", builder.mNotSatisfyResult);
      }
      Log.e(TAG, "JSON -> " + this.toString());

      // Assigned after all the puts and inside the same try, so a JSONException from any put
      // leaves it null.
      mClassName = builder.mClassName;
    } catch (JSONException e) {
      e.printStackTrace();
    }
  }

  @Override
  public String getAPI() {
    // Appends the class name with no separator, so the base path must end with a slash; for
    // example, CLASS_RUN_RESULT becomes the final segment.
    return API + mClassName;
  }

  /**
   * Every setter returns this so calls can chain. build() can be called more than once, and each
   * call makes a new object with a fresh timestamp.
   */
  public static class Builder {
    private String mClassName;
    private String mAppVersion;
    private String mNetPassId;
    private String mSongGenre;
    private String mResult;
    private String mProgram;
    private String mTime;
    private String mCalories;
    private String mSongs;
    private String mCheers;
    private String mShare;
    private String mRunningResult;
    private String mNotSatisfyResult;

    /**
     * The class name comes in through the constructor rather than a setter, since getAPI always
     * needs it.
     */
    public Builder(@NonNull String className) {
      mClassName = className;
    }

    public Builder appVersion(String appVersion) {
      mAppVersion = appVersion;
      return this;
    }

    public Builder netPassId(String netPassId) {
      mNetPassId = netPassId;
      return this;
    }

    public Builder songGenre(String songGenre) {
      mSongGenre = songGenre;
      return this;
    }

    public Builder result(String result) {
      mResult = result;
      return this;
    }

    public Builder program(String program) {
      mProgram = program;
      return this;
    }

    public Builder time(String time) {
      mTime = time;
      return this;
    }

    public Builder calories(String calories) {
      mCalories = calories;
      return this;
    }

    public Builder songs(String songs) {
      mSongs = songs;
      return this;
    }

    public Builder cheers(String cheers) {
      mCheers = cheers;
      return this;
    }

    public Builder share(String share) {
      mShare = share;
      return this;
    }

    public Builder runningResult(String runningResult) {
      mRunningResult = runningResult;
      return this;
    }

    public Builder notSatisfyResult(String notSatisfyResult) {
      mNotSatisfyResult = notSatisfyResult;
      return this;
    }

    public RunJsonObject build() {
      return new RunJsonObject(this);
    }
  }
}
