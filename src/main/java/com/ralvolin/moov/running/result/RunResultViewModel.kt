/*
 * Holds one finished run session and turns it into the rows of a result list, and also saves,
 * updates and shares that session. init reads the session from the arguments, publishes it through
 * runSession and stores a Base64 parcel copy in preferences. While ListLiveData is observed, it
 * rebuilds the rows on a background thread each time runSession changes. The feedback setters
 * change the session in place and post it again, which triggers that rebuild. Sharing depends on
 * the history upload: share enqueues the upload and sets a pending flag, and uploadHistorySuccess
 * later completes the deferred share.
 */
package com.ralvolin.moov.running.result

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.util.Base64
import androidx.collection.SimpleArrayMap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.work.ExistingWorkPolicy
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.google.gson.Gson
import com.ralvolin.moov.App
import com.ralvolin.moov.R
import com.ralvolin.moov.adapter.model.BaseVM
import com.ralvolin.moov.adapter.model.ContentVM
import com.ralvolin.moov.arch.BaseAndroidViewModel
import com.ralvolin.moov.arch.appContext
import com.ralvolin.moov.audio.utils.MediaIDHelper
import com.ralvolin.moov.core.holder.model.SimpleVM
import com.ralvolin.moov.core.running.holder.model.RunChartVM
import com.ralvolin.moov.core.running.holder.model.RunFeedbackHeaderVM
import com.ralvolin.moov.core.running.holder.model.RunFeedbackQuestionVM
import com.ralvolin.moov.core.running.holder.model.RunResultCheerSettingsVM
import com.ralvolin.moov.core.running.holder.model.RunResultHeaderVM
import com.ralvolin.moov.core.running.holder.model.RunResultModuleHeaderVM
import com.ralvolin.moov.core.running.models.RunFeedback
import com.ralvolin.moov.fragment.collections.manager.BookmarkManager
import com.ralvolin.moov.fragment.download.manager.DownloadManager
import com.ralvolin.moov.fragment.viewholder.KRunFeedbackAnsVH
import com.ralvolin.moov.ga.GA_Engagement
import com.ralvolin.moov.job.startup.UploadRunHistoryWorker
import com.ralvolin.moov.music.impl.MediaContentProvider
import com.ralvolin.moov.network.API
import com.ralvolin.moov.network.Connectivity
import com.ralvolin.moov.network.api.running.RunAPI
import com.ralvolin.moov.network.api.running.model.RunStatus
import com.ralvolin.moov.activities.running.running.RunPlayerConfig
import com.ralvolin.moov.running.service.model.RunSession
import com.ralvolin.moov.utils.L
import com.ralvolin.moov.utils.kotlin.toast
import com.ralvolin.moov.utils.old.ParcelableUtil
import hk.norrezo.share.Share
import hk.norrezo.share.ShareMessageBuilder
import java.util.Date
import javax.inject.Inject
import kotlin.math.min
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class RunResultViewModel @Inject constructor(
	app: App,
	private val runAPI: RunAPI,
	val contentProvider: MediaContentProvider,
	val bookmarkManager: BookmarkManager,
	val downloadManager: DownloadManager,
) : BaseAndroidViewModel(app, contentProvider) {
	/**
	 * Set only by uploadHistorySuccess; once true, share goes straight to shareWithHistoryPosted.
	 */
	private var isHistoryPosted: Boolean = false
	/**
	 * True from the moment share defers until uploadHistorySuccess consumes it; while true,
	 * further share calls return without doing anything.
	 */
	private var isPendingSharing: Boolean = false
	val runSession: MutableLiveData<RunSession> = MutableLiveData()
	val list = ListLiveData()

	private val sharedPreferences: SharedPreferences by lazy {
		appContext().getSharedPreferences(
			"com.obmemex.moovnext.setting",
			Context.MODE_PRIVATE
		)
	}

	internal val runConfig: SharedPreferences by lazy {
		appContext().getSharedPreferences(
			"run_player_config",
			Context.MODE_PRIVATE
		)
	}

	/**
	 * Reports every job tagged with the worker's TAG, including earlier runs of the work enqueued
	 * by postRunHistory.
	 */
	val uploadRunHistory: LiveData<List<WorkInfo>> =
		WorkManager.getInstance(appContext())
			.getWorkInfosByTagLiveData(UploadRunHistoryWorker.TAG)

	/**
	 * Rebuilds the rows from whatever session is current; a null session makes extract fail its
	 * check, and nothing is posted.
	 */
	override fun fetchSuccess() {
		list.extract(runSession.value)
	}

	fun init(args: Bundle?, feedback: RunFeedback) {
		args?.let {
			val runSession =
				it.getParcelable<RunSession>("ARGS_RUN_SESSION")
			if (runSession != null) {
				// A feedback already carried in the parcel is kept, and the passed-in one is used
				// only when it is missing.
				if (runSession.feedback == null) {
					runSession.feedback = feedback
				}
				this.runSession.value = runSession
				// Serialising runs off the main thread, and apply is reached even when marshalling
				// throws, so the write is then an empty edit.
				viewModelScope.launch(Dispatchers.Default) {
					val editor = runConfig.edit()
					try {
						// The session is flattened to parcel bytes and Base64-encoded, because
						// SharedPreferences can only hold it as a string.
						val marshall = ParcelableUtil.marshall(runSession)
						val encodeToString =
							Base64.encodeToString(marshall, Base64.DEFAULT)
						editor.putString("RUN_SESSION", encodeToString)
					} catch (e: Exception) {
						L.e(TAG, e.message)
					}
					editor.apply()
				}
			}
		}
	}

	fun uploadHistorySuccess() {
		isHistoryPosted = true
		if (isPendingSharing) {
			isPendingSharing = false
			shareWithHistoryPosted()
		}
	}

	fun feedbackEmotion(rating: Int) {
		val value = runSession.value
		// Mutates the same session object and posts it, so the list observer rebuilds; with no
		// session or no feedback the unchanged value, possibly null, is posted.
		value?.feedback?.rating = rating
		runSession.postValue(value)
	}

	fun feedbackAns(ansId: Int) {
		val value = runSession.value
		value?.feedback?.selectedAnsId = ansId
		runSession.postValue(value)
	}

	/*
	helper functions
	 */
	fun mediaId(mediaId: String?): String? {
//        put list to prefs for paged list
		try {
			// Writes the refValue of each played content as a JSON array under
			// PAGED_LIST_CACHE_KEY, so three played items give a three-string array. It then
			// returns mediaId unchanged, while a null mediaId or a missing session ends in the
			// catch and returns an empty string.
			val gson = Gson()
			val playedContents = runSession.value!!.playedContents
			val list = ArrayList<String>(playedContents.size)
			for (c in playedContents) {
				list.add(c.refValue)
			}
			val jsonString = gson.toJson(list)
			val editor = sharedPreferences.edit()
			editor.putString(
				"PAGED_LIST_CACHE_KEY",
				jsonString
			)
			editor.apply()
			return mediaId ?: throw NullPointerException()
		} catch (e: Exception) {
			return ""
		}
	}

	/**
	 * Sends the session's recordId and facebookId with status "F" via the API; a missing session
	 * or a failed call is only printed.
	 */
	fun finishRun() {
		viewModelScope.launch {
			try {
				runSession.value!!.apply {
					val status = RunStatus(
						runStatus.recordId,
						null,
						runStatus.facebookId,
						"F"
					)
					val body = Gson().toJson(status)
					val result = runAPI.updateRunStatusAPI.call(null, body)
					L.d(TAG, result.json)
				}
			} catch (ex: Exception) {
				ex.printStackTrace()
			}
		}
	}

	/**
	 * REPLACE means calling this again while the unique work is still queued or running cancels
	 * that work and enqueues a new request.
	 */
	fun postRunHistory() {
		WorkManager.getInstance(appContext())
			.enqueueUniqueWork(
				"upload_run_history",
				ExistingWorkPolicy.REPLACE,
				UploadRunHistoryWorker.buildRequest()
			)
	}

	/**
	 * Sets both cheer flags to 1 in the same run_player_config file that init writes the session
	 * into.
	 */
	fun startCheer() {
		val editor = runConfig.edit()
		editor.putInt("CHEER_UP_ENABLE", 1)
		editor.putInt("CHEER_UP_AUDIO_GUIDE_ENABLE", 1)
		editor.apply()
	}

	/**
	 * Checks run in order: offline shows a toast and stops, a pending share ignores repeated taps,
	 * and otherwise the share happens now or waits for the upload.
	 */
	fun share() {
		try {
			if (!Connectivity.isOnline(context)) {
				context.toast(R.string.manual_offline_network_unstable)
				return
			}
			if (isPendingSharing)
				return
			if (isHistoryPosted) {
				shareWithHistoryPosted()
			} else {
				L.d(TAG, "pending sharing")
				isPendingSharing = true
				postRunHistory()
			}
		} catch (e: Exception) {
			e.printStackTrace()
		}
	}

	/**
	 * Builds the sharing link from the recordId and utm parameters, with the campaign derived from
	 * profileId. The message text is the program title as a tag, then the link, then a fixed
	 * string. It starts the Share intent and then logs an engagement event.
	 */
	private fun shareWithHistoryPosted() {
		try {
			val session = runSession.value!!
			val params: SimpleArrayMap<String, String?> = SimpleArrayMap()
			params.put("recordId", session.runStatus.recordId)
			params.put("utm_source", "android")
			params.put("utm_medium", "unknown")
			params.put("utm_campaign", "running-" + session.runProgram.profileId)
			val url = API().URL(
				"running/sharing.jsp", params, true
			)
			val title = session.runProgram.title
			val text = ShareMessageBuilder(context)
				.addTag(session.runProgram.title)
				.nextLine()
				.addUrl(url)
				.nextLine()
				.addText(R.string.share_running_more)
				.toString()
			context.startActivity(Share(title, text).toIntent())
			GA_Engagement("share_running_result", "/running/" + session.runProgram?.title)
		} catch (e: Exception) {
			e.printStackTrace()
		}
	}

	/**
	 * loadStatus is 0 while rows are being built and 1 after they are posted; it is not updated
	 * when the build fails.
	 */
	inner class ListLiveData : MediatorLiveData<List<BaseVM>>() {
		val loadStatus = MutableLiveData<Int>()

		override fun onActive() {
			super.onActive()

			// MediatorLiveData rejects the same source added again with a different observer, and
			// each activation creates a new lambda, so the old one is removed first.
			removeSource(runSession)
			addSource(runSession)
			{
				extract(it)
			}
		}

		fun extract(runSession: RunSession?) {
			// Builds the list on the Default dispatcher and delivers it with postValue, as the
			// result is not on the main thread.
			viewModelScope.launch(Dispatchers.Default) {
				try {
					checkNotNull(runSession) { ("runSession cannot be null") }
					loadStatus.postValue(0)

					val list = ArrayList<BaseVM>()
					// run result header vm --------------
					list.add(createHeader(runSession))
					// runchart vm ------------------------------
					list.add(createRunChart(runSession))
					// for feedback vm --------------------
					runSession.feedback?.let {
						list.addAll(createFeedback(it))
						list.add(
							SimpleVM.Builder(669)
								.build()
						)
					}
					// running songs (last played songs) vm ------------------------------
					if (!runSession.playedContents.isEmpty()) {
						list.add(
							RunResultModuleHeaderVM(
								RunResultModuleHeaderVM.Builder("TAG_SECTION_RUNNING_SONGS")
									.count(runSession.playedContents.size)
									.text(R.string.run_chart_songs)
									.showAllButton(true)
							)
						)
						// Each played content becomes a ContentVM whose position is its index and
						// whose paged media ID is built from its refValue, with content filled
						// from the provider's cache.
						for ((position, id) in runSession.playedContents.withIndex()) {
							val p = MediaIDHelper.pagedList(
								MediaIDHelper.createMediaIDFromModule(
									"unknown",
									"unknown",
									"unknown",
									"unknown",
									id.refValue
								)
							)
							val item = ContentVM(
								20,
								"ADO",
								id.refValue,
								position,
								p
							).apply {
								content = contentProvider.cachedContent(id.refValue)
							}
							list.add(item)

						}
						list.add(
							SimpleVM.Builder(669)
								.build()
						)

					}
					// cheers vm (for cheers history) ------------------------------
					list.add(
						SimpleVM.Builder(669)
							.build()
					)
					val runCheerCount = runSession.runCheers?.size ?: 0
					val moduleBuilder =
						RunResultModuleHeaderVM.Builder("TAG_SECTION_RUNNING_CHEERS_SONGS")
							.count(runCheerCount)
							.text(R.string.run_cheers_up_title)
					// The cheers header, the cheer settings row and a trailing SimpleVM are added
					// only when there are no cheers; otherwise the section ends after the SimpleVM
					// added above.
					if (runCheerCount == 0) {
						moduleBuilder.showAllButton(false)
						list.add(RunResultModuleHeaderVM(moduleBuilder))
						//  cheer settings vm
						list.add(createCheerSettings())
						list.add(
							SimpleVM.Builder(669)
								.build()
						)
					}

					postValue(list)
					loadStatus.postValue(1)
				} catch (e: Exception) {
					e.printStackTrace()
				}

			}
		}

		/**
		 * The star-cheer state comes from RunPlayerConfig at build time, and facebookId is always
		 * null here.
		 */
		private fun createCheerSettings(): RunResultCheerSettingsVM {
			return RunResultCheerSettingsVM
				.newBuilder()
				.facebookId(null)
				.isStarCheerEnabled(RunPlayerConfig.isCheerUpEnabled())
				.connectFBResId(R.string.run_connect_fb)
				.descLoginResId(R.string.run_cheers_desc_turn_on_cheerup)
				.descNotLoginResId(R.string.run_cheers_desc_login_fb)
				.knowMoreResId(R.string.run_cheers_know_more)
				.startCheerResId(R.string.run_cheers_start_cheer_up_lyric)
				.startedCheerResId(R.string.run_cheers_started_cheer_up_lyric)
				.iconResId(R.drawable.ico_results_cheerup)
				.build()
		}

		private fun createFeedback(feedback: RunFeedback): List<BaseVM> {
			val headerVH = RunFeedbackHeaderVM(feedback)
			val list = ArrayList<BaseVM>()
			list.add(headerVH)
			// The question and one answer row per entry are added only when the rating equals 2;
			// any other rating leaves just the header.
			if (feedback.rating == 2) {
				list.add(RunFeedbackQuestionVM(feedback))
				for ((position, s) in feedback.answers.withIndex()) {
					list.add(KRunFeedbackAnsVH.VM(feedback, position, s))
				}
			}
			return list
		}

		private fun createHeader(runSession: RunSession): RunResultHeaderVM {
			return RunResultHeaderVM(runSession.runProgram, Date(runSession.endTime))
		}

		private fun createRunChart(runSession: RunSession): RunChartVM {
			val runProgram = runSession.runProgram
			// A completed program counts as full progress. Otherwise runningTime is divided by
			// 1000 and then by duration, and capped at 1. For example, 900000 with a duration of
			// 1800 gives 0.5, and 3600000 with the same duration is capped to 1.
			val progress: Float = if (runSession.isProgramCompleted) {
				1F
			} else {
				val toFloat = runSession.runningTime.toFloat() / 1000f
				min(toFloat / runProgram.duration, 1F)
			}
			L.d(TAG, "progress = $progress")
			val runCheerCount = runSession.runCheers?.size ?: 0
			return RunChartVM
				.newBuilder(runProgram)
				.cheersCount(runCheerCount)
				.songsCount(runSession.playedContents.size)
				.isResult(true)
				.progress(progress)
				.build()
		}


	}

	companion object {
		const val TAG = "RunResultViewModel"
	}
}
