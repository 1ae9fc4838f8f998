/*
 * Wraps nine click handlers of the collection main screen as one no-argument function type, and
 * each handler receives the same stored callback. The selector fixed at construction chooses the
 * MainScreenKt lambda: 0 to 7 map to specific handlers, and any other value, including 8 or a
 * negative number, falls through to the shuffle handler.
 */
package hk.norrezo.ui.screen.collection.main;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class MainScreenThunk implements Function0 {
    // Selects which lambda body invoke() runs.
    public final int selector;
    /**
     * Passed unchanged to whichever handler the selector picks, and not checked for null here.
     */
    public final Function1 callback;

    public MainScreenThunk(Function1 callback, int selector) {
        this.selector = selector;
        this.callback = callback;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return MainScreenKt.onAudioModuleClick$lambda$4(this.callback);
            case 1:
                return MainScreenKt.onSearchBarClick$lambda$6(this.callback);
            case 2:
                return MainScreenKt.onDownloadClick$lambda$7(this.callback);
            case 3:
                return MainScreenKt.onPlaylistModuleClick$lambda$3(this.callback);
            case 4:
                return MainScreenKt.onVideoModuleClick$lambda$5(this.callback);
            case 5:
                return MainScreenKt.onAlbumModuleClick$lambda$1(this.callback);
            case 6:
                return MainScreenKt.onConcertModuleClick$lambda$2(this.callback);
            case 7:
                return MainScreenKt.onArtistModuleClick$lambda$0(this.callback);
            default:
                return MainScreenKt.onShuffleClick$lambda$8(this.callback);
        }
    }
}
