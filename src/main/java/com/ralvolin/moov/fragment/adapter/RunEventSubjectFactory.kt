/*
 * A callable object; each invocation creates a new PublishSubject that emits RunProgram values.
 */
package com.ralvolin.moov.fragment.adapter

import com.ralvolin.moov.core.running.models.RunProgram
import rx.subjects.PublishSubject

internal object RunEventSubjectFactory : () -> PublishSubject<RunProgram> {

    override operator fun invoke() = PublishSubject.create<RunProgram>()
}
