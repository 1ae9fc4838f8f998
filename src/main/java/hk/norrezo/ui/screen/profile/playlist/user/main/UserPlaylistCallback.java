/*
 * Turns a stored Function1 callback into three one-argument handlers chosen by id. Id 0 takes a
 * Boolean for sendDownloadOnlyFilter, id 1 takes a SortBy for sendSortFilter, and any other id
 * takes a Boolean for invokeConfirmDelete. Each branch casts or unboxes the argument and passes it
 * with the callback to UserPlaylistScreenKt.
 */
package hk.norrezo.ui.screen.profile.playlist.user.main;

import hk.norrezo.core.constant.SortBy;

import kotlin.jvm.functions.Function1;

public final class UserPlaylistCallback implements Function1 {
    // Selects which lambda body invoke runs.
    public final int id;
    public final Function1 callback;

    public UserPlaylistCallback(Function1 callback, int i) {
        this.id = i;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.id) {
            case 0:
                // Unboxing a null argument throws NullPointerException, so ids 0 and 2 need a
                // non-null Boolean.
                boolean downloadOnly = ((Boolean) obj).booleanValue();
                return UserPlaylistScreenKt.sendDownloadOnlyFilter(this.callback, downloadOnly);
            case 1:
                SortBy selected = (SortBy) obj;
                return UserPlaylistScreenKt.sendSortFilter(this.callback, selected);
            default:
                boolean confirmed = ((Boolean) obj).booleanValue();
                return UserPlaylistScreenKt.invokeConfirmDelete(this.callback, confirmed);
        }
    }
}
