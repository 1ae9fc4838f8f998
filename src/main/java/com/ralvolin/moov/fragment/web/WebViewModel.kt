/*
 * Loads a web profile for the reference value passed in the arguments and exposes its URL and
 * localized title to the screen. init must run before anything observes url, title or webProfile,
 * because the load reads refValue when the LiveData first becomes active. Each time it becomes
 * active it starts a new request, and it unsubscribes when it becomes inactive. loadStatus reports
 * progress as 0 for loading, 1 for finished and 2 for error.
 */
package com.ralvolin.moov.fragment.web

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import android.os.Bundle
import android.text.TextUtils
import com.ralvolin.moov.common.utils.LanguageConfig
import com.ralvolin.moov.network.api.profile.WebProfileAPI
import com.ralvolin.moov.network.api.profile.model.WebProfile
import com.ralvolin.moov.network.model.ClientInfo
import javax.inject.Inject
import rx.Subscription

class WebViewModel @Inject
constructor(languageConfig: LanguageConfig,
            private val clientInfo: ClientInfo,
            private val webProfileAPI: WebProfileAPI) : ViewModel() {

	var refValue = ""
	var originalTitle = ""
	val loadStatus: MutableLiveData<Int> = MutableLiveData()

	val webProfile : WebProfileLiveData = WebProfileLiveData()

	// Observing url or title activates webProfile and so starts the load. Any exception while
	// reading the profile gives an empty URL.
	val url: LiveData<String> = webProfile.map {profile -> try { profile.url } catch (e: Exception) { "" } }

	// If the localized title cannot be read, the title passed in through init is used instead.
	val title: LiveData<String> = webProfile.map {profile -> try { profile.getTitle(languageConfig.isEnglish) } catch (e: Exception) { originalTitle } }

	fun init(args: Bundle?) {
		if (args != null) {
			refValue = args.getString("KEY_ARGS_REF_VALUE") ?: ""
			originalTitle = args.getString("KEY_ARGS_TITLE") ?: ""
		}
	}

	fun webParam(url: String): String = WebHelperCompat.webParameter(clientInfo, url)

	inner class WebProfileLiveData : LiveData<WebProfile>() {

		private var loadSub: Subscription? = null

		// Every change from no observers to at least one triggers a fresh load, not a cached
		// result.
		override fun onActive() {
			super.onActive()
			load()
		}

		override fun onInactive() {
			super.onInactive()
			loadSub?.unsubscribe()
		}

		private fun load() {
			// Without a reference value there is nothing to request, so the error status is posted
			// right away.
			if (TextUtils.isEmpty(refValue)) {
				// 2: error
				loadStatus.postValue(2)
				return
			}

			// 0: loading
			loadStatus.postValue(0)
			// Cancels any earlier request so two overlapping loads cannot both post a profile.
			loadSub?.unsubscribe()
			loadSub = webProfileAPI.call(refValue)
					.map { it.getModel() }
					.subscribe(
							{ postValue(it) },
							{
								it.printStackTrace()
								loadStatus.postValue(2)
							},
							// 1: finished
							{ loadStatus.postValue(1) }
					)
		}
	}
}
