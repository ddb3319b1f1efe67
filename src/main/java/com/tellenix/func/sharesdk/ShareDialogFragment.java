/*
 * Shows a bottom-sheet list of the share targets held by the ShareManager singleton, and when a
 * row is tapped it sends the stored share inputs to that target and closes. newInstance packs the
 * tag, title, description, URL and image data into the fragment arguments. onCreate reads them
 * back into fields, so the values survive fragment recreation. onCreateView inflates the layout
 * and finds the list. onViewCreated then fills the list with one row per share item and wires the
 * click that starts the share.
 */
package com.tellenix.func.sharesdk;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.sytatia.escode.R;

import java.util.List;

import util.Preconditions;

public class ShareDialogFragment extends BottomSheetDialogFragment {

    private static final String TAG = "ShareDialog";
    private RecyclerView recyclerView;
    private String url;
    private String tag;
    private String desc;
    private String title;

    private ShareManager.ShareImageData shareImageData;

    /**
     * Passes every input through the arguments bundle rather than a constructor, because the
     * framework recreates fragments with the no-argument constructor and restores only the
     * arguments; the keys here must match the ones read in onCreate.
     */
    public static ShareDialogFragment newInstance(String tag, String title, String desc,
                                                  String url, ShareManager.ShareImageData shareImageData, Bundle otherData) {
        Bundle bundle = new Bundle();
        bundle.putString("tag", tag);
        bundle.putString("title", title);
        bundle.putString("desc", desc);
        bundle.putString("url", url);
        bundle.putParcelable(ShareManager.ShareImageData.EXTRA_KEY, shareImageData);
        bundle.putBundle("data", otherData);
        ShareDialogFragment result = new ShareDialogFragment();
        result.setArguments(bundle);
        return result;
    }

    /**
     * Shows the sheet through the activity's support fragment manager under the fixed
     * "ShareDialog" tag.
     */
    public void show2(FragmentActivity activity) {
        show(activity.getSupportFragmentManager(), TAG);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fails at once if the fragment was created without newInstance, because every field below
        // is read from the arguments.
        Preconditions.checkNotNull(getArguments());
        title = getArguments().getString("title");
        tag = getArguments().getString("tag");
        desc = getArguments().getString("desc");
        url = getArguments().getString("url");
        // Stays null when the caller shared without an image.
        shareImageData = getArguments().getParcelable(ShareManager.ShareImageData.EXTRA_KEY);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_share_2, container, false);
        recyclerView = view.findViewById(R.id.recycler_view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The list is the manager's own item list, so rows appear in the order the manager added
        // the items.
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        List<ShareManager.ShareItem> items = ShareManager.getInstance(requireContext()).getItems();
        recyclerView.setAdapter(new BaseQuickAdapter<ShareManager.ShareItem, BaseViewHolder>(R.layout.item_share_dialog, items) {
            {
                // Runs in the adapter's instance initializer, so the click listener is in place as
                // soon as the adapter is built.
                setOnItemClickListener((adapter, view, position) -> handleClick(items, adapter, view, position));
            }

            private void handleClick(List<ShareManager.ShareItem> items, BaseQuickAdapter adapter, View view, int position) {
                // The position indexes the same list the adapter shows, so row N starts item N;
                // the sheet closes right after, so results arrive only through a callback
                // registered on the manager under the same tag.
                items.get(position).share(requireActivity(), tag, title, desc, url, shareImageData, null);
                dismiss();
            }

            // Binds each row to the item's logo drawable and display name.
            @Override
            protected void convert(BaseViewHolder helper, ShareManager.ShareItem item) {
                helper.setImageResource(R.id.tv_logo, item.getLogoRes());
                helper.setText(R.id.tv_title, item.getName2());
            }
        });
    }
}
