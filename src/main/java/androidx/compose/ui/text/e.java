/*
 * Adapts thirty single-argument routines to one Function1 type. The routines cover text savers,
 * font resolution, tooling view inspection, animators, data store and navigation. The constructor
 * stores a selector, and each invoke switches on it, casts the argument where the target needs a
 * specific type, and returns that target's result unchanged.
 */
package androidx.compose.ui.text;

import android.animation.Animator;
import android.content.Context;

import androidx.compose.runtime.tooling.CompositionInstance;
import androidx.compose.ui.text.font.FontFamilyResolverImpl;
import androidx.compose.ui.text.font.FontListFontFamilyTypefaceAdapter;
import androidx.compose.ui.text.font.TypefaceRequest;
import androidx.compose.ui.text.font.TypefaceResult;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.tooling.ComposeViewAdapter;
import androidx.compose.ui.tooling.ViewInfo;
import androidx.compose.ui.tooling.ViewInfoUtil_androidKt;
import androidx.core.animation.AnimatorKt;
import androidx.datastore.core.FileStorage;
import androidx.datastore.preferences.PreferenceDataStoreDelegateKt;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.navigation.ActivityNavigator;
import androidx.navigation.AnimBuilder;
import androidx.navigation.NavController;
import androidx.navigation.NavControllerViewModelKt;
import androidx.navigation.NavDeepLinkBuilder;
import androidx.navigation.NavDestination;
import androidx.navigation.PopUpToBuilder;

import java.io.File;
import java.util.Map;

import kotlin.jvm.functions.Function1;

// Shared one-argument function; the selector chosen at construction picks the target.
public final class e implements Function1 {

    /**
     * Selector, final after construction; values 0 to 28 pick a named case and every other value
     * goes to the default.
     */
    public final int a;

    @Override
    public final Object invoke(Object o) {
        // Cases 0 to 6 and 10 pass the raw Object through; every other case casts first, so a
        // wrong argument type fails here with ClassCastException.
        switch (this.a) {
            case 0:
                return SaversKt.d0(o);
            case 1:
                return SaversKt.U(o);
            case 2:
                return Savers_androidKt.f(o);
            case 3:
                return Savers_androidKt.b(o);
            case 4:
                return Savers_androidKt.j(o);
            case 5:
                return Savers_androidKt.a(o);
            case 6:
                return Savers_androidKt.h(o);
            case 7:
                // Cases 7 and 8 both take an immutable typeface result but call two separate
                // FontFamilyResolverImpl routines.
                return FontFamilyResolverImpl.a((TypefaceResult.Immutable) o);
            case 8:
                return FontFamilyResolverImpl.e((TypefaceResult.Immutable) o);
            case 9:
                return FontListFontFamilyTypefaceAdapter.a((TypefaceRequest) o);
            case 10:
                return TextFieldValue.b(o);
            case 11:
                return ComposeViewAdapter.l((CompositionInstance) o);
            case 12:
                // Cases 12 to 16 each take a ViewInfo and call a different ViewInfoUtil_androidKt
                // routine.
                return ViewInfoUtil_androidKt.c((ViewInfo) o);
            case 13:
                return ViewInfoUtil_androidKt.d((ViewInfo) o);
            case 14:
                return ViewInfoUtil_androidKt.b((ViewInfo) o);
            case 15:
                return ViewInfoUtil_androidKt.e((ViewInfo) o);
            case 16:
                return ViewInfoUtil_androidKt.a((ViewInfo) o);
            case 17:
                // Cases 17 and 18 both take an Animator and call two different AnimatorKt
                // routines.
                return AnimatorKt.b((Animator) o);
            case 18:
                return AnimatorKt.a((Animator) o);
            case 19:
                return FileStorage.b((File) o);
            case 20:
                // Cases 20, 22, 25, 27 and 28 all take a Context, so the same argument type can
                // reach five different targets depending only on the selector.
                return PreferenceDataStoreDelegateKt.a((Context) o);
            case 21:
                return MutablePreferences.a((Map.Entry) o);
            case 22:
                return ActivityNavigator.c((Context) o);
            case 23:
                // Cases 23 and 24 take navigation builder objects rather than a Context.
                return NavController.f((AnimBuilder) o);
            case 24:
                return NavController.d((PopUpToBuilder) o);
            case 25:
                return NavController.a((Context) o);
            case 26:
                return NavControllerViewModelKt.a((CreationExtras) o);
            case 27:
                return NavDeepLinkBuilder.b((Context) o);
            case 28:
                return NavDeepLinkBuilder.a((Context) o);
            default:
                // Reached by 29 and by any unlisted selector, with the argument cast to
                // NavDestination.
                return ((NavDestination.Companion) null).a((NavDestination) o);
        }
    }

    public e(int i) {
        this.a = i;
    }
}
