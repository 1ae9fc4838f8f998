/*
 * Bundles a database, a list of items and a payload into a Runnable whose run() performs one of
 * two database writes. The kind is set by whichever constructor is used and is never passed in.
 */
package hk.norrezo.core.data.collection;

import hk.norrezo.database.MoovDataBase;

import java.io.Serializable;
import java.util.ArrayList;

public final class PlaylistUpdateTask implements Runnable {
    // 0: playlist update, otherwise: add to user playlist.
    public final int kind;
    public final MoovDataBase database;
    public final ArrayList items;
    public final Serializable payload;

    /**
     * Sets kind 0 and stores the second list as payload, which run() casts back to ArrayList.
     */
    public PlaylistUpdateTask(ArrayList arrayList, MoovDataBase moovDataBase, ArrayList arrayList2) {
        this.kind = 0;
        this.items = arrayList;
        this.database = moovDataBase;
        this.payload = arrayList2;
    }

    /**
     * Sets kind 1 and stores the String as payload, which run() casts back to String for the
     * insert.
     */
    public PlaylistUpdateTask(MoovDataBase moovDataBase, ArrayList arrayList, String payload) {
        this.kind = 1;
        this.database = moovDataBase;
        this.items = arrayList;
        this.payload = payload;
    }

    @Override
    public final void run() {
        // The fields are final and each constructor ties the payload's type to its kind, so these
        // casts hold for every instance.
        switch (this.kind) {
            case 0:
                ArrayList arrayList = (ArrayList) this.payload;
                PlaylistRepository$update$2.applyUpdates(this.items, this.database, arrayList);
                return;
            default:
                String str = (String) this.payload;
                UserPlaylistRepository$addToPlaylist$2.insertDetailsAndTouch(this.database, this.items, str);
                return;
        }
    }
}
