/*
 * Decides whether the mini player is shown and keeps it in step with playback through a Callback.
 * init restores the play queue and then runs update. update shows the player only when the
 * callback's fragment supports it and the queue is not empty. When shown, it loads details for the
 * current content and listens for PlayerStatusEvent on the RxBus. Status events either push
 * progress and playing state or run update again, which may hide the player and stop listening.
 * Subscriptions share one CompositeSubscription; after release unsubscribes it, any subscription
 * added to it is unsubscribed at once.
 */
package com.ralvolin.moov.fragment.player.audio;

import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.ralvolin.moov.base.model.Content;
import com.ralvolin.moov.core.audio.PlayerController;
import com.ralvolin.moov.activities.running.running.service.event.PlayerStatusEvent;
import com.ralvolin.moov.core.audio.queue.PlayQueue;
import com.ralvolin.moov.core.utils.RxBus;
import com.ralvolin.moov.core.utils.RxUtils;
import com.ralvolin.moov.data.DataRepository;
import com.ralvolin.moov.fragment.BaseFragment;
import com.ralvolin.moov.utils.L;

import java.util.List;

import javax.inject.Inject;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class MiniPlayerManager {

    private final PlayerController mPlayerController;
    private final PlayQueue mPlayQueue;
    private final DataRepository mDataRepository;
    private final RxBus mRxBus;

    /**
     * Cleared by release while async results may still be on their way, so every use checks for
     * null first.
     */
    @Nullable
    private Callback mCallback;

    private CompositeSubscription mCompositeSubscription = new CompositeSubscription();
    private Subscription mContentSub, mPlayerStatusSub;

    @Inject
    public MiniPlayerManager(PlayerController playerController, PlayQueue playQueue, RxBus rxBus, DataRepository dataRepository) {
        mPlayerController = playerController;
        mPlayQueue = playQueue;
        mRxBus = rxBus;
        mDataRepository = dataRepository;
    }

    public void setCallback(@Nullable Callback callback) {
        mCallback = callback;
    }

    public void release() {
        mCompositeSubscription.unsubscribe();
        mCallback = null;
    }

    public void init() {
        mPlayQueue.restore(this::update);
    }

    /**
     * With no callback set nothing happens, and status listening is left as it was.
     */
    public void update() {
        if (mCallback != null) {
            if (isMiniPlayerAvailable()) {
                L.i("show mini player");
                mCallback.setMiniPlayerEnable(true);
                mCallback.updateMiniPlayerStatus(mPlayerController.isPlaying());
                updateContentInfo();
                subscribePlayerStatus();
            } else {
                L.i("hide mini player");
                mCallback.setMiniPlayerEnable(false);
                unSubscribePlayerStatus();
            }
        }
    }

    private boolean isMiniPlayerAvailable() {
        return mCallback != null && mCallback.isFragmentSupportMiniPlayer() && isPlayQueueReady();
    }

    /**
     * Static check for a host; it is false for null or for any fragment that is not a
     * BaseFragment.
     */
    public static boolean isFragmentSupportMiniPlayer(Fragment fragment) {
        return (fragment != null) && (fragment instanceof BaseFragment) && ((BaseFragment) fragment).isMiniPlayerEnable();
    }

    private boolean isPlayQueueReady() {
        List<String> list = mPlayQueue.getPlayQueue();
        return list != null && !list.isEmpty();
    }

    private boolean isNextButtonEnable() {
        List<String> list = mPlayQueue.getPlayQueue();
        // For example, a queue of 3 with current index 2 gives true, and with index 3 gives false.
        return list != null && mPlayQueue.getCurrentIndex() < list.size();
    }

    private void updateContentInfo() {
        if (mContentSub != null) {
            mCompositeSubscription.remove(mContentSub);
            mContentSub = null;
        }
        mContentSub = mDataRepository.getContent(mPlayQueue.getCurrentContentId())
                .compose(RxUtils.runFromNewThreadToMain())
                .subscribe(content -> {
                    if (mCallback != null) {
                        mCallback.updateMiniPlayerContent(content, isNextButtonEnable());
                    }
                }, throwable -> {
                    // If the content lookup fails, the mini player is hidden and status updates
                    // stop.
                    if (mCallback != null) {
                        mCallback.setMiniPlayerEnable(false);
                        unSubscribePlayerStatus();
                    }
                });
    }

    private void subscribePlayerStatus() {
        // Drops any earlier listener first, so repeated update calls do not stack duplicate
        // listeners.
        unSubscribePlayerStatus();
        mPlayerStatusSub = mRxBus.toObservable(PlayerStatusEvent.class)
                .compose(RxUtils.runFromNewThreadToMain())
                .subscribe(event -> {
                    if (mCallback != null)
                        switch (event.getStatus()) {
                            case 3:
                                mCallback.updateMiniPlayerProgress(event.getPlayerProgress().getProgress());
                                mCallback.updateMiniPlayerStatus(mPlayerController.isPlaying());
                                break;
                            case 4:
                            case 5:
                            case 6:
                            case 8:
                            case 9:
                                update();
                                break;
                        }
                }, ThrowableExtension::printStackTrace);
        mCompositeSubscription.add(mPlayerStatusSub);
    }

    private void unSubscribePlayerStatus() {
        if (mPlayerStatusSub != null) {
            mCompositeSubscription.remove(mPlayerStatusSub);
            mPlayerStatusSub = null;
        }
    }

    /**
     * Implemented by the UI that hosts the mini player; isFragmentSupportMiniPlayer gates whether
     * update shows it at all.
     */
    public interface Callback {

        void setMiniPlayerEnable(boolean enable);

        void updateMiniPlayerStatus(boolean isPlaying);

        void updateMiniPlayerContent(Content content, boolean isNextButtonEnable);

        void updateMiniPlayerProgress(int progress);

        boolean isFragmentSupportMiniPlayer();

    }

}
