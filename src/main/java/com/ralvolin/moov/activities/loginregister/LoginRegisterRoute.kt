/*
 * Entry composable for login-register that renders the shared LoginRoute screen, backed by a
 * LoginRegisterViewModel.
 */
package com.ralvolin.moov.activities.loginregister

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import com.ralvolin.moov.activities.login.ui.LoginRoute

/**
 * Callers may pass their own view model; the hiltViewModel() default is scoped to the current
 * ViewModelStoreOwner.
 */
@Composable
fun LoginRegisterRoute(
    model: LoginRegisterViewModel = hiltViewModel(), // Hilt injected
) = LoginRoute(model)
