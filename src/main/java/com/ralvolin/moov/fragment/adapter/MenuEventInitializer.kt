/*
 * Supplies a new, empty subject carrying Menu.Data items to its subscribers.
 */
package com.ralvolin.moov.fragment.adapter

import com.ralvolin.moov.network.api.menu.model.Menu
import rx.subjects.PublishSubject

internal object MenuEventInitializer : () -> PublishSubject<Menu.Data> {

    override fun invoke(): PublishSubject<Menu.Data> {
        return PublishSubject.create()
    }
}
