/*
 * Defines click events for the profile library, with Back as its only case.
 */
package hk.norrezo.feature.profile.library

import hk.norrezo.core.model.click.Click

sealed interface ProfileClick : Click {

    data object Back : ProfileClick

}
