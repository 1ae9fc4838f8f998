/*
 * Tracks connectivity status and offline mode and publishes changes as Rx streams.
 * changeNetworkStatus emits only when the status differs from the cached one, then rechecks
 * offline mode. The recheck happens immediately for a non-zero status, or after 5000 ms for status
 * 0. triggerOfflineModeChange compares AppHolder's flag with the cached isOfflineMode and emits
 * only on a difference. Subscribers get both streams through RxUtils.runFromNewThreadToMain.
 */
package com.ralvolin.moov.core.network

import android.os.Handler

import com.ralvolin.moov.AppHolder
import com.ralvolin.moov.core.utils.RxUtils
import com.ralvolin.moov.network.Connectivity
import com.ralvolin.moov.utils.L

import javax.inject.Inject
import javax.inject.Singleton

import rx.Observable
import rx.subjects.PublishSubject
import rx.subjects.Subject

@Singleton
class NetworkManager @Inject constructor(private val mAppHolder: AppHolder) {

    /**
     * Handler() binds to the Looper of the thread that constructs this singleton, so the delayed
     * check runs there; a thread without a Looper makes this throw.
     */
    private val mHandler  = Handler()
    private var mRunnable: Runnable? = null
    private val mNetworkEvent: Subject<Int, Int>
    private val mOfflineModeEvent: Subject<Boolean, Boolean>

    private var mNetworkStatus: Int = 0
    var isOfflineMode: Boolean = false

    init {
        // Serializing lets onNext be called from several threads while events still reach
        // subscribers one at a time.
        mNetworkEvent = PublishSubject.create<Int>().toSerialized()
        mOfflineModeEvent = PublishSubject.create<Boolean>().toSerialized()
        // Both cached values are seeded at construction, so the first real change is measured
        // against them. For example, a starting status of 1 followed by a report of 1 emits
        // nothing.
        mNetworkStatus = Connectivity.getConnectivityStatus(mAppHolder.app.applicationContext)
        isOfflineMode = mAppHolder.isOfflineMode
    }

    fun changeNetworkStatus(newNetworkStatus: Int) {
        if (mNetworkStatus == newNetworkStatus) {
            L.i("network no changeNetworkStatus")
        } else {
            L.i("network changeNetworkStatus")
            mNetworkStatus = newNetworkStatus
            mNetworkEvent.onNext(newNetworkStatus)
            if (newNetworkStatus == 0) {
                // Cancels a still-pending delayed check so that at most one is queued after drops
                // to 0.
                if (mRunnable != null) {
                    mHandler.removeCallbacks(mRunnable)
                    mRunnable = null
                }
                mRunnable = object : Runnable {
                    override fun run() {
                        triggerOfflineModeChange()
                    }
                }
                mHandler.postDelayed(mRunnable, 5000)
            } else {
                triggerOfflineModeChange()
            }

        }
    }

    fun triggerOfflineModeChange() {
        val newOfflineModeStatus = mAppHolder.isOfflineMode
        if (isOfflineMode == newOfflineModeStatus) {
            L.i("no changeNetworkStatus")
        } else {
            L.i("changeNetworkStatus offline mode")
            isOfflineMode = newOfflineModeStatus
            mOfflineModeEvent.onNext(newOfflineModeStatus)
        }
    }

    fun networkStatusEvent(): Observable<Int> {
        // PublishSubject replays nothing, so a new subscriber only sees later changes.
        // onBackpressureLatest keeps just the newest value for a slow consumer.
        return mNetworkEvent.onBackpressureLatest().compose(RxUtils.runFromNewThreadToMain<Int>())
    }

    fun offlineModeEvent(): Observable<Boolean> {
        return mOfflineModeEvent.onBackpressureLatest().compose(RxUtils.runFromNewThreadToMain<Boolean>())
    }
}
