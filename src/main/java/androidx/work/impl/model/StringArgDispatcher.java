/*
 * Binds one string at construction and feeds it, together with the invoke argument, to one of
 * twenty-six static methods selected by kind. Most branches pair the string with a
 * SQLiteConnection and call a static on one of several DAOs. A few branches instead take a
 * WorkDatabase, a SQLiteStatement, a MediaId.Builder or a web view. The string is the only
 * captured data, so a given instance always issues the same call with the same string.
 */
package androidx.work.impl.model;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.utils.StatusRunnable;

import com.ralvolin.moov.music.MoovLibrary;

import hk.norrezo.core.constant.MediaId;
import hk.norrezo.database.dao.BookmarkDao_Impl;
import hk.norrezo.database.dao.ContentCacheDao_Impl;
import hk.norrezo.database.dao.DebugLogDao_Impl;
import hk.norrezo.database.dao.FavouriteAudioDao_Impl;
import hk.norrezo.database.dao.FavouriteVideoDao_Impl;
import hk.norrezo.database.dao.PendingDeleteDownloadDao_Impl;
import hk.norrezo.database.dao.RestoreDownloadDao_Impl;
import hk.norrezo.database.dao.UserPlaylistDao_Impl;
import hk.norrezo.database.dao.UserPlaylistDetailDao_Impl;
import hk.norrezo.feature.account.MoovWebView;
import hk.norrezo.ui.screen.account.login.LoginScreenKt;

import kotlin.jvm.functions.Function1;

public final class StringArgDispatcher implements Function1 {
    // Selects which call invoke() forwards to.
    public final int kind;
    public final String value;

    /**
     * The value is passed as the first argument to every target and is forwarded as is, with no
     * check here; a null value is handed on unchanged.
     */
    public StringArgDispatcher(String value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            // Kinds 0, 4 to 9 and 11 to 24 take a SQLiteConnection; any other object type for
            // those kinds throws ClassCastException at the cast.
            case 0:
                return WorkTagDao_Impl.d(this.value, (SQLiteConnection) obj);
            // Kinds 1 and 2 expect a WorkDatabase rather than a connection and call StatusRunnable
            // with the captured string.
            case 1:
                return StatusRunnable.a(this.value, (WorkDatabase) obj);
            case 2:
                return StatusRunnable.b(this.value, (WorkDatabase) obj);
            // Kind 3 is the only branch that takes a MediaId.Builder argument.
            case 3:
                return MoovLibrary.applySearch(this.value, (MediaId.Builder) obj);
            case 4:
                return BookmarkDao_Impl.selectById(this.value, (SQLiteConnection) obj);
            case 5:
                return BookmarkDao_Impl.countById(this.value, (SQLiteConnection) obj);
            case 6:
                return BookmarkDao_Impl.deleteById(this.value, (SQLiteConnection) obj);
            case 7:
                return BookmarkDao_Impl.observeById(this.value, (SQLiteConnection) obj);
            case 8:
                return BookmarkDao_Impl.existsById(this.value, (SQLiteConnection) obj);
            case 9:
                return ContentCacheDao_Impl.selectByKey(this.value, (SQLiteConnection) obj);
            // Kind 10 is the only branch that casts to SQLiteStatement, so passing a connection
            // for this kind fails the cast.
            case 10:
                return DebugLogDao_Impl.bindPagingQuery(this.value, (SQLiteStatement) obj);
            case 11:
                return FavouriteAudioDao_Impl.selectById(this.value, (SQLiteConnection) obj);
            case 12:
                return FavouriteAudioDao_Impl.deleteById(this.value, (SQLiteConnection) obj);
            case 13:
                return FavouriteAudioDao_Impl.existsById(this.value, (SQLiteConnection) obj);
            case 14:
                return FavouriteAudioDao_Impl.observeById(this.value, (SQLiteConnection) obj);
            case 15:
                return FavouriteVideoDao_Impl.selectById(this.value, (SQLiteConnection) obj);
            case 16:
                return FavouriteVideoDao_Impl.deleteById(this.value, (SQLiteConnection) obj);
            case 17:
                return FavouriteVideoDao_Impl.existsById(this.value, (SQLiteConnection) obj);
            case 18:
                return PendingDeleteDownloadDao_Impl.runDeleteById(this.value, (SQLiteConnection) obj);
            case 19:
                return RestoreDownloadDao_Impl.selectById(this.value, (SQLiteConnection) obj);
            case 20:
                return UserPlaylistDao_Impl.selectById(this.value, (SQLiteConnection) obj);
            case 21:
                return UserPlaylistDao_Impl.deleteById(this.value, (SQLiteConnection) obj);
            case 22:
                return UserPlaylistDao_Impl.observeById(this.value, (SQLiteConnection) obj);
            case 23:
                return UserPlaylistDetailDao_Impl.selectByPlaylistId(this.value, (SQLiteConnection) obj);
            case 24:
                return UserPlaylistDetailDao_Impl.deleteByPlaylistId(this.value, (SQLiteConnection) obj);
            // Kind 25 and any unlisted value, such as -1 or 40, end up calling updateWebViewUrl
            // with the web-view argument.
            default:
                return LoginScreenKt.updateWebViewUrl(this.value, (MoovWebView) obj);
        }
    }
}
