/*
 * Binds the therapy profile fragment layout's views onto a TherapyProfileFragment and clears them
 * again through ButterKnife's Unbinder contract. The constructor finds each id under the source
 * view and assigns the view to the fragment's fields. The toolbar id comes from the audio module's
 * R class, while every other id comes from the app's R class. unbind succeeds once, after which
 * the fragment's bound fields are null.
 */
package com.ralvolin.moov.fragment.therapy;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvolin.moov.audio.R;
import com.ralvolin.moov.core.view.ToolbarView;

public final class TherapyProfileFragment_ViewBinding implements Unbinder {

	@UiThread
	public TherapyProfileFragment_ViewBinding(TherapyProfileFragment target, View source) {
		this.target = target;

		// Typed lookups throw when the id is missing or the view has another class; the quoted
		// name appears only in that error.
		target.mToolbarView = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbarView'", ToolbarView.class);
		target.mBackground1 = Utils.findRequiredViewAsType(
			source, com.ralvolin.moov.R.id.fragment_therapy_background_1, "field 'mBackground1'", ImageView.class
		);
		target.mBackground2 = Utils.findRequiredViewAsType(
			source, com.ralvolin.moov.R.id.fragment_therapy_background_2, "field 'mBackground2'", ImageView.class
		);
		target.mRecyclerView = Utils.findRequiredViewAsType(
			source, com.ralvolin.moov.R.id.fragment_therapy_recycler_view, "field 'mRecyclerView'", RecyclerView.class
		);
		// The intro container and the intro button are bound as plain View, with no class check.
		target.mIntroContainer = Utils.findRequiredView(source, com.ralvolin.moov.R.id.fragment_therapy_intro_container, "field 'mIntroContainer'");
		target.mIntroTitle = Utils.findRequiredViewAsType(
			source, com.ralvolin.moov.R.id.fragment_therapy_intro_title, "field 'mIntroTitle'", TextView.class
		);
		target.mIntroImage = Utils.findRequiredViewAsType(
			source, com.ralvolin.moov.R.id.fragment_therapy_intro_image, "field 'mIntroImage'", ImageView.class
		);
		target.mIntroText = Utils.findRequiredViewAsType(
			source, com.ralvolin.moov.R.id.fragment_therapy_intro_text, "field 'mIntroText'", TextView.class
		);
		target.mIntroButton = Utils.findRequiredView(source, com.ralvolin.moov.R.id.fragment_therapy_intro_button, "field 'mIntroButton'");
	}

	@Override
	public void unbind() {
		TherapyProfileFragment target = this.target;
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		this.target = null;

		target.mToolbarView = null;
		target.mBackground1 = null;
		target.mBackground2 = null;
		target.mRecyclerView = null;
		target.mIntroContainer = null;
		target.mIntroTitle = null;
		target.mIntroImage = null;
		target.mIntroText = null;
		target.mIntroButton = null;
	}

	/**
	 * Set by the constructor and cleared by unbind; null means the bindings were already released.
	 */
	private TherapyProfileFragment target;
}
