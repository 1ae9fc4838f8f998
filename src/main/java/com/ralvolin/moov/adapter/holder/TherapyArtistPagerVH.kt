/*
 * Shows a titled block of artist cards in a cover-flow ViewPager, with a horizontal strip of
 * circular thumbnails and a full-width background image. bindVM builds a CardPagerAdapter and a
 * HeadAdapter over the same ChildVM list. Tapping a thumbnail moves the pager. When the pager
 * comes to rest, it loads the selected item's image as the background and highlights the matching
 * thumbnail. Card taps are passed out through callback with the item's type and id, so callback
 * must be set before bindVM.
 */
package com.ralvolin.moov.adapter.holder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.ralvolin.moov.adapter.BaseVH
import com.ralvolin.moov.adapter.R
import com.ralvolin.moov.adapter.ViewType
import com.ralvolin.moov.adapter.model.BaseVM
import com.ralvolin.moov.base.utils.bindView
import com.squareup.picasso.Picasso
import jp.wasabeef.picasso.transformations.CropCircleTransformation
import me.crosswall.lib.coverflow.CoverFlow
import me.crosswall.lib.coverflow.core.PagerContainer

class TherapyArtistPagerVH(parent: ViewGroup) : BaseVH(R.layout.view_holder_artist_pager, parent) {

    private val textView: TextView by bindView(this, R.id.view_holder_artist_pager_header_text)
    private val recyclerView: RecyclerView by bindView(this, R.id.view_holder_artist_pager_recycler_view)
    private val pagerContainer: PagerContainer by bindView(this, R.id.view_holder_artist_pager_container)
    /**
     * Read only when bindVM creates the card adapter, so assigning it after binding does not reach
     * the cards already built.
     */
    var callback: Callback? = null

    private val imageView: ImageView by bindView(this, R.id.view_holder_artist_pager_image)

    fun bindVM(vm: VM) {

        textView.text = vm.title

        // A null or empty list clears the pager, strip and background, so a recycled holder does
        // not show the previous item's content under the new title.
        val list = vm.list
        if (list == null || list.isEmpty()) {
            pagerContainer.viewPager.clearOnPageChangeListeners()
            pagerContainer.viewPager.adapter = null
            recyclerView.adapter = null
            loadBackgroundImage(null)
            return
        }

        vm.list?.let {

            if(it.isEmpty())
                return

            val pager = pagerContainer.viewPager
            pager.adapter = CardPagerAdapter(pager.context, vm.list, callback)

            // Keeps two pages on each side alive so neighbouring cards are drawn beside the
            // current one; clipChildren false lets them render outside the pager's bounds.
            pager.offscreenPageLimit = 2
            pager.clipChildren = false

            CoverFlow.Builder()
                .with(pager)
                .scale(0.3f)
                .pagerMargin(-100f)
                .spaceSize(10f)
                .rotationY(0f)
                .build()

            val layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            // Lets the strip's thumbnail views be recycled when the strip is detached, for example
            // when this holder scrolls out of the outer list.
            layoutManager.isRecycleChildrenOnDetach = true
            recyclerView.layoutManager = layoutManager

            // A thumbnail tap only changes the pager page; the background and highlight follow
            // later, through the page listener, once scrolling stops.
            val listener = object: HeadCallback {
                override fun onClick(position: Int) {
                    pager.currentItem = position
                }
            }

            val headAdapter = HeadAdapter(getPicasso(), vm.list, listener)
            recyclerView.adapter = headAdapter

            // The first item starts as the background, matching HeadAdapter.currentIndex, which
            // starts at 0.
            loadBackgroundImage(vm?.list?.get(0)?.image)

            fun setBgImage(index: Int) {
                loadBackgroundImage(vm?.list?.get(index)?.image)
            }

            with(pager) {
                // Drops the listener from a previous bind so a recycled holder is not driven by an
                // old list.
                clearOnPageChangeListeners()
                addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                    // The last selected page, applied only when scrolling goes idle. For example,
                    // a swipe from 0 to 2 stores 2 in onPageSelected; on idle, item 2's image
                    // becomes the background and the strip redraws with index 2 at full alpha.
                    var i: Int = 0
                    override fun onPageScrollStateChanged(state: Int) {
                        if (state == ViewPager.SCROLL_STATE_IDLE) {
                            setBgImage(i)
                            headAdapter.currentIndex = i
                            // Rebinds every thumbnail so the previously highlighted one drops back
                            // to half alpha.
                            headAdapter.notifyDataSetChanged()
                        }
                    }

                    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

                    }
                    override fun onPageSelected(position: Int) {
                        i = position
                    }
                })
            }
        }
    }

    private fun loadBackgroundImage(url: String?) {
        // A null or blank URL shows a plain white resource instead of starting a load.
        if (url.isNullOrBlank())
            imageView.setImageResource(R.color.White)
        else
            getPicasso()
                .load(url)
                .tag("PICASSO_TAG")
                .into(imageView)
    }

    data class VM(val title: String) : BaseVM() {

        /**
         * Declared outside the constructor, so it takes no part in the data class's equals,
         * hashCode or toString.
         */
        var list: List<ChildVM>? = null

        init {
            viewType = ViewType.THERAPY_ARTIST_PAGER
        }
    }

    data class ChildVM(val type: String, val id: String, val name: String, val thumbnail: String, val image: String, val text1: String, val text2: String, val btnText: String) : BaseVM(type, id) {

        init {
            viewType = ViewType.THERAPY_ARTIST_PAGER_CHILD
        }
    }

    class CardPagerAdapter(val context: Context, val list: List<TherapyArtistPagerVH.ChildVM>?, val callback: Callback?) : PagerAdapter() {

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            // Inflated without attaching, then added to the container by hand below, as
            // PagerAdapter expects instantiateItem to do.
            val view = LayoutInflater.from(context).inflate(R.layout.view_holder_artist_pager_card, container, false)

            val title = view.findViewById<TextView>(R.id.view_holder_artist_pager_card_title)
            val subtitle = view.findViewById<TextView>(R.id.view_holder_artist_pager_card_subtitle)
            val description = view.findViewById<TextView>(R.id.view_holder_artist_pager_card_description)
            val buttonTextView = view.findViewById<TextView>(R.id.view_holder_artist_pager_card_button_text)

            // If the list is null or the position is out of range, the stack trace is printed and
            // the card is still added with its layout's default text and no click action.
            try {
                val vm = list!![position]

                title.text = vm.name
                subtitle.text = vm.text1
                description.text = vm.text2
                buttonTextView.text = vm.btnText

                view.setOnClickListener { callback?.onClick(vm.type, vm.id) }

            } catch (e: Exception) {
                e.printStackTrace()
            }

            container.addView(view)
            // The page view itself is the key object that isViewFromObject compares against.
            return view
        }

        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            return view == `object`
        }

        override fun getCount(): Int {
            // A null list counts as zero pages.
            return if (list != null && list.isNotEmpty()) list.size else 0
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            try {
                // Removes the view that instantiateItem returned for this page.
                container.removeView(`object` as View)
            } catch (e: Exception) {
            }
        }
    }

    interface Callback {
        fun onClick(type: String, id: String)
    }

    class HeadVH(parent: ViewGroup) : BaseVH(R.layout.view_holder_artist_pager_header, parent)

    interface HeadCallback {
        fun onClick(position: Int)
    }

    class HeadAdapter(val picasso: Picasso, val list: List<ChildVM>?, private val headCallback: HeadCallback?) : RecyclerView.Adapter<HeadVH>() {

        /**
         * The one position drawn at full alpha; all others are drawn at 0.5. It is set by the
         * pager's idle handler in bindVM.
         */
        var currentIndex = 0

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HeadVH {
            return HeadVH(parent)
        }

        override fun getItemCount(): Int {
            list?.let {
                if(it.isNotEmpty())
                    return it.size
            }
            return 0
        }

        override fun onBindViewHolder(holder: HeadVH, position: Int) {
            val view = holder.itemView
            val imageView = view.findViewById<ImageView>(R.id.view_holder_artist_pager_header_image)

            try {
                list?.let {
                    val vm = it[position]
                    vm?.let {

                        if (it.thumbnail?.isNotBlank() as Boolean)
                            // Thumbnails are cropped to a circle and sized to fit the image view.
                            picasso.load(it.thumbnail)
                                .transform(CropCircleTransformation())
                                .centerCrop()
                                .fit()
                                .tag("PICASSO_TAG")
                                .into(imageView)

                        imageView.alpha = if(position == currentIndex) 1f else 0.5f

                        imageView.setOnClickListener {
                            // Sends the position captured at bind time; the listener in bindVM
                            // turns it into pager.currentItem.
                            headCallback?.onClick(position)
                        }
                    }
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }
}
