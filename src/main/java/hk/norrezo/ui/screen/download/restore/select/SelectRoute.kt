/*
 * Connects the Hilt-provided view model to SelectScreen: it logs a screen view, then passes the
 * list, remaining count, a selection check and the back, next and select handlers.
 */
package hk.norrezo.ui.screen.download.restore.select

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel

import hk.norrezo.core.model.download.restore.RestoreDownloadItem
import hk.norrezo.ui.ext.ScreenView

/**
 * The check is remembered per model instance and reads selections when called. Example: a target
 * of 5 with 2 selected gives a count of 3.
 */
@Composable
public fun SelectRoute(model: SelectViewModel = hiltViewModel<SelectViewModel>()) {
  ScreenView(screenName = "restore_download_select")
  // First argument is the number of items still to be selected.
  SelectScreen(count = model.target.minus(other = model.selections.size), listFlow =
      model.list, isSelected = remember(model) {
          { item: RestoreDownloadItem -> model.selections.contains(item) }
      }, onNavigation = model::onBack, onNext = model::onNext, onSelect =
      model::onSelect)
}
