/*
 * Routes a Composer and an Integer to one of thirty static content helpers, chosen by a selector
 * fixed at construction. Each branch casts the first argument to Composer and the second to
 * Integer, forwards both, and returns the helper's result unchanged. No state is kept besides the
 * selector, so instances with equal selectors behave the same.
 */
package app.compose.singletons;

import androidx.compose.runtime.Composer;

import com.ralvolin.moov.activities.edituserprofile.edit.ComposableSingletons$EditScreenKt;
import com.ralvolin.moov.activities.library.component.ComposableSingletons$NavigationSuiteItemsKt;

import hk.norrezo.core.ui.list.album.ComposableSingletons$DraggableAlbumListItemKt;
import hk.norrezo.core.ui.list.artist.ComposableSingletons$DraggableArtistListItemKt;
import hk.norrezo.core.ui.list.audio.ComposableSingletons$AudioListItemKt;
import hk.norrezo.core.ui.list.audio.ComposableSingletons$DraggableAudioListItemKt;
import hk.norrezo.core.ui.list.concert.ComposableSingletons$DraggableConcertListItemKt;
import hk.norrezo.feature.rating.about.ComposableSingletons$RatingAboutScreenKt;
import hk.norrezo.feature.rating.confirm.ComposableSingletons$RatingConfirmScreenKt;
import hk.norrezo.ui.screen.collection.concert.edit.component.ComposableSingletons$ConfirmDialogKt;
import hk.norrezo.ui.screen.collection.main.components.ComposableSingletons$EmptyScreenKt;
import hk.norrezo.ui.screen.onboarding.component.artist.select.ComposableSingletons$SelectArtistScreenKt;
import hk.norrezo.ui.screen.player.audio.component.ComposableSingletons$MetadataCardKt;
import hk.norrezo.ui.screen.player.audio.component.ComposableSingletons$NowPlayingKt;
import hk.norrezo.ui.screen.player.audio.component.ComposableSingletons$QualityButtonKt;
import hk.norrezo.ui.screen.search.global.artist.main.component.ComposableSingletons$ArtistCategoryItemKt;

import kotlin.jvm.functions.Function2;

public final class ComposableSingletonLambda implements Function2 {
    /**
     * Values 0 to 28 map to named helpers; every other value, negatives included, runs
     * ComposableSingletons$QualityButtonKt.b.
     */
    public final int selector;

    public ComposableSingletonLambda(final int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke(final Object composer, final Object changed) {

        // Case numbers do not follow the helpers' letter names. For example, selector 1 calls
        // EditScreenKt.i while selector 2 calls EditScreenKt.b. Renumbering a case silently
        // changes which content a caller with that selector receives.
        switch (selector) {
            case 0:
                // Cases 0 to 4 all target ComposableSingletons$EditScreenKt, in the order a, i, b,
                // g, d.
                return ComposableSingletons$EditScreenKt.a((Composer) composer, (Integer) changed);

            case 1:
                return ComposableSingletons$EditScreenKt.i((Composer) composer, (Integer) changed);

            case 2:
                return ComposableSingletons$EditScreenKt.b((Composer) composer, (Integer) changed);

            case 3:
                return ComposableSingletons$EditScreenKt.g((Composer) composer, (Integer) changed);

            case 4:
                return ComposableSingletons$EditScreenKt.d((Composer) composer, (Integer) changed);

                
            case 5:
                // Case 5 is the only branch that uses
                // ComposableSingletons$DraggableAlbumListItemKt.
                return ComposableSingletons$DraggableAlbumListItemKt.a((Composer) composer, (Integer) changed);

            case 6:
                // Cases 6 to 15 cover ten helpers of ComposableSingletons$NavigationSuiteItemsKt,
                // in the order a, i, f, d, e, b, c, g, j, h. Each letter appears once.
                return ComposableSingletons$NavigationSuiteItemsKt.a((Composer) composer, (Integer) changed);

            case 7:
                return ComposableSingletons$NavigationSuiteItemsKt.i((Composer) composer, (Integer) changed);

            case 8:
                return ComposableSingletons$NavigationSuiteItemsKt.f((Composer) composer, (Integer) changed);

            case 9:
                return ComposableSingletons$NavigationSuiteItemsKt.d((Composer) composer, (Integer) changed);

            case 10:
                return ComposableSingletons$NavigationSuiteItemsKt.e((Composer) composer, (Integer) changed);

            case 11:
                return ComposableSingletons$NavigationSuiteItemsKt.b((Composer) composer, (Integer) changed);

            case 12:
                return ComposableSingletons$NavigationSuiteItemsKt.c((Composer) composer, (Integer) changed);

            case 13:
                return ComposableSingletons$NavigationSuiteItemsKt.g((Composer) composer, (Integer) changed);

            case 14:
                return ComposableSingletons$NavigationSuiteItemsKt.j((Composer) composer, (Integer) changed);

            case 15:
                return ComposableSingletons$NavigationSuiteItemsKt.h((Composer) composer, (Integer) changed);

            case 16:
                // Cases 16 to 27 each call a single helper from a different ComposableSingletons
                // class. Case 19 is the one that uses d rather than a.
                return ComposableSingletons$DraggableArtistListItemKt.a((Composer) composer, (Integer) changed);

            case 17:
                return ComposableSingletons$SelectArtistScreenKt.a((Composer) composer, (Integer) changed);

            case 18:
                return ComposableSingletons$ArtistCategoryItemKt.a((Composer) composer, (Integer) changed);

            case 19:
                return ComposableSingletons$AudioListItemKt.d((Composer) composer, (Integer) changed);

            case 20:
                return ComposableSingletons$DraggableAudioListItemKt.a((Composer) composer, (Integer) changed);

            case 21:
                return ComposableSingletons$RatingAboutScreenKt.a((Composer) composer, (Integer) changed);

            case 22:
                return ComposableSingletons$ConfirmDialogKt.a((Composer) composer, (Integer) changed);

            case 23:
                return ComposableSingletons$DraggableConcertListItemKt.a((Composer) composer, (Integer) changed);

            case 24:
                return ComposableSingletons$RatingConfirmScreenKt.a((Composer) composer, (Integer) changed);

            case 25:
                return ComposableSingletons$EmptyScreenKt.a((Composer) composer, (Integer) changed);

            case 26:
                return ComposableSingletons$MetadataCardKt.a((Composer) composer, (Integer) changed);

            case 27:
                return ComposableSingletons$NowPlayingKt.a((Composer) composer, (Integer) changed);

            case 28:
                // Case 28 and the default branch share ComposableSingletons$QualityButtonKt,
                // calling c and b respectively.
                return ComposableSingletons$QualityButtonKt.c((Composer) composer, (Integer) changed);

            default:
                return ComposableSingletons$QualityButtonKt.b((Composer) composer, (Integer) changed);
                
        }
    }

}
