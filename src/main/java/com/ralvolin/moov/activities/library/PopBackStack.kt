/*
 * Pops the held NavController's back stack on each invocation and ignores its Boolean success
 * result.
 */
package com.ralvolin.moov.activities.library

import androidx.navigation.NavController

internal class PopBackStack(private val navController: NavController) : () -> Unit {
    override fun invoke() {
        navController.popBackStack()
    }
}
