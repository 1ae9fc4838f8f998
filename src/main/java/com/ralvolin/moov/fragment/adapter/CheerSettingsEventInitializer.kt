/*
 * Supplies a new, empty subject carrying integer cheer settings events.
 */
package com.ralvolin.moov.fragment.adapter

import rx.subjects.PublishSubject

internal object CheerSettingsEventInitializer : () -> PublishSubject<Int> {

    override fun invoke(): PublishSubject<Int> {
        return PublishSubject.create()
    }
}
