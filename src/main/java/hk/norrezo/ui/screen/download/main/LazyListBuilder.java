/*
 * Bundles everything a lazy list body needs into one Function1 that receives the LazyListScope
 * when invoked. Each constructor fixes switching_field and stores the state and callbacks; invoke
 * then forwards them, with the scope last, to either MainScreenKt.populateDownloadList or
 * LandingScreenKt.landingListContent. Header and footer content are kept as untyped Function
 * fields so the same pair can hold Function1 values for the download list or Function2 values for
 * the landing list.
 */
package hk.norrezo.ui.screen.download.main;

import androidx.compose.foundation.lazy.LazyListScope;

import hk.norrezo.ui.screen.landing.LandingScreenKt;
import hk.norrezo.ui.screen.landing.model.LandingUiState;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Shared lazy list content lambda; switching_field selects the download list (0) or the landing list (1).
public final class LazyListBuilder implements Function1
{
    public  final  int switching_field;

    /**
     * Declared as plain Function because its arity depends on which constructor ran; invoke casts
     * it back to Function1 or Function2 to match.
     */
    public  final  Function footerContent;

    public  final  Function headerContent;

    public  final  Function1 onItemClick;

    public  final  Function0 onOpen;

    public  final  Function0 onRefresh;

    public  final  Function0 onRetry;

    public  final  Function0 onSelect;

    public  final  Object uiState;

    /**
     * Sets the selector to 0, which is the only value that makes invoke treat header and footer as
     * Function1.
     */
    public LazyListBuilder(MainUiState mainUiState, Function0 onRetry, Function0 onSelect, Function0 onOpen, Function1 onItemClick, Function1 headerContent, Function1 footerContent, Function0 onRefresh) {
        this.switching_field = 0;
        this.uiState = mainUiState;
        this.onRetry = onRetry;
        this.onSelect = onSelect;
        this.onOpen = onOpen;
        this.onItemClick = onItemClick;
        this.headerContent = headerContent;
        this.footerContent = footerContent;
        this.onRefresh = onRefresh;
    }

    /**
     * Parameters come in a different order from the first constructor, with onItemClick last;
     * fields are assigned by name, so invoke's forwarding order is not affected.
     */
    public LazyListBuilder(LandingUiState state, Function0 onRetry, Function0 onSelect, Function0 onOpen, Function2 headerContent, Function2 footerContent, Function0 onRefresh, Function1 onItemClick) {
        this.switching_field = 1;
        this.uiState = state;
        this.onRetry = onRetry;
        this.onSelect = onSelect;
        this.onOpen = onOpen;
        this.headerContent = headerContent;
        this.footerContent = footerContent;
        this.onRefresh = onRefresh;
        this.onItemClick = onItemClick;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.switching_field) {
            case 0:
                return MainScreenKt.populateDownloadList((MainUiState)this.uiState, this.onRetry, this.onSelect, this.onOpen, this.onItemClick, (Function1)this.headerContent, (Function1)this.footerContent, this.onRefresh, (LazyListScope)obj);
            default:
                // The default branch covers selector 1, the only other value either constructor
                // sets; the casts to Function2 hold because this constructor stored Function2
                // values.
                return LandingScreenKt.landingListContent((LandingUiState)this.uiState, this.onRetry, this.onSelect, this.onOpen, (Function2)this.headerContent, (Function2)this.footerContent, this.onRefresh, this.onItemClick, (LazyListScope)obj);
        }
    }
}
