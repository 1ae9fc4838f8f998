/*
 * Wraps a network Module as a button row, with every getter except getViewType reading straight
 * from the wrapped module. The constructor passes the module's ref type and the fixed value
 * "NOT_SET" to BaseVM, so the module must be non-null.
 */
package com.ralvolin.moov.core.holder.model;

import com.ralvolin.moov.adapter.model.BaseVM;
import com.ralvolin.moov.network.model.Module;

public class ButtonVM extends BaseVM {
    private Module mModule;

    public ButtonVM(Module module) {
        super(module.getRefType(), "NOT_SET");

        mModule = module;
    }

    public Module getModule() {
        return mModule;
    }

    public String getModuleId() {
        return mModule.getModuleId();
    }

    public String getModuleType() {
        return mModule.getModuleType();
    }

    public String getTitle() {
        return mModule.getName();
    }

    public String getDesc() {
        return mModule.getContent();
    }

    public String getToRefType() {
        return mModule.getToRefType();
    }

    public String getToRefValue() {
        return mModule.getToRefValue();
    }

    @Override
    public int getViewType() {
        return 7002;
    }
}
