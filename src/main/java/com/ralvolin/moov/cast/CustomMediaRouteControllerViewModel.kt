/*
 * Exposes what is playing on a cast route as LiveData for a controller UI: title, subtitle, image
 * path and background colour, all built from the content id stored in shared preferences.
 * MediaMetadataLiveData fetches that content on an IO thread and turns it into
 * MediaMetadataCompat. The init block maps that metadata into the display fields. Colour comes
 * from a separate artwork and palette load. Both loads are tracked in one CompositeSubscription,
 * and each new request first removes the previous one of its kind.
 */
package com.ralvolin.moov.cast

import android.support.v4.media.MediaMetadataCompat
import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.ralvolin.moov.audio.LastPlaybackState
import com.ralvolin.moov.audio.model.MetadataLiveData
import com.ralvolin.moov.audio.model.livedata.SharedPreferenceLiveData
import com.ralvolin.moov.base.utils.GradientBackground
import com.ralvolin.moov.core.utils.Text
import com.ralvolin.moov.music.MusicHelper
import com.ralvolin.moov.music.impl.MediaContentProvider
import com.ralvolin.moov.network.model.Content
import com.ralvolin.moov.utils.picasso.PicassoUtil
import javax.inject.Inject
import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import rx.subscriptions.CompositeSubscription

class CustomMediaRouteControllerViewModel @Inject
constructor(private val contentProvider: MediaContentProvider,
            lastPlaybackState: LastPlaybackState) : ViewModel() {

    // Holds the in-flight content and colour loads; in RxJava 1, removing a subscription from it
    // also unsubscribes it.
    private val compositeSubscription: CompositeSubscription = CompositeSubscription()

    private var contentLoadSub: Subscription? = null
    private var colorLoadSub: Subscription? = null

    // Last played content id kept in preferences; the inner class reads its current value through
    // get().
    private val currentContentId: SharedPreferenceLiveData<String> = lastPlaybackState.currentPID

    val metadata: MediaMetadataLiveData

    val title: LiveData<String>
    val subtitle: LiveData<String>
    val color: MutableLiveData<Int?>
    val imagePath: LiveData<String>

    init {
        metadata = MediaMetadataLiveData()
        // A missing title becomes an empty string, so observers never receive null here.
        title = Transformations.map(metadata) { mediaMetadataCompat ->
            mediaMetadataCompat.getString(MediaMetadataCompat.METADATA_KEY_TITLE) ?: ""
        }
        // Artist and album, either of which may be null, are both handed to Text.subtitle to
        // combine.
        subtitle = Transformations.map(metadata) { mediaMetadataCompat ->
            Text.subtitle(mediaMetadataCompat.getString(MediaMetadataCompat.METADATA_KEY_ARTIST),
                    mediaMetadataCompat.getString(MediaMetadataCompat.METADATA_KEY_ALBUM))
        }
        // Shares the colour LiveData owned by metadata, so results from updateColor show up here
        // without a separate mapping.
        color = metadata.color
        // Prefer the full image, fall back to the thumbnail
        imagePath = Transformations.map(metadata) { mediaMetadataCompat ->
            mediaMetadataCompat.getString("com.ralvolin.moov.metadata.IMAGE")
                    ?: mediaMetadataCompat.getString("com.ralvolin.moov.metadata.THUMBNAIL")
                    ?: ""
        }
    }

    // Inner so that it can use the view model's content provider and subscription fields; the
    // preference LiveData is passed to the base class.
    inner class MediaMetadataLiveData : MetadataLiveData<String>(this@CustomMediaRouteControllerViewModel.currentContentId) {

        override val currentContentId: String
            get() = this@CustomMediaRouteControllerViewModel.currentContentId.get()

        override fun updateMetadata(contentId: String) {
            // An empty id stops here without fetching, so the last published metadata stays as it
            // was.
            if (TextUtils.isEmpty(contentId)) {
                Log.e("MetadataLiveData", "empty id")
                return
            }
            // Cancelling the earlier fetch keeps a slower result for an older id from overwriting
            // the metadata of a newer one.
            if (contentLoadSub != null) {
                compositeSubscription.remove(contentLoadSub!!)
            }

            // There is no observeOn, so the success and error callbacks run on the IO scheduler's
            // thread.
            contentLoadSub = contentProvider.fetchContent(contentId, true)
                    .subscribeOn(Schedulers.io())
                    .subscribe(
                            { content ->
                                try {
                                    // Conversion errors are caught and printed, which keeps the
                                    // previous metadata instead of ending the subscriber.
                                    val metadataCompat = buildMetadataCompat(content)
                                    internalUpdateMetadata(metadataCompat)
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                    ) { throwable -> throwable.printStackTrace() }
            compositeSubscription.add(contentLoadSub)

        }

        /**
         * Everything in the built metadata comes from MusicHelper.convert; the builder only copies
         * it.
         */
        internal fun buildMetadataCompat(content: Content): MediaMetadataCompat {
            return MediaMetadataCompat
                    .Builder(MusicHelper.convert(content))
                    .build()
        }

        // Loads the artwork and derives a shifted dark muted colour from its palette
        override fun updateColor(imagePath: String) {
            // A new artwork path cancels the colour load still running for the previous one.
            if (colorLoadSub != null) {
                compositeSubscription.remove(colorLoadSub!!)
            }

            // Of the two subscribeOn calls, the one nearer the source (main thread) decides where
            // subscription starts. The bitmap observable is therefore subscribed on the main
            // thread, and the IO scheduler has no effect here.
            colorLoadSub = Observable.just(imagePath)
                    .flatMap { path -> PicassoUtil.bitmapObservable(path) }
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .flatMap { bitmap -> PicassoUtil.paletteObservable(bitmap) }
                    .subscribeOn(Schedulers.io())
                    .subscribe(
                            { pair ->
                                internalUpdateColor(
                                        GradientBackground.shift(pair.second.getDarkMutedColor(0x00555555)))
                            }
                    ) { throwable -> throwable.printStackTrace() }
            // Tracked so that the next call, or clearing the composite, can cancel it.
            compositeSubscription.add(colorLoadSub)
        }

    }
}
