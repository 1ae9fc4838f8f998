/*
 * Opens LyricSnapActivity from the application context, passing the given id as the
 * "KEY_ARGS_CONTENT_ID" extra that the activity reads.
 */
package hk.norrezo.domain.navigation

import android.content.Context
import android.content.Intent
import com.ralvolin.moov.fragment.lyricsnap.LyricSnapActivity
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class GoToLyricSnapUseCase @Inject constructor(@ApplicationContext val applicationContext: Context) {

    operator fun invoke(id: String) {
        val intent = Intent(applicationContext, LyricSnapActivity::class.java)
        // An application context is not an activity, so Android needs FLAG_ACTIVITY_NEW_TASK to
        // start an activity from it.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        intent.putExtra("KEY_ARGS_CONTENT_ID", id)
        applicationContext.startActivity(intent)
    }
}
