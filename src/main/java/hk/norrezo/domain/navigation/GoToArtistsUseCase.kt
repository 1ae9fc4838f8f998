/*
 * Routes the user to artists from a mixed list. Several entries dispatch an artist-selection
 * action, while one entry navigates straight to that artist's profile route. Entries are narrowed
 * to Person values, with Profile.Artist converted through personTypeConverterUseCase.
 */
package hk.norrezo.domain.navigation

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import hk.norrezo.core.common.base.Action
import hk.norrezo.core.common.base.ActionDispatcher
import hk.norrezo.core.common.base.NavControllerProvider
import hk.norrezo.core.model.Person
import hk.norrezo.core.model.Profile
import hk.norrezo.domain.PersonTypeConverterUseCase
import hk.norrezo.navigation.Route
import javax.inject.Inject

class GoToArtistsUseCase @Inject constructor(
    @ApplicationContext val applicationContext: Context,
    private val actionDispatcher: ActionDispatcher,
    private val navController: NavControllerProvider,
    private val personTypeConverterUseCase: PersonTypeConverterUseCase,
) {

    operator fun invoke(list: List<Any?>?) {

        try {
            if (list.isNullOrEmpty()) throw IllegalArgumentException("empty list")

            // The size check counts raw entries, so a list of null and one person still dispatches
            // SelectArtists with just that person.
            if (list.size > 1) actionDispatcher.execute(Action.SelectArtists(list.toPersons()))
            // go directly if only one artist
            else navController { it.navigate(Route.Profile.Artist(list.toPersons().first().refId)) }

        } catch (e: Exception) {
            // An empty list, or a single entry that converts to no Person so first() throws, ends
            // here with no navigation.
            e.printStackTrace()
        }

    }

    private fun List<Any?>.toPersons() = this
        .mapNotNull {
            when (it) {
                is Person -> it
                is Profile.Artist -> personTypeConverterUseCase(it)
                else -> null
            }
        }

}
