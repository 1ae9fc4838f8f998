/*
 * Reports the number of score picker entries to block, including zero.
 */
package hk.norrezo.feature.onboarding

import hk.norrezo.feature.onboarding.model.ScorePickerData

internal fun scorePickerCount(
    data: List<ScorePickerData>,
    block: (Int) -> Unit
) {
    block(data.size)
}
