/*
 * Wraps a list and a PullRequestProcessor into a Runnable so the work can be handed to an executor
 * and run later. The mode picks one of three cache-storing routines.
 */
package hk.norrezo.feature.sync;

import java.util.List;

public final class CacheRunnable implements Runnable {
    // Selects which cache routine run() dispatches to.
    public final int mode;
    public final PullRequestProcessor processor;
    public final List items;

    public CacheRunnable(List items, PullRequestProcessor processor, int mode) {
        this.mode = mode;
        this.items = items;
        this.processor = processor;
    }

    /**
     * The two-argument form fixes the mode at 0, which is the audio cache routine.
     */
    public CacheRunnable(PullRequestProcessor pullRequestProcessor, List list) {
        this.mode = 0;
        this.processor = pullRequestProcessor;
        this.items = list;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int mode = this.mode;
        List list = this.items;
        PullRequestProcessor pullRequestProcessor = this.processor;
        switch (mode) {
            case 0:
                PullRequestProcessor$Audio$createCache$2$1.storeCache(pullRequestProcessor, list);
                return;
            case 1:
                PullRequestProcessor$UserPlaylist$createCache$2$1.storeCache(pullRequestProcessor, list);
                return;
            // Any mode other than 0 or 1, such as 2 or -1, falls through to here and stores the
            // list through the video cache routine.
            default:
                PullRequestProcessor$Video$createCache$2.storeCache(pullRequestProcessor, list);
                return;
        }
    }
}
