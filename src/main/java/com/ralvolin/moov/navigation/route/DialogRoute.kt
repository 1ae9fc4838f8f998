/*
 * Registers app-wide pop-up destinations on the navigation graph: plain dialogs for tutorials,
 * exclusive content, permission prompts, the Instagram denial and play confirmation, plus one
 * bottom sheet for Instagram sharing.
 */
package com.ralvolin.moov.navigation.route

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.dialog
import com.google.accompanist.navigation.material.bottomSheet

fun NavGraphBuilder.dialogRoute() {
  // Global
  dialog(
    route = "dialog/audio-tutorial",
    content = { TODO("Not implemented yet") },
  )
  dialog(
    route = "dialog/video-tutorial",
    content = { TODO("Not implemented yet") },
  )
  dialog(
    route = "dialog/exclusive-content",
    content = { TODO("Not implemented yet") },
  )

  // Permission
  dialog(
    route = "dialog/permission-denied",
    content = { TODO("Not implemented yet") },
  )
  dialog(
    route = "dialog/permission-never-ask",
    content = { TODO("Not implemented yet") },
  )
  dialog(
    route = "dialog/permission-rationale",
    content = { TODO("Not implemented yet") },
  )

  // Instagram Story
  dialog(
    route = "dialog/instagram-deny",
    content = { TODO("Not implemented yet") },
  )
  // This is a bottom sheet, so the host controller needs Accompanist's BottomSheetNavigator. Its
  // route does not use the dialog/ prefix, so callers must navigate to Instagram/share exactly.
  bottomSheet(
    route = "Instagram/share",
    content = { TODO("Not implemented yet") },
  )

  // Continuous Play
  dialog(
    route = "dialog/confirm-to-play",
    content = { TODO("Not implemented yet") },
  )
}
