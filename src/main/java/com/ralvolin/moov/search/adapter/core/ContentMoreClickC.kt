/*
 * On click, forwards only the content model to searchEvents.more; the view parameter may be null
 * and is ignored.
 */
package com.ralvolin.moov.search.adapter.core

import android.view.View
import com.ralvolin.moov.search.model.ContentM

class ContentMoreClickC(private val searchEvents: SearchEvents, private val model: ContentM)
    : View.OnClickListener {

    override fun onClick(v: View?) {
        searchEvents.more.onNext(model)
    }
}
