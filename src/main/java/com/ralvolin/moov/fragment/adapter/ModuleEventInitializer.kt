/*
 * Supplies a new, empty subject carrying Module values to its subscribers.
 */
package com.ralvolin.moov.fragment.adapter

import com.ralvolin.moov.network.model.Module
import rx.subjects.PublishSubject

internal object ModuleEventInitializer : () -> PublishSubject<Module> {

    override fun invoke(): PublishSubject<Module> {
        return PublishSubject.create()
    }
}
