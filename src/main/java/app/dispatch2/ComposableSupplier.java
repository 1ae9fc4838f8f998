/*
 * Implements Kotlin's no-argument function type with one class whose constructor-fixed index
 * picks, on each invoke, which static call supplies the returned value. Indexes 0 through 28 each
 * name their own target, and every other value, negatives included, reaches the default branch.
 * Because the index is final, one instance keeps dispatching to the same target for its whole
 * life.
 */
package app.dispatch2;

import androidx.activity.ImmLeaksCleaner;
import androidx.activity.result.ActivityResultRegistry;
import androidx.compose.animation.core.TransitionKt;
import androidx.compose.foundation.content.internal.ReceiveContentConfigurationKt;
import androidx.compose.foundation.contextmenu.ContextMenuAreaKt;
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuProviderKt;
import androidx.compose.foundation.text.selection.PlatformSelectionBehaviors_androidKt;
import androidx.compose.foundation.text.selection.SelectionContainerKt;
import androidx.compose.foundation.text.selection.SelectionRegistrarKt;
import androidx.compose.foundation.text.selection.TextSelectionColorsKt;
import androidx.compose.material.ripple.RippleThemeKt;
import androidx.compose.material3.pulltorefresh.PullToRefreshKt;
import androidx.compose.runtime.retain.LocalRetainedValuesStoreKt;
import androidx.compose.runtime.retain.ManagedRetainedValuesStoreKt;
import androidx.compose.runtime.retain.RetainedValuesStoreRegistryKt;
import androidx.compose.runtime.tooling.CompositionErrorContextKt;
import androidx.compose.runtime.tooling.InspectionTablesKt;
import androidx.compose.ui.text.SpanStyleKt;
import androidx.compose.ui.tooling.ComposeViewAdapter;
import androidx.lifecycle.ViewModelLazy;

import hk.norrezo.ui.screen.account.login.component.ConfirmSwitchAccountDialogKt;
import hk.norrezo.ui.screen.profile.artist.main.component.FunctionBarKt;
import hk.norrezo.ui.screen.profile.artist.main.component.LandscapeHeaderKt;
import hk.norrezo.ui.screen.profile.artist.main.component.MoreKt;

import kotlin.jvm.functions.Function0;

/**
 * Shared no-argument callback; {@code index} selects which factory supplies the result.
 */
public final class ComposableSupplier implements Function0 {

    /**
     * Set once in the constructor and never reassigned, so repeated invoke calls on the same
     * instance take the same branch.
     */
    public final int index;
    /**
     * No range check happens here. An out-of-range value is accepted and only routed later: new
     * ComposableSupplier(40).invoke() reaches the default case and calls ViewModelLazy.a().
     */
    public ComposableSupplier(int index) { this.index = index; }
    @Override
    public final Object invoke() { 
        // The switch runs again on every call and nothing is cached, so whatever the chosen target
        // returns is handed back as Object, unchanged, each time.
        switch(this.index) {
            // Cases 0 to 6 call into the app's own component files. Files with two entries, such
            // as the confirm-switch dialog and the function bar, take adjacent numbers, so an
            // off-by-one index silently picks the sibling function.
            case 0 -> { return ConfirmSwitchAccountDialogKt.emptyConfirmAction(); }
            case 1 -> { return ConfirmSwitchAccountDialogKt.emptyDismissAction(); }
            case 2 -> { return FunctionBarKt.emptyAction(); }
            case 3 -> { return FunctionBarKt.emptyCallback(); }
            case 4 -> { return LandscapeHeaderKt.noOpStarAction(); }
            case 5 -> { return LandscapeHeaderKt.noOpShuffleAction(); }
            case 6 -> { return MoreKt.noOp(); }
            // From case 7 onward, the targets are static calls on the imported library classes.
            // Their return values pass through here without any conversion.
            case 7 -> { return ImmLeaksCleaner.a(); }
            case 8 -> { return ActivityResultRegistry.a(); }
            case 9 -> { return TransitionKt.a(); }
            case 10 -> { return ReceiveContentConfigurationKt.a(); }
            case 11 -> { return ContextMenuAreaKt.a(); }
            case 12 -> { return TextContextMenuProviderKt.a(); }
            case 13 -> { return TextContextMenuProviderKt.b(); }
            case 14 -> { return PlatformSelectionBehaviors_androidKt.a(); }
            case 15 -> { return SelectionContainerKt.e(); }
            case 16 -> { return SelectionRegistrarKt.a(); }
            case 17 -> { return TextSelectionColorsKt.a(); }
            case 18 -> { return RippleThemeKt.a(); }
            case 19 -> { return PullToRefreshKt.b(); }
            case 20 -> { return LocalRetainedValuesStoreKt.b(); }
            case 21 -> { return ManagedRetainedValuesStoreKt.a(); }
            case 22 -> { return RetainedValuesStoreRegistryKt.a(); }
            case 23 -> { return CompositionErrorContextKt.a(); }
            case 24 -> { return InspectionTablesKt.a(); }
            case 25 -> { return SpanStyleKt.a(); }
            case 26 -> { return ComposeViewAdapter.c(); }
            case 27 -> { return ComposeViewAdapter.d(); }
            case 28 -> { return ComposeViewAdapter.a(); }
            // Catches every index not listed above, so an unknown value never throws. It calls
            // this target instead. A new target therefore needs an unused number, because existing
            // instances created with that number would otherwise quietly switch to it.
            default -> { return ViewModelLazy.a(); }
        }
    }
    
}
