/*
 * Runs an event only if at least 500 ms have passed since the previous call.
 */
package hk.norrezo.core.ui.click

internal class MultipleEventsCutterImpl : MultipleEventsCutter {

    private val now: Long
        get() = System.currentTimeMillis()

    private var lastEventTimeMs: Long = 0

    override fun processEvent(event: () -> Unit) {
        if (now - lastEventTimeMs >= 500L) {
            event()
        }
        // The time is refreshed even for dropped calls, so calls at 1000, 1300 and 1900 ms run,
        // skip, run.
        lastEventTimeMs = now
    }
}
