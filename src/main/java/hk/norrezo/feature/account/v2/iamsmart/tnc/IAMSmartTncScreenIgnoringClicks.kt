/*
 * Shows IAMSmartTncScreen, passing an empty lambda as its trailing argument.
 */
package hk.norrezo.feature.account.v2.iamsmart.tnc

import androidx.compose.runtime.Composable

@Composable
internal fun IAMSmartTncScreenIgnoringClicks() = IAMSmartTncScreen { }
