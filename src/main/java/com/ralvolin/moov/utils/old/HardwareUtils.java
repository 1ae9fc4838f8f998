package com.ralvolin.moov.utils.old;

import android.content.Context;
import android.content.pm.PackageManager;

public class HardwareUtils {

	private HardwareUtils() {}

	/**
	 * True when the device has a camera on either side; a null context counts as no camera.
	 */
	public static boolean isCameraAvailable(Context context) {
		if (context == null) {
			return false;
		}
		return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY);
	}
}
