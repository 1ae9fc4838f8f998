/*
 * Sends several persons to the multi-select callback, or navigates to the artist route of a single
 * person.
 */
package hk.norrezo.feature.profile.library.artist.select

import hk.norrezo.core.model.Nav
import hk.norrezo.core.model.Person

fun selectArtist(
    persons: Array<out Person>,
    multiSelect: (List<Person>) -> Unit,
    navigate: (String) -> Unit,
) {
    try {
        if (persons.size > 1) {
            multiSelect(persons.toList())
        } else {
            // Empty input makes first() throw; the catch prints it, and neither callback runs.
            navigate(Nav.artist(persons.first().refId))
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
