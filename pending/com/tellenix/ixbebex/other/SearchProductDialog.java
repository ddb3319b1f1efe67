/*
 * Searches product subjects from a dialog with a search box at the top, and switches the app to
 * whichever product the user taps. Each submitted query cancels the previous search. The product
 * list is loaded once through ProductUtils and cached, and each product is scored by how many of
 * the query's characters appear in its "name(type)" text. The results are sorted by score, then by
 * shorter name, and cut to 8. A tap builds an AppProduct and hands it to the product manager; when
 * the switch succeeds, the dialog closes and the host activity finishes.
 */
package com.tellenix.ixbebex.other;

import android.app.Activity;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tellenix.func.products.ProductSwitcher;
import com.tellenix.func.products.ProductUtils;
import com.tellenix.global.AppGlobals;
import com.tellenix.global.AppProduct;
import com.tellenix.ui.dialog.BaseDialogFragment;
import com.tellenix.util.rx.SimpleSubscriber;
import com.tellenix.util.view.DensityUtils;
import com.sytatia.escode.R;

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
 * 有顶部搜索框的Dialog，点击结果可以更改产品类型
 */
public class SearchProductDialog extends BaseDialogFragment {
    private static final String TAG = "SearchProductDialog";

    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;
    @BindView(R.id.iv_back)
    View mIvBack;
    @BindView(R.id.search_view)
    SearchView mSearchView;
    Unbinder unbinder;

    /**
     * A synchronized list, because search fills it from a computation thread on the first load;
     * later searches stream from it without loading again.
     */
    private final List<ProductUtils.ProductItem> productItems = Collections.synchronizedList(new ArrayList<ProductUtils.ProductItem>());
    /**
     * The current search subscription, which is kept so that the next query can cancel it before
     * starting.
     */
    private Subscription subscription;
    private SearchResultAdapter adapter = new SearchResultAdapter();

    public static SearchProductDialog show(FragmentManager fragmentManager) {
        Bundle arguments = new Bundle();
        SearchProductDialog searchProductDialog = new SearchProductDialog();
        searchProductDialog.setArguments(arguments);
        searchProductDialog.show(fragmentManager, TAG);
        return searchProductDialog;
    }

    /**
     * Loads the product list again on every call, rather than reading the cached list. It returns
     * the port of the first item whose type passes the comparison, or 0 when no item passes or
     * loading throws IOException.
     */
    private int findServerPort(String productType) {
        try {
            List<ProductUtils.ProductItem> productItems = ProductUtils.loadProductItems(requireContext());
            for (ProductUtils.ProductItem item : productItems) {
                if (o.a.a.c.b_2.a(item.productType, productType)) {
                    return item.productServerPort;
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Runs only from onQueryTextSubmit. The results are delivered on the main thread and replace
     * the adapter's data in one step when the stream completes.
     */
    private void search(String query) {
        if (subscription != null) {
            subscription.unsubscribe();
        }
        // The emptiness check runs before trim(), so a query of spaces gets through and becomes
        // "". That leaves no characters to match, every item scores 0, and the result list is
        // empty.
        if (TextUtils.isEmpty(query)) {
            adapter.setNewData(null);
            return;
        }
        query = query.trim().toLowerCase();
        final ArrayList<String> queryChars = new ArrayList<>();
        char[] chars = query.toCharArray();
        // Each character becomes its own search key, repeated characters included. So the query
        // "aa" can score 2 on a name that contains a single "a".
        for (int i = 0; i < chars.length; i++) {
            queryChars.add(String.valueOf(chars[i]));
        }

        Observable<ProductUtils.ProductItem> observable;
        Observable<ProductUtils.ProductItem> productItemObservable;
        // The first search loads from disk on the computation thread and caches the list through
        // doOnNext. If loading fails, the cache stays empty and the next search tries again.
        if (productItems.isEmpty()) {
            productItemObservable = Observable.defer(new Func0<Observable<List<ProductUtils.ProductItem>>>() {
                @Override
                public Observable<List<ProductUtils.ProductItem>> call() {
                    try {
                        return Observable.just(ProductUtils.loadProductItems(requireContext()));
                    } catch (IOException e) {
                        return Observable.error(e);
                    }
                }
            }).doOnNext(new Action1<List<ProductUtils.ProductItem>>() {
                @Override
                public void call(List<ProductUtils.ProductItem> productItems) {
                    SearchProductDialog.this.productItems.addAll(productItems);
                }
            }).flatMap(new Func1<List<ProductUtils.ProductItem>, Observable<ProductUtils.ProductItem>>() {
                @Override
                public Observable<ProductUtils.ProductItem> call(List<ProductUtils.ProductItem> productItems) {
                    return Observable.from(productItems);
                }
            });
        } else {
            productItemObservable = Observable.just(productItems)
                    .flatMap(new Func1<List<ProductUtils.ProductItem>, Observable<ProductUtils.ProductItem>>() {
                        @Override
                        public Observable<ProductUtils.ProductItem> call(List<ProductUtils.ProductItem> productItems) {
                            return Observable.from(productItems);
                        }
                    });
        }

        observable = productItemObservable
                .map(new Func1<ProductUtils.ProductItem, ProductSearchItem>() {
                    @Override
                    public ProductSearchItem call(ProductUtils.ProductItem item) {
                        ProductSearchItem searchItem = new ProductSearchItem();
                        searchItem.productType = item.productType;
                        searchItem.extras.putString("name", item.productName);
                        // For example, name "N" and type "AB" give "n(ab)". The whole text is
                        // lower-cased, so letters match the lower-cased query in either case.
                        searchItem.displayName = MessageFormat.format("{0}({1})", item.productName, item.productType).toLowerCase();
                        return searchItem;
                    }
                })
                .doOnNext(new Action1<ProductSearchItem>() {
                    @Override
                    public void call(ProductSearchItem item) {
                        // Each query character found anywhere in displayName adds one to
                        // matchCount, in any position or order. Example: "ab" against "n(ab)"
                        // finds 'a' at index 2 and 'b' at index 3, for a score of 2. "az" scores
                        // 1, because 'z' gives -1.
                        for (int i = 0; i < queryChars.size(); i++) {
                            String key = queryChars.get(i);
                            int index = item.displayName.indexOf(key);
                            item.matchIndexes.add(index);
                            if (index >= 0) {
                                item.matchCount++;
                            }
                        }
                    }
                })
                .filter(new Func1<ProductSearchItem, Boolean>() {
                    @Override
                    public Boolean call(ProductSearchItem item) {
                        // Any item that matches at least one query character is kept, however weak
                        // the match.
                        return item.matchCount > 0;
                    }
                })
                .sorted(new Func2<ProductSearchItem, ProductSearchItem, Integer>() {
                    @Override
                    public Integer call(ProductSearchItem item, ProductSearchItem item2) {
                        // A higher matchCount sorts first. On a tie, the shorter product name
                        // comes first; for example, names of lengths 3 and 5 compare as 3 - 5 =
                        // -2.
                        int compare = item2.matchCount - item.matchCount;
                        if (compare == 0) {
                            //相同匹配的情况下，以名称短的优先
                            String name1 = item.extras.getString("name");
                            String name2 = item2.extras.getString("name");
                            if (name1 != null && name2 != null) {
                                compare = name1.length() - name2.length();
                            }
                        }
                        return compare;
                    }
                });

        // take(8) comes after sorting, so the 8 best-scored items are kept, not the first 8
        // loaded. The subscription is also registered with the holder from
        // getSubscriptionHolder().
        this.subscription = observable.take(8)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleSubscriber<ProductSearchItem>() {
                    private final List<ProductSearchItem> results = new ArrayList<>();

                    @Override
                    public void onNext(ProductSearchItem item) {
                        results.add(item);
                    }

                    @Override
                    public void onCompleted() {
                        adapter.setNewData(results);
                    }
                });
        getSubscriptionHolder().add(subscription);
    }

    /**
     * Every dismissal, including the one after a successful switch, also hides the soft keyboard.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        DensityUtils.hideSoftInput(getActivity());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.ProductSelectionDialog);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_search_product, container, false);
        unbinder = ButterKnife.bind(this, view);
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Both window features are requested here, before the dialog's window receives its content
        // view.
        getDialog().requestWindowFeature(Window.FEATURE_SWIPE_TO_DISMISS);
        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        getDialog().getWindow().setWindowAnimations(R.style.PopupAnimation);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mIvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                DensityUtils.hideSoftInput(requireActivity());
            }
        });

        // The hint is wrapped in a ForegroundColorSpan so that the whole hint text gets one fixed
        // colour.
        SpannableString spannableString = new SpannableString("请输入要查找的科目");
        spannableString.setSpan(new ForegroundColorSpan(0x5DFFFFFF), 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mSearchView.setQueryHint(spannableString);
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
        mSearchView.setOnCloseListener(new SearchView.OnCloseListener() {
            @Override
            public boolean onClose() {
                return false;
            }
        });
        mRecyclerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(adapter);
    }

    /**
     * Uses BaseQuickAdapter, with an item click that switches the app to the tapped product.
     */
    private class SearchResultAdapter extends BaseQuickAdapter<ProductSearchItem, BaseViewHolder> {

        public SearchResultAdapter() {
            super(R.layout.item_product_search);
            setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    ProductSearchItem item = getItem(position);
                    // The port comes from findServerPort, which reads the product list from disk
                    // again; it is 0 when the type is not found.
                    AppProduct product = new AppProduct(item.productType, item.extras.getString("name"), findServerPort(item.productType));
                    AppGlobals.getProductManager(requireContext()).switchProduct(requireContext(), product, new ProductSwitcher.ProductSwitchListener() {
                        @Override
                        public void onSuccess() {
                            // dismissAllowingStateLoss is used because the callback can arrive
                            // after the dialog's state has already been saved.
                            dismissAllowingStateLoss();

                            Activity activity = getActivity();
                            if (activity != null) {
                                activity.finish();
                            }
                        }

                        @Override
                        public void onFail() {

                        }
                    });
                }
            });
        }

        @Override
        protected void convert(BaseViewHolder helper, ProductSearchItem item) {
            // The lower-cased displayName is shown upper-cased. The row is coloured blue when its
            // type equals the current product's type, and white otherwise.
            helper.setText(R.id.text, item.displayName.toUpperCase());
            helper.setTextColor(R.id.text, TextUtils.equals(item.productType, AppGlobals.getCurrentProduct().getProductType()) ? getResources().getColor(R.color.textColorBlue) : getResources().getColor(R.color.textColorWhite));
        }
    }

    /**
     * Scoring data for one product. displayName is the lower-cased "name(type)" text that search
     * matches against. matchIndexes keeps the position of each query character found, or -1 when
     * it is missing. matchCount is the number of query characters found. extras holds the original
     * product name, which is used for the tie-break and for building the AppProduct.
     */
    static class ProductSearchItem {
        public String displayName;
        public String productType;
        public final List<Integer> matchIndexes = new ArrayList<>();
        public int matchCount;
        public final Bundle extras = new Bundle();
    }
}
