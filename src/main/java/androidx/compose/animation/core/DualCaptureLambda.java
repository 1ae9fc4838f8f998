/*
 * Bundles thirty one-argument callbacks, each closing over two values, behind one Function1. It
 * covers disposable effects for animations and navigation, text selection menus, font caching,
 * WorkManager DAO calls and a chart view setup. The two captures are fixed when the object is
 * built. The single argument comes later from whoever runs the callback, such as a
 * DisposableEffectScope, an SQLiteConnection or a ChartView. invoke casts the captures and the
 * argument to the types the chosen case expects, so a wrong type shows up only at call time, as
 * ClassCastException.
 */
package androidx.compose.animation.core;

import android.content.Context;
import android.os.Parcel;

import androidx.collection.MutableScatterSet;
import androidx.compose.foundation.contextmenu.ContextMenuAreaKt;
import androidx.compose.foundation.contextmenu.ContextMenuScope;
import androidx.compose.foundation.contextmenu.ContextMenuState;
import androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope;
import androidx.compose.foundation.text.selection.Selection;
import androidx.compose.foundation.text.selection.SelectionContainerKt;
import androidx.compose.foundation.text.selection.SelectionManager;
import androidx.compose.foundation.text.selection.SelectionManagerKt;
import androidx.compose.foundation.text.selection.SelectionManager_androidKt;
import androidx.compose.runtime.ControlledComposition;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.Recomposer;
import androidx.compose.runtime.State;
import androidx.compose.runtime.changelist.Operations;
import androidx.compose.runtime.snapshots.SnapshotStateList$Companion$CREATOR$1;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.platform.Clipboard;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.font.FontFamilyResolverImpl;
import androidx.compose.ui.text.font.TypefaceRequest;
import androidx.compose.ui.text.font.TypefaceRequestCache;
import androidx.compose.ui.text.font.TypefaceResult;
import androidx.compose.ui.text.input.EditCommand;
import androidx.compose.ui.text.input.EditProcessor;
import androidx.lifecycle.LifecycleOwner;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavHostController;
import androidx.navigation.NavOptionsBuilder;
import androidx.navigation.compose.ComposeNavigator;
import androidx.navigation.compose.NavHostKt;
import androidx.sqlite.SQLiteConnection;
import androidx.work.Data;
import androidx.work.WorkInfo;
import androidx.work.impl.model.Dependency;
import androidx.work.impl.model.DependencyDao_Impl;
import androidx.work.impl.model.Preference;
import androidx.work.impl.model.PreferenceDao_Impl;
import androidx.work.impl.model.SystemIdInfo;
import androidx.work.impl.model.SystemIdInfoDao_Impl;
import androidx.work.impl.model.WorkName;
import androidx.work.impl.model.WorkNameDao_Impl;
import androidx.work.impl.model.WorkProgress;
import androidx.work.impl.model.WorkProgressDao_Impl;
import androidx.work.impl.model.WorkSpecDao_Impl;
import androidx.work.impl.model.WorkTag;
import androidx.work.impl.model.WorkTagDao_Impl;

import hk.norrezo.ui.screen.profile.components.row.ModuleUiState;
import hk.norrezo.ui.screen.profile.components.row.RunChartRowKt;
import hk.norrezo.ui.screen.profile.run.view.ChartView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

// One-argument lambda with two captured values; caseIndex selects the call,
// any index past the listed cases falls through to the run chart view setup.
public final class DualCaptureLambda implements Function1 {

    /**
     * Decides the callee and the types that first, second and the argument are cast to. Any value
     * outside 0 to 28, negatives included, selects the default.
     */
    public final int caseIndex;
    /**
     * Usually the owning object, for example the DAO in cases 21 to 25 and 28. This is not always
     * so: in cases 17 and 18 the owner is held in second instead.
     */
    public final Object first;
    /**
     * Usually the value acted on, such as the entity that a DAO case passes along with the DAO
     * instance.
     */
    public final Object second;

    /**
     * Argument order is first, second, index. Nothing is checked here, so a bad pairing shows up
     * only when invoke runs.
     */
    public DualCaptureLambda(final Object first, final Object second, final int caseIndex) {
        this.caseIndex = caseIndex;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke(final Object argument) {
        switch (caseIndex) {
            // Cases 0 and 2 to 5 receive a DisposableEffectScope, as do cases 19 and 20. Case 1
            // receives an AnimationScope instead.
            case 0:
                return InfiniteTransitionKt.b(
                    (InfiniteTransition) this.first,
                    (InfiniteTransition.TransitionAnimationState) this.second,
                    (DisposableEffectScope) argument);
            case 1:
                return SuspendAnimationKt.c(
                    (Function2) this.first,
                    (TwoWayConverter) this.second,
                    (AnimationScope) argument);
            case 2:
                return Transition.b(
                    (CoroutineScope) this.first,
                    (Transition) this.second,
                    (DisposableEffectScope) argument);
            // first and second are both cast to Transition here. Their position alone tells the
            // callee which one is which, so swapping them still compiles and casts without error.
            case 3:
                return TransitionKt.e(
                    (Transition) this.first,
                    (Transition) this.second,
                    (DisposableEffectScope) argument);
            case 4:
                return TransitionKt.h(
                    (Transition) this.first,
                    (Transition.DeferredAnimation) this.second,
                    (DisposableEffectScope) argument);
            case 5:
                return TransitionKt.g(
                    (Transition) this.first,
                    (Transition.TransitionAnimationState) this.second,
                    (DisposableEffectScope) argument);
            case 6:
                return ContextMenuAreaKt.c(
                    (Function0) this.first,
                    (ContextMenuState) this.second,
                    (Offset) argument);
            case 7:
                return SelectionContainerKt.l(
                    (CoroutineScope) this.first,
                    (Clipboard) this.second,
                    (AnnotatedString) argument);
            case 8:
                return SelectionManager.b(
                    (SelectionManager) this.first,
                    (Function1) this.second,
                    (Selection) argument);
            case 9:
                return SelectionManagerKt.b(
                    (SelectionManager) this.first,
                    (ContextMenuState) this.second,
                    (ContextMenuScope) argument);
            case 10:
                return SelectionManager_androidKt.h(
                    (SelectionManager) this.first,
                    (Context) this.second,
                    (TextContextMenuBuilderScope) argument);
            // Two Throwables meet here: one captured when the lambda is made and another supplied
            // at call time.
            case 11:
                return Recomposer.g(
                    (Recomposer) this.first,
                    (Throwable) this.second,
                    (Throwable) argument);
            // The argument is forwarded without a cast, so any object, null included, reaches
            // Recomposer.b.
            case 12:
                return Recomposer.b(
                    (ControlledComposition) this.first,
                    (MutableScatterSet) this.second,
                    argument);
            case 13:
                return Operations.a(
                    (Operations) this.first,
                    (String) this.second,
                    argument);
            // The argument is cast to Integer before the call. A caller that passes a Long or
            // another boxed number gets ClassCastException, even if the value would fit in an int.
            case 14:
                return SnapshotStateList$Companion$CREATOR$1.a(
                    (Parcel) this.first,
                    (ClassLoader) this.second,
                    (Integer) argument);
            case 15:
                return FontFamilyResolverImpl.c(
                    (FontFamilyResolverImpl) this.first,
                    (TypefaceRequest) this.second,
                    (Function1) argument);
            case 16:
                return TypefaceRequestCache.a(
                    (TypefaceRequestCache) this.first,
                    (TypefaceRequest) this.second,
                    (TypefaceResult) argument);
            // Here the processor is in second and an EditCommand in first. Both first and the
            // argument are EditCommand values, so the order in which they are supplied decides
            // which reaches which parameter.
            case 17:
                return EditProcessor.a(
                    (EditCommand) this.first,
                    (EditProcessor) this.second,
                    (EditCommand) argument);
            // The owner again sits in second: the NavDestination is captured as first and the
            // NavController as second.
            case 18:
                return NavController.c(
                    (NavDestination) this.first,
                    (NavController) this.second,
                    (NavOptionsBuilder) argument);
            case 19:
                return NavHostKt.r(
                    (State) this.first,
                    (ComposeNavigator) this.second,
                    (DisposableEffectScope) argument);
            case 20:
                return NavHostKt.x(
                    (NavHostController) this.first,
                    (LifecycleOwner) this.second,
                    (DisposableEffectScope) argument);
            // Cases 21 to 28 run with an SQLiteConnection given at call time. Cases 21 to 25 and
            // 28 capture a DAO and an entity, while 26 and 27 capture a value plus a String and
            // call static WorkSpecDao_Impl functions.
            case 21:
                return DependencyDao_Impl.b(
                    (DependencyDao_Impl) this.first,
                    (Dependency) this.second,
                    (SQLiteConnection) argument);
            case 22:
                return PreferenceDao_Impl.c(
                    (PreferenceDao_Impl) this.first,
                    (Preference) this.second,
                    (SQLiteConnection) argument);
            case 23:
                return SystemIdInfoDao_Impl.e(
                    (SystemIdInfoDao_Impl) this.first,
                    (SystemIdInfo) this.second,
                    (SQLiteConnection) argument);
            case 24:
                return WorkNameDao_Impl.c(
                    (WorkNameDao_Impl) this.first,
                    (WorkName) this.second,
                    (SQLiteConnection) argument);
            case 25:
                return WorkProgressDao_Impl.d(
                    (WorkProgressDao_Impl) this.first,
                    (WorkProgress) this.second,
                    (SQLiteConnection) argument);
            case 26:
                return WorkSpecDao_Impl.R(
                    (Data) this.first,
                    (String) this.second,
                    (SQLiteConnection) argument);
            case 27:
                return WorkSpecDao_Impl.d(
                    (WorkInfo.State) this.first,
                    (String) this.second,
                    (SQLiteConnection) argument);
            case 28:
                return WorkTagDao_Impl.a(
                    (WorkTagDao_Impl) this.first,
                    (WorkTag) this.second,
                    (SQLiteConnection) argument);
            // Reached by index 29 and any other unmatched value. first must be a String and second
            // the run chart row state, and both are passed along with the ChartView given as the
            // argument.
            default:
                return RunChartRowKt.configureRunChartView(
                    (String) this.first,
                    (ModuleUiState.RunChartRowUiState) this.second,
                    (ChartView) argument);
        }
    }
}
