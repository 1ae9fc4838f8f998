/*
 * Contract for a view that receives its presenter of type P.
 */
package com.ralvolin.moov.fragment.mvp;

@SuppressWarnings({"unused", "WeakerAccess"})
public interface AbsView<P> {

    void setPresenter(P presenter);

}
