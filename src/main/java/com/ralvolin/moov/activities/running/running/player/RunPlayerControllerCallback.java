/*
 * Turns controller status codes into named callbacks with empty defaults. Code 3 gives onProgress
 * with the controller's current snapshot, 8 gives onReady only the first time, 7 gives
 * onPreparing, and 9 gives onEnd.
 */
package com.ralvolin.moov.activities.running.running.player;

import com.ralvolin.moov.activities.running.running.service.event.PlayerErrorEvent;
import com.ralvolin.moov.audio.model.PlayerProgress;

/**
 * Base implementation of RunPlayerController.Listener that dispatches status codes
 * to separate callbacks, so subclasses override only what they need.
 */
public class RunPlayerControllerCallback implements RunPlayerController.Listener {
    public static final String TAG = "RunPlayerControllerCallback";

    /**
     * Kept per instance, so one callback reused across several plays gets onReady only once.
     */
    private boolean mIsFirstReady = true;


    @Override
    public void onStatusChange(RunPlayerController controller, int status) {
        switch (status) {
            case 3:
                onProgress(controller, controller.getPlayerProgress());
                break;
            case 8:
                if (mIsFirstReady) {
                    mIsFirstReady = false;
                    onReady(controller);
                }
                break;
            case 7:
                onPreparing(controller);
                break;
            case 9:
                onEnd(controller);
                break;
            default:
                break;
        }
    }


    @Override
    public void onPlayerError(RunPlayerController controller, PlayerErrorEvent error) {
    }


    @Override
    public void onPlayerRelease(RunPlayerController controller) {

    }

    public void onProgress(RunPlayerController controller, PlayerProgress playerProgress) {

    }

    public void onReady(RunPlayerController controller) {

    }

    public void onPreparing(RunPlayerController controller) {

    }

    /**
     * The controller has already released itself before sending 9, so this call frees nothing but
     * notifies release listeners again.
     */
    public void onEnd(RunPlayerController controller) {
        controller.releasePlayer();
    }


}
