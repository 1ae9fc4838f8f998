/*
 * Binds one row of an editable play-queue list. The row shows a content item's title, subtitle,
 * image, off-air marker and selection icon, and colours its text by playing and off-air state. UI
 * work runs as coroutines on the main dispatcher under a SupervisorJob, which is a child of the
 * job passed to onAttach. onDetach cancels that job and clears the Rx subscriptions. bind first
 * draws from cached content, then refetches invalid content on the IO dispatcher and redraws, then
 * listens to an index-change subject to recolour the text. onAttach must run before bind or
 * subscribe, because job is lateinit.
 */
package com.ralvolin.moov.activity.playqueue.edit

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.ralvolin.moov.R
import com.ralvolin.moov.adapter.model.BaseVM
import com.ralvolin.moov.base.utils.bindView
import com.ralvolin.moov.core.holder.BaseVH
import com.ralvolin.moov.core.holder.model.ContentVM
import com.ralvolin.moov.core.utils.Text
import com.ralvolin.moov.music.impl.MediaContentProvider
import com.ralvolin.moov.network.model.Content
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import rx.Observable
import rx.subjects.Subject
import rx.subscriptions.CompositeSubscription

class EditPlayQueueVH(parent: ViewGroup) : BaseVH(R.layout.view_holder_edit_play_queue_item, parent), CoroutineScope {

    private val titleView: TextView by bindView(R.id.title)
    private val subtitleView: TextView by bindView(R.id.subtitle)
    private val imageView: ImageView by bindView(R.id.image)
    private val dragView: ImageView by bindView(R.id.drag)
    private val selectView: ImageView by bindView(R.id.select)
    private val offairMarkerView: ImageView by bindView(R.id.offair)

    /**
     * Every launch and withContext in this holder resolves here, so reading it before onAttach
     * throws UninitializedPropertyAccessException.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    private lateinit var job: Job

    fun onAttach(parent: Job) {
        // A supervisor child means one failing row coroutine does not cancel its siblings, while
        // cancelling the parent still cancels this job.
        job = SupervisorJob(parent)
        mCompositeSubscription = CompositeSubscription()
    }

    fun onDetach() {
        // Cancelling stops pending bind work, such as an in-flight refetch, before it can write to
        // views after detach.
        job.cancel()

        mCompositeSubscription?.clear()
        // Once this is null, the safe call in subscribe skips the whole add, including
        // obs.subscribe, so nothing new is subscribed until the next onAttach.
        mCompositeSubscription = null
    }

    /**
     * The returned Job finishes as soon as the subscription is registered. The Rx subscription
     * itself lives until onDetach clears the composite.
     */
    fun subscribe(
        obs: Observable<out Any?>,
        success: (Any) -> Unit,
        error: ((Throwable) -> Unit)
    ): Job = launch {
        mCompositeSubscription?.add(obs.subscribe(
            { success(it) },
            { error(it) }
        ))
    }

    /**
     * vm.first is cast to ContentVM, and vm.second is the selection flag.
     */
    fun bind(
        vm: Pair<BaseVM, Boolean>,
        contentProvider: MediaContentProvider?,
        indexChangeEvent: Subject<String, String>,
        isPlaying: (String) -> Boolean,
        onDrag: () -> Unit,
        onSelect: (String) -> Unit
    ): Job = launch {
        val contentVM = vm.first as ContentVM
        val isSelected = vm.second

        // Selection, the off-air marker and colours are reset before content is applied, so a
        // reused row does not keep the previous item's state. Title and image are only set when
        // content is present.
        updateSelected(isSelected)
        updateOffAirIcon(false)
        updateTextColorOfTitleAndSubtitle(false, false)

        contentVM.content?.apply {
            updateTitleAndSubtitle(this)
            updateImage(this.image)
            updateOffAirIcon(this.isOffair)

            updateTextColorOfTitleAndSubtitle(
                isPlaying.invoke(this.refValue),
                this.isOffair
            )
        }

        // This suspends until any refetch finishes. The index subscription and both listeners
        // below are attached only after that.
        tryUpdateContentIfInvalid(contentVM, contentProvider) { newContent ->
            runBlocking {
                updateTitleAndSubtitle(newContent)
                updateImage(newContent.image)
                updateOffAirIcon(newContent.isOffair)

                updateTextColorOfTitleAndSubtitle(
                    isPlaying.invoke(newContent.refValue),
                    newContent.isOffair
                )
            }
        }

        subscribe(
            indexChangeEvent,
            {
                // The emitted value is ignored, and playing state is re-queried for this row's
                // refValue on each event.
                val isPlaying = isPlaying.invoke(contentVM.refValue)
                updateTextColorOfTitleAndSubtitle(isPlaying, contentVM.content?.isOffair ?: false)
            },
            { err -> err.printStackTrace() }
        )

        dragView.setOnTouchListener { _, _ ->
            onDrag.invoke()
            // Returning false leaves the touch event unconsumed, so the view's other touch
            // handling still receives it.
            false
        }

        itemView.setOnClickListener {
            onSelect.invoke(contentVM.refValue)
        }
    }

    /**
     * No fetch happens when the view model's content is valid or no provider is given. Otherwise
     * the IO thread blocks on the first emission of fetchContent(refValue, false). Any exception,
     * including the NoSuchElementException from an empty observable, is caught and only leads to
     * showLoading(false).
     */
    private suspend fun tryUpdateContentIfInvalid(
        contentVM: ContentVM,
        contentProvider: MediaContentProvider?,
        onUpdateContent: (Content) -> Unit
    ) {
        withContext(Dispatchers.IO) {
            try {
                if (contentVM.isContentValid()) return@withContext
                if (contentProvider == null) return@withContext

                val refValue = contentVM.refValue
                val newContent =
                    contentProvider.fetchContent(refValue, false).toBlocking().first()
                // A null or invalid result leaves the existing content and views as they are.
                if (newContent == null || !newContent.isValid()) return@withContext

                // Content is stored and the views are refreshed only when the refValue matches
                // the one requested.
                if (newContent.refValue == refValue) {
                    contentVM.content = newContent
                    onUpdateContent.invoke(newContent)
                }
            } catch (ex: Exception) {
                showLoading(false)
            }
        }
    }

    private suspend fun updateTitleAndSubtitle(content: Content) {
        withContext(this.coroutineContext) {
            // When there is no title, the subtitle is cleared too, even if one could be built from
            // the content.
            if (content.title.isNullOrEmpty()) {
                titleView.text = ""
                subtitleView.text = ""
            } else {
                titleView.text = content.title
                subtitleView.text = Text.subtitle(content)
            }
        }
    }

    private suspend fun updateImage(imagePath: String?): ImageView {
        return withContext(this.coroutineContext) {
            // Cancelling the pending load stops an earlier request for this reused view from later
            // replacing the placeholder.
            if (imagePath.isNullOrEmpty()) {
                Picasso().cancelRequest(imageView)
                imageView.setImageResource(R.color.placeholder_dark)
            } else {
                Picasso().load(imagePath)
                    .placeholder(R.color.placeholder_dark)
                    .centerInside()
                    .fit()
                    .tag("PICASSO_TAG")
                    .into(imageView)
            }
            // bind ignores the returned view.
            imageView
        }
    }

    private suspend fun updateOffAirIcon(isOffAir: Boolean) {
        withContext(this.coroutineContext) {
            // GONE, unlike INVISIBLE, releases the marker's space in the layout.
            offairMarkerView.visibility = if (isOffAir) View.VISIBLE else View.GONE
        }
    }

    private suspend fun updateSelected(isSelected: Boolean) {
        withContext(this.coroutineContext) {
            val resId = if (isSelected)
                R.drawable.ico_general_selected
            else
                R.drawable.ico_general_unselect
            selectView.setImageResource(resId)
        }
    }

    /**
     * This is not a suspend function and launches its own coroutine, so the Rx callback in bind
     * can call it directly. Off-air takes priority over playing: with both true the text gets
     * White50 and White25. Playing alone gives Green for both lines, and neither gives White with
     * LightGrey.
     */
    private fun updateTextColorOfTitleAndSubtitle(isPlaying: Boolean, isOffAir: Boolean) {
        launch {
            // runs in the holder's context, on the main thread
            withContext(coroutineContext) {
                if (isOffAir) {
                    titleView.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.White50
                        )
                    )
                    subtitleView.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.White25
                        )
                    )
                } else if (isPlaying) {
                    titleView.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.Green
                        )
                    )
                    subtitleView.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.Green
                        )
                    )
                } else {
                    titleView.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.White
                        )
                    )
                    subtitleView.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.LightGrey
                        )
                    )
                }
            }
        }
    }
}
