/*
 * Returns the therapy profile route only for type "SPE" with id "SPE1000000006"; any other key
 * gives null.
 */
package hk.norrezo.domain.navigation

import hk.norrezo.core.model.Key
import hk.norrezo.navigation.Route
import javax.inject.Inject

class GoToTherapyUseCase @Inject constructor() {

    operator fun invoke(key: Key) =
        if (key.type == "SPE" && key.id == "SPE1000000006")
            Route.Profile.Therapy else null

}
