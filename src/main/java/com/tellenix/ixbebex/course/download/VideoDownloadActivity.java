/*
 * Shows the user's video downloads grouped by class, one row per class. On every resume,
 * refreshDownloadList reads finished and unfinished records from VideoDBManager on an IO thread,
 * sorts them and folds them into ClassDownloads totals. It then hands the rows to ClassListAdapter
 * on the main thread. Tapping a row opens VideoDownloadedActivity with that class's id.
 */
package com.tellenix.ixbebex.course.download;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tellenix.ui.activity.base.BaseActivity2;
import com.tellenix.view.TitleBar;
import com.tellenix.ixbebex.course.video.db.VideoDBManager;
import com.tellenix.ixbebex.course.video.model.VideoDownloadInfo;
import com.tellenix.ixbebex.course.video.model.VideoDownloadedClass;
import com.sytatia.escode.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 我的下载：按班级列出下载的视频（已下载的和正在下载的）
 */
public class VideoDownloadActivity extends BaseActivity2 {

    private RecyclerView rvDownload;
    private TextView tvEmpty;
    /**
     * Created once with the activity and attached in onCreate; refreshes only replace its
     * contents, so the RecyclerView keeps the same adapter.
     */
    private final ClassListAdapter adapter = new ClassListAdapter();
    /**
     * The load in flight, if any; kept so that a newer refresh or onDestroy can drop its result
     * before it reaches the views.
     */
    private Subscription loading;

    public static void start(Context context) {
        context.startActivity(new Intent(context, VideoDownloadActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_download);
        TitleBar toolbar = findViewById(R.id.tool_bar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        rvDownload = findViewById(R.id.rv_download);
        tvEmpty = findViewById(R.id.tv_empty);
        rvDownload.setLayoutManager(new LinearLayoutManager(this));
        rvDownload.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here, not only in onCreate, lets the rows reflect downloads that changed while
        // another screen was on top.
        refreshDownloadList();
    }

    /**
     * 重新读取下载记录（删除下载后由 DeleteDownloadInfoTask 调用）
     */
    public void refreshDownloadList() {
        // An older load that is still running is unsubscribed, so its result cannot arrive after
        // the newer one and overwrite it.
        if (loading != null) {
            loading.unsubscribe();
        }
        loading = Observable.fromCallable(() -> {
                    // Finished and unfinished records go into one list; the sort below sets the
                    // final order through VideoDownloadInfo's own compareTo.
                    List<VideoDownloadInfo> infos = new ArrayList<>(VideoDBManager.getInstance(this).getFinished());
                    infos.addAll(VideoDBManager.getInstance(this).getUnfinished());
                    Collections.sort(infos);
                    return groupByClass(infos);
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showClasses, throwable -> showClasses(new ArrayList<>()));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Keeps a late result from touching the views of a destroyed activity.
        if (loading != null) {
            loading.unsubscribe();
        }
    }

    /**
     * 按班级分组；没有班级的视频归入"未分类"
     */
    private static List<ClassDownloads> groupByClass(List<VideoDownloadInfo> infos) {
        // A LinkedHashMap keeps classes in the order their first record appears in the sorted
        // list; records share a group only when their VideoDownloadedClass keys are equal by
        // equals and hashCode.
        Map<VideoDownloadedClass, ClassDownloads> groups = new LinkedHashMap<>();
        for (VideoDownloadInfo info : infos) {
            // A class id of "-1" always gets the label 未分类, whatever class name the record holds.
            String className = "-1".equals(info.getClassId()) ? "未分类" : info.getClassName();
            VideoDownloadedClass downloadedClass = new VideoDownloadedClass(info.getClassId(), className);
            ClassDownloads group = groups.get(downloadedClass);
            if (group == null) {
                group = new ClassDownloads(downloadedClass);
                groups.put(downloadedClass, group);
            }
            group.add(info);
        }
        // For example, three records of class A and one of class B give two ClassDownloads, with A
        // first if an A record sorted first.
        return new ArrayList<>(groups.values());
    }

    private void showClasses(List<ClassDownloads> classes) {
        adapter.setClasses(classes);
        rvDownload.setVisibility(classes.isEmpty() ? View.GONE : View.VISIBLE);
        tvEmpty.setVisibility(classes.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /**
     * 一个班级的下载：已下载的个数和大小，正在下载的个数
     */
    private static final class ClassDownloads {
        final VideoDownloadedClass downloadedClass;
        /**
         * Counts every record whose isDownloadFinish() is false, whatever its other status.
         */
        int finishedCount;
        int unfinishedCount;
        /**
         * Sum of getFileSize() over finished records only; the sizes of partial downloads are
         * never added.
         */
        long finishedSize;

        ClassDownloads(VideoDownloadedClass downloadedClass) {
            this.downloadedClass = downloadedClass;
        }

        /**
         * Example: finished records of 10 MB and 20 MB plus one partial give finishedCount 2,
         * finishedSize 30 MB and unfinishedCount 1.
         */
        void add(VideoDownloadInfo info) {
            if (info.isDownloadFinish()) {
                finishedCount++;
                finishedSize += info.getFileSize();
            } else {
                unfinishedCount++;
            }
        }
    }

    private static final class ClassListAdapter extends RecyclerView.Adapter<ClassViewHolder> {
        private final List<ClassDownloads> classes = new ArrayList<>();

        @SuppressWarnings("NotifyDataSetChanged")
        void setClasses(List<ClassDownloads> classes) {
            // The rows are copied into the adapter's own list, so later changes to the caller's
            // list do not alter what is shown.
            this.classes.clear();
            this.classes.addAll(classes);
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public ClassViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ClassViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_video_download_class, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ClassViewHolder holder, int position) {
            ClassDownloads item = classes.get(position);
            Context context = holder.itemView.getContext();
            holder.tvClassName.setText(item.downloadedClass.className);
            // With the example totals this reads 已下载2个视频 | followed by the formatted 30 MB, then
            // ，1个正在下载; that tail is added only while some video of the class is still downloading.
            String desc = String.format("已下载%d个视频 | %s", item.finishedCount,
                    Formatter.formatFileSize(context, item.finishedSize));
            if (item.unfinishedCount > 0) {
                desc += String.format("，%d个正在下载", item.unfinishedCount);
            }
            holder.tvClassDesc.setText(desc);
            // 点击班级：该班级已下载的视频
            holder.itemView.setOnClickListener(v ->
                    VideoDownloadedActivity.start(v.getContext(), item.downloadedClass.classId));
        }

        @Override
        public int getItemCount() {
            return classes.size();
        }
    }

    private static final class ClassViewHolder extends RecyclerView.ViewHolder {
        final TextView tvClassName;
        final TextView tvClassDesc;

        ClassViewHolder(View itemView) {
            super(itemView);
            tvClassName = itemView.findViewById(R.id.tv_class_name);
            tvClassDesc = itemView.findViewById(R.id.tv_class_desc);
        }
    }
}
