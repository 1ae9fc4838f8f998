/*
 * Each call returns a new PublishSubject that carries String play events.
 */
package com.ralvolin.moov.fragment.adapter

import rx.subjects.PublishSubject

internal object PlayEventSubjectFactory : () -> PublishSubject<String> {

    override operator fun invoke() = PublishSubject.create<String>()
}
