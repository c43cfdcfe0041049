package com.xm.webapp.views.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.xm.webapp.R;

/**
 * Shows the children that stand for the current state and hides the others.
 *
 * <p>The screens set the states 100 (loading), 200 (content), 300 (empty) and 400 (error); some
 * bindings hand in a View visibility instead. Each child says which state it stands for with the
 * layout attribute {@code app:layout_viewState} (on an include tag too); a child without it is
 * left as it is, whatever the state.
 */
public class XmStateViewFlipper extends FrameLayout {

    public static final int STATE_LOADING = 100;
    public static final int STATE_CONTENT = 200;
    public static final int STATE_EMPTY = 300;
    public static final int STATE_ERROR = 400;

    private static final int NO_STATE = Integer.MIN_VALUE;

    private int state = STATE_LOADING;

    public XmStateViewFlipper(@NonNull Context context) {
        this(context, null);
    }

    public XmStateViewFlipper(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public XmStateViewFlipper(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** The state whose children are shown. */
    public int getState() {
        return state;
    }

    public void setState(int state) {
        if (state == View.VISIBLE || state == View.INVISIBLE || state == View.GONE) {
            setVisibility(state);
            return;
        }
        this.state = state;
        for (int index = 0; index < getChildCount(); index++) {
            applyState(getChildAt(index));
        }
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        applyState(child);
    }

    private void applyState(View child) {
        ViewGroup.LayoutParams params = child.getLayoutParams();
        int childState = params instanceof LayoutParams ? ((LayoutParams) params).viewState : NO_STATE;
        if (childState != NO_STATE) {
            child.setVisibility(childState == state ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public FrameLayout.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected FrameLayout.LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams lp) {
        if (lp instanceof LayoutParams) {
            return new LayoutParams((LayoutParams) lp);
        } else if (lp instanceof MarginLayoutParams) {
            return new LayoutParams((MarginLayoutParams) lp);
        }
        return new LayoutParams(lp);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    /** Frame layout params with the state the child stands for. */
    public static class LayoutParams extends FrameLayout.LayoutParams {
        public int viewState = NO_STATE;

        public LayoutParams(@NonNull Context context, @Nullable AttributeSet attrs) {
            super(context, attrs);
            TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.XmStateViewFlipper_Layout);
            viewState = array.getInt(R.styleable.XmStateViewFlipper_Layout_layout_viewState, NO_STATE);
            array.recycle();
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(@NonNull LayoutParams source) {
            super((FrameLayout.LayoutParams) source);
            viewState = source.viewState;
        }

        public LayoutParams(@NonNull MarginLayoutParams source) {
            super(source);
        }

        public LayoutParams(@NonNull ViewGroup.LayoutParams source) {
            super(source);
        }
    }
}
