/*
 * Binds one captured int. On invoke it passes that int, the Composer and the boxed int argument to
 * one of twelve composable functions chosen by the id. The targets span storage, video player
 * mode, device removal, download, album and annual profile screens. Every branch has the same
 * shape (int, Composer, int), so only the id decides the target.
 */
package dialog;

import androidx.compose.runtime.Composer;

import hk.norrezo.ui.screen.account.device.detail.component.ConfirmRemoveDeviceKt;
import hk.norrezo.ui.screen.account.device.detail.component.ConfirmRemoveWatchKt;
import hk.norrezo.ui.screen.download.main.component.AutoDownloadSectionKt;
import hk.norrezo.ui.screen.download.main.component.DeleteScreenKt;
import hk.norrezo.ui.screen.download.main.component.ToggleItemKt;
import hk.norrezo.ui.screen.player.video.flex.NormalModeKt;
import hk.norrezo.ui.screen.player.video.flex.TableTopModeKt;
import hk.norrezo.ui.screen.profile.album.component.HeaderKt;
import hk.norrezo.ui.screen.profile.annual.components.FunctionBarKt;
import hk.norrezo.ui.screen.profile.annual.components.LandscapeHeaderKt;
import hk.norrezo.ui.screen.setting.storage.component.SwitchStorageDialogKt;

import kotlin.jvm.functions.Function2;

// $id selects which composable is invoked with the captured value.
public final class ComposeDialogLambda implements Function2 {
    public final int $id;
    public final int value;

    /**
     * The captured value comes first and the id second, the reverse of the field order. Swapping
     * them at a call site still compiles but selects a different target.
     */
    public ComposeDialogLambda(int value, int id) {
        this.$id = id;
        this.value = value;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch ($id) {
            case 0:
                return SwitchStorageDialogKt.switchStorageDialogRecompose(this.value, (Composer) composer, ((Integer) changed).intValue());
            case 1:
                return NormalModeKt.normalModeSectionRecompose(this.value, (Composer) composer, ((Integer) changed).intValue());
            case 2:
                return TableTopModeKt.tableTopModeSectionRecompose(this.value, (Composer) composer, ((Integer) changed).intValue());
            case 3:
                return ConfirmRemoveDeviceKt.recompose(this.value, (Composer) composer, ((Integer) changed).intValue());
            case 4:
                return ConfirmRemoveWatchKt.recompose(this.value, (Composer) composer, ((Integer) changed).intValue());
            case 5:
                return AutoDownloadSectionKt.PreviewDownloadListItems(this.value, (Composer) composer, ((Integer) changed).intValue());
            case 6:
                return DeleteScreenKt.PercentLabel(this.value, (Composer) composer, ((Integer) changed).intValue());
            case 7:
                return ToggleItemKt.FavouriteSongThumbnail(this.value, (Composer) composer, ((Integer) changed).intValue());
            case 8:
                return HeaderKt.Header(this.value, (Composer) composer, ((Integer) changed).intValue());
            // Two ConfirmRemoveDeviceKt classes exist in different packages. Id 3 uses the
            // detail-package one imported above. This id uses the remove-package one, written
            // fully qualified to avoid the name clash.
            case 9:
                return hk.norrezo.ui.screen.account.device.remove.component.ConfirmRemoveDeviceKt.recompose(this.value, (Composer) composer, ((Integer) changed).intValue());
            case 10:
                return FunctionBarKt.FunctionBarIcons(this.value, (Composer) composer, ((Integer) changed).intValue());
            // Id 11 and every id not listed above reach the landscape header.
            default:
                return LandscapeHeaderKt.renderLandscapeHeader(this.value, (Composer) composer, ((Integer) changed).intValue());
        }
    }
}
