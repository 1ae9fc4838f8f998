/*
 * A callable object; each invocation returns a new, separate PublishSubject of OverlayEvent.
 */
package com.ralvolin.moov.fragment.adapter

import com.ralvolin.moov.fragment.overlay.OverlayEvent
import rx.subjects.PublishSubject

internal object OverlayEventSubjectFactory : () -> PublishSubject<OverlayEvent> {

    override operator fun invoke() = PublishSubject.create<OverlayEvent>()
}
