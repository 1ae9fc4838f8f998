/*
 * Keeps one process-wide NavController between setController and clear; invoke and run behave
 * identically and skip the block when none is set.
 */
package hk.norrezo.core.common.base

import android.annotation.SuppressLint
import androidx.navigation.NavController

object NavControllerProvider {

    @SuppressLint("StaticFieldLeak")
    private var navController: NavController? = null

    fun setController(navController: NavController) {
        this.navController = navController
    }

    fun clear() {
        this.navController = null
    }

    operator fun invoke(block: NavController.(NavController) -> Unit) {
        navController?.let {
            // The controller is passed both as receiver and as argument.
            block.invoke(it, it)
        }
    }

    fun run(block: NavController.(NavController) -> Unit) {
        navController?.let {
            block.invoke(it, it)
        }
    }


}
