/*
 * Contract for a keyed source loading objects from cache, database or API.
 */
package com.ralvolin.moov.data;

import rx.Observable;

public interface ObjectDataSource<T> {

    String key();

    Observable<T> load();

    Observable<T> fromCache();

    Observable<T> fromDB();

    Observable<T> fromAPI();

}
