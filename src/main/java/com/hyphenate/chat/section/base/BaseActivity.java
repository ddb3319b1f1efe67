/*
 * Base for chat screens. It sends a repository Resource to an OnResourceParseCallback according to
 * its status, and shows a short Toast with the message on errors.
 */
package com.hyphenate.chat.section.base;

import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.hyphenate.chat.common.interfaces.OnResourceParseCallback;
import com.hyphenate.chat.common.net.Resource;

/**
 * 聊天页面的基类：解析仓库返回的 Resource。
 */
public class BaseActivity extends AppCompatActivity {

    /**
     * 成功时交给 callback；失败时提示错误信息并交给 callback；加载中时交给 callback。
     */
    public <T> void parseResource(Resource<T> response, @NonNull OnResourceParseCallback<T> callback) {
        // A null Resource is ignored and calls no callback.
        if (response == null) {
            return;
        }
        switch (response.status) {
            case SUCCESS:
                callback.onSuccess(response.data);
                break;
            case ERROR:
                // An error without a message still reaches onError but shows no Toast.
                if (response.message != null && !response.message.isEmpty()) {
                    Toast.makeText(this, response.message, Toast.LENGTH_SHORT).show();
                }
                callback.onError(response.errorCode, response.message);
                break;
            case LOADING:
                callback.onLoading(response.data);
                break;
        }
    }
}
