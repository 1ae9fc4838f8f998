/*
 * Base activity that passes itself to its presenter as the view on creation, and detaches it on
 * destruction before the superclass teardown runs.
 */
package com.ralvolin.moov.fragment.mvp

import android.os.Bundle
import com.ralvolin.moov.BaseActivity

abstract class MVPActivity<V, P: AbsPresenter<V>> : BaseActivity() {

    protected abstract fun providePresenter(): P

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        providePresenter().attachView(this as V)
    }

    override fun onDestroy() {
        providePresenter().detachView()
        super.onDestroy()
    }
}
