package hk.norrezo.feature.cast.button

import android.content.Context
import androidx.lifecycle.ViewModel
import com.google.android.gms.cast.framework.CastContext
import com.ralvolin.moov.audio.cast.ChromeCastState
import com.ralvolin.moov.audio.cast.ChromeCastWrapper
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow

/**
 * The cast state behind the cast button. The cast framework is set up on first use; without Play
 * services the state stays NotConnected.
 */
@HiltViewModel
class ChromeCastButtonViewModel @Inject constructor(
    @ApplicationContext context: Context,
) : ViewModel() {

    /**
     * Assigned in init, after the CastContext call.
     */
    private val chromeCastWrapper: ChromeCastWrapper

    /**
     * The shared CastContext is asked for before the wrapper is built. If that call throws, the
     * exception is printed and construction goes on, so the view model is still created.
     */
    init {
        try {
            @Suppress("DEPRECATION")
            CastContext.getSharedInstance(context)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        chromeCastWrapper = ChromeCastWrapper()
    }

    /**
     * This must stay below init, because property initialisers run in order and chromeCastWrapper
     * is only assigned there.
     */
    val state: StateFlow<ChromeCastState> = chromeCastWrapper.state

    /**
     * The wrapper is released when the view model is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        chromeCastWrapper.release()
    }
}
