/*
 * Packs five captured values and a selector into a one-argument function object. When called,
 * invoke() casts the stored values and its argument to the types one target routine expects, then
 * returns that routine's result. The two typed constructors fix the selector at 12 and 4, and the
 * last constructor takes any selector from the caller. Nothing checks that the selector matches
 * what was stored, so a mismatch only shows up as a failed cast once invoke() runs. Selectors 0 to
 * 11 each have their own branch, and every other value goes to the last one.
 */
package androidx.activity.compose

import android.content.Context
import android.os.Bundle
import android.view.MotionEvent
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.foundation.text.input.internal.AndroidLegacyPlatformTextInputServiceAdapter
import androidx.compose.foundation.text.input.internal.CursorAnimationState
import androidx.compose.foundation.text.input.internal.LegacyTextInputMethodRequest
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.text.input.ImeOptions
import androidx.navigation.NavBackStackEntry
import androidx.navigation.internal.NavControllerImpl
import hk.norrezo.feature.account.MoovWebView
import hk.norrezo.ui.screen.account.login.LoginWebViewClient
import hk.norrezo.ui.screen.collection.playlist.add.create.CreatePlaylistUiState
import hk.norrezo.ui.screen.web.WebRouteWebViewClient
import kotlin.jvm.internal.Ref
import sh.calvin.reorderable.ReorderableLazyGridState

class a_2 : Function1<Any?, Any?> {
    // Chooses which captured lambda body invoke() runs.
    val a: Int
    /**
     * The five slots have no fixed type. Each branch casts them to its own routine's parameters,
     * and only the casts written with ? accept null. A null in any other slot throws when invoke()
     * runs, not when the object is built.
     */
    val b: Any?
    val c: Any?
    val e: Any?
    val d: Any?
    val f: Any?

    constructor(
        b: WebRouteWebViewClient?,
        d: String?,
        c: ManagedActivityResultLauncher<*, *>?,
        e: MutableState<*>?,
        f: Function1<*, *>?,
    ) {
        // 12 matches none of the numbered branches, so invoke() takes the else branch. That branch
        // passes b, d, c, e and f, in that order, to createMoovWebView.
        this.a = 12
        this.b = b
        this.d = d
        this.c = c
        this.e = e
        this.f = f
    }

    constructor(
        b: LoginWebViewClient?,
        c: MoovWebView.Interceptor?,
        e: MoovWebView.URLHandler?,
        d: String?,
        f: Function0<*>?,
    ) {
        // Selector 4 sends invoke() to the createWebView branch. That branch reads e before d, so
        // the routine gets the client, interceptor, handler, string and callback in that order,
        // even though this constructor stores the string in d and the handler in e.
        this.a = 4
        this.b = b
        this.c = c
        this.e = e
        this.d = d
        this.f = f
    }

    /**
     * p1 is the only value given at call time, and the type it must have depends on a. For
     * example, it must be a Context for selector 4 and the else branch, and a LazyListScope for 7,
     * 9, 10 and 11. A wrong argument throws at its cast before the target runs.
     */
    override fun invoke(p1: Any?): Any? {
        return when (a) {
            // d (the String) and e (the contract) are nullable casts, so null in either still
            // reaches b. A null in b, c, f or p1 throws at its cast.
            0 -> {
                @Suppress("UNCHECKED_CAST")
                return b(
                    b as ActivityResultLauncherHolder,
                    c as ActivityResultRegistry,
                    d as String?,
                    e as ActivityResultContract<Any?, Any?>?,
                    f as State<ActivityResultCallback<Any?>>,
                    p1 as DisposableEffectScope,
                )
            }
            1 -> {
                @Suppress("UNCHECKED_CAST")
                return androidx.compose.foundation.text.a(
                    b as CursorAnimationState,
                    c as androidx.compose.ui.text.input.OffsetMapping,
                    d as androidx.compose.ui.text.input.TextFieldValue,
                    e as LegacyTextFieldState,
                    f as Brush,
                    p1 as ContentDrawScope,
                )
            }
            2 -> {
                @Suppress("UNCHECKED_CAST")
                return AndroidLegacyPlatformTextInputServiceAdapter.a(
                    b as androidx.compose.ui.text.input.TextFieldValue,
                    c as AndroidLegacyPlatformTextInputServiceAdapter,
                    d as ImeOptions,
                    e as (androidx.compose.ui.text.input.ImeAction) -> Unit,
                    f as (List<androidx.compose.ui.text.input.EditCommand>) -> Unit,
                    p1 as LegacyTextInputMethodRequest,
                )
            }
            // b and d are mutable Ref boxes handed over as the same instances. Whatever the
            // routine writes into the BooleanRef or IntRef stays visible to the code that built
            // this object. f is the only nullable cast in this branch.
            3 -> {
                @Suppress("UNCHECKED_CAST")
                return NavControllerImpl.i(
                    b as Ref.BooleanRef,
                    c as List<NavBackStackEntry>,
                    d as Ref.IntRef,
                    e as NavControllerImpl,
                    f as Bundle?,
                    p1 as NavBackStackEntry,
                )
            }
            4 -> {
                @Suppress("UNCHECKED_CAST")
                return hk.norrezo.ui.screen.account.login.createWebView(
                    b as LoginWebViewClient,
                    c as MoovWebView.Interceptor,
                    e as MoovWebView.URLHandler,
                    d as String,
                    f as () -> Unit,
                    p1 as Context,
                )
            }
            // Branches 5 and 6 use the same slot layout and differ only in the Success state class
            // and the routine called. The type arguments in MutableState<Any?> and the function
            // types are not checked by these casts, so a wrong element type surfaces only inside
            // the routine.
            5 -> {
                @Suppress("UNCHECKED_CAST")
                return hk.norrezo.ui.screen.collection.artist.main.component.buildGridItems(
                    b as MutableState<Any?>,
                    c as ReorderableLazyGridState,
                    d as hk.norrezo.ui.screen.collection.artist.main.ArtistUiState.Success,
                    e as (Any?) -> Unit,
                    f as (Any?) -> Unit,
                    p1 as LazyGridScope,
                )
            }
            6 -> {
                @Suppress("UNCHECKED_CAST")
                return hk.norrezo.ui.screen.collection.concert.main.component.gridContent(
                    b as MutableState<Any?>,
                    c as ReorderableLazyGridState,
                    d as hk.norrezo.ui.screen.collection.concert.main.ConcertUiState.Success,
                    e as (Any?) -> Unit,
                    f as (Any?) -> Unit,
                    p1 as LazyGridScope,
                )
            }
            7 -> {
                @Suppress("UNCHECKED_CAST")
                return hk.norrezo.ui.screen.collection.playlist.add.create.buildCreatePlaylistList(
                    b as CreatePlaylistUiState,
                    c as () -> Unit,
                    d as (String) -> Unit,
                    e as () -> Unit,
                    f as (Any?) -> Unit,
                    p1 as LazyListScope,
                )
            }
            // p1 must be a MotionEvent here. The MutableIntState and SnapshotStateMap are passed
            // as the same instances stored in c and f, so the caller sees any change the routine
            // makes to them.
            8 -> {
                @Suppress("UNCHECKED_CAST")
                return hk.norrezo.ui.screen.onboarding.component.scorepicker.onScorePickerTouch(
                    b as MutableState<Any?>,
                    c as MutableIntState,
                    d as (Any?, Any?) -> Unit,
                    e as List<Any?>,
                    f as SnapshotStateMap<Any?, Any?>,
                    p1 as MotionEvent,
                )
            }
            9 -> {
                @Suppress("UNCHECKED_CAST")
                return hk.norrezo.ui.screen.profile.shared.component.buildContent(
                    b as hk.norrezo.ui.screen.profile.shared.SharedUiState.Success,
                    c as () -> Unit,
                    d as () -> Unit,
                    e as () -> Unit,
                    f as (Any?) -> Unit,
                    p1 as LazyListScope,
                )
            }
            10 -> {
                @Suppress("UNCHECKED_CAST")
                return hk.norrezo.ui.screen.search.global.main.component.buildHistoryList(
                    b as hk.norrezo.ui.screen.search.global.main.SearchUiState.HistoryUiState,
                    c as () -> Unit,
                    d as () -> Unit,
                    e as (Any?) -> Unit,
                    f as () -> Unit,
                    p1 as LazyListScope,
                )
            }
            11 -> {
                @Suppress("UNCHECKED_CAST")
                return hk.norrezo.ui.screen.setting.download.populateDownloadList(
                    b as hk.norrezo.ui.screen.setting.download.DownloadUiState,
                    c as (Any?) -> Unit,
                    d as (Any?) -> Unit,
                    e as (Any?) -> Unit,
                    f as (Any?) -> Unit,
                    p1 as LazyListScope,
                )
            }
            else -> {
                // Reached for selector 12 and for any value outside 0 to 11, negatives included. c
                // is the only nullable cast, so a null launcher is accepted, while a null client,
                // string, state or callback throws.
                @Suppress("UNCHECKED_CAST")
                return hk.norrezo.ui.screen.web.createMoovWebView(
                    b as WebRouteWebViewClient,
                    d as String,
                    c as ManagedActivityResultLauncher<Array<(String)>, Map<(String), Boolean>>?,
                    e as MutableState<Any?>,
                    f as (Any?) -> Unit,
                    p1 as Context,
                )
            }
        }
    }

    /**
     * General form: no check ties a to the slots. For example, a = 3 with a Bundle in b passes
     * construction but throws at the BooleanRef cast the first time invoke() runs.
     */
    constructor(b: Any?, c: Any?, d: Any?, e: Any?, f: Any?, a: Int) {
        this.a = a
        this.b = b
        this.c = c
        this.d = d
        this.e = e
        this.f = f
    }

}
