/*
 * Turns the fragment arguments into a title and a list of row models. It reads the reference type
 * and value, posts a title if one is given, decodes a JSON array of Menu.Data with Gson, maps each
 * entry through toChildMenuVM and posts the list.
 */
package com.ralvolin.moov.fragment.menu.child

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ralvolin.moov.adapter.model.BaseVM
import com.ralvolin.moov.fragment.viewholder.toChildMenuVM
import com.ralvolin.moov.network.api.menu.model.Menu
import javax.inject.Inject

class ChildMenuViewModel @Inject constructor() : ViewModel() {

    lateinit var refType: String
    var menuId: String = ""

    val title = MutableLiveData<String>()
    val list = MutableLiveData<ArrayList<BaseVM>>()

    fun init(args: Bundle?) {
        args?.let {
            try {
                refType = it.getString("KEY_ARGS_REF_TYPE")!!
                menuId = it.getString("KEY_ARGS_REF_VALUE")!!
                it.getString("KEY_ARGS_TITLE")?.let { title.postValue(it) }

                // A missing key or malformed JSON throws, is caught below and is only printed, so
                // no list is posted. A null bundle skips everything and leaves refType
                // uninitialised.
                val json = it.getString("KEY_ARGS_JSON")!!
                val menus = Gson().fromJson<List<Menu.Data>>(json, object : TypeToken<List<Menu.Data>>() {}.type)

                val list = ArrayList<BaseVM>()
                // With refType CLPM and three menus, the posted list holds four rows, and the
                // extra one comes first.
                if (refType == "CLPM") {
                    list.add(Menu.Data().apply {
                        this.refType = "CLPM"
                        this.refValue = ""
                    }.toChildMenuVM())
                }
                menus.forEach {
                    list.add(it.toChildMenuVM())
                }
                this.list.postValue(list)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
