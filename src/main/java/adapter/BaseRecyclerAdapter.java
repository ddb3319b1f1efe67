package adapter;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of the list adapters whose rows are RecyclerDataViewHolders: the subclass keeps its own
 * rows and binds them; payload binds fall back to a full bind unless the subclass handles them.
 */
public abstract class BaseRecyclerAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
}
