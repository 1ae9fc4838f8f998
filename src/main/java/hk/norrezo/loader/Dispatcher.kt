/*
 * Runs request bookkeeping on one background HandlerThread. The dispatch methods post messages
 * from any thread, and DispatcherHandler routes each one to the matching perform method on that
 * thread, so the maps, set and batch are touched on one thread when callers use dispatch. A
 * submitted action is parked under a paused tag, attached to an existing MoovHunter with the same
 * key, or run as a new hunter on the ExecutorService. Finished hunters leave hunterMap, gather in
 * batch, and reach mainThreadHandler as one list after a 200 ms delay; resumed actions reach it
 * the same way.
 */
package hk.norrezo.loader

import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.os.Message
import android.os.Process
import com.ralvolin.moov.utils.L
import java.util.WeakHashMap
import java.util.concurrent.ExecutorService

/**
 * The service runs hunters, and mainThreadHandler receives the finished-batch and resume-batch
 * lists.
 */
class Dispatcher(private val service: ExecutorService, private val mainThreadHandler: Handler) {

    /**
     * HUNTER_BATCH_COMPLETE and REQUEST_BATCH_RESUME are sent to mainThreadHandler, not to the
     * handler below.
     */
    companion object {
        const val REQUEST_SUBMIT: Int = 1
        const val REQUEST_CANCEL: Int = 2
        const val REQUEST_GCED: Int = 3

        const val HUNTER_COMPLETE: Int = 4
        const val HUNTER_DELAY_NEXT_BATCH: Int = 5
        const val HUNTER_BATCH_COMPLETE: Int = 6

        const val TAG_PAUSE: Int = 7
        const val TAG_RESUME: Int = 8
        const val REQUEST_BATCH_RESUME: Int = 9
    }

    /**
     * The thread is started at construction so its looper exists when handler is built on the next
     * property; the declaration order matters.
     */
    private val dispatcherThread = object : HandlerThread("Moov-Dispatcher", Process.THREAD_PRIORITY_BACKGROUND) {}.apply {
        start()
    }

    private val handler = DispatcherHandler(dispatcherThread.looper, this)
    /**
     * Holds one hunter per action key, and further actions with the same key attach to it.
     */
    private val hunterMap: LinkedHashMap<String, MoovHunter> = LinkedHashMap()
    private val failedActions: WeakHashMap<Any?, Moov.BaseAction> = WeakHashMap()
    private val pausedTags: LinkedHashSet<Any> = LinkedHashSet()
    /**
     * Weak keys on the target mean a parked action does not keep its target alive; a later action
     * for the same target replaces the earlier one.
     */
    private val pausedActions: WeakHashMap<Any?, Moov.BaseAction> = WeakHashMap()
    private val batch: ArrayList<MoovHunter> = ArrayList(4)

    /**
     * Checks run in order: paused tag first, then key dedupe, then executor shutdown, and only
     * then is a new hunter created.
     */
    fun performSubmit(action: Moov.BaseAction) {
        if (pausedTags.contains(action.tag)) {
            pausedActions[action.target] = action
            return
        }

        val hunter: MoovHunter? = hunterMap[action.key]
        if (hunter != null) {
            hunter.attach(action)
            return
        }

        // After shutdown the action is dropped without notice and is never run.
        if (service.isShutdown) {
            return
        }
        val newHunter = MoovHunter(action.moov, this, action)
        newHunter.future = service.submit(newHunter)
        hunterMap[action.key] = newHunter
        failedActions.remove(action.target)
    }

    fun performCancel(action: Moov.BaseAction) {
        hunterMap[action.key]?.let {
            it.detach(action)
            // The map entry is removed only when cancel() returns true; otherwise the hunter stays
            // registered.
            if (it.cancel()) {
                hunterMap.remove(action.key)
            }
        }
        if (pausedTags.contains(action.tag)) {
            pausedActions.remove(action.target)
        }
        failedActions.remove(action.target)
    }

    fun performPauseTag(tag: Any) {
        // Pausing a tag that is already paused does nothing.
        if (!pausedTags.add(tag)) {
            return
        }
        // Every registered hunter whose action carries this tag is parked here.
        val iterator = hunterMap.iterator()
        while (iterator.hasNext()) {
            val hunter = iterator.next().value
            // Hunters with no action are skipped.
            val action = hunter.action ?: continue
            if (action.tag != tag) {
                continue
            }
            hunter.detach(action)
            pausedActions[action.target] = action
            if (hunter.cancel()) {
                iterator.remove()
            }
        }
    }

    fun performResumeTag(tag: Any) {
        // Resuming a tag that is not paused does nothing.
        if (!pausedTags.remove(tag)) {
            return
        }
        val resumeBatch = ArrayList<Moov.BaseAction>()
        val iterator = pausedActions.iterator()
        while (iterator.hasNext()) {
            val action = iterator.next().value
            if (action.tag == tag) {
                resumeBatch.add(action)
                iterator.remove()
            }
        }
        if (!resumeBatch.isEmpty()) {
            // For example, three actions parked under a tag arrive on the main thread as one
            // three-element list; if none are parked, no message is sent.
            mainThreadHandler.sendMessage(mainThreadHandler.obtainMessage(Dispatcher.REQUEST_BATCH_RESUME, resumeBatch))
        }
    }

    fun performComplete(hunter: MoovHunter) {
        // The hunter is removed before batching, so a new submit for the same key starts a new
        // hunter.
        hunter.action?.let { hunterMap.remove(it.key) }
        batch(hunter)
    }

    private fun batch(hunter: MoovHunter) {
        L.e("moov", "batch")
        // Cancelled hunters are dropped and never delivered.
        if (hunter.isCancelled) {
            return
        }

        batch.add(hunter)
        // Completed hunters are collected and delivered together after a short delay
        if (!handler.hasMessages(Dispatcher.HUNTER_DELAY_NEXT_BATCH)) {
            handler.sendEmptyMessageDelayed(Dispatcher.HUNTER_DELAY_NEXT_BATCH, 200)
        }
    }

    fun performBatchComplete() {
        // The list is copied because batch is cleared and reused while the main thread reads the
        // copy.
        val arrayList = ArrayList<MoovHunter>(batch)
        batch.clear()
        mainThreadHandler.sendMessage(mainThreadHandler.obtainMessage(Dispatcher.HUNTER_BATCH_COMPLETE, arrayList))
    }

    fun dispatchSubmit(action: Moov.BaseAction) {
        handler.sendMessage(handler.obtainMessage(Dispatcher.REQUEST_SUBMIT, action))
    }

    fun dispatchCancel(action: Moov.BaseAction) {
        handler.sendMessage(handler.obtainMessage(Dispatcher.REQUEST_CANCEL, action))
    }

    fun dispatchPauseTag(tag: Any) {
        handler.sendMessage(handler.obtainMessage(Dispatcher.TAG_PAUSE, tag))
    }

    fun dispatchResumeTag(tag: Any) {
        handler.sendMessage(handler.obtainMessage(Dispatcher.TAG_RESUME, tag))
    }

    fun dispatchComplete(hunter: MoovHunter) {
        handler.sendMessage(handler.obtainMessage(Dispatcher.HUNTER_COMPLETE, hunter))
    }

    class DispatcherHandler(looper: Looper, private val dispatcher: Dispatcher) : Handler(looper) {

        /**
         * Any exception, including the one thrown for an unknown code or a failed cast, is printed
         * and swallowed, so the dispatcher thread keeps running.
         */
        override fun handleMessage(msg: Message) {
            try {
                when (msg.what) {
                    Dispatcher.REQUEST_SUBMIT -> {
                        L.e("moov", "REQUEST_SUBMIT")
                        dispatcher.performSubmit((msg.obj as? Moov.BaseAction)!!)
                    }
                    Dispatcher.REQUEST_CANCEL -> {
                        L.e("moov", "HUNTER_COMPLETE")
                        dispatcher.performCancel((msg.obj as? Moov.BaseAction)!!)
                    }
                    Dispatcher.TAG_PAUSE -> {
                        L.e("moov", "TAG_PAUSE")
                        dispatcher.performPauseTag(msg.obj)
                    }
                    Dispatcher.TAG_RESUME -> {
                        L.e("moov", "TAG_RESUME")
                        dispatcher.performResumeTag(msg.obj)
                    }
                    Dispatcher.HUNTER_COMPLETE -> {
                        L.e("moov", "HUNTER_COMPLETE")
                        dispatcher.performComplete((msg.obj as? MoovHunter)!!)
                    }
                    Dispatcher.HUNTER_DELAY_NEXT_BATCH -> {
                        L.e("moov", "HUNTER_DELAY_NEXT_BATCH")
                        dispatcher.performBatchComplete()
                    }
                    else -> throw IllegalArgumentException()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }
}
