/*
 * Wraps a Module as a button view model that also supplies chart data. The constructor builds a
 * RunProgram from the module's run intervals with the spinning flag set to true. The chart getters
 * then read from that program's interval list.
 */
package com.ralvolin.moov.core.running.holder.model;

import com.ralvolin.moov.core.holder.model.ButtonVM;
import com.ralvolin.moov.core.running.models.RunChartContent;
import com.ralvolin.moov.core.running.models.RunProgram;
import com.ralvolin.moov.core.running.utils.ChartPointConverter;
import com.ralvolin.moov.network.model.Module;
import com.ralvolin.moov.network.old.RunInterval;

import java.util.List;

public class SpinStartButtonVM extends ButtonVM implements RunChartContent {

    private RunProgram program;

    /**
     * badgeIconUrl fills the program's badgeImage slot. shareImageUrl and bgImageUrl are passed
     * through unchanged.
     */
    public SpinStartButtonVM(Module model,
                             String profileType,
                             String profileId,
                             String implementUrl,
                             String badgeName,
                             String badgeIconUrl,
                             String shareImageUrl,
                             String bgImageUrl) {
        super(model);

        // The program is flagged as a free run when the module's interval list is null or empty.
        // implementUrl is passed in the program's title position. getDesc, getModuleType and
        // getModuleId are inherited, so super(model) must run before this call.
        program = new RunProgram(model.getRunIntervals() == null || model.getRunIntervals().isEmpty(),
                implementUrl,
                getDesc(),
                profileType,
                profileId,
                getModuleType(),
                getModuleId(),
                model.getRunIntervals(),
                badgeName,
                badgeIconUrl,
                shareImageUrl,
                bgImageUrl,
                true);
    }

    @Override
    public List<RunInterval> getIntervals() {
        return program.getIntervals();
    }

    @Override
    public int getDuration() {
        // Sums the interval durations on each call, which gives the same value as the program's
        // cached duration.
        return ChartPointConverter.getDuration(program.getIntervals());
    }

    @Override
    public int getCalories() {
        // Passes true so the spinning calorie formula is used, matching the flag given to the
        // program.
        return ChartPointConverter.getCalories(program.getIntervals(), true);
    }

    public RunProgram getProgram() {
        return program;
    }

    @Override
    public int getViewType() {
        return 7001;
    }
}
