/*
 * Opens the repository's URL in another app through an ACTION_VIEW intent; a missing URL,
 * repository error or launch failure shows the network toast instead.
 */
package hk.norrezo.feature.account.member

import android.content.Intent
import android.net.Uri

suspend fun MemberViewModel.openViuBundle() {
    try {
        val url = memberRepository.viuPayloadUrl()
        require(!url.isNullOrEmpty())
        val viuIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url)).apply {
            // Required because the activity is started from the application context rather than an
            // Activity.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }
        applicationContext.startActivity(viuIntent)
    } catch (e: Exception) {
        e.printStackTrace()
        showRequiredNetworkToast()
    }
}
