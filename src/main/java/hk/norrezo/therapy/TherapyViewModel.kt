/*
 * Turns a profile JSON string passed in a Bundle into the state of a therapy screen: a view status
 * that picks tutorial or main content, and a list of row models. init stores the JSON and chooses
 * the first status from a saved flag. markTutorialReaded sets that flag, so later init calls go
 * straight to ENTER_MAIN. Data flows from json to profile to list. ProfileLiveData parses the
 * string off the main thread, ListLiveData maps each parsed profile to rows, and backgroundImage
 * and audioGuide read fields of the same profile. Each mediator wires its source only in onActive,
 * so nothing is parsed until list or profile is observed.
 */
package hk.norrezo.therapy

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import com.ralvolin.moov.adapter.holder.TherapyArtistPagerVH
import com.ralvolin.moov.adapter.holder.TherapyGridPagerVH
import com.ralvolin.moov.adapter.holder.TherapyInfoVH
import com.ralvolin.moov.adapter.model.BaseVM
import com.ralvolin.moov.network.api.therapy.TherapyProfileAPI
import com.ralvolin.moov.network.api.therapy.model.TherapyProfile
import com.ralvolin.moov.network.model.Module
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TherapyViewModel @Inject constructor(
        application: Application,
        val therapyProfileAPI: TherapyProfileAPI) : AndroidViewModel(application) {

    /**
     * Opened lazily, so the preferences file is first read when init or markTutorialReaded runs.
     */
    private val sharedPreferences: SharedPreferences by lazy {
        application.getSharedPreferences("therapy_config", Context.MODE_PRIVATE)
    }

    /**
     * The three public codes are the only values viewStatus is given; KEY_TUTORIAL names the
     * boolean recording that the tutorial was seen.
     */
    companion object {
        private const val KEY_TUTORIAL = "THERAPY_TUTORIAL_SHOWED"
        const val ENTER_TUTORIAL = 0
        const val EXIT_TUTORIAL = 1
        const val ENTER_MAIN = 2
    }

    /**
     * Holds the raw JSON set by init; every new value is parsed again by ProfileLiveData.
     */
    private val json = MutableLiveData<String>()
    private val profile = ProfileLiveData()

    val viewStatus = MutableLiveData<Int>()
    val list = ListLiveData()

    /**
     * A null profile maps to an empty string rather than null.
     */
    val backgroundImage: LiveData<String> = Transformations.map(profile) { it?.image.orEmpty() }
    val audioGuide: LiveData<String> = Transformations.map(profile) {
        profile.value?.audioGuide.orEmpty()
    }

    /**
     * A null Bundle leaves json unchanged, while a Bundle without the key stores an empty string,
     * which the parse then rejects. The status is chosen regardless of args: an unset flag reads
     * as false and gives ENTER_TUTORIAL, true gives ENTER_MAIN. It sets LiveData values directly,
     * so it must be called on the main thread.
     */
    fun init(args: Bundle?) {
        if (args != null) json.value = args.getString("KEY_ARGS_JSON").orEmpty()
        if (!sharedPreferences.getBoolean(KEY_TUTORIAL, false))
            enterTutorial()
        else
            enterMain()
    }

    private fun enterTutorial() {
        viewStatus.value = ENTER_TUTORIAL
    }

    fun enterMain() {
        viewStatus.value = ENTER_MAIN
    }

    fun exitTutorial() {
        viewStatus.value = EXIT_TUTORIAL
    }

    /**
     * apply writes in the background; the flag changes only what the next init chooses, not the
     * current viewStatus.
     */
    fun markTutorialReaded() {
        val editor = sharedPreferences.edit()
        editor.putBoolean(KEY_TUTORIAL, true)
        editor.apply()
    }

    inner class ProfileLiveData : MediatorLiveData<TherapyProfile>() {
        /**
         * Removing the source before adding it again matters because addSource throws when the
         * same source is re-added with a different observer, as happens on every later onActive.
         */
        override fun onActive() {
            super.onActive()
            removeSource(json)
            addSource(json) { parse(it) }
        }

        /**
         * A Gson is built from the API's builder on each call and used on Dispatchers.Default;
         * postValue is needed because the result is produced off the main thread.
         */
        private fun parse(json: String?) {
            try {
                viewModelScope.launch(CoroutineExceptionHandler { _, e -> e.printStackTrace() }) {
                    // The require and the parse throw inside the launched coroutine, not inside the
                    // surrounding try, so a blank, missing or malformed json is logged by the
                    // handler given to launch rather than by the catch below.
                    require(!json.isNullOrBlank()) { "json cannot be null" }
                    withContext(Dispatchers.Default) {
                        val therapyProfile = therapyProfileAPI.gsonBuilder().create().fromJson(json, TherapyProfile::class.java)
                        postValue(therapyProfile)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    inner class ListLiveData : MediatorLiveData<List<BaseVM>>() {
        override fun onActive() {
            super.onActive()
            removeSource(profile)
            addSource(profile) { extract(it) }
        }

        /**
         * Builds a new list on Dispatchers.Default: a header row first, even for a null profile,
         * then at most one row per group, in group order. Each group has its own try, so a group
         * that throws is logged and skipped while the others still appear. "banner" and unknown
         * displayType values add nothing.
         */
        private fun extract(profile: TherapyProfile?) {

            viewModelScope.launch {
                withContext(Dispatchers.Default) {
                    val list = ArrayList<BaseVM>()
                    list.add(TherapyHeaderVH.VM(profile))
                    profile?.groups?.forEach {
                        try {
                            when (it.displayType) {
                                "artistpager" -> {
                                    // A null title throws here, dropping only this group. Items
                                    // that are not Therapist are filtered out, and a null item
                                    // list leaves the row's list null.
                                    val vm = TherapyArtistPagerVH.VM(it.title!!).apply {
                                        this.list = it.list?.filterIsInstance<TherapyProfile.Therapist>()?.map { therapist ->
                                            TherapyArtistPagerVH.ChildVM(therapist.refType,
                                                    therapist.refValue,
                                                    therapist.name,
                                                    therapist.thumbnail,
                                                    therapist.image,
                                                    therapist.title,
                                                    therapist.desc,
                                                    therapist.btnText)
                                        }
                                    }
                                    list.add(vm)
                                }
                                "textinfo" -> {
                                    it.list?.let {
                                        val vmList = it.filterIsInstance<TherapyProfile.TextInfo>().map { textInfo ->
                                            TherapyInfoVH.VM(textInfo.title,
                                                    textInfo.desc,
                                                    textInfo.image,
                                                    textInfo.btnText,
                                                    textInfo.refType,
                                                    textInfo.refValue)
                                        }
                                        // Only the first TextInfo becomes a row: three items give
                                        // one row, and zero items make [0] throw, which skips the
                                        // group.
                                        list.add(vmList.take(1)[0])
                                    }
                                }
                                "gridpager" -> {
                                    it.list?.let { items ->
                                        val vmList = items.filterIsInstance<Module>().map { module ->
                                            TherapyGridPagerVH.VM(it.title!!).apply {
                                                this.list = module.profiles?.map { item ->
                                                    TherapyGridPagerVH.ChildVM(
                                                            item.refType,
                                                            item.refValue,
                                                            item.image)
                                                }
                                            }
                                        }
                                        // Only the first Module's pager is added, titled with the
                                        // group's title and holding that module's profiles as
                                        // image cells. No Module items makes [0] throw and skips
                                        // the group.
                                        list.add(vmList.take(1)[0])
                                    }
                                }

                                // banner groups are not shown
                                "banner" -> {
                                }
                            }

                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    // Posted even when every group failed, so observers always receive at least
                    // the header row.
                    postValue(list)
                }
            }

        }
    }


}
