/*
 * Adapts controller status codes to hook methods for subclasses to override. Status 8 calls
 * onReady only once per instance, 7 calls onPreparing, 9 calls onEnd, 3 calls onProgress with the
 * controller's latest snapshot, and other codes are ignored.
 */
package com.ralvolin.moov.running.player;

import com.ralvolin.moov.audio.model.PlayerProgress;
import com.ralvolin.moov.activities.running.running.service.event.PlayerErrorEvent;

public class RunPlayerControllerCallback implements RunPlayerController.Listener {
    public static final String TAG = "RunPlayerControllerCallback";
    /**
     * Never reset, so a callback reused across plays reports onReady only for the first.
     */
    private boolean mIsFirstReady = true;

    @Override
    public void onStatusChange(RunPlayerController controller, int action) {
        switch (action) {
            case 8: {
                if (mIsFirstReady) {
                    mIsFirstReady = false;
                    onReady(controller);
                }
                break;
            }
            case 7: {
                onPreparing(controller);
                break;
            }
            case 9: {
                onEnd(controller);
                break;
            }
            case 3: {
                onProgress(controller, controller.getPlayerProgress());
                break;
            }
        }
    }

    @Override
    public void onPlayerError(RunPlayerController controller, PlayerErrorEvent errorEvent) {

    }

    @Override
    public void onPlayerRelease(RunPlayerController controller) {

    }

    /**
     * The controller has already released before sending 9, so this call saves no second log but
     * notifies onPlayerRelease again.
     */
    public void onEnd(RunPlayerController controller) {
        controller.releasePlayer();
    }

    public void onProgress(RunPlayerController controller, PlayerProgress progress) {

    }

    public void onReady(RunPlayerController controller) {

    }

    public void onPreparing(RunPlayerController controller) {

    }
}
