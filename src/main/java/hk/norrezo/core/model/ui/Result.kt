package hk.norrezo.core.model.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onStart

/**
 * The state of a loaded value as a screen sees it: still loading, loaded, or failed.
 */
sealed interface Result<out T> {
    /**
     * data is never null when made by asResult, which turns a null value into Error.
     */
    data class Success<T>(val data: T) : Result<T>
    /**
     * exception is null when the flow gave a null value, and holds the cause when the flow itself
     * failed.
     */
    data class Error(val exception: Throwable? = null) : Result<Nothing>
    /**
     * After a failure, catch emits Error and the flow then completes, so no Success follows it.
     */
    data object Loading : Result<Nothing>
}

/**
 * Starts with Loading; each value then arrives as Success, while a null value (nothing to show)
 * or a failure of the flow arrives as Error.
 */
fun <T> Flow<T?>.asResult(): Flow<Result<T>> =
    map<T?, Result<T>> { if (it != null) Result.Success(it) else Result.Error() }
        .onStart { emit(Result.Loading) }
        .catch { emit(Result.Error(it)) }

/**
 * The loaded value, or null while loading or after a failure.
 */
fun <T> Result<T>.ifSuccess(): T? = (this as? Result.Success)?.data

/**
 * Runs block with the loaded value; does nothing while loading or after a failure.
 */
inline fun <T> Result<T>.ifSuccess(block: (T) -> Unit) {
    if (this is Result.Success) block(data)
}

/**
 * Only the loaded values: the Loading start, null values and failures are left out.
 */
fun <T> Flow<T?>.takeSuccess(): Flow<T> = asResult().mapNotNull { it.ifSuccess() }
