/*
 * Supplies a new, empty subject for auto-download events, each carrying a content Key paired with
 * a boolean flag.
 */
package com.ralvolin.moov.fragment.adapter

import hk.norrezo.core.model.Key
import kotlin.Pair
import rx.subjects.PublishSubject

internal object AutoDownloadEventInitializer : () -> PublishSubject<Pair<Key, Boolean>> {

    override fun invoke(): PublishSubject<Pair<Key, Boolean>> {
        return PublishSubject.create()
    }
}
