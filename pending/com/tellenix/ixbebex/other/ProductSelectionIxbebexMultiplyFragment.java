/*
 * Builds a product picker from a layout. It first walks the inflated view tree depth-first and
 * collects every TextView tagged "p". It then binds those views in order to a fixed list of three
 * options, setting each label and a click listener that receives its option. A label is marked
 * selected when its product type equals the current product type from the app info bridge. The
 * close view gets its own listener.
 */
package com.tellenix.ixbebex.other;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellenix.contract.AppComponent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class ProductSelectionIxbebexMultiplyFragment extends androidx.fragment.a.h_2 {
    /**
     * Order matters: option i is bound to the i-th "p" TextView found in layout order, so the
     * layout needs at least three such views or textViewList.get(i) throws
     * IndexOutOfBoundsException; extra tagged views stay unbound.
     */
    private static final List<ProductOption> PRODUCT_OPTIONS = Collections.unmodifiableList(Arrays.asList(
            new ProductOption("\u4e8c\u7ea7\u5efa\u7b51\u5de5\u7a0b\u5efa\u9020\u5e08", "ERJIJIANZHUGC"),
            new ProductOption("\u4e8c\u7ea7\u516c\u8def\u5de5\u7a0b\u5efa\u9020\u5e08", "ERJIGONGLUGC"),
            new ProductOption("\u4e8c\u7ea7\u5e02\u653f\u516c\u7528\u5de5\u7a0b\u5efa\u9020\u5e08", "ERJISHIZHENGGYGC")
    ));

    /**
     * Recurses into each child ViewGroup before moving to the next sibling, so results come back
     * in depth-first layout order. A ViewGroup's own tag is never tested, only leaf views whose
     * tag is a CharSequence equal to targetTag and which are TextViews.
     */
    @NonNull
    private List<TextView> findTextViewsByTag(ViewGroup viewGroup, String targetTag) {
        List<TextView> textViewList = new ArrayList<>();
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            View childAt = viewGroup.getChildAt(i);
            if (childAt instanceof ViewGroup) {
                textViewList.addAll(findTextViewsByTag((ViewGroup) childAt, targetTag));
            } else {
                Object tag = childAt.getTag();
                if (tag instanceof CharSequence) {
                    if (TextUtils.equals((CharSequence) tag, targetTag) && childAt instanceof TextView) {
                        textViewList.add((TextView) childAt);
                    }
                }
            }
        }
        return textViewList;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate = inflater.inflate(com.sytatia.escode.R.layout.product_selection_ixbebex_multiply_fragment, container, false);
        inflate.findViewById(com.sytatia.escode.R.id.tv_close).setOnClickListener(new CloseListener(this));

        List<TextView> textViewList = findTextViewsByTag((ViewGroup) inflate, "p");
        for (int i = 0; i < PRODUCT_OPTIONS.size(); i++) {
            ProductOption productOption = PRODUCT_OPTIONS.get(i);
            TextView textView = textViewList.get(i);
            textView.setText(productOption.displayName);
            // The three product types are distinct, so at most one label ends up selected; if the
            // stored type matches none, all three are unselected.
            textView.setSelected(TextUtils.equals(
                    productOption.productType,
                    AppComponent.obtain(requireContext()).getAppInfoBridge().getProductInfo().getProductType()
            ));
            textView.setOnClickListener(new ProductClickListener(this, productOption));
        }

        return inflate;
    }

    /**
     * Pairs the label shown to the user with the product type code that is compared against the
     * stored product.
     */
    static class ProductOption {
        ProductOption(String displayName, String productType) {
            this.displayName = displayName;
            this.productType = productType;
        }

        public final String displayName;
        public final String productType;
    }
}
