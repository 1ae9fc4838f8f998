/*
 * Holds one composable lambda, created once with the object, that shows the localized gender
 * heading through AlertDialogTitle.
 */
package hk.norrezo.feature.account.edit.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import hk.norrezo.core.ui.text.m3.AlertDialogTitle
import hk.norrezo.feature.account.R

object ComposableSingletonsGenderPickerKt {
  @JvmField
  val genderTitle: @Composable () -> Unit = {
    AlertDialogTitle(stringResource(R.string.edit_profile_gender))
  }
}
