/*
 * Maps the views of the fragment_shop_single layout to typed fields: a buy button, a quantity
 * counter from the numbercountervie library, unit, original and current price views, and a
 * validity text. Both inflate methods inflate the layout and pass its root to bind. bind checks
 * the six children in turn and calls the private constructor only when none is missing. Every
 * field of an instance is therefore set, and a gap is reported by the id of the first missing
 * view.
 */
package com.yj.huojiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yj.huojiao.R;
import com.yj.huojiao.base.view.button.StateButtonView;
import com.yj.huojiao.view.PriceTextView;

import id.co.selnevik.numbercountervie.NumberCounterView;

public final class FragmentShopSingleBinding implements ViewBinding {

    @NonNull
    public final StateButtonView buyNowBtn;

    @NonNull
    public final TextView effectiveDaysTv;

    /**
     * The quantity control is typed as NumberCounterView, so a layout that swaps in another view
     * class under this id fails the cast in bind.
     */
    @NonNull
    public final NumberCounterView numberCounterView;

    @NonNull
    public final PriceTextView origPriceTv;

    @NonNull
    public final PriceTextView priceTv;

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView unitPriceTv;

    /**
     * Argument order matches bind's lookup order. The two PriceTextView arguments are
     * orig_price_tv then price_tv, and the two TextView arguments are effective_days_tv then
     * unit_price_tv. Swapping either pair compiles silently but fills the wrong fields.
     */
    private FragmentShopSingleBinding(@NonNull LinearLayout linearLayout, @NonNull StateButtonView stateButtonView, @NonNull TextView textView, @NonNull NumberCounterView numberCounterView, @NonNull PriceTextView priceTextView, @NonNull PriceTextView priceTextView2, @NonNull TextView textView2) {
        this.rootView = linearLayout;
        this.buyNowBtn = stateButtonView;
        this.effectiveDaysTv = textView;
        this.numberCounterView = numberCounterView;
        this.origPriceTv = priceTextView;
        this.priceTv = priceTextView2;
        this.unitPriceTv = textView2;
    }

    @NonNull
    public static FragmentShopSingleBinding bind(@NonNull View view) {
        // Each lookup first stores its id in id, so the throw at the end names the first view not
        // found. For example, if buy_now_btn and effective_days_tv exist but number_counter_view
        // does not, the message reports number_counter_view.
        int id = R.id.buy_now_btn;
        StateButtonView stateButtonView = (StateButtonView) ViewBindings.findChildViewById(view, id);
        if (stateButtonView != null) {
            id = R.id.effective_days_tv;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
            if (textView != null) {
                id = R.id.number_counter_view;
                NumberCounterView numberCounterView = (NumberCounterView) ViewBindings.findChildViewById(view, id);
                if (numberCounterView != null) {
                    id = R.id.orig_price_tv;
                    PriceTextView priceTextView = (PriceTextView) ViewBindings.findChildViewById(view, id);
                    if (priceTextView != null) {
                        id = R.id.price_tv;
                        PriceTextView priceTextView2 = (PriceTextView) ViewBindings.findChildViewById(view, id);
                        if (priceTextView2 != null) {
                            // unit_price_tv sorts last alphabetically, so it is checked after
                            // every other child.
                            id = R.id.unit_price_tv;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
                            if (textView2 != null) {
                                // The root must be a LinearLayout. That cast runs only after all
                                // six lookups succeed.
                                return new FragmentShopSingleBinding((LinearLayout) view, stateButtonView, textView, numberCounterView, priceTextView, priceTextView2, textView2);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static FragmentShopSingleBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Uses no parent, so the root is returned detached and without container layout params.
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentShopSingleBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false so that the inflated layout root, not the parent, reaches bind.
        View viewInflate = layoutInflater.inflate(R.layout.fragment_shop_single, viewGroup, false);
        // viewGroup must be non-null when attachToParent is true, since it is dereferenced
        // directly.
        if (attachToParent) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }
}
