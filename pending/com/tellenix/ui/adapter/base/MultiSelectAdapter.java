/*
 * Adds multi-row selection to a RecyclerView adapter: subclasses supply view holders, item data
 * binding and which positions can be selected, while this class tracks the selected positions and
 * whether select mode is on. Clicks from ClickableViewHolders come back through onItemClick and
 * onItemLongClick, which toggle a row or enter and leave select mode. Each state change is pushed
 * to the RecyclerView with a string payload, and the payload bind refreshes only the check mark or
 * the select-mode visibility, without calling bindItem. A MultiSelectListener, if set, is told
 * about mode changes, single toggles, and select-all or deselect-all with counts.
 */
package com.tellenix.ui.adapter.base;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.tellenix.ui.viewholder.base.BaseDataViewHolder;
import com.tellenix.ui.viewholder.base.ClickableViewHolder;
import com.tellenix.util.CommonUtils;

import java.util.ArrayList;
import java.util.List;

import listener.OnItemClickListener;

/**
 * 为RecyclerView提供多行批量选择功能
 * 子类调用bindItem绑定数据即可
 */
public abstract class MultiSelectAdapter<VH extends BaseDataViewHolder> extends RecyclerView.Adapter<VH> implements OnItemClickListener {
    /**
     * Payload markers for partial rebinds: one refreshes only an item's check mark, the other only
     * its select-mode visibility. onBindViewHolder matches them by reference, so only these
     * constant objects take the partial paths.
     */
    private static final String ITEM_SELECTED_PAYLOAD = "ItemSelectedChange";
    private static final String MODE_CHANGED_PAYLOAD = "SelectedModeStatusChange";
    /**
     * Adapter positions currently selected, in the order they were chosen; selectItem keeps
     * duplicates out, and contains and remove are linear scans.
     */
    private List<Integer> selectedPositions = new ArrayList<>();

    private MultiSelectListener selectListener;
    private boolean selectMode;
    /**
     * Set to true only by selectAll; deselectItem, deselectAll, enterSelectMode and exitSelectMode
     * reset it, while selectItem leaves it unchanged.
     */
    private boolean allSelected;
    /**
     * When true, a long press toggles select mode; see onItemLongClick.
     */
    private boolean enableLongClickTrigger;

    /**
     * Sets the holder's check mark from selectedPositions and leaves non-selectable rows alone.
     * The cast is unchecked, so a selectable row must use a ClickableViewHolder.
     */
    private void updateCheckState(BaseDataViewHolder holder, int position) {
        if (!isSelectable(position)) {
            return;
        }
        ((ClickableViewHolder) holder).setChecked(selectedPositions.contains(position));
    }

    @Override
    public boolean onItemClick(int position, int viewType) {
        // Outside select mode the click changes nothing and false is returned; inside it, the
        // clicked row is toggled and true is returned.
        if (selectMode) {
            if (isSelected(position)) {
                deselectItem(position);
            } else {
                selectItem(position);
            }
        }
        return selectMode;
    }

    @Override
    public boolean onItemLongClick(int position, int viewType) {
        // With long-press triggering on, a long press outside select mode enters it and selects
        // the pressed row (pressing row 4 gives selection [4]), and a long press inside select
        // mode leaves it and drops the selection. With triggering off, a long press is reported as
        // handled only while select mode is on.
        if (enableLongClickTrigger) {
            if (!selectMode) {
                enterSelectMode();
                selectItem(position);
            } else {
                exitSelectMode();
            }
            return true;
        } else if (selectMode) {
            return true;
        }
        return false;
    }

    /**
     * Unlike enterSelectMode there is no early return, so calling this outside select mode still
     * rebinds every item and notifies the listener with false.
     */
    public void exitSelectMode() {
        selectMode = false;
        selectedPositions.clear();
        // Rebinds every item with the mode payload so each holder updates its selection control
        // without a full rebind.
        notifyItemRangeChanged(0, getItemCount(), MODE_CHANGED_PAYLOAD);
        if (selectListener != null) {
            selectListener.onSelectModeChanged(false);
        }
        allSelected = false;
    }

    public int getSelectedCount() {
        return selectedPositions.size();
    }
    /**
     * Returns the internal list itself, so changes made by callers alter the selection without any
     * notify.
     */
    public List<Integer> getSelectedPositions() {
        return selectedPositions;
    }

    public boolean isAllSelected() {
        return allSelected;
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    public boolean isSelected(int position) {
        return selectedPositions.contains(position);
    }


    public boolean isSelectMode() {
        return selectMode;
    }

    /**
     * Shows or hides the selection control of a selectable row; throws ClassCastException when
     * that row's holder is not a ClickableViewHolder.
     */
    protected void bindSelectState(VH holder, int position) {
        if (!isSelectable(position)) {
            return;
        }
        if (holder instanceof ClickableViewHolder) {
            ((ClickableViewHolder) holder).setSelectModeVisible(selectMode);
        } else {
            throw new ClassCastException("slecteable Item must expends CheckAbleViewHolder");
        }
    }

    /**
     * 如果更新Item状态过于频繁可以设置Payload为ITEM_SELECTED_PAYLOAD 在{@link #onBindViewHolder(BaseDataViewHolder, int, List)}方法只更新选中状态
     */
    @Override
    public void onBindViewHolder(VH holder, int position) {
        // Full bind order: selection-control visibility first, then the check mark, then the
        // subclass's item data.
        bindSelectState(holder, position);
        updateCheckState(holder, position);
        bindItem(holder, position);
    }

    @Override
    public void onBindViewHolder(VH holder, int position, List<Object> payloads) {
        // With no payloads, the base implementation forwards to the two-argument onBindViewHolder,
        // which does a full bind.
        if (CommonUtils.isCollectionEmpty(payloads)) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            // With payloads, only the matching partial updates run and bindItem is skipped;
            // unrecognised payloads are ignored.
            for (int i = 0; i < payloads.size(); i++) {
                Object item = payloads.get(i);
                if (item == MODE_CHANGED_PAYLOAD) {
                    bindSelectState(holder, position);
                } else if (item == ITEM_SELECTED_PAYLOAD) {
                    updateCheckState(holder, position);
                }
            }
        }
    }

    public abstract void bindItem(VH holder, int position);

    public abstract boolean isSelectable(int position);

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        VH viewHolder = createItemViewHolder(parent, viewType);
        // Only ClickableViewHolders report clicks back to this adapter; other holders never reach
        // onItemClick.
        if (viewHolder instanceof ClickableViewHolder) {
            ((ClickableViewHolder) viewHolder).setOnItemClickListener(this);
        }
        return viewHolder;
    }

    public abstract VH createItemViewHolder(ViewGroup parent, int viewType);

    public void enterSelectMode() {
        // Entering again is a no-op, so an existing selection survives calls such as selectAll
        // made while already in select mode.
        if (selectMode) {
            return;
        }
        selectMode = true;
        selectedPositions.clear();
        notifyItemRangeChanged(0, getItemCount(), MODE_CHANGED_PAYLOAD);
        if (selectListener != null) {
            selectListener.onSelectModeChanged(true);
        }
        allSelected = false;
    }

    /**
     * Empties the list only: no item is rebound, no listener is called, and allSelected keeps its
     * value.
     */
    public void clearSelection() {
        selectedPositions.clear();
    }

    public void selectItem(int position) {
        // An already-selected position returns early, so the listener fires once for each newly
        // selected row.
        if (selectedPositions.contains(position)) {
            return;
        }
        selectedPositions.add(position);
        notifyItemChanged(position, ITEM_SELECTED_PAYLOAD);
        if (selectListener != null) {
            selectListener.onItemSelectChanged(position, true, getSelectedCount());
        }
    }

    /**
     * Example: 5 items where only positions 1 and 3 are selectable and nothing is selected gives
     * onItemSelectChanged(1, true, 1), then (3, true, 2), then onAllSelected(2).
     */
    public void selectAll() {
        enterSelectMode();
        for (int i = 0; i < getItemCount(); i++) {
            if (isSelectable(i)) {
                selectItem(i);
            }
        }
        if (selectListener != null) {
            selectListener.onAllSelected(selectedPositions.size());
        }
        allSelected = true;
    }


    /**
     * @param enableLongClickTriggerSelectMode 开启长按进入选择模式
     */
    public MultiSelectAdapter setLongClickTriggerSelectMode(boolean enableLongClickTriggerSelectMode) {
        this.enableLongClickTrigger = enableLongClickTriggerSelectMode;
        // Returns this adapter so calls can be chained.
        return MultiSelectAdapter.this;
    }

    public void setSelectListener(MultiSelectListener onMultiSelectedListChangeListener) {
        this.selectListener = onMultiSelectedListChangeListener;
    }

    public void toggleSelectMode() {
        if (selectMode) {
            exitSelectMode();
        } else {
            enterSelectMode();
        }
    }


    public void deselectItem(int position) {

        // The cast to Integer picks List.remove(Object), which removes the value; remove(int)
        // would remove by index. Removing a value that is not selected changes nothing, but the
        // notify and listener call below still run.
        selectedPositions.remove((Integer) position);
        allSelected = false;
        notifyItemChanged(position, ITEM_SELECTED_PAYLOAD);
        if (selectListener != null) {
            selectListener.onItemSelectChanged(position, false, getSelectedCount());
        }
    }

    /**
     * The count is taken before anything is removed and is passed to onAllDeselected. Every
     * selectable row goes through deselectItem, so the listener also receives one
     * onItemSelectChanged(i, false, count) per selectable row, selected or not.
     */
    public void deselectAll() {
        int selectedCount = selectedPositions.size();
        for (int i = 0; i < getItemCount(); i++) {
            if (isSelectable(i)) {
                deselectItem(i);
            }
        }
        if (selectListener != null) {
            selectListener.onAllDeselected(selectedCount);
        }
        allSelected = false;
    }

    /**
     * Callbacks run after the selection has changed and the RecyclerView has been notified.
     */
    public interface MultiSelectListener {
        void onSelectModeChanged(boolean enter);

        /**
         * @param index         更改的位置
         * @param selected      是否选中
         * @param selectedCount 已选择的条目
         */
        void onItemSelectChanged(int index, boolean selected, int selectedCount);

        /**
         * @param selectedCount 全选后已选择的条目数
         */
        void onAllSelected(int selectedCount);

        /**
         * @param selectedCount 全部取消选择
         */
        void onAllDeselected(int selectedCount);
    }


    public interface CheckableItem {
        void setChecked(boolean selected);

        void setSelectModeVisible(boolean selected);
    }
}
