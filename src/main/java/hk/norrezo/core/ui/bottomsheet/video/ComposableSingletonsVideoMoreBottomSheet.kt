/*
 * Supplies a preview lambda rendering VideoMoreBottomSheet with a null first argument, fixed
 * strings and an always-false callback.
 */
package hk.norrezo.core.ui.bottomsheet.video

import androidx.compose.runtime.Composable

internal val videoMoreBottomSheetPreview: @Composable () -> Unit = {
    VideoMoreBottomSheet(
        null,
        "\u4e00\u4eba\u4e4b\u5883",
        "\u6797\u5bb6\u8b19",
        { false },
    )
}
