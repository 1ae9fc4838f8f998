package com.ralvolin.moov

import androidx.work.impl.WorkManagerImpl
import com.ralvolin.moov.network.NetworkManager
import java.util.concurrent.atomic.AtomicBoolean

/**
 * For a test that starts the program after another start in the same JVM (the sandbox, and its
 * statics, is shared): the process as a device gives it, its own, named after the package, with
 * none of the singletons that an earlier start's application left.
 */
object FreshProcess {

    fun prepare() {
        clear(WorkManagerImpl::class.java, "sDefaultInstance")
        WorkManagerImpl.setDelegate(null)
        clear(NetworkManager::class.java, "INSTANCE")
        // the old lifecycle extensions' dispatcher adds the ReportFragment that their process
        // lifecycle owner reads on each activity; it registers once a process
        (field(Class.forName("android.arch.lifecycle.LifecycleDispatcher"), "sInitialized").get(null) as AtomicBoolean).set(false)
    }

    private fun clear(type: Class<*>, name: String) = field(type, name).set(null, null)

    private fun field(type: Class<*>, name: String) = type.getDeclaredField(name).apply { isAccessible = true }
}
