/*
 * Registers BillingPaymentSuccessActivity with the dispatching injector. The module-less
 * subcomponent injects it from app-wide bindings only, and its factory is bound into the
 * class-keyed map.
 */
package com.ralvolin.moov.di.module;

import com.ralvolin.moov.activity.billing.BillingPaymentSuccessActivity;
import com.ralvolin.moov.di.scope.ActivityScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declaring the subcomponent on the module lets Dagger build its factory and makes it a child of
 * whichever component installs this module.
 */
@dagger.Module(subcomponents = ActivityModule_BindBillingPaymentSuccessActivity.BillingPaymentSuccessActivitySubcomponent.class)
public abstract class ActivityModule_BindBillingPaymentSuccessActivity {

    private ActivityModule_BindBillingPaymentSuccessActivity() { }

    @ActivityScope
    @Subcomponent()
    public interface BillingPaymentSuccessActivitySubcomponent extends AndroidInjector<BillingPaymentSuccessActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<BillingPaymentSuccessActivity> { }
    }

    @Binds
    @IntoMap
    @ClassKey(BillingPaymentSuccessActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BillingPaymentSuccessActivitySubcomponent.Factory factory);

}
