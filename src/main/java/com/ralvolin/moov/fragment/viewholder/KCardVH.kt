/*
 * Binds one card row: a header title, up to five content subtitles, rank badges, a Picasso-loaded
 * image and a Lottie "playing" indicator. bindVM fills every view from a VM in one pass. The
 * ILottieVH overrides drive the indicator, and each playing call clears the animation first.
 * Titles are filled by position, so contents shorter than five leave the extra rows invisible.
 */
package com.ralvolin.moov.fragment.viewholder

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.ralvolin.moov.R
import com.ralvolin.moov.adapter.BaseVH
import com.ralvolin.moov.adapter.ViewType
import com.ralvolin.moov.adapter.holder.ILottieVH
import com.ralvolin.moov.adapter.model.BaseVM
import com.ralvolin.moov.base.utils.bindView
import com.ralvolin.moov.core.utils.Text
import com.ralvolin.moov.network.model.Content
import com.squareup.picasso.Picasso

import rx.Subscription

class KCardVH(parent: ViewGroup) : BaseVH(R.layout.view_holder_card, parent), ILottieVH {

    /**
     * Holds the header title and image URL; contents are assigned after construction, and the
     * viewType is fixed to CARD for every instance.
     */
    data class VM(
        val title: String,
        val image: String
    ) : BaseVM() {

        /**
         * When null, bindVM skips all five title views, so they keep whatever text and visibility
         * the previous bind left on them.
         */
        var contents: Array<Content>? = null

        init {
            viewType = ViewType.CARD
        }
    }

    var subscription: Subscription? = null

    private val headerTitle by bindView<TextView>(R.id.header_title)

    private val title1 by bindView<TextView>(R.id.title1)
    private val title2 by bindView<TextView>(R.id.title2)
    private val title3 by bindView<TextView>(R.id.title3)
    private val title4 by bindView<TextView>(R.id.title4)
    private val title5 by bindView<TextView>(R.id.title5)
    private val imageView by bindView<ImageView>(R.id.image)

    private val rank1 by bindView<ImageView>(R.id.rank1)
    private val rank2 by bindView<TextView>(R.id.rank2)
    private val rank3 by bindView<TextView>(R.id.rank3)
    private val rank4 by bindView<TextView>(R.id.rank4)
    private val rank5 by bindView<TextView>(R.id.rank5)

    /**
     * Public, unlike the other views, so code outside the holder can reach it.
     */
    val quickPlay by bindView<ImageView>(R.id.quick_play)
    private val lottiePlayView by bindView<LottieAnimationView>(R.id.lottie_play)

    fun bindVM(vm: VM, picasso: Picasso) {
        headerTitle.text = vm.title

        // Index 0 to 4 maps to title1 to title5; with three contents, title4 and title5 fall into
        // setText's catch and become INVISIBLE.
        vm.contents?.let { contents ->
            setText(title1, contents, 0)
            setText(title2, contents, 1)
            setText(title3, contents, 2)
            setText(title4, contents, 3)
            setText(title5, contents, 4)
        }

        // Rank badges are shown only for ref values starting with "PC"; any failure hides them
        var isRank = false
        try {
            isRank = vm.refValue.startsWith("PC") || vm.refValue.startsWith("PCC")
        } catch (exception: Exception) {
        }

        rank1.visibility = if (isRank) View.VISIBLE else View.GONE
        rank2.visibility = if (isRank) View.VISIBLE else View.GONE
        rank3.visibility = if (isRank) View.VISIBLE else View.GONE
        rank4.visibility = if (isRank) View.VISIBLE else View.GONE
        rank5.visibility = if (isRank) View.VISIBLE else View.GONE

        // TextUtils.isEmpty treats null and "" alike; cancelling first stops an earlier request
        // for this recycled view from landing over the placeholder.
        if (TextUtils.isEmpty(vm.image)) {
            picasso.cancelRequest(imageView)
            imageView.setImageResource(R.color.placeholder_light)
        } else
            picasso.load(vm.image)
                    .placeholder(R.color.placeholder_light)
                    .centerCrop()
                    .fit()
                    .tag("PICASSO_TAG")
                    .into(imageView)
    }

    /**
     * An out-of-range index or any other exception hides the row; INVISIBLE rather than GONE keeps
     * its space in the layout.
     */
    private fun setText(titleView: TextView, contents: Array<Content>, index: Int) {
        try {
            val item = contents[index]
            titleView.text = Text.subtitle(item.title, item.artistName)
            titleView.visibility = View.VISIBLE
        } catch (exception: Exception) {
            titleView.visibility = View.INVISIBLE
        }
    }

    /**
     * Clearing first drops any earlier composition; when not playing the view stays empty,
     * otherwise the asset loops forever at half speed.
     */
    override fun playing(playing: Boolean) {
        clearLottie()

        if (playing) {
            lottiePlayView.apply {
                setAnimation("lottie/playing.json")
                speed = 0.5F
                repeatCount = LottieDrawable.INFINITE
                playAnimation()
            }
        }
    }

    /**
     * Continues from the frame where the animation stopped rather than restarting it.
     */
    override fun resumeLottie() {
        lottiePlayView.resumeAnimation()
    }

    override fun pauseLottie() {
    }

    /**
     * cancelAnimation stops the loop and clearComposition drops the loaded animation; the as? cast
     * skips that step when the drawable is not a LottieDrawable.
     */
    override fun clearLottie() {
        lottiePlayView.apply {
            cancelAnimation()
            (drawable as? LottieDrawable)?.clearComposition()
        }
    }
}
