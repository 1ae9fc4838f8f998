/*
 * Runs a plain block inside coroutineScope, returning once the block completes.
 */
package hk.norrezo.feature.onboarding

import kotlinx.coroutines.coroutineScope

suspend fun invokeSearchArtistBlock(
    block: () -> Unit,
) {
    coroutineScope {
        block()
    }
}
