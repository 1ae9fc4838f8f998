/*
 * Defers applying a sync result: the constructor captures a processor, three untyped values and a
 * mode, and run() casts them to the types the chosen routine expects. Modes 0 and 1 apply a pull
 * response to audio or video favourites. Every other mode records the result of adding a user
 * playlist through a PushRequestProcessor.
 */
package hk.norrezo.feature.sync;

import hk.norrezo.database.model.FavouriteAudio;
import hk.norrezo.database.model.FavouriteVideo;
import hk.norrezo.database.model.SyncAction;
import hk.norrezo.database.model.UserPlaylist;
import hk.norrezo.feature.sync.model.AddUserPlaylistResponse;
import hk.norrezo.feature.sync.model.PendingAction;
import hk.norrezo.feature.sync.model.SyncDataResponse;

public final class PullExecuteRunnable implements Runnable {
    // Selects which processor routine run() dispatches to.
    public final int mode;
    public final RequestProcessor processor;
    /**
     * first, second and third hold different types in each mode. For example, in mode 0 they are a
     * PendingAction.Pull, a SyncDataResponse and a FavouriteAudio array.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    public PullExecuteRunnable(RequestProcessor processor, Object first, Object second, Object third, int mode) {
        this.mode = mode;
        this.processor = processor;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int mode = this.mode;
        RequestProcessor requestProcessor = this.processor;
        Object last = this.third;
        Object middle = this.second;
        Object head = this.first;
        // Nothing is type-checked before this point. A processor or value of the wrong type for
        // the mode fails with ClassCastException when run() executes, not when the object is
        // constructed.
        switch (mode) {
            case 0:
                PullRequestProcessor$Audio$execute$2$1.applyResponse((PullRequestProcessor) requestProcessor, (PendingAction.Pull) head, (SyncDataResponse) middle, (FavouriteAudio[]) last);
                return;
            case 1:
                PullRequestProcessor$Video$execute$2$1.applyResponse((PullRequestProcessor) requestProcessor, (PendingAction.Pull) head, (SyncDataResponse) middle, (FavouriteVideo[]) last);
                return;
            default:
                PushRequestProcessor.UserPlaylist.applyAddResult((PushRequestProcessor) requestProcessor, (UserPlaylist) head, (AddUserPlaylistResponse) middle, (SyncAction) last);
                return;
        }
    }
}
