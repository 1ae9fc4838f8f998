package hk.norrezo.core.ui.ext

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import kotlinx.coroutines.CoroutineScope

/**
 * Runs block once for the destination that composes it: a saved flag keeps it from running again
 * on recomposition or when navigating back to the destination.
 */
@Composable
fun LaunchedOnce(block: suspend CoroutineScope.() -> Unit) {
    val done = rememberSaveable { mutableStateOf(false) }
    LaunchedEffect(Unit) {
        if (!done.value) {
            done.value = true
            block()
        }
    }
}
