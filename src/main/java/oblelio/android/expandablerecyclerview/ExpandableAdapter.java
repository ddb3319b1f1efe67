/*
 * Flattens groups and their children into one RecyclerView row sequence, where each group row is
 * followed by its children only while the group's index is in expandedGroups. Subclasses supply
 * the counts, view holders and binding. getItemCount, locate and groupAdapterPosition rebuild the
 * layout by walking every group on each call, so the subclass counts must agree with the expanded
 * set. expandGroup, collapseGroup and collapseAll refresh the whole list, while a tap on a group
 * row inserts or removes only that group's child range and then rebinds the group row.
 */
package oblelio.android.expandablerecyclerview;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Adapter of a two-level list: groups, each with its children shown below it while the group is
 * expanded. A tap on a group row expands or collapses it, unless the group's binding sets a
 * listener of its own on the row. Rows are laid out group by group, so
 * adapter positions are worked out from the groups' expanded states.
 */
public abstract class ExpandableAdapter<VH extends ExpandableAdapter.ViewHolder> extends RecyclerView.Adapter<VH> {

    /**
     * Row types are decided by locate, not by subclasses, so the viewType passed to the create
     * methods is always one of these two.
     */
    private static final int TYPE_GROUP = 1;
    private static final int TYPE_CHILD = 2;
    private static final long ANIM_DURATION = 300L;

    /**
     * Holds group indexes rather than ids, so after the groups change it still refers to the same
     * positions.
     */
    private final Set<Integer> expandedGroups = new HashSet<>();

    public abstract int getGroupCount();

    public abstract int getChildCount(int groupPosition);

    @NonNull
    public abstract VH onCreateGroupViewHolder(@NonNull ViewGroup viewGroup, int viewType);

    @NonNull
    public abstract VH onCreateChildViewHolder(@NonNull ViewGroup viewGroup, int viewType);

    public abstract void onBindGroupViewHolder(@NonNull VH holder, int groupPosition, boolean expand, @NonNull List<Object> payloads);

    public abstract void onBindChildViewHolder(@NonNull VH holder, int groupPosition, int childPosition, @NonNull List<Object> payloads);

    /**
     * Called when a group row's expanded state changes while it is shown.
     */
    public abstract void onGroupViewHolderExpandChange(@NonNull VH holder, int groupPosition, long animDuration, boolean expand);

    public boolean isExpand(int groupPosition) {
        return expandedGroups.contains(groupPosition);
    }

    public void expandGroup(int groupPosition, boolean anim) {
        checkGroup(groupPosition);
        // Set.add returns false for a group that is already expanded, so repeated calls cause no
        // refresh.
        if (expandedGroups.add(groupPosition)) {
            notifyDataSetChanged();
        }
    }

    public void collapseGroup(int groupPosition, boolean anim) {
        // Collapsing a group that is not expanded, including an index out of range, does nothing.
        if (expandedGroups.remove(groupPosition)) {
            notifyDataSetChanged();
        }
    }

    public void collapseAll() {
        if (!expandedGroups.isEmpty()) {
            expandedGroups.clear();
            notifyDataSetChanged();
        }
    }

    /**
     * The adapter position of a child row; null while its group is collapsed.
     */
    @Nullable
    public Integer getChildAdapterPosition(int groupPosition, int childPosition) {
        checkGroup(groupPosition);
        // For example, if group 0 is expanded with 3 children, group 1 sits at position 4, and its
        // child 2 is at 4 + 1 + 2 = 7 when group 1 is expanded.
        return isExpand(groupPosition) ? groupAdapterPosition(groupPosition) + 1 + childPosition : null;
    }

    private void checkGroup(int groupPosition) {
        if (groupPosition < 0 || groupPosition >= getGroupCount()) {
            throw new IndexOutOfBoundsException("group " + groupPosition + " of " + getGroupCount());
        }
    }

    @Override
    public final int getItemCount() {
        // Each group counts one row, plus its children when expanded; for example, groups with 2
        // and 3 children, with only the second expanded, give 1 + 1 + 3 = 5 rows.
        int count = 0;
        int groups = getGroupCount();
        for (int g = 0; g < groups; g++) {
            count++;
            if (isExpand(g)) {
                count += getChildCount(g);
            }
        }
        return count;
    }

    /**
     * {group, child} of an adapter position; child is -1 for the group's own row.
     */
    private int[] locate(int position) {
        // Walks the groups, subtracting each group row and, if the group is expanded, its
        // children, until the remainder lands on a row. For example, with group 0 expanded with 2
        // children, position 2 gives p = 1 after the group row, which is child 1 of group 0;
        // position 3 gives group 1's row.
        int groups = getGroupCount();
        int p = position;
        for (int g = 0; g < groups; g++) {
            if (p == 0) {
                return new int[]{g, -1};
            }
            p--;
            if (isExpand(g)) {
                int children = getChildCount(g);
                if (p < children) {
                    return new int[]{g, p};
                }
                p -= children;
            }
        }
        // Reached for a position at or past getItemCount.
        throw new IndexOutOfBoundsException("position " + position);
    }

    private int groupAdapterPosition(int groupPosition) {
        // Counts the rows before the group: one per earlier group, plus the children of the
        // expanded ones.
        int position = 0;
        for (int g = 0; g < groupPosition; g++) {
            position++;
            if (isExpand(g)) {
                position += getChildCount(g);
            }
        }
        return position;
    }

    @Override
    public final int getItemViewType(int position) {
        // A child index of -1 marks a group row.
        return locate(position)[1] < 0 ? TYPE_GROUP : TYPE_CHILD;
    }

    @NonNull
    @Override
    public final VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return viewType == TYPE_GROUP ? onCreateGroupViewHolder(parent, viewType) : onCreateChildViewHolder(parent, viewType);
    }

    @Override
    public final void onBindViewHolder(@NonNull VH holder, int position) {
        // Binding without payloads goes through the payload version with an empty list, so all the
        // binding logic lives in one place.
        onBindViewHolder(holder, position, Collections.emptyList());
    }

    @Override
    public final void onBindViewHolder(@NonNull VH holder, int position, @NonNull List<Object> payloads) {
        int[] location = locate(position);
        final int group = location[0];
        if (location[1] < 0) {
            boolean expand = isExpand(group);
            // Set before the group is bound, so that a group row of its own (a locked one that
            // opens something else) can take the tap over.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the current state on each tap rather than the value captured at bind
                    // time, because other taps may have changed it since.
                    boolean expanded = !isExpand(group);
                    // Computed from the expanded set before it changes; only earlier groups affect
                    // this position, so toggling this group does not move it.
                    int groupRow = groupAdapterPosition(group);
                    int children = getChildCount(group);
                    if (expanded) {
                        expandedGroups.add(group);
                        // Inserting the children right after the group row updates only that
                        // range; for example, a group row at 4 with 3 children inserts rows 5 to
                        // 7.
                        notifyItemRangeInserted(groupRow + 1, children);
                    } else {
                        expandedGroups.remove(group);
                        notifyItemRangeRemoved(groupRow + 1, children);
                    }
                    // The subclass animates the group row before notifyItemChanged rebinds it.
                    onGroupViewHolderExpandChange(holder, group, ANIM_DURATION, expanded);
                    notifyItemChanged(groupRow);
                }
            });
            // Payloads are copied into a new list, so the subclass gets a list separate from
            // RecyclerView's.
            onBindGroupViewHolder(holder, group, expand, new ArrayList<>(payloads));
        } else {
            onBindChildViewHolder(holder, group, location[1], new ArrayList<>(payloads));
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
