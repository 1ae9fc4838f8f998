/*
 * Turns a numeric lets_moov value, read from a URL query parameter, into the names of the features
 * enabled for that value. Construction fills a table with one row per supported id, with every
 * feature set to 0. buildMatrix then sets the enabled features of each row to 1, and resolve
 * returns the keys of a row that hold 1. Ids outside lets_moovs produce an empty list.
 */
package com.ralvolin.moov.familyplan

import android.net.Uri
import com.ralvolin.moov.utils.L
import java.util.concurrent.TimeUnit
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class LetsMoovResolver {

    // lets_moov id -> (feature -> 1 if enabled, 0 otherwise)
    private val matrix: HashMap<Int, HashMap<String, Int>> = hashMapOf()

    /**
     * Each feature key starts at 0, so resolve only has to test for 1.
     */
    private fun initColumnHashMap(): HashMap<String, Int> {
        val map: HashMap<String, Int> = hashMapOf()
        map[FEATURE_CONTINUE_IN_APP_BROWSING] = 0
        map[FEATURE_OUT_APP] = 0
        map[FEATURE_DISMISS] = 0
        map[FEATURE_IN_APP_PURCHASE] = 0
        map[FEATURE_OCTOPUS] = 0
        map[FEATURE_REFRESH_IN_APP_BROWSER] = 0
        map[FEATURE_AUTO_LOGIN] = 0
        return map
    }

    /**
     * The row ids match lets_moovs exactly; 4, 9 and 10 have no row.
     */
    private fun initMatrix() {
        matrix[0] = initColumnHashMap()
        matrix[1] = initColumnHashMap()
        matrix[2] = initColumnHashMap()
        matrix[3] = initColumnHashMap()
        matrix[5] = initColumnHashMap()
        matrix[6] = initColumnHashMap()
        matrix[7] = initColumnHashMap()
        matrix[8] = initColumnHashMap()
        matrix[11] = initColumnHashMap()
        matrix[12] = initColumnHashMap()
    }

    /**
     * Has to run after initMatrix, because the safe calls quietly skip ids that have no row; id
     * 12, for example, ends with auto_login and dismiss set.
     */
    private fun buildMatrix() {
        matrix[0]?.put(FEATURE_CONTINUE_IN_APP_BROWSING, 1)

        matrix[1]?.put(FEATURE_OUT_APP, 1)

        matrix[2]?.put(FEATURE_OUT_APP, 1)
        matrix[2]?.put(FEATURE_DISMISS, 1)

        matrix[3]?.put(FEATURE_DISMISS, 1)

        matrix[5]?.put(FEATURE_IN_APP_PURCHASE, 1)

        matrix[6]?.put(FEATURE_OCTOPUS, 1)

        matrix[7]?.put(FEATURE_OUT_APP, 1)

        matrix[8]?.put(FEATURE_OUT_APP, 1)
        matrix[8]?.put(FEATURE_REFRESH_IN_APP_BROWSER, 1)

        matrix[11]?.put(FEATURE_AUTO_LOGIN, 1)

        matrix[12]?.put(FEATURE_AUTO_LOGIN, 1)
        matrix[12]?.put(FEATURE_DISMISS, 1)
    }

    /**
     * resolve(2) gives out_app and dismiss in HashMap iteration order, not the order they were
     * added; resolve(4) logs an error and returns an empty list.
     */
    fun resolve(lets_moov: Int): List<String> {
        L.e("lets_moov: $lets_moov")
        val result = mutableListOf<String>()

        if (lets_moovs.contains(lets_moov)) {
            matrix[lets_moov]?.let {
                for (item in it) {
                    if (item.value == 1) {
                        result.add(item.key)
                    }
                }
            }
        } else {
            L.e("Invalid lets_moov parameter!")
        }

        return result
    }

    companion object {
        const val FEATURE_CONTINUE_IN_APP_BROWSING = "continue_in_app"
        const val FEATURE_OUT_APP = "out_app"
        const val FEATURE_DISMISS = "dismiss"
        const val FEATURE_IN_APP_PURCHASE = "in_app_purchase"
        const val FEATURE_OCTOPUS = "octopus"
        const val FEATURE_REFRESH_IN_APP_BROWSER = "refresh"
        const val FEATURE_AUTO_LOGIN = "auto_login"

        /**
         * Holds the same seven names that are used as row keys.
         */
        val features = arrayOf(
            FEATURE_CONTINUE_IN_APP_BROWSING,
            FEATURE_OUT_APP,
            FEATURE_DISMISS,
            FEATURE_IN_APP_PURCHASE,
            FEATURE_OCTOPUS,
            FEATURE_REFRESH_IN_APP_BROWSER,
            FEATURE_AUTO_LOGIN
        )

        val lets_moovs = arrayOf(
            0,
            1,
            2,
            3,
            5,
            6,
            7,
            8,
            11,
            12
        )

        /**
         * Returns null when there is no lets_moov parameter; a value that is not a number makes
         * toInt throw NumberFormatException.
         */
        fun getLetsMoovId(url: String): Int? {
            val uri = Uri.parse(url)
            uri?.let {
                val lets_moov = it.getQueryParameter("lets_moov")
                lets_moov?.let { param ->
                    return param.toInt()
                }
            }
            return null
        }

        /**
         * Resolves all ten ids on the io scheduler after a 3-second delay and throws the results
         * away, so only the log lines show.
         */
        fun debug() {
            val resolver = LetsMoovResolver()
            Observable.from(lets_moovs)
                .delay(3000, TimeUnit.MILLISECONDS)
                .doOnNext { resolver.resolve(it) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe()
        }
    }

    /**
     * This runs after the matrix initializer because Kotlin runs initializers in the order they
     * appear in the text.
     */
    init {
        initMatrix()
        buildMatrix()
    }
}
