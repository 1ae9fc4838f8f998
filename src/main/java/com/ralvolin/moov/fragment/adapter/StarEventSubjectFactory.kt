/*
 * A callable object; each call returns a new, independent PublishSubject that emits BookmarkEvent
 * values.
 */
package com.ralvolin.moov.fragment.adapter

import com.ralvolin.moov.fragment.collections.manager.BookmarkEvent
import rx.subjects.PublishSubject

internal object StarEventSubjectFactory : () -> PublishSubject<BookmarkEvent> {

    override operator fun invoke() = PublishSubject.create<BookmarkEvent>()
}
