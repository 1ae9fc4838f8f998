/*
 * Wraps one of twelve button-like composables as a two-argument function of a Composer and a boxed
 * int, capturing the modifier, click callback and two int values at construction. invoke switches
 * on the selector and casts the first argument to Composer and the second to Integer. It forwards
 * them with the captured fields in a fixed order to the matching restart function and returns that
 * function's result. Of the two constructors, one takes the selector explicitly and the other
 * fixes it to 10, the download progress bar.
 */
package app.compose.lambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import hk.norrezo.core.ui.bottomsheet.BottomSheetCancelButtonKt;
import hk.norrezo.core.ui.button.AddButtonKt;
import hk.norrezo.core.ui.button.DismissButtonKt;
import hk.norrezo.core.ui.button.MoreButtonKt;
import hk.norrezo.core.ui.button.ShuffleButtonKt;
import hk.norrezo.core.ui.icon.download.DownloadIconKt;
import hk.norrezo.core.ui.list.DownloadProgressBarKt;
import hk.norrezo.core.ui.toolbar.ToolbarShareButtonKt;
import hk.norrezo.ui.screen.collection.main.components.EmptyScreenKt;
import hk.norrezo.ui.screen.player.audio.component.button.NextButtonKt;
import hk.norrezo.ui.screen.player.audio.component.button.PreviousButtonKt;
import hk.norrezo.ui.screen.search.global.shazam.ShazamComposeKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ButtonLambda implements Function2 {

    // Picks which button composable this lambda restarts.
    public final int selector;
    /**
     * Captured at construction and passed through untouched as the third argument of every restart
     * call; the class gives it no meaning of its own.
     */
    public final int changedBits;
    public final Function0 onClick;
    public final Modifier modifier;
    /**
     * Like changedBits, passed through untouched, here as the fourth argument of every restart
     * call.
     */
    public final int otherBits;

    @Override
    public final Object invoke(Object composer, Object i) {
        // Every branch uses the argument order modifier, onClick, changedBits, otherBits,
        // composer, int, so a new case must match that order in its target function.
        switch (this.selector) {
            case 0: {
                Composer composer2 = (Composer) composer;
                // The (Integer) cast throws ClassCastException if a caller passes a non-Integer
                // second argument; the same holds in every branch.
                return ToolbarShareButtonKt.restartToolbarShareButton(this.modifier, this.onClick, this.changedBits, this.otherBits, composer2, (Integer) i);
            }

            case 1: {
                Composer composer3 = (Composer) composer;
                return BottomSheetCancelButtonKt.restartBottomSheetCancelButton(this.modifier, this.onClick, this.changedBits, this.otherBits, composer3, (Integer) i);
            }

            case 2: {
                Composer composer4 = (Composer) composer;
                return AddButtonKt.restartAddButton(this.modifier, this.onClick, this.changedBits, this.otherBits, composer4, (Integer) i);
            }

            case 3: {
                Composer composer5 = (Composer) composer;
                return DismissButtonKt.restartDismissButton(this.modifier, this.onClick, this.changedBits, this.otherBits, composer5, (Integer) i);
            }

            case 4: {
                Composer composer6 = (Composer) composer;
                return MoreButtonKt.restartMoreButton(this.modifier, this.onClick, this.changedBits, this.otherBits, composer6, (Integer) i);
            }

            case 5: {
                Composer composer7 = (Composer) composer;
                return ShuffleButtonKt.restartShuffleButton(this.modifier, this.onClick, this.changedBits, this.otherBits, composer7, (Integer) i);
            }

            case 6: {
                Composer composer8 = (Composer) composer;
                return NextButtonKt.restartNextButton(this.modifier, this.onClick, this.changedBits, this.otherBits, composer8, (Integer) i);
            }

            case 7: {
                Composer composer9 = (Composer) composer;
                return PreviousButtonKt.restartPreviousButton(this.modifier, this.onClick, this.changedBits, this.otherBits, composer9, (Integer) i);
            }

            case 8: {
                Composer composer10 = (Composer) composer;
                return ShazamComposeKt.restartShazamButton(this.modifier, this.onClick, this.changedBits, this.otherBits, composer10, (Integer) i);
            }

            case 9: {
                Composer composer11 = (Composer) composer;
                return DownloadIconKt.restartDownloadIcon(this.modifier, this.onClick, this.changedBits, this.otherBits, composer11, (Integer) i);
            }

            case 10: {
                Composer composer12 = (Composer) composer;
                return DownloadProgressBarKt.restartDownloadProgressBar(this.modifier, this.onClick, this.changedBits, this.otherBits, composer12, (Integer) i);
            }

            // Catches selector 11 and any out-of-range value, so an unexpected selector renders
            // the empty-screen composable instead of failing.
            default: {
                Composer composer13 = (Composer) composer;
                return EmptyScreenKt.restartEmptyScreen(this.modifier, this.onClick, this.changedBits, this.otherBits, composer13, (Integer) i);
            }
        }
    }

    /**
     * General constructor: 0 to 10 name a specific button in invoke, and anything else gives the
     * empty screen.
     */
    public ButtonLambda(Modifier modifier, Function0 onClick, int changedBits, int otherBits, int selector) {
        this.selector = selector;
        this.modifier = modifier;
        this.onClick = onClick;
        this.changedBits = changedBits;
        this.otherBits = otherBits;
    }

    /**
     * The int, int, Modifier, Function0 order differs from the other constructor so the two
     * overloads can be told apart; passing selector 10 to the first constructor behaves the same.
     */
    public ButtonLambda(int changedBits, int otherBits, Modifier modifier, Function0 onClick) {
        this.selector = 10;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changedBits = changedBits;
        this.otherBits = otherBits;
    }
}
