package hk.norrezo.ui.screen

import android.net.ConnectivityManager
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import org.robolectric.Shadows.shadowOf

/** The device's part in this part's start tests that the shared ProgramStart does not play yet. */
internal object StartDevice {

    /**
     * The system's answer to the app's request for a network the device already has: that network
     * (Robolectric calls no callback unless told). Without it the app's network manager, which
     * reads its first state before it knows the active network, stays offline.
     */
    fun answerNetworkRequests() {
        val connectivity = ApplicationProvider.getApplicationContext<android.app.Application>()
            .getSystemService(ConnectivityManager::class.java)
        connectivity.activeNetwork?.let { network -> shadowOf(connectivity).networkCallbacks.forEach { it.onAvailable(network) } }
        shadowOf(Looper.getMainLooper()).idle()
    }
}
