/*
 * Shows a bottom sheet dialog with two choices, take a photo or pick from the gallery, drawn in
 * Compose inside an inflated layout. onCreate sets the style, onCreateDialog builds a dialog that
 * starts hidden and is expanded when shown, and onViewCreated finds the ComposeView and sets its
 * content. Each choice notifies the optional callback and then dismisses the sheet.
 */
package com.ralvolin.moov.activities.edituserprofile

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.StyleRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ralvolin.moov.R
import dagger.hilt.android.AndroidEntryPoint
import hk.norrezo.core.ui.MoovTheme
import hk.norrezo.core.ui.bottomsheet.BottomSheetListItem

@AndroidEntryPoint
class PhotoSelectBottomSheet : Hilt_PhotoSelectBottomSheet() {
  /**
   * This is a plain field, so a recreated fragment has it null until the host assigns it again,
   * and taps then only dismiss.
   */
  var callback: Callback? = null

  // @formatter:off
  private fun onComposeViewCreated(view: ComposeView) {
    view.setContent { contentComposables() }
  }
  @Composable private fun contentComposables() = MoovTheme(false) { listContent() }
  // @formatter:on

  @Composable
  private fun listContent() =
    with(Modifier) {
      // Only the top corners are rounded, and the clip comes before background so the surface
      // colour is cut to that shape.
      Column(
        // @formatter:off
        modifier = fillMaxWidth().wrapContentHeight().clip(RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp)).background(MaterialTheme.colorScheme.surface),
        // @formatter:on
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
      ) {
        Spacer(height(16.dp))
        BottomSheetListItem(
          // @formatter:off
          icon = painterResource(R.drawable.ico_general_camera_s),
          text = stringResource(R.string.edit_profile_bottom_sheet_tp),
          onClick = ::takePhoto,
          // @formatter:on
        )
        BottomSheetListItem(
          // @formatter:off
          icon = painterResource(R.drawable.ico_general_photo_library_s),
          text = stringResource(R.string.edit_profile_bottom_sheet_sg),
          onClick = ::selectGallery,
          // @formatter:on
        )
        Spacer(height(16.dp))
      }
    }

  private fun takePhoto() {
    // The callback runs before dismiss, so the host gets the choice even though the sheet closes
    // right after.
    callback?.onTakePhotoClick()
    dismiss()
  }

  private fun selectGallery() {
    callback?.onSelectGalleryClick()
    dismiss()
  }

  @Suppress("KotlinConstantConditions")
  private fun expandBottomSheet(dialogInterface: DialogInterface) {
    try {
      // If the dialog is not a BottomSheetDialog or the view is missing, the cast to FrameLayout
      // throws, the catch absorbs it, and the sheet is left as it was.
      val coordinatorLayout = (dialogInterface as? BottomSheetDialog)?.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout
      val behavior = BottomSheetBehavior.from(coordinatorLayout)
      // With collapsed skipped, dragging down hides the sheet instead of stopping at peek height.
      behavior.setSkipCollapsed(true)
      behavior.state = BottomSheetBehavior.STATE_EXPANDED
    } catch (exception: Exception) {
      exception.printStackTrace()
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Must run here, before onCreateDialog reads theme, so the dialog picks up the
    // BottomSheetDialog style.
    setStyle(STYLE_NORMAL, R.style.BottomSheetDialog)
  }

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    val dialog = IBottomSheetDialog(requireContext(), theme)
    dialog.behavior.setSkipCollapsed(true)
    // Starts hidden; the show listener then expands it, so the sheet opens at full height rather
    // than the collapsed peek.
    dialog.behavior.state = BottomSheetBehavior.STATE_HIDDEN
    dialog.setOnShowListener(::expandBottomSheet)
    return dialog
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    return inflater.inflate(R.layout.bottom_sheet_compose, container, false)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // If the layout has no view with id compose, no content is set and the sheet stays empty.
    view.findViewById<ComposeView>(R.id.compose)?.let { onComposeViewCreated(it) }
  }

  interface Callback {
    fun onTakePhotoClick()

    fun onSelectGalleryClick()
  }

  /**
   * Sets the window width from the bottom_sheet_width dimension, falling back to full width when
   * it is zero or less, and always makes the height match the parent.
   */
  class IBottomSheetDialog(context: Context, @StyleRes theme: Int) : BottomSheetDialog(context, theme) {
    override fun onCreate(savedInstanceState: Bundle?) {
      super.onCreate(savedInstanceState)
      // @formatter:off
      context.resources?.getDimensionPixelSize(R.dimen.bottom_sheet_width)?.let { windowWidth ->
        window?.setLayout(if (windowWidth > 0) windowWidth else ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
      }
      // @formatter:on
    }
  }
}
