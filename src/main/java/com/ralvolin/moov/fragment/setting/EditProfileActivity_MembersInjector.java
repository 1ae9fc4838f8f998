/*
 * Fills the injectable fields of an EditProfileActivity from five Dagger providers. The
 * constructor and the static create factory only store the providers. Each injectMembers call asks
 * every provider for a value and assigns it. The dialog manager goes through
 * BaseActivity_MembersInjector, so the base activity's field is set first and then the activity's
 * own four fields. The static inject methods set a single field from a value the caller already
 * holds, without using any provider.
 */
package com.ralvolin.moov.fragment.setting;

import com.ralvolin.moov.AppHolder;
import com.ralvolin.moov.BaseActivity_MembersInjector;
import com.ralvolin.moov.dagger.DaggerWrapper;
import com.ralvolin.moov.firebase.SessionManager;
import com.ralvolin.moov.fragment.dialog.DialogManager;
import com.ralvolin.moov.network.api.account.AutoLoginAPI;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditProfileActivity_MembersInjector implements MembersInjector<EditProfileActivity> {
  /**
   * Each provider is read once per injectMembers call. Whether two injected activities end up
   * sharing an instance depends on how that type is bound in the component, not on this class.
   */
  private final Provider<DialogManager> mDialogManagerProvider;

  private final Provider<DaggerWrapper> mDaggerWrapperProvider;

  private final Provider<AppHolder> mAppHolderProvider;

  private final Provider<AutoLoginAPI> mAutoLoginAPIProvider;

  private final Provider<SessionManager> mSessionManagerProvider;

  public EditProfileActivity_MembersInjector(Provider<DialogManager> mDialogManagerProvider,
      Provider<DaggerWrapper> mDaggerWrapperProvider, Provider<AppHolder> mAppHolderProvider,
      Provider<AutoLoginAPI> mAutoLoginAPIProvider, Provider<SessionManager> mSessionManagerProvider) {  
    this.mDialogManagerProvider = mDialogManagerProvider;
    this.mDaggerWrapperProvider = mDaggerWrapperProvider;
    this.mAppHolderProvider = mAppHolderProvider;
    this.mAutoLoginAPIProvider = mAutoLoginAPIProvider;
    this.mSessionManagerProvider = mSessionManagerProvider;
  }

  public static MembersInjector<EditProfileActivity> create(
      Provider<DialogManager> mDialogManagerProvider,
      Provider<DaggerWrapper> mDaggerWrapperProvider, Provider<AppHolder> mAppHolderProvider,
      Provider<AutoLoginAPI> mAutoLoginAPIProvider, Provider<SessionManager> mSessionManagerProvider) {  
      return new EditProfileActivity_MembersInjector(mDialogManagerProvider, mDaggerWrapperProvider, mAppHolderProvider, mAutoLoginAPIProvider, mSessionManagerProvider);
  }

  @Override
  public void injectMembers(EditProfileActivity instance) {  
    // The base-class field is set before the subclass fields, following Dagger's superclass-first
    // injection order.
    BaseActivity_MembersInjector.injectMDialogManager(instance, mDialogManagerProvider.get());
    instance.mDaggerWrapper = mDaggerWrapperProvider.get();
    instance.mAppHolder = mAppHolderProvider.get();
    instance.mAutoLoginAPI = mAutoLoginAPIProvider.get();
    instance.mSessionManager = mSessionManagerProvider.get();
  }

  /**
   * The four static setters do the same assignments as injectMembers, one field at a time, and
   * never touch a provider.
   */
  public static void injectMDaggerWrapper(EditProfileActivity instance, DaggerWrapper mDaggerWrapper) {
    instance.mDaggerWrapper = mDaggerWrapper;
  }

  public static void injectMAppHolder(EditProfileActivity instance, AppHolder mAppHolder) {
    instance.mAppHolder = mAppHolder;
  }

  public static void injectMAutoLoginAPI(EditProfileActivity instance, AutoLoginAPI mAutoLoginAPI) {
    instance.mAutoLoginAPI = mAutoLoginAPI;
  }

  public static void injectMSessionManager(EditProfileActivity instance,
      SessionManager mSessionManager) {
    instance.mSessionManager = mSessionManager;
  }
}
