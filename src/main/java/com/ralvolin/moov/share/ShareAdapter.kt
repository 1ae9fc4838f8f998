/*
 * Builds the list of share targets for a RecyclerView: an optional Facebook row, a copy-link row,
 * then the activities that accept ACTION_SEND for the share's MIME type, sorted by
 * PackageComparator. Clicking any row first asks ShortenUrlAPI for a short URL tagged with a
 * medium, stores the result on the one Share this adapter holds, and then hands that Share to the
 * matching Callback method. Row positions are offset by one or two, depending on
 * isShowFacebookOption, and onBindViewHolder and getItemCount must use the same offset. App icons
 * load off the main thread, and their subscriptions collect in one CompositeSubscription.
 */
package com.ralvolin.moov.share

import android.content.Context
import android.content.Intent
import android.content.pm.ResolveInfo
import android.graphics.drawable.Drawable
import android.support.v7.widget.RecyclerView
import android.view.ViewGroup
import com.ralvolin.moov.R
import com.ralvolin.moov.core.utils.RxUtils
import com.ralvolin.moov.network.api.share.ShortenUrlAPI
import com.ralvolin.moov.network.api.share.ShortenUrl
import com.ralvolin.moov.network.model.GsonResponse
import com.ralvolin.moov.utils.L
import java.util.ArrayList
import java.util.Collections
import rx.Observable
import rx.functions.Action1
import rx.subscriptions.CompositeSubscription

class ShareAdapter(context: Context, val api: ShortenUrlAPI, val share: Share, callback: Callback) : RecyclerView.Adapter<IntentItemVH>() {

    /**
     * Each method receives the share after its shortenUrl has been set, which is an empty string
     * when shortening did not succeed.
     */
    interface Callback {
        fun onFacebookClick(share: Share)

        fun onCopyLinkClick(share: Share)

        fun onResolveInfoClick(share: Share, resolveInfo: ResolveInfo)
    }

    private val packageManager = context.packageManager
    internal val callback: Callback
    private val list: MutableList<ResolveInfo>
    private val subscription = CompositeSubscription()

    init {
        list = ArrayList()
        this.callback = callback
        val intent = Intent(Intent.ACTION_SEND)
        // The MIME type decides which apps queryIntentActivities returns: JPEG images for a
        // ShareLyricsnap, plain text for every other Share.
        if (share is ShareLyricsnap) {
            intent.type = "image/jpeg"
        } else {
            intent.type = "text/plain"
        }
        val infos = packageManager.queryIntentActivities(intent, 0)
        if (infos != null) {
            for (info in infos) {
                val packageName = info.activityInfo.packageName
                // Packages whose name contains this string are left out of the list in every case,
                // even when the dedicated Facebook row is hidden.
                if (!packageName.contains("com.facebook.katana")) {
                    list.add(info)
                }
            }
        }
        Collections.sort(list, PackageComparator())
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IntentItemVH {
        return IntentItemVH(parent)
    }

    override fun onBindViewHolder(holder: IntentItemVH, position: Int) {
        try {
            // Example: with the Facebook row shown, position 2 binds list[0]; without it, position
            // 1 binds list[0] and position 0 is copy link.
            if (isShowFacebookOption) {
                when (position) {
                    0 -> facebook(holder)
                    1 -> copyLink(holder)
                    else -> other(holder, list[position - 2])
                }
            } else {
                if (position != 0) {
                    other(holder, list[position - 1])
                } else {
                    copyLink(holder)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun getItemCount(): Int {
        // The fixed rows come first, so three resolved apps give 5 rows with the Facebook option
        // and 4 without.
        var count = if (isShowFacebookOption) 2 else 1
        try {
            if (list != null) {
                count += list.size
            }
        } catch (ignored: Exception) {
        }

        return count
    }

    private fun facebook(holder: IntentItemVH) {
        holder.textView.setText("Facebook")
        holder.imageView.setImageResource(R.drawable.fb_launcher)
        holder.rxClick(holder.itemView).subscribe(object : Action1<Void> {
            override fun call(aVoid: Void?) {
                // Each fixed row passes its own medium string, which Share.getShareUrl uses when
                // it builds the long URL.
                shortenUrl(share, "fb", object : Action1<String> {
                    override fun call(url: String?) {
                        L.e("shorten url =$url")
                        share.shortenUrl = url
                        callback.onFacebookClick(share)
                    }
                })
            }
        })
    }

    private fun copyLink(holder: IntentItemVH) {
        holder.textView.setText(R.string.share_copy_link)
        holder.imageView.setImageResource(R.drawable.btn_url)
        holder.rxClick(holder.itemView).subscribe(object : Action1<Void> {
            override fun call(aVoid: Void?) {
                shortenUrl(share, "copylink", object : Action1<String> {
                    override fun call(url: String?) {
                        L.e("shorten url =$url")
                        share.shortenUrl = url
                        callback.onCopyLinkClick(share)
                    }
                })
            }
        })
    }

    private fun other(holder: IntentItemVH, info: ResolveInfo) {
        holder.textView.text = info.loadLabel(packageManager)
        // The icon is loaded on a new thread and set on the main thread, so a slow loadIcon does
        // not block binding.
        subscription.add(Observable.fromCallable({ info.loadIcon(packageManager) }).compose(RxUtils.runFromNewThreadToMain<Drawable>()).subscribe({ drawable -> holder.imageView.setImageDrawable(drawable) }, { throwable -> throwable.printStackTrace() }))
        holder.rxClick(holder.itemView).subscribe(object : Action1<Void> {
            override fun call(aVoid: Void?) {
                try {
                    // For app rows, the medium is the target activity's package name.
                    shortenUrl(share, info.activityInfo!!.packageName!!, object : Action1<String> {
                        override fun call(url: String?) {
                            L.e("shorten url =$url")
                            share.shortenUrl = url
                            callback.onResolveInfoClick(share, info)
                        }
                    })
                } catch (ignored: Exception) {
                    ignored.printStackTrace()
                }

            }
        })
    }

    /**
     * On a response, action receives shortURL only when resultCode is "0" and an empty string
     * otherwise. A null response, an exception while reading the model, or an API error also give
     * an empty string, so callers always see a String and never an error.
     */
    internal fun shortenUrl(share: Share, medium: String, action: Action1<String>) {
        api.call(share.getShareUrl(medium)).subscribe(object : Action1<GsonResponse<ShortenUrl>> {
            override fun call(response: GsonResponse<ShortenUrl>?) {
                try {
                    val model = response!!.model
                    val resultCode = model.resultCode
                    action.call(if ("0" == resultCode) model.shortURL else "")
                } catch (ignored: Exception) {
                    ignored.printStackTrace()
                    action.call("")
                }

            }
        },
        object : Action1<Throwable> {
            override fun call(throwable: Throwable?) {
                action.call("")
            }
        })
    }

    /**
     * True for every Share that is not a ShareLyricsnap; for a ShareLyricsnap it follows that
     * object's showFacebookOption flag.
     */
    private val isShowFacebookOption: Boolean
        get() = share !is ShareLyricsnap || (share as ShareLyricsnap).showFacebookOption
}
