/*
 * Sets each pool thread to Android background priority from inside run, so the call applies to
 * that thread.
 */
package hk.norrezo.loader

import android.os.Process

class MoovThread(runnable: Runnable) :
    Thread(runnable) {
    override fun run() {
        Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND)
        super.run()
    }
}
