/*
 * Shows the results screen after a run. onCreate builds a four-answer feedback question and hands
 * it, with the fragment arguments, to the view model. onViewCreated locks the drawer and builds
 * the background, toolbar and list. onActivityCreated turns adapter events into view model calls,
 * feeds model.list into the adapter and watches the upload work, then finishes the run and posts
 * its history. onDestroyView unlocks the drawer again. Back and the toolbar leave the screen by
 * popping to the running root.
 */
package com.ralvolin.moov.running.result

import android.os.Bundle
import android.support.v4.media.MediaMetadataCompat
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.work.WorkInfo
import com.ralvolin.moov.MainActivity
import com.ralvolin.moov.R
import com.ralvolin.moov.core.running.models.RunFeedback
import com.ralvolin.moov.core.view.ToolbarView
import com.ralvolin.moov.fragment.BaseFragment
import com.ralvolin.moov.fragment.DividerItemDecoration
import com.ralvolin.moov.fragment.adapter.LibraryAdapter
import com.ralvolin.moov.fragment.adapter.LinearLayoutManagerWrapper
import com.ralvolin.moov.ga.GA_ScreenView
import com.ralvolin.moov.network.Connectivity
import com.ralvolin.moov.running.service.model.RunSession
import com.ralvolin.moov.utils.picasso.PicassoUtil
import com.obmemex.moovnext.view.BlurBackgroundView

class RunResultFragment : BaseFragment() {

    /**
     * Created in onCreate; every later callback relies on it existing.
     */
    private lateinit var model: RunResultViewModel
    /**
     * Set in onViewCreated; the event wiring and metadata forwarding are skipped while it is null.
     */
    private var adapter: LibraryAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        model = ViewModelProviders.of(this, viewModelFactory).get(RunResultViewModel::class.java)

        // The answers are added in order, so their positions follow ans1 to ans4.
        val list = arrayListOf<String>()
        list.add(getString(R.string.run_feedback_ans1))
        list.add(getString(R.string.run_feedback_ans2))
        list.add(getString(R.string.run_feedback_ans3))
        list.add(getString(R.string.run_feedback_ans4))
        val feedback = RunFeedback(0, getString(R.string.run_feedback_question), list, 0)
        // The feedback must be fully built before init receives it.
        model.init(arguments, feedback)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_run_result, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If the host is not MainActivity, the cast fails and the drawer is left as it is.
        try {
            (activity as MainActivity).setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        } catch (e: Exception) {
            // ignore
        }
        requireView().findViewById<BlurBackgroundView>(R.id.background).apply {
            visibility = View.VISIBLE
            setImage(R.drawable.img_general_running_background)
            showMask(true)
        }
        requireView().findViewById<ToolbarView>(R.id.toolbar).apply {
            setTitle(R.string.run_result_title)
            setStyle(4)
            // Clearing first leaves only the share menu on the toolbar.
            menu.clear()
            inflateMenu(R.menu.menu_share)
        }
        requireView().findViewById<RecyclerView>(R.id.recycler_view).apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManagerWrapper(context)
            (itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
            // view types that get a divider
            addItemDecoration(DividerItemDecoration(context, true).whiteList(arrayListOf(1, 5, 4, 2, 620, 514)))
            // Inside apply, adapter means the RecyclerView's property, so the fragment's own field
            // is assigned explicitly through the qualified this.
            adapter = LibraryAdapter.create().also {
                it.bookmarkManager = model.bookmarkManager
                it.downloadManager = model.downloadManager
                this@RunResultFragment.adapter = it
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The run program title is appended directly after the screen name.
        GA_ScreenView(fragmentIndex, "running result" + (model.runSession.value as? RunSession)?.runProgram?.title)
        setup(requireView().findViewById<Toolbar>(R.id.toolbar))
        requireView().findViewById<RecyclerView>(R.id.recycler_view).apply {
            // Removing old listeners first keeps listeners from stacking if this runs again on the
            // same view.
            clearOnScrollListeners()
            addOnScrollListener(PicassoUtil.pauseListener("PICASSO_TAG"))
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // The model tracks the scroll state, which fetch requests also carry.
                    model.scrollStateChanged(newState)
                }
            })
        }
        adapter?.apply {
            subscribeEvent(fetchEvent) {
                requireView().findViewById<RecyclerView>(R.id.recycler_view).apply {
                    // The list's current scrollState is sent with each fetch request.
                    model.fetch(it, scrollState)
                }
            }
            subscribeEvent(feedbackEmotionEvent) {
                model.feedbackEmotion(it.second)
            }
            subscribeEvent(feedbackAnsEvent) {
                model.feedbackAns(it.second)
            }
            subscribeEvent(cheerSettingsEvent) {
                // Only 0 and 2 do anything here: 0 starts cheering and 2 opens the intro web page.
                if (it == 0) {
                    model.startCheer()
                } else if (it == 2) {
                    navigation.goToWeb("https://moov.example/running/intro.jsp")
                }
            }
            subscribeEvent(playEvent) {
                play(model.mediaId(it))
            }
            subscribeEvent(moreEvent) {
                showMore(it)
            }
            subscribeEvent(starEvent) {
                try {
                    // A missing refType or refValue throws and is printed. The star flag is true
                    // only when action is 1.
                    star(it.refType!!, it.refValue!!, it.action == 1)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        observeEvent(model.list) {
            adapter?.submitList(it)
        }
        observeEvent(model.uploadRunHistory) {
            // uploadHistorySuccess is called once for each SUCCEEDED entry, so two succeeded
            // entries call it twice.
            for (info in it) {
                if (info.state == WorkInfo.State.SUCCEEDED) {
                    model.uploadHistorySuccess()
                }
            }
        }
        // These run after the observers above are registered, finishing the run before posting its
        // history.
        model.finishRun()
        model.postRunHistory()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Undoes the drawer lock from onViewCreated.
        try {
            (activity as MainActivity).setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
        } catch (e: Exception) {
            // ignore
        }
    }

    override fun shouldRedirectWhenNoNetwork(): Boolean {
        return false
    }

    override fun toolbarClick() {
        // Online, it pops back to the running root; offline, it opens the collection instead.
        if (Connectivity.isOnline(context)) {
            try {
                (activity as MainActivity).popToRunningRoot()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            navigation.goToCollection()
        }
    }

    override fun toolbarMenuItemClick(item: MenuItem): Boolean {
        // Every menu item shares, and the click is always reported as handled.
        model.share()
        return true
    }

    override fun handledBack(): Boolean {
        try {
            (activity as MainActivity).popToRunningRoot()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Back is always consumed, even when popping fails.
        return true
    }

    override fun onMetadataChanged(metadata: MediaMetadataCompat) {
        super.onMetadataChanged(metadata)
        adapter?.onMetadataChanged(metadata)
    }
}
