/*
 * Text for the upgrade dialog, with both fields null until loaded.
 */
package hk.norrezo.ui.screen.account.dialog.upgrade

data class UpgradeUiState(
    val title: String? = null,
    val message: String? = null,
)
