/*
 * Drives ExoPlayer playback of checkout streams and audio guides and reports every state change as
 * events on the RxBus. play(contentId, position) fetches content metadata and, in parallel, asks
 * Checkout for a stream. That result is packed into an internal "hls_aac_http" URI whose query
 * parameters the private play(Uri, position) reads back to build the player and its HLS source.
 * Player callbacks publish status events, run a 100 ms progress ticker while playing, and release
 * the player when playback ends or fails. Audio focus is requested before playback and given back
 * on release, and a listener pauses, ducks or resumes on focus changes.
 */
package com.ralvolin.moov.core.audio;

import android.accounts.NetworkErrorException;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import com.crashlytics.android.Crashlytics;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;
import com.ralvolin.moov.App;
import com.ralvolin.moov.activity.audio.AudioQuality;
import com.ralvolin.moov.audio.model.PlayerProgress;
import com.ralvolin.moov.activities.running.running.service.event.PlayerActionEvent;
import com.ralvolin.moov.activities.running.running.service.event.PlayerErrorEvent;
import com.ralvolin.moov.activities.running.running.service.event.PlayerStatusEvent;
import com.ralvolin.moov.core.utils.RxBus;
import com.ralvolin.moov.core.utils.RxUtils;
import com.ralvolin.moov.music.impl.MediaContentProvider;
import com.ralvolin.moov.music.logging.PlayLogger;
import com.ralvolin.moov.network.api.player.model.CheckoutContent;
import com.ralvolin.moov.network.exception.GsonResponseException;
import com.ralvolin.moov.network.model.Content;
import com.ralvolin.moov.utils.Checkout;
import com.ralvolin.moov.utils.L;
import com.ralvolin.moov.utils.SimpleSubscriber;
import com.ralvolin.moov.widget.ChartWidgetProvider;

import java.lang.ref.WeakReference;
import java.net.URLEncoder;

import rx.Observable;
import rx.subscriptions.CompositeSubscription;

/**
 * Subclasses supply recordPlayLog, which releasePlayer calls while content is loaded. On READY
 * this class sets the protected mStartPlayingSongTime and mShouldWriteLog.
 */
public abstract class PlayerController implements Player.EventListener {
    protected final Context mContext;
    protected final PlayLogger mPlayLogger;
    protected String mContentId;
    protected int mQuality;
    protected long mStartPlayingSongTime;
    /**
     * When false, progress reports the buffer as 100 percent instead of asking the player.
     */
    protected boolean mIsStreaming = true;
    /**
     * Set true by startRecordPlayLog; nothing in this class sets it back to false.
     */
    protected boolean mShouldWriteLog = false;
    private final MediaContentProvider mContentProvider;
    private final RxBus mRxBus;
    private final boolean mRequestAudioFocus;
    private final boolean mPlayWhenReady;
    private final Checkout mCheckout;
    private SimpleExoPlayer mExoPlayer;
    private MediaSource mMediaSource;
    private Content mPlayingContent;
    private CompositeSubscription mSubscription;
    private AudioManager.OnAudioFocusChangeListener mAudioFocusListener;
    /**
     * True only right after a new player and source are built, so prepare runs once per player
     * instance.
     */
    private boolean mPlayerNeedsPrepare;
    /**
     * Start position in milliseconds passed to seekTo; pause also stores the current position
     * here.
     */
    private long mPlayerPosition;

    private PlayerProgress mPlayerProgress;
    /**
     * Guide mode skips progress snapshots, play-log timing and the end-of-track action event.
     */
    private boolean mIsAudioGuide = false;
    /**
     * Bound to the constructing thread's looper, so the progress ticker runs on that thread.
     */
    private Handler mHandler = new Handler();
    /**
     * Reposts itself every 100 ms until stopPublishPlayerProgress removes it or the player has
     * been released.
     */
    private Runnable mUpdateTimeTask = new Runnable() {

        @Override
        public void run() {
            if (mExoPlayer == null) {
                return;
            }
            updateTimeDuration();
            mHandler.postDelayed(this, 100);
        }
    };

    public PlayerController(App app,
                            MediaContentProvider contentProvider,
                            RxBus rxBus,
                            PlayLogger playLogger,
                            Checkout checkout,
                            boolean requestAudioFocus,
                            boolean playWhenReady) {

        // Keeps the application context rather than the App object, so the controller does not
        // hold anything shorter-lived.
        mContext = app.getApplicationContext();
        mContentProvider = contentProvider;
        mRxBus = rxBus;
        mPlayLogger = playLogger;
        mRequestAudioFocus = requestAudioFocus;
        mPlayWhenReady = playWhenReady;
        mCheckout = checkout;
    }

    public SimpleExoPlayer getPlayer() {
        return mExoPlayer;
    }

    /**
     * Empty ids report status 3 and action 4 and stop there. Otherwise any current player is
     * stopped, earlier requests are cancelled, and the metadata fetch and the checkout request
     * start on a new thread with results delivered on the main thread.
     */
    public void play(String contentId, long playerPosition) {
        if (TextUtils.isEmpty(contentId)) {
            sendPlayStatusEvent(3);
            sendPlayerActionEvent(4);
            return;
        }
        // Only an id already playing is ignored; the same id while paused is loaded again from
        // playerPosition.
        if ((mContentId != null && mContentId.equals(contentId)) && isPlaying()) {
            return;
        }

        if (null != mExoPlayer) {
            stop();
        }

        mIsAudioGuide = false;
        requestAudioFocus();

        mPlayerPosition = playerPosition;
        mContentId = contentId;

        // An unsubscribed CompositeSubscription rejects new additions, so a fresh one is created
        // for each play call.
        if (mSubscription != null && mSubscription.hasSubscriptions())
            mSubscription.unsubscribe();

        mSubscription = new CompositeSubscription();
        mSubscription.add(mContentProvider.fetchContent(mContentId, false)
                .compose(RxUtils.runFromNewThreadToMain())
                .subscribe(new SimpleSubscriber<Content>() {
                    @Override
                    public void onNext(Content content) {
                        // Drops a late response for an id that is no longer current, such as when
                        // play was called again with another id before this fetch returned.
                        if (content == null || !content.getRefValue().equals(mContentId))
                            return;

                        mPlayingContent = content;

                        sendPlayStatusEvent(5);

                        // check if the channel is offair
                        if (content.isOffair()) {
                            sendPlayStatusEvent(3);
                            sendPlayerActionEvent(4);
                        }
                    }
                }));

        // Runs alongside the metadata fetch; onStart sends status 4 and refreshes the chart widget
        // before the request goes out.
        mSubscription.add(createPlayUri(mContentId)
                .compose(RxUtils.runFromNewThreadToMain())
                .subscribe(new SimpleSubscriber<String>() {
                    @Override
                    public void onStart() {
                        sendPlayStatusEvent(4);
                        ChartWidgetProvider.Companion.updateAppWidget(mContext);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Gives back the focus taken in play. Only checkout result-code failures
                        // and the two offline network messages produce error events; every other
                        // failure is only logged.
                        super.onError(e);
                        abandonAudioFocus();
                        L.i("cause:" + e.getMessage());
                        if (e instanceof GsonResponseException) {
                            if (e.getMessage().equals("Network.Error.FailResultCode")) {
                                int resultCode = Integer.valueOf(((GsonResponseException) e).getResultCode());
                                String resultMsg = ((GsonResponseException) e).getResultMessage();
                                L.i("result code:" + resultCode + "response :" + resultMsg);

                                String errorResult = mCheckout.getError(((GsonResponseException) e).getResultCode());
                                Crashlytics.log(Log.ERROR, "Hls - Check out", errorResult);
                                // An error string outside these cases sends no event at all.
                                switch (errorResult) {
                                    case "ERROR_NEED_UPGRADE":
                                        sendPlayerErrorEvent(new PlayerErrorEvent(5).setErrorMessage(resultMsg));
                                        break;
                                    case "ERROR_OFFAIR":
                                    case "ERROR_FATAL":
                                        sendPlayerErrorEvent(new PlayerErrorEvent(7).setErrorMessage(resultMsg));
                                        break;
                                    case "ERROR_SESSION_EXPIRED":
                                        sendPlayerErrorEvent(new PlayerErrorEvent(4).setErrorMessage(resultMsg));
                                        break;
                                    case "ERROR_GENERIC":
                                        sendPlayerErrorEvent(new PlayerErrorEvent(6).setErrorMessage(resultMsg));
                                        break;
                                    case "ERROR_EXCLUSIVE":
                                        sendPlayerErrorEvent(new PlayerErrorEvent(8).setErrorMessage(resultMsg));
                                        break;
                                }
                            }
                        } else if (e instanceof NetworkErrorException) {
                            if (e.getMessage().equals("Network.Error.IsOfflineMode")) {
                                Crashlytics.log(Log.ERROR, "Hls - Network", "Offline mode");
                                // Offline mode maps to error 9 and a missing connection to error
                                // 10.
                                mRxBus.send(new PlayerErrorEvent(9));
                            } else if (e.getMessage().equals("Network.Error.NoNetworkConnection")) {
                                Crashlytics.log(Log.ERROR, "Hls - Network", "No network connection");
                                mRxBus.send(new PlayerErrorEvent(10));
                            }
                        }
                    }

                    @Override
                    public void onNext(String s) {
                        try {
                            // Passes the original start position through; failures while building
                            // the player are only printed.
                            PlayerController.this.play(Uri.parse(s), playerPosition);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }));
    }

    /**
     * Sets guide mode before calling play(Uri) so that a progressive source is built on the URI
     * itself instead of reading a url parameter from it.
     */
    public void playAudioGuide(Uri uri, long playerPosition) {
        if (null != mExoPlayer) {
            stop();
        }
        L.e("play audio guide -> " + uri.toString());
        mIsAudioGuide = true;
        mPlayerPosition = playerPosition;
        play(uri, 0);
    }

    /**
     * Reads contentId and quality back from the query, so a stream URI must have the shape built
     * by createStreamPlayUri.
     */
    private void play(Uri playUri, long playerPosition) {
        if (playUri == null) {
            return;
        }

        if (null != mExoPlayer) {
            stop();
        }

        mContentId = playUri.getQueryParameter("contentId");
        mQuality = AudioQuality.convertInteger(playUri.getQueryParameter("quality"));

        mPlayerPosition = playerPosition;

        // One bandwidth meter is shared by the track selector and the HTTP data source, so
        // measured download speed feeds track selection.
        DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter();
        DefaultTrackSelector trackSelector = new DefaultTrackSelector(bandwidthMeter);
        DefaultRenderersFactory renderersFactory = new DefaultRenderersFactory(mContext, null);
        DefaultHttpDataSourceFactory mediaDataSourceFactory = new DefaultHttpDataSourceFactory("\"MOOV\"", bandwidthMeter);
        DefaultExtractorsFactory extractorsFactory = new DefaultExtractorsFactory();

        if (null == mExoPlayer) {
            try {
                mExoPlayer = ExoPlayerFactory.newSimpleInstance(mContext, renderersFactory, trackSelector);
                mExoPlayer.addListener(PlayerController.this);
                if (mIsAudioGuide) {
                    // Audio guides are played as a single progressive file through the extractor
                    // source.
                    mMediaSource = new ExtractorMediaSource(Uri.parse(playUri.toString()), mediaDataSourceFactory, extractorsFactory, null, null);
                } else {
                    // getQueryParameter decodes the value, undoing the URLEncoder step in
                    // createStreamPlayUri.
                    String url = playUri.getQueryParameter("url");
                    mMediaSource = new HlsMediaSource.Factory(
                            mediaDataSourceFactory).createMediaSource(Uri.parse(url));
                }
                // Seeking before prepare makes loading begin at the requested position.
                mExoPlayer.seekTo(mPlayerPosition);
                mPlayerNeedsPrepare = true;
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            mExoPlayer.seekTo(mPlayerPosition);
        }

        if (mPlayerNeedsPrepare) {
            mExoPlayer.prepare(mMediaSource);
            // Whether playback starts by itself is the constructor's flag; with false, the player
            // only prepares until resume is called.
            mExoPlayer.setPlayWhenReady(mPlayWhenReady);
            mPlayerNeedsPrepare = false;
        }
    }

    @Override
    public void onTimelineChanged(Timeline timeline, Object manifest, int reason) {

    }

    @Override
    public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {

    }

    @Override
    public void onLoadingChanged(boolean isLoading) {

    }

    /**
     * ENDED releases the player, which triggers the play log, then sends status 9 and, for streams
     * only, action 6. IDLE publishes one progress snapshot. READY starts play-log timing, starts
     * the ticker when playing and otherwise takes one snapshot, then sends status 8.
     */
    @Override
    public void onPlayerStateChanged(boolean when, int playbackState) {
        String descriptor = "playWhenReady=" + when + ", playbackState=";
        switch (playbackState) {
            case Player.STATE_ENDED:
                descriptor += "ended";
                releasePlayer();
                sendPlayStatusEvent(9);
                if (!mIsAudioGuide) {
                    sendPlayerActionEvent(6);
                }
                break;
            case Player.STATE_IDLE:
                descriptor += "idle";
                updateTimeDuration();
                break;
            case Player.STATE_READY:
                // ExoPlayer calls this again when playWhenReady changes in the ready state, so
                // pausing and resuming resets the start time.
                startRecordPlayLog();
                descriptor += "ready";
                if (isPlaying()) {
                    startPublishPlayerProgress();
                } else {
                    updateTimeDuration();
                }
                sendPlayStatusEvent(8);
                break;
            default:
                descriptor += "unknown";
                break;
        }
    }

    @Override
    public void onRepeatModeChanged(int repeatMode) {

    }

    @Override
    public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {

    }

    /**
     * The exception goes to Crashlytics, then the controller releases the player and reports error
     * code 1.
     */
    @Override
    public void onPlayerError(ExoPlaybackException error) {
        Crashlytics.logException(error);
        onPlayerError(1);
    }

    @Override
    public void onPositionDiscontinuity(int reason) {

    }

    @Override
    public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {

    }

    @Override
    public void onSeekProcessed() {

    }

    /**
     * Re-broadcasts the current snapshot as status 6 without touching the player.
     */
    public void update() {
        sendPlayStatusEvent(6);
    }

    /**
     * Regains focus first. It only resumes an existing player; after stop or release, play must be
     * called again.
     */
    public void resume() {
        requestAudioFocus();
        sendPlayStatusEvent(6);
        if (null != mExoPlayer) {
            mExoPlayer.setPlayWhenReady(true);
        }
    }

    public float getVolume() {
        return mExoPlayer == null ? 0.0f : mExoPlayer.getVolume();
    }

    public void setVolume(float volume) {
        if (mExoPlayer != null) {
            mExoPlayer.setVolume(volume);
        }
    }

    public void pause() {
        if (null == mExoPlayer) {
            return;
        }
        // Stores the position before pausing, so it holds where playback stopped.
        mPlayerPosition = mExoPlayer.getCurrentPosition();
        mExoPlayer.setPlayWhenReady(false);
        sendPlayStatusEvent(6);
    }

    /**
     * Pausing before stop means the end-of-stream path is not taken; the release then logs play
     * time and cancels pending requests.
     */
    public void stop() {
        if (mExoPlayer == null) {
            return;
        }
        mExoPlayer.setPlayWhenReady(false);
        mExoPlayer.stop();
        releasePlayer();
        sendPlayStatusEvent(6);
    }

    /**
     * Reflects the play-when-ready intent, so it is also true while buffering.
     */
    public boolean isPlaying() {
        return mExoPlayer != null && mExoPlayer.getPlayWhenReady();
    }

    public PlayerProgress getPlayerProgress() {
        return mPlayerProgress;
    }

    public String getQuality() {
        return AudioQuality.convertString(mQuality);
    }

    /**
     * The play log is recorded first, while the player and content still exist. Pending requests
     * are cancelled only when a player exists. With no player, this still gives up focus and stops
     * the ticker, so calling it twice is harmless.
     */
    public void releasePlayer() {
        if (null != mPlayingContent) {
            recordPlayLog(true);
        }

        if (null != mExoPlayer) {

            if (mSubscription != null && mSubscription.hasSubscriptions())
                mSubscription.unsubscribe();

            mExoPlayer.release();
            mExoPlayer = null;
            mPlayerProgress = null;
        }

        abandonAudioFocus();
        stopPublishPlayerProgress();
    }

    protected abstract void recordPlayLog(boolean b);

    /**
     * Needs a live player. While the player reports C.TIME_UNSET, the content's duration is scaled
     * by 1000 to milliseconds; for example 240 becomes 240000.
     */
    protected int getDuration() {
        long playerDuration = mExoPlayer.getDuration();
        int duration;
        // fall back to the content's duration while the player does not know it yet
        if (playerDuration == C.TIME_UNSET && mPlayingContent != null) {
            duration = mPlayingContent.getDuration() * 1000;
        } else {
            duration = (int) playerDuration;
        }
        return duration;
    }

    /**
     * Audio guides publish nothing. Without a player an empty PlayerProgress is stored; otherwise
     * position, duration and buffer percentage are taken. Both cases are sent as status 3.
     */
    private void updateTimeDuration() {
        try {
            if (mIsAudioGuide) {
                return;
            }

            if (mExoPlayer == null) {
                mPlayerProgress = new PlayerProgress();
                sendPlayStatusEvent(3);
            } else {
                int currentPosition = (int) mExoPlayer.getCurrentPosition();
                int duration = getDuration();
                int bufferedPercent = mIsStreaming ? mExoPlayer.getBufferedPercentage() : 100;
                mPlayerProgress = new PlayerProgress(currentPosition, duration, bufferedPercent);
                sendPlayStatusEvent(3);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void startPublishPlayerProgress() {
        mHandler.postDelayed(mUpdateTimeTask, 100);
    }

    private void stopPublishPlayerProgress() {
        mHandler.removeCallbacks(mUpdateTimeTask);
    }

    /**
     * Each event carries a snapshot, taken at send time, of isPlaying, the last progress and the
     * loaded content.
     */
    protected void sendPlayStatusEvent(int playerStatusMetadataReady) {
        mRxBus.send(new PlayerStatusEvent(playerStatusMetadataReady)
                .setPlaying(isPlaying())
                .setPlayerProgress(mPlayerProgress)
                .setContent(mPlayingContent));
    }

    protected void sendPlayerActionEvent(int action) {
        // Marks the action as raised by the player itself rather than by the user.
        mRxBus.send(new PlayerActionEvent(action).systemTrigger());
    }

    /**
     * releasePlayer does not clear mPlayingContent, so the error event still names the content
     * that failed.
     */
    private void onPlayerError(int errorCode) {
        abandonAudioFocus();
        releasePlayer();
        sendPlayerErrorEvent(new PlayerErrorEvent(errorCode).setContent(mPlayingContent));
    }

    protected void sendPlayerErrorEvent(PlayerErrorEvent event) {
        mRxBus.send(event);
    }

    private Observable<String> createPlayUri(final String contentId) {
        // Asks Checkout for HD quality in the "stdhls" format; the quality actually granted comes
        // back in CheckoutContent.
        return mCheckout.callAPI(contentId, "HD", "stdhls", false)
                .flatMap(content -> createStreamPlayUri(contentId, content));
    }

    private static Observable<String> createStreamPlayUri(final String contentId, CheckoutContent content) {
        return Observable.fromCallable(() -> {
            final int quality = AudioQuality.convertInteger(content.getQuality());
            String uriString = "hls_aac_http://" + "play/p?";
            uriString += "contentId=" + contentId;
            uriString += "&quality=" + AudioQuality.convertString(quality, false);
            uriString += "&url=" + URLEncoder.encode(content.getPlayUrl(), "utf-8");
            uriString += "&contentKey=" + content.getContentKey();
            return uriString;
        });
    }

    private void startRecordPlayLog() {
        if (mIsAudioGuide)
            return;

        // This time and flag are set for the subclass's recordPlayLog to use.
        mStartPlayingSongTime = System.currentTimeMillis();
        mShouldWriteLog = true;
    }

    public Content getPlayingContent() {
        return mPlayingContent;
    }

    /**
     * Does nothing unless the constructor enabled focus handling. The listener is created once and
     * reused, so abandonAudioFocus releases the same registration. Returns true when focus was not
     * granted and false otherwise, including when focus handling is off.
     */
    private boolean requestAudioFocus() {
        try {
            if (mRequestAudioFocus) {
                L.e("Request audio focus");
                final AudioManager audioManager = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);

                if (mAudioFocusListener == null) {
                    mAudioFocusListener = new AudioFocusListener(PlayerController.this);
                }

                final int result = audioManager.requestAudioFocus(mAudioFocusListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
                // If other music is already playing, a pause command is broadcast to the stock
                // music service.
                if (audioManager.isMusicActive()) {
                    // ask the stock music player to pause
                    mContext.sendBroadcast(new Intent("com.android.music.musicservicecommand.pause"));
                }

                return result != AudioManager.AUDIOFOCUS_REQUEST_GRANTED;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    private void abandonAudioFocus() {
        L.e("Abandon audio focus");

        try {
            // Skipped when focus was never requested, because no listener exists yet.
            if (mRequestAudioFocus && mAudioFocusListener != null) {
                AudioManager audioManager = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);
                audioManager.abandonAudioFocus(mAudioFocusListener);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Holds the controller weakly, so the registration kept by AudioManager does not keep the
     * controller alive.
     */
    private static class AudioFocusListener implements AudioManager.OnAudioFocusChangeListener {

        private final WeakReference<PlayerController> mPlayerController;
        /**
         * Set only when a transient loss interrupts active playback, so regaining focus does not
         * restart audio that was already paused.
         */
        private boolean mNeedResume = false;

        AudioFocusListener(PlayerController controller) {
            mPlayerController = new WeakReference<>(controller);
        }

        @Override
        public void onAudioFocusChange(int focusChange) {
            try {
                final PlayerController playerController = this.mPlayerController.get();
                switch (focusChange) {
                    // A permanent loss gives up focus and pauses, with no automatic resume later.
                    case AudioManager.AUDIOFOCUS_LOSS: {
                        playerController.abandonAudioFocus();
                        playerController.pause();
                        break;
                    }
                    // Ducking lowers volume to 20 percent; the GAIN case restores full volume.
                    case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK: {
                        if (playerController.isPlaying()) {
                            playerController.setVolume(0.2f);
                            mNeedResume = true;
                        }
                        break;
                    }
                    case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT: {
                        if (playerController.isPlaying()) {
                            playerController.pause();
                            mNeedResume = true;
                        }
                        break;
                    }
                    // Restores full volume and resumes only if a transient loss paused or ducked
                    // playback.
                    case AudioManager.AUDIOFOCUS_GAIN: {
                        if (mNeedResume) {
                            playerController.setVolume(1.0f);
                            playerController.resume();
                            mNeedResume = false;
                        }
                        break;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
