/*
 * Gathers the callback interfaces of the list, grid, profile, error and running-result holders
 * into one type, so MultiTypeAdapter can pass a single object to each of those holders.
 */
package com.ralvolin.moov.fragment;

import com.ralvolin.moov.core.holder.ErrorVH;
import com.ralvolin.moov.core.holder.MDModuleHeaderVH;
import com.ralvolin.moov.core.holder.ProfileButtonVH;
import com.ralvolin.moov.core.holder.callback.GridCallback;
import com.ralvolin.moov.core.holder.callback.ListCallback;
import com.ralvolin.moov.core.running.holder.RunFeedbackAnsVH;
import com.ralvolin.moov.core.running.holder.RunFeedbackHeaderVH;
import com.ralvolin.moov.core.running.holder.RunResultCheerContentVH;
import com.ralvolin.moov.core.running.holder.RunResultCheerSettingsVH;
import com.ralvolin.moov.core.running.holder.RunResultHeaderVH;
import com.ralvolin.moov.core.running.holder.RunResultModuleHeaderVH;

/**
 * Declares no methods of its own, so a concrete implementer must supply every method of all eleven
 * extended interfaces.
 */
public interface MultiTypeCallback extends
        ListCallback,
        GridCallback,
        ProfileButtonVH.Callback,
        ErrorVH.Callback,
        RunFeedbackHeaderVH.Callback,
        RunFeedbackAnsVH.Callback,
        RunResultCheerSettingsVH.Callback,
        RunResultHeaderVH.Callback,
        RunResultCheerContentVH.Callback,
        RunResultModuleHeaderVH.Callback,
        MDModuleHeaderVH.Callback {
}
