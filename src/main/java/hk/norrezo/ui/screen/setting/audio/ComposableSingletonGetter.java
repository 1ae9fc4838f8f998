/*
 * Returns the result of one of thirty static calls, chosen by kind, as a no-argument function. One
 * class can then stand in for many small callbacks across the settings, collection, playlist,
 * lyric, menu and search screens. Each case makes a single call and returns its result unchanged,
 * and the class holds no other state.
 */
package hk.norrezo.ui.screen.setting.audio;

import hk.norrezo.ui.screen.collection.album.edit.component.ConfirmDialogKt;
import hk.norrezo.ui.screen.lyricsnap.my.detail.component.MoreBottomSheetKt;
import hk.norrezo.ui.screen.menu.main.component.MenuHeaderKt;
import hk.norrezo.ui.screen.menu.main.component.MenuListItemKt;
import hk.norrezo.ui.screen.search.component.ComposableSingletons$ShazamButtonKt;
import hk.norrezo.ui.screen.setting.bluetooth.BluetoothPreferencesScreenKt;
import hk.norrezo.ui.screen.setting.download.DownloadScreenKt;
import hk.norrezo.ui.screen.setting.main.MainScreenKt;
import hk.norrezo.ui.screen.setting.storage.StorageScreenKt;
import hk.norrezo.ui.screen.setting.video.VideoScreenKt;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.debug.internal.DebugProbesImpl;
import kotlinx.serialization.json.JsonElementSerializer;

public final class ComposableSingletonGetter implements Function0 {
    // Selects which wrapped call invoke() makes.
    public final int kind;

    /**
     * kind is not range-checked here; every value outside 0 to 28 reaches the default branch.
     */
    public ComposableSingletonGetter(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return AudioScreenKt.emptyAction();
            case 1:
                return BluetoothPreferencesScreenKt.emptyAction();
            case 2:
                return DownloadScreenKt.doNothing();
            case 3:
                return MainScreenKt.noOpAction();
            case 4:
                return MainScreenKt.noOpCallback();
            case 5:
                return StorageScreenKt.emptyAction();
            case 6:
                return StorageScreenKt.noOpUnit();
            case 7:
                return StorageScreenKt.noOpAction();
            case 8:
                return VideoScreenKt.emptyBackAction();
            case 9:
                return ConfirmDialogKt.defaultAction();
            case 10:
                return ConfirmDialogKt.noopAction();
            case 11:
                return MoreBottomSheetKt.noOpDefaultAction();
            case 12:
                return MoreBottomSheetKt.noOpAction();
            case 13:
                // Fully qualified because the album-edit ConfirmDialogKt already holds the short
                // name through the import; cases 13 and 14 use the playlist-edit version.
                return hk.norrezo.ui.screen.profile.playlist.user.edit.list.component.ConfirmDialogKt.noOpDefaultConfirm();
            case 14:
                return hk.norrezo.ui.screen.profile.playlist.user.edit.list.component.ConfirmDialogKt.noOpDefaultDismiss();
            case 15:
                // Cases 15 and 16 use the artist-edit ConfirmDialogKt, qualified to avoid the same
                // name clash.
                return hk.norrezo.ui.screen.collection.artist.edit.component.ConfirmDialogKt.noOpConfirm();
            case 16:
                return hk.norrezo.ui.screen.collection.artist.edit.component.ConfirmDialogKt.noOpDismiss();
            case 17:
                // Cases 17 to 22 call into the coroutines and serialization library classes
                // imported above rather than into screen code.
                return DebugProbesImpl.a();
            case 18:
                return JsonElementSerializer.b();
            case 19:
                return JsonElementSerializer.c();
            case 20:
                return JsonElementSerializer.d();
            case 21:
                return JsonElementSerializer.e();
            case 22:
                return JsonElementSerializer.f();
            case 23:
                // Cases 23 to 28 all target classes from the main menu component package.
                return MenuHeaderKt.noopCompatMemberClick();
            case 24:
                return MenuHeaderKt.noopCompatSignUpLogin();
            case 25:
                return MenuHeaderKt.noopExpandMemberClick();
            case 26:
                return MenuHeaderKt.noopExpandSignUpLogin();
            case 27:
                return MenuListItemKt.emptyAction();
            case 28:
                return MenuListItemKt.emptyClickAction();
            // Reached by 29 and by any unlisted kind, negatives included, so a wrong kind silently
            // returns this value instead of failing.
            default:
                return ComposableSingletons$ShazamButtonKt.noOp();
        }
    }
}
