/*
 * Builds this screen's Key from navigation arguments: the typed route is decoded from the
 * SavedStateHandle, and its type and id fill the overridden base key.
 */
package hk.norrezo.ui.screen.profile.special

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.toRoute
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import hk.norrezo.core.model.Key
import hk.norrezo.navigation.Route
import hk.norrezo.ui.screen.profile.ProfileViewModel
import javax.inject.Inject

@HiltViewModel
class SpecialViewModel @Inject constructor(
    @ApplicationContext val applicationContext: Context,
    savedStateHandle: SavedStateHandle,
) : ProfileViewModel(applicationContext) {

    /**
     * Declared before key so it is already initialized when key's initializer reads it.
     */
    private val route = savedStateHandle.toRoute<Route.Profile.Special>()

    override val key = Key(
        type = route.type,
        id = route.id,
    )

}
