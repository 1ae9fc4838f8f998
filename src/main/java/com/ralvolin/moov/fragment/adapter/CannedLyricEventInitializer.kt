/*
 * Supplies a new, empty subject that carries canned lyric view models to whoever subscribes to it.
 */
package com.ralvolin.moov.fragment.adapter

import com.ralvolin.moov.fragment.viewholder.CannedLyricVM
import rx.subjects.PublishSubject

internal object CannedLyricEventInitializer : () -> PublishSubject<CannedLyricVM> {

    override fun invoke(): PublishSubject<CannedLyricVM> {
        return PublishSubject.create()
    }
}
