package hk.norrezo.core.common.ext

import android.content.Context
import android.os.Environment
import java.io.File
import java.util.Locale

/**
 * Failures are logged and swallowed, so a partial delete leaves the remaining cache files in
 * place.
 */
fun Context.clearCache() {
    val clearCache = {
        cacheDir.deleteRecursively()
        externalCacheDir?.deleteRecursively()
    }
    try {
        clearCache.invoke()
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * Returns the "contents" folder. If [isSDCard] is set, it returns the folder on removable storage,
 * or null if none is available; else it returns the folder on the primary external storage.
 *
 * @param isSDCard Whether to look for the folder on removable storage
 * @return The "contents" folder, or null if it can't be found.
 */
fun Context.contentFolder(isSDCard: Boolean): File? {
    try {
        if (isSDCard) {
            // Returns the first removable volume found; the primary external dir is skipped when
            // it is not removable.
            getExternalFilesDirs("contents").forEach {
                if (Environment.isExternalStorageRemovable(it)) {
                    return it
                }
            }
            return null
        } else {
            return getExternalFilesDir("contents")
        }
    } catch (e: Exception) {
        e.printStackTrace()
        return null
    }
}

/**
 * Powers of 1024, e.g. 1536 gives exp 1 and "1.5 KB"; null or a failure gives "0 B".
 */
fun convertUnit(bytes: Long?): String {
    try {
        requireNotNull(bytes)
        if (bytes < 1024) return "$bytes B"
        val exp = (Math.log(bytes.toDouble()) / Math.log(1024.0)).toInt()
        // exp indexes "KMGTPE" from kilo, so exp 1 maps to 'K'.
        val prefix = "" + "KMGTPE"[exp - 1]
        return String.format(Locale.getDefault(), "%.1f %sB",
            bytes / Math.pow(1024.0, exp.toDouble()),
            prefix)
    } catch (e: Exception) {
        e.printStackTrace()
        return "0 B"
    }
}
