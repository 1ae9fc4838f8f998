/*
 * Tells the server the activation alert was shown, running the call on the IO dispatcher inside
 * viewModelScope so it is cancelled when the view model is cleared; the outcome is only logged and
 * nothing reaches the UI.
 */
package com.ralvolin.moov.core.dialogfragment.familyplan.activated

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.ralvolin.moov.core.network.APIClient
import com.ralvolin.moov.utils.L

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FamilyPlanActivatedViewModel @Inject constructor(
    private val apiClient: APIClient
) : ViewModel() {

    fun updateActivatedAlert() = viewModelScope.launch(Dispatchers.IO) {
        try {
            // Blocks the IO thread until the first emission; an error or an empty stream throws
            // and lands in the catch.
            val response = apiClient.updateActivationAlert().toBlocking().first()
            L.e(
                "update_activated",
                "after succeed to call update activation alert api => response=$response"
            )
        } catch (ex: Exception) {
            L.e(
                "update_activated",
                "after failed to call update activation alert api",
                ex
            )
        }
    }
}
