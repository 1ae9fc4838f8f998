package hk.norrezo.feature.cast

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.mediarouter.app.MediaRouteControllerDialog
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * The cast controller dialog of CustomMediaRouteActionProvider, showing what is playing.
 */
@AndroidEntryPoint
class CustomMediaRouteControllerDialogFragment : Hilt_CustomMediaRouteControllerDialogFragment() {

    private val viewModel: CustomMediaRouteControllerViewModel by viewModels()

    override fun onCreateControllerDialog(context: Context, savedInstanceState: Bundle?): MediaRouteControllerDialog {
        val dialog = CustomMediaRouteControllerDialog(context)
        // Tied to the fragment's lifecycleScope, so collection stops when the fragment is
        // destroyed. Until then, each new state is pushed into the dialog.
        lifecycleScope.launch {
            viewModel.uiState.collect { dialog.uiState.value = it }
        }
        return dialog
    }
}
