/*
 * Supplies a new, empty subject for FeedbackAns events, each pairing a RunFeedback with an
 * integer.
 */
package com.ralvolin.moov.fragment.adapter

import com.ralvolin.moov.core.running.models.RunFeedback
import kotlin.Pair
import rx.subjects.PublishSubject

internal object FeedbackAnsEventInitializer : () -> PublishSubject<Pair<RunFeedback, Int>> {

    override fun invoke(): PublishSubject<Pair<RunFeedback, Int>> {
        return PublishSubject.create()
    }
}
