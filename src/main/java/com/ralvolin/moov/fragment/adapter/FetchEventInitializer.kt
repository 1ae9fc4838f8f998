/*
 * Supplies a new, empty subject for fetch events, each carrying a Key.
 */
package com.ralvolin.moov.fragment.adapter

import hk.norrezo.core.model.Key
import rx.subjects.PublishSubject

internal object FetchEventInitializer : () -> PublishSubject<Key> {

    override fun invoke(): PublishSubject<Key> {
        return PublishSubject.create()
    }
}
