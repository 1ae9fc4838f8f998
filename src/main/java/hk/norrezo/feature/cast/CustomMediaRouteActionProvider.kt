package hk.norrezo.feature.cast

import android.content.Context
import androidx.mediarouter.app.MediaRouteActionProvider
import androidx.mediarouter.app.MediaRouteControllerDialogFragment
import androidx.mediarouter.app.MediaRouteDialogFactory

/**
 * MediaRouteActionProvider whose dialog factory creates the custom controller dialog
 * fragment instead of the default one.
 */
class CustomMediaRouteActionProvider(context: Context) : MediaRouteActionProvider(context) {

    init {
        // Set in init so every instance, however it is built, opens the custom controller dialog
        // rather than the default one.
        dialogFactory = CustomMediaRouteDialogFactory()
    }

    class CustomMediaRouteDialogFactory : MediaRouteDialogFactory() {
        /**
         * Only the controller dialog is replaced; the chooser dialog still comes from the base
         * factory.
         */
        override fun onCreateControllerDialogFragment(): MediaRouteControllerDialogFragment {
            return CustomMediaRouteControllerDialogFragment()
        }
    }
}
