package app.ui.helpers

import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ComposeUtilsTest {

    @Test
    fun listKeysOfDifferentPairsDiffer() {
        assertNotEquals(ComposeUtils.concatInts(1, 23), ComposeUtils.concatInts(12, 3))
    }
}
