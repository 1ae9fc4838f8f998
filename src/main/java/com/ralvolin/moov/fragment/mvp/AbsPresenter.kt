/*
 * Base presenter that holds its view weakly and turns fragment lifecycle callbacks into
 * FragmentEvent values on a BehaviorSubject, so Rx streams can be cut off with bindUntilEvent or
 * autoUnSubscribe. The owner must call attachView before onCreateView, onResume, onPause and
 * onDestroy for the start, resume, pause and stop hooks to run, since each is skipped when no view
 * is held. The remaining helpers read the view, cast it to an interface and forward to it, doing
 * nothing when it is gone or lacks that interface.
 */
package com.ralvolin.moov.fragment.mvp

import android.app.Activity
import android.content.Context
import androidx.fragment.app.Fragment
import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ralvolin.moov.App
import com.ralvolin.moov.MainActivity
import com.ralvolin.moov.audio.IPlay
import com.ralvolin.moov.base.impl.IActivity
import com.ralvolin.moov.base.impl.IBottomSheet
import com.ralvolin.moov.base.impl.IDialog
import com.ralvolin.moov.data.IException
import com.ralvolin.moov.utils.L
import com.trello.rxlifecycle.LifecycleTransformer
import com.trello.rxlifecycle.RxLifecycle
import com.trello.rxlifecycle.android.FragmentEvent
import rx.subjects.BehaviorSubject
import java.lang.ref.WeakReference

/**
 * MVP基底類別的實作，提供必要的功能。
 */
abstract class AbsPresenter<V> : IException {

    /**
     * Weak so the presenter does not keep a destroyed view alive; once the reference is cleared or
     * collected, view reads null.
     */
    private var weakReference: WeakReference<V>? = null
    private val lifecycleSubject: BehaviorSubject<FragmentEvent> = BehaviorSubject.create()

    val view: V?
        get() = weakReference?.get()

    open fun start() {}
    open fun resume() {}
    open fun pause() {}
    open fun stop() {}

    open fun attachView(view: V) {
        weakReference = WeakReference(view)
    }

    fun isViewAttached(): Boolean {
        return view != null
    }

    fun detachView() {
        weakReference?.clear()
        weakReference = null
    }

    fun onAttach() {
        lifecycleSubject.onNext(FragmentEvent.ATTACH)
    }

    fun onCreate() {
        lifecycleSubject.onNext(FragmentEvent.CREATE)
    }

    fun onCreateView() {
        lifecycleSubject.onNext(FragmentEvent.CREATE_VIEW)
        if (view?.isViewAttached() == true) start()
    }

    fun onStart() {
        lifecycleSubject.onNext(FragmentEvent.START)
    }

    open fun onResume() {
        L.i("onResume")
        lifecycleSubject.onNext(FragmentEvent.RESUME)
        if (view?.isViewAttached() == true) resume()
    }

    fun onPause() {
        L.i("onPause")
        lifecycleSubject.onNext(FragmentEvent.PAUSE)
        if (view?.isViewAttached() == true) pause()
    }

    fun onStop() {
        lifecycleSubject.onNext(FragmentEvent.STOP)
    }

    fun onDestroyView() {
        lifecycleSubject.onNext(FragmentEvent.DESTROY_VIEW)
    }

    fun onDestroy() {
        lifecycleSubject.onNext(FragmentEvent.DESTROY)
        // The stop hook is tied to DESTROY; onStop only emits its event.
        if (view?.isViewAttached() == true) stop()
    }

    fun onDetach() {
        lifecycleSubject.onNext(FragmentEvent.DETACH)
    }

    fun <T> bindUntilEvent(event: FragmentEvent): LifecycleTransformer<T> {
        return RxLifecycle.bindUntilEvent(lifecycleSubject, event)
    }

    fun <T> autoUnSubscribe(): LifecycleTransformer<T> {
        // Shorthand for bindUntilEvent(PAUSE): subscriptions made with it end when the fragment
        // pauses.
        return RxLifecycle.bindUntilEvent(lifecycleSubject, FragmentEvent.PAUSE)
    }

    /**
     * Returns MainActivity's fragmentIndex when the view is a fragment hosted by it, and 0 for a
     * fragment in any other activity or in none. It returns -1 when no fragment view is held or an
     * exception is thrown.
     */
    protected fun getFragmentIndex(): Int {

        try {
            val view = view
            if (view?.isViewAttached() == true && view is Fragment) {
                val context = view.activity
                return if (context is MainActivity) context.fragmentIndex else 0
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return -1
    }

    fun getContext(): Context {
        val view = view
        return when {
            // Falls back to the application context when no view is held, when the view is neither
            // an Activity nor a Fragment, or when the fragment has no context.
            view?.isViewAttached() != true -> App.instance().applicationContext
            view is Activity -> view
            view is Fragment -> view.context ?: App.instance().applicationContext
            else -> App.instance().applicationContext
        }
    }

    protected fun play(mediaId: String) {
        val view = view
        if (view?.isViewAttached() == true && view is IPlay) (view as? IPlay)?.play(mediaId)
    }

    protected fun showDialog(builder: MaterialDialog.Builder) {
        val view = view
        (view as? IDialog)?.showDialog(builder)
    }

    protected fun showBottomSheet(dialogFragment: BottomSheetDialogFragment) {
        val view = view
        (view as? IBottomSheet)?.showBottomSheet(dialogFragment)
    }

    protected fun loading(isShown: Boolean) {
        val view = view
        (view as? IActivity)?.loading(isShown)
    }

    protected fun getString(resId: Int): String {
        return getContext().getString(resId)
    }

    /**
     * Only a null check, so view?.isViewAttached() == true means the same as view != null.
     */
    fun V?.isViewAttached(): Boolean {
        return this != null
    }
}
