/*
 * Entry screen for an incoming bridge link. onCreate parses the intent's data URI with
 * BridgeLinkParser and passes a non-null result to BridgeLinkRouter as a string; a null result is
 * only logged as an error.
 */
package com.tellenix.func.link;

import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import com.mob.moblink.Scene;
import com.mob.moblink.SceneRestorable;
import com.tellenix.ui.activity.base.BaseActivity;
import com.tellenix.util.LogUtils;

/**
 * 处理BridgeLink跳转
 */
public class BridgeActivity extends BaseActivity implements SceneRestorable {
    private static final String TAG = "BridgeActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Uri data = getIntent().getData();
        LogUtils.debug(TAG, data);
        Uri uri = BridgeLinkParser.parse(data);
        if (uri != null) {
            BridgeLinkRouter.route(this, uri.toString());
        } else {
            Log.e(TAG, "Bridge解析参数失败:" + data);
        }
        // Runs on both branches, so the activity closes whether or not routing happened.
        finish();
    }

    /**
     * 获取还原场景数据
     *
     * @param scene 场景数据
     */
    @Override
    public void onReturnSceneData(Scene scene) {
        LogUtils.info(TAG, scene.toString());
    }
}
