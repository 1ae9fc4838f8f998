/*
 * Chooses between two callbacks by how many persons are given: more than one goes to multiSelect,
 * a single person navigates to its artist route.
 */
package hk.norrezo.ui.screen.profile.artist.select

import hk.norrezo.core.model.Nav
import hk.norrezo.core.model.Person

fun selectArtist(persons:Array<Person>, multiSelect: (List<Person>) -> Unit, navigate: (String) -> Unit){
    try {
        if (persons.size > 1) {
            multiSelect(persons.toList())
        } else {
            // With an empty array, first() throws, and the catch below only prints the trace, so
            // neither callback runs.
            navigate(Nav.artist(persons.first().refId))
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
