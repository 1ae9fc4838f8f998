/*
 * Keeps a process-wide stack of dialog requests and pushes the newest one to registered listeners.
 * Callers post an action code with an optional Bundle through sendEvent, and the top event of the
 * stack goes to every DialogCallback. A listener that subscribes later at once receives the
 * current top event, so a request posted before it registered still reaches it. Negative responses
 * travel separately: sendNegativeEvent hands the given event to NegativeCallback subscribers
 * without touching the stack. release posts NONE, so subscribers see a no-dialog event on top.
 */
package com.ralvolin.moov.fragment.dialog

import android.os.Bundle
import java.util.ArrayDeque
import java.util.Deque
import java.util.HashSet

class DialogManager {

    companion object {
        const val TAG = "DialogManager"

        const val NONE = -1
        const val ACCESS_DENY = 0
        const val ASK_REMOVE_CONTENT = 2
        const val RATE_THERAPY = 3
        const val RATE_APP = 4
        const val ACCOUNT_INACTIVE = 6
        const val ACCOUNT_EXPIRY = 7
        const val LOGIN_EXPIRY = 8
        const val CHECKOUT_ERROR_GENERIC = 9
        const val CHECKOUT_ERROR_ACCOUNT_NEED_UPGRADE = 10
        const val CHECKOUT_ERROR_GUEST_LIMIT = 11
        const val CHECKOUT_ERROR_INVALID_SYSTEM_TIME = 12
        const val CHECKOUT_ERROR_CONCURRENT_CHROMECAST = 13
        const val CHECKOUT_ERROR_QUIT_CHROMECAST = 14
        const val DELETE_DOWNLOAD = 15
        const val ACCOUNT_SUSPEND_2_BTN = 50
        const val ACCOUNT_SUSPEND_1_BTN = 51
        const val ACCOUNT_SUSPEND_CARD_EXPIRED_2_BTN = 52

        const val ACCOUNT_SUSPEND_2_BTN_FORCE = 53
        const val ACCOUNT_SUSPEND_1_BTN_FORCE = 54
        const val AUDIO_QUALITY = 200

        const val FAMILY_PLAN_ACTIVATION = 300
        const val FAMILY_PLAN_ACTIVATION_OFFLINE = 301
        const val FAMILY_PLAN_ACTIVATED = 302
        const val ONLINE_REQUIRED = 400

        const val UPGRADE = 500

        const val KEY_ARGS_MESSAGE = "KEY_ARGS_MESSAGE"
        const val KEY_ARGS_CONTENT_ID = "KEY_ARGS_CONTENT_ID"
        const val KEY_ARGS_DEVICE_ID = "KEY_ARGS_DEVICE_ID"
        const val KEY_ARGS_KEY = "KEY_ARGS_KEY"

        /**
         * Volatile so that a thread reading the instance outside the lock sees a fully built
         * manager.
         */
        @Volatile
        private var INSTANCE: DialogManager? = null

        /**
         * Double-checked locking: the first read skips the lock once the instance exists, and the
         * second read under the lock stops two threads from each creating one.
         */
        fun getInstance(): DialogManager {
            var instance = INSTANCE
            if (instance == null) {
                synchronized(this) {
                    instance = INSTANCE
                    if (instance == null) {
                        instance = DialogManager()
                        INSTANCE = instance
                    }
                }
            }
            return instance!!
        }
    }

    interface DialogCallback {
        fun onDialog(event: DialogEvent)
    }

    interface NegativeCallback {
        fun onNegative(event: DialogEvent)
    }

    /**
     * Being inner, each event belongs to the manager instance that created it.
     */
    inner class DialogEvent(val action: Int, val args: Bundle)

    private val stack: Deque<DialogEvent> = ArrayDeque()
    private val dialogCallbacks: MutableSet<DialogCallback> = HashSet()
    private val negativeCallbacks: MutableSet<NegativeCallback> = HashSet()

    fun subscribe(callback: DialogCallback) {
        dialogCallbacks.add(callback)
        // deliver the latest pending event to the new subscriber
        broadcastSelf(callback)
    }

    fun subscribe(negativeCallback: NegativeCallback) {
        negativeCallbacks.add(negativeCallback)
    }

    fun unsubscribe(callback: DialogCallback) {
        dialogCallbacks.remove(callback)
    }

    fun unsubscribe(negativeCallback: NegativeCallback) {
        negativeCallbacks.remove(negativeCallback)
    }

    fun sendEvent(action: Int) {
        sendEvent(action, Bundle())
    }

    @Synchronized
    fun sendEvent(action: Int, args: Bundle) {
        // Events are never popped here, so the stack keeps every posted event and only the top is
        // delivered; after sendEvent(RATE_APP) then sendEvent(UPGRADE), subscribers and later new
        // subscribers get UPGRADE.
        stack.push(DialogEvent(action, args))
        broadcast()
    }

    fun sendNegativeEvent(dialogEvent: DialogEvent) {
        broadcastNegativeEvent(dialogEvent)
    }

    private fun broadcastSelf(callback: DialogCallback) {
        // Nothing is delivered before the first event, since peek returns null on an empty deque.
        stack.peek()?.let { callback.onDialog(it) }
    }

    @Synchronized
    private fun broadcast() {
        stack.peek()?.let { dialogEvent ->
            dialogCallbacks.forEach { callback -> callback.onDialog(dialogEvent) }
        }
    }

    @Synchronized
    private fun broadcastNegativeEvent(dialogEvent: DialogEvent) {
        negativeCallbacks.forEach { callback -> callback.onNegative(dialogEvent) }
    }

    fun release() {
        sendEvent(NONE)
    }
}
