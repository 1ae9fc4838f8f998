/*
 * onCreate builds the dispatcher, action creator and session store. onBind takes the session from
 * the intent, subscribes to the bus for player errors, registers the store for actions, and sets
 * up audio focus, phone-call and headset listeners; onUnbind undoes all of this. Clients bind
 * through start() and reach the service through PlayerBinder. Losing audio focus pauses the timer
 * in some run states, and regaining focus restarts it.
 */
package com.ralvolin.moov.running.service;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.media.AudioManager;
import android.os.Binder;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.ralvolin.moov.audio.HeadsetReceiver;
import com.ralvolin.moov.audio.po.PlayLogManager;
import com.ralvolin.moov.core.audio.PhoneCall;
import com.ralvolin.moov.activities.running.running.service.event.PlayerErrorEvent;
import com.ralvolin.moov.core.utils.RxBus;
import com.ralvolin.moov.core.utils.RxUtils;
import com.ralvolin.moov.network.api.player.CheckoutAPI;
import com.ralvolin.moov.network.api.running.RunAPI;
import com.ralvolin.moov.network.exception.GsonResponseException;
import com.ralvolin.moov.running.service.action.Action;
import com.ralvolin.moov.running.service.action.ActionsCreator;
import com.ralvolin.moov.running.service.dispatcher.Dispatcher;
import com.ralvolin.moov.running.service.store.RunSessionStore;

import dagger.hilt.android.AndroidEntryPoint;

import hk.norrezo.core.data.history.HistoryRepository;
import hk.norrezo.running.impl.IActionsCreator;
import hk.norrezo.running.model.RunSession;

import javax.inject.Inject;

import rx.Subscriber;
import rx.subscriptions.CompositeSubscription;

/**
 * Bound service that hosts a run session and handles its play actions.
 */
@AndroidEntryPoint
public class RunPlayerService extends Hilt_RunPlayerService {

	public static final String TAG = "RunPlayerService";
	/**
	 * Set to true in onBind and to false in onUnbind; isRunning() reads it.
	 */
	public static boolean sIsRunning = false;
	public static final String EXTRA_RUN_SESSION = "EXTRA_RUN_SESSION";

	/**
	 * Returns the service instance itself, so a client in the same process can call its getters
	 * directly.
	 */
	public class PlayerBinder extends Binder {
		public RunPlayerService getService() {
			return RunPlayerService.this;
		}
	}

	@Inject
	RunAPI mRunAPI;

	@Inject
	CheckoutAPI mCheckoutAPI;

	@Inject
	PlayLogManager mPlayLogManager;

	@Inject
	HistoryRepository mHistoryRepository;

	// IBinder
	IBinder mBinder = new PlayerBinder();
	private CompositeSubscription compositeSubscription = new CompositeSubscription();

	// PhoneCallListener
	private PhoneCall.Listener mPhoneCallListener = new PhoneCall.Listener() {
		@Override
		public void onPhoneCallIdle() {
		}

		@Override
		public void onPhoneCallRinging() {
		}
	};

	// Headset ChangeListener
	private HeadsetReceiver.Listener mHeadsetChangeListener = new HeadsetReceiver.Listener() {
		@Override
		public void plugHeadSet() {

		}

		@Override
		public void unplugHeadSet() {

		}
	};

	// Audio focus listener
	private AudioManager.OnAudioFocusChangeListener mAudioFocusListener = new AudioManager.OnAudioFocusChangeListener() {
		// Set only when a focus loss actually paused the timer, so a later gain restarts the timer
		// only in that case.
		private boolean isAudioFocusLost;

		@Override
		public void onAudioFocusChange(int focusChange) {

			switch (focusChange) {
				case AudioManager.AUDIOFOCUS_LOSS:
				case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
				case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
					try {
						// The timer is paused only when the state machine reports 2 or 4; in any
						// other state a focus loss changes nothing.
						if (runSessionStore.getCurrentRunStateMachine() == 2 ||
								runSessionStore.getCurrentRunStateMachine() == 4) {
							actionsCreator.pauseTimer();
							isAudioFocusLost = true;
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
					break;

				case AudioManager.AUDIOFOCUS_GAIN:
					try {
						if (isAudioFocusLost) {
							// The flag is cleared so that further gains do not call playPauseTimer
							// again.
							actionsCreator.playPauseTimer();
							isAudioFocusLost = false;
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
					break;
			}
		}
	};

	// dispatcher
	private Dispatcher dispatcher;

	// Utils
	private HeadsetReceiver mHeadsetReceiver;

	// RunSessionStore
	private RunSessionStore runSessionStore;
	private ActionsCreator actionsCreator;

	/**
	 * clear() unsubscribes the held subscriptions but leaves the CompositeSubscription usable.
	 */
	private void clearSubscriptions() {
		if (compositeSubscription.hasSubscriptions()) {
			compositeSubscription.clear();
		}
	}

	public IActionsCreator getActionsCreator() {
		return actionsCreator;
	}

	public Dispatcher getDispatcher() {
		return dispatcher;
	}

	public RunSession getRunSession() {
		return runSessionStore.getSession();
	}

	/**
	 * Every error first pauses the timer. Code 6 toasts the result message of a
	 * GsonResponseException, or a fallback string resource when that message is empty. 7 skips the
	 * song, 9 and 10 toast fixed string resources, and 11 toasts the event's message and ends the
	 * player. Other codes are only logged.
	 */
	private void handlePlayerErrorEvent(@NonNull PlayerErrorEvent errorEvent) {
		// Kill timer first
		actionsCreator.pauseTimer();

		int errorCode = errorEvent.getErrorCode();
		Log.e(TAG, "Error = " + errorEvent);
		switch (errorCode) {
			case 6:
				Throwable t = errorEvent.getThrowable();
				if (t != null) {
					if (t instanceof GsonResponseException) {
						String message = ((GsonResponseException) t).getResultMessage();
						if (TextUtils.isEmpty(message)) {
							toast(this, 2131952718);
						} else {
							toast(this, message);
						}
					}
				}
				break;
			case 7:
				actionsCreator.skipSong();
				break;
			case 9:
				toast(this, 2131952425);
				break;
			case 10:
				toast(this, 2131952718);
				break;
			case 11:
				toast(this, errorEvent.getErrorMessage());
				actionsCreator.endPlayer();
				break;
		}
	}

	private void initDependencies() {
		// The store is built with the injected APIs, so this must run after injection, which is
		// why onCreate calls it after super.onCreate().
		dispatcher = Dispatcher.get(new RxBus());
		actionsCreator = ActionsCreator.get(dispatcher);
		runSessionStore = RunSessionStore.get(dispatcher, this, mRunAPI, mCheckoutAPI, mPlayLogManager, mHistoryRepository);
	}

	private void initSession(RunSession session) {
		clearSubscriptions();
		// The old bus subscription is cleared and replaced, so binding again does not leave two
		// subscribers handling the same error.
		compositeSubscription = new CompositeSubscription();
		compositeSubscription.add(RxBus.getDefault().toObservable()
				.compose(RxUtils.runFromNewThreadToMain())
				.subscribe(new Subscriber<Object>() {
					@Override
					public void onCompleted() {
					}

					@Override
					public void onError(Throwable e) {
						e.printStackTrace();
					}

					@Override
					public void onNext(Object event) {
						if (event instanceof PlayerErrorEvent) {
							handlePlayerErrorEvent((PlayerErrorEvent) event);
						}
					}
				}));
		// The session is set before the store is registered for Action events, so the actions it
		// handles see the new session.
		runSessionStore.setSession(session);
		dispatcher.register(Action.class, runSessionStore);
		dispatcher.register(RunSessionStore.RunSessionStoreChangeEvent.class, (__) -> onRunSessionStoreChange(__));
	}

	public void onRunSessionStoreChange(RunSessionStore.RunSessionStoreChangeEvent event) {
	}

	// Start of Bind Service Operations
	public static boolean isRunning() {
		return sIsRunning;
	}

	/**
	 * Binds with BIND_AUTO_CREATE and passes the session as a parcelable extra, which onBind reads
	 * back. Exceptions are only printed.
	 */
	public static void start(Context context, ServiceConnection serviceConnection, RunSession runSession) {
		try {
			Intent intent = new Intent(context, RunPlayerService.class);
			intent.putExtra(EXTRA_RUN_SESSION, runSession);
			context.bindService(intent, serviceConnection, BIND_AUTO_CREATE);
		} catch (Exception e){
			e.printStackTrace();
		}

	}

	public static void stop(Context context, ServiceConnection serviceConnection) {
		context.unbindService(serviceConnection);
	}
	// End of Bind Service Operations

	private void tearDown() {
		clearSubscriptions();
		actionsCreator.tearDown();
		dispatcher.unregisterAll();
	}

	private static void toast(Context context, String message) {
		Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
	}

	private static void toast(Context context, @StringRes int stringId) {
		toast(context, context.getString(stringId));
	}

	@Nullable
	@Override
	public IBinder onBind(Intent intent) {
		// Init session
		RunSession runSession = intent.getParcelableExtra(EXTRA_RUN_SESSION);
		// Without a session extra, no bus subscription or store registration is made, but focus
		// and the listeners are still set up.
		if (runSession != null) {
			initSession(runSession);
		}
		AudioFocus.request(this, mAudioFocusListener);
		PhoneCall.getInstance(this).registerListen(mPhoneCallListener);
		mHeadsetReceiver = new HeadsetReceiver(mHeadsetChangeListener);
		mHeadsetReceiver.register(this);
		sIsRunning = true;
		return mBinder;
	}

	@Override
	public boolean onUnbind(Intent intent) {
		intent.removeExtra(EXTRA_RUN_SESSION);
		// Clears the bus subscription, tears down the action creator and unregisters every
		// dispatcher handler, so a later onBind registers from scratch.
		tearDown();
		AudioFocus.abandon(this, mAudioFocusListener);
		PhoneCall.getInstance(this).unregisterListen();
		// The receiver exists only after onBind, and it is nulled here so it is unregistered at
		// most once.
		if (mHeadsetReceiver != null) {
			mHeadsetReceiver.unregister(this);
			mHeadsetReceiver = null;
		}
		sIsRunning = false;
		return super.onUnbind(intent);
	}

	@Override
	public void onCreate() {
		super.onCreate();
		initDependencies();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

}
