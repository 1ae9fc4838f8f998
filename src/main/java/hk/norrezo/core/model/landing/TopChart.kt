/*
 * Holds a landing entry that wraps a list of Profile.Chart values.
 */
package hk.norrezo.core.model.landing

import hk.norrezo.core.model.Profile

data class TopChart(
    val list: List<Profile.Chart>,
) : ILanding
