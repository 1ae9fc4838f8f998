/*
 * Wraps one stored Function1 callback as a Function0 by handing it to one of thirty fixed handler
 * methods, chosen by an integer set at construction. The constructor fixes both the callback and
 * the selector in final fields. Each instance therefore always calls the same target with the same
 * callback, and invoke can be called any number of times. invoke returns the chosen handler's
 * result unchanged. Values 0 to 28 have explicit cases, and every other int, negatives included,
 * reaches the fallback.
 */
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
     * Read on each invoke to pick the target; renumbering a case changes the target of every
     * instance built with that number.
     */
    public final int functionId;
    /**
     * Passed unchanged to whichever handler the selector picks; nothing here checks it for null.
     */
    public final Function1 callback;

    /**
     * Takes the callback first and the selector second, and stores both with no range check.
     */
    public NoArgFunctionDispatcher(Function1 callback, int functionId) {
        this.functionId = functionId;
        this.callback = callback;
    }

    /**
     * Copies both fields into locals and switches on the selector. For example, an instance built
     * with id 5 calls UserPlaylistEditScreenKt.onDeleteClick(callback) and returns its result.
     * Exceptions from the handler propagate to the caller.
     */
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int functionId = this.functionId;
        Function1 callback = this.callback;
        switch (functionId) {
            case 0:
                return TopFunctionBarKt.onCloseClick(callback);
            case 1:
                return TopFunctionBarKt.onMoreClick(callback);
            case 2:
                return TopFunctionBarKt.onShareClick(callback);
            case 3:
                return TopFunctionBarKt.onQueueClick(callback);
            case 4:
                return UserPlaylistEditScreenKt.onSelectAllClick(callback);
            case 5:
                return UserPlaylistEditScreenKt.onDeleteClick(callback);
            case 6:
                return BodyKt.onPlayAllClick(callback);
            case 7:
                return BodyKt.onShufflePlayClick(callback);
            case 8:
                return FunctionBarKt.onEditClick(callback);
            case 9:
                return FunctionBarKt.onMoreClick(callback);
            case 10:
                return SearchBarKt.onClearClick(callback);
            case 11:
                return SearchScreenKt.onBackClick(callback);
            case 12:
                return SearchScreenKt.onClearClick(callback);
            case 13:
                return SearchScreenKt.onSearchClick(callback);
            case 14:
                return SearchScreenKt.onClearHistoryClick(callback);
            case 15:
                return SearchScreenKt.onVoiceSearchClick(callback);
            case 16:
                return SearchScreenKt.onScanClick(callback);
            case 17:
                return SearchScreenKt.onCancelClick(callback);
            case 18:
                return BluetoothPreferencesScreenKt.onEnableClick(callback);
            case 19:
                return BluetoothPreferencesScreenKt.onDisableClick(callback);
            case 20:
                return DarkModeScreenKt.onSystemDefaultClick(callback);
            case 21:
                return DarkModeScreenKt.onLightClick(callback);
            case 22:
                return DarkModeScreenKt.onDarkClick(callback);
            case 23:
                return LanguageScreenKt.onChineseClick(callback);
            case 24:
                return LanguageScreenKt.onEnglishClick(callback);
            case 25:
                return LyricsScreenKt.onEnableClick(callback);
            case 26:
                return LyricsScreenKt.onDisableClick(callback);
            case 27:
                return MainScreenKt.onAboutClick(callback);
            case 28:
                return MainScreenKt.onHelpClick(callback);
            // Reached by id 29 and by any other out-of-range value such as 30 or -1, so a bad
            // selector is never rejected but routed to RunningScreenKt.onBackClick.
            default:
                return RunningScreenKt.onBackClick(callback);
        }
    }
}
