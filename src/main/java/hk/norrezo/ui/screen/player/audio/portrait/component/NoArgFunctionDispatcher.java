package hk.norrezo.ui.screen.player.audio.portrait.component;

import hk.norrezo.ui.screen.profile.playlist.user.edit.list.UserPlaylistEditScreenKt;
import hk.norrezo.ui.screen.profile.playlist.user.main.component.BodyKt;
import hk.norrezo.ui.screen.profile.playlist.user.main.component.FunctionBarKt;
import hk.norrezo.ui.screen.profile.playlist.user.main.component.SearchBarKt;
import hk.norrezo.ui.screen.search.global.main.component.SearchScreenKt;
import hk.norrezo.ui.screen.setting.bluetooth.BluetoothPreferencesScreenKt;
import hk.norrezo.ui.screen.setting.darkmode.DarkModeScreenKt;
import hk.norrezo.ui.screen.setting.language.LanguageScreenKt;
import hk.norrezo.ui.screen.setting.lyircs.LyricsScreenKt;
import hk.norrezo.ui.screen.setting.main.MainScreenKt;
import hk.norrezo.ui.screen.setting.running.main.RunningScreenKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Shared no-argument function capturing a callback; {@code functionId} selects which lambda body is run.
 */
public final class NoArgFunctionDispatcher implements Function0 {
    /**
     * Picks the click handler; like the other dispatchers, an id outside 0 to 28 is not rejected
     * and runs the default.
     */
    public final int functionId;
    /**
     * Captured at construction and handed to whichever handler the id selects; each handler
     * receives this same callback object.
     */
    public final Function1 callback;

    /**
     * The callback comes first and the id second, which is the reverse of how the fields are
     * assigned; swapping the arguments at a call site does not compile, because the types differ.
     */
    public NoArgFunctionDispatcher(Function1 callback, int functionId) {
        this.functionId = functionId;
        this.callback = callback;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Both fields are read into locals once so every branch works from the same pair of
        // values.
        int i = this.functionId;
        Function1 function1 = this.callback;
        switch (i) {
            case 0:
                return TopFunctionBarKt.onCloseClick(function1);
            case 1:
                return TopFunctionBarKt.onMoreClick(function1);
            case 2:
                return TopFunctionBarKt.onShareClick(function1);
            case 3:
                return TopFunctionBarKt.onQueueClick(function1);
            case 4:
                return UserPlaylistEditScreenKt.onSelectAllClick(function1);
            case 5:
                return UserPlaylistEditScreenKt.onDeleteClick(function1);
            case 6:
                return BodyKt.onPlayAllClick(function1);
            case 7:
                return BodyKt.onShufflePlayClick(function1);
            case 8:
                return FunctionBarKt.onEditClick(function1);
            case 9:
                return FunctionBarKt.onMoreClick(function1);
            case 10:
                return SearchBarKt.onClearClick(function1);
            case 11:
                return SearchScreenKt.onBackClick(function1);
            case 12:
                return SearchScreenKt.onClearClick(function1);
            case 13:
                return SearchScreenKt.onSearchClick(function1);
            case 14:
                return SearchScreenKt.onClearHistoryClick(function1);
            case 15:
                return SearchScreenKt.onVoiceSearchClick(function1);
            case 16:
                return SearchScreenKt.onScanClick(function1);
            case 17:
                return SearchScreenKt.onCancelClick(function1);
            case 18:
                return BluetoothPreferencesScreenKt.onEnableClick(function1);
            case 19:
                return BluetoothPreferencesScreenKt.onDisableClick(function1);
            case 20:
                return DarkModeScreenKt.onSystemDefaultClick(function1);
            case 21:
                return DarkModeScreenKt.onLightClick(function1);
            case 22:
                return DarkModeScreenKt.onDarkClick(function1);
            case 23:
                return LanguageScreenKt.onChineseClick(function1);
            case 24:
                return LanguageScreenKt.onEnglishClick(function1);
            case 25:
                return LyricsScreenKt.onEnableClick(function1);
            case 26:
                return LyricsScreenKt.onDisableClick(function1);
            case 27:
                return MainScreenKt.onAboutClick(function1);
            case 28:
                return MainScreenKt.onHelpClick(function1);
            // Any id not matched above runs this back handler, so a wrong id silently navigates
            // back instead of failing.
            default:
                return RunningScreenKt.onBackClick(function1);
        }
    }
}
