/*
 * BaseQuickAdapter that fills one upush_item_message row per Message and registers rl_message for
 * child clicks.
 */
package com.tellenix.ixbebex.push;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 消息中心的列表：内容、时间和未读标记；点击整条消息交给 OnItemChildClickListener。
 */
public class MessageAdapter extends BaseQuickAdapter<Message, BaseViewHolder> {

    public MessageAdapter() {
        super(R.layout.upush_item_message);
    }

    @Override
    protected void convert(BaseViewHolder helper, Message item) {
        helper.setText(R.id.tv_content, item.content);
        // createTime is read as epoch milliseconds, and a new formatter is built for every bind.
        helper.setText(R.id.tv_time, new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(item.createTime)));
        // INVISIBLE rather than GONE keeps the row's layout the same whether or not the dot shows.
        helper.getView(R.id.iv_unread).setVisibility(item.read ? View.INVISIBLE : View.VISIBLE);
        helper.addOnClickListener(R.id.rl_message);
    }
}
