/*
 * Defines run click events as a Click subtype with a single case, Setting.
 */
package hk.norrezo.feature.profile.library.run

import hk.norrezo.core.model.click.Click

sealed interface RunClick : Click {

    data object Setting : RunClick

}
