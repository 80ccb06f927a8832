/*
 * Toolbar subclass that inflates its own layout of left, centered and right text views and sets
 * them up from XML attributes. All three constructors reach init, which looks the views up once
 * and then applies the styled attributes. Every setter below writes to those views, so none can be
 * used before init has run. The setBackgroundColor override ties the background to the text colors
 * and the left icon, which is why init sets the background before any explicit color or icon.
 */
package com.yj.huojiao.base.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;

import com.yj.huojiao.R;
import com.yj.huojiao.base.BaseActivity;

public class TopToolbar extends Toolbar {

    /**
     * Looked up once in init from the inflated layout; each getter hands out the live view, so
     * callers can change it directly.
     */
    private TextView mTxtLeftTextView, mTxtMiddleTextView, mTxtRightTextView;

    private View mRootView;
    /**
     * Both shorter constructors pass a zero default style attribute down, so every creation path
     * ends in init.
     */
    public TopToolbar(@NonNull Context context) {
        this(context, null, 0);
    }

    public TopToolbar(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TopToolbar(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attributeSet) {
        // Inflates with this toolbar as the parent and attaches, so the findViewById calls that
        // follow search the toolbar's own children.
        LayoutInflater.from(context).inflate(R.layout.layout_top_toolbar, this);
        mRootView = findViewById(R.id.ly_toolbar_root);
        mTxtLeftTextView = findViewById(R.id.txt_left_title);
        mTxtMiddleTextView = findViewById(R.id.txt_main_title);
        mTxtRightTextView = findViewById(R.id.txt_right_title);

        // Without XML attributes, as when built in code, the views keep whatever the layout gives
        // them.
        if (attributeSet != null) {
            // Indices into R.styleable.TopToolbar
            TypedArray a = context.getTheme().obtainStyledAttributes(attributeSet, R.styleable.TopToolbar, 0, 0);
            // The raw indices must match the attribute order in the styleable declaration;
            // reordering attributes there changes which value each read gets.
            String leftTitle = a.getString(7);
            String centerTitle = a.getString(8);
            String rightTitle = a.getString(9);
            int left_icon = a.getResourceId(1, 0);
            int right_icon = a.getResourceId(2, 0);
            // Zero is the default for every color read, so a color of 0, which is fully
            // transparent black, cannot be told apart from no color and is skipped below.
            int left_color = a.getColor(4, 0);
            int center_color = a.getColor(5, 0);
            int right_color = a.getColor(6, 0);
            int bg_color = a.getColor(0, 0);
            boolean show_back = a.getBoolean(3, false);

            // The background goes first because setBackgroundColor picks text colors and sets the
            // back icon; the compound drawables are then cleared, so a left icon shows only if
            // left_icon or show_back sets it again, and explicit colors below override the
            // luminance-based ones.
            if (bg_color != 0){
                setBackgroundColor(bg_color);
                mTxtLeftTextView.setCompoundDrawables(null, null, null, null);
            }
            // getString returns null for an absent attribute, and the setters still make each text
            // view visible.
            setLeftTitleText(leftTitle);
            setMiddleTitleText(centerTitle);
            setRightTitleText(rightTitle);
            if (left_color != 0) {
                setLeftTitleColor(left_color);
            }
            if (center_color != 0) {
                setMiddleTitleColor(center_color);
            }
            if (right_color != 0) {
                setRightTitleColor(right_color);
            }
            // getResourceId falls back to 0 when the attribute is absent, so only a real resource
            // id passes this check.
            if (left_icon > 0) {
                setLeftTitleDrawable(left_icon);
            }
            if (right_icon > 0) {
                setRightTitleDrawable(right_icon);
            }
            // Runs after the icon settings so the back icon replaces any left_icon; the click
            // handler is attached only when the hosting context is a BaseActivity, otherwise the
            // icon shows with no action.
            if (show_back){
                setLeftTitleDrawable(R.drawable.ic_back_black);
                if (getContext() instanceof  BaseActivity){
                    mTxtLeftTextView.setOnClickListener(view->{
                        ((BaseActivity)getContext()).onBackPressed();
                    });
                }
            }
        }
    }

    /**
     * Relative luminance runs from 0 to 1: white gives 1.0 and counts as light, black gives 0 and
     * counts as dark.
     */
    private boolean isLightColor(int color){
        return ColorUtils.calculateLuminance(color) >= 0.5 ;
    }
    public void setMiddleTitleText(String text) {
        // Sets the Toolbar's own title to a single space so its built-in title shows nothing
        // visible beside the centered text view.
        this.setTitle(" ");
        mTxtMiddleTextView.setVisibility(VISIBLE);
        mTxtMiddleTextView.setText(text);
    }

    public TextView getMiddleTitle() {
        return mTxtMiddleTextView;
    }

    public void setMiddleTitleColor(int color) {
        mTxtMiddleTextView.setTextColor(color);
    }

    public TextView getLeftTitle() {
        return mTxtLeftTextView;
    }

    public void setLeftTitleText(String text) {
        mTxtLeftTextView.setVisibility(VISIBLE);
        mTxtLeftTextView.setText(text);
    }

    public void setLeftTitleColor(int color) {
        mTxtLeftTextView.setTextColor(color);
    }

    public void setLeftTitleDrawable(int resId) {
        Drawable drawable = ContextCompat.getDrawable(getContext(), resId);
        if (drawable == null) return;
        // setCompoundDrawables draws with the drawable's current bounds, so they are set to its
        // minimum size first; the null sides replace any other drawable already on this view.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        mTxtLeftTextView.setCompoundDrawables(drawable, null, null, null);
    }

    public void setLeftTitleClickListener(OnClickListener onClickListener) {
        mTxtLeftTextView.setOnClickListener(onClickListener);
    }

    public TextView getRightTitle() {
        return mTxtRightTextView;
    }

    public void setRightTitleText(String text) {
        mTxtRightTextView.setVisibility(VISIBLE);
        mTxtRightTextView.setText(text);
    }

    public void setRightTitleColor(int color) {
        mTxtRightTextView.setTextColor(color);
    }

    public void setRightTitleDrawable(int resId) {
        Drawable drawable = ContextCompat.getDrawable(getContext(), resId);
        if (drawable == null) return;
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        mTxtRightTextView.setCompoundDrawables(null, null, drawable, null);
    }

    public void setRightTitleClickListener(OnClickListener onClickListener) {
        mTxtRightTextView.setOnClickListener(onClickListener);
    }

    @Override
    public void setBackgroundColor(int color) {
        super.setBackgroundColor(color);
        // Dark backgrounds get white text and light ones text_primary; both branches reset the
        // left drawable to the back icon, replacing any custom left icon set earlier.
        if (isLightColor(color)){
            setMiddleTitleColor(getResources().getColor(R.color.text_primary));
            setLeftTitleColor(getResources().getColor(R.color.text_primary));
            setRightTitleColor(getResources().getColor(R.color.text_primary));
            setLeftTitleDrawable(R.drawable.ic_back_black);

        }else{
            setMiddleTitleColor(getResources().getColor(R.color.white));
            setLeftTitleColor(getResources().getColor(R.color.white));
            setRightTitleColor(getResources().getColor(R.color.white));
            setLeftTitleDrawable(R.drawable.ic_back_black);
        }
    }
}
