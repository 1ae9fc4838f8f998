/*
 * Holds header data for a category menu screen: init reads the reference pair from arguments, and
 * page 1 of that category is fetched whenever the mapped title or grid values gain observers.
 */
package com.ralvolin.moov.fragment.paging.menu

import android.os.Bundle

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.ralvolin.moov.network.api.profile.CategoryListAPI
import com.ralvolin.moov.network.api.profile.CategoryList

import javax.inject.Inject

import kotlinx.coroutines.launch

class PagerMenuViewModel @Inject constructor(private val categoryListAPI: CategoryListAPI) : ViewModel() {

    var refType = ""
    var refValue = ""

    private val categoryListLiveData = CategoryListLiveData()

    val title: LiveData<String?> = categoryListLiveData.map {
        it.name
    }
    val gridTitle: LiveData<String> = categoryListLiveData.map {
        try {
            // Null or empty profiles throw here and fall back to an empty title.
            it.profiles!![0].title
        } catch (ex: Exception){
            ""
        }
    }
    val listRef = MutableLiveData<Pair<String,String>>()
    val gridRef: LiveData<Pair<String,String>> = categoryListLiveData.map {
        try {
            // Every "G" is stripped from refType, so "GX" becomes "X".
            Pair(refType.replace("G",""), it.profiles!![0].refValue)
        } catch (ex: Exception){
            Pair("","")
        }
    }

    fun init(args: Bundle?) {
        // Null arguments leave both refs and listRef unchanged.
        if(args != null){
            refType = args.getString("KEY_ARGS_REF_TYPE") ?: ""
            refValue = args.getString("KEY_ARGS_REF_VALUE") ?: ""
            listRef.postValue(Pair(refType,refValue))
        }
    }
    inner class CategoryListLiveData : LiveData<CategoryList>() {
        /**
         * Refetches each time it gains its first active observer, using the refs set then, so init
         * must come first; a failure keeps the previous value.
         */
        override fun onActive() {
            super.onActive()
            viewModelScope.launch {
                try {
                    postValue(categoryListAPI.call(refType, refValue,1).model)
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }

        }
    }
}
