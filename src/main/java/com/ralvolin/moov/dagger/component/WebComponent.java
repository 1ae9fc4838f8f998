/*
 * Activity-scoped component that combines the objects AppComponent exposes with WebModule to
 * inject LoginActivity and WebActivity. DaggerWebComponent implements it.
 */
package com.ralvolin.moov.dagger.component;

import com.ralvolin.moov.dagger.scope.ActivityScope;
import com.ralvolin.moov.fragment.web.LoginActivity;
import com.ralvolin.moov.fragment.web.WebActivity;
import com.ralvolin.moov.fragment.web.WebModule;

import dagger.Component;

@ActivityScope
@Component(dependencies = {AppComponent.class}, modules = {WebModule.class})
public interface WebComponent {
    void inject(LoginActivity loginActivity);
    void inject(WebActivity webActivity);
}
