/*
 * Defers one database operation on MoovDataBase as a Runnable. A Key array leads to unbookmarking
 * those keys, and a List leads to removing its entries from the collection.
 */
package hk.norrezo.domain.collection;

import hk.norrezo.core.model.Key;
import hk.norrezo.database.MoovDataBase;

import java.util.List;

// Runs one of two database tasks; the constructor used picks which.
public final class CollectionDbTask implements Runnable {
    /**
     * 0 pairs with a Key[] payload and 1 with a List; both constructors set it and the fields are
     * final, so the casts in run match.
     */
    public final int mode;
    public final Object payload;
    public final MoovDataBase database;

    public CollectionDbTask(MoovDataBase database, Key keys[]) {
        this.mode = 0;
        this.payload = keys;
        this.database = database;
    }

    public CollectionDbTask(List temp, MoovDataBase database) {
        this.mode = 1;
        this.payload = temp;
        this.database = database;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                UnBookmarkUseCase$invoke$2.unBookmarkKeys(database, (Key[]) payload);
                break;
            default:
               RemoveFromCollectionUseCase.removeFromCollection((List) payload, database);
                break;
        }
    }
}
