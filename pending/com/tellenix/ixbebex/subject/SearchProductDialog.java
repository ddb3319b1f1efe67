/*
 * Shows a dialog where the user types a subject query and, on submit, sees up to eight matching
 * products and can pick one as the current product. Submitting calls search, which loads the
 * product list once into a shared cache and scores each product by how many query characters occur
 * in its text. It keeps positive scores, sorts them and hands the best eight to the adapter on the
 * main thread. Tapping a row builds an AppProduct with the port from findServerPort, stores it in
 * AppConfig, closes the dialog and finishes the host activity.
 */
package com.tellenix.ixbebex.subject;

import android.app.Activity;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tellenix.func.products.ProductUtils;
import com.tellenix.global.AppConfig;
import com.tellenix.global.AppProduct;
import com.tellenix.ui.dialog.BaseDialog;
import com.tellenix.util.tools.DensityUtil;
import com.tellenix.ixbebex.R;

import subscriber.BaseSubscriber;
import util.StringUtils;

import java.io.IOException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func0;
import rx.functions.Func1;
import rx.functions.Func2;
import rx.schedulers.Schedulers;

/**
 * 查找科目的弹窗
 */
public class SearchProductDialog extends BaseDialog {
    /**
     * Fragment tag used by show when adding the dialog.
     */
    private static final String TAG = "SearchProductDialog";
    @BindView(R.id.iv_back)
    View mIvBack;
    @BindView(R.id.search_view)
    SearchView mSearchView;
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;
    /**
     * Set in onCreateView and used in onDestroyView; the bound view fields are valid only between
     * those two calls.
     */
    Unbinder unbinder;
    /**
     * Subscription of the latest search; a new search unsubscribes it first, so an older, slower
     * query cannot overwrite newer results.
     */
    private Subscription subscription;

    /**
     * Product list cache, filled by the first successful search and reused afterwards; it is
     * appended from the computation thread, hence the synchronized wrapper.
     */
    private final List<ProductUtils.ProductItem> productItems = Collections.synchronizedList(new ArrayList<>());

    /**
     * Created with the dialog, so it exists before onViewCreated attaches it to the list.
     */
    private ProductAdapter adapter = new ProductAdapter();

    @Override
    public void dismiss() {
        super.dismiss();
        // The keyboard is hidden after the dialog closes, using the host activity.
        DensityUtil.hideSoftInput(getActivity());
    }

    /**
     * Rows show SearchResult items; a click switches the app's current product and leaves the
     * screen.
     */
    private class ProductAdapter extends BaseQuickAdapter<SearchResult, BaseViewHolder> {
        public ProductAdapter() {
            super(R.layout.item_product_search);
            setOnItemClickListener((adapter, view, position) -> {
                SearchResult result = getItem(position);
                // The name is read from extras, stored there when search built the result; the
                // port is 0 when findServerPort finds no match.
                AppProduct appProduct = new AppProduct(
                        result.productType,
                        result.extras.getString("name"),
                        findServerPort(result.productType)
                );
                AppConfig.getInstance(requireContext()).setCurrentProduct(appProduct);

                // Dismissal that tolerates state loss, so the click still closes the dialog after
                // the host has saved its state.
                dismissAllowingStateLoss();
                Activity activity = getActivity();
                // The fragment may already be detached, in which case only the dialog is closed.
                if (activity != null) {
                    activity.finish();
                }
            });
        }

        @Override
        protected void convert(BaseViewHolder helper, SearchResult item) {
            // The row shows the name and type in upper case, while matching runs on the lowercased
            // text. The current product is drawn blue, all others white.
            helper.setText(R.id.text, item.displayText.toUpperCase());
            helper.setTextColor(R.id.text,
                    TextUtils.equals(item.productType, AppConfig.getCurrentProduct().getProductType())
                            ? getResources().getColor(R.color.textColorBlue)
                            : getResources().getColor(R.color.textColorWhite)
            );
        }
    }

    /**
     * Reads the product list again on each call and returns the port of the first item whose type
     * satisfies StringUtils.matches; returns 0 when nothing matches or the list cannot be read.
     */
    private int findServerPort(String productType) {
        try {
            for (ProductUtils.ProductItem item : ProductUtils.loadProductList(requireContext())) {
                if (StringUtils.matches(item.productType, productType)) {
                    return item.productServerPort;
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return 0;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set in onCreate so the style is in place before the dialog itself is created.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.ProductSelectionDialog);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_search_product, container, false);
        unbinder = ButterKnife.bind(this, root);

        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().requestWindowFeature(Window.FEATURE_SWIPE_TO_DISMISS);
        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        getDialog().getWindow().setWindowAnimations(R.style.PopupAnimation);
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views once the view is gone; the binding throws if unbound a second
        // time.
        unbinder.unbind();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Back closes the dialog and hides the keyboard for the host activity.
        mIvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                DensityUtil.hideSoftInput(requireActivity());
            }
        });

        // 修改查询输入框提示文字的颜色
        SpannableString hint = new SpannableString("请输入要查找的科目");
        hint.setSpan(new ForegroundColorSpan(0x5DFFFFFF), 0, hint.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mSearchView.setQueryHint(hint);

        // Search runs only on submit, not while typing; returning false from both callbacks leaves
        // SearchView its default handling.
        mSearchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                search(query);
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                return false;
            }
        });
        // Returning false keeps the default close behaviour of clearing and dismissing the field.
        mSearchView.setOnCloseListener(new SearchView.OnCloseListener() {
            @Override
            public boolean onClose() {
                return false;
            }
        });

        // Clicks that reach the RecyclerView itself close the dialog.
        mRecyclerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(adapter);
    }

    private void search(String keyword) {
        // Any search still running is cancelled so its results cannot replace this one's.
        if (subscription != null) subscription.unsubscribe();

        // An empty query clears the list. A query of only spaces passes this check, trims to
        // nothing, yields no characters, scores zero everywhere and so ends with an empty list.
        if (TextUtils.isEmpty(keyword)) {
            adapter.setNewData(null);
            return;
        }

        // The query is split into single characters, each matched on its own. For displayText
        // "abc(x1)" and query "AZ": 'a' is at index 0 and 'z' is missing, so the score is 1. The
        // whole of displayText is lowercased, so letters match regardless of case.
        String search = keyword.trim().toLowerCase();
        final java.util.List<String> keywords = new ArrayList<>();
        for (char c : search.toCharArray()) {
            keywords.add(String.valueOf(c));
        }

        Observable<List<ProductUtils.ProductItem>> productListObservable;
        // On the first search the list is read lazily inside defer, so the read happens on the
        // subscribe thread and an IOException becomes an error event; later searches use the cache
        // directly.
        if (productItems.isEmpty()) {
            productListObservable = Observable.defer(new Func0<Observable<List<ProductUtils.ProductItem>>>() {
                @Override
                public Observable<List<ProductUtils.ProductItem>> call() {
                    try {
                        return Observable.just(ProductUtils.loadProductList(requireContext()));
                    } catch (IOException e) {
                        return Observable.error(e);
                    }
                }
            }).doOnNext(new Action1<List<ProductUtils.ProductItem>>() {
                @Override
                public void call(List<ProductUtils.ProductItem> productItems) {
                    // Fills the cache; if the read fails nothing is added and the next search
                    // tries again.
                    SearchProductDialog.this.productItems.addAll(productItems);
                }
            });
        } else {
            productListObservable = Observable.just(productItems);
        }

        // sorted waits for every result before emitting, so take(8) keeps the eight best. The
        // chain works on the computation scheduler and delivers on the main thread, and the
        // subscription is kept so the next search can cancel it.
        subscription = productListObservable
                .flatMap(new Func1<List<ProductUtils.ProductItem>, Observable<ProductUtils.ProductItem>>() {
                    @Override
                    public Observable<ProductUtils.ProductItem> call(List<ProductUtils.ProductItem> productItems) {
                        return Observable.from(productItems);
                    }
                }).map(new Func1<ProductUtils.ProductItem, SearchResult>() {
                    @Override
                    public SearchResult call(ProductUtils.ProductItem product) {
                        SearchResult searchResult = new SearchResult();
                        searchResult.productType = product.productType;
                        searchResult.extras.putString("name", product.productName);
                        // For name "abc" and type "x1" this gives "abc(x1)", the text searched by
                        // the character matching below.
                        searchResult.displayText = MessageFormat.format("{0}({1})", product.productName, product.productType).toLowerCase();
                        return searchResult;
                    }
                }).doOnNext(new Action1<SearchResult>() {
                    @Override
                    public void call(SearchResult searchResult) {
                        // A repeated query character counts each time it appears in the query:
                        // "aa" against "abc(x1)" scores 2.
                        for (int i = 0; i < keywords.size(); i++) {
                            String s = keywords.get(i);
                            int index = searchResult.displayText.indexOf(s);
                            searchResult.matchIndexes.add(index);
                            if (index >= 0) {
                                searchResult.matchScore++;
                            }
                        }
                    }
                }).filter(new Func1<SearchResult, Boolean>() {
                    @Override
                    public Boolean call(SearchResult searchResult) {
                        // Results with no matching character are dropped.
                        return searchResult.matchScore > 0;
                    }
                }).sorted(new Func2<SearchResult, SearchResult, Integer>() {
                    @Override
                    public Integer call(SearchResult searchResult1, SearchResult searchResult2) {
                        // Higher scores come first; on a tie the shorter product name comes first.
                        // With equal scores and names "abcd" and "ab", 4 - 2 = 2 puts "ab" ahead.
                        // If either name is null the tie returns 0.
                        int scoreDiff = searchResult2.matchScore - searchResult1.matchScore;
                        if (scoreDiff == 0) {
                            String name1 = searchResult1.extras.getString("name");
                            String name2 = searchResult2.extras.getString("name");
                            if (name1 != null && name2 != null) {
                                return name1.length() - name2.length();
                            }
                        }
                        return scoreDiff;
                    }
                }).take(8)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<SearchResult>() {
                    // Collects this search's results; onCompleted replaces the adapter data once,
                    // with at most eight items, possibly none.
                    private final List<SearchResult> results = new ArrayList<>();

                    @Override
                    public void onNext(SearchResult productItem) {
                        results.add(productItem);
                    }

                    @Override
                    public void onCompleted() {
                        adapter.setNewData(results);
                    }
                });
        // Also registered with the dialog's subscription manager inherited from BaseDialog.
        getSubscriptionManager().add(subscription);
    }

    /**
     * Creates the dialog with an empty argument bundle, shows it under TAG and returns it.
     */
    public static SearchProductDialog show(FragmentManager fragmentManager) {
        Bundle args = new Bundle();
        SearchProductDialog dialog = new SearchProductDialog();
        dialog.setArguments(args);
        dialog.show(fragmentManager, TAG);
        return dialog;
    }

    /**
     * One candidate row per product, built and scored in search and shown by ProductAdapter.
     */
    static class SearchResult {
        public String productType;
        public String displayText;
        /**
         * One entry per query character: its first index in displayText, or -1 when absent.
         */
        public final List<Integer> matchIndexes = new ArrayList<>();
        public int matchScore;
        /**
         * Holds the product name under "name", read back for tie-breaking in the sort and when the
         * product is selected.
         */
        public final Bundle extras = new Bundle();
    }

}
