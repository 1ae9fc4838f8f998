/*
 * Builds a flow of parsed values from a local and a remote text source, and runs collection and
 * parsing on the IO dispatcher.
 */
package hk.norrezo.core.data.ext

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.merge

fun <T : Any> multiSource(
    localSource: Flow<String>, remoteSource: Flow<String>, forceLoad: Boolean = false, parse: (String) -> T?
): Flow<T> {
    // With forceLoad the local source is skipped; otherwise emissions from both sources interleave
    // as they arrive.
    val source = if (forceLoad) remoteSource else merge(localSource, remoteSource)
    return flow {
        // Consecutive identical text is parsed once: if local and remote both send "a", only one
        // value is emitted. Texts that parse to null are dropped.
        source
            .distinctUntilChanged()
            .collect { raw ->
                val parsed = parse(raw)
                if (parsed != null) emit(parsed)
            }

    }.flowOn(Dispatchers.IO)
}
