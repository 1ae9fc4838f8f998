/*
 * Builds a navigation route object for an index fixed at construction, covering routes from
 * AddToPlaylist.CreatePlaylist through Dialog.Permission.NeverAsk in name order. The list picks up
 * after the default branch of ComposableBlockSwitch and continues in RouteFactoryTwo. Each invoke
 * calls the matching create() and returns the result as Object, keeping no state of its own.
 */
package app.navigation.routes;

import hk.norrezo.navigation.Route;

import kotlin.jvm.functions.Function0;

public final class RouteFactoryOne implements Function0 {
    /**
     * Final selector, so one instance always yields the same kind of route.
     */
    public final int $switch;

    /**
     * Stores the index without a check; out-of-range values reach the default branch.
     */
    public RouteFactoryOne(int i) {
        this.$switch = i;
    }

    @Override
    public final Object invoke() {
        switch ($switch) {
            case 0:
                return Route.AddToPlaylist.CreatePlaylist.create();
            case 1:
                return Route.AddToPlaylist.SelectItem.create();
            case 2:
                return Route.AddToPlaylist.SelectPlaylist.create();
            case 3:
                return Route.Collections.create();
            // Indexes 4 through 21 come in groups of three per favourite type: the base screen,
            // then Edit, then Reorder. The k-th type therefore starts at 4 + 3k; for k = 4 that
            // gives 16, FavouritePlaylist, with 17 as its Edit and 18 as its Reorder.
            case 4:
                return Route.Collections.FavouriteAlbum.create();
            case 5:
                return Route.Collections.FavouriteAlbum.Edit.create();
            case 6:
                return Route.Collections.FavouriteAlbum.Reorder.create();
            case 7:
                return Route.Collections.FavouriteArtist.create();
            case 8:
                return Route.Collections.FavouriteArtist.Edit.create();
            case 9:
                return Route.Collections.FavouriteArtist.Reorder.create();
            case 10:
                return Route.Collections.FavouriteAudio.create();
            case 11:
                return Route.Collections.FavouriteAudio.Edit.create();
            case 12:
                return Route.Collections.FavouriteAudio.Reorder.create();
            case 13:
                return Route.Collections.FavouriteConcert.create();
            case 14:
                return Route.Collections.FavouriteConcert.Edit.create();
            case 15:
                return Route.Collections.FavouriteConcert.Reorder.create();
            case 16:
                return Route.Collections.FavouritePlaylist.create();
            case 17:
                return Route.Collections.FavouritePlaylist.Edit.create();
            case 18:
                return Route.Collections.FavouritePlaylist.Reorder.create();
            case 19:
                return Route.Collections.FavouriteVideo.create();
            case 20:
                return Route.Collections.FavouriteVideo.Edit.create();
            case 21:
                return Route.Collections.FavouriteVideo.Reorder.create();
            case 22:
                return Route.Dialog.Account.Expiry.create();
            case 23:
                return Route.Dialog.Account.Inactive.create();
            case 24:
                return Route.Dialog.ConfirmToPlay.create();
            case 25:
                return Route.Dialog.CreditCardExpiry.create();
            case 26:
                return Route.Dialog.ExclusiveContent.create();
            case 27:
                return Route.Dialog.LoginExpiry.create();
            case 28:
                return Route.Dialog.Permission.Denied.create();
            // Index 29 and any other unmatched int, negatives included, return
            // Permission.NeverAsk.
            default:
                return Route.Dialog.Permission.NeverAsk.create();
        }
    }
}
