package com.ralvolin.moov.audio

import android.os.Binder
import java.lang.ref.WeakReference

class MoovServiceBinder(service: MoovService) : Binder() {
    /**
     * A weak reference, so a client still holding the binder does not keep a destroyed service in
     * memory.
     */
    private val serviceWeakReference: WeakReference<MoovService?> = WeakReference(service)

    /**
     * Returns the non-`null` service the binder is bound to, or `null` if the service was already
     * destroyed.
     */
    fun service(): MoovService? {
        return serviceWeakReference.get()
    }
}
