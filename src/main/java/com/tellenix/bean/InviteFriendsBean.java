/*
 * Everything sits under pageInfo: withdrawals as plain strings, ranking rows as JoinRanksBean,
 * plus four integer counters. All money amounts are whole ints.
 */
package com.tellenix.bean;

import java.util.List;

/**
 * The invite page: the user's earnings, recent withdrawals and the invite ranking.
 */
public class InviteFriendsBean extends God {
    public String code;
    public PageInfoBean pageInfo;

    public static class PageInfoBean extends God {
        public List<String> showWithdraws;
        public List<JoinRanksBean> joinRanks;
        public int allWithdrawNum;
        public int money;
        public int ready_money;
        public int mySharedNum;

        /**
         * One ranking row: a user name, a share count and a ready amount.
         */
        public static class JoinRanksBean extends God {
            public String username;
            public int shared_number;
            public int ready_money;
        }
    }
}
