/*
 * Menu entry view that shows an icon, a label, an optional count badge and a selection indicator
 * for one ChartMenuStateMachine.MenuOption. The icon can come from a layout attribute at
 * construction or later from setIcon. setOption must run before setSelection, because setOption
 * picks which indicator view setSelection shows or hides.
 */
package com.xm.webapp.views.custom.chartcomponent;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.xm.webapp.R;
import com.xm.webapp.views.custom.XmImageView;
import com.xm.webapp.views.custom.XmTextView;

public class ChartOptionView extends FrameLayout {

    public final XmTextView badgeText;
    public final XmTextView label;
    public final XmImageView icon;
    public ChartMenuStateMachine.MenuOption option;
    public XmImageView selectionIndicator;

    public ChartOptionView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        inflate(getContext(), R.layout.chart_option_view, this);

        badgeText = findViewById(R.id.badgeText);
        label = findViewById(R.id.label);
        icon = findViewById(R.id.icon);


        // Only the first attribute of the ChartOptionView styleable is read, as a drawable id; a
        // missing attribute or a read failure leaves resId at 0, and recycle runs in both cases.
        TypedArray a =  context.getTheme().obtainStyledAttributes(attrs, R.styleable.ChartOptionView,0, 0);
        int resId = 0;
        try {
            resId = a.getResourceId(0, 0);
        } catch (Exception ignored) {
        } finally {
            a.recycle();
        }
        if (resId > 0)
            setIcon(resId);
    }



    /**
     * Counts of zero or less hide the badge rather than showing "0"; a count of 3 shows "3".
     */
    public void setBadge(int count) {
        if (count > 0) {
            badgeText.setText(String.valueOf(count));
            badgeText.setVisibility(VISIBLE);
        } else {
            badgeText.setVisibility(GONE);
        }
    }

    public void setIcon(@DrawableRes int id) {
        icon.setImageDrawable(ContextCompat.getDrawable(getContext(), id));
    }

    public void setOption(ChartMenuStateMachine.MenuOption option) {
        this.option = option;
        // the selection indicator depends on the position of a list option; action options have
        // none and keep the indicator as it was
        if (!(option instanceof ChartMenuStateMachine.MenuOption.ListOption)) {
            return;
        }
        // Position ordinal 0 uses the first indicator view and 1 the second; any other ordinal
        // keeps whatever indicator was chosen before.
        switch (((ChartMenuStateMachine.MenuOption.ListOption) option).getPosition().ordinal()) {
            case 0:
                selectionIndicator = findViewById(R.id.selectionIndicator);
                break;
            case 1:
                selectionIndicator = findViewById(R.id.selectionIndicator2);
                break;
        }
    }

    /**
     * Enabled options get the active tint and disabled ones the normal tint, applied with SRC_IN
     * so the icon keeps its shape but takes the color.
     */
    public void setOptionEnabled(boolean enabled) {
        setEnabled(enabled);
        if (enabled) {
            icon.setColorFilter(ContextCompat.getColor(getContext(), R.color.icon_active), PorterDuff.Mode.SRC_IN);
        } else {
            icon.setColorFilter(ContextCompat.getColor(getContext(), R.color.icon_normal), PorterDuff.Mode.SRC_IN);
        }
    }

    public void setSelection(@Nullable ChartMenuStateMachine.MenuOption.ListOption listOption) {
        if (selectionIndicator == null) {
            return;
        }

        // Comparison is by reference: the indicator shows only when the given option is the very
        // same object as this view's option, and null hides it.
        if (option != null && option == listOption) {
            selectionIndicator.setVisibility(VISIBLE);
        } else {
            selectionIndicator.setVisibility(GONE);
        }
    }

    public void setText(@NonNull String text) {
        label.setText(text);
    }
}
