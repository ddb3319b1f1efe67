/*
 * A provider contract opens a URI string from a Context, and scheme is an implicitly static
 * constant.
 */
package com.tellenix.contract;

import android.content.Context;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface IESUriHandler extends IProvider {

    void openUri(@NonNull Context context, @NonNull String uri);


    String scheme = "everstar";
}
