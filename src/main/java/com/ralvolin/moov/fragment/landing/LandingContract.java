/*
 * Declares the callback through which the landing view receives its item list.
 */
package com.ralvolin.moov.fragment.landing;

import com.ralvolin.moov.core.holder.model.BaseVM;

import java.util.List;

public interface LandingContract {

    interface View {

        void showResult(List<BaseVM> items);
    }
}
