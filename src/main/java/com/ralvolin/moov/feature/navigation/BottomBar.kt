/*
 * Decides from a navigation route string whether the bottom bar is shown. The single companion
 * function returns false for null and for any route starting with one of the listed prefixes, and
 * true otherwise.
 */
package com.ralvolin.moov.feature.navigation

/**
 * Has no instance members; the check lives in the companion object.
 */
class BottomBar {
    companion object {
        /**
         * Matching is by prefix, so each entry also hides the bar for every longer route that
         * begins with it. For example, the Account.Login prefix already matches
         * Account.LoginRegistration, which is listed separately as well. Entries ending in a dot
         * match only names nested under that route. Tracing it: null gives false,
         * "hk.norrezo.navigation.Route.Player.Audio/123" gives false, and a route matching no
         * entry gives true. A new screen that should hide the bar needs its prefix added here.
         */
        fun shouldShowBottomBar(route: String?) = route != null
                && !route.startsWith("hk.norrezo.navigation.Route.Collections.FavouriteAudio.")
                && !route.startsWith("hk.norrezo.navigation.Route.Collections.FavouriteVideo.")
                && !route.startsWith("hk.norrezo.navigation.Route.Collections.FavouriteAlbum.")
                && !route.startsWith("hk.norrezo.navigation.Route.Collections.FavouritePlaylist.")
                && !route.startsWith("hk.norrezo.navigation.Route.Collections.FavouriteConcert.")
                && !route.startsWith("hk.norrezo.navigation.Route.Collections.FavouriteArtist.")
                && !route.startsWith("hk.norrezo.navigation.Route.Download.Add")
                && !route.startsWith("hk.norrezo.navigation.Route.Download.Remove")
                && !route.startsWith("hk.norrezo.navigation.Route.Download.Remote.Detail")
                && !route.startsWith("hk.norrezo.navigation.Route.Restore.Main")
                && !route.startsWith("hk.norrezo.navigation.Route.Restore.Preview")
                && !route.startsWith("hk.norrezo.navigation.Route.Restore.Select")
                && !route.startsWith("hk.norrezo.navigation.Route.AddToPlaylist.SelectItem")
                && !route.startsWith("hk.norrezo.navigation.Route.AddToPlaylist.SelectPlaylist")
                && !route.startsWith("hk.norrezo.navigation.Route.AddToPlaylist.CreatePlaylist")
                && !route.startsWith("hk.norrezo.navigation.Route.Profile.UserPlaylist.")
                && !route.startsWith("hk.norrezo.navigation.Route.Player.Audio")
                && !route.startsWith("hk.norrezo.navigation.Route.Player.Video")
                && !route.startsWith("hk.norrezo.navigation.Route.Account.InAppPurchase16bitSuccess")
                && !route.startsWith("hk.norrezo.navigation.Route.Account.InAppPurchase24bitSuccess")
                && !route.startsWith("hk.norrezo.navigation.Route.Onboarding")
                && !route.startsWith("hk.norrezo.navigation.Route.Web")
                && !route.startsWith("hk.norrezo.navigation.Route.Account.Login")
                && !route.startsWith("hk.norrezo.navigation.Route.Account.Registration")
                && !route.startsWith("hk.norrezo.navigation.Route.Account.LoginRegistration")
                && !route.startsWith("hk.norrezo.navigation.Route.Account.Redemption")
                && !route.startsWith("hk.norrezo.navigation.Route.SplashAds")
                && !route.startsWith("hk.norrezo.navigation.Route.Account.RemoveDevice")
    }
}
