/*
 * Runs the given finish callback right away, with no checks.
 */
package hk.norrezo.feature.onboarding

internal fun FinishAction(
    block: () -> Unit
) {
    block()
}
