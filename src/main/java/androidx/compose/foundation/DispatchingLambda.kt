/*
 * Packs three captured objects and an integer selector into one Function1, so many different
 * callbacks share a single class. The creating code fixes first, second, third and kind at
 * construction. When the function is later invoked with one argument, invoke picks the branch for
 * kind, casts the captured fields and the argument to the types that branch expects, and returns
 * whatever the target returns. The four vals never change after construction, so one instance can
 * be invoked any number of times.
 */
package androidx.compose.foundation

import android.content.Context
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScope
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridMeasureContext
import androidx.compose.foundation.lazy.staggeredgrid.a as lazyStaggeredGridMeasureA
import androidx.compose.foundation.lazy.staggeredgrid.c as lazyStaggeredGridMeasureC
import androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.compose.foundation.text.input.internal.selection.a as textFieldSelectionA
import androidx.compose.foundation.text.input.internal.selection.d as textFieldSelectionAndroidD
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.livedata.b as liveDataAdapterB
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.text.input.TextFieldValue
import androidx.datastore.core.SimpleActor
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope
import androidx.lifecycle.compose.LifecycleStartStopEffectScope
import androidx.lifecycle.compose.o as lifecycleEffectO
import androidx.lifecycle.compose.p as lifecycleEffectP
import androidx.lifecycle.compose.l as lifecycleEffectL
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.room.support.AutoClosingRoomOpenHelper
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.db.SupportSQLiteDatabase
import coil3.compose.AsyncImagePainter
import coil3.compose.internal.b as coilUtilsB
import coil3.compose.internal.a as coilUtilsA
import com.afollestad.materialdialogs.MaterialDialog
import com.ralvolin.moov.activities.edituserprofile.ActivityValueSupplier
import com.ralvolin.moov.activities.edituserprofile.EditUserProfileActivity
import com.ralvolin.moov.activities.edituserprofile.PhotoSelectBottomSheet
import com.ralvolin.moov.activities.edituserprofile.ProfileActivityCallback1
import com.ralvolin.moov.activities.edituserprofile.ShowPhotoSelectBottomSheetCallback
import com.ralvolin.moov.activities.edituserprofile.edit.component.onTextFieldValueChange
import hk.norrezo.core.model.Key
import hk.norrezo.core.ui.component.createSearchView
import hk.norrezo.database.dao.BadgeCacheDao_Impl
import hk.norrezo.database.dao.BookmarkContentDao_Impl
import hk.norrezo.database.dao.ContentCacheDao_Impl
import hk.norrezo.database.dao.DownloadDao_Impl
import hk.norrezo.database.dao.RatingAverageDao_Impl
import hk.norrezo.database.dao.RatingDao_Impl
import hk.norrezo.database.dao.UserPlaylistDao_Impl
import java.util.ArrayList
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

// Shared one-argument lambda; kind selects which captured-argument body runs.
class DispatchingLambda(
    val first: Any?,
    val kind: Int,
    val second: Any?,
    val third: Any?
) : Function1<Any?, Any?> {

    /**
     * Convenience constructor for the user playlist case: it stores sql in first, the dao in
     * second and kind 28, so (dao, "q", "x") becomes first = "q", second = dao, third = "x".
     * Branch 28 reads the fields back in this layout, so changing either side alone makes the
     * casts fail.
     */
    constructor(dao: UserPlaylistDao_Impl, sql: String, arg: String) : this(sql, 28, dao, arg)

    /**
     * The result is the selected target's return value, passed on unchanged as Any?. The casts are
     * the only type check: a kind paired with fields of the wrong types throws at the cast, and so
     * does a null field or argument cast to a non-null type.
     */
    override fun invoke(value: Any?): Any? {
        // Kinds 0 to 28 each have their own branch; 29 and any other value, negatives included,
        // fall to the else branch, so an unknown kind is never rejected but runs the last target.
        return when (kind) {
            // Every branch but 28 passes first, second, third in declaration order, followed by
            // the invoked argument as the fourth parameter.
            0 -> c(
                first as String,
                second as CoroutineScope,
                third as BasicTooltipState,
                value as SemanticsPropertyReceiver
            )
            // Kinds 1 and 2 take the same two measure objects in swapped slots: kind 1 expects the
            // list in first and the context in second, kind 2 the reverse. A List<*> cast checks
            // only the collection class, not its elements.
            1 -> lazyStaggeredGridMeasureA(
                first as List<*>,
                second as LazyStaggeredGridMeasureContext,
                third as LazyLayoutMeasureScope,
                value as Placeable.PlacementScope
            )
            // Here second must be an ArrayList specifically; a List of another class fails this
            // cast even though kind 1 would accept it.
            2 -> lazyStaggeredGridMeasureC(
                first as LazyStaggeredGridMeasureContext,
                second as ArrayList<*>,
                third as LazyLayoutMeasureScope,
                value as Placeable.PlacementScope
            )
            // First and third are separate Ref.LongRef holders, each one mutable object, so any
            // change made through them is visible to every holder of the same Ref.
            3 -> TextFieldSelectionState.l(
                first as Ref.LongRef,
                second as TextFieldSelectionState,
                third as Ref.LongRef,
                value as Offset
            )
            // The Function0 casts check only that each field is a function of no arguments, not
            // what it returns.
            4 -> textFieldSelectionA(
                first as Function0<*>,
                second as TextFieldSelectionState,
                third as Function0<*>,
                value as Offset
            )
            // Only the TextContextMenuBuilderScope comes in at call time; the Context and
            // CoroutineScope are fixed when the instance is built.
            5 -> textFieldSelectionAndroidD(
                first as TextFieldSelectionState,
                second as CoroutineScope,
                third as Context,
                value as TextContextMenuBuilderScope
            )
            // Kinds 6, 9, 10 and 11 are all invoked with a DisposableEffectScope.
            6 -> liveDataAdapterB(
                first as LiveData<*>,
                second as LifecycleOwner,
                third as MutableState<*>,
                value as DisposableEffectScope
            )
            // Kind 7 is the only branch that takes a Throwable as its argument; any other value,
            // or null, fails the cast.
            7 -> SimpleActor.a(
                first as Function1<*, *>,
                second as SimpleActor<*>,
                third as Function2<*, *, *>,
                value as Throwable
            )
            // The argument for kind 8 is forwarded with no cast, so any value, null included,
            // reaches the target as is.
            8 -> Transformations.a(
                first as Function1<*, *>,
                second as Ref.ObjectRef<*>,
                third as MediatorLiveData<*>,
                value
            )
            // Kind 9 captures a specific Lifecycle.Event in second and a State in third.
            9 -> lifecycleEffectO(
                first as LifecycleOwner,
                second as Lifecycle.Event,
                third as State<*>,
                value as DisposableEffectScope
            )
            // Kinds 10 and 11 share one layout, owner, scope, then a Function1, and differ only in
            // the scope type: start/stop for 10, resume/pause for 11. A swapped scope fails the
            // cast.
            10 -> lifecycleEffectP(
                first as LifecycleOwner,
                second as LifecycleStartStopEffectScope,
                third as Function1<*, *>,
                value as DisposableEffectScope
            )
            11 -> lifecycleEffectL(
                first as LifecycleOwner,
                second as LifecycleResumePauseEffectScope,
                third as Function1<*, *>,
                value as DisposableEffectScope
            )
            // Kind 12 is invoked with a NavBackStackEntry, while the navigator, options and extras
            // are fixed at creation.
            12 -> Navigator.b(
                first as Navigator<*>,
                second as NavOptions,
                third as Navigator.Extras,
                value as NavBackStackEntry
            )
            // For kind 13 the argument is a LifecycleOwner, not a back stack entry; the entry is
            // captured in third.
            13 -> FragmentNavigator.e(
                first as FragmentNavigator,
                second as Fragment,
                third as NavBackStackEntry,
                value as LifecycleOwner
            )
            // On the JVM, arrays are covariant at runtime, so an Array<String> in third also
            // passes this Array<Any?> cast.
            14 -> AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.e(
                first as String,
                second as String,
                third as Array<Any?>,
                value as SupportSQLiteDatabase
            )
            // Kinds 15 and 16 are both invoked with an AsyncImagePainter.State; 15 captures three
            // Painter objects, 16 three Function1 values.
            15 -> coilUtilsB(
                first as Painter,
                second as Painter,
                third as Painter,
                value as AsyncImagePainter.State
            )
            // The Function1 casts check only that each field is a one-argument function, not its
            // parameter or return types.
            16 -> coilUtilsA(
                first as Function1<*, *>,
                second as Function1<*, *>,
                third as Function1<*, *>,
                value as AsyncImagePainter.State
            )
            // Kinds 17 to 19 capture an EditUserProfileActivity, in first for 17 and 18 and in
            // second for 19, and differ in the argument: a String, a MaterialDialog, then a
            // Boolean.
            17 -> EditUserProfileActivity.showEmailConfirmDialog(
                first as EditUserProfileActivity,
                second as ProfileActivityCallback1,
                third as ActivityValueSupplier,
                value as String
            )
            18 -> EditUserProfileActivity.confirmProfileSubmit(
                first as EditUserProfileActivity,
                second as Function1<*, *>,
                third as Function0<*>,
                value as MaterialDialog
            )
            // The argument must be a non-null Boolean; null fails the cast.
            19 -> ShowPhotoSelectBottomSheetCallback.openCameraForPhoto(
                first as Context,
                second as EditUserProfileActivity,
                third as PhotoSelectBottomSheet,
                value as Boolean
            )
            // The captured MutableState is handed over as the same object, so the target works on
            // the state the creating code also holds.
            20 -> onTextFieldValueChange(
                first as String,
                second as Function1<*, *>,
                third as MutableState<*>,
                value as TextFieldValue
            )
            // Kind 21 captures a String and two Function1 values and waits for a Context as its
            // argument.
            21 -> createSearchView(
                first as String,
                second as Function1<*, *>,
                third as Function1<*, *>,
                value as Context
            )
            // Kinds 22 to 29 are all invoked with a SQLiteConnection and capture a DAO with a
            // String and arguments. The DAO is in third for 22, 24 to 27 and else, in first for 23
            // and in second for 28.
            22 -> BadgeCacheDao_Impl.executeWithList(
                first as String,
                second as List<*>,
                third as BadgeCacheDao_Impl,
                value as SQLiteConnection
            )
            // Kind 23 is the only DAO branch that captures a Key, held in second, with a List in
            // third.
            23 -> BookmarkContentDao_Impl.executeForKey(
                first as BookmarkContentDao_Impl,
                second as Key,
                third as List<*>,
                value as SQLiteConnection
            )
            // Kind 24 needs a real Array<String>; an Array<Any?> holding strings fails this cast.
            24 -> ContentCacheDao_Impl.queryWithArgs(
                first as String,
                second as Array<String>,
                third as ContentCacheDao_Impl,
                value as SQLiteConnection
            )
            // Kinds 25, 26 and 27 share one layout, two Strings then the DAO, so only the DAO
            // class in third tells them apart at the cast.
            25 -> DownloadDao_Impl.queryByString(
                first as String,
                second as String,
                third as DownloadDao_Impl,
                value as SQLiteConnection
            )
            26 -> RatingAverageDao_Impl.queryByString(
                first as String,
                second as String,
                third as RatingAverageDao_Impl,
                value as SQLiteConnection
            )
            27 -> RatingDao_Impl.queryByString(
                first as String,
                second as String,
                third as RatingDao_Impl,
                value as SQLiteConnection
            )
            // The one branch that reads second before first, so the DAO goes first in the call;
            // the secondary constructor fills the fields for this layout.
            28 -> UserPlaylistDao_Impl.queryByString(
                second as UserPlaylistDao_Impl,
                first as String,
                third as String,
                value as SQLiteConnection
            )
            else -> UserPlaylistDao_Impl.executeWithList(
                first as String,
                second as List<*>,
                third as UserPlaylistDao_Impl,
                value as SQLiteConnection
            )
        }
    }
}
