/*
 * Stand-in for BRVAH 2.9's adapter (com.chad.library.adapter.base.BaseQuickAdapter); the registry serves only
 * BRVAH 3.x/4.x, whose API differs. A RecyclerView.Adapter over a list, one row layout, convert() to fill a
 * row and an item click listener, with only the members the app calls.
 */
package com.chad.library.adapter.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Constructor;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {

    public interface OnItemClickListener {
        void onItemClick(BaseQuickAdapter adapter, View view, int position);
    }

    /** A click on a child view the row registered with BaseViewHolder.addOnClickListener. */
    public interface OnItemChildClickListener {
        void onItemChildClick(BaseQuickAdapter adapter, View view, int position);
    }

    /** Asked for the next page when the last row shows, while loading more is enabled. */
    public interface RequestLoadMoreListener {
        void onLoadMoreRequested();
    }

    /** The context of the list, set when the first row is created. */
    protected Context mContext;
    private RequestLoadMoreListener loadMoreListener;
    private RecyclerView loadMoreRecyclerView;
    private boolean loadMoreEnabled;
    private boolean loadingMore;
    private boolean loadMoreEnded;

    @LayoutRes
    private final int layoutResId;
    private List<T> data;
    private OnItemClickListener onItemClickListener;
    private OnItemChildClickListener onItemChildClickListener;
    private RecyclerView recyclerView;
    @LayoutRes
    private int emptyLayoutResId;
    private static final int EMPTY_VIEW = 0x00000555;

    public BaseQuickAdapter(@LayoutRes int layoutResId) {
        this(layoutResId, null);
    }

    /** For adapters that create their rows in onCreateDefViewHolder. */
    public BaseQuickAdapter(@Nullable List<T> data) {
        this(0, data);
    }

    /** The adapter shows the given list itself (not a copy); null means an empty list. */
    public BaseQuickAdapter(@LayoutRes int layoutResId, @Nullable List<T> data) {
        this.layoutResId = layoutResId;
        this.data = data == null ? new ArrayList<>() : data;
    }

    protected abstract void convert(K helper, T item);

    /** Replaces the list (null: empty) and redraws every row; loading more starts afresh. */
    public void setNewData(@Nullable List<T> data) {
        this.data = data == null ? new ArrayList<>() : data;
        loadingMore = false;
        loadMoreEnded = false;
        notifyDataSetChanged();
    }

    /** Appends rows (a page loaded more). */
    public void addData(@NonNull Collection<? extends T> newData) {
        int start = data.size();
        data.addAll(newData);
        notifyItemRangeInserted(start, newData.size());
    }

    public void setEnableLoadMore(boolean enable) {
        this.loadMoreEnabled = enable;
    }

    public void setOnLoadMoreListener(@Nullable RequestLoadMoreListener listener, @Nullable RecyclerView recyclerView) {
        this.loadMoreListener = listener;
        this.loadMoreRecyclerView = recyclerView;
        this.loadMoreEnabled = true;
    }

    /** The page asked for has come; the next one may be asked for. */
    public void loadMoreComplete() {
        loadingMore = false;
    }

    /** There are no more pages; none is asked for until setNewData. */
    public void loadMoreEnd() {
        loadingMore = false;
        loadMoreEnded = true;
    }

    /** The page failed; it is asked for again when the last row shows again. */
    public void loadMoreFail() {
        loadingMore = false;
    }

    private void requestLoadMoreIfLast(int position) {
        if (!loadMoreEnabled || loadingMore || loadMoreEnded || loadMoreListener == null
                || position != data.size() - 1) {
            return;
        }
        loadingMore = true;
        final RequestLoadMoreListener listener = loadMoreListener;
        Runnable request = listener::onLoadMoreRequested;
        if (loadMoreRecyclerView != null) {
            loadMoreRecyclerView.post(request);
        } else {
            request.run();
        }
    }

    @NonNull
    public List<T> getData() {
        return data;
    }

    /** The item at that position, or null outside the list. */
    @Nullable
    public T getItem(int position) {
        return position >= 0 && position < data.size() ? data.get(position) : null;
    }

    /** The listener is read at click time, so one set after the rows exist still gets the clicks. */
    public void setOnItemClickListener(@Nullable OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public void setOnItemChildClickListener(@Nullable OnItemChildClickListener listener) {
        this.onItemChildClickListener = listener;
    }

    void onChildClick(View view, int position) {
        if (onItemChildClickListener != null) {
            onItemChildClickListener.onItemChildClick(this, view, position);
        }
    }

    /** Shows the list in recyclerView (the adapter is set on it). */
    public void bindToRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        recyclerView.setAdapter(this);
    }

    /** The row shown, alone, while the list is empty. */
    public void setEmptyView(@LayoutRes int layoutResId) {
        this.emptyLayoutResId = layoutResId;
        notifyDataSetChanged();
    }

    private boolean showsEmptyView() {
        return data.isEmpty() && emptyLayoutResId != 0;
    }

    @Override
    public int getItemViewType(int position) {
        return showsEmptyView() ? EMPTY_VIEW : super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        return showsEmptyView() ? 1 : data.size();
    }

    @NonNull
    @Override
    public K onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        if (viewType == EMPTY_VIEW) {
            @SuppressWarnings("unchecked")
            K empty = (K) new BaseViewHolder(LayoutInflater.from(mContext).inflate(emptyLayoutResId, parent, false));
            return empty;
        }
        K holder = onCreateDefViewHolder(parent, viewType);
        holder.adapter = this;
        View view = holder.itemView;
        view.setOnClickListener(v -> {
            int position = holder.getBindingAdapterPosition();
            OnItemClickListener listener = onItemClickListener;
            if (listener != null && position != RecyclerView.NO_POSITION) {
                listener.onItemClick(this, v, position);
            }
        });
        return holder;
    }

    /** Creates a row; by default from the adapter's layout. */
    protected K onCreateDefViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false);
        return createBaseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull K holder, int position) {
        if (showsEmptyView()) {
            return;
        }
        convert(holder, data.get(position));
        requestLoadMoreIfLast(position);
    }

    /**
     * Builds the holder of the subclass's type argument K through its (View) constructor (a top-level or
     * static nested class); BaseViewHolder itself when K is BaseViewHolder or cannot be told.
     */
    @SuppressWarnings("unchecked")
    private K createBaseViewHolder(View view) {
        Class<?> holderClass = findHolderClass();
        if (holderClass == null || holderClass == BaseViewHolder.class) {
            return (K) new BaseViewHolder(view);
        }
        try {
            Constructor<?> constructor = holderClass.getDeclaredConstructor(View.class);
            constructor.setAccessible(true);
            return (K) constructor.newInstance(view);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot create " + holderClass.getName() + "(View)", e);
        }
    }

    @Nullable
    private Class<?> findHolderClass() {
        for (Class<?> c = getClass(); c != null && c != BaseQuickAdapter.class; c = c.getSuperclass()) {
            Type type = c.getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                for (Type argument : ((ParameterizedType) type).getActualTypeArguments()) {
                    if (argument instanceof Class && BaseViewHolder.class.isAssignableFrom((Class<?>) argument)) {
                        return (Class<?>) argument;
                    }
                }
            }
        }
        return null;
    }
}
