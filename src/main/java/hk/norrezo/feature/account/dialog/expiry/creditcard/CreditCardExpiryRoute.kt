package hk.norrezo.feature.account.dialog.expiry.creditcard

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel

/**
 * Credit Card Expiry Dialog Route Composable
 * 
 * Responsibilities:
 * - Obtain ViewModel instance via Hilt
 * - Collect message to display
 * - Provide callbacks for ViewModel methods
 * 
 * This component acts as the bridge between Navigation and UI.
 * It uses stable references for all callbacks to prevent unnecessary recompositions.
 */
@Composable
fun CreditCardExpiryRoute(
    model: CreditCardExpiryViewModel = hiltViewModel(),
) {
    // Collect message from ViewModel
    val message by model.message.collectAsState()
    
    // Remember callbacks to prevent recomposition
    val onConfirm = remember(model) { model::updatePaymentMethod }
    // Keying remember on model rebuilds both callback references only when a different ViewModel
    // instance arrives; otherwise each recomposition would create new function references and
    // CreditCardExpiryScreen could not skip recomposing. Both remembers share this key so the
    // confirm and navigation callbacks always target the same instance.
    val onNavigate = remember(model) { model::onNavigation }

    // Pass data and stable callbacks to UI component
    CreditCardExpiryScreen(
        message = message,
        onClick = onConfirm,
        onDismiss = onNavigate
    )
}
