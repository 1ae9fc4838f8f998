/*
 * Binds a UserPlaylistViewModel to one of two one-argument actions chosen by id. Id 0 casts a
 * MediaId.Builder and passes it with the view model to configureShuffleBuilder. Any other id
 * unboxes a Boolean for toggleAutoDownload, which throws on null.
 */
package hk.norrezo.ui.screen.profile.playlist.user.main;

import hk.norrezo.core.constant.MediaId;

import kotlin.jvm.functions.Function1;

public final class ViewModelEventHandler implements Function1 {
    // Selects which lambda body invoke runs.
    public final int id;
    public final UserPlaylistViewModel viewModel;

    public ViewModelEventHandler(UserPlaylistViewModel userPlaylistViewModel, int i) {
        this.id = i;
        this.viewModel = userPlaylistViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.id) {
            case 0:
                MediaId.Builder shuffle = (MediaId.Builder) obj;
                return UserPlaylistViewModel$onShuffle$1.configureShuffleBuilder(this.viewModel, shuffle);
            default:
                boolean enabled = ((Boolean) obj).booleanValue();
                return UserPlaylistRouteKt.toggleAutoDownload(this.viewModel, enabled);
        }
    }
}
