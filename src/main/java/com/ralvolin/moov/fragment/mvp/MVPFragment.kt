/*
 * Base fragment that ties a presenter to its lifecycle. The fragment attaches itself as the view
 * in onCreate, forwards each lifecycle callback to the presenter, and detaches the view in
 * onDestroyView.
 */
package com.ralvolin.moov.fragment.mvp

import android.os.Bundle
import android.view.View
import com.ralvolin.moov.fragment.BaseFragment

abstract class MVPFragment<V, P: AbsPresenter<V>> : BaseFragment() {

    protected abstract fun providePresenter(): P

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The unchecked cast assumes the subclass implements V. Every callback fetches the
        // presenter again, so all of them reach one presenter only if providePresenter returns the
        // same instance.
        providePresenter().attachView(this as V)
        providePresenter().onCreate()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        providePresenter().onCreateView()
    }

    override fun onStart() {
        super.onStart()
        providePresenter().onStart()
    }

    override fun onResume() {
        super.onResume()
        // The view is detached in onDestroyView, but onCreate does not run again when only the
        // view is rebuilt, so it is reattached here.
        if (providePresenter().getView() == null) {
            providePresenter().attachView(this as V)
        }
        providePresenter().onResume()
    }

    override fun onPause() {
        providePresenter().onPause()
        super.onPause()
    }

    override fun onStop() {
        providePresenter().onStop()
        super.onStop()
    }

    override fun onDestroyView() {
        providePresenter().onDestroyView()
        providePresenter().detachView()
        super.onDestroyView()
    }

    override fun onDestroy() {
        providePresenter().onDestroy()
        super.onDestroy()
    }

    override fun onDetach() {
        providePresenter().onDetach()
        super.onDetach()
    }
}
