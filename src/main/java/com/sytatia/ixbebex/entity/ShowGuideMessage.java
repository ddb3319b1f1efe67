package com.sytatia.ixbebex.entity;

import androidx.annotation.Keep;

/**
 * 是否显示新手引导界面
 */

@Keep
public class ShowGuideMessage {
}
