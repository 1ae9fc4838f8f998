/*
 * Gathers thirty callback bodies from settings screens, edit-dialog components, list items and an
 * audio tutorial into one Function2 class, each closing over a Function0 callback. The index,
 * fixed at construction, chooses the target in invoke, and callback is handed to it unchanged as
 * the first argument. Most bodies are composable slots receiving a Composer and a boxed Integer,
 * with case 27 the exception. Callers must therefore pair each index with the argument types its
 * branch casts to.
 */
package hk.norrezo.ui.screen.setting.about;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.Composer;

import hk.norrezo.core.ui.list.audio.AudioListItemKt;
import hk.norrezo.core.ui.list.video.VideoListItemKt;
import hk.norrezo.ui.screen.collection.album.edit.component.ConfirmDialogKt;
import hk.norrezo.ui.screen.collection.playlist.add.create.component.ToolbarKt;
import hk.norrezo.ui.screen.player.audio.tutorial.AudioTutorialScreenKt;
import hk.norrezo.ui.screen.setting.bluetooth.BluetoothPreferencesScreenKt;
import hk.norrezo.ui.screen.setting.darkmode.DarkModeScreenKt;
import hk.norrezo.ui.screen.setting.debug.DebugLogScreenKt;
import hk.norrezo.ui.screen.setting.language.LanguageScreenKt;
import hk.norrezo.ui.screen.setting.lyircs.LyricsScreenKt;
import hk.norrezo.ui.screen.setting.main.MainScreenKt;
import hk.norrezo.ui.screen.setting.main.component.ReactiveGuideDialogKt;
import hk.norrezo.ui.screen.setting.running.genre.RunGenreScreenKt;
import hk.norrezo.ui.screen.setting.running.main.RunningScreenKt;
import hk.norrezo.ui.screen.setting.storage.StorageScreenKt;
import hk.norrezo.ui.screen.setting.video.VideoScreenKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Dispatches by index to a lambda body that also receives the captured callback.
public final class AboutBoundComposeFunction2 implements Function2 {
    public final int index;
    /**
     * Passed unchanged as the first argument to whichever body index selects; invoke does nothing
     * with it but pass it on.
     */
    public final Function0 callback;

    /**
     * Arguments come callback first and index second, the reverse of the field order. No range
     * check is done, so an unknown index later falls to the default branch.
     */
    public AboutBoundComposeFunction2(Function0 callback, int index) {
        this.index = index;
        this.callback = callback;
    }

    /**
     * Returns whatever the chosen body returns; the casts are only checked when a branch runs, so
     * a wrong argument type surfaces as ClassCastException.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Indices 0 to 10 and 22 produce toolbar content, 11 to 26 mostly pair a dismiss button
        // with a confirm button for one dialog, and 19 renders audio list item content. Every
        // Composer branch unboxes the second argument, so a null Integer throws
        // NullPointerException.
        switch (this.index) {
            case 0:
                // AboutScreenKt sits in this class's own package, hence no import; StorageScreenKt
                // and ToolbarKt below expose methods with this same name.
                return AboutScreenKt.toolbarContent(this.callback, (Composer) obj, ((Integer) obj2).intValue());
            case 1:
                return BluetoothPreferencesScreenKt.bluetoothToolbarContent(this.callback, (Composer) obj, ((Integer) obj2).intValue());
            case 2:
                return DarkModeScreenKt.darkModeToolbarContent(this.callback, (Composer) obj, ((Integer) obj2).intValue());
            case 3:
                return DebugLogScreenKt.debugLogToolbarContent(this.callback, (Composer) obj, ((Integer) obj2).intValue());
            case 4:
                return LanguageScreenKt.languageToolbarContent(this.callback, (Composer) obj, ((Integer) obj2).intValue());
            case 5:
                return LyricsScreenKt.lyricsToolbarContent(this.callback, (Composer) obj, ((Integer) obj2).intValue());
            case 6:
                return MainScreenKt.settingToolbarContent(this.callback, (Composer) obj, ((Integer) obj2).intValue());
            case 7:
                return RunGenreScreenKt.runGenreToolbarContent(this.callback, (Composer) obj, ((Integer) obj2).intValue());
            case 8:
                return RunningScreenKt.runningToolbarContent(this.callback, (Composer) obj, ((Integer) obj2).intValue());
            case 9:
                return StorageScreenKt.toolbarContent(this.callback, (Composer) obj, ((Integer) obj2).intValue());
            case 10:
                return VideoScreenKt.videoScreenToolbar(this.callback, (Composer) obj, ((Integer) obj2).intValue());
            case 11:
                // ConfirmDialogKt here is the imported album-edit component; the other dialog
                // components share that simple name, so their branches use fully qualified class
                // names.
                return ConfirmDialogKt.dismissButton(this.callback, (Composer) obj, ((Integer) obj2).intValue());
            case 12:
                return ConfirmDialogKt.confirmButton(this.callback, (Composer) obj, ((Integer) obj2).intValue());
            case 13:
                return hk.norrezo.ui.screen.profile.playlist.user.edit.list.component.ConfirmDialogKt.dismissButton(this.callback, (Composer) obj, ((Integer) obj2).intValue());
            case 14:
                return hk.norrezo.ui.screen.profile.playlist.user.edit.list.component.ConfirmDialogKt.confirmButton(this.callback, (Composer) obj, ((Integer) obj2).intValue());
            case 15:
                return hk.norrezo.ui.screen.collection.artist.edit.component.ConfirmDialogKt.dismissButton(this.callback, (Composer) obj, ((Integer) obj2).intValue());
            case 16:
                return hk.norrezo.ui.screen.collection.artist.edit.component.ConfirmDialogKt.confirmButton(this.callback, (Composer) obj, ((Integer) obj2).intValue());
            case 17:
                return hk.norrezo.ui.screen.collection.audio.edit.component.ConfirmDialogKt.dismissButton(this.callback, (Composer) obj, ((Integer) obj2).intValue());
            case 18:
                return hk.norrezo.ui.screen.collection.audio.edit.component.ConfirmDialogKt.confirmButton(this.callback, (Composer) obj, ((Integer) obj2).intValue());
            case 19:
                // This case sits between two dialog pairs, so indices are not grouped strictly by
                // kind; renumbering means checking every place that constructs this class.
                return AudioListItemKt.audioListItemContent(this.callback, (Composer) obj, ((Integer) obj2).intValue());
            case 20:
                return hk.norrezo.ui.screen.collection.concert.edit.component.ConfirmDialogKt.dismissButton(this.callback, (Composer) obj, ((Integer) obj2).intValue());
            case 21:
                return hk.norrezo.ui.screen.collection.concert.edit.component.ConfirmDialogKt.confirmButton(this.callback, (Composer) obj, ((Integer) obj2).intValue());
            case 22:
                return ToolbarKt.toolbarContent(this.callback, (Composer) obj, ((Integer) obj2).intValue());
            case 23:
                return ReactiveGuideDialogKt.dismissButton(this.callback, (Composer) obj, ((Integer) obj2).intValue());
            case 24:
                return ReactiveGuideDialogKt.confirmButton(this.callback, (Composer) obj, ((Integer) obj2).intValue());
            case 25:
                return hk.norrezo.ui.screen.collection.playlist.edit.component.ConfirmDialogKt.dismissButton(this.callback, (Composer) obj, ((Integer) obj2).intValue());
            case 26:
                return hk.norrezo.ui.screen.collection.playlist.edit.component.ConfirmDialogKt.confirmButton(this.callback, (Composer) obj, ((Integer) obj2).intValue());
            case 27:
                // This is the one branch with different argument types: a LazyListScope and a
                // Function0 instead of a Composer and an Integer, so nothing is unboxed here.
                return VideoListItemKt.addBottomSheetItem(this.callback, (LazyListScope) obj, (Function0) obj2);
            case 28:
                return AudioTutorialScreenKt.audioTutorialContent(this.callback, (Composer) obj, ((Integer) obj2).intValue());
            // Covers index 29 and also any index outside 0 to 29, so a wrong index runs the
            // tutorial action instead of failing.
            default:
                return AudioTutorialScreenKt.audioTutorialAction(this.callback, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
