/*
 * Lambdas three to nine each take a NavBackStackEntry, ignore it, and show one route composable
 * with no arguments, so a navigation graph can pass them in as destination content. The first two
 * only point at values declared elsewhere. The eighth differs from the rest because its
 * ColumnScope receiver means it can only run inside a column.
 */
package com.ralvolin.moov.navigation.route

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import hk.norrezo.feature.audioplayer.dialog.ConfirmToPlayRoute
import hk.norrezo.feature.setting.permission.denied.PermissionDeniedDialogRoute
import hk.norrezo.feature.setting.permission.neverask.PermissionNeverAskDialogRoute
import hk.norrezo.feature.setting.permission.rationale.PermissionRationaleDialogRoute
import hk.norrezo.feature.share.instagram.deny.InstagramDenyRoute
import hk.norrezo.feature.share.instagram.share.InstagramShareRoute
import hk.norrezo.feature.videoplayer.exclusive.ExclusiveContentRoute

/**
 * Takes ComposableSingletonsDialogRoute1 as it stands, so this value's type follows that
 * declaration.
 */
internal val dialogRouteLambda1 = ComposableSingletonsDialogRoute1

internal val dialogRouteLambda2 = ComposableSingletonsDialogRoute2

internal val dialogRouteLambda3: @Composable (NavBackStackEntry) -> Unit = {
    ExclusiveContentRoute()
}

internal val dialogRouteLambda4: @Composable (NavBackStackEntry) -> Unit = {
    PermissionDeniedDialogRoute()
}

internal val dialogRouteLambda5: @Composable (NavBackStackEntry) -> Unit = {
    PermissionNeverAskDialogRoute()
}

internal val dialogRouteLambda6: @Composable (NavBackStackEntry) -> Unit = {
    PermissionRationaleDialogRoute()
}

internal val dialogRouteLambda7: @Composable (NavBackStackEntry) -> Unit = {
    InstagramDenyRoute()
}

/**
 * The ColumnScope receiver means callers must invoke this inside a Column's content, unlike its
 * neighbours.
 */
internal val dialogRouteLambda8: @Composable (ColumnScope.(NavBackStackEntry) -> Unit) = {
    InstagramShareRoute()
}

internal val dialogRouteLambda9: @Composable (NavBackStackEntry) -> Unit = {
    ConfirmToPlayRoute()
}
