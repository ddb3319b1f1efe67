/*
 * Shows search results as rows of item_product_search and turns a tapped row into a product
 * selection. The constructor registers a click handler that reads the tapped SearchItem's subject
 * and gives the listener a new AppProduct built from the subject's type, name and id. convert
 * draws each row with the subject name in upper case. The name is blue when the subject's type
 * equals AppProductManager's current product type, and white otherwise.
 */
package com.tellenix.ixbebex.subject.search;

import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tellenix.global.AppProduct;
import com.tellenix.global.AppProductManager;
import com.tellenix.ixbebex.R;
import com.tellenix.ixbebex.subject.SubjectCategory;

class ProductSearchAdapter extends BaseQuickAdapter<SearchItem,BaseViewHolder> {


    public ProductSearchAdapter(OnProductSelectListener listener) {
        super(R.layout.item_product_search);
        setOnItemClickListener((adapter, view, position) -> handleItemClick(listener, adapter, view, position));
    }

    private void handleItemClick(OnProductSelectListener listener, BaseQuickAdapter adapter, View view, int position) {
        SubjectCategory.Subject item = getItem(position).subject;
        listener.onProductSelected(new AppProduct(item.getType(), item.getName(), item.getId()));
    }

    interface OnProductSelectListener {
        void onProductSelected(AppProduct product);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchItem item) {
        SubjectCategory.Subject subject = item.subject;
        helper.setText(R.id.text, subject.getName().toUpperCase());

        Resources resources = helper.itemView.getResources();
        // TextUtils.equals is null-safe, so two null types also count as a match and get the blue
        // color.
        if (TextUtils.equals(subject.getType(), AppProductManager.getCurrentProductType())) {
            helper.setTextColor(R.id.text, resources.getColor(R.color.textColorBlue));
        } else {
            helper.setTextColor(R.id.text, resources.getColor(R.color.textColorWhite));
        }
    }
}
