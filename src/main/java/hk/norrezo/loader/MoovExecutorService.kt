/*
 * Runs MoovHunter tasks on a fixed pool of three MoovThread workers, with waiting tasks held in a
 * priority queue. submit wraps each hunter in a MoovFutureTask, and its comparison decides which
 * queued task runs next once all three threads are busy.
 */
package hk.norrezo.loader

import java.util.concurrent.Future
import java.util.concurrent.FutureTask
import java.util.concurrent.PriorityBlockingQueue
import java.util.concurrent.ThreadFactory
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

class MoovExecutorService : ThreadPoolExecutor(
    DEFAULT_THREAD_COUNT, DEFAULT_THREAD_COUNT, 0, TimeUnit.MILLISECONDS,
    PriorityBlockingQueue(), moovThreadFactory()
) {
    class MoovFutureTask(private val hunter: MoovHunter) :
        FutureTask<MoovHunter?>(hunter, null), Comparable<MoovFutureTask> {
        // Higher priority runs first; equal priorities are ordered by ascending uid.
        override fun compareTo(other: MoovFutureTask): Int {
            val priority = hunter.action?.request?.priority?.ordinal ?: 0
            val uid = hunter.action?.request?.uid ?: 0
            val otherPriority = other.hunter.action?.request?.priority?.ordinal ?: 0
            val otherUid = other.hunter.action?.request?.uid ?: 0
            if (priority == otherPriority) return uid - otherUid
            return otherPriority - priority
        }

    }

    override fun submit(runnable: Runnable): Future<*> {
        // Any Runnable that is not a MoovHunter throws ClassCastException here.
        val hunter = runnable as MoovHunter
        val futureTask = MoovFutureTask(hunter)
        // Calls execute, not the inherited submit, so the PriorityBlockingQueue receives this
        // Comparable task itself.
        execute(futureTask)
        return futureTask
    }

    companion object {
        const val TAG = "MoovExecutiveService"
        const val DEFAULT_THREAD_COUNT = 3

        fun moovThreadFactory(): ThreadFactory {
            return ThreadFactory { runnable -> MoovThread(runnable) }
        }
    }

}
