/*
 * Turns a Landing response into one ContentGroupVM per data entry and adds each one through the
 * base class. The builder copies each entry's display type, reference, background, title, subtitle
 * and modules.
 */
package com.ralvolin.moov.fragment.landing;

import com.ralvolin.moov.core.holder.model.BaseVM;
import com.ralvolin.moov.fragment.mvp.AbsExtractor;
import com.ralvolin.moov.network.api.profile.model.Landing;

import javax.inject.Inject;

public class LandingExtractor extends AbsExtractor<Landing, BaseVM> {

    @Inject
    LandingExtractor() {}

    @Override
    public boolean extract(Landing landing) {
        // The base extract runs first. A null landing returns false without building groups;
        // otherwise the result is true, even when the data list is empty.
        super.extract(landing);

        boolean result = false;
        if (landing != null) {
            for (Landing.Data data : landing.getData()) {
                ContentGroupVM contentGroupVM = new ContentGroupVM.Builder(data.getDisplayType())
                        .refType(data.getRefType())
                        .refValue(data.getRefValue())
                        .image(data.getBackground())
                        .title(data.getTitle())
                        .subtitle(data.getSubtitle())
                        .modules(data.getModules())
                        .build();
                add(contentGroupVM);
            }

            result = true;
        }
        return result;
    }
}
