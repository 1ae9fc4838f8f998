/*
 * A ConstraintLayout that inflates one TextView for a date of birth and switches its spacing
 * between an empty state and a filled state. In init the styled attributes are read, then the
 * layout is inflated, size, colour and listeners are applied, and setDob(null) sets the empty
 * state. This order matters because setDob and the margin methods need dobField, which exists only
 * after inflation. Callers hook in through dobFieldTextWatcher and dobFieldOnClickListener, which
 * the inner listeners look up on each event. With the debug attribute on, a click toggles a fixed
 * date instead.
 */
package com.ralvolin.moov.view

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.ralvolin.moov.R
import com.ralvolin.moov.fragment.setting.editprofile.EditProfileDob
import com.ralvolin.moov.utils.L

class DobField @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet
) : ConstraintLayout(context, attributeSet) {
    /**
     * Assigned in onCreateView; reading it any earlier throws.
     */
    lateinit var dobField: TextView
    private var isDebug: Boolean = false
    private var hint: String? = null
    private var hintMarginTop: Float? = null
    private var hintMarginLeft: Float? = null
    private var hintMarginRight: Float? = null
    private var hintMarginBottom: Float? = null
    private var fontSize: Float? = null
    private var fontColor: Int? = null
    private var marginTop: Float? = null
    private var marginLeft: Float? = null
    private var marginRight: Float? = null
    private var marginBottom: Float? = null
    /**
     * Looked up on every text change, so it can be set or replaced after construction; while it is
     * null, changes are ignored.
     */
    var dobFieldTextWatcher: TextWatcher? = null
    var dobFieldOnClickListener: View.OnClickListener? = null

    init {
        hint = context.getString(R.string.csl_dialog_family_plan_activation_dob_hint)

        // Indices into R.styleable.DobField
        context.theme.obtainStyledAttributes(attributeSet, R.styleable.DobField, 0, 0).apply {
            try {
                isDebug = getBoolean(0, false)
                hint = getString(3)
                // A value from XML comes back already in pixels, but these fallbacks are used as
                // raw pixels, not dp.
                hintMarginTop = getDimension(7, 20f)
                hintMarginLeft = getDimension(5, 8f)
                hintMarginRight = getDimension(6, 8f)
                hintMarginBottom = getDimension(4, 20f)
                // The fallback is 28sp turned into pixels, for example 84px when the scaled
                // density is 3.
                fontSize = getDimension(
                    2,
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_SP, 28f, context.resources.displayMetrics
                    )
                )
                fontColor =
                    getColor(1, context.resources.getColor(R.color.Black))
                marginTop = getDimension(11, 15f)
                marginLeft = getDimension(9, 8f)
                marginRight = getDimension(10, 8f)
                marginBottom = getDimension(8, 15f)
            } finally {
                // In finally so the TypedArray is recycled even if a read throws.
                recycle()
            }
        }

        if (isDebug) {
            debug()
        }

        onCreateView()
        onViewCreated()

        default()
    }

    private fun debug() {
        L.e(
            "DobField(hint=$hint, hintMarginTop=$hintMarginTop, hintMarginLeft=$hintMarginLeft" +
                ", hintMarginRight=$hintMarginRight, hintMarginBottom=$hintMarginBottom, fontSize=" +
                "$fontSize, fontColor=$fontColor, marginTop=$marginTop, marginLeft=$marginLeft" +
                ", marginRight=$marginRight, marginBottom=$marginBottom)"
        )
    }

    private fun debugClick() {
        // Replaces the normal click: an empty field gets 2000-01-01, a filled one is cleared, so
        // each tap alternates the two states.
        dobField.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (dobField.text.isNullOrEmpty()) {
                    setDob(EditProfileDob().apply {
                        year = 2000
                        month = 1
                        day = 1
                    })
                } else {
                    setDob(null)
                }
            }
        })
    }

    private fun onCreateView() {
        // Passing this as root attaches the inflated layout to this view, so findViewById on the
        // result finds the child.
        inflate(context, R.layout.view_dob_field, this).apply {
            dobField = findViewById(R.id.dob)
        }
    }

    private fun onViewCreated() {
        dobField.also {
            it.hint = it.hint
            // fontSize is in pixels, already scaled, so it is applied as pixels.
            it.setTextSize(TypedValue.COMPLEX_UNIT_PX, fontSize ?: 0f)
            it.setTextColor(fontColor ?: 0)
            // Only afterTextChanged is forwarded; the other two callbacks do nothing.
            it.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    dobFieldTextWatcher?.afterTextChanged(s)
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }
            })

            // Exactly one click listener is set: the debug toggle or the forwarder to
            // dobFieldOnClickListener.
            if (isDebug) {
                debugClick()
            } else {
                it.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        dobFieldOnClickListener?.onClick(v)
                    }
                })
            }
        }
    }

    private fun default() {
        setDob(null)
    }

    /**
     * Null clears the text and applies hint spacing; a model shows its toString and applies
     * content spacing.
     */
    fun setDob(dobModel: EditProfileDob?) {
        if (dobModel == null) {
            dobField.text = ""
            setHintMargin()
        } else {
            dobField.text = dobModel.toString()
            setMargin()
        }
    }

    /**
     * Reads back whatever text is shown, so it matches setDob only as far as parse reads the
     * output of toString.
     */
    fun getDob(): EditProfileDob {
        return EditProfileDob.parse(dobField.text.toString())
    }

    /**
     * Left and right go to layout margins, while top and bottom go to padding; existing top and
     * bottom margins and side padding are kept. Float values are truncated, so 8.7 becomes 8.
     */
    fun setHintMargin() {
        (dobField.layoutParams as ConstraintLayout.LayoutParams).also {
            it.setMargins(
                (hintMarginLeft ?: 0F).toInt(),
                it.topMargin,
                (hintMarginRight ?: 0F).toInt(),
                it.bottomMargin
            )
            // Setting the params again makes the view request a new layout, so the changed margins
            // take effect.
            dobField.layoutParams = it
            dobField.setPadding(
                dobField.paddingLeft,
                (hintMarginTop ?: 0F).toInt(),
                dobField.paddingRight,
                (hintMarginBottom ?: 0F).toInt()
            )
        }
    }

    /**
     * Same split as setHintMargin, but it uses the filled-state values, whose fallbacks are 15 for
     * top and bottom and 8 for the sides.
     */
    fun setMargin() {
        (dobField.layoutParams as ConstraintLayout.LayoutParams).also {
            it.setMargins(
                (marginLeft ?: 0F).toInt(),
                it.topMargin,
                (marginRight ?: 0F).toInt(),
                it.bottomMargin
            )
            dobField.layoutParams = it
            dobField.setPadding(
                dobField.paddingLeft,
                (marginTop ?: 0F).toInt(),
                dobField.paddingRight,
                (marginBottom ?: 0F).toInt()
            )
        }
    }
}
