package hk.norrezo.core.model.ui

import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** The loading states a profile page goes through before and after its detail arrives. */
class ResultTest {

    @Test
    fun aLoadStartsLoadingAndMissingOrFailedDataEndsInError() = runBlocking {
        assertEquals(listOf(Result.Loading, Result.Success("detail")), flowOf("detail").asResult().toList())
        // A null value counts as missing data, so Error is emitted with no cause.
        assertEquals(listOf(Result.Loading, Result.Error()), flowOf<String?>(null).asResult().toList())

        val failure = IllegalStateException("no connection")
        // An exception thrown upstream is caught after Loading is emitted, and Error holds that
        // same exception.
        val failed = flow<String> { throw failure }.asResult().toList()
        assertEquals(listOf(Result.Loading, Result.Error(failure)), failed)
    }

    @Test
    fun actionsRunOnlyOnLoadedData() {
        val seen = mutableListOf<String>()
        Result.Success("detail").ifSuccess { seen += it }
        Result.Loading.ifSuccess { seen += "loading" }
        Result.Error().ifSuccess { seen += "error" }

        assertEquals(listOf("detail"), seen)
        // Without an action, ifSuccess returns the data, or null in any other state.
        assertEquals("detail", Result.Success("detail").ifSuccess())
        assertNull(Result.Error().ifSuccess())
    }
}
