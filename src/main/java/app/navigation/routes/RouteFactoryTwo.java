/*
 * Builds a navigation route for an index set at construction, covering
 * Route.Dialog.Permission.Rationale through Route.Setting.AudioQuality in name order, between the
 * ranges of RouteFactoryOne and RouteFactoryThree. Each invoke calls the matching create() and
 * returns it as Object; the instance keeps only its index.
 */
package app.navigation.routes;

import hk.norrezo.navigation.Route;

import kotlin.jvm.functions.Function0;

public final class RouteFactoryTwo implements Function0 {
    /**
     * Final index, read on each invoke.
     */
    public final int $switch;

    /**
     * Accepts any int; values outside 0 to 28 go to the default branch.
     */
    public RouteFactoryTwo(int i) {
        this.$switch = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.$switch) {
            case 0:
                return Route.Dialog.Permission.Rationale.create();
            case 1:
                return Route.Dialog.RequireLogin.create();
            case 2:
                return Route.Dialog.Upgrade.create();
            case 3:
                return Route.Dialog.UpgradeFamily.create();
            case 4:
                return Route.Dialog.VideoTutorial.create();
            // Indexes 5 to 11 form the Download group, with the base route first and then its
            // child routes in name order; for example, 8 gives Download.Error.OverLimit.
            case 5:
                return Route.Download.create();
            case 6:
                return Route.Download.Add.create();
            case 7:
                return Route.Download.AutoDelete.create();
            case 8:
                return Route.Download.Error.OverLimit.create();
            case 9:
                return Route.Download.Local.create();
            case 10:
                return Route.Download.Remote.create();
            case 11:
                return Route.Download.Remove.create();
            case 12:
                return Route.Landing.create();
            case 13:
                return Route.LyricSnap.MyLyrics.create();
            case 14:
                return Route.Menu.create();
            case 15:
                return Route.Onboarding.create();
            case 16:
                return Route.Player.Video.create();
            case 17:
                return Route.Profile.Recent.create();
            case 18:
                return Route.Profile.Therapy.create();
            case 19:
                return Route.Restore.create();
            case 20:
                return Route.Restore.Main.create();
            case 21:
                return Route.Search.create();
            case 22:
                return Route.Search.ArtistCategory.create();
            case 23:
                return Route.Search.Collections.create();
            case 24:
                return Route.Search.Main.create();
            case 25:
                return Route.Search.Playlist.create();
            case 26:
                return Route.Search.Shazam.create();
            case 27:
                return Route.Setting.create();
            case 28:
                return Route.Setting.About.create();
            // Index 29 and any unmatched value return Setting.AudioQuality, and RouteFactoryThree
            // index 0 picks up from there with Setting.Bluetooth.
            default:
                return Route.Setting.AudioQuality.create();
        }
    }
}
