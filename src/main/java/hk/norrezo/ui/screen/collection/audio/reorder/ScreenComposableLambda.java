/*
 * Holds the arguments of one composable call so that the call can be run again later through the
 * two-argument invoke, which receives a Composer and a boxed int. A constructor stores up to three
 * call arguments, two int flags and a selector. invoke switches on the selector, casts the stored
 * arguments to the types that branch expects, and forwards them to one target function along with
 * the two stored ints, the composer and the unboxed int. It returns that target's result. Every
 * field is final, so an instance replays the same call with the same captured values each time it
 * is invoked.
 */
package hk.norrezo.ui.screen.collection.audio.reorder;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import hk.norrezo.core.model.ui.grid.IGridItemUiState;
import hk.norrezo.core.ui.grid.GridItemKt;
import hk.norrezo.core.ui.list.m3.IconListItem1Kt;
import hk.norrezo.feature.rating.RatingUiState;
import hk.norrezo.feature.rating.tutorial.RatingTutorialScreenKt;
import hk.norrezo.ui.ext.AnalyticsExtKt;
import hk.norrezo.ui.screen.collection.concert.reorder.ConcertReorderScreenKt;
import hk.norrezo.ui.screen.collection.concert.reorder.ConcertReorderUiState;
import hk.norrezo.ui.screen.collection.playlist.add.select.playlist.SelectPlaylistScreenKt;
import hk.norrezo.ui.screen.collection.playlist.add.select.playlist.SelectPlaylistUiState;
import hk.norrezo.ui.screen.collection.playlist.reorder.PlaylistReorderScreenKt;
import hk.norrezo.ui.screen.collection.playlist.reorder.PlaylistReorderUiState;
import hk.norrezo.ui.screen.collection.video.main.VideoUiState;
import hk.norrezo.ui.screen.collection.video.main.component.BodyKt;
import hk.norrezo.ui.screen.collection.video.reorder.VideoReorderScreenKt;
import hk.norrezo.ui.screen.collection.video.reorder.VideoReorderUiState;
import hk.norrezo.ui.screen.download.queue.QueueUiState;
import hk.norrezo.ui.screen.landing.component.RecentlyPlayedModuleKt;
import hk.norrezo.ui.screen.landing.component.VotingModuleKt;
import hk.norrezo.ui.screen.landing.component.VotingModuleUiState;
import hk.norrezo.ui.screen.menu.main.MenuUiState;
import hk.norrezo.ui.screen.menu.main.component.MenuListItemKt;
import hk.norrezo.ui.screen.player.audio.AudioPlayerUiState;
import hk.norrezo.ui.screen.player.audio.component.QualityButtonKt;
import hk.norrezo.ui.screen.player.audio.component.bottomsheet.MetadataBottomSheetKt;
import hk.norrezo.ui.screen.player.audio.component.bottomsheet.TimerBottomSheetKt;
import hk.norrezo.ui.screen.player.audio.component.button.CircularButtonKt;
import hk.norrezo.ui.screen.player.audio.model.QualityBarUiState;
import hk.norrezo.ui.screen.player.audio.model.TopFunctionBarUiState;
import hk.norrezo.ui.screen.player.audio.portrait.component.TopFunctionBarKt;
import hk.norrezo.ui.screen.player.video.flex.FlexModeKt;
import hk.norrezo.ui.screen.profile.components.ArtistRowKt;
import hk.norrezo.ui.screen.profile.concert.ConcertScreenKt;
import hk.norrezo.ui.screen.profile.concert.ConcertUiState;
import hk.norrezo.ui.screen.profile.genre.GenreScreenKt;
import hk.norrezo.ui.screen.profile.genre.GenreUiState;
import hk.norrezo.ui.screen.profile.playlist.user.main.UserPlaylistScreenKt;
import hk.norrezo.ui.screen.profile.playlist.user.main.UserPlaylistUiState;
import hk.norrezo.ui.screen.profile.playlist.user.reorder.UserPlaylistReorderScreenKt;
import hk.norrezo.ui.screen.profile.playlist.user.reorder.UserPlaylistReorderUiState;
import hk.norrezo.ui.screen.search.global.artist.main.ArtistCategoryScreenKt;
import hk.norrezo.ui.screen.search.global.artist.main.ArtistCategoryUiState;
import hk.norrezo.ui.screen.setting.bluetooth.BluetoothPreferencesScreenKt;
import hk.norrezo.ui.screen.setting.bluetooth.BluetoothPreferencesUiState;
import hk.norrezo.ui.screen.setting.running.genre.RunGenreScreenKt;
import hk.norrezo.ui.screen.setting.running.genre.RunGenreUiState;
import hk.norrezo.ui.screen.setting.storage.StorageUiState;
import hk.norrezo.ui.screen.setting.storage.component.StorageListItemKt;
import hk.norrezo.ui.screen.setting.video.VideoScreenKt;

import java.util.List;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

// Recomposition lambda shared by several composables; classId selects which one is restarted.
public final class ScreenComposableLambda implements kotlin.jvm.functions.Function2 {
    /**
     * Selects the branch in invoke. 0 through 28 each map to one target, and any other value
     * reaches the default branch. The first two constructors set it from their last parameter; the
     * third fixes it at 29.
     */
    public final int classId;
    /**
     * Forwarded unchanged as the fourth argument of every target except the default branch, where
     * it goes first. invoke never reads or alters it itself.
     */
    public final int changed;
    /**
     * First captured argument; its expected type depends on classId, e.g. a UI state for case 0, a
     * Modifier for case 4, a List for case 7 or a Painter for case 26. A non-null value of the
     * wrong type makes the cast in invoke throw ClassCastException when invoke runs, not when the
     * value is stored.
     */
    public final Object firstArg;
    /**
     * Second captured argument. In most branches it is a Function0 callback, but cases 4, 6, 12,
     * 20, 22 and 28 expect a UI state, case 8 a Modifier, case 16 a Function1, cases 13 and 27 a
     * String, and the default branch a Function2.
     */
    public final Object secondArg;
    /**
     * Third captured argument. It is usually a Function1 handler, but case 11 expects a Function3,
     * case 23 a Function0, case 24 a QualityBarUiState, cases 13, 26, 27 and 28 a String, and the
     * default branch a Function2.
     */
    public final Object thirdArg;
    /**
     * Passed unchanged right after changed to each target; in the default branch it follows the
     * three content lambdas instead.
     */
    public final int defaults;

    /**
     * Stores each argument in the field of the same position, so for an instance built here the
     * slots hold first, second, third exactly as given. Nothing is checked; the references are
     * kept as passed.
     */
    public ScreenComposableLambda(Object first, Object second, Object third, int changed, int defaults, int classId) {
        this.classId = classId;
        this.firstArg = first;
        this.secondArg = second;
        this.thirdArg = third;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Unlike the first constructor, the second parameter goes to thirdArg and the Function
     * parameter goes to secondArg. Java picks this overload over the first whenever the third
     * argument's static type is a Function, because that parameter is more specific than Object.
     * Cases 9, 10, 11, 16, 24 and 26 read thirdArg before secondArg. So for an instance built
     * here, e.g. with (metadataState, handler, action), case 9 calls its target with
     * metadataState, handler, action, the same order given to this constructor.
     */
    public ScreenComposableLambda(Object first, Object third, Function second, int changed, int defaults, int classId) {
        this.classId = classId;
        this.firstArg = first;
        this.thirdArg = third;
        this.secondArg = second;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * The parameter order differs: changed comes first and there is no classId parameter. classId
     * is fixed to 29, which no case label matches, so invoke always takes the default branch for
     * these instances. The three Function2 contents are stored in order, and the default branch
     * passes them back in that same order.
     */
    public ScreenComposableLambda(int changed, kotlin.jvm.functions.Function2 firstContent, kotlin.jvm.functions.Function2 secondContent, kotlin.jvm.functions.Function2 thirdContent, int defaults) {
        this.classId = 29;
        this.changed = changed;
        this.firstArg = firstContent;
        this.secondArg = secondContent;
        this.thirdArg = thirdContent;
        this.defaults = defaults;
    }

    /**
     * The int is unboxed through Number, so any Number subclass works, while a null intArg throws
     * NullPointerException. The result is whatever the selected target returns, handed back
     * unchanged as Object. Worked example: take an instance whose slots hold state, back and
     * onEvent, with changed 5, defaults 0 and classId 0. Invoking it with (composer, 1) goes to
     * case 0 and calls recomposeAudioReorderScreen(state, back, onEvent, 5, 0, composer, 1).
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object intArg) {
        // Each branch casts before calling. Casting a null reference succeeds, so a null stored
        // argument reaches the target as null; only a non-null value of the wrong type fails here.
        switch (this.classId) {
            // Cases 0, 1, 2, 3, 5, 14, 15, 17, 18, 19, 21 and 25 share one layout. Each takes a
            // screen UI state from firstArg, a Function0 from secondArg and a Function1 from
            // thirdArg, and passes them in that order.
            case 0: {
                Composer composer = (Composer) composerArg;
                int intValue = ((Number) intArg).intValue();
                AudioReorderUiState audioReorderUiState = (AudioReorderUiState) this.firstArg;
                Function0 action = (Function0) this.secondArg;
                Function1 handler = (Function1) this.thirdArg;
                return AudioReorderScreenKt.recomposeAudioReorderScreen(audioReorderUiState, action, handler, this.changed, this.defaults, composer, intValue);
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                int intValue = ((Number) intArg).intValue();
                ConcertReorderUiState concertReorderUiState = (ConcertReorderUiState) this.firstArg;
                Function0 action = (Function0) this.secondArg;
                Function1 handler = (Function1) this.thirdArg;
                return ConcertReorderScreenKt.recomposeScreen(concertReorderUiState, action, handler, this.changed, this.defaults, composer, intValue);
            }
            case 2: {
                Composer composer = (Composer) composerArg;
                int intValue = ((Number) intArg).intValue();
                SelectPlaylistUiState selectPlaylistUiState = (SelectPlaylistUiState) this.firstArg;
                Function0 action = (Function0) this.secondArg;
                Function1 handler = (Function1) this.thirdArg;
                return SelectPlaylistScreenKt.selectPlaylistScreenLambda(selectPlaylistUiState, action, handler, this.changed, this.defaults, composer, intValue);
            }
            case 3: {
                Composer composer = (Composer) composerArg;
                int intValue = ((Number) intArg).intValue();
                PlaylistReorderUiState playlistReorderUiState = (PlaylistReorderUiState) this.firstArg;
                Function0 action = (Function0) this.secondArg;
                Function1 handler = (Function1) this.thirdArg;
                return PlaylistReorderScreenKt.updatePlaylistReorderScreen(playlistReorderUiState, action, handler, this.changed, this.defaults, composer, intValue);
            }
            // Takes a Modifier from firstArg, a state object from secondArg and a handler from
            // thirdArg. Cases 6, 12, 20 and 22 follow the same layout with their own state types.
            case 4: {
                Composer composer = (Composer) composerArg;
                int intValue = ((Number) intArg).intValue();
                Modifier modifier = (Modifier) this.firstArg;
                VideoUiState videoUiState = (VideoUiState) this.secondArg;
                Function1 handler = (Function1) this.thirdArg;
                return BodyKt.recomposeBody(modifier, videoUiState, handler, this.changed, this.defaults, composer, intValue);
            }
            case 5: {
                Composer composer = (Composer) composerArg;
                int intValue = ((Number) intArg).intValue();
                VideoReorderUiState videoReorderUiState = (VideoReorderUiState) this.firstArg;
                Function0 action = (Function0) this.secondArg;
                Function1 handler = (Function1) this.thirdArg;
                return VideoReorderScreenKt.recomposeVideoReorderScreen(videoReorderUiState, action, handler, this.changed, this.defaults, composer, intValue);
            }
            // BodyKt is written in full here because the imported BodyKt already names the video
            // body used in case 4. The two are different classes that share a simple name.
            case 6: {
                Composer composer = (Composer) composerArg;
                int intValue = ((Number) intArg).intValue();
                Modifier modifier = (Modifier) this.firstArg;
                QueueUiState queueUiState = (QueueUiState) this.secondArg;
                Function1 handler = (Function1) this.thirdArg;
                return hk.norrezo.ui.screen.download.queue.component.BodyKt.updateBody(modifier, queueUiState, handler, this.changed, this.defaults, composer, intValue);
            }
            // Same slot order as case 0, but firstArg is a raw List handed straight to the target;
            // its element type is not checked here.
            case 7: {
                Composer composer = (Composer) composerArg;
                int intValue = ((Number) intArg).intValue();
                List list = (List) this.firstArg;
                Function0 action = (Function0) this.secondArg;
                Function1 handler = (Function1) this.thirdArg;
                return RecentlyPlayedModuleKt.invokeRecentlyPlayedModule(list, action, handler, this.changed, this.defaults, composer, intValue);
            }
            // This is the only branch that expects a Modifier in secondArg rather than firstArg.
            case 8: {
                Composer composer = (Composer) composerArg;
                int intValue = ((Number) intArg).intValue();
                VotingModuleUiState.ItemUiState itemUiState = (VotingModuleUiState.ItemUiState) this.firstArg;
                Modifier modifier = (Modifier) this.secondArg;
                Function1 handler = (Function1) this.thirdArg;
                return VotingModuleKt.recomposeHighlightItem(itemUiState, modifier, handler, this.changed, this.defaults, composer, intValue);
            }
            // Reads thirdArg before secondArg, so the target receives the handler before the
            // action; case 10 below does the same.
            case 9: {
                Composer composer = (Composer) composerArg;
                int intValue = ((Number) intArg).intValue();
                AudioPlayerUiState.MetadataUiState metadataUiState = (AudioPlayerUiState.MetadataUiState) this.firstArg;
                Function1 handler = (Function1) this.thirdArg;
                Function0 action = (Function0) this.secondArg;
                return MetadataBottomSheetKt.recomposeMetadataBottomSheet(metadataUiState, handler, action, this.changed, this.defaults, composer, intValue);
            }
            case 10: {
                Composer composer = (Composer) composerArg;
                int intValue = ((Number) intArg).intValue();
                AudioPlayerUiState.TimerUiState timerUiState = (AudioPlayerUiState.TimerUiState) this.firstArg;
                Function1 handler = (Function1) this.thirdArg;
                Function0 action = (Function0) this.secondArg;
                return TimerBottomSheetKt.recomposeTimerBottomSheet(timerUiState, handler, action, this.changed, this.defaults, composer, intValue);
            }
            // Passes the Function3 content from thirdArg before the action from secondArg, so the
            // target receives modifier, content, action.
            case 11: {
                Composer composer = (Composer) composerArg;
                int intValue = ((Number) intArg).intValue();
                Modifier modifier = (Modifier) this.firstArg;
                Function3 content = (Function3) this.thirdArg;
                Function0 action = (Function0) this.secondArg;
                return CircularButtonKt.invokeCircularButton(modifier, content, action, this.changed, this.defaults, composer, intValue);
            }
            case 12: {
                Composer composer = (Composer) composerArg;
                int intValue = ((Number) intArg).intValue();
                Modifier modifier = (Modifier) this.firstArg;
                TopFunctionBarUiState topFunctionBarUiState = (TopFunctionBarUiState) this.secondArg;
                Function1 handler = (Function1) this.thirdArg;
                return TopFunctionBarKt.rebuildTopFunctionBar(modifier, topFunctionBarUiState, handler, this.changed, this.defaults, composer, intValue);
            }
            // Both texts are Strings, so only position decides their roles. secondArg supplies the
            // first text and thirdArg the second, both after the Modifier from firstArg.
            case 13: {
                Composer composer = (Composer) composerArg;
                int intValue = ((Number) intArg).intValue();
                String firstText = (String) this.secondArg;
                Modifier modifier = (Modifier) this.firstArg;
                String secondText = (String) this.thirdArg;
                return ArtistRowKt.renderArtistRow(modifier, firstText, secondText, this.changed, this.defaults, composer, intValue);
            }
            case 14: {
                Composer composer = (Composer) composerArg;
                int intValue = ((Number) intArg).intValue();
                ConcertUiState concertUiState = (ConcertUiState) this.firstArg;
                Function0 action = (Function0) this.secondArg;
                Function1 handler = (Function1) this.thirdArg;
                return ConcertScreenKt.updateConcertScreen(concertUiState, action, handler, this.changed, this.defaults, composer, intValue);
            }
            case 15: {
                Composer composer = (Composer) composerArg;
                int intValue = ((Number) intArg).intValue();
                GenreUiState genreUiState = (GenreUiState) this.firstArg;
                Function0 action = (Function0) this.secondArg;
                Function1 handler = (Function1) this.thirdArg;
                return GenreScreenKt.reinvokeGenreScreen(genreUiState, action, handler, this.changed, this.defaults, composer, intValue);
            }
            // Both slots hold a Function1, and thirdArg is passed first. If the two reads were
            // swapped, both casts would still succeed, so the handlers would be exchanged with no
            // error raised.
            case 16: {
                Composer composer = (Composer) composerArg;
                int intValue = ((Number) intArg).intValue();
                UserPlaylistUiState userPlaylistUiState = (UserPlaylistUiState) this.firstArg;
                Function1 firstHandler = (Function1) this.thirdArg;
                Function1 secondHandler = (Function1) this.secondArg;
                return UserPlaylistScreenKt.recomposeScreen(userPlaylistUiState, firstHandler, secondHandler, this.changed, this.defaults, composer, intValue);
            }
            case 17: {
                Composer composer = (Composer) composerArg;
                int intValue = ((Number) intArg).intValue();
                UserPlaylistReorderUiState userPlaylistReorderUiState = (UserPlaylistReorderUiState) this.firstArg;
                Function0 action = (Function0) this.secondArg;
                Function1 handler = (Function1) this.thirdArg;
                return UserPlaylistReorderScreenKt.screenRecompose(userPlaylistReorderUiState, action, handler, this.changed, this.defaults, composer, intValue);
            }
            case 18: {
                Composer composer = (Composer) composerArg;
                int intValue = ((Number) intArg).intValue();
                ArtistCategoryUiState artistCategoryUiState = (ArtistCategoryUiState) this.firstArg;
                Function0 action = (Function0) this.secondArg;
                Function1 handler = (Function1) this.thirdArg;
                return ArtistCategoryScreenKt.recomposeArtistCategoryScreen(artistCategoryUiState, action, handler, this.changed, this.defaults, composer, intValue);
            }
            case 19: {
                Composer composer = (Composer) composerArg;
                int intValue = ((Number) intArg).intValue();
                BluetoothPreferencesUiState bluetoothPreferencesUiState = (BluetoothPreferencesUiState) this.firstArg;
                Function0 action = (Function0) this.secondArg;
                Function1 handler = (Function1) this.thirdArg;
                return BluetoothPreferencesScreenKt.recomposeBluetoothPreferencesScreen(bluetoothPreferencesUiState, action, handler, this.changed, this.defaults, composer, intValue);
            }
            case 20: {
                Composer composer = (Composer) composerArg;
                int intValue = ((Number) intArg).intValue();
                Modifier modifier = (Modifier) this.firstArg;
                RunGenreUiState.ItemUiState itemUiState = (RunGenreUiState.ItemUiState) this.secondArg;
                Function1 handler = (Function1) this.thirdArg;
                return RunGenreScreenKt.recomposeGenreItem(modifier, itemUiState, handler, this.changed, this.defaults, composer, intValue);
            }
            // This VideoUiState comes from the setting package. It is written in full because the
            // simple name VideoUiState is imported for the collection video state used in case 4.
            case 21: {
                Composer composer = (Composer) composerArg;
                int intValue = ((Number) intArg).intValue();
                hk.norrezo.ui.screen.setting.video.VideoUiState videoUiState = (hk.norrezo.ui.screen.setting.video.VideoUiState) this.firstArg;
                Function0 action = (Function0) this.secondArg;
                Function1 handler = (Function1) this.thirdArg;
                return VideoScreenKt.recomposeVideoScreen(videoUiState, action, handler, this.changed, this.defaults, composer, intValue);
            }
            case 22: {
                Composer composer = (Composer) composerArg;
                int intValue = ((Number) intArg).intValue();
                Modifier modifier = (Modifier) this.firstArg;
                IGridItemUiState iGridItemUiState = (IGridItemUiState) this.secondArg;
                Function1 handler = (Function1) this.thirdArg;
                return GridItemKt.gridItemContent(modifier, iGridItemUiState, handler, this.changed, this.defaults, composer, intValue);
            }
            // Two Function0 actions are passed, secondArg before thirdArg. As in case 16,
            // exchanging them would not be caught by the casts.
            case 23: {
                Composer composer = (Composer) composerArg;
                int intValue = ((Number) intArg).intValue();
                MenuUiState.ListItemUiState listItemUiState = (MenuUiState.ListItemUiState) this.firstArg;
                Function0 firstAction = (Function0) this.secondArg;
                Function0 secondAction = (Function0) this.thirdArg;
                return MenuListItemKt.recomposeMenuListItem(listItemUiState, firstAction, secondAction, this.changed, this.defaults, composer, intValue);
            }
            // The state comes from thirdArg and the action from secondArg, so the call order is
            // Modifier, state, action.
            case 24: {
                Composer composer = (Composer) composerArg;
                int intValue = ((Number) intArg).intValue();
                Modifier modifier = (Modifier) this.firstArg;
                QualityBarUiState qualityBarUiState = (QualityBarUiState) this.thirdArg;
                Function0 action = (Function0) this.secondArg;
                return QualityButtonKt.recomposeQualityButton(modifier, qualityBarUiState, action, this.changed, this.defaults, composer, intValue);
            }
            case 25: {
                Composer composer = (Composer) composerArg;
                int intValue = ((Number) intArg).intValue();
                RatingUiState ratingUiState = (RatingUiState) this.firstArg;
                Function0 action = (Function0) this.secondArg;
                Function1 handler = (Function1) this.thirdArg;
                return RatingTutorialScreenKt.updateRatingTutorialScreen(ratingUiState, action, handler, this.changed, this.defaults, composer, intValue);
            }
            // Passes the String from thirdArg ahead of the action from secondArg, so the target
            // receives painter, text, action.
            case 26: {
                Composer composer = (Composer) composerArg;
                int intValue = ((Number) intArg).intValue();
                Painter painter = (Painter) this.firstArg;
                Function0 action = (Function0) this.secondArg;
                String text = (String) this.thirdArg;
                return IconListItem1Kt.redrawIconListItem1(painter, text, action, this.changed, this.defaults, composer, intValue);
            }
            // Cases 27 and 28 cast the Composer inline in the call rather than through a local;
            // the effect is the same. Case 27 takes three Strings from the slots in order.
            case 27: {
                int intValue = ((Number) intArg).intValue();
                String firstText = (String) this.firstArg;
                String secondText = (String) this.secondArg;
                String thirdText = (String) this.thirdArg;
                return AnalyticsExtKt.screenViewRecompose(firstText, secondText, thirdText, this.changed, this.defaults, (Composer) composerArg, intValue);
            }
            // Reads a Modifier, a location state and a String in slot order.
            case 28: {
                int intValue = ((Number) intArg).intValue();
                Modifier modifier = (Modifier) this.firstArg;
                StorageUiState.LocationUiState locationUiState = (StorageUiState.LocationUiState) this.secondArg;
                String text = (String) this.thirdArg;
                return StorageListItemKt.invokeStorageListItem(modifier, locationUiState, text, this.changed, this.defaults, (Composer) composerArg, intValue);
            }
            // Reached for classId 29 from the third constructor and for any other value outside 0
            // to 28, including negative ones. Unlike every other branch, changed is passed first,
            // ahead of the three Function2 contents, and defaults follows them.
            default: {
                Composer composer = (Composer) composerArg;
                int intValue = ((Number) intArg).intValue();
                Function2 firstContent = (Function2) this.firstArg;
                Function2 secondContent = (Function2) this.secondArg;
                Function2 thirdContent = (Function2) this.thirdArg;
                return FlexModeKt.flexModeRecomposeBlock(this.changed, firstContent, secondContent, thirdContent, this.defaults, composer, intValue);
            }
        }
    }
}
