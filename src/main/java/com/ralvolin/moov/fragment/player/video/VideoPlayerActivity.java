/*
 * Plays a list of videos in a layout that can go fullscreen, with a track list shown beside or
 * under the player. The presenter pushes titles, list items, star and shuffle state, and video
 * URIs back through the View methods. User clicks on the inline buttons and the in-player overlay
 * buttons are forwarded to the presenter. A MediaSessionCompat and its controller are the common
 * entry point for play, pause and skip, so phone calls, headset unplug, audio-focus loss and lost
 * network all go through the same transport controls. Listeners registered in onResume are
 * unregistered in onPause, and the seek position saved on pause is restored on resume.
 */
package com.ralvolin.moov.fragment.player.video;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.ConstraintSet;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.view.KeyEvent;
import android.view.OrientationEventListener;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvolin.moov.R;
import com.ralvolin.moov.base.model.Content;
import com.ralvolin.moov.base.model.Person;
import com.ralvolin.moov.base.utils.md.TintUtils;
import com.ralvolin.moov.core.event.GAEvent;
import com.ralvolin.moov.core.holder.callback.ListCallback;
import com.ralvolin.moov.core.holder.callback.PlayAction;
import com.ralvolin.moov.core.holder.model.ContentVM;
import com.ralvolin.moov.core.utils.DialogUtils;
import com.ralvolin.moov.core.video.VideoPlayerActionEvent;
import com.ralvolin.moov.dagger.DaggerWrapper;
import com.ralvolin.moov.fragment.MDDividerItemDecoration;
import com.ralvolin.moov.fragment.dialog.FirstVideoDialog;
import com.ralvolin.moov.fragment.mvp.MVPActivity;
import com.ralvolin.moov.fragment.player.video.view.FullscreenVideoLayout;
import com.ralvolin.moov.fragment.setting.Setting;
import com.ralvolin.moov.utils.L;
import com.ralvolin.moov.utils.md.GradientBackground;
import com.ralvolin.moov.common.utils.PaletteExtractor;
import com.squareup.picasso.Picasso;

import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;

public class VideoPlayerActivity extends MVPActivity<VideoPlayerContract.View, VideoPlayerPresenter> implements VideoPlayerContract.View, HasSupportFragmentInjector {

    /**
     * Set to null in onDestroy, which is why callbacks that may arrive later check it for null.
     * Its title, subtitle, star and shuffle views mirror the inline ones, so each show/update
     * method writes to both.
     */
    @BindView(R.id.video_view)
    FullscreenVideoLayout mVideoView;
    @BindView(R.id.video_container)
    RelativeLayout mVideoContainer;
    @BindView(R.id.video_constraint)
    ConstraintLayout mConstraintLayout;
    /**
     * Gets the palette gradient in onPaletteLoaded or the grey fallback in onPaletteFailed.
     */
    @BindView(com.ralvolin.moov.base.R.id.container)
    View mContainerView;
    @BindView(R.id.background)
    View mBackgroundView;
    @BindView(R.id.shuffle)
    ImageView mShuffleView;
    @BindView(R.id.more)
    ImageView mMoreView;
    @BindView(R.id.star)
    ImageView mStarView;
    @BindView(R.id.title)
    TextView mTitleView;
    @BindView(R.id.subtitle)
    TextView mSubtitleView;
    @BindView(R.id.list)
    RecyclerView mRecyclerView;

    @Inject
    DispatchingAndroidInjector<Fragment> mFragmentInjector;
    @Inject
    DaggerWrapper mDaggerWrapper;
    @Inject
    VideoPlayerPresenter mPresenter;
    @Inject
    Picasso mPicasso;

    /**
     * Created in initListView. Until then showResult and updateIndex do nothing.
     */
    private VideoPlayerAdapter mAdapter;
    /**
     * Enabled only between onResume and onPause, so sensor rotation is ignored while the activity
     * is not in the foreground.
     */
    private OrientationEventListener mOrientationListener;
    private MediaSessionCompat mMediaSession;
    private PlaybackStateCompat.Builder mStateBuilder;
    /**
     * Non-null only while registered. unregisterHeadSetPlugReceiver resets it to null.
     */
    private HeadsetPlugReceiver mHeadsetPlugReceiver;
    /**
     * Created on the first requestAudioFocus and cleared by abandonAudioFocus, so non-null means
     * focus was requested and not yet given up.
     */
    private AudioFocusListener mAudioFocusListener;
    private PhoneListener mPhoneListener;
    /**
     * Position saved in onPause and sought to in onResume. startVideo resets it to 0 so a new
     * video never starts at the previous video's position.
     */
    private int mSeekPosition = 0;
    /**
     * Last orientation this activity requested. It is shared by toggleRotate and the sensor
     * listener so they agree on the current target.
     */
    private int mOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    /**
     * Decor view system UI flags captured in onCreate, before any fullscreen flags are added. They
     * are restored when leaving landscape.
     */
    private int mIsSystemUiVisibility;
    /**
     * Set when the fullscreen button forces a rotation. While it is true, the sensor listener will
     * not undo that rotation. It clears once the device is physically turned to match the
     * requested orientation.
     */
    private boolean mIsToggleOrientation = false;
    /**
     * Set by onPause only after it actually paused the view. onResume consumes it so a fresh start
     * does not seek or restart twice.
     */
    private boolean mShouldResume = false;
    private FirstVideoDialog mMaterialDialog;

    // MediaSessionCompat Callback define.
    private final MediaSessionCompat.Callback mCallback = new MediaSessionCompat.Callback() {

        // The base implementation turns media key events into the onPlay/onPause/onSkip callbacks
        // below.
        @Override
        public boolean onMediaButtonEvent(Intent mediaButtonEvent) {
            // handle media button.
            return super.onMediaButtonEvent(mediaButtonEvent);
        }

        // The session is activated before the state changes to PLAYING. That state change also
        // requests audio focus, before the view starts.
        @Override
        public void onPlay() {
            super.onPlay();
            L.i("onPlay");
            // start the player.
            mMediaSession.setActive(true);
            if (mVideoView != null) {
                updatePlaybackState(PlaybackStateCompat.STATE_PLAYING);
                mVideoView.start();
            }
        }

        @Override
        public void onPause() {
            super.onPause();
            L.i("onPause");
            // pause the player.
            if (mVideoView != null) {
                // The PAUSED state drops PAUSE from the advertised actions and abandons audio
                // focus.
                updatePlaybackState(PlaybackStateCompat.STATE_PAUSED);
                mVideoView.pause();
            }
        }

        @Override
        public void onSkipToPrevious() {
            super.onSkipToPrevious();
            L.i("onSkipToPrevious");
            // skip to previous video.
            if (mPresenter != null) {
                // Skipping only notifies the presenter. Which item plays next is its decision.
                mPresenter.onPreviousClick();
            }
        }

        @Override
        public void onSkipToNext() {
            super.onSkipToNext();
            L.i("onSkipToNext");
            // skip to next video.
            if (mPresenter != null) {
                mPresenter.onNextClick();
            }
        }

        // Only deactivates the session. The video view itself is not stopped here.
        @Override
        public void onStop() {
            super.onStop();
            // deactivate the session.
            mMediaSession.setActive(false);
        }
    };

    /**
     * Rebuilds the state each time so the advertised actions match it. PLAYING offers PAUSE and
     * requests audio focus, while every other state offers PLAY and abandons focus. Skip
     * next/previous are always offered. For example, STATE_STOPPED from onCompletion offers
     * ACTION_PLAY and releases focus.
     */
    private void updatePlaybackState(int state) {
        if (state == PlaybackStateCompat.STATE_PLAYING) {
            mStateBuilder = new PlaybackStateCompat.Builder()
                    .setActions(
                            PlaybackStateCompat.ACTION_PAUSE |
                                    PlaybackStateCompat.ACTION_PLAY_PAUSE |
                                    PlaybackStateCompat.ACTION_SKIP_TO_NEXT |
                                    PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS);
            requestAudioFocus();
        } else {
            mStateBuilder = new PlaybackStateCompat.Builder()
                    .setActions(
                            PlaybackStateCompat.ACTION_PLAY |
                                    PlaybackStateCompat.ACTION_PLAY_PAUSE |
                                    PlaybackStateCompat.ACTION_SKIP_TO_NEXT |
                                    PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS);
            abandonAudioFocus();
        }
        // Position is always reported as unknown with speed 0, so controllers get no progress
        // information from the session.
        mStateBuilder.setState(state, PlaybackStateCompat.PLAYBACK_POSITION_UNKNOWN, 0f);
        mMediaSession.setPlaybackState(mStateBuilder.build());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        try {
            // providePresenter reads the injected mPresenter, so injection has to happen before
            // anything can ask the base class for the presenter.
            AndroidInjection.inject(this);
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_video_player);
            ButterKnife.bind(this);

            // The string is only the session's debug tag.
            mMediaSession = new MediaSessionCompat(this, "VideoPlayerActivity");

            // Enable callbacks from MediaButtons and TransportControls
            mMediaSession.setFlags(MediaSessionCompat.FLAG_HANDLES_MEDIA_BUTTONS |
                    MediaSessionCompat.FLAG_HANDLES_TRANSPORT_CONTROLS);

            // Do not let MediaButtons restart the player when the app is not visible
            mMediaSession.setMediaButtonReceiver(null);

            // Set an initial PlaybackState with ACTION_PLAY, so media buttons can start the player
            mStateBuilder = new PlaybackStateCompat.Builder()
                    .setActions(
                            PlaybackStateCompat.ACTION_PLAY |
                                    PlaybackStateCompat.ACTION_PLAY_PAUSE |
                                    PlaybackStateCompat.ACTION_SKIP_TO_NEXT |
                                    PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS);

            // No playback state constant is set yet. Only the action set is published so that PLAY
            // is available from the start.
            mMediaSession.setPlaybackState(mStateBuilder.build());

            // MediaSessionCallback has methods that handle callbacks from a media controller
            mMediaSession.setCallback(mCallback);

            // Create a MediaControllerCompat
            MediaControllerCompat mediaController = new MediaControllerCompat(this, mMediaSession);
            // Attaching the controller to this activity is what makes
            // MediaControllerCompat.getMediaController(this) work. Every transport-control call in
            // this class depends on it.
            MediaControllerCompat.setMediaController(this, mediaController);

            // Keeps the screen awake for as long as this window is shown, whether or not a video
            // is playing.
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            // Read before setSystemUiVisibility can change it, so it holds the original flags.
            mIsSystemUiVisibility = getWindow().getDecorView().getSystemUiVisibility();

            // The listener is only created here. setOrientationListener enables it in onResume.
            initOrientationListener();
            initVideoView();
            initListView();
            initListener();


            // The system calls onConfigurationChanged only on changes, so it is called once by
            // hand to lay out the container for the starting orientation.
            onConfigurationChanged(getResources().getConfiguration());
            mPresenter.start();
            // On the first launch, shows the intro dialog. Its action calls goToSetting, which
            // closes the player with a result.
            if (Setting.isFirstLaunchVideoPlayer()) {
                mMaterialDialog = new FirstVideoDialog(this, this::goToSetting);
                mDialog = mMaterialDialog.show();
            }
        } catch (Exception e) {
            // Any failure during setup, such as a missing binding or session error, ends the
            // activity rather than leaving a half-built player.
            e.printStackTrace();
            finish();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        mPresenter.resume();
        try {
            // Only restarts playback that onPause interrupted. The start is followed by a seek to
            // the saved position and the controls are shown again.
            if (mShouldResume) {
                if (mVideoView != null) {
                    mVideoView.start();
                    mVideoView.seekTo(mSeekPosition);
                    mVideoView.showControls();
                }

                mShouldResume = false;
            }
        } catch (Exception e) {
            L.e("video player on resume error");
        }
        // These three registrations are undone in the same order in onPause.
        setPhoneListener(true);
        registerHeadsetPlugReceiver();
        setOrientationListener(true);
    }

    @Override
    public void onPause() {
        // The presenter is paused before the base class, mirroring onResume, which resumes it
        // after the base class.
        mPresenter.pause();
        super.onPause();
        try {
            if (mVideoView != null) {
                // The position is read before pausing so onResume can seek back to the same point.
                mSeekPosition = mVideoView.getCurrentPosition();
                mVideoView.pause();
                // Set only when there was a view to pause. If pausing throws, the flag stays
                // unchanged.
                mShouldResume = true;
            }

        } catch (Exception e) {
            L.e("video player on pause error");
        }
        setPhoneListener(false);
        unregisterHeadSetPlugReceiver();
        setOrientationListener(false);
    }

    /**
     * Tears down in reverse order of setup: the list adapter is detached, then the video is
     * stopped and its reference cleared, then audio focus and the media session are released.
     */
    @Override
    public void onDestroy() {
        mPresenter.stop();
        super.onDestroy();

        if (mRecyclerView != null) {
            // Detaching the adapter lets the RecyclerView drop its view holders.
            mRecyclerView.setAdapter(null);
        }

        if (mVideoView != null) {
            mVideoView.stop();
            mVideoView.destroyDrawingCache();
            // Clearing the reference makes later callbacks skip the view through their null
            // checks.
            mVideoView = null;
        }

        abandonAudioFocus();
        if (mMediaSession != null) {
            mMediaSession.setActive(false);
            // The callback is removed before release so no transport command reaches this activity
            // after destruction.
            mMediaSession.setCallback(null);
            mMediaSession.release();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean result;
        // From Lollipop on, the platform's default handling is used. Below it, only
        // KEYCODE_MEDIA_PLAY is forwarded to the session by hand and reported as consumed even if
        // dispatch fails. Every other key goes to the default handling.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            result = super.onKeyDown(keyCode, event);
        } else {
            switch (keyCode) {
                case KeyEvent.KEYCODE_MEDIA_PLAY:
                    try {
                        MediaControllerCompat.getMediaController(this).dispatchMediaButtonEvent(event);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    result = true;
                    break;
                default:
                    result = super.onKeyDown(keyCode, event);
                    break;
            }
        }
        return result;
    }

    @Override
    protected VideoPlayerPresenter providePresenter() {
        // The launching intent must carry a VideoPlayerActionEvent under KEY_ARGS_VALUE with a
        // non-null contents list. A null intent or null list fails with IllegalArgumentException.
        Intent intent = getIntent();
        if (intent == null) {
            throw new IllegalArgumentException("intent == null");
        }
        VideoPlayerActionEvent event = intent.getParcelableExtra("KEY_ARGS_VALUE");
        List<Content> contents = event.getContents();
        int index = event.getIndex();
        if (contents == null) {
            throw new IllegalArgumentException("contentIds == null");
        }
        // The injected presenter is set up with the queue and the index to start from before it is
        // handed to the base class.
        mPresenter.setup(contents, index);
        return mPresenter;
    }

    @Override
    public void showTitle(String title) {
        // Mirrored into the overlay's title view, if it exists, so the text is visible in
        // fullscreen too.
        mTitleView.setText(title);
        if (mVideoView != null && mVideoView.mTitleView != null) {
            mVideoView.mTitleView.setText(title);
        }
    }

    @Override
    public void showSubtitle(String subtitle) {
        mSubtitleView.setText(subtitle);
        if (mVideoView != null && mVideoView.mSubtitleView != null) {
            mVideoView.mSubtitleView.setText(subtitle);
        }
    }

    @Override
    public void showResult(List<ContentVM> list) {
        // Replaces the whole list. The call is dropped if initListView has not run yet.
        if (mAdapter != null) {
            mAdapter.setItems(list);
        }
    }

    @Override
    public void showShuffle(boolean enable) {
        // Green marks shuffle on and White marks it off. The same tint goes to the inline and
        // overlay buttons.
        int color = enable ? R.color.Green : R.color.White;
        TintUtils.INSTANCE.tint(mShuffleView, color);
        if (mVideoView != null) {
            TintUtils.INSTANCE.tint(mVideoView.mShuffleView, color);
        }
    }

    @Override
    public void updateIndex(int index) {
        if (mAdapter != null) {
            // Lets the adapter mark the row of the video now playing.
            mAdapter.updateIndex(index);
        }
    }

    @Override
    public void updateStar(boolean isChecked) {
        // Checked uses the filled star in Green. Unchecked uses the outline star in White. Both
        // star views get the same pair.
        final int drawable = isChecked ? R.drawable.ico_general_star : R.drawable.ico_general_star_outline;
        final int color = isChecked ? R.color.Green : R.color.White;
        if (mStarView != null) {
            mStarView.setImageResource(drawable);
            TintUtils.INSTANCE.tint(mStarView, color);
        }

        if (mVideoView != null && mVideoView.mStarView != null) {
            mVideoView.mStarView.setImageResource(drawable);
            TintUtils.INSTANCE.tint(mVideoView.mStarView, color);
        }

    }

    @Override
    public void startVideo(Uri uri, Map<String, String> header, String aspectRatio) {
        try {
            if (mVideoView != null) {
                // The view is reset before the new URI is set so the previous media is released
                // first. The header map is passed along with the URI for the request.
                mVideoView.reset();
                mVideoView.setVideoURI(uri, header);
                mSeekPosition = 0;
                mVideoView.requestFocus();
                // Focus is requested as soon as loading starts, while the PLAYING session state
                // only follows from the prepared listener.
                requestAudioFocus();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showPlayError(int playError, String errorMsg) {
        // The error dialog's positive button closes the player.
        showDialog(
                DialogUtils.createVideoPlayerErrorDialog(this)
                        .content(errorMsg)
                        .onPositive((dialog, which) -> finish()));

    }

    //region Private Method

    private void toggleRotate() {
        // Called by the fullscreen button. If a forced rotation is already pending, a press only
        // clears the flag and hands control back to the sensor. Otherwise it flips between
        // landscape and portrait and marks the flip as forced. For example, in portrait one press
        // requests LANDSCAPE, and a second press before turning the device leaves the screen
        // landscape but lets the next portrait sensor reading rotate it back.
        if (mIsToggleOrientation) {
            mIsToggleOrientation = false;
        } else {
            mIsToggleOrientation = true;
            if (this.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                mOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
            } else {
                mOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
            }
            setRequestedOrientation(mOrientation);
        }
    }

    /**
     * Builds a vertical list whose rows are supplied by the adapter.
     */
    private void initListView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);

        // add divider
        List<Integer> viewTypes = new ArrayList<>();
        // The divider is drawn only for items of view type 2.
        viewTypes.add(2);
        mRecyclerView.addItemDecoration(new MDDividerItemDecoration(this, R.drawable.line_divider_md).whiteList(viewTypes));

        mAdapter = new VideoPlayerAdapter(this, new ListCallback() {
            @Override
            public void onListClick(@NonNull PlayAction playAction) {
                // A row click asks the presenter to play that row's index and posts an analytics
                // event.
                mPresenter.play(playAction.getIndex());
                GAEvent.VideoPlayer("click_video_listing").post();
            }

            @Override
            public void onStarClick(String refType, String refValue, boolean remove) {
                // Starring and the more menu are handled by methods this class inherits, not
                // through the presenter.
                star(refType, refValue, remove);
            }

            @Override
            public void onMoreClick(@NonNull Content content, int id) {
                showMore(content, id);
            }
        });
        mRecyclerView.setAdapter(mAdapter);
        // Image loads tagged PICASSO_TAG are paused while the list scrolls and resumed once it is
        // idle, which keeps scrolling smooth. Loads with other tags are unaffected.
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    mPicasso.resumeTag("PICASSO_TAG");
                } else {
                    mPicasso.pauseTag("PICASSO_TAG");
                }
            }

        });
    }

    private void initVideoView() {
        if (mVideoView != null) {
            mVideoView.setActivity(this);
            // The PLAYING state is published only once the media is prepared, not when the URI is
            // set.
            mVideoView.setOnPreparedListener(mediaPlayer -> {
                updatePlaybackState(PlaybackStateCompat.STATE_PLAYING);
            });

            // On completion, the session goes to STOPPED, which also abandons audio focus. Then
            // the presenter decides what happens next.
            mVideoView.setOnCompletionListener(mediaPlayer -> {
                updatePlaybackState(PlaybackStateCompat.STATE_STOPPED);
                mPresenter.onComplete();
            });

            // When the listener reports GONE while in landscape, the system bars are hidden again
            // so fullscreen stays immersive.
            mVideoView.setListener(visibility -> {
                if (visibility == View.GONE && getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    setSystemUiVisibility(true);
                }
            });
        }
    }

    /**
     * Each overlay control is wired only if the layout provides it. Play, pause and skip go
     * through the transport controls rather than the view directly, so the session callbacks keep
     * playback state and audio focus in step.
     */
    private void initListener() {
        if (mVideoView != null) {
            if(mVideoView.mToolbarView != null) {
                rxNavigationClicks(mVideoView.mToolbarView).subscribe(x -> finish());
            }

            if (mVideoView.mPlayView != null) {
                rxClick(mVideoView.mPlayView).subscribe(v -> {
                    try {
                        // Play and pause share one button. The view's current playing state
                        // decides which command is sent.
                        if (mVideoView.isPlaying()) {
                            MediaControllerCompat.getMediaController(this).getTransportControls().pause();
                        } else {
                            MediaControllerCompat.getMediaController(this).getTransportControls().play();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                });
            }

            if (mVideoView.mPrevView != null) {
                rxClick(mVideoView.mPrevView).subscribe(v -> {
                    try {
                        MediaControllerCompat.getMediaController(this).getTransportControls().skipToPrevious();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                });
            }

            if (mVideoView.mNextView != null) {
                rxClick(mVideoView.mNextView).subscribe(v -> {
                    try {
                        MediaControllerCompat.getMediaController(this).getTransportControls().skipToNext();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                });
            }

            if (mVideoView.mFullscreenView != null) {
                rxClick(mVideoView.mFullscreenView).subscribe(x -> toggleRotate());
            }

            if (mVideoView.mShuffleView != null) {
                // Clicks from the inline and overlay buttons are merged into one stream, so either
                // button triggers the same presenter call.
                Observable.merge(rxClick(mShuffleView), rxClick(mVideoView.mShuffleView)).subscribe(x -> {
                    mPresenter.onShuffleClick();
                });
            }

            if (mVideoView.mStarView != null) {
                Observable.merge(rxClick(mStarView), rxClick(mVideoView.mStarView)).subscribe(x -> {
                    mPresenter.onStarClick();
                });
            }

            if (mVideoView.mMoreView != null) {
                Observable.merge(rxClick(mMoreView), rxClick(mVideoView.mMoreView)).subscribe(x -> {
                    mPresenter.onMoreClick();
                });
            }
        }
    }

    private void initOrientationListener() {
        // Sensor angles from 0 to 30 and from 330 up count as portrait, and 230 to 310 counts as
        // landscape. Every other reading is ignored, including the unknown value -1 reported when
        // the device lies flat and the opposite landscape band. For example, a reading of 270
        // while in PORTRAIT with no forced flip requests LANDSCAPE.
        mOrientationListener = new OrientationEventListener(this) {

            @Override
            public void onOrientationChanged(int orientation) {
                if ((orientation >= 0 && orientation <= 30) || orientation >= 330) {
                    if (mOrientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                        // The device now matches the current target, so any forced flip is
                        // considered settled and the sensor takes over again.
                        mIsToggleOrientation = false;
                    } else if (!mIsToggleOrientation) {
                        mOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
                        setRequestedOrientation(mOrientation);
                    }
                } else if (orientation >= 230 && orientation <= 310) {
                    if (mOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                        mIsToggleOrientation = false;
                    } else if (!mIsToggleOrientation) {
                        mOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
                        setRequestedOrientation(mOrientation);
                    }
                }
            }

        };
    }

    private void setOrientationListener(boolean isResume) {
        if (mOrientationListener != null) {
            if (isResume) {
                mOrientationListener.enable();
            } else {
                mOrientationListener.disable();
            }

        }
    }

    /**
     * LISTEN_NONE unregisters the listener. That needs the same instance used for
     * LISTEN_CALL_STATE, so the instance is created once and kept.
     */
    private void setPhoneListener(boolean isResume) {
        TelephonyManager manager = (TelephonyManager) this.getSystemService(Context.TELEPHONY_SERVICE);
        if (manager != null) {
            // the same listener instance must be used to stop listening
            if (mPhoneListener == null) {
                mPhoneListener = new PhoneListener();
            }
            manager.listen(mPhoneListener, isResume ? PhoneStateListener.LISTEN_CALL_STATE : PhoneStateListener.LISTEN_NONE);
        }
    }

    /**
     * Ringing pauses through the transport controls and remembers that it did. Only a later return
     * to idle resumes playback. The off-hook state is ignored, so an answered call keeps the video
     * paused until the call ends. The flag does not record whether the video was playing before
     * the call, so it plays after the call either way.
     */
    private class PhoneListener extends PhoneStateListener {

        private boolean mCallAfter = false;

        @Override
        public void onCallStateChanged(int state, String incomingNumber) {
            try {
                switch (state) {
                    case TelephonyManager.CALL_STATE_IDLE:
                        if (mCallAfter) {
                            L.i("call after");
                            MediaControllerCompat.getMediaController(VideoPlayerActivity.this).getTransportControls().play();
                            mCallAfter = false;
                        }
                        break;
                    case TelephonyManager.CALL_STATE_RINGING:
                        L.i("call ringing");
                        MediaControllerCompat.getMediaController(VideoPlayerActivity.this).getTransportControls().pause();
                        mCallAfter = true;
                        break;
                    default:
                        break;
                }
                // The base method is still called after the switch, inside the same try, so an
                // exception from the transport controls skips it.
                super.onCallStateChanged(state, incomingNumber);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    //endregion

    @Override
    protected boolean isSupportInsetLayout() {
        return true;
    }

    @Override
    protected void onNetworkChanged(int state) {

        // Only state 0 is acted on. It pauses playback and shows an error dialog whose positive
        // button closes the player. Other states are ignored.
        if (state == 0) {
            L.e("no network");
            try {
                MediaControllerCompat.getMediaController(this).getTransportControls().pause();
            } catch (Exception e) {
                e.printStackTrace();
            }

            showDialog(
                    DialogUtils.createVideoPlayerErrorDialog(this)
                            .content(R.string.dialog_download_lost_network)
                            .onPositive((dialog, which) -> finish()));
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        final int container = R.id.video_container;
        final int parent = R.id.video_constraint;

        // Landscape gives the container MATCH_PARENT in both dimensions and hides the system bars.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            ConstraintSet set = new ConstraintSet();
            set.applyTo(mConstraintLayout);

            ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT);
            mVideoContainer.setLayoutParams(params);
            setSystemUiVisibility(true);
        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) mVideoContainer.getLayoutParams();
            // A height of 0 means match-constraint, so the 16:9 ratio below determines the height
            // from the width. For example, a 1080 px wide layout gives a container about 607 px
            // tall, pinned to the top, left and right of the parent.
            params.height = 0;
            params.height = 0;
            mVideoContainer.setLayoutParams(params);

            ConstraintSet set = new ConstraintSet();
            set.setDimensionRatio(R.id.video_container, "16:9");
            set.connect(container, ConstraintSet.TOP, parent, ConstraintSet.TOP, 0);
            set.connect(container, ConstraintSet.LEFT, parent, ConstraintSet.LEFT, 0);
            set.connect(container, ConstraintSet.RIGHT, parent, ConstraintSet.RIGHT, 0);
            set.applyTo(mConstraintLayout);

            // Portrait restores the system UI flags captured in onCreate.
            setSystemUiVisibility(false);
        }
        if (mVideoView != null) {
            // Forwarded last so the view sees the container's new layout params.
            mVideoView.onConfigurationChanged(newConfig);
        }
    }

    private void setSystemUiVisibility(boolean isHide) {
        WindowManager.LayoutParams attrs = getWindow().getAttributes();
        // Hiding sets the window's fullscreen flag and sticky immersive flags, and lets the layout
        // extend past the bars. Showing undoes all three and restores the flags saved in onCreate
        // rather than clearing them to zero.
        if (isHide) {
            attrs.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
            getWindow().setAttributes(attrs);
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);

            getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);

        } else {
            attrs.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);
            getWindow().setAttributes(attrs);
            getWindow().getDecorView().setSystemUiVisibility(mIsSystemUiVisibility);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }
    }

    public void goToSetting() {
        // Returns RESULT_OK with EXTRA_RETURN_RESULT set and KEY_ARGS_TYPE 0, then finishes. The
        // launching screen decides what to open from this result.
        Intent intent = new Intent();
        intent.putExtra(Intent.EXTRA_RETURN_RESULT, true);
        Bundle bundle = new Bundle();
        bundle.putInt("KEY_ARGS_TYPE", 0);
        intent.putExtras(bundle);
        setResult(RESULT_OK, intent);
        finish();
    }

    //region CanBeGoToCallback
    @Override
    public void goToProfile(String refType, String refValue, String title, boolean attachToRoot) {
        // The base class handles the navigation first. The same target is then returned as a
        // KEY_ARGS_TYPE 1 result carrying the ref type, ref value and title, and the player
        // closes.
        super.goToProfile(refType, refValue, title, attachToRoot);
        Intent intent = new Intent();
        intent.putExtra(Intent.EXTRA_RETURN_RESULT, true);
        Bundle bundle = new Bundle();
        bundle.putInt("KEY_ARGS_TYPE", 1);
        bundle.putString("KEY_ARGS_REF_TYPE", refType);
        bundle.putString("KEY_ARGS_REF_VALUE", refValue);
        bundle.putString("KEY_ARGS_TITLE", title);
        intent.putExtras(bundle);
        setResult(RESULT_OK, intent);
        finish();

    }

    @Override
    public void goToArtistProfile(Person person) {
        // Same result shape as goToProfile, with the fixed ref type "PAT" and the person's refId
        // and name as value and title.
        super.goToArtistProfile(person);
        Intent intent = new Intent();
        intent.putExtra(Intent.EXTRA_RETURN_RESULT, true);
        Bundle bundle = new Bundle();
        bundle.putInt("KEY_ARGS_TYPE", 1);
        bundle.putString("KEY_ARGS_REF_TYPE", "PAT");
        bundle.putString("KEY_ARGS_REF_VALUE", person.refId);
        bundle.putString("KEY_ARGS_TITLE", person.name);
        intent.putExtras(bundle);
        setResult(RESULT_OK, intent);
        finish();
    }

    //endregion

    //region Palette

    @Override
    public void onPaletteLoaded(PaletteExtractor.PaletteColor paletteColor, boolean isCache) {
        // The dark muted colour is used both as a gradient on the container and as the solid
        // colour behind it, so the two backgrounds match.
        try {
            mContainerView.setBackground(GradientBackground.createDrawable(paletteColor.getDarkMutedColor()));
            mBackgroundView.setBackgroundColor(paletteColor.getDarkMutedColor());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPaletteFailed() {
        try {
            // Falls back to DarkGrey for both backgrounds when no palette could be extracted.
            mContainerView.setBackground(GradientBackground.createDrawable(ContextCompat.getColor(this, R.color.DarkGrey)));
            mBackgroundView.setBackgroundColor(ContextCompat.getColor(this, R.color.DarkGrey));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //endregion

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        // Lets fragments hosted by this activity be injected through the Dagger Android support
        // injector.
        return mFragmentInjector;
    }

    private void registerHeadsetPlugReceiver() {
        // Unregistering first means repeated calls never leave two receivers registered.
        unregisterHeadSetPlugReceiver();
        mHeadsetPlugReceiver = new HeadsetPlugReceiver();
        final IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Intent.ACTION_HEADSET_PLUG);
        registerReceiver(mHeadsetPlugReceiver, intentFilter);
    }

    private void unregisterHeadSetPlugReceiver() {
        // Safe to call repeatedly. After the first call the field is null and nothing happens.
        if (mHeadsetPlugReceiver != null) {
            unregisterReceiver(mHeadsetPlugReceiver);
            mHeadsetPlugReceiver = null;
        }
    }

    class HeadsetPlugReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // A state of 0 means the headset was unplugged. The initial sticky broadcast,
            // delivered at registration, is skipped so that registering in onResume does not pause
            // on a stale unplug event.
            if (intent.hasExtra("state") && intent.getIntExtra("state", 0) == 0 && !isInitialStickyBroadcast()) {
                L.i("headset not connected");
                try {
                    MediaControllerCompat.getMediaController(VideoPlayerActivity.this).getTransportControls().pause();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }
    }

    private boolean requestAudioFocus() {
        // Asks for lasting focus on the music stream and reports whether it was granted. The
        // listener is reused while focus is held, so repeated requests use the same instance.
        boolean isFocusRequestSuccessed = false;
        AudioManager mAudioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
        if (mAudioManager != null) {
            if (mAudioFocusListener == null) {
                mAudioFocusListener = new AudioFocusListener(this);
            }
            int result = mAudioManager.requestAudioFocus(mAudioFocusListener,
                    AudioManager.STREAM_MUSIC,
                    AudioManager.AUDIOFOCUS_GAIN);
            isFocusRequestSuccessed = (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED);
        }
        return isFocusRequestSuccessed;
    }

    private void abandonAudioFocus() {
        AudioManager mAudioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
        if (mAudioManager != null) {
            // Without a listener there is nothing to abandon, so a second call, such as onDestroy
            // after a pause, does nothing.
            if (mAudioFocusListener != null) {
                mAudioManager.abandonAudioFocus(mAudioFocusListener);
                mAudioFocusListener = null;
            }
        }
    }

    /**
     * Holds the activity weakly so that a listener kept by the audio system does not keep a
     * destroyed activity alive. Once the activity is collected, focus changes are ignored.
     */
    private static class AudioFocusListener implements AudioManager.OnAudioFocusChangeListener {
        private WeakReference<Activity> mActivityWeakReference;

        private AudioFocusListener(Activity activity) {
            mActivityWeakReference = new WeakReference<>(activity);
        }

        @Override
        public void onAudioFocusChange(int focusChange) {
            try {
                Activity activity = mActivityWeakReference.get();
                if (activity != null) {
                    // Both transient and permanent losses, including those that would allow
                    // ducking, pause playback. A focus gain falls to default, so playback is not
                    // resumed automatically.
                    switch (focusChange) {
                        case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                        case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                            L.i("focus transient");
                            MediaControllerCompat.getMediaController(activity).getTransportControls().pause();
                            break;
                        case AudioManager.AUDIOFOCUS_LOSS:
                            L.i("focus loss");
                            MediaControllerCompat.getMediaController(activity).getTransportControls().pause();
                            break;
                        default:
                            break;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    @Override
    public DaggerWrapper daggerWrapper() {
        // Returns the injected wrapper as is.
        return mDaggerWrapper;
    }

}
