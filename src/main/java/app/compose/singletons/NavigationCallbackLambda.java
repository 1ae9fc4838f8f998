/*
 * Acts as a one-argument function whose behaviour is fixed by a selector. It forwards the argument
 * to one of thirty static helpers spread over app screens, okio's internal zip classes, DataStore,
 * lifecycle creation extras and a run player fragment. Each case casts the argument to the exact
 * type its helper takes, so a given selector accepts just one argument type. No state is kept
 * besides the selector.
 */
package app.compose.singletons;

import android.content.Context;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.datastore.DataStoreDelegateKt;
import androidx.lifecycle.viewmodel.CreationExtrasKt;
import androidx.lifecycle.viewmodel.MutableCreationExtras;
import androidx.navigation.NavGraphBuilder;

import com.ralvolin.moov.activities.edituserprofile.edit.EditScreenKt;

import hk.norrezo.core.model.click.Click;
import hk.norrezo.core.model.ui.grid.ArtistGridItemUiState;
import hk.norrezo.core.ui.list.video.VideoListItemKt;
import hk.norrezo.feature.rating.about.RatingAboutScreenKt;
import hk.norrezo.feature.rating.tutorial.RatingTutorialScreenKt;
import hk.norrezo.running.impl.IActionsCreator;
import hk.norrezo.running.impl.IRunPlayerFragment;
import hk.norrezo.ui.screen.collection.playlist.PlaylistNavigationKt;
import hk.norrezo.ui.screen.onboarding.component.artist.select.SelectArtistScreenKt;
import hk.norrezo.ui.screen.player.audio.component.text.MarqueeTextWithFadeEdgeKt;
import hk.norrezo.ui.screen.player.audio.portrait.component.adaptive.SupportingPaneKt;
import hk.norrezo.ui.screen.search.global.artist.detail.component.BodyKt;
import hk.norrezo.ui.screen.search.global.artist.detail.component.TopBarKt;
import hk.norrezo.ui.screen.search.global.artist.main.component.ArtistCategoryItemClick;
import hk.norrezo.ui.screen.search.global.artist.main.component.ArtistCategoryItemKt;

import kotlin.jvm.functions.Function1;

import okio.internal.ResourceFileSystem;
import okio.internal.ZipEntry;
import okio.internal.ZipFilesKt;

public final class NavigationCallbackLambda implements Function1 {
    /**
     * Values 0 to 28 are explicit cases; any other value runs IRunPlayerFragment.g.
     */
    public final int selector;

    public NavigationCallbackLambda(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke(final Object p0) {

        // A mismatched argument fails at the cast with ClassCastException. For example, selector 7
        // given a String instead of an Integer fails there.
        switch (this.selector) {
            case 0:
                // Cases 0 to 5 all take a String and call EditScreenKt f, D, r, d, g and n in
                // turn.
                return EditScreenKt.f((String) p0);

            case 1:
                return EditScreenKt.D((String) p0);

            case 2:
                return EditScreenKt.r((String) p0);

            case 3:
                return EditScreenKt.d((String) p0);

            case 4:
                return EditScreenKt.g((String) p0);


            case 5:
                return EditScreenKt.n((String) p0);

            case 6:
                // Cases 6 to 10 take the argument types of their screen helpers: a Click, an
                // Integer, an ArtistGridItemUiState, a String, then an ArtistCategoryItemClick.
                return BodyKt.b((Click) p0);

            case 7:
                return TopBarKt.b((Integer) p0);

                
            case 8:
                return SelectArtistScreenKt.g((ArtistGridItemUiState) p0);

            case 9:
                return SelectArtistScreenKt.d((String) p0);


            case 10:
                return ArtistCategoryItemKt.b((ArtistCategoryItemClick) p0);

            case 11:
                // Cases 11 and 12 both take a ZipEntry, but one goes to ResourceFileSystem.b and
                // the other to ZipFilesKt.a.
                return ResourceFileSystem.b((ZipEntry) p0);

            case 12:
                return ZipFilesKt.a((ZipEntry) p0);

            case 13:
                return RatingAboutScreenKt.d((LazyListScope) p0);

            case 14:
                // Cases 14 and 15 both take a Context and call DataStoreDelegateKt b and a
                // respectively.
                return DataStoreDelegateKt.b((Context) p0);

            case 15:
                return DataStoreDelegateKt.a((Context) p0);

            case 16:
                return RatingTutorialScreenKt.a((Boolean) p0);

            case 17:
                return PlaylistNavigationKt.a((NavGraphBuilder) p0);

            case 18:
                // Cases 18 and 19 take different scope types, GraphicsLayerScope and then
                // ContentDrawScope, for two MarqueeTextWithFadeEdgeKt helpers.
                return MarqueeTextWithFadeEdgeKt.b((GraphicsLayerScope) p0);

            case 19:
                return MarqueeTextWithFadeEdgeKt.c((ContentDrawScope) p0);

            case 20:
                // Cases 20 and 21 both take an Integer and call SupportingPaneKt d and b.
                return SupportingPaneKt.d((Integer) p0);

            case 21:
                return SupportingPaneKt.b((Integer) p0);

            case 22:
                return CreationExtrasKt.a((MutableCreationExtras) p0);

            case 23:
                return VideoListItemKt.j((Click) p0);

            case 24:
                // Cases 24 to 28 and the default branch all take an IActionsCreator and call
                // IRunPlayerFragment a, o, v, h, t and g in turn.
                return IRunPlayerFragment.a((IActionsCreator) p0);

            case 25:
                return IRunPlayerFragment.o((IActionsCreator) p0);

            case 26:
                return IRunPlayerFragment.v((IActionsCreator) p0);

            case 27:
                return IRunPlayerFragment.h((IActionsCreator) p0);

            case 28:
                return IRunPlayerFragment.t((IActionsCreator) p0);

            default:
                return IRunPlayerFragment.g((IActionsCreator) p0);

        }
    }

}
