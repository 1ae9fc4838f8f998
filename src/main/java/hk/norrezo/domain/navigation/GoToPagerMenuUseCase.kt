/*
 * Maps a Key whose type contains "CG" to a pager menu route; any other key gives null.
 */
package hk.norrezo.domain.navigation

import hk.norrezo.core.model.Key
import hk.norrezo.navigation.Route
import javax.inject.Inject

class GoToPagerMenuUseCase @Inject constructor() {

    operator fun invoke(key: Key) =
        if (key.type.contains("CG"))
            Route.Menu.Pager(type = key.type, id = key.id) else null

}
