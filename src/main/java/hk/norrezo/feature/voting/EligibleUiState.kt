/*
 * Either None, or a Success snapshot carrying loading, error and two EligibleStatus values.
 */
package hk.norrezo.feature.voting

sealed interface EligibleUiState {
    data object None : EligibleUiState
    /**
     * All defaults give an idle snapshot with no error and both requirements None.
     */
    data class Success(
        val isLoading: Boolean = false,
        val error: String? = null,
        val requireLogin: EligibleStatus = EligibleStatus.None,
        val requirePaidMember: EligibleStatus = EligibleStatus.None,
    ) : EligibleUiState
}
