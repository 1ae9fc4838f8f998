/*
 * Lets a view receive the presenter of type T that drives it.
 */
package com.ralvolin.moov;

public interface BaseView<T> {

    void setPresenter(T presenter);

}
