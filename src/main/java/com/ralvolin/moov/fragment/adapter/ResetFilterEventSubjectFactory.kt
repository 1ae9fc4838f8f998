/*
 * Each call creates a new PublishSubject of Int for reset-filter events.
 */
package com.ralvolin.moov.fragment.adapter

import rx.subjects.PublishSubject

internal object ResetFilterEventSubjectFactory : () -> PublishSubject<Int> {

    override operator fun invoke() = PublishSubject.create<Int>()
}
