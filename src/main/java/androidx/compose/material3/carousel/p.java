/*
 * Wraps two ints and one target object as a Function1 whose single argument completes a call. That
 * argument is a KeylineListScope for case 0, a ParagraphInfo for case 1, and a SQLiteConnection
 * for cases 2, 3 and default. The two constructors put the target first or last but fill the same
 * fields, and every branch passes b before c.
 */
package androidx.compose.material3.carousel;

import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.text.MultiParagraph;
import androidx.compose.ui.text.ParagraphInfo;
import androidx.sqlite.SQLiteConnection;

import hk.norrezo.database.dao.ContentCacheDao_Impl;
import hk.norrezo.database.dao.DownloadDao_Impl;
import hk.norrezo.database.dao.FavouriteVideoDao_Impl;

import kotlin.jvm.functions.Function1;

public final class p implements Function1 {
    // Selects which body invoke runs.
    public final int a;
    public final int b;
    public final int c;
    public final Object d;

    public p(int first, int second, Object target, int index) {
        this.a = index;
        this.b = first;
        this.c = second;
        this.d = target;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object argument) {
        switch (this.a) {
            case 0:
                // The target goes first in cases 0 and 1, but last among the captured values in
                // the DAO branches, after both ints.
                return StrategyKt.a((KeylineList) this.d, this.b, this.c, (KeylineListScope) argument);
            case 1:
                return MultiParagraph.a((Path) this.d, this.b, this.c, (ParagraphInfo) argument);
            case 2:
                return ContentCacheDao_Impl.execute(this.b, this.c, (ContentCacheDao_Impl) this.d, (SQLiteConnection) argument);
            case 3:
                return DownloadDao_Impl.execute(this.b, this.c, (DownloadDao_Impl) this.d, (SQLiteConnection) argument);
            default:
                // Any selector other than 0 to 3 ends here, with the target cast to
                // FavouriteVideoDao_Impl.
                return FavouriteVideoDao_Impl.execute(this.b, this.c, (FavouriteVideoDao_Impl) this.d, (SQLiteConnection) argument);
        }
    }

    /**
     * For example, p(dao, 4, 9, 3) fills the same fields as p(4, 9, dao, 3), and
     * invoke(connection) then calls DownloadDao_Impl.execute(4, 9, dao, connection).
     */
    public p(Object target, int first, int second, int index) {
        this.a = index;
        this.d = target;
        this.b = first;
        this.c = second;
    }
}
