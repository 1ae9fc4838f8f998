/*
 * Stores six arguments plus an int so that one of thirteen composable calls can be replayed later
 * as a Function2 that receives a Composer and an int. Constructors set the mode a, either to a
 * fixed value (3, 8 or 9) or to the kind passed in, and place the arguments into the untyped
 * fields c through h. invoke switches on a and casts each field back to the type that mode's
 * target expects. Field roles depend on position within each mode, so a constructor and its switch
 * branch must agree on which field holds which argument.
 */
package androidx.compose.material.navigation;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.material.ModalBottomSheetState;
import androidx.compose.material3.BottomSheetScaffoldKt;
import androidx.compose.material3.ModalWideNavigationRailProperties;
import androidx.compose.material3.RailPredictiveBackState;
import androidx.compose.material3.SheetState;
import androidx.compose.material3.TimePickerColors;
import androidx.compose.material3.TimePickerKt;
import androidx.compose.material3.TimePickerState;
import androidx.compose.material3.WideNavigationRail_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.saveable.SaveableStateHolder;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.navigation.NavBackStackEntry;
import androidx.paging.compose.LazyPagingItems;

import hk.norrezo.core.ui.ext.LifecycleExtKt;
import hk.norrezo.feature.account.MoovWebView;
import hk.norrezo.ui.screen.account.dialog.upsell.Upsell24bitScreenKt;
import hk.norrezo.ui.screen.account.dialog.upsell.Upsell24bitUiState;
import hk.norrezo.ui.screen.account.login.LoginScreenKt;
import hk.norrezo.ui.screen.download.remote.detail.RemoteDetailScreenKt;
import hk.norrezo.ui.screen.download.remote.detail.RemoteDetailUiState;
import hk.norrezo.ui.screen.profile.playlist.user.edit.info.UserPlaylistEditInfoScreenKt;
import hk.norrezo.ui.screen.profile.playlist.user.edit.info.UserPlaylistEditUiState;
import hk.norrezo.ui.screen.profile.therapy.TherapyScreenKt;
import hk.norrezo.ui.screen.profile.therapy.TherapyUiState;
import hk.norrezo.ui.screen.web.WebRouteKt;
import hk.norrezo.ui.screen.web.WebUiState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class e implements Function2 {
    // Selects which composable invoke recomposes
    public final int a;
    /**
     * c through h are typed Object so that one class can hold the differently typed arguments of
     * every mode, and what each one holds depends on a.
     */
    public final Object c;
    public final Object d;
    public final Object e;
    public final Object g;
    public final Object f;
    public final Object h;
    /**
     * In every branch b is passed to the target just before the Composer and int that invoke
     * receives.
     */
    public final int b;

    /**
     * Fixes mode 8 and puts callback in g and action1 in f, the order in which case 8 reads them
     * back.
     */
    public e(RemoteDetailUiState uiState, LazyPagingItems pagingItems, Function0 action, Function1 callback, Function0 action1, Function0 action2, int changed) {
        this.a = 8;
        this.c = uiState;
        this.d = pagingItems;
        this.e = action;
        this.g = callback;
        this.f = action1;
        this.h = action2;
        this.b = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.a) {
            case 0: {
                // Reads c through h in storage order, which matches the constructor taking six
                // Objects. Cases 1, 2, 4, 5 and 7 rely on the same order.
                return SheetContentHostKt.a((ColumnScope)this.c, (NavBackStackEntry)this.d, (ModalBottomSheetState)this.e, (SaveableStateHolder)this.f, (Function1)this.g, (Function1)this.h, this.b, (Composer)p1, ((Integer)p2).intValue());
            }
            case 1: {
                return BottomSheetScaffoldKt.f((Function2)this.c, (Function2)this.d, (Function2)this.e, (Function2)this.f, (Function0)this.g, (SheetState)this.h, this.b, (Composer)p1, ((Integer)p2).intValue());
            }
            case 2: {
                return TimePickerKt.h((Modifier)this.c, (TimePickerState)this.d, (TimePickerColors)this.e, (MeasurePolicy)this.f, (Shape)this.g, (Shape)this.h, this.b, (Composer)p1, ((Integer)p2).intValue());
            }
            case 3: {
                // Reads g before e and f, matching the mode 3 constructor, which stores the
                // callback in g and the action in e.
                return WideNavigationRail_androidKt.a((Function0)this.c, (ModalWideNavigationRailProperties)this.d, (Function1)this.g, (Function0)this.e, (RailPredictiveBackState)this.f, (Function2)this.h, this.b, (Composer)p1, ((Integer)p2).intValue());
            }
            case 4: {
                // Only c is cast here, and d through h are passed on as they were stored.
                return ComposableLambdaImpl.g((ComposableLambdaImpl)this.c, this.d, this.e, this.f, this.g, this.h, this.b, (Composer)p1, ((Integer)p2).intValue());
            }
            case 5: {
                return LifecycleExtKt.activityLifeCycleContent((Function0)this.c, (Function0)this.d, (Function0)this.e, (Function0)this.f, (Function0)this.g, (Function0)this.h, this.b, (Composer)p1, ((Integer)p2).intValue());
            }
            case 6: {
                // Reads g and h before e and f, matching the constructor with four Function1
                // parameters. Case 10 uses the same layout.
                return Upsell24bitScreenKt.buttonModuleRecompose((Modifier)this.c, (Upsell24bitUiState)this.d, (Function1)this.g, (Function1)this.h, (Function1)this.e, (Function1)this.f, this.b, (Composer)p1, ((Integer)p2).intValue());
            }
            case 7: {
                return LoginScreenKt.loginScreenRecompose((Modifier)this.c, (String)this.d, (MoovWebView.URLHandler)this.e, (MoovWebView.Interceptor)this.f, (Function1)this.g, (Function0)this.h, this.b, (Composer)p1, ((Integer)p2).intValue());
            }
            case 8: {
                // Reads g before f, matching the mode 8 constructor.
                return RemoteDetailScreenKt.remoteDetailScreenRecompose((RemoteDetailUiState)this.c, (LazyPagingItems)this.d, (Function0)this.e, (Function1)this.g, (Function0)this.f, (Function0)this.h, this.b, (Composer)p1, ((Integer)p2).intValue());
            }
            case 9: {
                // Reads g and h right after c, because the mode 9 constructor puts its two
                // callbacks there and its three actions in d, e and f.
                return UserPlaylistEditInfoScreenKt.userPlaylistEditInfoScreenRecompose((UserPlaylistEditUiState)this.c, (Function1)this.g, (Function1)this.h, (Function0)this.d, (Function0)this.e, (Function0)this.f, this.b, (Composer)p1, ((Integer)p2).intValue());
            }
            case 10: {
                return TherapyScreenKt.recomposeTherapyScreen((TherapyUiState)this.c, (Function0)this.d, (Function1)this.g, (Function1)this.h, (Function1)this.e, (Function1)this.f, this.b, (Composer)p1, ((Integer)p2).intValue());
            }
            case 11: {
                // Reads h before g, matching the constructor that takes a Function2, a Function3,
                // a Function2 and a Function1. The default branch uses the same layout.
                return WebRouteKt.webViewContent((Modifier)this.c, (String)this.d, (Function2)this.e, (Function3)this.f, (Function2)this.h, (Function1)this.g, this.b, (Composer)p1, ((Integer)p2).intValue());
            }
            default: {
                // Any a outside 0 to 11 lands here, so a kind of 12 or 99 both reach
                // webScreenContent. If the fields do not match this layout, the casts throw
                // ClassCastException.
                return WebRouteKt.webScreenContent((WebUiState)this.c, (Function0)this.d, (Function2)this.e, (Function3)this.f, (Function2)this.h, (Function1)this.g, this.b, (Composer)p1, ((Integer)p2).intValue());
            }
        }
    }

    /**
     * Fixes mode 9 and stores the callbacks in g and h and the actions in d, e and f, the layout
     * case 9 reads.
     */
    public e(UserPlaylistEditUiState uiState, Function1 callback, Function1 callback1, Function0 action, Function0 action1, Function0 action2, int changed) {
        this.a = 9;
        this.c = uiState;
        this.g = callback;
        this.h = callback1;
        this.d = action;
        this.e = action1;
        this.f = action2;
        this.b = changed;
    }

    /**
     * Stores the six arguments in c through h in order, for modes whose branch reads them in that
     * order, and kind selects the mode.
     */
    public e(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, int changed, int kind) {
        this.a = kind;
        this.c = first;
        this.d = second;
        this.e = third;
        this.f = fourth;
        this.g = fifth;
        this.h = sixth;
        this.b = changed;
    }

    /**
     * Stores the four Function1 arguments as g, h, e, f. For example, with kind 6 the first
     * Function1 lands in g and is passed third to buttonModuleRecompose, right after c and d.
     */
    public e(Object first, Object second, Function1 function, Function1 function1, Function1 function2, Function1 function3,
            int changed, int kind) {
        this.a = kind;
        this.c = first;
        this.d = second;
        this.g = function;
        this.h = function1;
        this.e = function2;
        this.f = function3;
        this.b = changed;
    }

    /**
     * Stores function3 in g and function2 in h, the layout that case 11 and the default branch
     * read.
     */
    public e(Object first, Object second, Function2 function, Function3 function1, Function2 function2, Function1 function3,
            int changed, int kind) {
        this.a = kind;
        this.c = first;
        this.d = second;
        this.e = function;
        this.f = function1;
        this.h = function2;
        this.g = function3;
        this.b = changed;
    }

    /**
     * Fixes mode 3 and places the arguments so that case 3 reads them back as c, d, g, e, f, h.
     */
    public e(Function0 onDismiss, ModalWideNavigationRailProperties properties, Function1 callback, Function0 action,
            RailPredictiveBackState predictiveBackState, Function2 content, int changed) {
        this.a = 3;
        this.c = onDismiss;
        this.d = properties;
        this.g = callback;
        this.e = action;
        this.f = predictiveBackState;
        this.h = content;
        this.b = changed;
    }
}
