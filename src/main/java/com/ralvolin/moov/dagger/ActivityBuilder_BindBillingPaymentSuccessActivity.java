/*
 * Supplies the injector factory for BillingPaymentSuccessActivity. The subcomponent builder goes
 * into the activity-keyed map, and the subcomponent installs no modules of its own, so it resolves
 * dependencies only from its parent component.
 */
package com.ralvolin.moov.dagger;

import android.app.Activity;

import com.ralvolin.moov.activity.billing.BillingPaymentSuccessActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_BindBillingPaymentSuccessActivity.BillingPaymentSuccessActivitySubcomponent.class)
public abstract class ActivityBuilder_BindBillingPaymentSuccessActivity {

    private ActivityBuilder_BindBillingPaymentSuccessActivity() {

    }

    @Binds
    @IntoMap
    @ActivityKey(BillingPaymentSuccessActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(BillingPaymentSuccessActivitySubcomponent.Builder builder);

    @Subcomponent
    public interface BillingPaymentSuccessActivitySubcomponent extends AndroidInjector<BillingPaymentSuccessActivity> {
        /**
         * Dagger implements this abstract builder. AndroidInjector.Builder seeds the activity
         * instance before build(), so the activity itself can be requested inside its
         * subcomponent.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<BillingPaymentSuccessActivity>{}
    }
}
