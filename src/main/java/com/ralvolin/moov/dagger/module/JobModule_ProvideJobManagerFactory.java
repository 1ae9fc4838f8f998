/*
 * Wraps JobModule.provideJobManager as a Factory that yields a JobManager. get draws an App and a
 * ScheduleJobCreator from their providers and hands them to the module, and the static proxy does
 * the same with values supplied by the caller.
 */
package com.ralvolin.moov.dagger.module;

import com.evernote.android.job.JobManager;
import com.ralvolin.moov.App;
import com.ralvolin.moov.job.ScheduleJobCreator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class JobModule_ProvideJobManagerFactory implements Factory<JobManager> {
    private final JobModule module;
    private final Provider<App> appProvider;
    private final Provider<ScheduleJobCreator> scheduleJobCreatorProvider;

    public JobModule_ProvideJobManagerFactory(JobModule module, Provider<App> appProvider, Provider<ScheduleJobCreator> scheduleJobCreatorProvider) {
        this.module = module;
        this.appProvider = appProvider;
        this.scheduleJobCreatorProvider = scheduleJobCreatorProvider;
    }

    @Override
    public JobManager get() {
        // Both providers are asked on every get, App first and then ScheduleJobCreator. A null
        // JobManager becomes a NullPointerException with the message shown.
        return Preconditions.checkNotNull(module.provideJobManager(appProvider.get(), scheduleJobCreatorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Only stores its arguments, so no provider runs until the first get.
     */
    public static JobModule_ProvideJobManagerFactory create(JobModule module, Provider<App> appProvider, Provider<ScheduleJobCreator> scheduleJobCreatorProvider) {
        return new JobModule_ProvideJobManagerFactory(module, appProvider, scheduleJobCreatorProvider);
    }

    public static JobManager proxyProvideJobManager(JobModule instance, App app, ScheduleJobCreator scheduleJobCreator) {
        return Preconditions.checkNotNull(instance.provideJobManager(app, scheduleJobCreator), "Cannot return null from a non-@Nullable @Provides method");
    }
}
