/*
 * Shows one tutorial page as two images: a background picture and a text picture in English or
 * Chinese. Both are loaded with Picasso from the asset arrays of TutorialActivity, indexed by the
 * page position. The adapter sets the position through setPosition before the fragment is added.
 * Dagger injects languageConfig in onAttach, before it is read in onActivityCreated.
 */
package com.ralvolin.moov.activity.tutorial

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment

import com.ralvolin.moov.R
import com.ralvolin.moov.base.utils.LanguageConfig
import com.squareup.picasso.Picasso

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

class TutorialFragment : Fragment() {
    @Inject
    lateinit var languageConfig: LanguageConfig
    /**
     * Stays 0 unless setPosition is called; it is kept in the saved instance state, so a recreated
     * fragment shows the same page.
     */
    private var position = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) {
            // On re-creation the saved page wins over the default; if the key is missing, the
            // current value is kept.
            position = savedInstanceState.getInt("position", position)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("position", position)
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so languageConfig is set before any later
        // lifecycle step reads it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_turorial, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The position must be 0–4, because it indexes five-entry arrays directly; any other value
        // throws. The view exists here because onCreateView has already returned it.
        Picasso.get()
            .load(TutorialActivity.ANDROID_ASSET + TutorialActivity.IMAGES[position])
            .into(view!!.findViewById<AppCompatImageView>(R.id.imageView))
        // The language choice is read when the page is built, so a language change shows only on
        // pages created afterwards.
        Picasso.get()
            .load(TutorialActivity.ANDROID_ASSET + if (languageConfig.isEnglish) TutorialActivity.TEXTS_EN[position] else TutorialActivity.TEXTS_ZH[position])
            .into(view!!.findViewById<AppCompatImageView>(R.id.textView))
    }

    fun setPosition(position: Int) {
        this.position = position
    }
}
