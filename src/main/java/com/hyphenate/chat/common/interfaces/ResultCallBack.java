package com.hyphenate.chat.common.interfaces;

import com.hyphenate.EMValueCallBack;

/**
 * 仓库层回调：成功时给出结果，失败时给出错误码和错误信息。
 */
public abstract class ResultCallBack<T> implements EMValueCallBack<T> {
}
