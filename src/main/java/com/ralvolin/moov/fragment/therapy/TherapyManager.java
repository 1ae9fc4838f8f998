/*
 * Keeps the state of one music therapy session in memory and persists counters and flags in a
 * dedicated SharedPreferences file through ConfigRepository. While both a profile id and content
 * ids are held, switchPlaylist posts a log with the start time and those ids. complete posts a
 * closing log and asks the caller to show a rating dialog. complete clears the in-memory session
 * on every call, whereas the skip count, start time and intro flag persist in preferences across
 * sessions.
 */
package com.ralvolin.moov.fragment.therapy;

import android.content.SharedPreferences;
import android.support.annotation.NonNull;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.ralvolin.moov.core.event.GAEvent;
import com.ralvolin.moov.core.network.APIClient;
import com.ralvolin.moov.core.utils.RxUtils;
import com.ralvolin.moov.activities.running.running.ConfigRepository;
import com.ralvolin.moov.utils.L;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

@Singleton
public final class TherapyManager {

	private final ConfigRepository mConfigRepository;
	private final APIClient mAPIClient;

	private String mProfileId;
	private List<String> mContentIds;

	@Inject
	public TherapyManager(APIClient apiClient, @Named("therapy_config") SharedPreferences sharedPreferences) {
		mAPIClient = apiClient;
		mConfigRepository = new ConfigRepository(sharedPreferences);
	}

	public void start(@NonNull final StartCallback callback) {
		if (!isPlayQueueSupportTherapy()) {
			L.i("Not support music therapy");
			return;
		}
	}

	public void switchPlaylist() {
		if (isPlayQueueSupportTherapy() && isTherapyReady()) {
			// The id list is copied into an array for the client call; the request runs off the
			// main thread, and failures are only printed.
			mAPIClient.postTherapyLog(getTherapyStartTime(), mProfileId, mContentIds.toArray(new String[mContentIds.size()]))
			          .compose(RxUtils.runFromNewThreadToMain())
			          .subscribe(response -> L.i("post therapy log success"), ThrowableExtension::printStackTrace);
		}
	}

	public void complete(@NonNull final CompleteCallback callback) {
		if (isPlayQueueSupportTherapy() && isTherapyReady()) {
			final long startTime = mConfigRepository.getLong("THERAPY_START_TIME", -1);
			// -1 is both the stored default and the value written by resetTherapyStartTime, so
			// only a start time that was actually recorded passes.
			if (startTime > 0) {
				GAEvent.PopupReminder("popup", "/music_therapy/feedback").post();
				// The closing log sends "NA" in place of the profile id and the content ids.
				mAPIClient.postTherapyLog(getTherapyStartTime(), "NA", new String[]{"NA"})
				          .compose(RxUtils.runFromNewThreadToMain())
				          .subscribe(response -> L.i("post therapy log success"), ThrowableExtension::printStackTrace);
				callback.showRatingDialog();
			}
		}
		reset();
	}

	private void reset() {
		mProfileId = null;
		if (mContentIds != null) mContentIds.clear();
		mContentIds = null;
	}

	private boolean containTherapyTag(String[] tags) {
		return tags != null && Arrays.toString(tags).contains("therapy");
	}

	private boolean isTherapyReady() {
		return mProfileId != null && mContentIds != null;
	}

	public int getSkipTimes() {
		return mConfigRepository.getInt("THERAPY_COMMENT_SKIP_TIMES", 0);
	}

	public void addTherapyCommentSkipTimes() {
		// Reads the stored count, which is 0 when never written, and stores it plus one; for
		// example, 2 becomes 3.
		mConfigRepository.setInt("THERAPY_COMMENT_SKIP_TIMES", getSkipTimes() + 1);
	}

	public void resetTherapyStartTime() {
		mConfigRepository.setLong("THERAPY_START_TIME", -1);
	}

	public long getTherapyStartTime() {
		return mConfigRepository.getLong("THERAPY_START_TIME", -1);
	}

	public void setTherapyIntroShowed(boolean showed) {
		mConfigRepository.setBoolean("THERAPY_INTRO_SHOWED", showed);
	}

	public boolean shouldShowIntro() {
		// Because the flag defaults to false, the intro counts as unseen until
		// setTherapyIntroShowed(true) has been stored.
		return !mConfigRepository.getBoolean("THERAPY_INTRO_SHOWED", false);
	}

	private boolean isPlayQueueSupportTherapy() {
		return false;
	}

	public interface StartCallback {
		void showToast(int messageResId);
	}

	public interface CompleteCallback {
		void showRatingDialog();
	}
}
