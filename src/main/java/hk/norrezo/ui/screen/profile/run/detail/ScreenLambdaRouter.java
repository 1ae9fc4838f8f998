/*
 * A one-argument function object that forwards its argument to one of thirty targets across
 * profile, search, settings and filter-menu screens, chosen by an integer kind fixed at
 * construction. Each case casts the argument to the type its target takes, such as Click, String,
 * Boolean, a quality or sort enum, or a storage dialog state. Callers must therefore pair each
 * kind with a matching argument type. The object holds no state beyond kind, so an instance per
 * kind can be reused.
 */
package hk.norrezo.ui.screen.profile.run.detail;

import hk.norrezo.core.constant.AudioQuality;
import hk.norrezo.core.constant.ExternalControlSetting;
import hk.norrezo.core.constant.SortBy;
import hk.norrezo.core.constant.VideoQuality;
import hk.norrezo.core.model.click.Click;
import hk.norrezo.feature.filter.collection.playlist.PlaylistFilterMenuKt;
import hk.norrezo.feature.filter.collection.userplaylist.UserPlaylistFilterMenuKt;
import hk.norrezo.feature.filter.collection.video.VideoFilterMenuKt;
import hk.norrezo.ui.screen.profile.run.main.RunScreenKt;
import hk.norrezo.ui.screen.profile.shared.SharedScreenKt;
import hk.norrezo.ui.screen.profile.shared.component.BodyKt;
import hk.norrezo.ui.screen.search.global.artist.detail.ArtistCategoryDetailScreenKt;
import hk.norrezo.ui.screen.search.global.artist.main.ArtistCategoryScreenKt;
import hk.norrezo.ui.screen.search.global.main.SearchScreenKt;
import hk.norrezo.ui.screen.search.global.main.component.HistoryScreenKt;
import hk.norrezo.ui.screen.setting.audio.AudioScreenKt;
import hk.norrezo.ui.screen.setting.bluetooth.BluetoothPreferencesScreenKt;
import hk.norrezo.ui.screen.setting.download.DownloadScreenKt;
import hk.norrezo.ui.screen.setting.storage.StorageScreenKt;
import hk.norrezo.ui.screen.setting.storage.StorageUiState;
import hk.norrezo.ui.screen.setting.video.VideoScreenKt;

import kotlin.jvm.functions.Function1;
import kotlin.time.InstantKt;

public final class ScreenLambdaRouter implements Function1 {
    /**
     * Values 0 through 28 map to named cases; any other value, negatives included, falls to the
     * default.
     */
    public final int kind;

    public ScreenLambdaRouter(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // A wrong argument type for the chosen kind throws ClassCastException at the cast, before
        // the target runs; for example, kind 6 given a Boolean throws instead of reaching
        // SearchScreenKt. A null argument passes any of these casts and reaches the target as
        // null.
        switch (this.kind) {
            // Kinds 0 to 5 all take a Click, each routed to a different screen.
            case 0:
                return RunDetailScreenKt.ignoreClick((Click) obj);
            case 1:
                return RunScreenKt.ignoreClick((Click) obj);
            case 2:
                return SharedScreenKt.ignoreClick((Click) obj);
            case 3:
                return BodyKt.ignoreClick((Click) obj);
            case 4:
                return ArtistCategoryDetailScreenKt.noOpClick((Click) obj);
            case 5:
                return ArtistCategoryScreenKt.noopClickHandler((Click) obj);
            // Kinds 6 to 8 take a String.
            case 6:
                return SearchScreenKt.ignoreQuery((String) obj);
            case 7:
                return SearchScreenKt.ignoreSearchText((String) obj);
            case 8:
                return HistoryScreenKt.ignoreString((String) obj);
            // Kinds 9 to 22 cover the settings screens; the enum or Boolean each one expects
            // follows from its cast.
            case 9:
                return AudioScreenKt.ignoreQualityPick((AudioQuality) obj);
            case 10:
                return AudioScreenKt.ignoreToggleChange2((Boolean) obj);
            case 11:
                return AudioScreenKt.ignoreToggleChange3((Boolean) obj);
            case 12:
                return AudioScreenKt.ignoreQualityChange((AudioQuality) obj);
            case 13:
                return AudioScreenKt.ignoreToggleChange5((Boolean) obj);
            case 14:
                return AudioScreenKt.ignoreToggleChange6((Boolean) obj);
            case 15:
                return BluetoothPreferencesScreenKt.ignoreExternalControlSetting((ExternalControlSetting) obj);
            case 16:
                return DownloadScreenKt.onAudioQualitySelected((AudioQuality) obj);
            case 17:
                return DownloadScreenKt.onFirstToggle((Boolean) obj);
            case 18:
                return DownloadScreenKt.onSecondToggle((Boolean) obj);
            case 19:
                return DownloadScreenKt.onThirdToggle((Boolean) obj);
            case 20:
                return StorageScreenKt.ignoreDialogState((StorageUiState.DialogUiState) obj);
            case 21:
                return StorageScreenKt.ignoreSwitchResult((Boolean) obj);
            case 22:
                return VideoScreenKt.ignoreQualityChange((VideoQuality) obj);
            // Kinds 23 to 28 belong to the playlist, user playlist and video filter menus.
            case 23:
                return PlaylistFilterMenuKt.consumeAutoDownloadChecked((Boolean) obj);
            case 24:
                return PlaylistFilterMenuKt.consumeMyCreationChecked((Boolean) obj);
            case 25:
                return PlaylistFilterMenuKt.consumeSortBy((SortBy) obj);
            case 26:
                return UserPlaylistFilterMenuKt.ignoreDownloadOnly((Boolean) obj);
            case 27:
                return UserPlaylistFilterMenuKt.ignoreSortBy((SortBy) obj);
            case 28:
                return VideoFilterMenuKt.ignoreSortBy((SortBy) obj);
            // Every unlisted kind casts the argument to Character before calling InstantKt.b.
            default:
                return InstantKt.b((Character) obj);
        }
    }
}
