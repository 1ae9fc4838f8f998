/*
 * Passes the selected ids to block, and skips the call when the list is empty.
 */
package hk.norrezo.feature.onboarding

internal fun downloadSelection(
    selections: List<String>,
    block: (List<String>) -> Unit
) {
    if (selections.isNotEmpty()) block(selections)
}
