/*
 * Holder for a plain divider row; it wraps the given view and binds nothing of its own.
 */
package com.ralvolin.moov.fragment.setting;

import android.support.annotation.NonNull;
import android.view.View;

import com.ralvolin.moov.core.holder.BaseVH;

final class SeparatorVH extends BaseVH {

    SeparatorVH(@NonNull View itemView) {
        super(itemView);
    }

}
