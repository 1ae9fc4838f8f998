/*
 * Runs one attached Moov.BaseAction by calling its target's hunt, keeps the returned Result and
 * its from value, then reports itself through dispatcher.dispatchComplete. Actions can be attached
 * or detached after construction. cancel acts only through the future assigned to the hunter, and
 * only while no action is attached.
 */
package hk.norrezo.loader

import com.ralvolin.moov.utils.L
import java.util.concurrent.Future

class MoovHunter(
    val moov: Moov, val dispatcher: Dispatcher, var action: Moov.BaseAction? = null,
) : Runnable {
    var key: String? = null
    var result: Result? = null
    var from = 0
    var future: Future<*>? = null

    init {
        // key is set only here, so a later attach does not change it.
        key = if (action != null) (action as Moov.BaseAction).key else null
    }

    override fun run() {
        // A local copy gives one smart-castable action for the whole run, even if detach clears
        // the field meanwhile.
        val action = action
        if (action != null) {
            val start = System.currentTimeMillis()
            val target = action.target
            val result = target?.hunt(moov, action)
            this.result = result
            from = result?.from ?: 0
            dispatcher.dispatchComplete(this)
            L.i(
                TAG,
                "run=[" + action.request.type + "," + action.request.id + "] cost=#" + (System.currentTimeMillis() - start)
            )
        }
    }

    fun attach(action: Moov.BaseAction) {
        if (this.action == null) {
            this.action = action
        }
    }

    fun detach(action: Moov.BaseAction) {
        if (this.action == action) {
            this.action = null
        }
    }

    // Only a hunter with no attached action may be cancelled.
    fun cancel(): Boolean {
        return if (action == null) {
            // Passing false leaves a running task uninterrupted; with no future this returns
            // false.
            future != null && future?.cancel(false) ?: false
        } else {
            false
        }
    }

    val isCancelled: Boolean
        get() = future != null && future?.isCancelled ?: false

    companion object {
        const val TAG = "MoovHunter"

    }

}
