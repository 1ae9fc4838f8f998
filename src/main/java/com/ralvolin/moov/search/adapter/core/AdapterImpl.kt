/*
 * Turns search models into RecyclerView rows. DIFF_UTIL decides which BaseM items a DiffUtil pass
 * treats as the same row and whether their visible fields changed. getItemViewType reads the
 * viewType each model carries, onCreateViewHolder turns that number into a holder, and
 * onBindViewHolder fills the holder from the model, loads images through Picasso and sends clicks
 * to SearchEvents. Song, lyric and video rows also keep their bookmark star current through
 * BookmarkInterface streams; each holder owns its subscriptions, which are also registered in the
 * caller's CompositeSubscription so they can be cleared together.
 */
package com.ralvolin.moov.search.adapter.core

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.ralvolin.moov.base.utils.CustomContextWrapper
import com.ralvolin.moov.base.utils.TintUtils
import com.ralvolin.moov.network.model.Content
import com.ralvolin.moov.network.model.Profile
import com.ralvolin.moov.search.R
import com.ralvolin.moov.search.model.BaseM
import com.ralvolin.moov.search.model.ContentM
import com.ralvolin.moov.search.model.HistoryM
import com.ralvolin.moov.search.model.PredictiveM
import com.ralvolin.moov.search.model.ProfileM
import com.ralvolin.moov.search.model.RegionM
import com.ralvolin.moov.search.model.SectionM
import com.ralvolin.moov.search.model.SpecialM
import com.ralvolin.moov.search.transformation.Circular
import com.ralvolin.moov.search.transformation.CropTop
import com.ralvolin.moov.search.transformation.MoreArtistPlaceHolder
import com.ralvolin.moov.search.util.BookmarkUtils
import com.ralvolin.moov.search.util.TextUtils
import com.ralvolin.moov.search.viewholder.AlbumLVH
import com.ralvolin.moov.search.viewholder.ArtistG2VH
import com.ralvolin.moov.search.viewholder.ArtistGVH
import com.ralvolin.moov.search.viewholder.ArtistL2VH
import com.ralvolin.moov.search.viewholder.ArtistLVH
import com.ralvolin.moov.search.viewholder.ClearHistoryVH
import com.ralvolin.moov.search.viewholder.HistoryLVH
import com.ralvolin.moov.search.viewholder.LyricLVH
import com.ralvolin.moov.search.viewholder.NoHistoryVH
import com.ralvolin.moov.search.viewholder.NoResultAllVH
import com.ralvolin.moov.search.viewholder.NoResultVH
import com.ralvolin.moov.search.viewholder.PlaylistLVH
import com.ralvolin.moov.search.viewholder.RegionL1VH
import com.ralvolin.moov.search.viewholder.SectionL1VH
import com.ralvolin.moov.search.viewholder.SectionL2VH
import com.ralvolin.moov.search.viewholder.ShowAllVH
import com.ralvolin.moov.search.viewholder.SongLVH
import com.ralvolin.moov.search.viewholder.VideoLVH
import com.squareup.picasso.Picasso
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import rx.subscriptions.CompositeSubscription

/**
 * Keeps no per-adapter state of its own: Picasso, the subscription container and both callback
 * interfaces are passed into each bind call.
 */
object AdapterImpl {

    /**
     * Shared DiffUtil callback for lists of BaseM. Identity comes from areItemsTheSame, and
     * areContentsTheSame is only consulted for pairs that pass it.
     */
    val DIFF_UTIL = object : DiffUtil.ItemCallback<BaseM>() {
        override fun areItemsTheSame(oldItem: BaseM, newItem: BaseM): Boolean {
            // Two items count as the same row when both are the same model class and carry the
            // same viewType; no id or ref is compared. So two SONG ContentM items always match
            // here, even with different refValue. A changed song at one slot is then reported as a
            // content change (a rebind) rather than a remove plus an insert.
            return oldItem is ProfileM && newItem is ProfileM && oldItem.viewType == newItem.viewType ||
                    oldItem is ContentM && newItem is ContentM && oldItem.viewType == newItem.viewType ||
                    oldItem is HistoryM && newItem is HistoryM && oldItem.viewType == newItem.viewType ||
                    oldItem is SectionM && newItem is SectionM && oldItem.viewType == newItem.viewType ||
                    oldItem is PredictiveM && newItem is PredictiveM && oldItem.viewType == newItem.viewType ||
                    oldItem is SpecialM && newItem is SpecialM && oldItem.viewType == newItem.viewType ||
                    oldItem is RegionM && newItem is RegionM && oldItem.viewType == newItem.viewType
        }

        // Returns true only when every field a row shows is equal. A pair of different model
        // classes falls to the else branch and returns false.
        override fun areContentsTheSame(oldItem: BaseM, newItem: BaseM): Boolean {
            return when {
                // Checks the profile ref (refType plus refValue) first, then the search keyword,
                // which matters because the keyword drives the highlighted text, then title,
                // subtitle, body text and image. The && chain stops at the first difference.
                oldItem is ProfileM && newItem is ProfileM ->
                    compare(oldItem.profile, newItem.profile) &&
                            compareKeyword(oldItem.keyword, newItem.keyword) &&
                            compareTitle(oldItem.profile, newItem.profile) &&
                            compareSubtitle(oldItem.profile, newItem.profile) &&
                            compareContent(oldItem.profile, newItem.profile) &&
                            compareImage(oldItem.profile, newItem.profile)
                // Content rows also compare the explicit and lossless flags and the lyrics,
                // because the song, lyric and video binders show badges and lyric text from these
                // fields.
                oldItem is ContentM && newItem is ContentM ->
                    compare(oldItem.content, newItem.content) &&
                            compareKeyword(oldItem.keyword, newItem.keyword) &&
                            compareTitle(oldItem.content, newItem.content) &&
                            compareSubtitle(oldItem.content, newItem.content) &&
                            compareIsExplicit(oldItem.content, newItem.content) &&
                            compareIsLossless(oldItem.content, newItem.content) &&
                            compareLyrics(oldItem.content, newItem.content) &&
                            compareImage(oldItem.content, newItem.content)
                // History rows show only the stored query string, so that string is the whole
                // comparison.
                oldItem is HistoryM && newItem is HistoryM -> oldItem.content == newItem.content
                // name is a string resource id and total is the result count, matching the two
                // values the section header binders show.
                oldItem is SectionM && newItem is SectionM -> compareSectionTitle(oldItem.name, newItem.name) && compareTotal(oldItem.total, newItem.total)
                // The keyword is compared as well as the text, because a predictive row renders
                // the text with that keyword highlighted.
                oldItem is PredictiveM && newItem is PredictiveM -> oldItem.content == newItem.content && oldItem.keyword == newItem.keyword
                // Special rows (show all, clear history, more artists) bind no model data, so two
                // of the same class and viewType are always treated as unchanged and never rebound
                // by a diff.
                oldItem is SpecialM && newItem is SpecialM -> true
                // Only the region's display name is compared, since that is the only field the
                // REGION binder writes.
                oldItem is RegionM && newItem is RegionM -> oldItem.dataObject.name == newItem.dataObject.name
                else -> false
            }
        }

        // Identity of a content item is its refType together with its refValue. The same pair is
        // what the bookmark streams below filter on.
        private fun compare(a: Content, b: Content): Boolean {
            return a.refType == b.refType && a.refValue == b.refValue
        }

        private fun compare(a: Profile, b: Profile): Boolean {
            return a.refType == b.refType && a.refValue == b.refValue
        }

        // Null equals null, so two sections that both lack a total compare as equal.
        private fun compareTotal(a: Int?, b: Int?): Boolean {
            return a == b
        }

        // Compares resource ids, not resolved text, so the same id counts as unchanged under any
        // locale.
        private fun compareSectionTitle(a: Int?, b: Int?): Boolean {
            return a == b
        }

        private fun compareKeyword(a: String?, b: String?): Boolean {
            return a == b
        }

        // Content.title is non-null here and leading or trailing whitespace is ignored: "Hello "
        // and "Hello" compare equal.
        private fun compareTitle(a: Content, b: Content): Boolean {
            return a.title.trim() == b.title.trim()
        }

        // Profile.title is nullable and null is not turned into an empty string. A null title and
        // "" differ (null versus ""), while " " and "" are equal after trimming.
        private fun compareTitle(a: Profile, b: Profile): Boolean {
            return a.title?.trim() == b.title?.trim()
        }

        // Compares the subtitle text that TextUtils.subtitle builds from each Content, which is
        // the same call the song, lyric and video binders use for display.
        private fun compareSubtitle(a: Content, b: Content): Boolean {
            return TextUtils.subtitle(a) == TextUtils.subtitle(b)
        }

        // Same null rule as the profile title: null and "" are different, and whitespace at either
        // end is ignored.
        private fun compareSubtitle(a: Profile, b: Profile): Boolean {
            return a.subtitle?.trim() == b.subtitle?.trim()
        }

        // Null and blank lyrics are treated alike: null becomes "" and "   " trims to "", so the
        // pair is equal.
        private fun compareLyrics(a: Content, b: Content): Boolean {
            val x = a.lyrics?.trim().orEmpty()
            val y = b.lyrics?.trim().orEmpty()
            return x == y
        }

        // Profile.text is the playlist body line. Like lyrics, null and whitespace-only text both
        // reduce to "" and compare equal.
        private fun compareContent(a: Profile, b: Profile): Boolean {
            val x = a.text?.trim().orEmpty()
            val y = b.text?.trim().orEmpty()
            return x == y
        }

        // Image URLs are compared exactly with no trimming, so null and "" count as different even
        // though the binders show the same placeholder for both.
        private fun compareImage(a: Content, b: Content): Boolean {
            return a.image == b.image
        }

        private fun compareImage(a: Profile, b: Profile): Boolean {
            return a.image == b.image
        }

        private fun compareIsExplicit(a: Content, b: Content): Boolean {
            return a.isExplicit == b.isExplicit
        }

        private fun compareIsLossless(a: Content, b: Content): Boolean {
            return a.isLossless == b.isLossless
        }
    }

    /**
     * Requires a non-null item and throws a RuntimeException otherwise, so a null entry (for
     * example an unloaded slot) fails fast instead of getting a default row type.
     */
    fun <T : BaseM> getItemViewType(item: T?): Int {
        if (item == null) {
            throw RuntimeException("view type not found")
        }
        return item.viewType
    }

    /**
     * Builds a holder from the view type alone. Several view types share one holder class:
     * SectionL1VH serves two header kinds, ArtistGVH serves landing artists and the catalog entry,
     * and ShowAllVH serves all six show-all types. Any number not listed throws, so a new
     * SearchViewType needs a branch here and a matching branch in onBindViewHolder.
     */
    fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (viewType) {
        // predictive artist / song
            SearchViewType.PREDICTIVE_ARTIST,
            SearchViewType.PREDICTIVE_DEFAULT -> return ArtistL2VH(parent)
        // header
            SearchViewType.NO_HISTORY -> return NoHistoryVH(parent) // empty history
            // Search-result headers use SectionL1VH, which has a total field that onBindViewHolder
            // fills with the result count.
            SearchViewType.SECTION_HEADER_SEARCH_RESULT -> return SectionL1VH(parent)
            SearchViewType.CLEAR_HISTORY -> return ClearHistoryVH(parent)
            SearchViewType.NO_RESULT -> return NoResultVH(parent)
            SearchViewType.NO_RESULT_ALL -> return NoResultAllVH(parent)
            // Landing headers use SectionL2VH, which shows only the section name.
            SearchViewType.SECTION_HEADER_LANDING -> return SectionL2VH(parent) // header of all results
            SearchViewType.LANDING_HISTORY -> return HistoryLVH(parent)
        // profile
            SearchViewType.LANDING_ARTIST -> return ArtistGVH(parent)
            // ARTIST is the list layout, unlike LANDING_ARTIST, which uses the grid holder above.
            SearchViewType.ARTIST -> return ArtistLVH(parent)
            SearchViewType.PLAYLIST -> return PlaylistLVH(parent)
            SearchViewType.ALBUM -> return AlbumLVH(parent)
        // content
            SearchViewType.SONG -> return SongLVH(parent)
            SearchViewType.LYRICS -> return LyricLVH(parent)
            SearchViewType.VIDEO -> return VideoLVH(parent)
        // special
            SearchViewType.MORE_ARTIST -> return ArtistGVH(parent) // artist catalog
            // The six show-all types share one holder, and the bind step only attaches a click
            // handler, so the SpecialM passed to onItemClick is what tells the types apart.
            SearchViewType.SHOW_ALL_ARTIST,
            SearchViewType.SHOW_ALL_SONG,
            SearchViewType.SHOW_ALL_PLAYLIST,
            SearchViewType.SHOW_ALL_ALBUM,
            SearchViewType.SHOW_ALL_LYRICS,
            SearchViewType.SHOW_ALL_VIDEO -> return ShowAllVH(parent)
        // filter
            SearchViewType.SECTION_HEADER_ARTIST_CATALOG -> return SectionL1VH(parent) // region header
            // REGION rows show one text line with the region name.
            SearchViewType.REGION -> return RegionL1VH(parent)
            // Artists inside a region use their own grid holder, ArtistG2VH, which also gets an
            // artist placeholder while loading.
            SearchViewType.ARTIST_CATALOG_ARTIST -> return ArtistG2VH(parent) // artist of a region
            else -> throw RuntimeException("Unsupported view type $viewType")
        }
    }

    /**
     * Fills one holder from one model. The branch is chosen by the item's viewType, not by the
     * holder's class, and each branch casts both with as?. If the two disagree, the branch does
     * nothing and the row keeps its old content. Every click listener reports the position value
     * passed into this call. compositeSubscription may be null, in which case row subscriptions
     * are still made but not registered with the caller.
     */
    fun <T : BaseM> onBindViewHolder(holder: RecyclerView.ViewHolder, item: T?, picasso: Picasso, compositeSubscription: CompositeSubscription?, searchEvents: SearchEvents, bookmarkInterface: BookmarkInterface, position: Int) {
        // A null item throws here through getItemViewType before any holder is touched.
        when (getItemViewType(item)) {
            // predictive artist / song
            SearchViewType.PREDICTIVE_ARTIST,
            SearchViewType.PREDICTIVE_DEFAULT -> {
                // Both predictive types share ArtistL2VH; only the icon differs between them.
                val artistL = holder as? ArtistL2VH
                val predictive = item as? PredictiveM
                predictive?.let {
                    artistL?.let {
                        artistL.text.text = TextUtils.highLight(predictive.keyword, predictive.content)
                        // PREDICTIVE_ARTIST gets the artist icon and every other predictive type,
                        // here PREDICTIVE_DEFAULT, gets the music icon.
                        artistL.image.setImageResource(if (predictive.viewType == SearchViewType.PREDICTIVE_ARTIST) R.drawable.ico_search_artist else R.drawable.ico_search_music)
                        // Listeners are replaced on every bind, so a recycled holder never keeps
                        // the handler of its previous item.
                        artistL.itemView.setOnClickListener { searchEvents.onItemClick(predictive, position) }
                    }
                }
            }
            // artist grid
            SearchViewType.LANDING_ARTIST -> {
                // Grid artist for the landing page: shows the plain title, not a
                // keyword-highlighted one.
                val artistG = holder as? ArtistGVH
                val profileM = item as? ProfileM
                profileM?.let {
                    artistG?.let {
                        artistG.text.text = profileM.profile.title

                        // An empty image string becomes null because Picasso's load(String)
                        // rejects an empty path but accepts null, which skips the network request.
                        var image: String?
                        if (profileM.profile.image.isNullOrEmpty())
                            image = null
                        else
                            image = profileM.profile.image

                        // No placeholder is set here, so with a null image the view is simply
                        // cleared by Picasso. The search_tag tag groups every request from this
                        // binder so they can be paused, resumed or cancelled together through
                        // Picasso.
                        picasso.load(image)
                                .transform(Circular())
                                .centerCrop()
                                .fit()
                                .tag("search_tag")
                                .into(artistG.image)

                        // Both the row view and the image container fire the same onItemClick, so
                        // a tap on either area behaves the same.
                        artistG.view.setOnClickListener { searchEvents.onItemClick(profileM, position) }
                        artistG.imageContainer.setOnClickListener { searchEvents.onItemClick(profileM, position) }
                    }
                }
            }
            // history
            SearchViewType.LANDING_HISTORY -> {
                // History rows show the stored query text and send the whole HistoryM on tap.
                val historyL = holder as? HistoryLVH
                val history = item as? HistoryM
                history?.let {
                    historyL?.let {
                        historyL.text.text = history.content
                        historyL.view.setOnClickListener { searchEvents.onItemClick(history, position) }
                    }
                }
            }
            // header of all results
            SearchViewType.SECTION_HEADER_LANDING -> {
                // Landing section header: only the name is shown.
                val headerL2 = holder as? SectionL2VH
                val section = item as? SectionM
                section?.let {
                    headerL2?.let {
                        // Strings are looked up through the context returned by
                        // CustomContextWrapper.wrap instead of the view's own context.
                        val context = CustomContextWrapper.wrap(headerL2.view.context)
                        // name is a string resource id. When it is null the text view is left
                        // untouched, so a recycled holder keeps whatever text it showed before.
                        section.name?.let {
                            headerL2.text.text = context.resources.getString(it)
                        }
                    }
                }
            }
            // header with total
            SearchViewType.SECTION_HEADER_SEARCH_RESULT -> {
                // Search-result header: section name plus a formatted total count.
                val headerL1 = holder as? SectionL1VH
                val section = item as? SectionM
                section?.let {
                    headerL1?.let {
                        val context = CustomContextWrapper.wrap(headerL1.view.context)
                        section.name?.let {
                            headerL1.text.text = context.resources.getString(it)
                        }
                        // The total line is built from the search_total string by replacing the
                        // literal "***" marker with the count. If that string were "*** results"
                        // and total were 12, the view would show "12 results".
                        val prefix = context.resources.getString(R.string.search_total)
                        headerL1.total.text = prefix.replace("***", section.total.toString())
                    }
                }
            }
            // region header
            SearchViewType.SECTION_HEADER_ARTIST_CATALOG -> {
                // Region header reuses SectionL1VH but writes only the name. Its total view is
                // never set by this branch, and RecyclerView pools holders by view type, so these
                // holders are not shared with search-result headers.
                val headerR1 = holder as? SectionL1VH
                val section = item as? SectionM
                section?.let {
                    headerR1?.let {
                        val context = CustomContextWrapper.wrap(headerR1.view.context)
                        section.name?.let {
                            headerR1.text.text = context.resources.getString(it)
                        }
                    }
                }
            }
            // artist catalog
            SearchViewType.MORE_ARTIST -> {
                // The artist catalog entry reuses the landing grid holder with a fixed label and
                // drawable instead of profile data.
                val artistG = holder as? ArtistGVH
                val specialM = item as? SpecialM
                specialM?.let {
                    artistG?.let {
                        artistG.text.setText(R.string.search_artist_catalog)

                        // The drawable is loaded as a Picasso request, not set directly, so that
                        // the MoreArtistPlaceHolder transformation can be applied to it.
                        picasso.load(R.drawable.btn_general_artist_white_xl)
                                .transform(MoreArtistPlaceHolder())
                                .tag("search_tag")
                                .into(artistG.image)

                        artistG.view.setOnClickListener { searchEvents.onItemClick(specialM, position) }
                        artistG.imageContainer.setOnClickListener { searchEvents.onItemClick(specialM, position) }
                    }
                }
            }
            // artist list
            SearchViewType.ARTIST -> {
                // Artist list row: keyword-highlighted title plus circular artwork.
                val artistL = holder as? ArtistLVH
                val profileM = item as? ProfileM
                profileM?.let {
                    artistL?.let {
                        var image: String?
                        if (profileM.profile.image.isNullOrEmpty())
                            image = null
                        else
                            image = profileM.profile.image
                        // A null title is passed as "" so highLight always gets a non-null string.
                        val highlight = TextUtils.highLight(profileM.keyword, profileM.profile.title.orEmpty()) // Highlight keyword

                        artistL.text.text = highlight

                        // With no image URL the placeholder drawable itself is loaded as the
                        // request. Picasso does not transform placeholders, so loading the
                        // drawable this way is what lets Circular make the fallback round like a
                        // real photo.
                        var requestCreator = if (image == null)
                            picasso.load(R.drawable.placeholder_artist_light)
                        else
                            picasso.load(image)
                        // RequestCreator builders return themselves, so reassigning the variable
                        // is equivalent to chaining.
                        requestCreator = requestCreator.transform(Circular())
                        // The placeholder still shows while a real URL is downloading.
                        requestCreator.placeholder(R.drawable.placeholder_artist_light)
                                .tag("search_tag")
                                .into(artistL.image)

                        artistL.itemView.setOnClickListener { searchEvents.onItemClick(profileM, position) }
                    }
                }
            }
            // playlist list
            SearchViewType.PLAYLIST -> {
                // Playlist rows highlight the keyword in three fields: title, subtitle and the
                // trimmed body text.
                val playlistL = holder as? PlaylistLVH
                val profileM = item as? ProfileM
                profileM?.let {
                    playlistL?.let {
                        var image: String?
                        if (profileM.profile.image.isNullOrEmpty())
                            image = null
                        else
                            image = profileM.profile.image
                        val title = TextUtils.highLight(profileM.keyword, profileM.profile.title.orEmpty()) // Highlight keyword
                        val subtitle = TextUtils.highLight(profileM.keyword, profileM.profile.subtitle.orEmpty()) // Highlight keyword
                        // Body text is trimmed before highlighting, and null becomes "".
                        val content = TextUtils.highLight(profileM.keyword, profileM.profile.text?.trim().orEmpty()) // Highlight keyword

                        playlistL.title.text = title
                        playlistL.subtitle.text = subtitle

                        // Visibility follows the untrimmed text, so the content view and its
                        // divider line are hidden only when text is null or "". Both views are
                        // toggled together.
                        if (!profileM.profile.text.isNullOrEmpty()) {
                            playlistL.content.visibility = View.VISIBLE
                            playlistL.line.visibility = View.VISIBLE
                        } else {
                            playlistL.content.visibility = View.GONE
                            playlistL.line.visibility = View.GONE
                        }
                        playlistL.content.text = content
                        // Playlists never show the explicit or lossless badges; they are reset to
                        // GONE on each bind so the layout default never shows through.
                        playlistL.explicit.visibility = View.GONE
                        playlistL.lossless.visibility = View.GONE

                        // Same fallback idea as the artist row: with no URL the placeholder
                        // drawable is the request, so CropTop is applied to it too.
                        var requestCreator = if (image == null)
                            picasso.load(R.drawable.placeholder_album_light)
                        else
                            picasso.load(image)
                        requestCreator.placeholder(R.drawable.placeholder_album_light)
                                .transform(CropTop())
                                .tag("search_tag")
                                .into(playlistL.image)

                        playlistL.itemView.setOnClickListener { searchEvents.onItemClick(profileM, position) }
                    }
                }
            }
            // album list
            SearchViewType.ALBUM -> {
                // Album rows match playlists except that there is no body text line and no badges.
                val albumL = holder as? AlbumLVH
                val profileM = item as? ProfileM
                profileM?.let {
                    albumL?.let {
                        var image: String?
                        if (profileM.profile.image.isNullOrEmpty())
                            image = null
                        else
                            image = profileM.profile.image
                        val title = TextUtils.highLight(profileM.keyword, profileM.profile.title.orEmpty()) // Highlight keyword
                        val subtitle = TextUtils.highLight(profileM.keyword, profileM.profile.subtitle.orEmpty()) // Highlight keyword

                        albumL.title.text = title
                        albumL.subtitle.text = subtitle

                        var requestCreator = if (image == null)
                            picasso.load(R.drawable.placeholder_album_light)
                        else
                            picasso.load(image)
                        requestCreator.placeholder(R.drawable.placeholder_album_light)
                                .transform(CropTop())
                                .tag("search_tag")
                                .into(albumL.image)

                        albumL.itemView.setOnClickListener { searchEvents.onItemClick(profileM, position) }
                    }
                }
            }
            // song list
            SearchViewType.SONG -> {
                // Song row: highlighted text, artwork, explicit and lossless badges, and a live
                // bookmark star.
                val songL = holder as? SongLVH
                val contentM = item as? ContentM
                contentM?.let {
                    songL?.let {
                        var image: String?
                        if (contentM.content.image.isNullOrEmpty())
                            image = null
                        else
                            image = contentM.content.image
                        val title = TextUtils.highLight(contentM.keyword, contentM.content.title) // Highlight keyword
                        // The subtitle is built by TextUtils.subtitle, the same value DIFF_UTIL
                        // compares, and is then highlighted with the keyword.
                        val subtitle = TextUtils.highLight(contentM.keyword, TextUtils.subtitle(contentM.content)) // Highlight keyword

                        songL.title.text = title
                        songL.subtitle.text = subtitle

                        var requestCreator = if (image == null)
                            picasso.load(R.drawable.placeholder_audio_light)
                        else
                            picasso.load(image)
                        // Unlike the profile rows, content artwork is centre-cropped to fit the
                        // view, with no shape transformation.
                        requestCreator.placeholder(R.drawable.placeholder_audio_light)
                                .centerCrop()
                                .fit()
                                .tag("search_tag")
                                .into(songL.image)

                        songL.explicit.visibility = if (contentM.content.isExplicit) View.VISIBLE else View.GONE
                        songL.lossless.visibility = if (contentM.content.isLossless) View.VISIBLE else View.GONE

                        // The star is first drawn unbookmarked, and isBookmarked is set from
                        // whatever BookmarkUtils.updateBookmark returns. The real state arrives
                        // later from isBookmarkEvent.
                        songL.isBookmarked.set(BookmarkUtils.updateBookmark(songL.star, false))
                        // The click sends the opposite of the holder's current flag. If the stream
                        // has already set isBookmarked to true, a tap requests false (unbookmark).
                        songL.star.setOnClickListener { searchEvents.onBookmarkClick(contentM, !songL.isBookmarked.get()) }
                        // The hard cast throws ClassCastException if the more view is not an
                        // ImageView.
                        TintUtils.tint(songL.more as ImageView, R.color.LightGrey)
                        songL.more.setOnClickListener { searchEvents.onMoreClick(contentM) }
                        songL.itemView.setOnClickListener { searchEvents.onItemClick(contentM, position) }

                        // A holder that already has a subscription container from an earlier bind
                        // is first taken out of the caller's container. In RxJava 1,
                        // CompositeSubscription.remove also unsubscribes what it removes, which
                        // stops the old item's bookmark updates from reaching this reused holder.
                        if (songL.compositeSubscription != null) {
                            compositeSubscription?.remove(songL.compositeSubscription)
                            songL.reset()
                        }
                        // reset() is called on the holder before the new item's subscriptions are
                        // added to its compositeSubscription.
                        songL.reset()
                        // Asks for this item's current bookmark state by refType and refValue. The
                        // work is subscribed on the io scheduler and results are observed on the
                        // main thread, because the callback touches the star view. Errors are
                        // swallowed by the empty handler, leaving the star as drawn.
                        songL.compositeSubscription?.add(bookmarkInterface.isBookmarkEvent(contentM.content.refType, contentM.content.refValue)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(
                                        { isBookmarked -> songL.isBookmarked.set(BookmarkUtils.updateBookmark(songL.star, isBookmarked)) },
                                        { }
                                ))
                        // Listens to every bookmark change in the app and applies only those whose
                        // refType and refValue match this row's content, so a toggle anywhere else
                        // updates the visible star.
                        songL.compositeSubscription?.add(bookmarkInterface.bookmarkChangeEvent()
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(
                                        { (refType, refValue, isBookmarked) ->
                                            if (refType == contentM.content.refType && refValue == contentM.content.refValue) {
                                                // The Triple is destructured into refType, refValue
                                                // and the new state; a non-matching pair leaves the
                                                // star alone.
                                                songL.isBookmarked.set(BookmarkUtils.updateBookmark(songL.star, isBookmarked))
                                            }
                                        },
                                        { }
                                ))
                        // Registers the holder's container with the caller's, so clearing or
                        // unsubscribing the caller's container also stops every bound row's
                        // streams.
                        compositeSubscription?.add(songL.compositeSubscription)
                    }
                }
            }
            // lyric list
            SearchViewType.LYRICS -> {
                // Lyric rows follow the song row step for step, with an extra lyric excerpt line
                // between the subtitle and the badges.
                val lyricL = holder as? LyricLVH
                val contentM = item as? ContentM
                contentM?.let {
                    lyricL?.let {
                        var image: String?
                        if (contentM.content.image.isNullOrEmpty())
                            image = null
                        else
                            image = contentM.content.image
                        val title = TextUtils.highLight(contentM.keyword, contentM.content.title) // Highlight keyword
                        val subtitle = TextUtils.highLight(contentM.keyword, TextUtils.subtitle(contentM.content)) // Highlight keyword
                        // Raw lyrics are kept so visibility can be judged on the untrimmed value,
                        // while the displayed text is trimmed.
                        val lyrics = contentM.content.lyrics

                        lyricL.title.text = title
                        lyricL.subtitle.text = subtitle

                        // Whitespace-only lyrics are not empty, so in that case the lyric view and
                        // line stay visible and show "" after trimming.
                        if (!lyrics.isNullOrEmpty()) {
                            lyricL.lyric.visibility = View.VISIBLE
                            lyricL.line.visibility = View.VISIBLE
                        } else {
                            lyricL.lyric.visibility = View.GONE
                            lyricL.line.visibility = View.GONE
                        }
                        lyricL.lyric.text = TextUtils.highLight(contentM.keyword, lyrics?.trim().orEmpty()) // Highlight keyword

                        var requestCreator = if (image == null)
                            picasso.load(R.drawable.placeholder_audio_light)
                        else
                            picasso.load(image)
                        requestCreator.placeholder(R.drawable.placeholder_audio_light)
                                .centerCrop()
                                .fit()
                                .tag("search_tag")
                                .into(lyricL.image)

                        lyricL.explicit.visibility = if (contentM.content.isExplicit) View.VISIBLE else View.GONE
                        lyricL.lossless.visibility = if (contentM.content.isLossless) View.VISIBLE else View.GONE

                        // Same bookmark scheme as songs: the star is drawn false first, a tap
                        // sends the inverse flag, and both streams below correct it.
                        lyricL.isBookmarked.set(BookmarkUtils.updateBookmark(lyricL.star, false))
                        lyricL.star.setOnClickListener { searchEvents.onBookmarkClick(contentM, !lyricL.isBookmarked.get()) }
                        TintUtils.tint(lyricL.more as ImageView, R.color.LightGrey)
                        lyricL.more.setOnClickListener { searchEvents.onMoreClick(contentM) }
                        lyricL.itemView.setOnClickListener { searchEvents.onItemClick(contentM, position) }

                        // The old subscriptions are removed (and so unsubscribed) from the
                        // caller's container before the holder is reset and re-subscribed for this
                        // item.
                        if (lyricL.compositeSubscription != null) {
                            compositeSubscription?.remove(lyricL.compositeSubscription)
                            lyricL.reset()
                        }
                        lyricL.reset()
                        // Initial state for this lyric's refType and refValue, delivered on the
                        // main thread, with errors ignored.
                        lyricL.compositeSubscription?.add(bookmarkInterface.isBookmarkEvent(contentM.content.refType, contentM.content.refValue)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(
                                        { isBookmarked -> lyricL.isBookmarked.set(BookmarkUtils.updateBookmark(lyricL.star, isBookmarked)) },
                                        { }
                                ))
                        // App-wide bookmark changes, filtered to this lyric's ref pair.
                        lyricL.compositeSubscription?.add(bookmarkInterface.bookmarkChangeEvent()
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(
                                        { (refType, refValue, isBookmarked) ->
                                            if (refType == contentM.content.refType && refValue == contentM.content.refValue) {
                                                lyricL.isBookmarked.set(BookmarkUtils.updateBookmark(lyricL.star, isBookmarked))
                                            }
                                        },
                                        { }
                                ))
                        // Ties this holder's subscriptions to the caller's container lifecycle.
                        compositeSubscription?.add(lyricL.compositeSubscription)
                    }
                }
            }
            // video list
            SearchViewType.VIDEO -> {
                // Video rows follow the song pattern with two differences: a colour resource is
                // used as both fallback and placeholder, and only the explicit badge is shown.
                val videoL = holder as? VideoLVH
                val contentM = item as? ContentM
                contentM?.let {
                    videoL?.let {
                        var image: String?
                        if (contentM.content.image.isNullOrEmpty())
                            image = null
                        else
                            image = contentM.content.image
                        val title = TextUtils.highLight(contentM.keyword, contentM.content.title) // Highlight keyword
                        val subtitle = TextUtils.highLight(contentM.keyword, TextUtils.subtitle(contentM.content)) // Highlight keyword

                        videoL.title.text = title
                        videoL.subtitle.text = subtitle

                        var requestCreator = if (image == null)
                            // A colour resource id is passed where the other rows pass a drawable
                            // id, for both the fallback request and the placeholder.
                            picasso.load(R.color.placeholder_light)
                        else
                            picasso.load(image)
                        requestCreator.placeholder(R.color.placeholder_light)
                                .centerCrop()
                                .fit()
                                .tag("search_tag")
                                .into(videoL.image)

                        // No lossless badge is touched for videos.
                        videoL.explicit.visibility = if (contentM.content.isExplicit) View.VISIBLE else View.GONE

                        // Bookmark handling for videos matches songs and lyrics, starting
                        // unbookmarked.
                        videoL.isBookmarked.set(BookmarkUtils.updateBookmark(videoL.star, false))
                        videoL.star.setOnClickListener { searchEvents.onBookmarkClick(contentM, !videoL.isBookmarked.get()) }
                        TintUtils.tint(videoL.more as ImageView, R.color.LightGrey)
                        videoL.more.setOnClickListener { searchEvents.onMoreClick(contentM) }
                        videoL.itemView.setOnClickListener { searchEvents.onItemClick(contentM, position) }

                        // Removing from the caller's container unsubscribes the previous item's
                        // streams before this holder is reused.
                        if (videoL.compositeSubscription != null) {
                            compositeSubscription?.remove(videoL.compositeSubscription)
                            videoL.reset()
                        }
                        videoL.reset()
                        // Current bookmark state for this video, observed on the main thread, with
                        // errors ignored.
                        videoL.compositeSubscription?.add(bookmarkInterface.isBookmarkEvent(contentM.content.refType, contentM.content.refValue)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(
                                        { isBookmarked -> videoL.isBookmarked.set(BookmarkUtils.updateBookmark(videoL.star, isBookmarked)) },
                                        { }
                                ))
                        // Only change events whose ref pair matches this video update the star.
                        videoL.compositeSubscription?.add(bookmarkInterface.bookmarkChangeEvent()
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(
                                        { (refType, refValue, isBookmarked) ->
                                            if (refType == contentM.content.refType && refValue == contentM.content.refValue) {
                                                videoL.isBookmarked.set(BookmarkUtils.updateBookmark(videoL.star, isBookmarked))
                                            }
                                        },
                                        { }
                                ))
                        // Lets the caller stop this row's streams together with all others.
                        compositeSubscription?.add(videoL.compositeSubscription)
                    }
                }
            }
            // show all
            SearchViewType.SHOW_ALL_ARTIST, SearchViewType.SHOW_ALL_SONG, SearchViewType.SHOW_ALL_PLAYLIST, SearchViewType.SHOW_ALL_ALBUM, SearchViewType.SHOW_ALL_LYRICS, SearchViewType.SHOW_ALL_VIDEO -> {
                // Show-all rows carry no model fields; the SpecialM itself tells SearchEvents
                // which section to expand.
                val showAllVH = holder as? ShowAllVH
                val specialM = item as? SpecialM
                specialM?.let {
                    showAllVH?.let {
                        // it here is the holder from the inner let, the same object as showAllVH.
                        it.itemView.setOnClickListener { searchEvents.onItemClick(specialM, position) }
                    }
                }
            }
            // no result
            SearchViewType.NO_RESULT -> {
                // ignore
            }
            // no result in all
            SearchViewType.NO_RESULT_ALL -> {
                // ignore
            }
            // empty history
            SearchViewType.NO_HISTORY -> {
                // ignore
            }
            // clear history
            SearchViewType.CLEAR_HISTORY -> {
                // Only the button inside the clear-history row is clickable, not the whole row.
                val clearHistoryVH = holder as? ClearHistoryVH
                val specialM = item as? SpecialM
                specialM?.let {
                    clearHistoryVH?.let {
                        clearHistoryVH.button.setOnClickListener { searchEvents.onItemClick(specialM, position) }
                    }
                }
            }
            // region item
            SearchViewType.REGION -> {
                // Region rows show the region name from dataObject, the same field DIFF_UTIL
                // compares.
                val regionL = holder as? RegionL1VH
                val regionM = item as? RegionM
                regionM?.let {
                    regionL?.let {
                        regionL.text.text = regionM.dataObject.name
                        regionL.itemView.setOnClickListener { searchEvents.onItemClick(regionM, position) }
                    }
                }
            }
            // artist of a region
            SearchViewType.ARTIST_CATALOG_ARTIST -> {
                // Region artist grid: plain title, circular image, and a placeholder that the
                // landing grid does not set.
                val artistG2 = holder as? ArtistG2VH
                val profileM = item as? ProfileM
                profileM?.let {
                    artistG2?.let {
                        artistG2.text.text = profileM.profile.title

                        var image: String?
                        if (profileM.profile.image.isNullOrEmpty())
                            image = null
                        else
                            image = profileM.profile.image

                        // With a null image Picasso makes no request and shows the placeholder,
                        // which is not passed through Circular.
                        picasso.load(image)
                                .transform(Circular())
                                .centerCrop()
                                .fit()
                                .placeholder(R.drawable.placeholder_artist_light)
                                .tag("search_tag")
                                .into(artistG2.image)

                        // Both the cell and its image container send the same click.
                        artistG2.view.setOnClickListener { searchEvents.onItemClick(profileM, position) }
                        artistG2.imageContainer.setOnClickListener { searchEvents.onItemClick(profileM, position) }
                    }
                }
            }
        }
    }

    /**
     * Supplies bookmark data to the song, lyric and video binders.
     */
    interface BookmarkInterface {
        /**
         * Emits the bookmark state of the item identified by refType and refValue; the binders use
         * it to set the star's initial state.
         */
        fun isBookmarkEvent(refType: String, refValue: String): Observable<Boolean>
        /**
         * Emits (refType, refValue, isBookmarked) for every bookmark change. Each bound row
         * filters it to its own ref pair.
         */
        fun bookmarkChangeEvent(): Observable<Triple<String, String, Boolean>>
    }
}
