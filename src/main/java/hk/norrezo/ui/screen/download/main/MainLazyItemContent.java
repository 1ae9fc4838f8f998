/*
 * Captures a MainUiState and one no-argument callback into a three-argument lazy item function;
 * when invoked with the item scope, Composer and Integer, it calls
 * MainScreenKt.localDownloadButton for switching_field 0 or MainScreenKt.autoDeleteItem for any
 * other value.
 */
package hk.norrezo.ui.screen.download.main;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

// Shared lambda class; switching_field selects which lazy item body it runs.
public final class MainLazyItemContent implements Function3
{
    public  final  int switching_field;

    public  final  Function0 onItemAction;

    public  final  MainUiState state;

    /**
     * The selector is the last parameter and is not checked, so any value other than 0, including
     * negatives, selects the second body.
     */
    public MainLazyItemContent(MainUiState state, Function0 onItemAction, int switching_field) {
        this.switching_field = switching_field;
        this.state = state;
        this.onItemAction = onItemAction;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.switching_field) {
            case 0:
                return MainScreenKt.localDownloadButton(this.state, this.onItemAction, (LazyItemScope)obj, (Composer)obj2, (Integer)obj3);
            default:
                return MainScreenKt.autoDeleteItem(this.state, this.onItemAction, (LazyItemScope)obj, (Composer)obj2, (Integer)obj3);
        }
    }
}
