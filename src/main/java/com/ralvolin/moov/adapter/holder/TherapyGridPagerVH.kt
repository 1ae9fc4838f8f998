/*
 * Binds a list row that shows a title above a cover-flow style pager of image covers. bindVM sets
 * the text, builds a fresh CoverPagerAdapter from the view model's child list and applies the
 * CoverFlow transform to the pager. Each page is a plain ImageView loaded through Picasso, and
 * tapping it reports the child's type and id to the holder's callback. The callback is read at
 * bind time, so it must be set before bindVM.
 */
package com.ralvolin.moov.adapter.holder

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import com.ralvolin.moov.adapter.BaseVH
import com.ralvolin.moov.adapter.R
import com.ralvolin.moov.adapter.ViewType
import com.ralvolin.moov.adapter.model.BaseVM
import com.ralvolin.moov.base.utils.bindView
import com.squareup.picasso.Picasso
import me.crosswall.lib.coverflow.CoverFlow
import me.crosswall.lib.coverflow.core.PagerContainer

class TherapyGridPagerVH(parent: ViewGroup) : BaseVH(R.layout.view_holder_grid_pager, parent) {

    interface Callback {
        fun onClick(type: String, id: String)
    }

    /**
     * Captured by the adapter when bindVM runs; assigning a new callback afterwards does not reach
     * an adapter that was already built.
     */
    var callback: Callback? = null
    private val textView by bindView<TextView>(R.id.view_holder_grid_pager_text)
    private val pagerContainer by bindView<PagerContainer>(R.id.view_holder_grid_pager_container)

    fun bindVM(vm: VM) {
        textView.text = vm.text

        // A null or empty list clears the pager adapter, so a recycled holder drops the previous
        // adapter and covers.
        if (vm.list.isNullOrEmpty()) pagerContainer.viewPager.adapter = null
        vm.list?.let {
            if (it.isNotEmpty()) {
                pagerContainer.viewPager.run {
                    adapter = CoverPagerAdapter(context, getPicasso(), vm.list, callback)
                    // Keeps two pages on each side of the current one alive, so the neighbouring
                    // covers stay drawn beside it.
                    offscreenPageLimit = 2
                    clipChildren = false
                }

                // Applied after the adapter is set; margin, spacing and rotation are zero, so
                // scale is the only effect set here.
                CoverFlow.Builder()
                        .with(pagerContainer.viewPager)
                        .scale(0.3f)
                        .pagerMargin(0f)
                        .spaceSize(0f)
                        .rotationY(0.0f)
                        .build()
            }
        }
    }

    class CoverPagerAdapter(val context: Context, val picasso: Picasso, val list: List<ChildVM>?, val callback: Callback?) : PagerAdapter() {
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val view = ImageView(context).apply {
                setBackgroundResource(android.R.drawable.dialog_holo_dark_frame)
            }

            // The pager only asks for positions below getCount, so a non-null list is always
            // indexed in range.
            val vm: ChildVM? = list?.get(position)

            vm?.let {
                // A null or blank image shows the placeholder colour directly and skips Picasso.
                when (it.image.isNullOrBlank()) {
                    true -> view.setImageResource(R.color.placeholder_light)
                    else -> picasso.load(it.image).placeholder(R.color.placeholder_light).centerCrop().fit().tag("PICASSO_TAG").into(view)
                }
                view.setOnClickListener {
                    callback?.onClick(vm.type, vm.id)
                }
            }

            container.addView(view)
            return view
        }

        override fun getCount(): Int = when {
            list.isNullOrEmpty() -> 0
            else -> list.size
        }

        /**
         * instantiateItem returns the ImageView itself as the page key, so identity comparison is
         * enough.
         */
        override fun isViewFromObject(view: View, `object`: Any): Boolean = view == `object`

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            try {
                container.removeView(`object` as View)
            } catch (e: Exception) {
            }
        }
    }

    data class VM(val text: String) : BaseVM() {
        init {
            this.viewType = ViewType.THERAPY_GRID_PAGER
        }

        /**
         * Declared outside the constructor, so the data class leaves it out of equals, hashCode
         * and copy.
         */
        var list: List<ChildVM>? = null
    }

    data class ChildVM(val type: String, val id: String, val image: String?) : BaseVM(type, id) {
        init {
            this.viewType = ViewType.THERAPY_GRID_PAGER_CHILD
        }
    }
}
