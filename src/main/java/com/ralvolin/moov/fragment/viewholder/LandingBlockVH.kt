/*
 * Binds one landing-page block: a header with title, subtitle, an "all" link and a background
 * image, above a horizontal list of child tiles. The caller fills the header through the setters,
 * then passes setRecyclerView an adapter, a shared view pool and an optional saved scroll state.
 * saveInstanceState and key let the caller store that state per block. LandingBlockAdapter binds
 * each child's image and turns a tile click into a profile Key or a media ID sent to its subjects,
 * with diffCallback setting item identity.
 */
package com.ralvolin.moov.fragment.viewholder

import android.os.Parcelable
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ralvolin.moov.R
import com.ralvolin.moov.adapter.ViewType
import com.ralvolin.moov.adapter.holder.IViewStateVH
import com.ralvolin.moov.audio.utils.MediaIDHelper
import com.ralvolin.moov.base.utils.bindView
import com.ralvolin.moov.core.holder.BaseVH
import com.ralvolin.moov.core.view.transformation.Rounded
import hk.norrezo.core.model.Key
import com.ralvolin.moov.fragment.adapter.LinearLayoutManagerWrapper
import com.ralvolin.moov.fragment.adapter.toKey
import com.ralvolin.moov.fragment.landing.ContentGroupChildItemVM
import com.squareup.picasso.Picasso
import rx.subjects.PublishSubject

class LandingBlockVH(parent: ViewGroup) : BaseVH(R.layout.view_holder_landing_block, parent), IViewStateVH {

	class LandingBlockChildVH(parent: ViewGroup) : BaseVH(R.layout.view_holder_landing_block_item, parent) {
		val imageView by bindView<ImageView>(R.id.image)
		val titleView by bindView<TextView>(R.id.title)
		val quickPlayView by bindView<ImageView>(R.id.quick_play)
	}

	/**
	 * Clicks leave the adapter only through playEvent and profileEvent, so callers subscribe to
	 * these subjects.
	 */
	class LandingBlockAdapter(
		diffCallback: DiffUtil.ItemCallback<ContentGroupChildItemVM>,
		private val picasso: Picasso,
		private val isHighLight: Boolean,
		val playEvent: PublishSubject<String>,
		val profileEvent: PublishSubject<Key>) : ListAdapter<ContentGroupChildItemVM, LandingBlockChildVH>(diffCallback) {

		override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LandingBlockChildVH {
			return LandingBlockChildVH(parent)
		}

		override fun onBindViewHolder(holder: LandingBlockChildVH, position: Int) {
			val item = getItem(position)
			holder.titleView.text = ""
			// Highlighted blocks use the dark placeholder colour and others the light one. The
			// colour serves as the fallback image and as the Picasso placeholder.
			val i = if (isHighLight) R.color.placeholder_dark else R.color.placeholder_light

			val imageView = holder.imageView
			// With no image URL, any pending load on this recycled view is cancelled first, so a
			// late result for an earlier item cannot replace the placeholder.
			if (TextUtils.isEmpty(item.image)) {
				holder.picasso.cancelRequest(imageView)
				imageView.setImageResource(i)
			} else {
				holder.picasso.load(item.image).transform(Rounded(12, 0)).placeholder(i).centerCrop().fit().tag("PICASSO_TAG").into(imageView)
			}
			// INVISIBLE keeps the play icon's layout space while hiding it on every bind.
			holder.quickPlayView.visibility = View.INVISIBLE
			// The listener captures this position's item, so it is replaced on each bind.
			// Non-profile items emit a media ID only when getContent() is non-null; otherwise the
			// click does nothing.
			holder.itemView.setOnClickListener(object : View.OnClickListener {
				override fun onClick(v: View) {
					if (item.isProfile()) {
						profileEvent.onNext(item.toKey())
					} else {
						item.getContent()?.let { playEvent.onNext(MediaIDHelper.createMediaIDFromSong(it.refValue)) }
					}
				}
			})
		}

		override fun getItemViewType(position: Int): Int {
			return ViewType.LANDING_BLOCK_CHILD
		}
	}

	val backgroundView by bindView<ImageView>(R.id.view_holder_landing_block_image)
	val titleView by bindView<TextView>(R.id.view_holder_landing_block_title)
	val subtitleView by bindView<TextView>(R.id.view_holder_landing_block_subtitle)
	val recyclerView by bindView<RecyclerView>(R.id.view_holder_landing_block_container)
	val allView by bindView<TextView>(R.id.all)

	fun setTitle(title: String?, colorInt: Int) {
		titleView.text = title
		titleView.setTextColor(colorInt)
	}

	fun setSubtitle(subtitle: String?, colorInt: Int) {
		subtitleView.text = subtitle
		subtitleView.setTextColor(colorInt)
		subtitleView.visibility = if (TextUtils.isEmpty(subtitle)) View.GONE else View.VISIBLE
	}

	fun setMore(isShow: Boolean) {
		allView.visibility = if (isShow) View.VISIBLE else View.GONE
	}

	fun setBackground(picasso: Picasso, url: String?) {
		// An empty or null URL sets a white background instead of loading an image.
		if (TextUtils.isEmpty(url)) {
			backgroundView.setBackgroundResource(R.color.White)
		} else {
			picasso.load(url).centerCrop().fit().tag("PICASSO_TAG").into(backgroundView)
		}
	}

	/**
	 * The saved state is restored last, after the new layout manager and adapter are attached. A
	 * null state leaves the list at its start.
	 */
	fun setRecyclerView(newAdapter: LandingBlockAdapter, recyclerViewPool: RecyclerView.RecycledViewPool, states: Parcelable?) {
		recyclerView.setRecycledViewPool(recyclerViewPool)
		val layoutManager = LinearLayoutManagerWrapper(recyclerView.context, LinearLayoutManager.HORIZONTAL, false).also {
			// When this nested list comes into view, two child tiles are prefetched.
			it.initialPrefetchItemCount = 2
		}
		recyclerView.layoutManager = layoutManager

		recyclerView.setHasFixedSize(true)
		recyclerView.adapter = newAdapter
		states?.let { recyclerView.layoutManager?.onRestoreInstanceState(it) }
	}

	private var saveStateKey: String? = null

	/**
	 * A null stored key reads back as an empty string.
	 */
	override var key: String?
		get() = saveStateKey ?: ""
		set(key) {
			saveStateKey = key
		}

	/**
	 * Returns null while no layout manager is set.
	 */
	override fun saveInstanceState(): Parcelable? {
		return recyclerView.layoutManager?.onSaveInstanceState()
	}

	fun diffCallback(): DiffUtil.ItemCallback<ContentGroupChildItemVM> {
		return object : DiffUtil.ItemCallback<ContentGroupChildItemVM>() {
			override fun areItemsTheSame(oldItem: ContentGroupChildItemVM, newItem: ContentGroupChildItemVM): Boolean {
				// Two items count as the same entry only when both refType and refValue match.
				return oldItem.refType == newItem.refType && oldItem.refValue == newItem.refValue
			}

			override fun areContentsTheSame(oldItem: ContentGroupChildItemVM, newItem: ContentGroupChildItemVM): Boolean {
				return true
			}
		}
	}
}
