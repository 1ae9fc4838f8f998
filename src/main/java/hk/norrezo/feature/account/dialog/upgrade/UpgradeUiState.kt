/*
 * Holds the text shown by the upgrade dialog; both fields start null.
 */
package hk.norrezo.feature.account.dialog.upgrade

data class UpgradeUiState(
    val title: String? = null,
    val message: String? = null,
)
