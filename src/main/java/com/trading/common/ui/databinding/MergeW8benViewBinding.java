package com.trading.common.ui.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.databinding.ViewDataBinding;

import com.trading.common.ui.widgets.TextView;

/**
 * Holds the question and declaration texts, the yes and no radio buttons, their group, and the
 * answer container.
 */
public abstract class MergeW8benViewBinding extends ViewDataBinding {

    public MergeW8benViewBinding(Object _bindingComponent, View _root, TextView questionText, LinearLayout answerContainer, TextView declarationText, RadioButton yesButton, RadioButton noButton, RadioGroup answerGroup) {
        // The 0 is the observed local field count and must match LOCAL_FIELD_COUNT.
        super(_bindingComponent, _root, 0);
        this.questionText = questionText;
        this.answerContainer = answerContainer;
        this.declarationText = declarationText;
        this.yesButton = yesButton;
        this.noButton = noButton;
        this.answerGroup = answerGroup;
    }

    public final TextView questionText;
    public final LinearLayout answerContainer;
    public final TextView declarationText;
    public final RadioButton yesButton;
    public final RadioButton noButton;
    public final RadioGroup answerGroup;

    /**
     * Assigned in a static block, so it is read at run time rather than inlined.
     */
    public static final int LOCAL_FIELD_COUNT;
    static {
        LOCAL_FIELD_COUNT = 0;
    }

}
