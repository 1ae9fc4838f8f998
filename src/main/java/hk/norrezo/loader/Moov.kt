/*
 * Loads content by type and id into targets and keeps one tracked action per target. load returns
 * a RequestCreator whose into builds an Action with a fresh request id, lets the target answer
 * from its cache, and otherwise records the action in targetToAction and hands it to the
 * dispatcher. Finished work comes back through the main-thread handler, which delivers results
 * only to actions not marked cancelled and drops their mapping. Resumed actions try the target's
 * cache again before being resubmitted, and each delivered result is tagged with its source code
 * CACHE, DATABASE or API.
 */
package hk.norrezo.loader

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message
import com.ralvolin.moov.network.api.player.ContentAPI
import com.ralvolin.moov.network.api.profile.ProfileAPI
import com.ralvolin.moov.network.api.sync.SyncDetailsAPI
import com.ralvolin.moov.utils.L
import hk.norrezo.core.common.base.SharedCache
import hk.norrezo.database.MoovDataBase
import hk.norrezo.loader.target.ITarget
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicInteger

class Moov constructor(val context: Context) {

    /**
     * Holds the current action per target; a new action for the same target replaces the old one
     * and cancels it, and the entry is removed on cancel or on delivery.
     */
    private val targetToAction: MutableMap<Any, BaseAction> = hashMapOf()

    private val dispatcher = Dispatcher(MoovExecutorService(), handler)

    /**
     * This and the two API fields below stay null until apiSetup is called; this class only stores
     * them.
     */
    var contentAPI: ContentAPI? = null

    internal var profileAPI: ProfileAPI? = null

    internal var syncDetailsAPI: SyncDetailsAPI? = null

    var moovDataBase: MoovDataBase? = null

    @JvmOverloads
    fun load(type: String, id: String, priority: Priority = Priority.Normal): RequestCreator = RequestCreator(this, type, id, priority)

    fun databaseSetup(moovDataBase: MoovDataBase) {
        this.moovDataBase = moovDataBase
    }

    fun apiSetup(contentAPI: ContentAPI, profileAPI: ProfileAPI, syncDetailsAPI: SyncDetailsAPI) {
        this.contentAPI = contentAPI
        this.profileAPI = profileAPI
        this.syncDetailsAPI = syncDetailsAPI
    }

    /**
     * Pause and resume are passed to the dispatcher by tag.
     */
    fun pauseTag(tag: Any) {
        dispatcher.dispatchPauseTag(tag)
    }

    fun resumeTag(tag: Any) {
        dispatcher.dispatchResumeTag(tag)
    }

    /**
     * A null target does nothing.
     */
    fun cancelRequest(target: ITarget?) {
        target?.let { cancelExistingRequest(it) }
    }

    private fun cancelExistingRequest(target: ITarget) {
        val action = targetToAction.remove(target)
        if (action != null) {
            // The flag is set before the dispatcher is told, so a result arriving later is dropped
            // by deliverAction's cancelled check.
            action.cancelled = true
            dispatcher.dispatchCancel(action)
        }
    }

    private fun complete(hunter: MoovHunter) {
        // A hunter without an action has nowhere to deliver and is ignored.
        val action = hunter.action ?: return
        val result = hunter.result
        val from = hunter.from
        deliverAction(result, from, action)
    }

    private fun deliverAction(result: Result?, from: Int, action: BaseAction) {
        // Cancelled actions get nothing and keep their state, since cancelExistingRequest already
        // removed the mapping.
        if (action.cancelled) return
        try {
            // Throws if the target has been garbage-collected; the exception is caught, so a null
            // result or the log still proceeds.
            targetToAction.remove(action.target!!)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        result?.let {
            // The source code maps to a label, e.g. from = 2 logs "database", while UNKNOWN (0) or
            // any other value logs "unknown".
            L.i(TAG, "deliverAction=${action.key}/$it/${when (from) {
                CACHE -> "cache"
                DATABASE -> "database"
                API -> "api"
                else -> "unknown"
            }}")
            action.complete(it, from)
        }
    }

    private fun enqueueAndSubmit(action: BaseAction) {
        val target = action.target
        // Action is a data class, so the comparison is by value; resubmitting the action already
        // mapped to this target skips the cancel and just submits it again.
        if (target != null && targetToAction[target] != action) {
            cancelExistingRequest(target)
            targetToAction[target] = action
        }
        submit(action)
    }

    private fun resumeAction(action: BaseAction) {
        // A cached result from the target is delivered directly as CACHE; otherwise the action
        // goes back through enqueueAndSubmit.
        val result = action.target?.prepareCacheResult(this, action)
        if (result == null) {
            enqueueAndSubmit(action)
        } else {
            deliverAction(result, CACHE, action)
        }
    }

    private fun submit(action: BaseAction) {
        dispatcher.dispatchSubmit(action)
    }

    data class Request(val uid: Int, val type: String, val id: String, var started: Long, val priority: Priority)

    fun memoryCacheInput(requestKey: String, any: Any?) {
        /**
         * Null values are not stored, and when SharedCache.get() returns null, every cache method
         * here does nothing and lookup returns null.
         */
        if (any != null) {
            SharedCache.get()?.put(requestKey, any)
        }
    }

    fun memoryCacheRemove(requestKey: String) {
        SharedCache.get()?.removeKey(requestKey)
    }

    fun memoryCacheLookup(requestKey: String): Any? {
        return SharedCache.get()?.get(requestKey)
    }

    fun evictAll() { SharedCache.get()?.clear() }
    /**
     * target reads the weak reference, so it becomes null once the target is collected, and then
     * complete delivers nothing.
     */
    abstract class BaseAction(
            open val moov: Moov,
            open val request: Request,
            open val tag: Any,
            open val key: String,
            open val targetRef: WeakReference<ITarget>?,
            open var cancelled: Boolean = false
    ) { open val target: ITarget? get() = targetRef?.get()
        fun complete(result: Result, from: Int) {
            try {
                // Exceptions thrown by the target are printed and not passed on to the handler.
                target?.complete(key, result, from)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    data class Action(
            override val moov: Moov,
            override val request: Request,
            override val tag: Any,
            override val key: String,
            override val targetRef: WeakReference<ITarget>?,
            override var cancelled: Boolean = false
    ) : BaseAction(moov, request, tag, key, targetRef, cancelled)

    class RequestCreator(
        private val moov: Moov,
        private val type: String,
        private val id: String,
        private val priority: Priority
    ) {
        fun into(target: ITarget, tag: Any) {
            // A blank type or id, such as "  ", returns without building an action or calling the
            // target.
            if (type.isBlank() || id.isBlank()) return
            val action = Action(moov, request(), tag, target.key(), WeakReference(target))
            // A true result means the target was served from cache and no request is made.
            if (target.cacheLookup(moov, action)) return
            // Actions tagged LyricSnap get only the cache lookup and are never submitted.
            if (tag != LyricSnap_TAG) {
                moov.enqueueAndSubmit(action)
            }
        }

        fun request(): Request {
            val started = System.nanoTime()
            // The counter is shared by all creators, so ids rise across the process: the first
            // request gets 0, the next 1.
            val uid = nextId.getAndIncrement()
            return Request(uid, type, id, started, priority)
        }

        companion object {
            @JvmField
            val nextId = AtomicInteger()
        }
    }

    companion object {
        const val TAG = "MoovLoader"
        const val LyricSnap_TAG = "LyricSnap"
        const val UNKNOWN = 0
        const val CACHE = 1
        const val DATABASE = 2
        const val API = 3

        @SuppressLint("StaticFieldLeak")
        @Volatile
        internal var singleton: Moov? = null

        /**
         * Double-checked locking on the volatile field builds one instance; if ContextProvider has
         * no context, requireNotNull throws IllegalArgumentException.
         */
        fun get(): Moov? {
            if (singleton == null) {
                synchronized(Moov::class.java) {
                    if (singleton == null) {
                        val instance = ContextProvider.context
                        requireNotNull(instance) { "context == null" }
                        singleton = Moov(instance)
                    }
                }
            }
            return singleton
        }

        // Main-thread handler: 3 cancels an action, 6 delivers a batch of finished hunters, 9 resumes a batch of actions
        val handler: Handler = object : Handler(Looper.getMainLooper()) {
            override fun handleMessage(msg: Message) {
                try {
                    when (msg.what) {
                        3 -> {
                            val obj = msg.obj
                            val action: Moov.BaseAction? = if (obj is Moov.BaseAction)  obj else null
                            action?.let {
                                // This cancels whatever action is currently mapped to the target,
                                // and does nothing if the target was collected.
                                val target = it.target ?: return
                                it.moov.cancelExistingRequest(target)
                            }
                        }
                        6 -> {
                            try {
                                // The cast is unchecked; an exception is dropped without logging,
                                // and hunters after the failing one in the batch are not
                                // completed.
                                val batch = msg.obj as List<MoovHunter>
                                for (hunter in batch) {
                                    hunter.moov.complete(hunter)
                                }
                            } catch (e: Exception) {
                            }
                        }
                        9 -> {
                            // Anything other than a List is ignored, so no action is resumed.
                            val batch = if (msg.obj is List<*>) {
                                msg.obj as List<Moov.BaseAction>
                            } else {
                                null
                            }
                            batch?.forEach { action ->
                                action.moov.resumeAction(action)
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
}
