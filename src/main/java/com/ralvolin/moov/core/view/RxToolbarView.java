/*
 * Turns toolbar menu-item clicks and navigation clicks into RxJava observables. Each one checks
 * its view for null, and fast repeat clicks are dropped.
 */
package com.ralvolin.moov.core.view;

import android.support.annotation.CheckResult;
import android.support.annotation.NonNull;
import android.view.MenuItem;

import com.jakewharton.rxbinding.internal.Preconditions;

import java.util.concurrent.TimeUnit;

import rx.Observable;

public class RxToolbarView {

    @CheckResult
    @NonNull
    public static Observable<MenuItem> itemClicks(@NonNull ToolbarView view) {
        Preconditions.checkNotNull(view, "view == null");
        // throttleFirst passes the first click in each 500 ms window and drops later ones, so a
        // double tap fires once.
        return Observable.create(new ToolbarItemClickOnSubscribe(view))
                .throttleFirst(500, TimeUnit.MILLISECONDS);
    }

    @CheckResult
    @NonNull
    public static Observable<Void> navigationClicks(@NonNull ToolbarView view) {
        Preconditions.checkNotNull(view, "view == null");
        return Observable.create(new ToolbarNavigationClickOnSubscribe(view))
                .throttleFirst(500, TimeUnit.MILLISECONDS);
    }

    private RxToolbarView() {
        // Throwing here keeps the class from being instantiated, even through reflection.
        throw new AssertionError("No instances.");
    }
}
