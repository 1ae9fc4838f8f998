/*
 * Base application that sets itself as the static instance and creates an Analytics on startup. It
 * forwards custom dimensions, events and screen views to Analytics, always with index 0 and the
 * current customDimension. Screen names are kept as levels keyed by depth. setScreenName trims
 * deeper levels, joins the rest with " | " and sends the result. Any exception, including a null
 * customDimension, is caught and printed.
 */
package com.ralvolin.moov

import android.text.TextUtils
import androidx.collection.SparseArrayCompat
import androidx.multidex.MultiDexApplication
import com.ralvolin.moov.base.ga.Analytics
import com.ralvolin.moov.base.ga.GAInfo

abstract class AnalyticsApp : MultiDexApplication(), Analytics.Callback {

    companion object {
        lateinit var instance: AnalyticsApp
            private set
    }

    var analytics: Analytics? = null

    /**
     * Holds the screen name for each depth level, keyed from 0. getScreenName reads keys 0 until
     * size, so the levels are expected to have no gaps.
     */
    private val screenNames = SparseArrayCompat<String>()
    private var lastScreenName: String = ""
    open var customDimension: Analytics.CustomDimension? = null

    override fun onCreate() {
        super.onCreate()
        instance = this
        analytics = Analytics(this)
    }

    override fun updateCustomDimension() {
        try {
            analytics?.updateCustomDimension(0, customDimension!!)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun sendEvent(info: GAInfo) {
        try {
            analytics?.sendEvent(0, customDimension!!, info)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun sendScreenView(screenName: String) {
        try {
            // A name equal to the last one sent is dropped, so repeated calls for the same screen
            // send only one view.
            if (TextUtils.equals(lastScreenName, screenName)) {
                return
            }
            lastScreenName = screenName
            analytics?.sendScreenView(0, customDimension!!, screenName)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun setScreenName(index: Int, name: String) {
        val size = screenNames.size()
        if (index == 0) {
            screenNames.clear()
        } else if (index > 0 && index + 1 < size) {
            screenNames.removeAtRange(index, size)
        }
        screenNames.append(index, name)

        val finalName = getScreenName()
        sendScreenView(finalName)
    }

    fun getScreenName(): String {
        try {
            val size = screenNames.size()
            val builder = StringBuilder()
            for (i in 0 until size) {
                val name = screenNames[i]
                if (!TextUtils.isEmpty(name)) {
                    if (builder.isNotEmpty()) builder.append(" | ")
                    builder.append(name)
                }
            }
            return builder.toString()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return "null"
    }
}
