/*
 * Base ViewModel that takes a navigation controller provider and a navigation use case from the
 * Hilt singleton graph through an entry point. navigate passes its destination and flags to the
 * use case inside viewModelScope. onBack pops the back stack on the main dispatcher. A helper
 * turns flows into StateFlows tied to the same scope, so they stop when the ViewModel is cleared.
 */
package hk.norrezo.ui.screen

import android.content.Context
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavOptionsBuilder
import com.ralvolin.moov.audio.connector.MediaSessionViewModel
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent
import hk.norrezo.core.common.base.NavControllerProvider
import hk.norrezo.domain.navigation.NavigationUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

abstract class BaseViewModel(
    applicationContext: Context
) : MediaSessionViewModel(applicationContext) {

    // Entry point for Hilt injection
    private val hiltEntryPoint = EntryPointAccessors.fromApplication(
        context = applicationContext,
        entryPoint = UseCaseProviderEntryPoint::class.java
    )

    /**
     * Both values are read once during construction, which needs the application context to belong
     * to a Hilt application; navController is public, so screens can reach the same provider.
     */
    val navController = hiltEntryPoint.navController()
    private val navigationUseCase = hiltEntryPoint.navigationUseCase()

    fun navigate(
        any: Any,
        autoPlay: Boolean = false,
        requireMember: Boolean = false,
        requireOnline: Boolean = false,
        requireNetwork: Boolean = false,
        builder: ((NavOptionsBuilder.() -> Unit)?) = null
    ) {
        // navigate returns at once, and the launched work is cancelled if the ViewModel is cleared
        // before it runs.
        viewModelScope.launch {
            navigationUseCase(
                any = any,
                autoPlay = autoPlay,
                requireMember = requireMember,
                requireOnline = requireOnline,
                requireNetwork = requireNetwork,
                builder = builder
            )
        }
    }

    open fun onBack() {
        viewModelScope.launch {
            // popBackStack must run on the main thread; the provider is called with a block that
            // receives the controller.
            withContext(Dispatchers.Main) {
                navController {
                    it.popBackStack()
                }
            }
        }
    }

    /**
     * With the default Lazily, collection starts at the first subscriber and lasts until
     * viewModelScope ends; initialValue is shown until the first emission.
     */
    fun <T> Flow<T>.stateInViewModelScope(
        started: SharingStarted = SharingStarted.Lazily,
        initialValue: T,
    ): StateFlow<T> = stateIn(viewModelScope, started, initialValue)

    // Gives this base class access to singletons without constructor injection
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface UseCaseProviderEntryPoint {
        // Hilt generates this accessor on the singleton component, which lets the base class get
        // these bindings without constructor parameters.
        fun navController(): NavControllerProvider
        fun navigationUseCase(): NavigationUseCase
    }

}
