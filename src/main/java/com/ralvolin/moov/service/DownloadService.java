/*
 * Runs a foreground service that downloads queued content one item at a time. onStartCommand
 * resets the failure counter and reads the queue. The head item's id goes into mContentId, and a
 * message through WeakHandler calls start(). start() checks out the content at the queue's maximum
 * quality, downloads and parses its playlist, then builds one FileDownloader task per file and
 * runs them together. mSegment holds the URLs still pending, and mCallback removes each one as it
 * completes. When that set empties, updateDownloadInfo checks the files and updates the database,
 * then next() reads the queue again; failures pass through handleDownloadFailed or the ERROR
 * message. The loop ends when the queue is empty or stop() calls stopSelf.
 */
package com.ralvolin.moov.service;

import android.app.ActivityManager;
import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;
import androidx.core.util.Pair;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloadQueueSet;
import com.liulishuo.filedownloader.FileDownloader;
import com.ralvolin.moov.App;
import com.ralvolin.moov.activity.audio.AudioQuality;
import com.ralvolin.moov.audio.model.Chicken;
import com.ralvolin.moov.audio.utils.Cook;
import com.ralvolin.moov.core.audio.source.SourceChecker;
import com.ralvolin.moov.core.event.GAEvent;
import com.ralvolin.moov.core.network.APIClient;
import com.ralvolin.moov.core.utils.AccessControlUtils;
import com.ralvolin.moov.core.utils.KeyHelper;
import com.ralvolin.moov.core.utils.RxUtils;
import com.ralvolin.moov.firebase.NotificationHelper;
import com.ralvolin.moov.firebase.SessionManager;
import com.ralvolin.moov.fragment.download.manager.DownloadManager;
import com.ralvolin.moov.fragment.download.parser.HlsMasterPlaylist;
import com.ralvolin.moov.fragment.download.parser.HlsMediaPlaylist;
import com.ralvolin.moov.fragment.download.parser.HlsPlaylist;
import com.ralvolin.moov.fragment.download.parser.HlsPlaylistParser;
import com.ralvolin.moov.fragment.setting.Setting;
import com.ralvolin.moov.music.AudioConfig;
import com.ralvolin.moov.music.impl.MediaContentProvider;
import com.ralvolin.moov.network.Connectivity;
import com.ralvolin.moov.network.NetworkManager;
import com.ralvolin.moov.network.api.account.AutoLoginAPI;
import com.ralvolin.moov.network.api.account.model.AutoLogin;
import com.ralvolin.moov.network.api.player.CheckoutAPI;
import com.ralvolin.moov.network.api.player.model.CheckoutContent;
import com.ralvolin.moov.network.exception.GsonResponseException;
import com.ralvolin.moov.network.model.Content;
import com.ralvolin.moov.network.model.GsonResponse;
import com.ralvolin.moov.utils.L;
import com.ralvolin.moov.utils.SimpleSubscriber;

import dagger.android.DaggerService;

import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class DownloadService extends DaggerService {

    /**
     * Message codes read by WeakHandler.handleMessage; each one moves the queue loop one step:
     * start an item, verify a finished item, continue, finish, or record a failure.
     */
    private static final int DOWNLOAD_QUEUE_FETCHED = 0;
    private static final int DOWNLOAD_COMPLETE = 1;
    private static final int DOWNLOAD_INFO_UPDATED = 2;
    private static final int FINISH = 3;
    private static final int ERROR = 4;

    /**
     * Created in onCreate, so it posts to the main looper; background subscribers and download
     * callbacks send messages here rather than calling the service's steps directly.
     */
    private WeakHandler mHandler;
    /**
     * Rebuilt by prepareDownloadTask for each content item and discarded by start() before the
     * next item is built; onNext starts the downloads only when both this and mDownloadTasks are
     * set.
     */
    private FileDownloadQueueSet mFileDownloadQueueSet;
    private List<BaseDownloadTask> mDownloadTasks;

    /**
     * Id of the queue's head item, set in fetchDownloadQueue; the checkout, playlist, progress and
     * log steps all read it instead of taking it as a parameter.
     */
    private String mContentId;
    /**
     * Quality of the current item as an int, taken from the checkout result in onNext and passed
     * to progress, status and database updates.
     */
    private int mQuality;
    /**
     * Number of distinct file URLs for the current item, set after all tasks are created; stays -1
     * until the first item is built. Progress is this minus the URLs still in mSegment.
     */
    private int mSegmentCount = -1;
    /**
     * Set by the first onStartCommand and cleared in onDestroy, so repeated start commands don't
     * launch a second queue loop; start() does nothing while it is false.
     */
    private boolean mIsRunning = false;
    /**
     * URLs of the current item's files not yet completed. Because it is a set, two tasks with the
     * same URL count once: mSegmentCount counts it once and the first completion removes it.
     */
    private volatile HashSet<String> mSegment = new HashSet<>();

    /**
     * Makes only the first task error of an item report the failure; it is reset when a new head
     * item is fetched and when tasks are rebuilt.
     */
    private boolean isHandledError = false;

    @Inject
    APIClient mAPIClient;

    @Inject
    MediaContentProvider mContentProvider;

    @Inject
    DownloadManager mDownloadManager;

    @Inject
    AutoLoginAPI mAutoLoginAPI;

    @Inject
    SessionManager mSessionManager;

    @Inject
    NetworkManager mNetworkManager;

    @Inject
    CheckoutAPI mCheckoutAPI;

    @Inject
    NotificationHelper mNotificationHelper;

    private CompositeSubscription mCompositeSubscription;

    /**
     * Stopping through the context leads to onDestroy, which tears down subscriptions and
     * FileDownloader task data.
     */
    public static void stop(Context context) {
        Intent i = new Intent(context, DownloadService.class);
        context.stopService(i);
    }

    /**
     * Acts only when AccessControlUtils.isValid(3) holds and no instance is found running.
     * startForegroundService obliges the service to call startForeground soon, which
     * onStartCommand does on API 26 and above.
     */
    public static void restart(Context context) {
        if (AccessControlUtils.isValid(3) &&
                !isServiceAlive(context)) {
            Intent i = new Intent(context, DownloadService.class);
            context.stopService(i);
            ContextCompat.startForegroundService(context, new Intent(context, DownloadService.class));
        }
    }

    /**
     * Compares class names in ActivityManager's running-service list and returns true on the first
     * match; on API 26 and later that list covers only the app's own services.
     */
    public static boolean isServiceAlive(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (DownloadService.class.getName().equals(service.service.getClassName()))
                return true;
        }
        return false;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Created before any start command; fetchDownloadQueue, start and updateDownloadInfo all
        // check this container for null and do nothing once onDestroy has cleared it.
        mCompositeSubscription = new CompositeSubscription();
        mHandler = new WeakHandler(this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // On API 26+ every start command promotes the service with an ongoing notification,
        // including commands that arrive while the loop is already running.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Notification notification = mNotificationHelper.createDownloadNotification().build();
            notification.flags |= Notification.FLAG_ONGOING_EVENT;
            startForeground(2133353224, notification);
        }

        // Only the first command starts the loop; later ones just refresh the foreground
        // notification.
        if (!mIsRunning) {
            mIsRunning = true;
            // The queue is fetched whether the counter reset succeeds or fails. If the reset
            // completes without emitting, nothing is fetched.
            mDownloadManager.resetDownloadFailedCounter().subscribe(new Subscriber<Boolean>() {
                @Override
                public void onCompleted() {
                }

                @Override
                public void onError(Throwable e) {
                    fetchDownloadQueue();
                }

                @Override
                public void onNext(Boolean aBoolean) {
                    fetchDownloadQueue();
                }
            });
        }
        // The system won't recreate the service if it is killed; a new start has to come from a
        // caller such as restart().
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        // Unsubscribing and nulling the container turns any later step into a no-op; pending URLs
        // and all FileDownloader task data are cleared too. Exceptions are logged to GAEvent
        // instead of being thrown.
        super.onDestroy();
        try {
            if (mCompositeSubscription != null)
                mCompositeSubscription.unsubscribe();

            mCompositeSubscription = null;
            mSegment.clear();
            FileDownloader.getImpl().clearAllTaskData();
            mIsRunning = false;
        } catch (Exception e) {
            e.printStackTrace();
            GAEvent.Debug("err_single_song_download", "DownloadService.onDestroy() - " + e.getMessage()).post();
        }
    }

    /**
     * Logs each blocking reason separately, so both can be logged for one call; downloads go ahead
     * only when the app isn't in offline mode and the connection type is allowed.
     */
    private boolean checkAllowDownload() {
        boolean offline = mNetworkManager.isOfflineMode();
        boolean net = isNetworkAvailable();

        if (offline)
            GAEvent.DownloadLog("Stop | 3 | Offline", getDefaultQualityString() + "|" + mContentId, 0L).post();
        if (!net)
            GAEvent.DownloadLog("Stop | 3 | Wifi", getDefaultQualityString() + "|" + mContentId, 0L).post();
        return !offline && net;
    }

    /**
     * Returns an empty string if the conversion throws, so log labels can still be built.
     */
    private String getDefaultQualityString() {
        String result = "";
        try {
            result = AudioQuality.convertString(AudioConfig.getQualityDownload(), false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    private boolean isNetworkAvailable() {
        boolean result;
        // Wi-Fi is always accepted and mobile data only when the Wi-Fi-only setting is off; any
        // other status rejects the download. Example: Wi-Fi-only on with mobile data gives false.
        int connStatus = Connectivity.INSTANCE.getConnectivityStatus(getBaseContext());
        // 2: wifi, 1: mobile data
        result = connStatus == 2 || (!Setting.isWifiDownloadOnly() && connStatus == 1);
        return result;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    private void fetchDownloadQueue() {
        if (mCompositeSubscription != null) {
            // The queue emission is flattened and regathered into one list, built on a new thread
            // and delivered on the main thread. An empty list or an error sends FINISH, which
            // stops the service.
            mCompositeSubscription.add(
                    mDownloadManager.fetchDownloadQueue()
                            .flatMap(Observable::from)
                            .toList()
                            .compose(RxUtils.runFromNewThreadToMain())
                            .subscribe(new SimpleSubscriber<List<String>>() {
                                @Override
                                public void onNext(List<String> contentIds) {
                                    if (contentIds.size() == 0) {
                                        //queue empty, stop service
                                        mHandler.sendEmptyMessage(FINISH);
                                    } else {
                                        // Only the head id is taken; the rest wait for later
                                        // passes, since next() always reads the queue again.
                                        mContentId = contentIds.get(0);
                                        setHandledError(false);
                                        mHandler.sendEmptyMessage(DOWNLOAD_QUEUE_FETCHED);
                                    }
                                }

                                @Override
                                public void onError(Throwable e) {
                                    super.onError(e);
                                    mHandler.sendEmptyMessage(FINISH);
                                }
                            }));

        }
    }

    private void start() {
        // Without the access right, this logs and returns without sending any message, so no
        // further step is scheduled.
        if (!AccessControlUtils.isValid(3)) {
            GAEvent.DownloadLog("Stop | 3 | Right", getDefaultQualityString() + "|" + mContentId, 0L).post();
            return;
        }

        if (mIsRunning) {
            // If the network check fails, all task data is cleared and the service stops instead
            // of starting downloads.
            if (!checkAllowDownload()) {
                FileDownloader.getImpl().clearAllTaskData();
                stop();
                return;
            }

            // Drops the previous item's tasks and pending URLs before the new item's tasks are
            // built.
            mFileDownloadQueueSet = null;
            if (mDownloadTasks != null) {
                mDownloadTasks.clear();
            }
            mDownloadTasks = null;
            mSegment.clear();

            if (mCompositeSubscription != null) {
                // The queue supplies a (quality, time) pair for this item; the chain logs the
                // start, checks out at that quality, then parses the playlist and prepares the
                // tasks on io threads.
                Observable<DownloadTask> checkOutContentObservable = mDownloadManager.getMaxQualityInQueue(mContentId)
                        .flatMap(this::logStartDownload)
                        .flatMap(this::checkOutContent)
                        .observeOn(Schedulers.io())
                        .subscribeOn(Schedulers.io())
                        .flatMap(this::parseM3U8)
                        .flatMap(this::prepareDownloadTask);
                // Runs together with the checkout chain through zip; its result is discarded, but
                // a failure here fails the whole item through onError.
                Observable<Content> queryContentObservable = mContentProvider.fetchContentFromAPI(mContentId);

                mCompositeSubscription.add(
                        Observable.zip(checkOutContentObservable, queryContentObservable, (downloadTask, content) -> {
                            return downloadTask;
                            }
                        )
                        .subscribeOn(Schedulers.io())
                        .subscribe(new SimpleSubscriber<DownloadTask>() {

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                // Both branches pass a status from handleDownloadFailed to
                                // updateStatus and differ only in the remark. Here the
                                // GsonResponseException's result message is used; otherwise the
                                // remark is built as "SimpleName - message", for example
                                // "IOException - timeout", or just one part if the other is
                                // missing.
                                if (e instanceof GsonResponseException
                                        && e.getMessage().equals("Network.Error.FailResultCode")) {
                                    GsonResponseException exception = ((GsonResponseException) e);
                                    int statusAfterCheckout = handleDownloadFailed(mContentId, exception.getResultMessage(), e);
                                    mDownloadManager.updateStatus(mContentId, statusAfterCheckout, mQuality);
                                } else {
                                    String errorMessage = "";
                                    if (e.getClass() != null && e.getClass().getSimpleName() != null)
                                        errorMessage += e.getClass().getSimpleName();
                                    if (!TextUtils.isEmpty(e.getMessage()))
                                        errorMessage += ((errorMessage.length() > 0 ? " - " : "")
                                                + e.getMessage());

                                    int statusAfterCheckout = handleDownloadFailed(mContentId, errorMessage, e);
                                    mDownloadManager.updateStatus(mContentId, statusAfterCheckout, mQuality);
                                }
                            }

                            @Override
                            public void onNext(DownloadTask downloadTask) {
                                // onNext isn't moved to the main thread, so it runs on the io
                                // scheduler. The tasks run in parallel with no progress callbacks
                                // and 3 automatic retries, and Wi-Fi is required only when the
                                // Wi-Fi-only setting is on. If no tasks were built, the item is
                                // skipped by moving to next().
                                CheckoutContent checkoutContent = downloadTask.mCheckoutContent;
                                mQuality = AudioConfig.getQualityInt(checkoutContent.getQuality());

                                if (mFileDownloadQueueSet != null && mDownloadTasks != null) {
                                    mFileDownloadQueueSet.disableCallbackProgressTimes();
                                    mFileDownloadQueueSet.setAutoRetryTimes(3);
                                    mFileDownloadQueueSet.downloadTogether(mDownloadTasks);
                                    if (Setting.isWifiDownloadOnly())
                                        mFileDownloadQueueSet.setWifiRequired(true);
                                    else
                                        mFileDownloadQueueSet.setWifiRequired(false);
                                    mFileDownloadQueueSet.start();
                                } else
                                    next();
                            }
                        }));
            }
        }
    }

    /**
     * Returns the status that the caller writes with updateStatus (0 or 1). Offair, NeedUpgrade
     * and Exclusive remove the item and continue. Concurrent, ConcurrentChromeCast and Generic
     * mark it failed and stop the service. Any other error is logged, marked failed and skipped.
     * Database calls block so they finish before the next step.
     */
    private int handleDownloadFailed(String contentId, String remark, Throwable e) {
        String userContent = App.UserId() + " | " + contentId;

        // Specific codes are handled only when the error is a CheckoutAPI.CheckoutException with a
        // non-null message; everything else falls through to the generic path.
        if (e != null && e instanceof CheckoutAPI.CheckoutException) {
            CheckoutAPI.CheckoutException exception = ((CheckoutAPI.CheckoutException) e);
            String WSErrorCode = exception.getMessage();
            String resultCode = exception.getResultCode();
            if (WSErrorCode != null)
                switch (WSErrorCode) {
                    case "Checkout.Error.Offair":
                        GAEvent.DownloadLog("Remove | 6 | 11", AudioQuality.convertString(mQuality,false) + " | " + mContentId, mDownloadManager.getCurrentProcessingTime()).post();
                        mDownloadManager.removeFromDownloadQueue(contentId).toBlocking().first();
                        next();
                        return 0;
                    case "Checkout.Error.Concurrent":
                    case "Checkout.Error.ConcurrentChromeCast":
                    case "Checkout.Error.Generic":
                        mDownloadManager.updateDBForDownloadFailed(contentId, resultCode + " - " + remark).toBlocking().first();
                        GAEvent.DownloadLog("Stop | 6 | " + resultCode, AudioQuality.convertString(mQuality,false) + " | " + mContentId, mDownloadManager.getCurrentProcessingTime()).post();
                        stop();
                        return 0;
                    case "Checkout.Error.NeedUpgrade":
                        GAEvent.DownloadLog("Remove | 6 | 10", AudioQuality.convertString(mQuality,false) + " | " + mContentId, mDownloadManager.getCurrentProcessingTime()).post();
                        mDownloadManager.removeFromDownloadQueue(contentId).toBlocking().first();
                        next();
                        return 0;
                    case "Checkout.Error.SessionExpired":
                        // The re-login runs asynchronously and this returns 1 at once. On success,
                        // next() fetches the queue again; on failure, the item is marked failed
                        // and the service stops.
                        Observable.fromCallable(() -> mAutoLoginAPI.blockingCallWithToken(true, "download_service"))
                                .observeOn(Schedulers.io())
                                .subscribe(new Action1<GsonResponse<AutoLogin>>() {
                                    @Override
                                    public void call(GsonResponse<AutoLogin> autoLoginGsonResponse) {
                                        next();
                                    }
                                }, new Action1<Throwable>() {
                                    @Override
                                    public void call(Throwable throwable) {
                                        GAEvent.DownloadLog("Stop | 6 | 5", AudioQuality.convertString(mQuality,false) + " | " + mContentId, mDownloadManager.getCurrentProcessingTime()).post();
                                        mDownloadManager.updateDBForDownloadFailed(contentId, resultCode + " - " + remark).toBlocking().first();
                                        stop();
                                    }
                                });
                        return 1;
                    case "Checkout.Error.Exclusive":
                        GAEvent.DownloadLog("Move | 6 | 30", AudioQuality.convertString(mQuality,false) + " | " + mContentId, mDownloadManager.getCurrentProcessingTime()).post();
                        mDownloadManager.removeFromDownloadQueue(contentId).toBlocking().first();
                        next();
                        return 0;
                    default:
                        break;
                }
        }
        // Fallback for unmatched codes and for other exception types; remark is appended to the
        // exception message in the failure record.
        GAEvent.Download("err_single_song_download", userContent + " | " + DownloadManager.GA_DL_ERROR_CHECKOUT_OTHER).post();
        mDownloadManager.updateDBForDownloadFailed(contentId, e.getMessage() + " - " + remark).toBlocking().first();
        GAEvent.Debug("err_single_song_download", e.getMessage() + " - " + contentId + " - " + remark).post();
        next();
        return 1;
    }

    /**
     * first is the quality and second a time in milliseconds; the logged delay is now minus
     * second, so a time from 1500 ms ago logs 1500. It also records the start time used for later
     * processing-time logs.
     */
    private Observable<Integer> logStartDownload(Pair<Integer, Long> result) {
        GAEvent.DownloadLog("Start | 3", AudioQuality.convertString(result.first,false) + " | " + mContentId, System.currentTimeMillis() - result.second).post();
        mDownloadManager.setStartTime(System.currentTimeMillis());
        return Observable.just(result.first);
    }

    private Observable<CheckoutContent> checkOutContent(int qualityInt) {
        // fromCallable defers the blocking checkout until subscription, so it runs on the chain's
        // io scheduler and any exception becomes onError.
        return Observable.fromCallable(() -> mCheckoutAPI.blockingCall(mContentId, AudioConfig.getQualityStr(qualityInt), "stdhls", true).getModel());
    }

    private Observable<DownloadTask> parseM3U8(CheckoutContent checkoutContent) {
        // Items whose checkout disallows download fail with IllegalArgumentException. Otherwise
        // the playlist at the play URL is downloaded, and quality value 2 is parsed with Cook
        // while any other value goes to the HLS parser.
        if (checkoutContent.getAllowDownload()) {
            return mAPIClient.downloadFile(checkoutContent.getPlayUrl())
                    .flatMap(RxUtils::getInputStreamFromResponse)
                    .flatMap(result -> {
                        if (AudioConfig.getQualityInt(checkoutContent.getQuality()) != 2)
                            return parseHlsM3U8(checkoutContent, checkoutContent.getPlayUrl(), result);
                        else
                            return parseMtgM3U8(checkoutContent, checkoutContent.getPlayUrl(), result);
                    });
        } else
            return Observable.error(new IllegalArgumentException("content not allow download"));
    }

    //read content of M3U8
    private Observable<DownloadTask> parseHlsM3U8(CheckoutContent checkoutContent, String url, Pair<byte[], InputStream> result) {
        // A master playlist is followed through its first variant by recursion, so the URL stored
        // in the DownloadTask is the media playlist's. A media playlist yields its segment URLs.
        // Empty variants or segments, parse errors and unknown playlist types all end in an error
        // observable.
        HlsPlaylist hlsPlaylist;
        try {
            HlsPlaylistParser parser = new HlsPlaylistParser();
            hlsPlaylist = parser.parse(null, result.second);

            if (hlsPlaylist instanceof HlsMasterPlaylist) {
                HlsMasterPlaylist hlsMasterPlaylist = (HlsMasterPlaylist) hlsPlaylist;
                if ((hlsMasterPlaylist).variants != null && (hlsMasterPlaylist).variants.size() != 0) {
                    String playUrl = (hlsMasterPlaylist).variants.get(0).url;
                    return mAPIClient.downloadFile(playUrl)
                            .flatMap(RxUtils::getInputStreamFromResponse)
                            .flatMap(playlistResult -> parseHlsM3U8(checkoutContent, playUrl, playlistResult));
                } else
                    throw new IllegalArgumentException();
            } else if (hlsPlaylist instanceof HlsMediaPlaylist) {
                HlsMediaPlaylist mediaPlaylist = (HlsMediaPlaylist) hlsPlaylist;
                if (mediaPlaylist.segments == null || mediaPlaylist.segments.size() == 0)
                    throw new IllegalArgumentException();

                // Only the first segment's key URI is kept; the key URIs of later segments aren't
                // read.
                String keyFullPath = mediaPlaylist.segments.get(0).encryptionKeyUri;
                return Observable.from(mediaPlaylist.segments)
                        .flatMap(segment -> Observable.just(segment.url))
                        .toList()
                        .flatMap(segments -> Observable.just(new DownloadTask(checkoutContent, url, segments, keyFullPath)));

            }
        } catch (Exception e) {
            e.printStackTrace();
            GAEvent.Debug("err_single_song_download", "DownloadService.parseHlsM3U8() - " + url + " - " + e.getMessage()).post();
            return Observable.error(e);
        }
        return Observable.error(new IllegalArgumentException());
    }

    private Observable<DownloadTask> parseMtgM3U8(CheckoutContent checkoutContent, String url, Pair<byte[], InputStream> result) {
        try {
            // Cook.prepare turns the stream into a list of Chicken whose file field supplies each
            // segment URL; the key comes from the checkout's content key, not from the playlist.
            List<Chicken> list = Cook.prepare(result.second);
            String keyFullPath = checkoutContent.getContentKey();

            return Observable.from(list)
                    .flatMap(chicken -> Observable.just(chicken.file))
                    .toList()
                    .flatMap(segments -> Observable.just(new DownloadTask(checkoutContent, url, segments, keyFullPath)));
        } catch (Exception e) {
            e.printStackTrace();
            GAEvent.Debug("err_single_song_download", "DownloadService.parseMtgM3U8() - " + url + " - " + e.getMessage()).post();
            return Observable.error(e);
        }
    }

    private Observable<DownloadTask> prepareDownloadTask(DownloadTask downloadTask) {
        // Runs on the io scheduler when subscribed. It replaces the queue set and task list, then
        // builds a task for the playlist, the key where needed, and every segment. Building a new
        // FileDownloadQueueSet with mCallback is what ties completions and errors back to this
        // service.
        return Observable.fromCallable(() -> {
            CheckoutContent checkoutContent = downloadTask.mCheckoutContent;
            String contentId = mContentId;
            String playUrl = downloadTask.mM3u8Path;
            List<String> segments = downloadTask.mSegments;
            String keyFullPath = downloadTask.mEncryptionKey;

            int quality = AudioConfig.getQualityInt(checkoutContent.getQuality());

            mFileDownloadQueueSet = new FileDownloadQueueSet(mCallback);
            setHandledError(false);
            mDownloadTasks = new ArrayList<>();
            if (quality != 2) {
                String path = SourceChecker.getCurrentDownloadPath(contentId, quality);
                // Example: content "A1" at quality 0 saves "A1-SD.m3u8", and any other non-2
                // quality saves "A1-HD.m3u8"; the key and each segment keep their URL's last path
                // segment, and segments get ".post" appended.
                String fileName = contentId + (quality == 0 ? "-SD" : "-HD") + ".m3u8";
                mDownloadTasks.add(createDownloadTask(fileName, playUrl, path, contentId));
                String keyFile = Uri.parse(keyFullPath).getLastPathSegment();
                mDownloadTasks.add(createDownloadTask(keyFile, keyFullPath, path, contentId));
                for (String url : segments) {
                    String ts = Uri.parse(url).getLastPathSegment();
                    mDownloadTasks.add(createDownloadTask(ts + ".post", url, path, contentId));
                }
            } else {
                // For quality 2 the playlist is "<id>.m3u8" and segments are numbered
                // "0.aac.post", "1.aac.post" and so on. No key file is downloaded; KeyHelper
                // records the key for each index instead.
                String path = SourceChecker.getCurrentDownloadPath(contentId, quality);
                String fileName = contentId + ".m3u8";
                mDownloadTasks.add(createDownloadTask(fileName, playUrl, path, contentId));

                // Key storage failures are only logged; tasks added before the failure still run.
                try {
                    KeyHelper keyHelper = new KeyHelper(contentId, quality);
                    int index = 0;
                    keyHelper.setDefaultKey(keyFullPath);
                    // The file is saved after the default key and again after each index entry.
                    keyHelper.saveFile();
                    for (String url : segments) {
                        mDownloadTasks.add(createDownloadTask(index + ".aac.post", url, path, contentId));
                        keyHelper.putProperty(index, keyFullPath);
                        keyHelper.saveFile();
                        index++;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    GAEvent.DownloadLog("Move | 7 | M3U8 Key", AudioQuality.convertString(mQuality,false) + " | " + mContentId, mDownloadManager.getCurrentProcessingTime()).post();
                }
            }
            // Counted only after every createDownloadTask call has added its URL, so it equals the
            // number of distinct URLs before any task starts.
            mSegmentCount = mSegment.size();
            return downloadTask;
        });
    }

    private BaseDownloadTask createDownloadTask(String fileName, String url, String path, String contentId) {
        // Creates but doesn't start the task. Its tag is the content id that the callbacks read
        // back, force re-download fetches files even if they already exist, and the path is
        // concatenated directly, so it must end with a separator.
        L.e("Create download task -> " + fileName + "/" + url + "/" + path + "/" + contentId);
        mSegment.add(url);
        return FileDownloader.getImpl().create(url)
                .addHeader("cookie", mSessionManager.getCookie())
                .setTag(contentId)
                .setForceReDownload(true)
                .setPath(path + fileName);
    }

    /**
     * Only completed and error act; the other callbacks are empty. Both check the task's listener
     * identity, so tasks attached to a different listener are ignored.
     */
    private FileDownloadListener mCallback = new FileDownloadListener() {
        @Override
        protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
        }

        @Override
        protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
        }

        @Override
        protected void completed(BaseDownloadTask task) {
            if (task.getListener() != DownloadService.this.mCallback)
                return;

            String url = task.getUrl();
            // Example: 10 URLs with 4 still pending report 6 of 10. When none remain,
            // DOWNLOAD_COMPLETE carries the content id to updateDownloadInfo.
            mSegment.remove(url);
            int count = mSegment.size();
            String contentId = (String) task.getTag();
            mDownloadManager.updateProgress(contentId, mSegmentCount - count, mSegmentCount, mQuality);
            L.e("Target path -> " + task.getTargetFilePath());

            if (mSegment.size() == 0) {
                GAEvent.DownloadLog("Success | 9",
                        AudioQuality.convertString(mQuality, false) + " | " + mContentId,
                        mDownloadManager.getCurrentProcessingTime()).post();
                mHandler.obtainMessage(DOWNLOAD_COMPLETE, contentId).sendToTarget();
            }
        }

        @Override
        protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
        }

        @Override
        protected void error(BaseDownloadTask task, Throwable e) {
            if (task.getListener() != DownloadService.this.mCallback)
                return;

            try {
                e.printStackTrace();
                // The failing task is always paused. Only the first error whose tag matches the
                // current item goes further: it pauses every task on this listener, logs how many
                // files finished, and sends ERROR, which writes status 4 and moves on.
                task.pause();
                String tag = (String) task.getTag();
                if (!isHandledError() && mContentId.equals(tag)) {
                    setHandledError(true);
                    FileDownloader.getImpl().pause(mCallback);
                    int countRemaining = mSegment != null ? mSegment.size() : 0;
                    GAEvent.DownloadLog("Move | 8 | Fail",
                            AudioQuality.convertString(mQuality, false) + " | " + tag +
                                    " | " + (mSegmentCount - countRemaining),
                            mDownloadManager.getCurrentProcessingTime()).post();
                    // With nothing remaining, every file already completed, so no failure record
                    // is written.
                    if (countRemaining > 0)
                        mDownloadManager.updateDBForDownloadFailed(tag, e.getMessage()).toBlocking().first();
                    mHandler.obtainMessage(ERROR, tag).sendToTarget();
                }
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }

        @Override
        protected void warn(BaseDownloadTask task) {
        }
    };

    /**
     * The queue is read again rather than advancing an index, so the next item is whatever
     * DownloadManager returns first.
     */
    private void next() {
        fetchDownloadQueue();
    }

    private void stop() {
        // stopSelf leads to onDestroy, which clears subscriptions and task data.
        stopSelf();
    }

    private void updateDownloadInfo(String contentId) {
        // Verifies the item's files with SourceChecker.checkComplete. On success it updates the
        // database with status 2 and sends DOWNLOAD_INFO_UPDATED; on failure it sends ERROR for
        // the item and then stops the service.
        String userContent = App.UserId() + " | " + contentId;
        L.e("Complete download -> " + contentId + "/" + AudioConfig.getQualityStr(mQuality));

        if (mCompositeSubscription != null) {
            mCompositeSubscription.add(
                    SourceChecker.checkComplete(contentId, mQuality)
                            .flatMap(result -> {
                                if (result) {
                                    return mDownloadManager.updateDB(contentId, 2, mQuality);
                                }
                                GAEvent.DownloadLog("Move | 7 | M3U8",
                                        AudioQuality.convertString(mQuality, false) + " | " + mContentId,
                                        mDownloadManager.getCurrentProcessingTime()).post();
                                return Observable.error(new IOException("File not found"));
                            })
                            .compose(RxUtils.runFromNewThreadToMain())
                            .subscribe(new SimpleSubscriber<Boolean>() {
                                @Override
                                public void onError(Throwable e) {
                                    super.onError(e);
                                    mHandler.obtainMessage(ERROR, contentId).sendToTarget();
                                    GAEvent.DownloadLog("Move | 7 | M3U8",
                                            AudioQuality.convertString(mQuality, false) + " | " + mContentId,
                                            mDownloadManager.getCurrentProcessingTime()).post();
                                    stop();
                                }

                                @Override
                                public void onNext(Boolean result) {
                                    mHandler.sendEmptyMessage(DOWNLOAD_INFO_UPDATED);
                                }
                            })
            );
        }
    }

    /**
     * Holds the service only weakly, so queued messages don't keep a destroyed service alive;
     * messages that arrive after it is collected are dropped. ERROR writes status 4 for the item
     * and continues with next().
     */
    private static class WeakHandler extends Handler {
        private final WeakReference<DownloadService> mService;

        WeakHandler(DownloadService service) {
            mService = new WeakReference<>(service);
        }

        @Override
        public void handleMessage(Message msg) {
            DownloadService service = mService.get();
            if (service != null) {
                switch (msg.what) {
                    case DOWNLOAD_QUEUE_FETCHED:
                        service.start();
                        break;
                    case DOWNLOAD_COMPLETE:
                        service.updateDownloadInfo((String) msg.obj);
                        break;
                    case DOWNLOAD_INFO_UPDATED:
                        service.next();
                        break;
                    case FINISH:
                        service.stop();
                        break;
                    case ERROR:
                        service.mDownloadManager.updateStatus((String) msg.obj, 4, service.mQuality);
                        service.next();
                        break;
                }
            }
        }
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
        stop();
    }

    /**
     * Carries one item's data from playlist parsing to task preparation: the checkout result, the
     * playlist URL that produced the segments, the segment URLs, and the key URI or content key.
     */
    private static class DownloadTask {
        CheckoutContent mCheckoutContent;
        String mM3u8Path;
        List<String> mSegments;
        String mEncryptionKey;

        DownloadTask(CheckoutContent checkoutContent, String m3u8Path, List<String> segments, String encryptionKey) {
            super();
            mCheckoutContent = checkoutContent;
            mM3u8Path = m3u8Path;
            mSegments = segments;
            mEncryptionKey = encryptionKey;
        }
    }

    /**
     * Read and written by the error callback, fetchDownloadQueue and prepareDownloadTask to limit
     * failure reporting to one per item.
     */
    public boolean isHandledError() {
        return isHandledError;
    }

    public void setHandledError(boolean handledError) {
        isHandledError = handledError;
    }
}
