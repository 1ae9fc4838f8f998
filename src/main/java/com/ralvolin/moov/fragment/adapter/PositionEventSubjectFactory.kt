/*
 * Each call returns a new PublishSubject that carries Int position events.
 */
package com.ralvolin.moov.fragment.adapter

import rx.subjects.PublishSubject

internal object PositionEventSubjectFactory : () -> PublishSubject<Int> {

    override operator fun invoke() = PublishSubject.create<Int>()
}
