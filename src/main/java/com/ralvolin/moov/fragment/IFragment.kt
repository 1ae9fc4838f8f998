package com.ralvolin.moov.fragment

import android.os.Bundle
import android.support.v4.media.MediaMetadataCompat
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.ColorRes
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.ralvolin.moov.activities.CommonViewModel
import com.ralvolin.moov.audio.CustomMediaControllerCompat
import com.ralvolin.moov.base.PermissionActivity
import com.ralvolin.moov.base.impl.IActivity
import com.ralvolin.moov.utils.observeEvent as observeEventOnView
import com.trello.rxlifecycle.LifecycleTransformer
import com.trello.rxlifecycle.android.FragmentEvent
import com.trello.rxlifecycle.android.RxLifecycleAndroid
import hk.norrezo.core.model.Key
import rx.Observable
import rx.functions.Action1
import rx.subjects.BehaviorSubject
import kotlin.reflect.KFunction1

abstract class IFragment<B : ViewBinding> : Fragment(), IActivity {

    val common by activityViewModels<CommonViewModel>()

    /**
     * The older fragments' view model factory, set by their member injectors
     * (IFragment_MembersInjector); unset (reading throws) in fragments that no injector fills.
     */
    open lateinit var viewModelFactory: ViewModelProvider.Factory

    private var _binding: B? = null
    /**
     * Valid only between onCreateView and onDestroyView; the non-null assertion throws outside
     * that window.
     */
    val binding get() = _binding!!

    open fun handledBack(): Boolean {
        return false
    }

    abstract fun binding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ): B

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = binding(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Dropping the binding here lets the view hierarchy be collected while the fragment lives
        // on; reading binding after this point throws.
        _binding = null
    }

    override fun onPause() {
        super.onPause()
        // Clears any loading indicator this fragment raised, so it does not stay on screen after
        // the fragment leaves the foreground.
        loading(false)
    }

    fun Toolbar.setup() {
        setNavigationOnClickListener { toolbarClick() }
        // A null menu item counts as not handled.
        setOnMenuItemClickListener { it?.run { toolbarMenuItemClick(it) } ?: false }
    }

    /**
     * The older fragments' form of Toolbar.setup.
     */
    @JvmName("setupToolbar")
    fun setup(toolbar: Toolbar) {
        toolbar.setup()
    }

    fun getColor(@ColorRes id: Int): Int {
        return ContextCompat.getColor(requireContext(), id)
    }

    open fun toolbarClick() {
        onBackPress()
    }

    open fun onBackPress() {
        activity?.onBackPressed()
    }

    open fun toolbarMenuItemClick(item: MenuItem): Boolean {
        return false
    }

    override fun loading(isShown: Boolean) {
        (activity as? IActivity)?.loading(isShown)
    }

    //region The older fragments' members (media session, Rx and LiveData events)

    /** This fragment's lifecycle as RxLifecycle's fragment events (create to destroy), the latest replayed. */
    private val lifecycleSubject: BehaviorSubject<FragmentEvent> by lazy {
        lifecycle.rxEvents { FragmentEvent.valueOf(it.name.removePrefix("ON_")) }
    }

    /**
     * Ends a stream at the fragment event that closes the one it was bound in (RxLifecycle's
     * bindFragment: bound after create, at destroy; after start, at stop; after resume, at pause).
     */
    fun <T> bindToLifecycle(): LifecycleTransformer<T> {
        return RxLifecycleAndroid.bindFragment(lifecycleSubject)
    }

    /**
     * Delivers the subject's items to block (the item as receiver and argument) until the
     * lifecycle ends the binding; errors are logged.
     */
    fun <T> subscribeEvent(observable: Observable<T>, block: T.(T) -> Unit) {
        observable
            .compose(bindToLifecycle<T>())
            .subscribe({ it.block(it) }, { it.printStackTrace() })
    }

    @JvmName("subscribeEventOf")
    fun <T> Observable<T>.subscribeEvent(block: T.(T) -> Unit) {
        subscribeEvent(this, block)
    }

    /**
     * utils/LifecycleExtention's Fragment.observeEvent (the view's lifecycle, null values dropped, no
     * observer and a log when the fragment has no view), with the value also as block's receiver.
     */
    fun <T : Any> observeEvent(liveData: LiveData<T?>, block: T.(T) -> Unit) {
        observeEventOnView(liveData) { value -> value.block(value) }
    }

    fun <T : Any> observeEvent(liveData: LiveData<T?>, block: KFunction1<T, Unit>) {
        observeEvent(liveData) { value -> block(value) }
    }

    @JvmName("observeEventOf")
    fun <T : Any> LiveData<T?>.observeEvent(block: T.(T) -> Unit) {
        observeEvent(this, block)
    }

    open fun onMetadataChanged(metadata: MediaMetadataCompat) {
    }

    open fun play(mediaId: String) {
        CustomMediaControllerCompat.playFromMediaId(this, mediaId)
    }

    /**
     * Bookmarks (remove false) or unbookmarks (remove true) the item refType/refValue.
     */
    open fun star(refType: String, refValue: String, remove: Boolean) {
        common.star(Key(refType, refValue), remove)
    }

    /**
     * Asks the host activity for the storage permission and runs action once it is held; a host
     * that is no PermissionActivity asks nothing and runs nothing.
     */
    fun askStoragePermission(action: Action1<Boolean?>) {
        (activity as? PermissionActivity)?.askStoragePermission(action)
    }

    /**
     * Shows blockerView (an empty, offline or error state) in container in place of what it held.
     */
    fun showBlockerView(blockerView: View?, container: FrameLayout?) {
        if (blockerView == null || container == null) return
        container.removeAllViews()
        container.addView(blockerView)
    }

    fun dismissBlockerView(container: FrameLayout?) {
        container?.removeAllViews()
    }

    //endregion
}

/**
 * The lifecycle's events as [event] names them, the latest replayed; the observer is added now and
 * receives the events up to the current state (the subjects RxLifecycle binds streams to).
 */
internal fun <E> Lifecycle.rxEvents(event: (Lifecycle.Event) -> E): BehaviorSubject<E> =
    BehaviorSubject.create<E>().also { subject ->
        addObserver(LifecycleEventObserver { _, e -> subject.onNext(event(e)) })
    }
