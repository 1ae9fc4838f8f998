/*
 * Each call creates a fresh PublishSubject that emits Key values for profile events.
 */
package com.ralvolin.moov.fragment.adapter

import hk.norrezo.core.model.Key
import rx.subjects.PublishSubject

internal object ProfileEventSubjectFactory : () -> PublishSubject<Key> {

    override operator fun invoke() = PublishSubject.create<Key>()
}
