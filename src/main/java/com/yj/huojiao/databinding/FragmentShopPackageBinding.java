/*
 * Gives typed access to the views of the fragment_shop_package layout: a buy button, a validity
 * text, original and current price views, and a list. Both inflate methods hand the root to bind.
 * bind resolves five children by id in a fixed order and constructs the binding only when all are
 * present, so no field of an instance is ever null. The first missing child is reported by name in
 * a NullPointerException.
 */
package com.yj.huojiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yj.huojiao.R;
import com.yj.huojiao.base.view.button.StateButtonView;
import com.yj.huojiao.view.PriceTextView;

public final class FragmentShopPackageBinding implements ViewBinding {

    @NonNull
    public final StateButtonView buyNowBtn;

    @NonNull
    public final TextView effectiveDaysTv;

    @NonNull
    public final PriceTextView origPriceTv;

    @NonNull
    public final PriceTextView priceTv;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    private final LinearLayout rootView;

    /**
     * The two PriceTextView arguments arrive as orig_price_tv then price_tv and must stay in that
     * order. Swapping them compiles but shows each price in the other's view.
     */
    private FragmentShopPackageBinding(@NonNull LinearLayout linearLayout, @NonNull StateButtonView stateButtonView, @NonNull TextView textView, @NonNull PriceTextView priceTextView, @NonNull PriceTextView priceTextView2, @NonNull RecyclerView recyclerView) {
        this.rootView = linearLayout;
        this.buyNowBtn = stateButtonView;
        this.effectiveDaysTv = textView;
        this.origPriceTv = priceTextView;
        this.priceTv = priceTextView2;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static FragmentShopPackageBinding bind(@NonNull View view) {
        // R.id values are shared app-wide, so buy_now_btn here is the same int used by other
        // layouts. bind searches only under the given root, so the ids do not collide. id is
        // reassigned before each lookup so the final throw names the first missing view.
        int id = R.id.buy_now_btn;
        StateButtonView stateButtonView = (StateButtonView) ViewBindings.findChildViewById(view, id);
        if (stateButtonView != null) {
            id = R.id.effective_days_tv;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
            if (textView != null) {
                id = R.id.orig_price_tv;
                PriceTextView priceTextView = (PriceTextView) ViewBindings.findChildViewById(view, id);
                if (priceTextView != null) {
                    id = R.id.price_tv;
                    PriceTextView priceTextView2 = (PriceTextView) ViewBindings.findChildViewById(view, id);
                    if (priceTextView2 != null) {
                        // recycler_view is looked up last. A missing list is reported only after
                        // all four earlier views were found.
                        id = R.id.recycler_view;
                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
                        if (recyclerView != null) {
                            // The root is cast to LinearLayout last, so a root of another class
                            // fails here with ClassCastException rather than at a lookup.
                            return new FragmentShopPackageBinding((LinearLayout) view, stateButtonView, textView, priceTextView, priceTextView2, recyclerView);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static FragmentShopPackageBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Delegates with no parent and no attaching, returning a detached root.
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentShopPackageBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflating with attachToRoot false keeps the returned view as the layout root. viewGroup,
        // when given, only supplies layout params.
        View viewInflate = layoutInflater.inflate(R.layout.fragment_shop_package, viewGroup, false);
        // Requires a non-null viewGroup when attachToParent is true, because addView is called on
        // it unchecked.
        if (attachToParent) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }
}
