/*
 * Extends Click with landing clicks; a stories click carries an id.
 */
package hk.norrezo.feature.landing

import hk.norrezo.core.model.click.Click

interface LandingClick : Click {
    data class Stories(val id: String) : LandingClick
}
