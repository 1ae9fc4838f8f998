/*
 * Hosts the debug screens in one content container and swaps fragments there, both from the bottom
 * navigation and from DebugViewModel events. onCreate sets the layout, gets the view model through
 * the injected factory, and tints the system bars. It then subscribes to events and shows the
 * general fragment as the default.
 */
package com.ralvolin.moov.activity.debug

import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.ralvolin.moov.BaseActivity
import com.ralvolin.moov.R
import com.ralvolin.moov.activity.debug.tools.DebugToolsFragment
import com.ralvolin.moov.fragment.paging.history.HistoryFragment

class DebugActivity : BaseActivity() {

    companion object {
        const val SECRET = "moovnextndebug"
    }

    private lateinit var model: DebugViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_debug)

        model = ViewModelProviders.of(this, viewModelFactory).get(DebugViewModel::class.java)

        // Status and navigation bar colours can only be set from API 21.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window?.also {
                it.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                it.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                it.statusBarColor = ContextCompat.getColor(this, R.color.Green500)
                it.navigationBarColor = ContextCompat.getColor(this, R.color.Green500)
            }
        }

        // event
        observeEvent(model.event) {
            // Only the play-history code is handled; any other event value is ignored.
            if (it == DebugViewModel.SHOW_PLAY_HISTORY) {
                supportFragmentManager!!.beginTransaction().replace(hk.norrezo.share.R.id.content, HistoryFragment()).commit()
            }
        }

        findViewById<BottomNavigationView>(R.id.bottomNavigationView).setOnNavigationItemSelectedListener {
            // Unknown item ids map to -1, which selectItem treats the same as the info tab.
            selectItem(when (it.itemId) {
                R.id.action_info -> 0
                R.id.action_ui -> 1
                R.id.action_tools -> 2
                else -> -1
            })
            // Returning true marks the tapped item as selected.
            true
        }
        // Index -1 falls through to the general fragment, so the screen starts with it.
        selectItem(-1)
    }

    private fun selectItem(index: Int) {
        // Exceptions from building or committing the fragment are printed, and the current
        // fragment stays.
        try {
            val fragment: Fragment = when (index) {
                1 -> DebugUIFragment()
                2 -> DebugToolsFragment()
                else -> DebugGeneralFragment.newInstance()
            }
            supportFragmentManager!!.beginTransaction().replace(hk.norrezo.share.R.id.content, fragment).commit()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
