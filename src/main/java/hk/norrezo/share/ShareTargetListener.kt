/*
 * Listens for share-target selection and does nothing except return false.
 */
package hk.norrezo.share

import android.content.Intent

import androidx.appcompat.widget.ShareActionProvider

class ShareTargetListener : ShareActionProvider.OnShareTargetSelectedListener {
    override fun onShareTargetSelected(
        source: ShareActionProvider,
        intent: Intent
    ): Boolean {
        return false
    }
}
