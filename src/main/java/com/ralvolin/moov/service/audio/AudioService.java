/*
 * Runs audio playback as a bound and started service that takes player commands from media
 * buttons, the RxBus, notification broadcasts and headset unplugs, and turns them into calls on
 * PlayerController and PlayQueue. Every path that starts playback goes through checkLoginStatus,
 * which can refuse and raise a dialog event instead. Player status events keep the foreground
 * notification and the lock-screen player in step with what is playing, and player error events
 * become toasts, dialog events or a re-login attempt. onCreate sets up all subscriptions and
 * receivers and onDestroy tears them down, while mIsHandlePlayerEvent lets a caller mute the
 * broadcast, headset and error paths.
 */
package com.ralvolin.moov.service.audio;

import android.app.Notification;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Binder;
import android.os.IBinder;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v4.util.Pair;
import android.text.TextUtils;
import android.widget.Toast;

import com.google.firebase.iid.FirebaseInstanceId;
import com.ralvolin.moov.App;
import com.ralvolin.moov.AppHolder;
import com.ralvolin.moov.R;
import com.ralvolin.moov.audio.HeadsetReceiver;
import com.ralvolin.moov.base.model.Content;
import com.ralvolin.moov.base.model.event.DialogEvent;
import com.ralvolin.moov.core.audio.PlayerController;
import com.ralvolin.moov.core.audio.control.LockScreenPlayer;
import com.ralvolin.moov.activities.running.running.service.event.PlayerActionEvent;
import com.ralvolin.moov.activities.running.running.service.event.PlayerErrorEvent;
import com.ralvolin.moov.activities.running.running.service.event.PlayerStatusEvent;
import com.ralvolin.moov.core.audio.queue.PlayQueue;
import com.ralvolin.moov.core.event.GAEvent;
import com.ralvolin.moov.core.network.APIClient;
import com.ralvolin.moov.core.network.exception.GsonResponseException;
import com.ralvolin.moov.core.utils.RxBus;
import com.ralvolin.moov.core.utils.RxUtils;
import com.ralvolin.moov.firebase.NotificationHelper;
import com.ralvolin.moov.firebase.SessionManager;
import com.ralvolin.moov.fragment.download.manager.DownloadManager;
import com.ralvolin.moov.fragment.therapy.TherapyManager;
import com.ralvolin.moov.fragment.timer.TimerConfig;
import com.ralvolin.moov.fragment.web.AccountExpiry;
import com.ralvolin.moov.network.Connectivity;
import com.ralvolin.moov.network.api.account.AutoLoginAPI;
import com.ralvolin.moov.network.api.account.model.AutoLogin;
import com.ralvolin.moov.network.model.GsonResponse;
import com.ralvolin.moov.session.GuestSessionStore;
import com.ralvolin.moov.utils.L;
import com.ralvolin.moov.utils.SimpleSubscriber;
import com.squareup.picasso.Picasso;

import dagger.android.DaggerService;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.functions.Func2;
import rx.subscriptions.CompositeSubscription;

public final class AudioService extends DaggerService {

    private static final boolean DEBUG = true;

    /**
     * Set true in onCreate and false in onDestroy, so other code can ask whether an instance
     * exists without binding to it.
     */
    public static boolean isRunning = false;

    @Inject
    APIClient mAPIClient;

    @Inject
    AccountExpiry mAccountExpiry;

    @Inject
    AutoLoginAPI mAutoLoginAPI;

    @Inject
    PlayQueue mPlayQueue;

    @Inject
    DownloadManager mDownloadManager;

    @Inject
    PlayerController mPlayerController;

    @Inject
    PlayLogger mPlayLogger;

    @Inject
    TherapyManager mTherapyManager;

    @Inject
    SessionManager mSessionManager;

    @Inject
    AppHolder mAppHolder;

    @Inject
    MediaButton mMediaButton;

    @Inject
    NotificationHelper mNotificationHelper;

    @Inject
    Picasso mPicasso;

    @Inject
    RxBus mRxBus;

    /**
     * Handed to every bound client; AudioBinder.getService returns this same service instance.
     */
    private final IBinder mBinder = new AudioBinder();

    /**
     * Holds the download-status and queue-filtering subscriptions started by action code 10; it is
     * unsubscribed in onDestroy.
     */
    private CompositeSubscription mCompositeSubscription;

    /**
     * Holds the four event-stream subscriptions made in onCreate, so that one unsubscribe in
     * onDestroy stops all of them.
     */
    private CompositeSubscription mPlayerEventSubscription;

    private LockScreenPlayer mLockScreenPlayer;

    /**
     * Checked by the broadcast receiver, the headset unplug listener and handlePlayerErrorEvent
     * only; action events from the bus and media buttons, and status events, are handled whatever
     * its value.
     */
    private boolean mIsHandlePlayerEvent = true;

    private HeadsetReceiver mHeadsetReceiver;

    /**
     * Each start command builds or refreshes the player notification; the first successful call
     * also promotes the service to the foreground.
     */
    @Override
    public int onStartCommand(final Intent intent, final int flags, final int startId) {
        setupNotificationPlayer();
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        isRunning = true;
        mCompositeSubscription = new CompositeSubscription();
        mPlayerEventSubscription = new CompositeSubscription();
        // Media-button actions and PlayerActionEvents from the bus both end in
        // handlePlayerActionEvent, and runFromNewThreadToMain delivers every event on the main
        // thread, so the handlers never run concurrently with each other.
        mPlayerEventSubscription.add(mMediaButton.playActionChange()
                .compose(RxUtils.<PlayerActionEvent>runFromNewThreadToMain())
                .subscribe(new SimpleSubscriber<PlayerActionEvent>() {
                    @Override
                    public void onNext(final PlayerActionEvent event) {
                        handlePlayerActionEvent(event);
                    }
                })
        );

        mPlayerEventSubscription.add(mRxBus.toObservable(PlayerActionEvent.class)
                .compose(RxUtils.<PlayerActionEvent>runFromNewThreadToMain())
                .subscribe(new SimpleSubscriber<PlayerActionEvent>() {
                    @Override
                    public void onNext(final PlayerActionEvent event) {
                        handlePlayerActionEvent(event);
                    }
                })
        );

        mPlayerEventSubscription.add(mRxBus.toObservable(PlayerStatusEvent.class)
                .compose(RxUtils.<PlayerStatusEvent>runFromNewThreadToMain())
                .subscribe(new SimpleSubscriber<PlayerStatusEvent>() {
                    @Override
                    public void onNext(final PlayerStatusEvent event) {
                        handlePlayerStatusEvent(event);
                    }
                })
        );

        // Every error is both handled and logged to analytics; the logging runs even when
        // mIsHandlePlayerEvent is false, because only handlePlayerErrorEvent checks the flag.
        mPlayerEventSubscription.add(mRxBus.toObservable(PlayerErrorEvent.class)
                .compose(RxUtils.<PlayerErrorEvent>runFromNewThreadToMain())
                .subscribe(new SimpleSubscriber<PlayerErrorEvent>() {
                    @Override
                    public void onNext(final PlayerErrorEvent event) {
                        handlePlayerErrorEvent(event);
                        logGAPlayError(event);
                    }
                })
        );

        // The listener field is already initialised when onCreate runs, because instance field
        // initialisers run before any lifecycle callback.
        mHeadsetReceiver = new HeadsetReceiver(mHeadsetChangeListener);
        mHeadsetReceiver.register(this);

        registerBroadcastReceiver();

        // Created last; handlePlayerStatusEvent dereferences it, so a status event is only safe
        // once onCreate has finished.
        mLockScreenPlayer = new LockScreenPlayer(this, mPlayerController, mPicasso);
    }

    @Override
    public IBinder onBind(final Intent intent) {
        return mBinder;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        isRunning = false;
        // The player is released before the subscriptions end, so no later event can restart
        // playback on a released player.
        mPlayerController.releasePlayer();
        if (mCompositeSubscription != null) {
            mCompositeSubscription.unsubscribe();
        }
        if (mPlayerEventSubscription != null) {
            mPlayerEventSubscription.unsubscribe();
        }
        if (mHeadsetReceiver != null) {
            mHeadsetReceiver.unregister(this);
            mHeadsetReceiver = null;
        }
        unregisterBroadcastReceiver();
    }

    /**
     * Returns false and sends a DialogEvent when the account check fails, when a guest's device
     * time is invalid, or when a guest has reached the daily play limit. A guest call that passes
     * increments the daily count, so every successful check counts as a play: for example a guest
     * who toggles playOrPause three times uses three plays, even when some of the toggles pause.
     */
    private boolean checkLoginStatus() {
        boolean isReadyPlay = true;
        if (mAccountExpiry.check()) {
            mRxBus.send(new DialogEvent(6));
            isReadyPlay = false;
        } else {
            GuestSessionStore guestSessionStore = App.getGuestSessionStore();
            if (guestSessionStore.isGuestMember()) {
                if (!guestSessionStore.isDeviceTimeValid()) {
                    mRxBus.send(new DialogEvent(11));
                    isReadyPlay = false;
                } else {
                    // The return value is ignored; the call only has to run before the limit check
                    // below.
                    if (guestSessionStore.tryResetDailyPlayCount()) {
                    }
                    if (guestSessionStore.isReachMaxDailyPlayCount()) {
                        mRxBus.send(new DialogEvent(10));
                        isReadyPlay = false;
                    } else {
                        guestSessionStore.increaseDailyPlayCount();
                    }
                }
            }
        }
        return isReadyPlay;
    }


    /**
     * Does nothing for a null uri; otherwise the guide always starts at position 0.
     */
    private void playAudioGuide(@Nullable Uri uri) {
        if (mPlayerController != null && uri != null) {
            mPlayerController.playAudioGuide(uri, 0L);
        }
    }

    private void stopAudioGuide() {
        if (mPlayerController != null) {
            mPlayerController.stopAudioGuide();
        }
    }

    private void play() {
        play(0);
    }

    /**
     * Plays whatever id PlayQueue currently points at, so callers move the queue index first; when
     * checkLoginStatus refuses, nothing plays and the refusing dialog event is the only effect.
     */
    private void play(final int seekPosition) {
        if (checkLoginStatus()) {
            mPlayerController.play(mPlayQueue.getCurrentContentId(), seekPosition);
        }
    }

    public void stop() {
        if (mPlayerController != null) {
            mPlayerController.stop();
        }
    }

    public void playOrPause() {
        // The login check runs even when the toggle would pause, so a refused check also blocks
        // pausing this way.
        if (checkLoginStatus()) {
            if (mPlayerController != null) {
                mPlayerController.playOrPause();
            }
        }
    }

    public void resume() {
        if (mPlayerController != null) {
            mPlayerController.resume();
        }
    }

    public void pause() {
        if (mPlayerController != null) {
            mPlayerController.pause();
        }
    }

    public void next() {
        next(false);
    }

    /**
     * When the queue advances, the current track is stopped before the new one plays. When it
     * cannot advance, TherapyManager.complete is called and DialogEvent 3 is sent from its
     * callback; isFromUser is passed on to PlayQueue.next.
     */
    public void next(final boolean isFromUser) {
        if (mPlayQueue.next(isFromUser)) {
            stop();
            play();
        } else {
            mTherapyManager.complete(() -> mRxBus.send(new DialogEvent(3)));
        }
    }

    public void prev() {
        // At the start of the queue nothing happens, and playback of the current track continues.
        if (mPlayQueue.prev()) {
            stop();
            play();
        }
    }

    public void seekTo(int position) {
        // A position of -1 is ignored and nothing seeks.
        if (position != -1 && mPlayerController != null) {
            mPlayerController.seekTo(position);
        }
    }

    public void seekToProgress(final int progress) {
        if (progress != -1 && mPlayerController != null) {
            mPlayerController.seekToProgress(progress);
        }
    }

    private static final String ACTION_PLAY = "com.ralvolin.moov.action.ACTION_PLAY";
    private static final String ACTION_PAUSE = "com.ralvolin.moov.action.ACTION_PAUSE";
    private static final String ACTION_STOP = "com.ralvolin.moov.action.ACTION_STOP";
    private static final String ACTION_SKIP = "com.ralvolin.moov.action.ACTION_SKIP";
    private static final String ACTION_REWIND = "com.ralvolin.moov.action.ACTION_REWIND";
    private static final String ACTION_CANCEL = "com.ralvolin.moov.action.notification.CANCEL";
    private static final String ACTION_BOOKMARK = "com.ralvolin.moov.action.ACTION_BOOKMARK";
    private static final String ACTION_UNBOOKMARK = "com.ralvolin.moov.action.ACTION_UNBOOKMARK";
    private static final String ACTION_TIMER_SLEEP = "com.ralvolin.moov.ACTION_TIMER_SLEEP";

    private void registerBroadcastReceiver() {
        final IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ACTION_TIMER_SLEEP);
        intentFilter.addAction(ACTION_PLAY);
        intentFilter.addAction(ACTION_PAUSE);
        intentFilter.addAction(ACTION_SKIP);
        intentFilter.addAction(ACTION_STOP);
        intentFilter.addAction(ACTION_REWIND);
        intentFilter.addAction(ACTION_CANCEL);
        intentFilter.addAction(ACTION_BOOKMARK);
        intentFilter.addAction(ACTION_UNBOOKMARK);

        // Priority 1000 is given to the filter before registration; the receiver handles every
        // action listed above.
        intentFilter.setPriority(1000);
        registerReceiver(mIntentReceiver, intentFilter);
    }


    private void unregisterBroadcastReceiver() {
        unregisterReceiver(mIntentReceiver);
    }


    /**
     * Handles notification and sleep-timer broadcasts, and ignores all of them while
     * mIsHandlePlayerEvent is false or the action is null.
     */
    private final BroadcastReceiver mIntentReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(final Context context, final Intent intent) {
            if (mIsHandlePlayerEvent) {
                final String action = intent.getAction();
                L.i("onReceive " + action);
                if (action != null) {
                    switch (action) {
                        case ACTION_TIMER_SLEEP:
                            // The timer is marked as no longer running in every case, but playback
                            // is paused only if something is playing, so a stopped player stays
                            // stopped.
                            TimerConfig.setIsRunning(false);
                            if (mPlayerController != null && mPlayerController.isPlaying()) {
                                pause();
                            }
                            break;
                        case ACTION_PLAY:
                        // Both actions toggle, so a stale play broadcast while already playing
                        // will pause.
                        case ACTION_PAUSE:
                            playOrPause();
                            break;
                        case ACTION_SKIP:
                            next();
                            break;
                        case ACTION_STOP:
                            stop();
                            break;
                        case ACTION_REWIND:
                            prev();
                            break;
                        case ACTION_CANCEL:
                            // Releases the player, cancels the notification posted under the id
                            // also used for startForeground, leaves the foreground and stops the
                            // service. Resetting mIsStartForeground means the next
                            // setupNotificationPlayer calls startForeground again instead of
                            // notify.
                            if (mPlayerController != null) {
                                mPlayerController.releasePlayer();
                            }
                            if (mNotificationHelper != null) {
                                mNotificationHelper.cancel(2130903113);
                            }
                            stopForeground(true);
                            mIsStartForeground = false;
                            stopSelf();
                            break;
                        case ACTION_BOOKMARK:
                            // Bookmarks the current queue item under the "ADO" type, then calls
                            // mPlayerController.update on the main thread once the manager emits.
                            App.AppComponent().getBookmarkManager()
                                    .bookmark("ADO", App.AppComponent().getPlayQueue().getCurrentContentId())
                                    .compose(RxUtils.<Boolean>runFromNewThreadToMain())
                                    .subscribe(new SimpleSubscriber<Boolean>() {
                                        @Override
                                        public void onNext(Boolean aBoolean) {
                                            mPlayerController.update();
                                        }
                                    });
                            break;
                        case ACTION_UNBOOKMARK:
                            // Same flow as bookmarking, but removes the bookmark for the current
                            // queue item.
                            App.AppComponent().getBookmarkManager()
                                    .unBookmark("ADO", App.AppComponent().getPlayQueue().getCurrentContentId())
                                    .compose(RxUtils.<Boolean>runFromNewThreadToMain())
                                    .subscribe(new SimpleSubscriber<Boolean>() {
                                        @Override
                                        public void onNext(Boolean aBoolean) {
                                            mPlayerController.update();
                                        }
                                    });
                            break;
                    }
                }
            }
        }
    };

    /**
     * Plugging a headset does nothing; unplugging pauses only while player events are being
     * handled.
     */
    private HeadsetReceiver.Listener mHeadsetChangeListener = new HeadsetReceiver.Listener() {
        @Override
        public void plugHeadSet() {
        }

        @Override
        public void unplugHeadSet() {
            if (mIsHandlePlayerEvent) {
                pause();
            }
        }
    };

    /**
     * Gives a bound client direct access to the service's public methods such as next, seekTo and
     * setHandlePlayerEvent.
     */
    public class AudioBinder extends Binder {
        public AudioService getService() {
            return AudioService.this;
        }
    }

    /**
     * Dispatches on the event's numeric action code; codes not listed, such as 13 to 15, are
     * ignored.
     */
    public void handlePlayerActionEvent(@NonNull final PlayerActionEvent event) {
        int action = event.getAction();
        L.i("Action = " + action);
        int playQueueIndex = event.getPlayQueueIndex();
        boolean playWhenReady = event.isPlayWhenReady();
        boolean isUseShuffle = event.isShuffle();
        switch (action) {
            // Code 1 moves the queue to the event's index and then falls through to code 2, which
            // plays from position 0.
            case 1:
                mPlayQueue.setCurrentIndex(playQueueIndex);
                // falls through to play
            case 2:
                play();
                break;

            case 3:
                pause();
                break;

            case 4:
                stop();
                break;

            case 5:
                playOrPause();
                break;

            case 6:
                next();
                break;

            case 7:
                prev();
                break;

            case 8:
                seekTo(event.getPlayPosition());
                break;

            case 9:
                seekToProgress(event.getProgress());
                break;

            // Loads a new queue. The offline check on the chosen item only shows a toast and never
            // stops the load. The filtered list then replaces the queue, and the index, shuffle
            // flag and saved state are set before optional playback, the profile update, the
            // caller's callback and a PlayerActionEvent with code 15.
            case 10:
                List<Content> contents = event.getContents();
                // An index of -1 means start from the first item; for example an event with index
                // -1 and three contents selects contents.get(0).
                int index = event.getPlayQueueIndex() == -1 ? 0 : event.getPlayQueueIndex();
                Action1<Pair<List<String>, Integer>> callback = event.getProcessQueueCompleteCallback();
                if (contents != null && !contents.isEmpty()) {
                    if (mAppHolder.isOfflineMode()) {
                        mCompositeSubscription.add(mDownloadManager
                                .getStatus("ADO", contents.get(index).getRefValue(), true)
                                .compose(RxUtils.<Integer>runFromNewThreadToMain())
                                .subscribe(new SimpleSubscriber<Integer>() {
                                    @Override
                                    public void onNext(final Integer status) {
                                        // Only download status 2 counts as available; any other
                                        // status shows the offline-song toast.
                                        if (status.intValue() != 2) {
                                            toast(AudioService.this,
                                                    R.string.my_collection_offline_song,
                                                    Toast.LENGTH_SHORT);
                                        }
                                    }
                                }));
                    }
                    mCompositeSubscription.add(
                            filter(contents, index)
                                    .compose(RxUtils.<Pair<List<String>, Integer>>runFromNewThreadToMain())
                                    .subscribe(new SimpleSubscriber<Pair<List<String>, Integer>>() {
                                        @Override
                                        public void onNext(final Pair<List<String>, Integer> listIntegerPair) {
                                            final List<String> validList = listIntegerPair.first;
                                            // An empty filtered list leaves the existing queue
                                            // untouched and only logs an error, so no callback is
                                            // called and no code 15 event is sent.
                                            if (validList != null && !validList.isEmpty()) {
                                                mPlayQueue.setPlayQueue(validList);
                                                mPlayQueue.setCurrentIndex(listIntegerPair.second);
                                                mPlayQueue.setShuffleType(isUseShuffle);
                                                mPlayQueue.save();
                                                if (playWhenReady) {
                                                    play();
                                                }

                                                mPlayLogger.updateProfileInfo(
                                                        event.getProfileInfo(), validList);

                                                if (callback != null) {
                                                    callback.call(listIntegerPair);
                                                }
                                                mRxBus.send(new PlayerActionEvent(15));
                                            } else {
                                                L.e("Reloaded with a empty valid content list");
                                            }
                                        }
                                    })
                    );
                }
                break;

            // Rebuilds the queue from mPlayQueue.getPlayQueue(0) with a new shuffle setting while
            // keeping the current item selected. Nothing happens when the queue has no current id.
            case 11:
                String refValue = mPlayQueue.getCurrentContentId();
                Action1<Pair<List<String>, Integer>> processQueueCompleteCallback = event.getProcessQueueCompleteCallback();
                if (!TextUtils.isEmpty(refValue)) {
                    mPlayQueue.setPlayQueue(mPlayQueue.getPlayQueue(0));
                    mPlayQueue.setShuffleType(isUseShuffle);
                    // The index lookup runs blocking on the caller's thread; the first occurrence
                    // of the current id is selected, and index 0 is used when the id is no longer
                    // present.
                    Pair<List<String>, Integer> result = this.findFirstPlayQueueIndex(mPlayQueue.getPlayQueue(), refValue).toBlocking().first();
                    mPlayQueue.setCurrentIndex(result.second);
                    mPlayQueue.save();
                    if (playWhenReady) {
                        play();
                    }
                    if (processQueueCompleteCallback != null) {
                        processQueueCompleteCallback.call(result);
                    }
                }
                break;

            case 12:
                mPlayQueue.setPlayMode(event.getRepeatMode());
                break;

            // Codes 16 and 17 both call changeQuality, with isWifi true for 16 and false for 17.
            case 16:
                changeQuality(true);
                break;

            case 17:
                changeQuality(false);
                break;

            case 20:
                playAudioGuide(event.getUri());
                break;

            case 21:
                stopAudioGuide();
                break;

            // Leaves the foreground but keeps the notification flag consistent, so the next
            // notification update calls startForeground again.
            case 22:
                stopForeground(true);
                mIsStartForeground = false;
                break;


        }
    }

    /**
     * Status codes 4 and 5 refresh only the lock-screen player; 6, 8 and 9 also rebuild the
     * notification. Any other status is ignored.
     */
    private void handlePlayerStatusEvent(@NonNull final PlayerStatusEvent event) {
        switch (event.getStatus()) {
            case 4:
            case 5: {
                mLockScreenPlayer.setup(mPlayerController.getPlayingContent());
                mLockScreenPlayer.setPlaybackStatus(mPlayerController.isPlaying());
                break;
            }

            case 6:
            case 8:
            case 9: {
                setupNotificationPlayer();
                mLockScreenPlayer.setup(mPlayerController.getPlayingContent());
                mLockScreenPlayer.setPlaybackStatus(mPlayerController.isPlaying());
                break;
            }
        }

    }


    private void logGAPlayError(@NonNull final PlayerErrorEvent event) {
        // Stays null when the event has no content, so the logged line then reads "null" in that
        // position.
        String contentID = null;
        if (event.getContent() != null) {
            contentID =  event.getContent().getRefValue();
        }
        // Joins user id, content id, error code and message with " | " into one analytics label.
        GAEvent.Song("err_single_song_play",
                App.UserId() + " | " + contentID + " | " + event.getErrorCode() + " | " + event.getErrorMessage())
                .post();
    }


    private void handlePlayerErrorEvent(@NonNull final PlayerErrorEvent event) {
        if (mIsHandlePlayerEvent) {
            int errorCode = event.getErrorCode();
            L.e("Error = " + event);

            switch (errorCode) {
                // Codes 1 to 3 show a streaming or a file-corrupted message. Only for non-streamed
                // playback with known content is DialogEvent 2 also sent, carrying that content's
                // ref value.
                case 1:
                case 2:
                case 3:
                    toast(this,
                            mPlayerController.isStreaming() ?
                                    R.string.play_err_message :
                                    R.string.toast_file_corrupted, Toast.LENGTH_SHORT);
                    if (!mPlayerController.isStreaming()) {
                        if (event.getContent() != null) {
                            DialogEvent dialogEvent = new DialogEvent(2);
                            dialogEvent.setRef(event.getContent().getRefValue());
                            mRxBus.send(dialogEvent);
                        }
                    }
                    break;
                case 4:
                    // Re-logs in with the stored cookie, logon token and Firebase instance token.
                    // On success the session user is replaced; on failure an expired account gets
                    // DialogEvent 6 and anything else gets a long network-unstable toast. The
                    // catch covers exceptions thrown while building the call.
                    try {
                        mAutoLoginAPI.call(mSessionManager.getCookie(),
                                mSessionManager.getLogonToken(),
                                FirebaseInstanceId.getInstance().getToken())
                                .subscribe(
                                        new Action1<GsonResponse<AutoLogin>>() {
                                            @Override
                                            public void call(GsonResponse<AutoLogin> autoLoginGsonResponse) {
                                                mSessionManager.setUserFromAutoLogin(autoLoginGsonResponse.getModel());
                                            }
                                        }, new Action1<Throwable>() {
                                            @Override
                                            public void call(Throwable throwable) {
                                                if (mAccountExpiry.check()) {
                                                    mRxBus.send(new DialogEvent(6));
                                                } else {
                                                    AudioService.this.toast(AudioService.this,
                                                            R.string.manual_offline_network_unstable, Toast.LENGTH_LONG);
                                                }
                                            }
                                        }
                                );
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case 5:
                    mRxBus.send(new DialogEvent(9));
                    break;
                // DialogEvent 7 carries the error message. A toast is added only when the
                // throwable is a GsonResponseException, and it shows the server's result message
                // or the generic play error when that message is empty.
                case 6:
                    DialogEvent dialogEvent = new DialogEvent(7);
                    dialogEvent.setMessage(event.getErrorMessage());
                    mRxBus.send(dialogEvent);
                    Throwable throwable = event.getThrowable();
                    if (throwable != null) {
                        if (throwable instanceof GsonResponseException) {
                            GsonResponseException gre = (GsonResponseException) throwable;
                            String msg = gre.getResultMessage();
                            if (!TextUtils.isEmpty(msg)) {
                                toast(this, msg, Toast.LENGTH_SHORT);
                            } else {
                                toast(this, R.string.play_err_message, Toast.LENGTH_SHORT);
                            }
                        }
                    }
                    break;
                case 7:
                    // Skips to the next track as a non-user skip; at the end of the queue this
                    // leads to the therapy-complete path.
                    next(false);
                    break;
                case 10:
                    toast(this,
                            R.string.play_err_message,
                            Toast.LENGTH_SHORT);
                    break;
                case 9:
                    toast(this,
                            R.string.my_collection_offline_song,
                            Toast.LENGTH_SHORT);
                    break;
            }
        }
    }

    /**
     * Restarts playback only while playing and streaming, and only when the configured quality
     * differs from the current one. For isWifi true the connectivity status must be 2, and for
     * false it must be 1. For example, isWifi true with status 1 leaves playback unchanged.
     */
    private void changeQuality(boolean isWifi) {
        if (mPlayerController != null && mPlayerController.isPlaying()) {
            if (AudioConfig.getQuality() != AudioConfig.getQualityInt(mPlayerController.getQuality())) {
                if (mPlayerController.isStreaming()) {
                    int connectivityStatus = Connectivity.INSTANCE.getConnectivityStatus(this);
                    boolean replayAudioUnderWifi = isWifi && connectivityStatus == 2;
                    boolean replayAudioUnderMobile = !isWifi && connectivityStatus == 1;
                    if (replayAudioUnderWifi || replayAudioUnderMobile) {
                        stop();
                        play();
                    }
                }
            }
        }
    }

    /**
     * Resolves the string resource and delegates, so the server-down override applies here as
     * well.
     */
    private void toast(Context context, @StringRes int resId, int duration) {
        toast(context, context.getString(resId), duration);
    }

    private void toast(Context context, String text, int duration) {
        // While the server is down, the maintenance message replaces whatever text was asked for.
        if (mAppHolder.isServerDown()) {
            android.widget.Toast.makeText(context,
                    R.string.blocker_view_subtitle_server_maintenance,
                    duration).show();
        } else {
            android.widget.Toast.makeText(context,
                    text,
                    duration).show();
        }
    }

    /**
     * Lets a bound client mute or unmute the broadcast, headset and error handling; the flag stays
     * as set until it is changed again.
     */
    public void setHandlePlayerEvent(boolean handlePlayerEvent) {
        mIsHandlePlayerEvent = handlePlayerEvent;
    }

    /**
     * A repeat count of 1 selects the first occurrence of refValue.
     */
    private   Observable<Pair<List<String>, Integer>> findFirstPlayQueueIndex(List<String> contentIds, final String refValue) {
        return findPlayQueueIndex(contentIds, refValue, 1);
    }

    /**
     * Counts how often the selected item's ref value occurs up to and including index, so that the
     * same occurrence can be found again after filtering. For example, refs [A, B(video), A, C]
     * with index 2 give target A and count 2. Filtering gives [A, A, C], where the second A sits
     * at index 1.
     */
    private Observable<Pair<List<String>, Integer>> filter(List<Content> contents, final int index) {

        // Count how often the target ref value occurs up to the selected index
        final String targetRefValue = contents.get(index).getRefValue();
        int refValueRepeatCount = 0;
        for (int i = 0; i < index + 1; ++i) {
            String itemRefValue = contents.get(i).getRefValue();
            if(itemRefValue.equals(targetRefValue)){
                ++refValueRepeatCount;
            }
        }
        final int repeatCount = refValueRepeatCount;

        return Observable
                .from(contents)
                .filter(new Func1<Content, Boolean>() {
                    @Override
                    public Boolean call(Content content) {
                        // Videos are always dropped; in offline mode an item must also have
                        // download status 2, which is checked blocking once per item.
                        boolean valid = !content.isVideo();

                        if (mAppHolder.isOfflineMode()) {
                            Integer downloadStatus = mDownloadManager.getStatus("ADO", content.getRefValue(), true).toBlocking().first();
                            valid = valid & (downloadStatus.intValue() == 2);
                        }
                        return valid;
                    }
                })
                .flatMap(new Func1<Content, Observable<String>>() {
                    @Override
                    public Observable<String> call(Content content) {
                        return Observable.just(content.getRefValue());
                    }
                })
                .toList()
                .flatMap(new Func1<List<String>, Observable<Pair<List<String>, Integer>>>() {
                    @Override
                    public Observable<Pair<List<String>, Integer>> call(List<String> contentIds) {
                        return findPlayQueueIndex(contentIds, targetRefValue, repeatCount);
                    }
                });
    }

    /**
     * Folds over ids with a recorder of current position, occurrences left and found index. Each
     * match decrements the count, and the position is stored when the count reaches zero. Later
     * matches drive the count negative, so they never overwrite the result. For example, [X, A, Y,
     * A] with A and count 2 gives index 3. With fewer matches than the count, the index stays 0.
     */
    private Observable<Pair<List<String>, Integer>> findPlayQueueIndex(List<String> contentIds, final String refValue, final int repeatCount) {
        return Observable.just(contentIds).flatMap(new Func1<List<String>, Observable<Pair<List<String>, Integer>>>() {
            @Override
            public Observable<Pair<List<String>, Integer>> call(List<String> ids) {
                // recorder: {current index, remaining occurrences, found index}
                int[] result = Observable.from(ids)
                        .reduce(new int[]{0, repeatCount, 0}, new Func2<int[], String, int[]>() {
                            @Override
                            public int[] call(int[] recorder, String id) {
                                if (id.equals(refValue)) {
                                    recorder[1] -= 1;
                                    if (recorder[1] == 0) {
                                        recorder[2] = recorder[0];
                                    }
                                }
                                // The position is advanced after the comparison, so recorder[0] is
                                // the index of the id being examined.
                                recorder[0] += 1;
                                return recorder;
                            }
                        }).toBlocking().first();
                Integer newIndex = result[2];
                return Observable.just(new Pair<>(ids, newIndex));
            }
        });
    }

    /**
     * False until startForeground succeeds; it is reset by the cancel broadcast and by action code
     * 22.
     */
    private boolean mIsStartForeground = false;

    /**
     * Builds the notification from the playing content and its image. The first call promotes the
     * service with startForeground, and later calls repost under the same id. Any exception, such
     * as a null playing content, is printed and swallowed, and the foreground state stays as it
     * was.
     */
    private void setupNotificationPlayer() {
        try {
            Content content = mPlayerController.getPlayingContent();
            boolean isPlaying = mPlayerController.isPlaying();
            String imagePath = content.getImage();
            Notification notification = mNotificationHelper.createPlayerNotification(content, isPlaying).build();
            NotificationPlayer.Companion.image(notification, mPicasso, imagePath);

            if (mIsStartForeground) {
                mNotificationHelper.notify(2130903113, notification);
            } else {
                startForeground(2130903113, notification);
                mIsStartForeground = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
