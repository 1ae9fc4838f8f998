/*
 * Records played tracks as rows in a local content_log table and uploads them in batches as a
 * pipe-delimited text log. save inserts a row, first creating or advancing a type=1 log_time
 * record when the table is empty, and calls upload once the table reaches 20 rows. upload groups
 * the rows by user into a text body, posts it with the device id, and on success deletes the rows
 * and re-saves the log time. updateQueue fills an in-memory map from media id to profile that save
 * falls back to when no profile is passed.
 */
package com.ralvolin.moov.service.audio;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v4.media.session.MediaSessionCompat;
import android.text.TextUtils;
import android.util.Xml;

import com.ralvolin.moov.App;
import com.ralvolin.moov.core.models.ContentLog;
import com.ralvolin.moov.core.models.LogTime;
import com.ralvolin.moov.core.models.User;
import com.ralvolin.moov.core.network.APIClient;
import com.ralvolin.moov.core.utils.DataBase;
import com.ralvolin.moov.core.utils.RxUtils;
import com.ralvolin.moov.firebase.SessionManager;
import com.ralvolin.moov.music.logging.ProfileInfo;
import com.ralvolin.moov.network.Connectivity;
import com.ralvolin.moov.network.model.ClientInfo;
import com.ralvolin.moov.utils.L;
import com.ralvolin.moov.utils.SimpleSubscriber;
import com.ralvolin.moov.utils.old.DatetimeUtils;

import java.util.Date;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.Response;

import rx.Subscription;

/**
 * Singleton scope means mMap and mSubscription are shared by every caller of the one instance.
 */
@Singleton
@SuppressWarnings("unused")
public class PlayLogger {
    //-------------------------------------------------------------------------------------
    // Variables
    //-------------------------------------------------------------------------------------
    private final Context mContext;
    private final SessionManager mSessionManager;
    private final ClientInfo mClientInfo;
    private final APIClient mAPIClient;
    private Subscription mSubscription;
    /**
     * Media id to profile; entries are only added or overwritten by later queue updates, never
     * removed.
     */
    private HashMap<String, ProfileInfo> mMap;
    //-------------------------------------------------------------------------------------
    // Constructor
    //-------------------------------------------------------------------------------------

    @Inject
    public PlayLogger(App application, SessionManager sessionManager, ClientInfo clientInfo, APIClient apiClient) {
        // The application context is kept so that no shorter-lived context is held.
        mContext = application.getApplicationContext();
        mSessionManager = sessionManager;
        mClientInfo = clientInfo;
        mAPIClient = apiClient;
        mMap = new HashMap<>();
    }
    //-------------------------------------------------------------------------------------
    // Save Queue
    //-------------------------------------------------------------------------------------

    public void updateQueue(@NonNull ProfileInfo profileInfo, @NonNull List<MediaSessionCompat.QueueItem> children) {
        // Every item in the queue maps to the same profile; if an exception stops the loop
        // part-way, items already processed stay mapped.
        try {
            for (MediaSessionCompat.QueueItem queueItem : children) {
                String mediaId = queueItem.getDescription().getMediaId();
                mMap.put(mediaId, profileInfo);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //-------------------------------------------------------------------------------------
    // Save content log
    //-------------------------------------------------------------------------------------

    public void save(String contentId, long startTime, int duration, String quality, String sourceFrom) {
        // A null profile makes saveContentLog look the profile up in mMap by contentId.
        save(contentId, startTime, duration, quality, sourceFrom, null);
    }

    public void save(String contentId, long startTime, int duration, String quality, String sourceFrom, ProfileInfo profileInfo) {
        // Only durations of 2 or more are logged; 0, 1 and negative values all take the skip
        // branch.
        if (duration > 1) {
            //-----------------------------------------------------------------------------
            // Check log time exist or not.
            // If it never send time before means this is the first content log.
            //-----------------------------------------------------------------------------
            int size = getContentLogCount();
            L.i("max entry num is 20, current entry is " + (size + 1));

            // An empty table marks the start of a new batch, so the log_time row is written before
            // the first content row of that batch.
            if (size == 0) {
                LogTime time = getLogTime();
                // No log_time row exists yet, so a new one is built; otherwise the earlier one
                // gets its sequence number increased by one and its from-date reset to now.
                if (time == null) {
                    L.i("never write content log before. going to write the first log.");

                    //create log time
                    time = new LogTime(1, 1, DatetimeUtils.formatDate(new Date(), "yyyy-MM-dd HH:mm:ss"));
                } else {
                    L.i("content logs has all been send to server. This is the first content log.");

                    //update log time
                    time.setSequenceNum(time.getSequenceNum() + 1);
                    time.setFromDate(DatetimeUtils.formatDate(new Date(), "yyyy-MM-dd HH:mm:ss"));
                }

                // Upserts the type=1 row, see saveLogTime.
                saveLogTime(time);
            }
            //-----------------------------------------------------------------------------
            // Save content log
            //-----------------------------------------------------------------------------
            L.i("save content log " + contentId + ", " + duration);
            // size was counted before this insert, so the table now holds size + 1 rows.
            saveContentLog(contentId, startTime, duration, quality, sourceFrom, profileInfo);

            //-----------------------------------------------------------------------------
            // Check log size, if it reaches 20 entries, send to server immediately.
            //-----------------------------------------------------------------------------
            if (size >= 19) {
                L.i("log size reached max num, ready to send to server.");
                // Because size is read before the insert, 19 existing rows plus this one makes 20
                // and triggers the upload; if the upload does not clear the table, every later
                // save calls it again.
                upload();
            }
        } else {
            L.e("duration = 0 -> skip");
        }
    }

    //------------------------------------------------------------------------
    // Upload
    //------------------------------------------------------------------------

    public boolean upload() {
        boolean isSuccess = false;
        User user = mSessionManager.getUser();
        //-----------------------------------------------------------------------------
        // Check network connected and user logged in.
        //-----------------------------------------------------------------------------
        if (Connectivity.INSTANCE.isOnline(mContext) && user != null) {
            L.i("app is in foreground and network connected, upload content log.");

            LogTime time = getLogTime();
            // loadContentLog returns rows ordered by user_id, which the grouping loop below relies
            // on.
            List<ContentLog> contentLogList = loadContentLog();
            // One downloaded count (rows with status=2) is written into every user block.
            int downloadSize = getDownloadedCount();

            // Nothing is sent without a log_time row, or when the rows are null because the query
            // failed, or when there are none.
            if (time != null && contentLogList != null && contentLogList.size() > 0) {
                //-----------------------------------------------------------------------------
                // Prepare post content log
                //-----------------------------------------------------------------------------
                String lineBreak = System.getProperty("line.separator");
                // Body layout: a MTGLOGSTART header line (device, sequence, from date, now as to
                // date, app version, membership), then for each user a TRANSSTART line, one line
                // per play and a TRANSEND line, then MTGLOGEND.
                StringBuilder sb = new StringBuilder();

                String deviceId = mClientInfo.getDeviceId();
                //"MTGLOGSTART|"
                sb.append("MTGLOGSTART|");
                //Device ID|
                sb.append(deviceId).append("|");
                //Sequence Number|
                sb.append(time.getSequenceNum()).append("|");
                //From Date|
                sb.append(time.getFromDate()).append("|");
                //To Date|
                sb.append(DatetimeUtils.formatDate(new Date(), "yyyy-MM-dd HH:mm:ss")).append("|");
                //App Version|
                sb.append("android-2.9.4").append("|");
                //Membership Type|
                sb.append(user.getMoovMembership()).append(lineBreak);

                //Content Started
                int size = contentLogList.size();
                // i walks the list once: the outer loop opens a block at each new user id and the
                // inner loop consumes the consecutive rows with that id. E.g. users A, A, B give
                // block A with two lines and block B with one.
                int i = 0;
                L.d("log size is " + size);
                while (i < size) {
                    ContentLog log = contentLogList.get(i);
                    String userId = log.getUserId();

                    //TRANSSTART|
                    sb.append("TRANSSTART|");
                    //User Id|
                    sb.append(userId).append("|");
                    //Downloaded count|
                    sb.append(downloadSize).append(lineBreak);
                    //content log of the same user
                    while (i < size && contentLogList.get(i).getUserId().equals(userId)) {
                        log = contentLogList.get(i);
                        //Content Id | Start Time | Duration | Quality | From | user types | profile type | profile id | module type | module id
                        sb.append(log.getContentId()).append("|");
                        sb.append(log.getStartTime()).append("|");
                        sb.append(log.getDuration()).append("|");
                        sb.append(log.getQuality()).append("|");
                        sb.append(log.getSourceFrom()).append("|");
                        //user types
                        sb.append(log.getMembershipType()).append("|");

                        //profile type
                        sb.append(log.getProfileType()).append("|");
                        //profile id
                        sb.append(log.getProfileId()).append("|");
                        //module type
                        sb.append(log.getModuleType()).append("|");
                        //module id
                        sb.append(log.getModuleId()).append(lineBreak);
                        i++;
                    }

                    //TRANSEND|
                    sb.append("TRANSEND|");
                    //UserId
                    sb.append(userId).append(lineBreak);


                    L.d("log current is " + i);
                }
                //"MTGLOGEND
                sb.append("MTGLOGEND").append(lineBreak);
                String content = sb.toString();
                //-----------------------------------------------------------------------------
                // Start post content log, if success delete it from local db, if failed do nothing.
                //-----------------------------------------------------------------------------
                L.i("upload content log is ");
                L.i(content);

                try {
                    // A null device id makes getBytes throw, which lands in the catch below, so
                    // nothing is posted.
                    byte[] did = deviceId.getBytes(Xml.Encoding.UTF_8.name());
                    byte[] data = content.getBytes(Xml.Encoding.UTF_8.name());
                    // Cancels a post still in flight before starting a new one, so only one upload
                    // subscription is active and the cancelled one's success handler will not run.
                    if (mSubscription != null) {
                        mSubscription.unsubscribe();
                    }
                    // Checks the network, then posts the device id and body bytes; the work runs
                    // on a new thread and the callbacks run on the main thread.
                    mSubscription = mAPIClient.isNetworkConnected(mContext)
                            .flatMap(v -> mAPIClient.postPlayLog(did, data))
                            .compose(RxUtils.runFromNewThreadToMain())
                            .subscribe(new SimpleSubscriber<Response>() {
                                @Override
                                public void onNext(Response response) {
                                    super.onNext(response);
                                    L.i("All content logs have been upload. Delete them.");
                                    // Runs only on success; on error the rows are kept and go out
                                    // with the next upload.
                                    clearContentLog();

                                    //save log time
                                    saveLogTime(time);
                                }

                                @Override
                                public void onError(Throwable throwable) {
                                    super.onError(throwable);

                                }
                            });
                } catch (Exception e) {
                    // Also catches failures while setting up the subscription, not only device id
                    // problems.
                    L.e("get device id failed.", e);
                }
            }
        } else {
            L.i("app is not in foreground or network not connected, try it next time.");
        }

        return isSuccess;
    }
    //------------------------------------------------------------------------
    // Local Database
    //------------------------------------------------------------------------

    private int getContentLogCount() {
        int count = 0;
        try {
            String sql = "SELECT COUNT(1) FROM content_log";
            // Blocks the calling thread until the query returns; 0 is returned when there is no
            // row or the query throws.
            count = DataBase.rawQuery(mContext, sql, null, cursor -> cursor.getInt(0)).toBlocking().firstOrDefault(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return count;
    }

    private int getDownloadedCount() {
        int count = 0;
        try {
            String sql = "SELECT COUNT(1) FROM download_content WHERE status=2";
            count = DataBase.rawQuery(mContext, sql, null, cursor -> cursor.getInt(0)).toBlocking().firstOrDefault(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return count;
    }

    private void saveContentLog(String contentId, long startTime, int duration, String quality, String sourceFrom, ProfileInfo profileInfo) {
        try {
            User user = App.User();

            //save to database
            ContentValues values = new ContentValues();
            // A missing user is stored with an empty user id and membership type 4.
            values.put("user_id", user == null ? "" : user.getUserId());
            values.put("content_id", contentId);
            values.put("start_time", DatetimeUtils.formatDate(new Date(startTime), "yyyy-MM-dd HH:mm:ss"));
            values.put("duration", duration);
            values.put("quality", quality);
            values.put("source_from", sourceFrom);
            values.put("membershipType", user == null ? 4 : user.getMoovMembership());

            //profile
            ProfileInfo profile;
            // An explicit profile wins over the queue map; a missing profile, or any empty field,
            // is stored as an empty string.
            if (profileInfo == null) {
                profile = mMap.get(contentId);
            } else {
                profile = profileInfo;
            }

            if (profile == null) {
                values.put("profileType", "");
                values.put("profileId", "");
                values.put("moduleType", "");
                values.put("moduleId", "");
            } else {
                values.put("profileType", TextUtils.isEmpty(profile.getProfileType()) ? "" : profile.getProfileType());
                values.put("profileId", TextUtils.isEmpty(profile.getProfileId()) ? "" : profile.getProfileId());
                values.put("moduleType", TextUtils.isEmpty(profile.getModuleType()) ? "" : profile.getModuleType());
                values.put("moduleId", TextUtils.isEmpty(profile.getModuleId()) ? "" : profile.getModuleId());
            }

            // Rows are inserted through the content provider, while the count and load queries use
            // raw SQL on content_log.
            mContext.getContentResolver().insert(Uri.parse("content://com.obmemex.moovnext.database.provider/CONTENT_LOG"), values);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private List<ContentLog> loadContentLog() {
        List<ContentLog> list = null;
        try {
            // The ordering by user_id is what lets upload emit one block per user.
            String sql = "SELECT * FROM content_log ORDER BY user_id ASC";
            list = DataBase.rawQuery(mContext, sql, null, cursor -> {
                ContentLog contentLog = new ContentLog();
                contentLog.fromCursor(cursor);
                return contentLog;
            }).toList().toBlocking().first();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }

    private void clearContentLog() {
        try {
            int i = mContext.getContentResolver().delete(Uri.parse("content://com.obmemex.moovnext.database.provider/CONTENT_LOG"), null, null);
            L.e("clear content log -> " + i);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void saveLogTime(LogTime time) {
        try {
            ContentValues values = time.toContentValues(false);

            ContentResolver contentResolver = mContext.getContentResolver();
            Uri uri = Uri.parse("content://com.obmemex.moovnext.database.provider/LOG_TIME");
            // Upsert: the row with type "1" is updated, and only if no row matched is a new one
            // inserted with its type column added.
            int i = contentResolver.update(uri, values, "type=?", new String[]{"1"});
            if (i == 0) {
                values.put("type", time.getType());
                contentResolver.insert(uri, values);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private LogTime getLogTime() {
        LogTime time = null;
        try {
            String sql = "SELECT * FROM log_time WHERE type=1";
            time = DataBase.rawQuery(mContext, sql, null, cursor -> {
                LogTime t = new LogTime();
                t.fromCursor(cursor);
                return t;
            }).toBlocking().firstOrDefault(null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return time;
    }
}
