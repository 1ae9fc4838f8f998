/*
 * Error panel with a message and up to two buttons, whose visibility depends on a type constant.
 * The code constructor inflates the layout and stores the type and message. init then binds the
 * views, shows the message and applies the type. Callers handle clicks through the listeners they
 * attach to each button.
 */
package com.ralvolin.moov.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvolin.moov.R;

public class MoovLoginErrorView extends RelativeLayout {

  /**
   * Type values for setType: 1 hides the whole button row, 2 hides only the right button, 3 shows
   * both.
   */
  public static final int TYPE_NO_BUTTON = 1;

  public static final int TYPE_ONE_BUTTON = 2;

  public static final int TYPE_TWO_BUTTON = 3;

  @BindView(R.id.error_message)
  TextView errorMessageView;

    @BindView(R.id.button_container)
    LinearLayout buttonContainer;

    @BindView(R.id.btn_left)
    public Button btnLeft;

    @BindView(R.id.btn_right)
    public Button btnRight;

    private int type;

    String errorMessage;

    public MoovLoginErrorView(Context context, int type, String errorMessage) {
        super(context);
        inflate(context, R.layout.view_error_btn_2_layout, this);
        this.type = type;
        this.errorMessage = errorMessage;
        init();
    }

    /**
     * The XML constructor passes attrs to the parent, leaves errorMessage null and type 0; 0 matches no case,
     * so both buttons stay visible.
     */
    public MoovLoginErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.view_error_btn_2_layout, this);
        init();
    }

    public void setErrorMessage(String errorMessage){
        // Keeps the field in step with the text shown.
        this.errorMessage = errorMessage;
        errorMessageView.setText(errorMessage);
    }

    public void setType(int type){
        // Everything is made visible first, so switching types never leaves a view hidden by an
        // earlier call.
        buttonContainer.setVisibility(VISIBLE);
        btnLeft.setVisibility(VISIBLE);
        btnRight.setVisibility(VISIBLE);
        switch (type){
            case TYPE_NO_BUTTON:
                buttonContainer.setVisibility(GONE);
                break;
            case TYPE_ONE_BUTTON:
                btnRight.setVisibility(GONE);
                break;
            case TYPE_TWO_BUTTON:
                break;

        }
    }

    /**
     * Must run after inflate, since binding looks up the inflated children by id.
     */
    private void init() {
        ButterKnife.bind(this);
        errorMessageView.setText(errorMessage);
        setType(type);
    }

    public void setBtnLeftOnclickListener(OnClickListener onClickListener) {
        btnLeft.setOnClickListener(onClickListener);
    }

    public void setBtnRightOnclickListener(OnClickListener onClickListener) {
        btnRight.setOnClickListener(onClickListener);
    }

}
