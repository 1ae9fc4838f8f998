/*
 * Declares the navigation operations a host offers: opening a profile from ids and a type or from
 * a Profile object, opening a module detail from a Module or a content id, and opening an artist
 * profile for one Person or a list of them.
 */
package com.ralvolin.moov.fragment;

import com.ralvolin.moov.core.models.Person;
import com.ralvolin.moov.core.models.Profile;

import java.util.List;

public interface IProfile {

    void goToProfile(String contentId, String contentType, String title);

    void goToProfile(String contentId, String contentType, String sourceType, boolean withAction);

    void goToProfile(Profile profile);

    void goToModuleDetail(String action, String title, com.ralvolin.moov.core.models.Module module, String target);

    void goToModuleDetail(String action, String title, String contentId, String target);

    void goToArtistProfile(Person artist);

    void goToArtistProfile(List<Person> artist);
}
