/*
 * Builds the activity-scoped web component from an AppComponent and a WebModule, and fills the
 * fields of LoginActivity and WebActivity. The Builder collects both dependencies, refuses nulls
 * or a missing one, and passes them to the private constructor. The constructor copies them into
 * two fields through initialize. Each inject call then assembles its objects from those two
 * fields: a dialog manager from AppComponent, a new DaggerWrapper with its own AccountExpiry, and
 * a presenter built around the view the WebModule supplies. WebActivity also gets an IabManager.
 * The component stores nothing but its two fields, so every injection runs the builder methods
 * again.
 */
package com.ralvolin.moov.dagger.component;

import com.ralvolin.moov.BaseActivity_MembersInjector;
import com.ralvolin.moov.dagger.DaggerWrapper;
import com.ralvolin.moov.fragment.web.AccountExpiry;
import com.ralvolin.moov.fragment.web.LoginActivity;
import com.ralvolin.moov.fragment.web.LoginActivity_MembersInjector;
import com.ralvolin.moov.fragment.web.LoginPresenter;
import com.ralvolin.moov.fragment.web.LoginPresenter_Factory;
import com.ralvolin.moov.fragment.web.WebActivity;
import com.ralvolin.moov.fragment.web.WebActivity_MembersInjector;
import com.ralvolin.moov.fragment.web.WebModule;
import com.ralvolin.moov.fragment.web.WebModule_ProvideContractViewFactory;
import com.ralvolin.moov.fragment.web.WebPresenter_Factory;
import com.ralvolin.moov.iab.IabManager;

import dagger.internal.Preconditions;

/**
 * Implements both inject methods of WebComponent. All state is the pair of fields below, written
 * once in initialize and only read afterwards.
 */
public final class DaggerWebComponent implements WebComponent {
    /**
     * Source of every application-wide object used here. Each getter result is null-checked where
     * it is used, so a null from AppComponent surfaces as a NullPointerException with the message
     * shown during injection, not at build time.
     */
    private AppComponent appComponent;
    /**
     * Supplies the contract view that is passed as the first argument to both presenters.
     */
    private WebModule webModule;

    /**
     * Reached only through Builder.build, which has already checked that both fields are non-null.
     */
    private DaggerWebComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Rebuilt on every call from the app holder and the session manager. getDaggerWrapper calls it
     * once per wrapper.
     */
    private AccountExpiry getAccountExpiry() {
        return new AccountExpiry(
                Preconditions.checkNotNull(appComponent.getAppHolder(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.getSessionManager(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Assembles a DaggerWrapper from eight AppComponent objects plus a new AccountExpiry, in the
     * order the DaggerWrapper constructor takes them. The session manager is requested twice per
     * call: once here and once inside getAccountExpiry.
     */
    private DaggerWrapper getDaggerWrapper() {
        return new DaggerWrapper(
                Preconditions.checkNotNull(appComponent.getClientInfo(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.getBookmarkManager(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.getDownloadManager(), "Cannot return null from a non-@Nullable component method"),
                getAccountExpiry(),
                Preconditions.checkNotNull(appComponent.getSessionManager(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.getCloudSyncManager(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.getDataRepository(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.getAdsManager(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.getNetworkManager(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * The login presenter receives the view from webModule and seven AppComponent objects. Unlike
     * getWebPresenter, it gets no cloud sync manager.
     */
    private LoginPresenter getLoginPresenter() {
        return LoginPresenter_Factory.newLoginPresenter(
                WebModule_ProvideContractViewFactory.proxyProvideContractView(webModule),
                Preconditions.checkNotNull(appComponent.getApp(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.getAppHolder(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.getAPI(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.getClientInfo(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.getThreadPool(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.getSetting(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.getBookmarkManager(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Takes the same inputs as getLoginPresenter plus the cloud sync manager, which sits between
     * the client info and the thread pool to match the parameter order of WebPresenter_Factory.
     */
    private Object getWebPresenter() {
        return WebPresenter_Factory.newWebPresenter(
                WebModule_ProvideContractViewFactory.proxyProvideContractView(webModule),
                Preconditions.checkNotNull(appComponent.getApp(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.getAppHolder(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.getAPI(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.getClientInfo(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.getCloudSyncManager(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.getThreadPool(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.getSetting(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.getBookmarkManager(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * IabManager needs only the API client, and a new one is made for each WebActivity injection.
     */
    private IabManager getIabManager() {
        return new IabManager(
                Preconditions.checkNotNull(appComponent.getAPIClient(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Copies the builder's references. It is called once from the constructor, so the fields hold
     * exactly what build validated.
     */
    private void initialize(final Builder builder) {
        this.appComponent = builder.appComponent;
        this.webModule = builder.webModule;
    }

    @Override
    public void inject(LoginActivity loginActivity) {
        injectLoginActivity(loginActivity);
    }

    @Override
    public void inject(WebActivity webActivity) {
        injectWebActivity(webActivity);
    }

    /**
     * Sets the base-class dialog manager first, then the login-specific wrapper and presenter.
     * Returns the same instance it was given, which the public inject ignores.
     */
    private LoginActivity injectLoginActivity(LoginActivity instance) {
        BaseActivity_MembersInjector.injectMDialogManager(instance,
                Preconditions.checkNotNull(appComponent.getDialogManager(), "Cannot return null from a non-@Nullable component method"));
        LoginActivity_MembersInjector.injectMDaggerWrapper(instance, getDaggerWrapper());
        LoginActivity_MembersInjector.injectMPresenter(instance, getLoginPresenter());
        return instance;
    }

    /**
     * Works like injectLoginActivity but uses the web presenter and adds an IabManager as a third
     * activity-specific field.
     */
    private WebActivity injectWebActivity(WebActivity instance) {
        BaseActivity_MembersInjector.injectMDialogManager(instance,
                Preconditions.checkNotNull(appComponent.getDialogManager(), "Cannot return null from a non-@Nullable component method"));
        WebActivity_MembersInjector.injectMDaggerWrapper(instance, getDaggerWrapper());
        WebActivity_MembersInjector.injectMPresenter(instance, getWebPresenter());
        WebActivity_MembersInjector.injectMIabManager(instance, getIabManager());
        return instance;
    }

    /**
     * Setters may be called in any order and more than once, with the last value winning. Each
     * rejects null at once with a NullPointerException from checkNotNull.
     */
    public static final class Builder {
        private AppComponent appComponent;
        private WebModule webModule;

        private Builder() {
        }

        /**
         * Checks webModule before appComponent, so a builder missing both reports WebModule. For
         * example, builder().appComponent(app).build() throws IllegalStateException with
         * WebModule's canonical name followed by " must be set".
         */
        public WebComponent build() {
            if (webModule == null) {
                throw new IllegalStateException(WebModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerWebComponent(this);
        }

        public Builder webModule(WebModule webModule) {
            this.webModule = Preconditions.checkNotNull(webModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
