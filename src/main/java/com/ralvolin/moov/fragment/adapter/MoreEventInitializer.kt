/*
 * Supplies a new, empty subject that carries Bundle values.
 */
package com.ralvolin.moov.fragment.adapter

import android.os.Bundle
import rx.subjects.PublishSubject

internal object MoreEventInitializer : () -> PublishSubject<Bundle> {

    override fun invoke(): PublishSubject<Bundle> {
        return PublishSubject.create()
    }
}
