/*
 * Hosts the play queue screen. On create it places a PlayQueueFragment in the content container,
 * and it turns navigation events into a deep-link intent to MainActivity. toFragment always adds
 * to the back stack, so onBackPressed finishes the activity once only the first entry is left.
 * Hiding the playback controls also closes the screen.
 */
package com.ralvolin.moov.activity.playqueue

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import com.ralvolin.moov.BaseActivity
import com.ralvolin.moov.activities.library.MainActivity
import com.ralvolin.moov.R
import com.ralvolin.moov.base.utils.IntentResolver

class PlayQueueActivity : BaseActivity() {

  override var controlContainerId: Array<Int> = arrayOf(R.id.activity_content_container)

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_play_queue)

    // This check avoids adding a second fragment when the system recreates the activity with one
    // already restored.
    if (supportFragmentManager.findFragmentById(R.id.activity_content_container) !is PlayQueueFragment) {
      toFragment(PlayQueueFragment())
    }
    observeEvent(navigation.goToEvent) {
      val intent = Intent(this, MainActivity::class.java)
      intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
      intent.data = Uri.parse(IntentResolver.buildIntentScheme(it.first.type, it.first.id))
      startActivity(intent)
    }
  }

  fun toFragment(fragment: Fragment) {
    val transaction: FragmentTransaction = supportFragmentManager.beginTransaction()
    transaction.replace(R.id.activity_content_container, fragment)
    transaction.addToBackStack(null)
    transaction.commit()
  }

  override fun onBackPressed() {
    val count = supportFragmentManager.backStackEntryCount

    if (count <= 1) {
      finish()
    } else {
      supportFragmentManager.popBackStack()
    }
  }

  override fun hidePlaybackControls() {
    super.hidePlaybackControls()
    finish()
  }

  override val isSupportInsetLayout = false
}
