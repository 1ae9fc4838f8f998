/*
 * Date-set listener shared by two screens. With tag 0 the target must be an
 * EditUserProfileActivity, and with any other tag it must be a Function3. Either one receives the
 * picker and the chosen date unchanged.
 */
package com.ralvolin.moov.activities.edituserprofile;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import hk.norrezo.ui.screen.account.dialog.family.dateofbirth.FamilyPlanRequireDataOfBirthScreenKt;

import kotlin.jvm.functions.Function3;

public final class DatePickerListener implements DatePickerDialog.OnDateSetListener {
    public final Object target;
    public final int lifecycleTag;

    public DatePickerListener(Object target, int lifecycleTag) {
        this.lifecycleTag = lifecycleTag;
        this.target = target;
    }

    @Override
    public final void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        // The target is held as Object, so its type is checked only by the cast here. A wrong
        // pairing of target and tag fails with ClassCastException when a date is set, not when the
        // listener is built. The month arrives zero-based from DatePickerDialog, for example 0 for
        // January.
        switch (this.lifecycleTag) {
            case 0:
                EditUserProfileActivity.t((EditUserProfileActivity) this.target, datePicker, year, month, dayOfMonth);
                return;
            default:
                FamilyPlanRequireDataOfBirthScreenKt.b((Function3) this.target, datePicker, year, month, dayOfMonth);
                return;
        }
    }
}
