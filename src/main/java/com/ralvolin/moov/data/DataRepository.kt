/*
 * Wraps ContentProvider to fetch a Content as an Observable, turning a null id into an error
 * stream.
 */
package com.ralvolin.moov.data

import com.ralvolin.moov.base.model.Content
import com.ralvolin.moov.music.impl.ContentProvider

import rx.Observable

class DataRepository(private val contentProvider: ContentProvider) {
    fun getContent(contentId: String?, checkIntegrity: Boolean): Observable<Content> {
        // A null id is reported to subscribers as an error rather than thrown to the caller.
        if (contentId == null) {
            return Observable.error(IllegalArgumentException("missing contentId"))
        }
        return contentProvider.fetchContent(contentId, checkIntegrity)
    }

    fun getContent(contentId: String?): Observable<Content> = getContent(contentId, false)
}
