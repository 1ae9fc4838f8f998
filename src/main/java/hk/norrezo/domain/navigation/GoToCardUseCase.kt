/*
 * Maps a Key whose type contains "_D" to a category card route; any other key gives null.
 */
package hk.norrezo.domain.navigation

import hk.norrezo.core.model.Key
import hk.norrezo.navigation.Route
import javax.inject.Inject

class GoToCardUseCase @Inject constructor() {

    operator fun invoke(key: Key) =
        if (key.type.contains("_D"))
            Route.Category.Card(type = key.type, id = key.id) else null

}
