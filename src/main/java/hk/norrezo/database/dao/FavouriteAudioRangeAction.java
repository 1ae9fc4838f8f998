/*
 * Holds two ints and a FavouriteAudioDao_Impl. Given a SQLiteConnection, invoke passes start, end,
 * the DAO and the connection to the static page query helper for selector 0, or to the page
 * observe helper for any other selector.
 */
package hk.norrezo.database.dao;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

/* Runs a FavouriteAudio query taking two int values on a connection, chosen by selector. */
public final class FavouriteAudioRangeAction implements Function1 {
    public final FavouriteAudioDao_Impl dao;
    public final int end;
    public final int selector;
    public final int start;

    /**
     * Values are stored exactly as given. Nothing here checks that start is not greater than end
     * or that either is non-negative; the pair is forwarded unchanged on every invoke.
     */
    public FavouriteAudioRangeAction(int start, int end, FavouriteAudioDao_Impl dao, int selector) {
        this.selector = selector;
        this.start = start;
        this.end = end;
        this.dao = dao;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.selector) {
            case 0:
                {
                    FavouriteAudioDao_Impl favouriteAudioDao = this.dao;
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    return FavouriteAudioDao_Impl.queryFavouriteAudioPage(start, end, favouriteAudioDao, connection);
                }
            default:
                {
                    FavouriteAudioDao_Impl favouriteAudioDao = this.dao;
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    return FavouriteAudioDao_Impl.observeFavouriteAudioPage(start, end, favouriteAudioDao, connection);
                }
        }
    }
}
