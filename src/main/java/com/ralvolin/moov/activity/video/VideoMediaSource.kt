package com.ralvolin.moov.activity.video

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Looper
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.source.BaseMediaSource
import com.google.android.exoplayer2.source.MediaPeriod
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.upstream.Allocator
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory
import com.google.android.exoplayer2.upstream.TransferListener
import com.ralvolin.moov.network.api.player.CheckoutAPI
import java.io.IOException
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * Media source that resolves the HLS play URL through the checkout call and then delegates every
 * source operation to the resulting HlsMediaSource.
 */
class VideoMediaSource constructor(
    private val checkoutAPI: CheckoutAPI,
    private val contentId: String
) : BaseMediaSource() {
    /**
     * Stays null until the checkout call succeeds; until then every delegated call below does
     * nothing and createPeriod returns null.
     */
    private var hlsMediaSource: HlsMediaSource? = null

    /** The pending checkout call, unsubscribed when the source is released before it answers. */
    private var checkoutSubscription: Subscription? = null

    /** The failure of the checkout call, reported to the player until the source is released. */
    private var checkoutError: Throwable? = null

    /** Hands every timeline of the HLS source on to this source's own listeners. */
    private val sourceInfoRefreshListener = MediaSource.SourceInfoRefreshListener { _, timeline, manifest ->
        refreshSourceInfo(timeline, manifest)
    }

    override fun releaseSourceInternal() {
        checkoutSubscription?.unsubscribe()
        checkoutError = null
        hlsMediaSource?.releaseSource(sourceInfoRefreshListener)
    }

    override fun maybeThrowSourceInfoRefreshError() {
        checkoutError?.let { throw IOException(it) }
        hlsMediaSource?.maybeThrowSourceInfoRefreshError()
    }

    override fun createPeriod(id: MediaSource.MediaPeriodId?, allocator: Allocator?): MediaPeriod? {
        return hlsMediaSource?.createPeriod(id, allocator)
    }

    override fun releasePeriod(mediaPeriod: MediaPeriod?) {
        hlsMediaSource?.releasePeriod(mediaPeriod)
    }

    /**
     * Preparation is asynchronous: the player is handed on to the HLS source only after the URL
     * arrives back on the playback thread that called this.
     */
    @SuppressLint("CheckResult")
    override fun prepareSourceInternal(player: ExoPlayer?, isTopLevelSource: Boolean, mediaTransferListener: TransferListener?) {
        // On the first prepare the URL is fetched; later prepares reuse the existing HLS source.
        if (this.hlsMediaSource == null) {
            // The quality value is mapped into the pair but only the play URL is read.
            checkoutSubscription = checkoutAPI.call(contentId, "", "std")
                .map { Pair(it.model.playUrl, it.model.quality) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.from(Looper.myLooper()))
                .subscribe({
                    val hlsMediaSource = HlsMediaSource.Factory(DefaultHttpDataSourceFactory("Moov-Video"))
                        .createMediaSource(Uri.parse(it.first))
                    hlsMediaSource.prepareSource(player, isTopLevelSource, sourceInfoRefreshListener, mediaTransferListener)
                    // Assigned after preparing, so the delegated calls see the HLS source only
                    // once it has been prepared.
                    this@VideoMediaSource.hlsMediaSource = hlsMediaSource
                }, {
                    // A failed checkout is kept, so maybeThrowSourceInfoRefreshError reports it
                    // to the player as a source error.
                    it.printStackTrace()
                    checkoutError = it
                })
        } else {
            hlsMediaSource?.prepareSource(player, isTopLevelSource, sourceInfoRefreshListener, mediaTransferListener)
        }
    }
}
