/*
 * Synchronises chapter practice records between the local database and the question-schedule
 * service for one user and product type. The constructor captures the user name, product type, a
 * DAO and the API client once, so a task keeps using those values even if the user changes later.
 * download fetches the server's list and hands all of it to replaceAll for that user and product.
 * upload sends only the records the DAO reports as unsynced. Both calls block on an Rx Single, so
 * each one holds its calling thread until the reply arrives.
 */
package com.tellenix.ixbebex.topic.core.record;

import android.content.Context;

import com.tellenix.bean.Code;
import com.tellenix.contract.AppComponent;
import com.tellenix.net.SyncDataTask;

import org.apache.commons.collections4.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 同步题目做题记录
 */
public class ChapterRecordSyncTask extends SyncDataTask {
    private final String userName;
    private final String productType;
    private final ChapterRecorderDao chapterRecorderDao;
    private final QuestionScheduleApi scheduleApi;

    public ChapterRecordSyncTask(Context context, SyncType type) {
        super("同步题目章节记录", context, type);
        userName = AppComponent.obtain(context).getAppInfoBridge().getUserInfo().getUsername();
        productType = AppComponent.obtain(context).getAppInfoBridge().getProductInfo().getProductType();
        chapterRecorderDao = new ChapterRecorderDaoProvider().createChapterRecorderDao(context);
        scheduleApi = RecordApiFactory.create();
    }

    @Override
    protected boolean download(Context context) throws Exception {
        // toBlocking().value() waits for the single reply. A network or parse error comes out of
        // download as an exception, not as a false return.
        ScheduleResponse scheduleResponse = scheduleApi.getSchedule(productType, userName).toBlocking()
                .value();
        // Only code 200 counts as success. Any other code leaves local records untouched and
        // reports false.
        if (scheduleResponse.code == 200) {
            List<ChapterRecorderEntity> records = new ArrayList<>();
            List<ScheduleResponse.ScheduleItem> items = scheduleResponse.items;
            // A null list is treated as empty, so a 200 reply without a list still reaches
            // replaceAll, with an empty list.
            if (items != null) {
                for (ScheduleResponse.ScheduleItem i : items) {
                    records.add(new ChapterRecorderEntity(i));
                }
            }
            chapterRecorderDao.replaceAll(userName, productType, records);
            return true;
        } else {
            return false;
        }
    }

    @Override
    protected boolean upload(Context context) throws Exception {
        List<ChapterRecorderEntity> list = chapterRecorderDao.findUnsyncedRecords(userName, productType);
        // CollectionUtils.isNotEmpty also accepts null. An empty or null list returns true without
        // any network call.
        if (CollectionUtils.isNotEmpty(list)) {
            List<ScheduleResponse.ScheduleItem> items = new ArrayList<>();
            for (ChapterRecorderEntity chapterRecorder : list) {
                items.add(new ScheduleResponse.ScheduleItem(chapterRecorder));
            }
            Code code = scheduleApi.saveSchedule(items).toBlocking().value();
            // Success is judged only by the reply's code being 200.
            return code.code == 200;
        } else {
            return true;
        }
    }
}
