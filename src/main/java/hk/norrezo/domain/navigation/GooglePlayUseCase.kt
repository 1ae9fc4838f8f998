package hk.norrezo.domain.navigation

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class GooglePlayUseCase @Inject constructor(
    @ApplicationContext
    val applicationContext: Context,
    private val startActivityUseCase: StartActivityUseCase,
) {

    operator fun invoke() {
        val packageName = applicationContext.packageName
        // Uri.parse does not check the scheme, so the web fallback is reached only if parsing
        // itself throws.
        val uri: Uri = try {
            Uri.parse("market://details?id=${packageName}")
        } catch (e: Exception) {
            Uri.parse("https://play.google.com/store/apps/details?id=${packageName}")
        }
        Log.i(TAG, uri.toString())
        val intent = Intent(Intent.ACTION_VIEW, uri)
        startActivityUseCase(intent)
    }

    companion object {
        const val TAG = "GooglePlayUseCase"
    }
}
