/*
 * Single-argument callback that casts its argument to the type a selected static target expects
 * and forwards it, returning the target's result. One class serves many call sites: player actions
 * built from an IActionsCreator, a tutorial list, progress and seek callbacks, navigation graph
 * and argument setup, search bar events, player mode clicks, person and artist name lookups, and
 * album body and menu events. The selector fixes both the target and the cast, so the argument
 * passed in must match the selector's case.
 */
package app.dispatch.running;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.navigation.NavArgumentBuilder;
import androidx.navigation.NavGraphBuilder;

import hk.norrezo.core.model.Person;
import hk.norrezo.core.model.PersonKt;
import hk.norrezo.core.model.Product;
import hk.norrezo.core.model.Profile;
import hk.norrezo.core.model.ProfileDetail;
import hk.norrezo.core.model.VotingProduct;
import hk.norrezo.core.model.click.Click;
import hk.norrezo.core.ui.search.StyledSearchBarKt;
import hk.norrezo.running.impl.IActionsCreator;
import hk.norrezo.running.impl.IRunPlayerFragment;
import hk.norrezo.ui.screen.account.device.DeviceNavKt;
import hk.norrezo.ui.screen.player.audio.tutorial.ComposableSingletons$AudioTutorialScreenKt;
import hk.norrezo.ui.screen.player.video.component.controller.BottomControlKt;
import hk.norrezo.ui.screen.player.video.component.controller.VideoOverlayKt;
import hk.norrezo.ui.screen.player.video.flex.FullScreenModeKt;
import hk.norrezo.ui.screen.player.video.flex.NormalModeKt;
import hk.norrezo.ui.screen.player.video.flex.TableTopModeKt;
import hk.norrezo.ui.screen.profile.album.component.BodyKt;
import hk.norrezo.ui.screen.profile.album.component.MoreKt;

import kotlin.jvm.functions.Function1;

/**
 * Single-argument callback that forwards its argument to one of many handlers, chosen by {@code selector}.
 */
public final class ActionsCreatorMapper implements Function1 {
    /**
     * Set once. Values 0 to 28 have their own case; everything else reaches the default.
     */
    public final int selector;

    public ActionsCreatorMapper(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke(Object arg) {
        // The cast happens inside each case, so a wrong argument type throws ClassCastException
        // only when that case runs. For example, selector 8 needs an Integer and selector 10 a
        // Long, so passing an Integer to selector 10 fails.
        switch (selector) {
            case 0:
                return IRunPlayerFragment.playAction((IActionsCreator) arg);
            case 1:
                return IRunPlayerFragment.pauseAction((IActionsCreator) arg);
            case 2:
                return IRunPlayerFragment.nextAction((IActionsCreator) arg);
            case 3:
                return IRunPlayerFragment.previousAction((IActionsCreator) arg);
            case 4:
                return IRunPlayerFragment.stopAction((IActionsCreator) arg);
            case 5:
                return IRunPlayerFragment.resumeAction((IActionsCreator) arg);
            case 6:
                return IRunPlayerFragment.closeAction((IActionsCreator) arg);
            case 7:
                return ComposableSingletons$AudioTutorialScreenKt.tutorialItems((LazyListScope) arg);
            case 8:
                return BottomControlKt.onProgressChange((Integer) arg);
            case 9:
                return BottomControlKt.onBufferChange((Integer) arg);
            case 10:
                return BottomControlKt.onSeek((Long) arg);
            case 11:
                return VideoOverlayKt.onSeekTo((Long) arg);
            case 12:
                return DeviceNavKt.deviceGraph((NavGraphBuilder) arg);
            case 13:
                return DeviceNavKt.deviceIdArgument((NavArgumentBuilder) arg);
            case 14:
                return StyledSearchBarKt.onFocusChange((Boolean) arg);
            case 15:
                return StyledSearchBarKt.onQueryChange((String) arg);
            case 16:
                return StyledSearchBarKt.onActiveChange((Boolean) arg);
            case 17:
                return StyledSearchBarKt.onSearch((String) arg);
            case 18:
                return FullScreenModeKt.onSeek((Long) arg);
            case 19:
                return NormalModeKt.onSeek((Long) arg);
            case 20:
                return NormalModeKt.onClick((Click) arg);
            case 21:
                return TableTopModeKt.onClick((Click) arg);
            case 22:
                return TableTopModeKt.onSeek((Long) arg);
            case 23:
                return PersonKt.displayName((Person) arg);
            case 24:
                return PersonKt.searchKey((Person) arg);
            // Cases 25 to 27 take the same Profile.Artist type but route it to three different
            // classes' artistName functions, so the selector picks which model's naming runs.
            case 25:
                return Product.artistName((Profile.Artist) arg);
            case 26:
                return ProfileDetail.artistName((Profile.Artist) arg);
            case 27:
                return VotingProduct.artistName((Profile.Artist) arg);
            case 28:
                return BodyKt.onClick((Click) arg);
            // Selector 29 and any out-of-range value cast the argument to Boolean and pass it to
            // the album menu's expanded-change handler.
            default:
                return MoreKt.onExpandedChange((Boolean) arg);
        }
    }
}
