/*
 * Fragment-scoped Dagger component that injects SearchFragment using SearchModule bindings plus
 * the objects AppComponent exposes.
 */
package com.ralvolin.moov.dagger.component;

import com.ralvolin.moov.dagger.scope.FragmentScope;
import com.ralvolin.moov.fragment.search.SearchFragment;
import com.ralvolin.moov.fragment.search.SearchModule;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = SearchModule.class)
public interface SearchComponent {

  void inject(SearchFragment fragment);
}
