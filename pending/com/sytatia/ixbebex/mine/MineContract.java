/*
 * Declares the contract between the account page and its presenter. MineView lists the display
 * calls that a presenter uses to push user, product, unread, visibility and count data to the
 * screen. AbsMinePresenter ties a presenter to a context and one MineView.
 */
package com.sytatia.ixbebex.mine;

import android.content.Context;

import com.tellenix.contract.communicate.IProductInfoManager;
import com.tellenix.contract.communicate.IUserInfoManager;
import com.tellenix.contract.mvp.BaseFragmentPresenter;
import com.tellenix.contract.mvp.BaseView;

public class MineContract {

    /**
     * Every call here is a one-way push from the presenter. None returns data, so the view holds
     * no state of its own apart from what it displays.
     */
    public interface MineView extends BaseView {

        void showUserInfo(IUserInfoManager.IUserInfo userInfo, IProductInfoManager.IProductInfo productInfo);

        void setMessageCenterUnread(boolean hasUnRead);

        void setWxEntryVisible(boolean visible);

        /**
         * 设置客服图标是否显示
         */
        void setHasServiceVisible(boolean visible);

        void setVipIconVisible(boolean visible);

        void showWrongCount(int count);

        void showCollectionCount(int count);

        void showNotesCount(int count);

        void showCourseCount(int count);

        void setUpdateTipsVisible(boolean visible);
    }

    public abstract static class AbsMinePresenter extends BaseFragmentPresenter<MineView> {

        public AbsMinePresenter(Context context, MineView view) {
            super(context, view);
        }

        /**
         * Package-private and abstract, so only presenters in this package implement it and only
         * code in this package can call it.
         */
        abstract void fetchProduct(String moudle);

        /**
         * MineFragment calls this from onStart, so a request goes out each time the fragment
         * starts.
         */
        abstract void requestUserInfo();
    }
}
