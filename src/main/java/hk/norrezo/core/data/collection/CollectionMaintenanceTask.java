/*
 * Wraps one of two database chores in a Runnable, chosen by kind: kind 0 casts target to
 * RestoreDownloadRepository and inserts the items as restore downloads, and any other kind casts
 * target to MoovDataBase and deletes each item by id.
 */
package hk.norrezo.core.data.collection;

import hk.norrezo.database.MoovDataBase;

import java.util.List;

public final class CollectionMaintenanceTask implements Runnable {
    // 0: restore downloads, otherwise: delete user playlist details.
    public final int kind;
    public final List items;
    public final Object target;

    public CollectionMaintenanceTask(List items, Object target, int kind) {
        this.kind = kind;
        this.items = items;
        this.target = target;
    }

    @Override
    public final void run() {
        // The target's type must match kind, because the constructor accepts any Object; a
        // mismatched pair fails with ClassCastException here in run(), not at construction.
        switch (this.kind) {
            case 0:
                RestoreDownloadRepository restoreDownloadRepository = (RestoreDownloadRepository) this.target;
                RestoreDownloadRepository$pending$2.insertRestoreDownloads(this.items, restoreDownloadRepository);
                return;
            default:
                MoovDataBase moovDataBase = (MoovDataBase) this.target;
                UserPlaylistDetailRepository$delete$2$1.deleteEachById(this.items, moovDataBase);
                return;
        }
    }
}
