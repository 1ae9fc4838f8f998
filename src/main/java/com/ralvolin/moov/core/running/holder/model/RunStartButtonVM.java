/*
 * Button row, view type 7000, that turns a Module's run intervals into a RunProgram and also
 * serves the chart data required by RunChartContent.
 */
package com.ralvolin.moov.core.running.holder.model;

import com.ralvolin.moov.core.holder.model.ButtonVM;
import com.ralvolin.moov.core.running.models.RunChartContent;
import com.ralvolin.moov.core.running.models.RunProgram;
import com.ralvolin.moov.core.running.utils.ChartPointConverter;
import com.ralvolin.moov.network.old.RunInterval;

import java.util.List;

public class RunStartButtonVM extends ButtonVM implements RunChartContent {

    private RunProgram program;

    public RunStartButtonVM(com.ralvolin.moov.network.model.Module module, String articleId, String articleName, String title, String badgePhoto, String photo, String shareUrl, String coverPhoto) {
        super(module);
        // A null or empty interval list marks the program as a free run. getDesc, getModuleType
        // and getModuleId read state that super(module) has already set.
        boolean freeRun = module.getRunIntervals() == null || module.getRunIntervals().isEmpty();
        program = new RunProgram(freeRun, title,
                getDesc(), articleId, articleName,
                getModuleType(), getModuleId(),
                module.getRunIntervals()
                , badgePhoto, photo, shareUrl, coverPhoto, false);
    }

    @Override
    public List<RunInterval> getIntervals() {
        return program.getIntervals();
    }

    @Override
    public int getDuration() {
        // Duration and calories are recomputed by ChartPointConverter from the planned intervals
        // on each call. Nothing is cached.
        return ChartPointConverter.getDuration(program.getIntervals());
    }

    @Override
    public int getCalories() {
        return ChartPointConverter.getCalories(program.getIntervals(), false);
    }

    public RunProgram getProgram() {
        return program;
    }

    @Override
    public int getViewType() {
        return 7000;
    }
}
