/*
 * Decides when the rating prompt may be offered and records the user's answer. All state lives in
 * a ConfigRepository over the injected settings SharedPreferences, under the RATING_* keys.
 * updateSongCounter and updateBookmarkFlag feed that state and check reads it. googlePlay, email,
 * skip and neverAsk store outcomes that make later check calls return false.
 */
package com.ralvolin.moov.fragment.rating;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import com.ralvolin.moov.App;
import com.ralvolin.moov.R;
import com.ralvolin.moov.core.utils.RxUtils;
import com.ralvolin.moov.activities.running.running.ConfigRepository;
import com.ralvolin.moov.fragment.collections.manager.BookmarkManager;
import com.ralvolin.moov.network.model.ClientInfo;
import com.ralvolin.moov.network.model.User;
import com.ralvolin.moov.utils.L;

import javax.inject.Inject;
import javax.inject.Named;

import rx.functions.Action1;

public class RatingManager
{
  private static final String RATING_APP_VER = "RATING_APP_VER";
  private static final String RATING_BOOKMARK_FLAG = "RATING_BOOKMARK_FLAG";
  private static final String RATING_NEVER_ASK = "RATING_NEVER_ASK";
  private static final String RATING_SKIP_VERSION = "RATING_SKIP_VERSION";
  private static final String RATING_SONG_COUNTER = "RATING_SONG_COUNTER";
  private static final int SONG_COUNTER_TRIGGER = 10;
  private BookmarkManager mBookmarkManager;
  private final ClientInfo mClientInfo;
  private final ConfigRepository mConfigRepository;
  
  @Inject
  public RatingManager(ClientInfo clientInfo, BookmarkManager bookmarkManager, @Named("setting") SharedPreferences preferences)
  {
    this.mClientInfo = clientInfo;
    this.mConfigRepository = new ConfigRepository(preferences);
    this.mBookmarkManager = bookmarkManager;
  }
  
  /**
   * This returns true only when every gate passes, tested in this order: never ask is not set, the
   * skip value is not 729, the user is null or has membership 2, the bookmark flag is set, and the
   * counter is at least 10. Example: at a counter of 9 it returns false, and after one more
   * updateSongCounter the counter is 10, so it returns true if the other gates hold.
   */
  public boolean check()
  {
    // When the stored RATING_APP_VER is not 729, for instance 0 when the key is absent, it is set
    // to 729 and the song counter restarts at 0. Songs counted earlier therefore no longer count
    // toward the threshold.
    if (this.mConfigRepository.getInt("RATING_APP_VER", 0) != 729)
    {
      L.i("update app ver 729");
      this.mConfigRepository.setInt("RATING_APP_VER", 729);
      this.mConfigRepository.setInt("RATING_SONG_COUNTER", 0);
    }
    if (this.mConfigRepository.getBoolean("RATING_NEVER_ASK", false))
    {
      L.i("never ask rating");
      return false;
    }
    if (this.mConfigRepository.getInt("RATING_SKIP_VERSION", 0) == 729)
    {
      L.i("skip - version code 729");
      return false;
    }
    User user = App.User();
    // A null user passes this gate. Only a user whose membership value is not 2 is refused.
    if ((user != null) && (user.getMoovMembership() != 2))
    {
      L.i("skip - not paid member");
      return false;
    }
    // Only updateBookmarkFlag sets this flag, and only to true, so it stays false until a
    // non-empty bookmark list has been seen.
    if (!this.mConfigRepository.getBoolean("RATING_BOOKMARK_FLAG", false))
    {
      L.i("skip - never bookmark");
      return false;
    }
    int i = this.mConfigRepository.getInt("RATING_SONG_COUNTER", 0);
    if (i < 10)
    {
      L.i("skip - song count (" + i + ")");
      return false;
    }
    return true;
  }
  
  public void email(Context context)
  {
    // This builds a SENDTO mailto intent whose body lists app version, OS version and device name,
    // then the login id when a user exists, then a blank line and the comment body text. If
    // startActivity throws, skip is not reached.
    Intent intent = new Intent("android.intent.action.SENDTO");
    String subject = context.getString(R.string.comment_email_subject);
    String info = context.getString(R.string.comment_email_app_ver) + " " + this.mClientInfo.getAppVersion() + "\n";
    info = info + context.getString(R.string.comment_email_os_ver) + " " + this.mClientInfo.getOsVersion() + "\n";
    info = info + context.getString(R.string.comment_email_device) + " " + this.mClientInfo.getDeviceName() + "\n";
    User user = App.User();
    String withUser = info;
    if (user != null) {
      withUser = info + context.getString(R.string.comment_email_moov_id) + " " + user.getLoginId() + "\n";
    }
    String body = withUser + "\n";
    body = body + context.getString(R.string.comment_email_body) + "\n";
    String mailto = "mailto:support@app.example?subject=" + subject;
    intent.setData(Uri.parse(mailto + "&body=" + body));
    context.startActivity(intent);
    skip();
  }
  
  public void googlePlay(Context context)
  {
    // When no app handles market URIs, nothing is opened, but skip() still runs.
    try
    {
      // The store URI is built from the running app's own package name.
      context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + context.getPackageName())));
    }
    catch (ActivityNotFoundException e)
    {
      e.printStackTrace();
    }
    skip();
  }
  
  public void neverAsk()
  {
    this.mConfigRepository.setBoolean("RATING_NEVER_ASK", true);
  }
  
  /**
   * Storing 729 makes check return false while RATING_SKIP_VERSION still holds 729. Nothing in
   * this class clears it.
   */
  public void skip()
  {
    this.mConfigRepository.setInt("RATING_SKIP_VERSION", 729);
  }
  
  public void updateBookmarkFlag()
  {
    // Once the flag is true, the bookmark query is not run again. The query is composed with
    // RxUtils.runFromNewThreadToMain, and only a non-empty result sets the flag. Errors are
    // printed and leave the flag false.
    if (!this.mConfigRepository.getBoolean("RATING_BOOKMARK_FLAG", false)) {
      this.mBookmarkManager.isEmpty().compose(RxUtils.runFromNewThreadToMain()).subscribe(new Action1<Boolean>()
      {
        @Override
        public void call(Boolean empty)
        {
          if (!empty.booleanValue())
          {
            RatingManager.this.mConfigRepository.setBoolean("RATING_BOOKMARK_FLAG", true);
            L.i("enable bookmark flag");
          }
        }
      }, new Action1<Throwable>()
      {
        @Override
        public void call(Throwable throwable)
        {
          throwable.printStackTrace();
        }
      });
    }
  }
  
  public void updateSongCounter()
  {
    // An absent key reads as 0, so the first call stores 1.
    int i = this.mConfigRepository.getInt("RATING_SONG_COUNTER", 0) + 1;
    this.mConfigRepository.setInt("RATING_SONG_COUNTER", i);
  }
}
