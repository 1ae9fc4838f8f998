/*
 * Fragment-scoped component depending on AppComponent, whose single inject method fills a
 * ProfileLoader.
 */
package com.ralvolin.moov.dagger.component;

import com.ralvolin.moov.dagger.scope.FragmentScope;
import com.ralvolin.moov.fragment.profile.old.ProfileLoader;

import dagger.Component;

@FragmentScope
@Component(dependencies = {AppComponent.class})
public interface LoaderComponent {
    void inject(ProfileLoader profileLoader);
}
