package com.tellenix.contract.communicate;

import rx.Observable;

public interface AppInfoSource {
    interface AppInfo {
        String getVersionName();
        int getVersionCode();

        /**
         * Channel name of the build, used when the app is shipped through several channels.
         */
        String getChannel();//应用的渠道，根据多渠道而定,如yingyongbao

        /**
         * The current product (科目) type; the implementation gives it as the version name.
         */
        default String getProductType() {
            return getVersionName();
        }

        default String getSubjectType() {
            return getProductType();
        }

        /**
         * The product's (科目) name; the implementation gives it as the channel.
         */
        default String getProductName() {
            return getChannel();
        }

        default String getSubjectName() {
            return getProductName();
        }

        default String getSubject() {
            return getProductType();
        }

        /**
         * The product type under the name the skill exam sends it (its id of the app's subject).
         */
        default String getAppId() {
            return getProductType();
        }

        /**
         * The product type under the name the statistics and the pay parameters read.
         */
        default String getChannelId() {
            return getProductType();
        }
    }
    AppInfo getAppInfo();

    /**
     * The current product; the same data as getAppInfo.
     */
    default AppInfo getProductInfo() {
        return getAppInfo();
    }

    default AppInfo getSubjectInfo() {
        return getAppInfo();
    }
    Observable<AppInfo> observeAppInfo();

    /**
     * True when the running apk is a debug build.
     */
    boolean isDebugBuild();//当前apk是否为debug模式

}
