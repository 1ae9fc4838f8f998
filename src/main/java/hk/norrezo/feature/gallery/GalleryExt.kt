/*
 * Builds one fixed set of cropper options: aspect ratio locked, rotation and flipping off, black
 * background.
 */
package hk.norrezo.feature.gallery

import android.graphics.Color
import com.canhub.cropper.CropImageOptions

/**
 * Returns a new instance per call, requesting 300 by 300 output at quality 100.
 */
internal fun defaultCropImageOptions(): CropImageOptions =
    CropImageOptions(
        fixAspectRatio = true,
        minCropWindowWidth = 100,
        minCropWindowHeight = 100,
        outputCompressQuality = 100,
        outputRequestWidth = 300,
        outputRequestHeight = 300,
        allowRotation = false,
        allowFlipping = false,
        activityBackgroundColor = Color.BLACK
    )
