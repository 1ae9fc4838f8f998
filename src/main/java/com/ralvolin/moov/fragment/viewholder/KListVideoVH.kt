/*
 * Binds one video Content item to a list row: title, subtitle, cover image, explicit badge and an
 * off-air state that disables the row, star and more button. The order of calls matters:
 * updateContent stores the content and sets starView.isEnabled, and updateBookmark reads that flag
 * to decide whether the star shows at all, so a bookmark update before content binding uses stale
 * state. showLoading hides the star and more button. Later, updateContent brings back only the
 * more button, and the star comes back only through updateBookmark. bang and buildBookmarkEvent
 * work from the content and isBookmark values left by those earlier calls.
 */
package com.ralvolin.moov.fragment.viewholder

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.ralvolin.moov.R
import com.ralvolin.moov.base.utils.FavouriteButtonFactory
import com.ralvolin.moov.network.model.Content
import com.ralvolin.moov.core.holder.BaseVH
import com.ralvolin.moov.core.holder.model.ContentVM
import com.ralvolin.moov.core.utils.Text
import com.ralvolin.moov.fragment.collections.manager.BookmarkEvent
import com.ralvolin.moov.base.view.SmallBang

class KListVideoVH(parent: ViewGroup) : BaseVH(R.layout.view_holder_md_list_video, parent), IContentVH {

    private val imageView: ImageView = itemView.findViewById(R.id.image)
    private val playingView: ImageView = itemView.findViewById(R.id.playing)
    private val titleView: TextView = itemView.findViewById(R.id.title)
    private val subtitleView: TextView = itemView.findViewById(R.id.subtitle)
    private val explicitView: View = itemView.findViewById(R.id.explicit)
    private val bangView: SmallBang = itemView.findViewById(R.id.bang)
    private val offairView: View = itemView.findViewById(R.id.offair_container)

    val starView: ImageView = itemView.findViewById(R.id.star)
    val moreView: ImageView = itemView.findViewById(R.id.more)
    var isHideStar: Boolean = false

    var content: Content? = null
    var isBookmark: Boolean = false

    override fun bindContent(vm: ContentVM) {
        // Throws a NullPointerException if the view model carries no content.
        updateContent(vm.content!!)
    }

    override fun updateContent(content: Content) {
        this.content = content

        titleView.text = content.title
        subtitleView.text = Text.subtitle(content)
        imageView.visibility = View.VISIBLE

        // With no image URL, cancelling any pending load into this view keeps a load started for a
        // previously bound item from later replacing the placeholder.
        if (TextUtils.isEmpty(content.image)) {
            Picasso().cancelRequest(imageView)
            imageView.setImageResource(R.color.placeholder_dark)
        } else
            Picasso().load(content.image)
                    .placeholder(R.color.placeholder_dark)
                    .centerCrop()
                    .fit()
                    .tag("PICASSO_TAG")
                    .into(imageView)

        // INVISIBLE rather than GONE keeps the badge's layout space, so the row lines up the same
        // with or without it.
        explicitView.visibility = if (content.isExplicit) View.VISIBLE else View.INVISIBLE

        // An off-air item disables the whole row and the star, shows the off-air overlay and hides
        // the more button. The disabled star then also makes updateBookmark hide it.
        val offair = content.isOffair
        itemView.isEnabled = !offair
        offairView.visibility = if (offair) View.VISIBLE else View.GONE
        starView.isEnabled = !offair
        moreView.visibility = if (offair) View.INVISIBLE else View.VISIBLE
        moreView.isEnabled = !offair
    }

    override fun showLoading(initial: Boolean) {
        // An initial load leaves the title blank; any later load shows the loading text instead.
        titleView.text = if (initial) null else getString(R.string.loading)
        subtitleView.text = null
        imageView.visibility = View.INVISIBLE
        explicitView.visibility = View.INVISIBLE
        starView.visibility = View.INVISIBLE
        moreView.visibility = View.INVISIBLE
    }

    override fun updatePlayStatus(isPlaying: Boolean) {
        playingView.setImageResource(if (isPlaying) R.drawable.ico_general_playing else R.drawable.ico_general_video)
        titleView.setTextColor(getColor(if (isPlaying) R.color.Green else R.color.White))
        subtitleView.setTextColor(getColor(if (isPlaying) R.color.Green else R.color.LightGrey))
    }

    override fun updateBookmark(isBookmarked: Boolean) {
        isBookmark = isBookmarked

        val starView = this.starView
        // The star shows only when it is not hidden on purpose and updateContent left it enabled,
        // so off-air items never show a star, whatever their bookmark state.
        if (!isHideStar && starView.isEnabled) {
            FavouriteButtonFactory.setUp(starView, isBookmarked)
            starView.visibility = View.VISIBLE
        } else {
            starView.visibility = View.GONE
        }
    }

    fun bang() {
        // The animation plays only while isBookmark is still false.
        if (!isBookmark) bangView.bang(starView)
    }

    fun buildBookmarkEvent(): BookmarkEvent {
        // The first value is 1 when bookmarked and 0 otherwise. The reference is null if no
        // content has been bound yet.
        return BookmarkEvent((if (isBookmark) 1 else 0), "VDO", content?.refValue)
    }
}
