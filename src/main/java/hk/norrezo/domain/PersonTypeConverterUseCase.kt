/*
 * Converts between Profile.Artist and Person in both directions through two invoke overloads.
 */
package hk.norrezo.domain

import hk.norrezo.core.model.Language
import hk.norrezo.core.model.MultiLanguage
import hk.norrezo.core.model.Person
import hk.norrezo.core.model.Profile
import javax.inject.Inject

class PersonTypeConverterUseCase @Inject constructor(
) {

    /**
     * Only the Traditional Chinese title is kept, and a null thumbnail becomes an empty string.
     */
    operator fun invoke(artist: Profile.Artist): Person =
        Person(
            refId = artist.id,
            name = artist.title.value(Language.TraditionalChinese),
            image = artist.thumbnail.orEmpty()
        )

    /**
     * The single stored name fills both arguments of MultiLanguage, so a round trip drops any
     * other language.
     */
    operator fun invoke(person: Person): Profile.Artist =
        Profile.Artist(
            id = person.refId,
            title = MultiLanguage(person.name, person.name),
            thumbnail = person.image
        )
}
