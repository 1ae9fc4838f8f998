/*
 * Keeps the first lambda across recompositions and ignores any later block passed in.
 */
package hk.norrezo.core.ui.click

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

@Composable
fun rememberClick(block: () -> Unit) = remember { block }
