/*
 * Packages a settings route call as a two-argument Compose function. It keeps the view model and
 * two integers so the route can be invoked again later with the same inputs. kind picks one of
 * twelve settings routes, from audio to video. invoke() receives a Composer and a flags value and
 * passes them after the stored arguments.
 */
package hk.norrezo.ui.screen.setting.audio;

import androidx.compose.runtime.Composer;

import hk.norrezo.ui.screen.BaseViewModel;
import hk.norrezo.ui.screen.setting.bluetooth.BluetoothPreferencesRouteKt;
import hk.norrezo.ui.screen.setting.bluetooth.BluetoothPreferencesViewModel;
import hk.norrezo.ui.screen.setting.darkmode.DarkModeRouteKt;
import hk.norrezo.ui.screen.setting.darkmode.DarkModeViewModel;
import hk.norrezo.ui.screen.setting.debug.DebugLogRouteKt;
import hk.norrezo.ui.screen.setting.debug.DebugLogViewModel;
import hk.norrezo.ui.screen.setting.download.DownloadRouteKt;
import hk.norrezo.ui.screen.setting.download.DownloadViewModel;
import hk.norrezo.ui.screen.setting.language.LanguageRouteKt;
import hk.norrezo.ui.screen.setting.language.LanguageViewModel;
import hk.norrezo.ui.screen.setting.lyircs.LyricsRouteKt;
import hk.norrezo.ui.screen.setting.lyircs.LyricsViewModel;
import hk.norrezo.ui.screen.setting.main.MainRouteKt;
import hk.norrezo.ui.screen.setting.main.MainViewModel;
import hk.norrezo.ui.screen.setting.running.genre.RunGenreRouteKt;
import hk.norrezo.ui.screen.setting.running.genre.RunGenreViewModel;
import hk.norrezo.ui.screen.setting.running.main.RunningRouteKt;
import hk.norrezo.ui.screen.setting.running.main.RunningViewModel;
import hk.norrezo.ui.screen.setting.storage.StorageRouteKt;
import hk.norrezo.ui.screen.setting.storage.StorageViewModel;
import hk.norrezo.ui.screen.setting.video.VideoRouteKt;
import hk.norrezo.ui.screen.setting.video.VideoViewModel;

import kotlin.jvm.functions.Function2;

public final class SettingRouteLambda implements Function2 {
    // Selects which settings route invoke() recomposes.
    public final int kind;

    /**
     * Held as the common BaseViewModel type; each branch casts it to the subclass its route
     * expects, so the object given to the constructor must match kind.
     */
    public final BaseViewModel viewModel;

    /**
     * changed and changedDefault are captured once and passed to the route unchanged on every
     * invoke, while flags comes fresh from each call.
     */
    public final int changed;

    public final int changedDefault;

    public SettingRouteLambda(BaseViewModel viewModel, int changed, int changedDefault, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.changed = changed;
        this.changedDefault = changedDefault;
    }

    @Override
    public final Object invoke(final Object composer, final Object flags) {
        // If the stored view model is not the class that kind's branch casts to,
        // ClassCastException is thrown at invoke time, not at construction; composer and flags are
        // cast the same unchecked way.
        switch (kind) {
            case 0:
                // Case 0 is the audio route in this package; cases 1 to 11 reach routes in sibling
                // settings packages, which is why all their route and view model classes are
                // imported.
                return AudioRouteKt.recomposeAudioRoute((AudioViewModel) viewModel, changed, changedDefault, (Composer) composer, (Integer) flags);
            case 1:
                return BluetoothPreferencesRouteKt.recomposeBluetoothPreferencesRoute((BluetoothPreferencesViewModel) viewModel, changed, changedDefault, (Composer) composer, (Integer) flags);
            case 2:
                return DarkModeRouteKt.recomposeDarkModeRoute((DarkModeViewModel) viewModel, changed, changedDefault, (Composer) composer, (Integer) flags);
            case 3:
                return DebugLogRouteKt.recomposeDebugLogRoute((DebugLogViewModel) viewModel, changed, changedDefault, (Composer) composer, (Integer) flags);
            case 4:
                return DownloadRouteKt.recomposeDownloadRoute((DownloadViewModel) viewModel, changed, changedDefault, (Composer) composer, (Integer) flags);
            case 5:
                return LanguageRouteKt.recomposeLanguageRoute((LanguageViewModel) viewModel, changed, changedDefault, (Composer) composer, (Integer) flags);
            case 6:
                return LyricsRouteKt.recomposeLyricsRoute((LyricsViewModel) viewModel, changed, changedDefault, (Composer) composer, (Integer) flags);
            case 7:
                return MainRouteKt.recomposeMainRoute((MainViewModel) viewModel, changed, changedDefault, (Composer) composer, (Integer) flags);
            case 8:
                return RunGenreRouteKt.recomposeRunGenreRoute((RunGenreViewModel) viewModel, changed, changedDefault, (Composer) composer, (Integer) flags);
            case 9:
                return RunningRouteKt.recomposeRunningRoute((RunningViewModel) viewModel, changed, changedDefault, (Composer) composer, (Integer) flags);
            case 10:
                return StorageRouteKt.recomposeStorageRoute((StorageViewModel) viewModel, changed, changedDefault, (Composer) composer, (Integer) flags);
            // Covers 11 and every unlisted value, so an out-of-range kind is treated as the video
            // route and then fails the cast unless the view model is a VideoViewModel.
            default:
                return VideoRouteKt.recomposeVideoRoute((VideoViewModel) viewModel, changed, changedDefault, (Composer) composer, (Integer) flags);
        }
    }
}
