/*
 * Adapts Picasso image loading to RecyclerView scrolling and to RxJava 1 Observables. The scroll
 * listener pauses tagged requests while the list moves and resumes them once it settles.
 * bitmapObservable wraps one load in a target that emits the bitmap and then completes, or only
 * completes on failure. It also cancels the request on unsubscribe. paletteObservable can then
 * compute a Palette from that bitmap off the main thread.
 */
package com.ralvolin.moov.utils.picasso

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.text.TextUtils
import androidx.palette.graphics.Palette
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Picasso
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import rx.subscriptions.Subscriptions

object PicassoUtil {

    /**
     * Pass the same tag that the Picasso requests use. Any state other than idle, such as dragging
     * or settling, pauses them.
     */
    fun pauseListener(tag: Any): RecyclerView.OnScrollListener =
        object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                Picasso.get()?.also { picasso ->
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        picasso.resumeTag(tag)
                    } else {
                        picasso.pauseTag(tag)
                    }
                }
            }
        }

    fun bitmapObservable(imagePath: String?): Observable<Bitmap> {
        val picasso = Picasso.get()
        // A missing Picasso, an empty path or a null subscriber ends in completion with no
        // emission, so callers see an empty stream and never an error. Subscription happens on the
        // main thread because Picasso's into() must be called there.
        return Observable.unsafeCreate<Bitmap> { subscriber ->
            if (picasso != null && !TextUtils.isEmpty(imagePath) && subscriber != null) {
                if (subscriber.isUnsubscribed) {
                    subscriber?.onCompleted()
                    return@unsafeCreate
                }

                // Picasso holds its target weakly, so the subscriber keeps it until unsubscribed.
                val target = object : PicassoTarget() {
                    override fun onBitmapFailed(e: Exception?, errorDrawable: Drawable?) {
                        subscriber?.onCompleted()
                    }

                    override fun onBitmapLoaded(bitmap: Bitmap, from: Picasso.LoadedFrom?) {
                        bitmap?.also { subscriber?.onNext(it) }
                        subscriber?.onCompleted()
                    }
                }
                // This is registered before the load starts, so an unsubscribe at any point
                // cancels the pending request.
                subscriber.add(Subscriptions.create { picasso.cancelRequest(target) })
                picasso.load(imagePath).into(target)
            } else {
                subscriber?.onCompleted()
            }
        }.subscribeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Palette.generate runs synchronously, so it is scheduled on the io scheduler. The bitmap is
     * passed through so it stays paired with its colours.
     */
    fun paletteObservable(bitmap: Bitmap): Observable<Pair<Bitmap, Palette>> =
        Observable.fromCallable {
            val palette = Palette.from(bitmap).generate()
            Pair<Bitmap, Palette>(bitmap, palette)
        }.subscribeOn(Schedulers.io())
}
