/*
 * Opens the edit-profile screen from the application context, so it can be called from outside any
 * activity.
 */
package hk.norrezo.domain.account

import android.content.Context
import android.content.Intent
import com.ralvolin.moov.activities.edituserprofile.EditUserProfileActivity
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class EditUserProfileUseCase @Inject constructor(
    @ApplicationContext val applicationContext: Context,
) {
    operator fun invoke() {
        applicationContext.startActivity(Intent(applicationContext, EditUserProfileActivity::class.java).apply {
            // Android rejects starting an activity from a non-activity context unless this flag is
            // set.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        })
    }
}
