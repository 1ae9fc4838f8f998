/*
 * Holds thirteen composable destination bodies, each taking a NavBackStackEntry, as fields of one
 * object, so every reader of a field gets the same lambda instance. Twelve fields point at values
 * defined outside this object, and one builds its body inline.
 */
package com.ralvolin.moov.navigation.route

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import hk.norrezo.feature.account.dialog.expiry.account.ExpiryRoute

internal object ComposableSingletonsAccountRouteKt {
    /**
     * Refers to a value defined elsewhere; it compiles only if that value has exactly this
     * composable (NavBackStackEntry) -> Unit type.
     */
    internal val lambda_1: @Composable (NavBackStackEntry) -> Unit = ComposableSingletonsAccountRouteKt1
    internal val lambda_2: @Composable (NavBackStackEntry) -> Unit = ComposableSingletonsAccountRouteKt6
    internal val lambda_3: @Composable (NavBackStackEntry) -> Unit = ComposableSingletonsAccountRouteKt7
    internal val lambda_4: @Composable (NavBackStackEntry) -> Unit = ComposableSingletonsAccountRouteKt8
    /**
     * Ignores the entry, so any route arguments it carries never reach ExpiryRoute.
     */
    internal val lambda_5: @Composable (NavBackStackEntry) -> Unit = {
        ExpiryRoute()
    }
    internal val lambda_6: @Composable (NavBackStackEntry) -> Unit = ComposableSingletonsAccountRouteKt10
    internal val lambda_7: @Composable (NavBackStackEntry) -> Unit = ComposableSingletonsAccountRouteKt11
    internal val lambda_8: @Composable (NavBackStackEntry) -> Unit = ComposableSingletonsAccountRouteKt12
    internal val lambda_9: @Composable (NavBackStackEntry) -> Unit = ComposableSingletonsAccountRouteKt13
    /**
     * Referenced suffixes restart at 2 here, so a field's number does not predict which value it
     * holds.
     */
    internal val lambda_10: @Composable (NavBackStackEntry) -> Unit = ComposableSingletonsAccountRouteKt2
    internal val lambda_11: @Composable (NavBackStackEntry) -> Unit = ComposableSingletonsAccountRouteKt3
    internal val lambda_12: @Composable (NavBackStackEntry) -> Unit = ComposableSingletonsAccountRouteKt4
    internal val lambda_13: @Composable (NavBackStackEntry) -> Unit = ComposableSingletonsAccountRouteKt5
}
