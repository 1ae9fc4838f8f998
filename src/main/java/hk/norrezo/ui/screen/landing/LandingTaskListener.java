/*
 * Completion listener for a Google Play services Task that hands the finished task, successful or
 * failed, to the view model's fetch handler.
 */
package hk.norrezo.ui.screen.landing;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class LandingTaskListener implements OnCompleteListener {
    @Override
    public final void onComplete(Task task) {
        LandingViewModel.onFetchComplete(task);
    }
}
