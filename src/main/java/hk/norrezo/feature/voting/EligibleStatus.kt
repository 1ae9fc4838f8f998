/*
 * Closed set of three singleton states, so a when over them can be exhaustive.
 */
package hk.norrezo.feature.voting

sealed interface EligibleStatus {
    data object Require: EligibleStatus
    data object Done: EligibleStatus
    data object None: EligibleStatus
}
