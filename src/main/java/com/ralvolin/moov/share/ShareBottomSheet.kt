/*
 * Shows a bottom-sheet dialog that lists target apps in a three-column grid and turns a tap into a
 * share action for the Share passed in its arguments. newInstance stores the Share in the argument
 * bundle, onAttach injects dependencies and reads it back, and setupDialog inflates the layout,
 * builds the ShareAdapter with a click callback and hooks a sheet callback. Each click handler
 * dismisses the sheet first, then sends an explicit ACTION_SEND intent, copies a link to the
 * clipboard or hands off to the share's own Facebook path. sendGA maps a package name or fixed key
 * to an analytics label for user playlists.
 */
package com.ralvolin.moov.share

import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.ResolveInfo
import android.os.Bundle
import android.support.design.widget.BottomSheetBehavior
import android.support.design.widget.BottomSheetDialogFragment
import android.support.design.widget.CoordinatorLayout
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import com.facebook.R
import com.ralvolin.moov.base.utils.bindView
import com.ralvolin.moov.data.IArgs
import com.ralvolin.moov.ga.GA_ScreenView
import com.ralvolin.moov.ga.GA_SharePlaylist
import com.ralvolin.moov.network.api.share.ShortenUrlAPI
import com.ralvolin.moov.utils.cache.ObjectCache
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

/**
 * Implements IArgs and must be created through newInstance so that onAttach finds its Share in the
 * arguments.
 */
class ShareBottomSheet : BottomSheetDialogFragment(), IArgs {

    companion object {

        /**
         * The Share goes into the arguments under "KEY_ARGS_VALUE", the same key onAttach reads,
         * so it is restored when the fragment is recreated.
         */
        fun newInstance(share: Share): ShareBottomSheet {
            val bottomSheet = ShareBottomSheet()
            val args = Bundle()
            args.putParcelable("KEY_ARGS_VALUE", share)
            bottomSheet.arguments = args
            return bottomSheet
        }
    }

    /**
     * Both are lateinit and set only by the injection in onAttach; mAPI is passed on to
     * ShareAdapter and mObjectCache is used before the Facebook hand-off.
     */
    @Inject lateinit var mAPI: ShortenUrlAPI
    @Inject lateinit var mObjectCache: ObjectCache
    /**
     * Both views are read only inside setupDialog, after the inflated layout has been set as the
     * dialog content.
     */
    val mTitle: TextView by bindView(R.id.title)
    val mRecyclerView: RecyclerView by bindView(com.ralvolin.moov.R.id.recyclerView)


    /**
     * Stays null if the arguments are missing or the parcel read throws, and in that case
     * setupDialog's mShare!! throws.
     */
    private var mShare: Share? = null
    private var mIsShareImage = false
    override fun onAttach(context: Context?) {
        // Injection runs before super.onAttach so the lateinit fields are set before any later
        // callback reads them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
        try {
            mShare = arguments?.getParcelable("KEY_ARGS_VALUE")
            mIsShareImage = mShare is ShareLyricsnap
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * When the sheet is swiped to hidden, dismiss is called so the dialog fragment goes away
     * together with the sheet.
     */
    private val mBottomSheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            if (BottomSheetBehavior.STATE_HIDDEN == newState)
                dismiss()
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {

        }
    }

    override fun setupDialog(dialog: Dialog, style: Int) {
        super.setupDialog(dialog, style)

        try {
            // A zero-size dimen falls back to full width. For example, 0 gives MATCH_PARENT, while
            // 600 gives a 600 px wide window.
            val size = resources.getDimensionPixelSize(com.ralvolin.moov.R.dimen.bottomsheet_default_sheet_width)

            dialog.window?.setLayout(if (size > 0) size else ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

            val contentView = View.inflate(context, com.ralvolin.moov.R.layout.bottom_sheet_title_only, null)
            dialog.setContentView(contentView)

            // With no context, neither the title nor the adapter is set.
            context?.let {

                mTitle.setText(com.ralvolin.moov.R.string.share_chooser)

                mRecyclerView.apply {
                    setHasFixedSize(true)
                    // Targets fill three per row, so seven targets take three rows.
                    layoutManager = GridLayoutManager(this@ShareBottomSheet.context, 3)
                    val callback = object : ShareAdapter.Callback {
                        // The sheet is dismissed before the intent is built, so it closes even if
                        // building or starting the intent throws.
                        override fun onResolveInfoClick(share: Share, resolveInfo: ResolveInfo) {
                            try {
                                dismiss()
                                val packageName = resolveInfo.activityInfo.packageName
                                val intent = Intent(Intent.ACTION_SEND)
                                // An explicit component sends the intent straight to the tapped
                                // activity, without a system chooser.
                                intent.component = ComponentName(packageName, resolveInfo.activityInfo.name)
                                // Package names are tested by substring in order, and the first
                                // match wins. For example, a package ending in "android.gm" takes
                                // the email branch.
                                if (   mIsShareImage)
                                {
                                    intent.type="image/*"

                                    if(packageName.contains("com.whatsapp"))
                                    {
                                        // The as? cast yields a null stream instead of throwing
                                        // when the Share from the adapter is not a ShareLyricsnap.
                                        intent.putExtra(Intent.EXTRA_STREAM,(share as? ShareLyricsnap)?.getUri(it))
                                    }else if(packageName.contains("com.tencent.mm"))
                                    {
                                        intent.putExtra(Intent.EXTRA_STREAM,(share as? ShareLyricsnap)?.getUri(it))
                                    }else if(packageName.contains("android.gm")||packageName.contains("android.email"))
                                    {
                                        // Only this branch prefixes the subject with the share_url
                                        // string.
                                        intent.putExtra(Intent.EXTRA_SUBJECT, getString(com.ralvolin.moov.R.string.share_url)+share.getSubject())
                                        intent.putExtra(Intent.EXTRA_TEXT, share.getMessage("android.email"))
                                        intent.putExtra(Intent.EXTRA_STREAM,(share as? ShareLyricsnap)?.getUri(it))
                                    }else if(packageName.contains("com.sina.weibo")){
                                        intent.putExtra(Intent.EXTRA_SUBJECT, share.getSubject())
                                        intent.putExtra(Intent.EXTRA_TEXT, share.getMessage("com.sina.weibo"))
                                        intent.putExtra(Intent.EXTRA_STREAM,(share as? ShareLyricsnap)?.getUri(it))
                                    }else if(packageName.contains("com.instagram.android")){
                                        intent.putExtra(Intent.EXTRA_SUBJECT, share.getSubject())
                                        intent.putExtra(Intent.EXTRA_TEXT, share.getMessage("com.instagram.android"))
                                        intent.putExtra(Intent.EXTRA_STREAM,(share as? ShareLyricsnap)?.getUri(it))
                                    }else {
                                        intent.putExtra(Intent.EXTRA_SUBJECT, share.getSubject())
                                        intent.putExtra(Intent.EXTRA_TEXT, share.getMessage(packageName))
                                    }

                                }else{
                                    // Text shares carry only subject and message. getMessage
                                    // receives a package tag so each app can get its own wording.
                                    intent.type="text/plain"
                                    if(packageName.contains("com.whatsapp"))
                                    {
                                        intent.putExtra(Intent.EXTRA_TEXT, share.getMessage("com.whatsapp"))
                                    }else if(packageName.contains("com.tencent.mm"))
                                    {
                                        intent.putExtra(Intent.EXTRA_TEXT, share.getMessage("com.whatsapp"))
                                    }else if(packageName.contains("android.gm")||packageName.contains("android.email"))
                                    {
                                        intent.putExtra(Intent.EXTRA_SUBJECT, share.getSubject())
                                        intent.putExtra(Intent.EXTRA_TEXT, share.getMessage("android.email"))
                                    }else if(packageName.contains("com.sina.weibo")){
                                        intent.putExtra(Intent.EXTRA_SUBJECT, share.getSubject())
                                        intent.putExtra(Intent.EXTRA_TEXT, share.getMessage(packageName))
                                    }else {
                                        intent.putExtra(Intent.EXTRA_SUBJECT, share.getSubject())
                                        intent.putExtra(Intent.EXTRA_TEXT, share.getMessage(packageName))
                                    }
                                    // Passes the raw package name, which sendGA matches by
                                    // substring.
                                    sendGA(share, packageName)
                                }

                                // context!! throws if the fragment has already detached after
                                // dismiss. The catch below then only prints the trace.
                                this@ShareBottomSheet.context!!.startActivity(intent)


                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }

                        // The link comes from getShareUrl with the "copylink" tag, and the fixed
                        // key "share_by_copy_link" is what sendGA matches for this path.
                        override fun onCopyLinkClick(share: Share) {
                            try {
                                dismiss()
                                var clipboard: ClipboardManager = this@ShareBottomSheet.context!!.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                                var clip: ClipData = ClipData.newPlainText("Copied link", share.getShareUrl("copylink"))
                                clipboard.setPrimaryClip(clip)
                                Toast.makeText(this@ShareBottomSheet.context, "Copied link.", Toast.LENGTH_SHORT).show()
                                sendGA(share, "share_by_copy_link")
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }


                        override fun onFacebookClick(share: Share) {
                            try {
                                dismiss()
                                // The share is cached before the hand-off, which gets only the
                                // activity.
                                mObjectCache.cacheShare(share)
                                // activity!! throws once detached, and the catch below then skips
                                // the share.
                                var activity = activity!!
                                if (share is ShareImpl.Running) {

                                    share.shareToFacebook(activity)
                                } else {
                                    share.shareToFacebook(activity)
                                    sendGA(share, "share_by_facebook")
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                    // mShare!! throws when onAttach found no Share, and the outer catch then also
                    // skips the behavior setup below.
                    adapter = ShareAdapter(it, mAPI, mShare!!, callback)
                }
            }

            // behavior
            val parent = contentView.parent as View
            // The inflated view's parent is the sheet container inside the dialog's
            // CoordinatorLayout. Any other parent makes these casts throw into the outer catch.
            val params = parent.layoutParams as CoordinatorLayout.LayoutParams
            val behavior = params.behavior
            // The callback is attached only when the container really has a BottomSheetBehavior.
            if (behavior != null && behavior is BottomSheetBehavior<*>) {
                behavior.setBottomSheetCallback(mBottomSheetCallback)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Acts only for ShareUserPlaylist, and other Share types are ignored. Keys are tested in
     * order, so "x.android.email" gives share_by_email, and a key that matches nothing sends no
     * label.
     */
    private fun sendGA(share: Share, key: String) {
        when (share) {
            is ShareUserPlaylist -> {
                var ss = GA_ScreenView()
                when {
                    key.contains("com.whatsapp") -> GA_SharePlaylist("share_by_whatsapp", ss)
                    key.contains("com.tencent.mm") -> GA_SharePlaylist("share_by_wechat", ss)
                    key.contains("android.gm") -> GA_SharePlaylist("share_by_email", ss)
                    key.contains("android.email") -> GA_SharePlaylist("share_by_email", ss)
                    key.contains("com.sina.weibo") -> GA_SharePlaylist("share_by_sina_weibo", ss)
                    key.contains("share_by_copy_link") -> GA_SharePlaylist("share_by_copy_link", ss)
                    key.contains("share_by_facebook") -> GA_SharePlaylist("share_by_facebook", ss)
                }
            }

        }
    }
}
