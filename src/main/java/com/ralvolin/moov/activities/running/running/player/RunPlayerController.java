/*
 * Plays one checked-out stream or one local audio-guide file at a time through a single ExoPlayer,
 * and reports to listeners with numeric status and error codes. A stream play runs a blocking
 * checkout on a new thread and packs the returned play URL and key into a custom URI. Back on the
 * main thread, it builds an HLS source from that URI's url parameter, while an audio guide plays
 * its own URI as a progressive source. READY starts play-log timing and a 100 ms progress poll,
 * and ENDED and player errors release the player. Release queues a background play-log save before
 * freeing the player.
 */
package com.ralvolin.moov.activities.running.running.player;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.media3.common.MediaItem;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.common.util.UnstableApi;
import androidx.media3.datasource.DefaultHttpDataSource;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.hls.HlsMediaSource;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.ProgressiveMediaSource;

import com.ralvolin.moov.activities.running.running.RunPlayerConfig;
import com.ralvolin.moov.activities.running.running.service.event.PlayerErrorEvent;
import com.ralvolin.moov.activities.running.utils.RxUtils;
import com.ralvolin.moov.audio.model.PlayerProgress;
import com.ralvolin.moov.audio.po.PlayLogManager;
import com.ralvolin.moov.network.api.player.CheckoutAPI;
import com.ralvolin.moov.network.api.player.model.CheckoutContent;
import com.ralvolin.moov.network.model.Root;

import hk.norrezo.core.constant.AudioQuality;
import hk.norrezo.core.data.history.HistoryRepository;
import hk.norrezo.running.model.RunProgram;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import rx.Observable;
import rx.Subscriber;
import rx.subscriptions.CompositeSubscription;

/**
 * Wraps an ExoPlayer: controls playback and notifies listeners of status changes, errors and release.
 */
@UnstableApi
public class RunPlayerController implements Player.Listener {

    private final Context mContext;
    private final PlayLogManager mPlaylogManager;
    private final CheckoutAPI mCheckoutAPI;

    /**
     * A random UUID made once per instance, so listeners can tell controllers apart; it stays the
     * same across plays.
     */
    private final String mIdentifier;

    /**
     * Null until a play builds a player, and null again after releasePlayer; most methods check
     * for null first, but getDuration does not.
     */
    private ExoPlayer mExoPlayer;

    private MediaSource mMediaSource;

    /**
     * Last snapshot built by updateTimeDuration, which listeners read through getPlayerProgress on
     * status 3; it is set to null on release.
     */
    private PlayerProgress mPlayerProgress;

    private List<Listener> mListeners;

    /**
     * Holds the pending checkout; it is replaced on each stream play and unsubscribed by stop and
     * releasePlayer, so a late checkout result cannot start stale content.
     */
    private CompositeSubscription mSubscription;

    /**
     * mContentId survives release and is used by the same-content check in play and by the
     * play-log guard; mQuality is parsed back from the play URI and written to the play log.
     */
    private String mContentId;
    private int mQuality;

    /**
     * True while a local guide plays: no checkout, no play log, no progress snapshots, and no
     * action 6 on end.
     */
    private boolean mIsAudioGuide = false;
    /**
     * Start position in milliseconds, handed to seekTo and setMediaSource; pause overwrites it
     * with the current position.
     */
    private long mPlayerPosition;
    /**
     * Set once a new player and source are built and cleared after prepare, so prepare runs once
     * per player.
     */
    private boolean mPlayerNeedsPrepare;
    /**
     * The no-argument Handler binds to the constructing thread's Looper, so the controller must be
     * created on a Looper thread; the progress poll runs on that thread.
     */
    private Handler mHandler = new Handler();


    public RunPlayerController(@NonNull Context context, @NonNull PlayLogManager playlogManager, @NonNull HistoryRepository historyRepository, @NonNull CheckoutAPI checkoutAPI) {
        mContext = context;
        mPlaylogManager = playlogManager;
        mCheckoutAPI = checkoutAPI;

        mIdentifier = UUID.randomUUID().toString();
    }

    public interface Listener {

        void onStatusChange(RunPlayerController player, int status);

        void onPlayerError(RunPlayerController controller, PlayerErrorEvent error);

        void onPlayerRelease(RunPlayerController controller);
    }

    public String getIdentifier() {
        return mIdentifier;
    }

    /* listeners */

    public void addListener(Listener listener) {
        if (null == mListeners) {
            mListeners = new ArrayList<>();
        }
        mListeners.add(listener);
    }

    /* play/pause control */

    public void play(@Nullable String contentId, long position) {
        if (TextUtils.isEmpty(contentId)) {
            sendPlayStatusEvent(3);
            sendPlayerActionEvent(4);
            return;
        }

        if (mContentId != null && mContentId.equals(contentId) && isPlaying()) {
            return;
        }

        if (mExoPlayer != null) {
            stop();
        }

        mIsAudioGuide = false;
        mPlayerPosition = position;
        mContentId = contentId;

        // A fresh CompositeSubscription is needed because an unsubscribed one immediately
        // unsubscribes anything added to it later.
        if (mSubscription != null && mSubscription.hasSubscriptions()) {
            mSubscription.unsubscribe();
        }
        mSubscription = new CompositeSubscription();

        // Status 5 and then 4 (from onStart, which RxJava 1 calls inside subscribe) both go out
        // before the checkout result arrives.
        sendPlayStatusEvent(5);

        // Checkout and URI building run on a new thread, and the callbacks below run on the main
        // thread.
        mSubscription.add(createPlayUri(contentId)
                .compose(RxUtils.runFromNewThreadToMain())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onStart() {
                        sendPlayStatusEvent(4);
                    }

                    @Override
                    public void onCompleted() {
                    }

                    // Checkout failures are mapped to their own codes. Any other error is reported
                    // as a generic error.
                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if (!(e instanceof CheckoutAPI.CheckoutException)) {
                            sendPlayerErrorEvent(new PlayerErrorEvent(6));
                        } else {
                            String failResponse = e.getMessage();
                            // The model comes from the checkout error response, and its result
                            // message travels with every mapped error code.
                            Root model = (CheckoutContent) ((CheckoutAPI.CheckoutException) e).getGsonResponse().getModel();
                            switch (failResponse) {
                                case "Checkout.Error.NeedUpgrade": {
                                    sendPlayerErrorEvent(new PlayerErrorEvent(5)
                                            .setErrorMessage(model.getResultMessage()));
                                    break;
                                }
                                case "Checkout.Error.Concurrent":
                                case "Checkout.Error.ConcurrentChromeCast": {
                                    // Concurrent-session errors are the only ones also shown as a
                                    // toast; this is possible here because the callback runs on
                                    // the main thread.
                                    Toast.makeText(mContext, model.getResultMessage(), Toast.LENGTH_SHORT).show();
                                    sendPlayerErrorEvent(new PlayerErrorEvent(11)
                                            .setErrorMessage(model.getResultMessage()));
                                    break;
                                }
                                case "Checkout.Error.Fatal":
                                case "Checkout.Error.Offair":
                                case "Checkout.Error.Exclusive": {
                                    sendPlayerErrorEvent(new PlayerErrorEvent(7)
                                            .setErrorMessage(model.getResultMessage()));
                                    break;
                                }
                                case "Checkout.Error.Generic":
                                    sendPlayerErrorEvent(new PlayerErrorEvent(6)
                                            .setErrorMessage(model.getResultMessage()));
                                    break;
                                case "Checkout.Error.SessionExpired":
                                    sendPlayerErrorEvent(new PlayerErrorEvent(4)
                                            .setErrorMessage(model.getResultMessage()));
                                    break;
                                // Unrecognised checkout errors are reported as generic errors.
                                default:
                                    sendPlayerErrorEvent(new PlayerErrorEvent(6)
                                            .setErrorMessage(model.getResultMessage()));
                                    break;
                            }
                        }
                    }

                    @Override
                    public void onNext(String playUri) {
                        // A parse or play failure is only printed, so listeners get no further
                        // event for this play.
                        try {
                            final Uri targetUri = Uri.parse(playUri);
                            play(targetUri, position);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }));
    }


    /**
     * Stops any current player, marks guide mode and plays the local URI. The Uri overload then
     * sets mPlayerPosition to its own argument, 0, so playback starts at the beginning.
     */
    public void playAudioGuide(@NonNull Uri localUri, long position) {
        if (mExoPlayer != null) {
            stop();
        }

        mIsAudioGuide = true;
        mPlayerPosition = position;
        play(localUri, 0);
    }


    /**
     * Sends status 6 even when there is no player. Resuming needs a player that was kept by pause,
     * because stop releases it.
     */
    public void resume() {
        sendPlayStatusEvent(6);
        if (mExoPlayer != null) {
            mExoPlayer.setPlayWhenReady(true);
        }
    }

    /**
     * Saves the position in milliseconds before pausing; the player and its source are kept, so
     * resume continues from here.
     */
    public void pause() {
        if (mExoPlayer == null) {
            return;
        }

        mPlayerPosition = mExoPlayer.getCurrentPosition();
        mExoPlayer.setPlayWhenReady(false);
        sendPlayStatusEvent(6);
    }

    public void update() {
        sendPlayStatusEvent(6);
    }

    /**
     * Order matters: the play log reads the live player position, so it runs before release. Then
     * the pending checkout is cancelled, the player freed, the poll removed and every listener
     * told. A repeat call finds no player, so it logs nothing but notifies listeners again.
     */
    public void releasePlayer() {
        if (!TextUtils.isEmpty(mContentId)) {
            recordPlayLog();
        }

        if (mSubscription != null && mSubscription.hasSubscriptions()) {
            mSubscription.unsubscribe();
        }
        if (mExoPlayer != null) {
            mExoPlayer.release();
            mExoPlayer = null;
            mPlayerProgress = null;
        }
        stopPublishPlayerProgress();

        if (mListeners != null) {
            for (int i = 0, size = mListeners.size(); i < size; i++) {
                mListeners.get(i).onPlayerRelease(this);
            }
        }
    }

    public void stop() {
        if (mExoPlayer == null) {
            // A checkout still pending is cancelled even when no player exists yet (with a
            // player, releasePlayer below cancels it).
            if (mSubscription != null && mSubscription.hasSubscriptions()) {
                mSubscription.unsubscribe();
            }
            return;
        }

        // releasePlayer follows, so listeners get onPlayerRelease before status 6, and a later
        // resume has no player to act on.
        mExoPlayer.setPlayWhenReady(false);
        mExoPlayer.stop();
        releasePlayer();
        sendPlayStatusEvent(6);
    }

    /**
     * Reflects playWhenReady, not audible output: it is true while buffering once play is
     * requested, and false for a freshly built ExoPlayer until resume sets it.
     */
    public boolean isPlaying() {
        return (mExoPlayer != null && mExoPlayer.getPlayWhenReady());
    }

    public void setVolume(float volume) {
        if (mExoPlayer != null) {
            mExoPlayer.setVolume(volume);
        }
    }

    public float getVolume() {
        return mExoPlayer == null ? 0 : mExoPlayer.getVolume();
    }

    /**
     * Precondition: a player must exist, or this throws NullPointerException; the long duration in
     * milliseconds is narrowed to int.
     */
    public int getDuration() {
        return (int) mExoPlayer.getDuration();
    }

    public PlayerProgress getPlayerProgress() {
        return mPlayerProgress;
    }

    public String getPlayingContent() {
        return mContentId;
    }

    /**
     * Runs on every READY, so a seek or rebuffer that returns to READY resets the start time;
     * guides are never logged.
     */
    private void startRecordPlayLog() {
        if (mIsAudioGuide) {
            return;
        }
        mStartPlayingSongTime = System.currentTimeMillis();
        mShouldWriteLog = true;
    }

    private void recordPlayLog() {
        try {
            // Needs a READY since the last log, a content id and a live player. Its position
            // becomes whole seconds: for example, 61,900 ms divides to 61 before Math.round, so
            // partial seconds are dropped.
            if (mShouldWriteLog && (mContentId != null) && (mExoPlayer != null)) {
                // played position in seconds
                final int duration = Math.round(mExoPlayer.getCurrentPosition() / 1000);

                PlayLogManager.QueueInfo queueInfo;
                // Without a run session or program, the log gets queue type "PRU" and empty ids;
                // otherwise it gets the program's profile and module.
                if (RunPlayerConfig.getRunSession() == null || RunPlayerConfig.getRunSession().getRunProgram() == null) {
                    queueInfo = PlayLogManager.QueueInfo.Companion.create("PRU", "", "", "");
                } else {
                    RunProgram runProgram = RunPlayerConfig.getRunSession().getRunProgram();
                    queueInfo = PlayLogManager.QueueInfo.Companion.create(runProgram.getProfileType(), runProgram.getProfileId(), runProgram.getModuleType(), runProgram.getModuleId());
                }
                PlayLogManager.QueueInfo finalQueueInfo = queueInfo;
                final String contentId = mContentId;
                final long startPlayingSongTime = mStartPlayingSongTime;
                final int quality = mQuality;
                Observable.fromCallable(() -> {
                    // The values are captured when the save is queued, so a later play() cannot
                    // change them.
                    mPlaylogManager.blockingSave(contentId, startPlayingSongTime, duration, quality, "stream", finalQueueInfo);
                    return true;
                })
                        .compose(RxUtils.runOnNewThread())
                        .subscribe(new Subscriber<Boolean>() {
                            @Override
                            public void onCompleted() {
                            }

                            @Override
                            public void onError(Throwable e) {
                                e.printStackTrace();
                            }

                            @Override
                            public void onNext(Boolean done) {
                            }
                        });
                // Cleared as soon as the save is queued rather than when it finishes, so a second
                // release of the same play writes no second log.
                mShouldWriteLog = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static Observable<String> createStreamPlayUri(String contentId, CheckoutContent content) {
        return Observable.fromCallable(() -> buildStreamPlayUri(contentId, content));
    }

    /**
     * fetchCheckoutContent blocks, so this must be subscribed off the main thread, as play does;
     * any exception it throws reaches play's onError.
     */
    private Observable<String> createPlayUri(@NonNull String contentId) {
        return Observable.fromCallable(() -> fetchCheckoutContent(this, contentId))
                .flatMap(content -> toStreamPlayUriObservable(contentId, content));
    }

    public static Observable toStreamPlayUriObservable(String contentId, CheckoutContent content) {
        return createStreamPlayUri(contentId, content);
    }

    public static String buildStreamPlayUri(String contentId, CheckoutContent content) throws UnsupportedEncodingException {
        return "http_hls_aac://play/p?contentId=" + contentId
                + "&quality=" + AudioQuality.HD.INSTANCE.getString()
                + "&url=" + URLEncoder.encode(content.getPlayUrl(), "utf-8")
                + "&contentKey=" + content.getContentKey();
    }

    /**
     * Requests quality "HD" in format "stdhls" with three false flags, and returns the response
     * model cast to CheckoutContent.
     */
    public static CheckoutContent fetchCheckoutContent(RunPlayerController controller, String contentId) {
        CheckoutContent content = (CheckoutContent) controller.mCheckoutAPI.blockingCall(
                contentId,
                "HD",
                "stdhls",
                false,
                false,
                false).getModel();
        return content;
    }

    /**
     * Stops any current player, so a fresh player and source are built each time; the content id
     * and quality are re-read from the URI query.
     */
    private void play(@Nullable Uri playUri, long position) {
        if (playUri != null) {
            if (mExoPlayer != null) {
                stop();
            }

            mContentId = playUri.getQueryParameter("contentId");
            mQuality = AudioQuality.Companion.parse(playUri.getQueryParameter("quality")).getValue();

            mPlayerPosition = position;
            DefaultHttpDataSource.Factory factory = new DefaultHttpDataSource.Factory();

            if (mExoPlayer == null) {
                try {
                    mExoPlayer = new ExoPlayer.Builder(mContext).build();
                    mExoPlayer.addListener(this);

                    // Guides load the URI itself, while streams load the decoded url parameter of
                    // the custom URI as HLS.
                    if (mIsAudioGuide) {
                        mMediaSource = new ProgressiveMediaSource.Factory(factory).createMediaSource(MediaItem.fromUri(playUri));
                    } else {
                        String url = playUri.getQueryParameter("url");
                        HlsMediaSource.Factory mediaSourceFactory = new HlsMediaSource.Factory(factory);
                        mMediaSource = mediaSourceFactory.createMediaSource(MediaItem.fromUri(url));
                    }

                    // The saved position is also given with the source at prepare, so loading
                    // starts there.
                    mExoPlayer.seekTo(mPlayerPosition);
                    mPlayerNeedsPrepare = true;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                mExoPlayer.seekTo(mPlayerPosition);
            }

            if (mPlayerNeedsPrepare) {
                mExoPlayer.setMediaSource(mMediaSource, mPlayerPosition);
                mExoPlayer.prepare();
                mPlayerNeedsPrepare = false;
            }
        }
    }

    /**
     * Media3 calls this when either playWhenReady or the playback state changes. IDLE publishes
     * one snapshot. ENDED releases first and then sends 9, so listeners see a released controller.
     * READY starts the log timer, then either the 100 ms poll or a single snapshot, and sends 8.
     */
    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        new StringBuilder().append("playWhenReady=").append(playWhenReady).append(", playbackState=");
        switch (playbackState) {
            case Player.STATE_IDLE:
                updateTimeDuration();
                break;
            case Player.STATE_ENDED:
                releasePlayer();
                sendPlayStatusEvent(9);
                if (mIsAudioGuide == false) {
                    sendPlayerActionEvent(6);
                }
                break;
            case Player.STATE_READY:
                startRecordPlayLog();
                if (isPlaying()) {
                    startPublishPlayerProgress();
                } else {
                    updateTimeDuration();
                }
                sendPlayStatusEvent(8);
                break;
            default:
                break;
        }
    }

    /**
     * Any playback failure releases the player, which also writes the play log, before listeners
     * get error code 1.
     */
    @Override
    public void onPlayerError(@NonNull PlaybackException error) {
        releasePlayer();
        sendPlayerErrorEvent(new PlayerErrorEvent(1));
    }

    private void sendPlayerErrorEvent(PlayerErrorEvent error) {
        if (mListeners != null) {
            for (int i = 0, size = mListeners.size(); i < size; i++) {
                mListeners.get(i).onPlayerError(this, error);
            }
        }
    }

    /**
     * Listeners are walked by index with the size read once, so a listener added during dispatch
     * is first called on the next event.
     */
    private void sendPlayStatusEvent(int status) {
        if (mListeners != null) {
            for (int i = 0, size = mListeners.size(); i < size; i++) {
                mListeners.get(i).onStatusChange(this, status);
            }
        }
    }

    private void sendPlayerActionEvent(int action) {
    }


    /**
     * The task reposts itself every 100 ms until stopPublishPlayerProgress removes it or the
     * player is gone.
     */
    private void startPublishPlayerProgress() {
        mHandler.postDelayed(mUpdateTimeTask, 100);
    }

    private void stopPublishPlayerProgress() {
        mHandler.removeCallbacks(mUpdateTimeTask);
    }

    private Runnable mUpdateTimeTask = new Runnable() {
        public void run() {
            if (mExoPlayer == null) {
                return;
            }

            updateTimeDuration();
            mHandler.postDelayed(this, 100);
        }
    };

    /**
     * Each snapshot is sent as status 3. With no player, an empty PlayerProgress is sent, and
     * guides send nothing.
     */
    private void updateTimeDuration() {
        try {
            if (mIsAudioGuide) {
                return;
            }
            if (mExoPlayer == null) {
                mPlayerProgress = new PlayerProgress();
            } else {
                int currentPosition = (int) mExoPlayer.getCurrentPosition();
                int duration = getDuration();
                int percent = mExoPlayer.getBufferedPercentage();
                mPlayerProgress = new PlayerProgress(currentPosition, duration, percent);
            }
            sendPlayStatusEvent(3);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private boolean mShouldWriteLog = false;
    private long mStartPlayingSongTime;

}
