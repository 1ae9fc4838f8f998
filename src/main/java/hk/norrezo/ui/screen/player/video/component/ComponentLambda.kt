/*
 * Routes one Function1 implementation to twenty-five different call targets, so a single class can
 * serve as many one-argument callbacks: lazy-list builders, click and checkbox handlers, a
 * texture-view factory, saved-state restoring, coroutine and future helpers, and animation preview
 * tooling. Each instance fixes two values and a branch index when it is built. On each call, those
 * two values and the call argument are cast to the types the chosen target expects and passed on.
 * Whoever builds an instance must pair the index with values of matching types, because nothing
 * here checks that they agree.
 */
package hk.norrezo.ui.screen.player.video.component

import android.content.Context
import android.graphics.SurfaceTexture
import android.os.Bundle

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.saveable.serialization.SerializableSaverKt
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.tooling.animation.AnimationSearch
import androidx.compose.ui.tooling.animation.PreviewAnimationClock
import androidx.savedstate.serialization.SavedStateConfiguration

import hk.norrezo.core.model.click.Click
import hk.norrezo.ui.screen.download.main.component.ToggleItemUiState
import hk.norrezo.ui.screen.download.main.component.onCheckedChangeAlbum
import hk.norrezo.ui.screen.download.main.component.onCheckedChangeChart
import hk.norrezo.ui.screen.download.main.component.onCheckedChangeFavouriteAudio
import hk.norrezo.ui.screen.download.main.component.onCheckedChangePlaylist
import hk.norrezo.ui.screen.download.main.component.onCheckedChangeUserPlaylist
import hk.norrezo.ui.screen.profile.components.therapy.HeaderListItemUiState
import hk.norrezo.ui.screen.profile.components.therapy.headerListItem
import hk.norrezo.ui.screen.profile.playlist.user.main.UserPlaylistUiState
import hk.norrezo.ui.screen.profile.playlist.user.main.component.errorContent
import hk.norrezo.ui.screen.profile.playlist.user.main.component.successContent
import hk.norrezo.ui.screen.search.global.main.SearchUiState
import hk.norrezo.ui.screen.search.global.main.component.searchTabs
import hk.norrezo.ui.screen.search.local.collection.CollectionLocalSearchViewModel
import hk.norrezo.ui.screen.search.local.collection.onItemClick
import hk.norrezo.ui.screen.search.local.playlist.PlaylistLocalSearchViewModel
import hk.norrezo.ui.screen.search.local.playlist.handleItemClick
import hk.norrezo.ui.screen.setting.bluetooth.BluetoothPreferencesUiState
import hk.norrezo.ui.screen.setting.bluetooth.buildItems
import hk.norrezo.ui.screen.setting.darkmode.DarkModeUiState
import hk.norrezo.ui.screen.setting.darkmode.addDarkModeItems
import hk.norrezo.ui.screen.setting.language.LanguageUiState
import hk.norrezo.ui.screen.setting.language.addLanguageItems
import hk.norrezo.ui.screen.setting.running.genre.onTncClick
import hk.norrezo.ui.screen.setting.storage.StorageUiState
import hk.norrezo.ui.screen.setting.storage.buildStorageList
import hk.norrezo.ui.screen.setting.video.VideoUiState
import hk.norrezo.ui.screen.setting.video.buildQualityList

import java.util.concurrent.CompletableFuture

import kotlin.jvm.internal.Ref
import kotlin.sequences.`SequencesKt___SequencesKt$minus$1`

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.android.HandlerContext
import kotlinx.coroutines.future.FutureKt
import kotlinx.serialization.KSerializer

/**
 * Single-argument function that forwards to one of several lambda bodies,
 * chosen by [caseIndex], passing along the two captured values.
 */
class ComponentLambda(
    val receiver: Any?,
    val captured: Any?,
    val caseIndex: Int,
) : Function1<Any?, Any?> {
    /**
     * Evaluates the when expression and returns the chosen target's result unchanged, without
     * inspecting it.
     */
    override fun invoke(p0: Any?): Any? {
        // Any index outside 0..23 falls to the else branch, so caseIndex 24, 99 or -1 all call
        // onCheckedChangeFavouriteAudio.
        return when (caseIndex) {
            // Each cast checks only the erased class, so a MutableState holding another element
            // type passes here and fails later where the value is read. Receiver and p0 are both
            // cast to Context: one is fixed at construction and the other arrives with each call.
            0 -> createTextureView(
                receiver as Context,
                captured as MutableState<SurfaceTexture?>,
                p0 as Context
            )

            // Cases 1 to 4, 7 to 9, 11 and 12 share one shape: a UI state as receiver, a callback
            // as captured, and the LazyListScope as the call argument. That lets an instance stand
            // where a LazyListScope.() -> Unit builder is expected.
            1 -> headerListItem(
                receiver as HeaderListItemUiState,
                captured as Function1<Click, Unit>,
                p0 as LazyListScope
            )

            // Error and Success are separate cases, so the index must agree with the UiState
            // subtype held in receiver, or the cast throws.
            2 -> errorContent(
                receiver as UserPlaylistUiState.Error,
                captured as Function1<Click, Unit>,
                p0 as LazyListScope
            )

            3 -> successContent(
                receiver as UserPlaylistUiState.Success,
                captured as Function1<Click, Unit>,
                p0 as LazyListScope
            )

            4 -> searchTabs(
                receiver as SearchUiState.Content,
                captured as Function1<Any?, Unit>,
                p0 as LazyListScope
            )

            // Cases 5 and 6 take the Click as the call argument. Here receiver is a no-argument
            // function and captured is the view model, which differs from the state-then-callback
            // order of the list builders.
            5 -> onItemClick(receiver as () -> Unit, captured as CollectionLocalSearchViewModel, p0 as Click)
            6 -> handleItemClick(receiver as () -> Unit, captured as PlaylistLocalSearchViewModel, p0 as Click)
            7 -> buildItems(
                receiver as BluetoothPreferencesUiState,
                captured as Function1<Any?, Unit>,
                p0 as LazyListScope
            )

            8 -> addDarkModeItems(
                receiver as DarkModeUiState,
                captured as Function1<Any?, Unit>,
                p0 as LazyListScope
            )

            9 -> addLanguageItems(
                receiver as LanguageUiState,
                captured as Function1<Any?, Unit>,
                p0 as LazyListScope
            )

            // p0 is cast to a nullable Int, so a null argument reaches onTncClick instead of
            // failing the cast.
            10 -> onTncClick(
                receiver as AnnotatedString,
                captured as Function1<String, Unit>,
                p0 as Int?
            )

            11 -> buildStorageList(
                receiver as StorageUiState,
                captured as Function1<Any?, Unit>,
                p0 as LazyListScope
            )

            12 -> buildQualityList(
                receiver as VideoUiState,
                captured as Function1<Any?, Unit>,
                p0 as LazyListScope
            )

            // Cases 13 to 19 call library helpers, not screen code. Here the Bundle arrives with
            // each call, while the serializer and configuration are fixed up front.
            13 -> SerializableSaverKt.a(
                receiver as KSerializer<Any>,
                captured as SavedStateConfiguration,
                p0 as Bundle
            )

            // captured and p0 are forwarded without casts, so any value, including null, reaches
            // the target.
            14 -> `SequencesKt___SequencesKt$minus$1`.a(
                receiver as Ref.BooleanRef,
                captured,
                p0
            )

            // The call argument must be a non-null Throwable, because the non-null cast rejects
            // null.
            15 -> HandlerContext.c(receiver as HandlerContext, captured as com.facebook.appevents.b, p0 as Throwable)
            // Star projections on CompletableFuture and Deferred mean neither element type is
            // checked by these casts.
            16 -> FutureKt.b(
                receiver as CompletableFuture<*>,
                captured as Deferred<*>,
                p0 as Throwable
            )

            // p0 is forwarded uncast in cases 17 to 19, so the target receives whatever the caller
            // passed.
            17 -> PreviewAnimationClock.g(
                receiver as AnimationSearch.InfiniteTransitionSearchInfo,
                captured as PreviewAnimationClock,
                p0
            )

            // Unlike cases 17 and 19, the clock is held in receiver here, and captured is a
            // String.
            18 -> PreviewAnimationClock.b(
                receiver as PreviewAnimationClock,
                captured as String,
                p0
            )

            19 -> PreviewAnimationClock.e(
                receiver as AnimationSearch.AnimateXAsStateSearchInfo,
                captured as PreviewAnimationClock,
                p0
            )

            // Cases 20 to 23 and the else branch are checkbox handlers: the two-argument callback
            // and the toggle item are fixed, and the call argument is the new checked state. After
            // the nullable cast, that state may be null.
            20 -> onCheckedChangePlaylist(
                receiver as Function2<Boolean, ToggleItemUiState.Playlist, Unit>,
                captured as ToggleItemUiState.Playlist,
                p0 as Boolean?
            )

            21 -> onCheckedChangeChart(
                receiver as Function2<Boolean, ToggleItemUiState.Chart, Unit>,
                captured as ToggleItemUiState.Chart,
                p0 as Boolean?
            )

            22 -> onCheckedChangeUserPlaylist(
                receiver as Function2<Boolean, ToggleItemUiState.UserPlaylist, Unit>,
                captured as ToggleItemUiState.UserPlaylist,
                p0 as Boolean?
            )

            23 -> onCheckedChangeAlbum(
                receiver as Function2<Boolean, ToggleItemUiState.Album, Unit>,
                captured as ToggleItemUiState.Album,
                p0 as Boolean?
            )

            else -> onCheckedChangeFavouriteAudio(
                receiver as Function2<Boolean, ToggleItemUiState.FavouriteAudio, Unit>,
                captured as ToggleItemUiState.FavouriteAudio,
                p0 as Boolean?
            )
        }
    }
}
