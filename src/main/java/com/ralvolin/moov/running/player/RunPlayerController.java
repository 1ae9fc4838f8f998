/*
 * Plays a running program's audio through ExoPlayer and reports its state to registered listeners
 * as integer status codes. A content id is turned into a playable URI by a blocking checkout call
 * inside an Observable. The private play(Uri) then builds an HLS source from the URI's decoded
 * "url" parameter, or a progressive source for audio guides, and prepares it at the saved
 * position. Player callbacks arm the play log, start a 100 ms progress poll on mHandler, and
 * forward ready and ended states. releasePlayer saves the play log and history entry while the
 * player still exists, then cancels pending checkout, releases the player and notifies listeners.
 */
package com.ralvolin.moov.running.player;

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

import com.ralvolin.moov.audio.model.PlayerProgress;
import com.ralvolin.moov.audio.po.PlayLogManager;
import com.ralvolin.moov.activities.running.running.service.event.PlayerErrorEvent;
import com.ralvolin.moov.core.utils.RxUtils;
import com.ralvolin.moov.network.api.player.CheckoutAPI;
import com.ralvolin.moov.network.api.player.model.CheckoutContent;
import com.ralvolin.moov.activities.running.running.RunPlayerConfig;

import hk.norrezo.core.constant.AudioQuality;
import hk.norrezo.core.data.history.HistoryRepository;
import hk.norrezo.core.model.Key;
import hk.norrezo.database.model.ProductHistory;
import hk.norrezo.running.model.RunProgram;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.UUID;

import rx.Observable;
import rx.Subscriber;
import rx.subscriptions.CompositeSubscription;

/**
 * Each ExoPlayer it builds gets this instance as its listener. Statuses sent are 5 and then 4 when
 * checkout starts, 8 when ready, 9 when ended, 3 for progress, and 6 after pause, stop, resume or
 * update.
 */
@UnstableApi
public class RunPlayerController implements Player.Listener {
	/**
	 * Callbacks run synchronously, in registration order, inside the controller's own methods.
	 */
	public interface Listener {
		void onStatusChange(RunPlayerController controller, int status);

		void onPlayerRelease(RunPlayerController controller);

		void onPlayerError(RunPlayerController controller, PlayerErrorEvent errorEvent);
	}

	@NonNull
	private final Context mContext;
	@NonNull
	private final PlayLogManager mPlaylogManager;
	@NonNull
	private final HistoryRepository mHistoryRepository;
	@NonNull
	private final CheckoutAPI mCheckoutAPI;
	private final String mIdentifier;
	/**
	 * True only between playAudioGuide and the next play(String). It turns off play logging,
	 * progress publishing and the end action.
	 */
	private boolean mIsAudioGuide = false;
	/**
	 * The no-argument Handler binds to the Looper of the thread that constructs the controller, so
	 * the progress task runs on that thread.
	 */
	private Handler mHandler = new Handler();
	/**
	 * Reschedules itself every 100 ms and ends on its own once mExoPlayer is null.
	 * stopPublishPlayerProgress also removes it.
	 */
	private Runnable mUpdateTimeTask = new Runnable() {
		public void run() {

			if (mExoPlayer == null) {
				return;
			}

			updateTimeDuration();
			// Running this task again after 100 milliseconds
			mHandler.postDelayed(this, 100);
		}
	};
	private String mContentId;
	/**
	 * Wall-clock milliseconds when READY last armed the log, saved as the play's start time.
	 */
	private long mStartPlayingSongTime;
	private int mQuality;
	/**
	 * Set on READY and cleared after one save, so each arming yields at most one log entry.
	 */
	private boolean mShouldWriteLog = false;
	private ExoPlayer mExoPlayer;
	private MediaSource mMediaSource;
	/**
	 * True from building a new player until its source is set and prepared.
	 */
	private boolean mPlayerNeedsPrepare;
	/**
	 * Position in milliseconds used for the seek and as the start position of the media source.
	 */
	private long mPlayerPosition;
	private PlayerProgress mPlayerProgress;
	/**
	 * Created on the first addListener. The same listener added twice is notified twice.
	 */
	private List<Listener> mListeners;
	/**
	 * Holds the current checkout request and is replaced on every play(String).
	 */
	private CompositeSubscription mSubscription;

	public RunPlayerController(
			@NonNull Context context,
			@NonNull PlayLogManager playLogManager,
			@NonNull HistoryRepository historyRepository,
			@NonNull CheckoutAPI checkoutAPI) {
		mContext = context;
		mPlaylogManager = playLogManager;
		mCheckoutAPI = checkoutAPI;
		mIdentifier = UUID.randomUUID().toString();
		mHistoryRepository = historyRepository;
	}

	/**
	 * The url value is percent-encoded in UTF-8 so its own query characters survive inside this
	 * URI. For example, "a/b?x=1" becomes "a%2Fb%3Fx%3D1", and getQueryParameter in play(Uri)
	 * decodes it back.
	 */
	private static String buildStreamPlayUri(@NonNull String contentId, CheckoutContent content) throws UnsupportedEncodingException {
		return "http_hls_aac://play/p?contentId="
				+ contentId
				+ "&quality="
				+ AudioQuality.HD.INSTANCE.getString()
				+ "&url="
				+ URLEncoder.encode(content.getPlayUrl(), "utf-8")
				+ "&contentKey="
				+ content.getContentKey();
	}

	/**
	 * Nothing runs until subscribed. A CheckoutException from the request or an encoding error
	 * from the build reaches the subscriber's onError.
	 */
	private Observable<String> createPlayUri(
			@NonNull String contentId) {
		return Observable.fromCallable(() -> requestCheckoutContent(contentId))
				.flatMap(content -> createStreamPlayUri(contentId, content));
	}

	private static Observable<String> createStreamPlayUri(
			@NonNull String contentId,
			CheckoutContent checkoutContent) {
		return Observable.fromCallable(() -> {
			return buildStreamPlayUri(contentId, checkoutContent);
		});
	}

	/**
	 * Blocks the calling thread, which is why it is only called from inside createPlayUri's
	 * Observable.
	 */
	private CheckoutContent requestCheckoutContent(String contentId) {
        return (CheckoutContent) mCheckoutAPI
            .blockingCall(contentId, "HD", "stdhls", false, false, false)
            .getModel();
	}

	public void addListener(Listener listener) {
		if (mListeners == null) {
			mListeners = new ArrayList<>();
		}
		mListeners.add(listener);
	}

	/**
	 * Only reached here from updateTimeDuration's branch where mExoPlayer is non-null.
	 */
	public int getDuration() {
		return (int) mExoPlayer.getDuration();
	}

	@NonNull
	public String getIdentifier() {
		return mIdentifier;
	}

	public PlayerProgress getPlayerProgress() {
		return mPlayerProgress;
	}

	public String getPlayingContent() {
		return mContentId;
	}

	public float getVolume() {
		if (mExoPlayer == null) {
			return 0f;
		} else {
			return mExoPlayer.getVolume();
		}
	}

	/**
	 * Reports the play-when-ready flag, so it is also true while buffering.
	 */
	public boolean isPlaying() {
		return mExoPlayer != null && mExoPlayer.getPlayWhenReady();
	}

	/**
	 * Tears down the player first, saving the log, so listeners get onPlayerRelease before error
	 * code 1.
	 */
	@Override
	public void onPlayerError(@NonNull PlaybackException error) {
		releasePlayer();
		sendPlayerErrorEvent(new PlayerErrorEvent(1));
	}

	@Override
	public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
		StringBuilder logMessage = new StringBuilder();
		logMessage.append("playWhenReady=")
				.append(playWhenReady)
				.append(", playbackState=");
		// BUFFERING is not handled. IDLE pushes a single progress snapshot.
		switch (playbackState) {
			case Player.STATE_ENDED:
				// Release comes before status 9 so the log reads the final position while the
				// player exists.
				releasePlayer();
				sendPlayStatusEvent(9);
				if (!mIsAudioGuide) {
					sendPlayerActionEvent(6);
				}
				break;
			case Player.STATE_IDLE:
				updateTimeDuration();
				break;
			case Player.STATE_READY:
				// READY fires again after each rebuffer or seek, which resets the logged start
				// time.
				startRecordPlayLog();
				// ExoPlayer starts with play-when-ready false, so after prepare only one snapshot
				// is sent until resume() is called.
				if (isPlaying()) {
					startPublishPlayerProgress();
				} else {
					updateTimeDuration();
				}
				sendPlayStatusEvent(8);
				break;
		}
	}

	/**
	 * Needs an armed log, a content id and a live player. The position becomes seconds by long
	 * division first: 65 999 ms gives 65.
	 */
	private void recordPlayLog() {
		try {
			if (mShouldWriteLog && mContentId != null && mExoPlayer != null) {
				final long duration = mExoPlayer.getCurrentPosition();
				final int durationSecond = Math.round(duration / 1000L);
				PlayLogManager.QueueInfo queueInfo;

                // Uses the current run program's profile and module when a run session has one,
                // otherwise a fixed "PRU" profile with empty ids.
                if (RunPlayerConfig.getRunSession() != null && RunPlayerConfig.getRunSession().getRunProgram() != null) {
                    RunProgram runProgram = RunPlayerConfig.getRunSession().getRunProgram();
                    queueInfo = PlayLogManager.QueueInfo.Companion.create(
                            runProgram.getProfileType(),
                            runProgram.getProfileId(),
                            runProgram.getModuleType(),
                            runProgram.getModuleId()
                    );
                } else {
                    queueInfo = PlayLogManager.QueueInfo.Companion.create("PRU", "", "", "");
                }

                // Copies the fields to finals so the background save is unaffected by later plays
                // changing them.
                final PlayLogManager.QueueInfo queueInfoF = queueInfo;
				final String contentId = mContentId;
				final long startPlayingSongTime = mStartPlayingSongTime;
				final int quality = mQuality;
				// The save runs on a new thread and failures are only printed.
				Observable.fromCallable(() -> {
							mPlaylogManager.blockingSave(
									contentId, startPlayingSongTime, durationSecond, quality, "stream", queueInfoF);
							return true;
						}
				).compose(RxUtils.runOnNewThread())
						.subscribe(new Subscriber<Boolean>() {
							@Override
							public void onCompleted() {

							}

							@Override
							public void onError(Throwable e) {
								e.printStackTrace();
							}

							@Override
							public void onNext(Boolean aBoolean) {

							}
						});
				// Cleared right after scheduling, even if the save later fails, so a second
				// release does not save again.
				mShouldWriteLog = false;

				// The history entry pairs the content, typed "ADO", with the queue's profile and
				// the current time. It is inserted on the calling thread.
				Key aoKey = new Key("ADO", mContentId);
				Key profileKey = new Key(queueInfo.getProfile().getType(), queueInfo.getProfile().getId());
				ProductHistory productHistory = new ProductHistory(aoKey, profileKey
						, Calendar.getInstance().getTime(), 0);
				mHistoryRepository.insert(productHistory);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void sendPlayStatusEvent(int status) {
		if (mListeners != null) {
			// The size is read once, so a listener added during dispatch is not called in this
			// pass.
			for (int i = 0, count = mListeners.size(); i < count; i++) {
				mListeners.get(i).onStatusChange(this, status);
			}
		}
	}

	private void sendPlayerActionEvent(int action) {
	}

	private void sendPlayerErrorEvent(PlayerErrorEvent errorEvent) {
		if (mListeners != null) {
			for (int i = 0, count = mListeners.size(); i < count; i++) {
				mListeners.get(i).onPlayerError(this, errorEvent);
			}
		}
	}

	private void startPublishPlayerProgress() {
		mHandler.postDelayed(mUpdateTimeTask, 100);
	}

	/**
	 * Audio guides never arm the log.
	 */
	private void startRecordPlayLog() {
		if (mIsAudioGuide) {
			return;
		}
		mStartPlayingSongTime = System.currentTimeMillis();
		mShouldWriteLog = true;
	}

	private void stopPublishPlayerProgress() {
		mHandler.removeCallbacks(mUpdateTimeTask);
	}

	/**
	 * Sends status 3 after storing a snapshot: an empty PlayerProgress with no player, otherwise
	 * position, duration and buffered percentage. Guides publish nothing.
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
				final int position = (int) mExoPlayer.getCurrentPosition();
				final int duration = getDuration();
				final int progressPercentage = mExoPlayer.getBufferedPercentage();
				mPlayerProgress = new PlayerProgress(
						position,
						duration,
						progressPercentage);
				sendPlayStatusEvent(3);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * Keeps the player and records the position in mPlayerPosition.
	 */
	public void pause() {
		if (mExoPlayer == null) {
			return;
		}

		mPlayerPosition = mExoPlayer.getCurrentPosition();
		mExoPlayer.setPlayWhenReady(false);
		sendPlayStatusEvent(6);
	}

	/**
	 * play
	 *
	 * @param contentId mContentId
	 * @param position  in milli second
	 */
	public void play(@Nullable String contentId, long position) {
		// An empty id sends status 3 and leaves current playback untouched.
		if (TextUtils.isEmpty(contentId)) {
			sendPlayStatusEvent(3);
			sendPlayerActionEvent(4);
			return;
		}

		// Only the same content while play-when-ready is a no-op. The same content paused goes
		// through a new checkout.
		if (mContentId != null && mContentId.equals(contentId) && isPlaying()) {
			return;
		}

		if (mExoPlayer != null) {
			stop();
		}

		mIsAudioGuide = false;
		mPlayerPosition = position;
		mContentId = contentId;
		// Cancels the previous checkout so a late result cannot start older content.
		if (mSubscription != null && mSubscription.hasSubscriptions()) {
			mSubscription.unsubscribe();
		}
		// A fresh CompositeSubscription is needed because RxJava 1 unsubscribes anything added to
		// one that was already unsubscribed.
		mSubscription = new CompositeSubscription();

		sendPlayStatusEvent(5);
		mSubscription.add(
				createPlayUri(contentId)
						.compose(RxUtils.runFromNewThreadToMain())
						.subscribe(new Subscriber<String>() {
							@Override
							public void onCompleted() {
							}

							@Override
							public void onError(Throwable error) {
								error.printStackTrace();

								if (error instanceof CheckoutAPI.CheckoutException) {
									CheckoutAPI.CheckoutException checkoutException = (CheckoutAPI.CheckoutException) error;

									String message = checkoutException.getMessage();
									// Every branch below reads the checkout model from the error
									// body, so each case relies on the error response carrying
									// one; unlisted messages are reported as generic errors.
									CheckoutContent content = (CheckoutContent) checkoutException.getGsonResponse().getModel();
									// Fatal, Exclusive and Offair map to code 7; the Concurrent
									// cases show a toast and send 11; SessionExpired maps to 4;
									// NeedUpgrade to 5; Generic and any other message to 6. All
									// carry the server's result message, while non-checkout errors
									// send 6 with none.
									switch (message) {
										case "Checkout.Error.Fatal":
										case "Checkout.Error.Exclusive":
										case "Checkout.Error.Offair": {
											sendPlayerErrorEvent(
													new PlayerErrorEvent(7)
															.setErrorMessage(content.getResultMessage()));
											break;
										}

										case "Checkout.Error.Concurrent":
										case "Checkout.Error.ConcurrentChromeCast": {
											Toast.makeText(
													mContext, content.getResultMessage(), Toast
															.LENGTH_SHORT).show();
											sendPlayerErrorEvent(
													new PlayerErrorEvent(11)
															.setErrorMessage(content.getResultMessage()));
											break;
										}

										case "Checkout.Error.SessionExpired": {
											sendPlayerErrorEvent(
													new PlayerErrorEvent(4)
															.setErrorMessage(content.getResultMessage()));
											break;
										}

										case "Checkout.Error.NeedUpgrade": {
											sendPlayerErrorEvent(
													new PlayerErrorEvent(5)
															.setErrorMessage(
																	content.getResultMessage()));
											break;
										}

										case "Checkout.Error.Generic": {
											sendPlayerErrorEvent(
													new PlayerErrorEvent(6)
															.setErrorMessage(content.getResultMessage()));
											break;
										}

										default: {
											sendPlayerErrorEvent(
													new PlayerErrorEvent(6)
															.setErrorMessage(content.getResultMessage()));
											break;
										}
									}
								} else {
									sendPlayerErrorEvent(new PlayerErrorEvent(6));
								}
							}

							@Override
							public void onNext(String uri) {
								try {
									// Starts at the position originally passed to play(String).
									play(Uri.parse(uri), position);
								} catch (Exception e) {
									e.printStackTrace();
								}
							}

							@Override
							public void onStart() {
								sendPlayStatusEvent(4);
							}
						}));

	}

	/**
	 * 單次播放
	 *
	 * @param uri
	 * @param position 單位: 毫秒(millisecond)
	 */
	public void playAudioGuide(@NonNull Uri uri, long position) {
		if (mExoPlayer != null) {
			stop();
		}

		// The flag is set before play(Uri) so it builds a progressive source and skips logging and
		// progress.
		mIsAudioGuide = true;
		mPlayerPosition = position;

		play(uri, 0);
	}

	private void play(@Nullable Uri uri, long position) {
		if (uri == null) {
			return;
		}

		if (mExoPlayer != null) {
			stop();
		}

		// URIs from buildStreamPlayUri carry contentId and quality, so these fields match the
		// checkout.
		mContentId = uri.getQueryParameter("contentId");
		mQuality = AudioQuality.Companion.parse(uri.getQueryParameter("quality")).getValue();
		mPlayerPosition = position;

		// Create a data source factory.
		DefaultHttpDataSource.Factory httpDataSourceFactory = new DefaultHttpDataSource.Factory();

		// stop releases and nulls any existing player, so a new player is built on every call that
		// reaches here.
		if (mExoPlayer == null) {// Create the player
			try {
				mExoPlayer = new ExoPlayer.Builder(mContext).build();
				mExoPlayer.addListener(this);

				// Guides stream the given URI directly, while checkout URIs play the HLS playlist
				// named by their decoded "url" parameter.
				if (mIsAudioGuide) {
					ProgressiveMediaSource.Factory mediaSourceFactory =
							new ProgressiveMediaSource.Factory(httpDataSourceFactory);
					mMediaSource = mediaSourceFactory.createMediaSource(MediaItem.fromUri(uri));
				} else {
					String urlString = uri.getQueryParameter("url");
					HlsMediaSource.Factory mediaSourceFactory =
							new HlsMediaSource.Factory(httpDataSourceFactory);
					mMediaSource = mediaSourceFactory.createMediaSource(MediaItem.fromUri(urlString));
				}

				// The saved position is also given with the source at prepare, so loading starts
				// there.
				mExoPlayer.seekTo(mPlayerPosition);
				mPlayerNeedsPrepare = true;
			} catch (Exception e) {
				e.printStackTrace();
			}
		} else {
			mExoPlayer.seekTo(mPlayerPosition);
		}

		// The start position given with the source also makes loading begin there. The flag is
		// cleared so a later pass does not prepare twice.
		if (mPlayerNeedsPrepare) {
			mExoPlayer.setMediaSource(mMediaSource, mPlayerPosition);
			mExoPlayer.prepare();
			mPlayerNeedsPrepare = false;
		}
	}

	/**
	 * Saves the log first, because recordPlayLog needs the live player for the position. A second
	 * call finds no player and, with the log flag cleared, saves nothing, but still notifies
	 * onPlayerRelease.
	 */
	public void releasePlayer() {
		if (!TextUtils.isEmpty(mContentId)) {
			recordPlayLog();
		}

		// The pending checkout is cancelled even when no player exists yet.
		if (mSubscription != null && mSubscription.hasSubscriptions()) {
			mSubscription.unsubscribe();
		}
		if (mExoPlayer != null) {
			mExoPlayer.release();
			mExoPlayer = null;
			// getPlayerProgress returns null from here until the next snapshot.
			mPlayerProgress = null;
		}

		stopPublishPlayerProgress();

		if (mListeners != null) {
			for (int i = 0, count = mListeners.size(); i < count; i++) {
				mListeners.get(i).onPlayerRelease(this);
			}
		}
	}

	/**
	 * Status 6 is sent before play-when-ready is set, even with no player.
	 */
	public void resume() {
		sendPlayStatusEvent(6);
		if (mExoPlayer != null) {
			mExoPlayer.setPlayWhenReady(true);
		}
	}

	public void setVolume(float volume) {
		if (mExoPlayer != null) {
			mExoPlayer.setVolume(volume);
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
		// Play-when-ready is cleared and the player stopped before release. Listeners see
		// onPlayerRelease, then status 6.
		mExoPlayer.setPlayWhenReady(false);
		mExoPlayer.stop();
		releasePlayer();
		sendPlayStatusEvent(6);
	}

	/**
	 * Re-sends status 6 so listeners can refresh without any player change.
	 */
	public void update() {
		sendPlayStatusEvent(6);
	}
}
