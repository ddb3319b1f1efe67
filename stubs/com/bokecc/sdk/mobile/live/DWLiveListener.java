/*
 * Stand-in for the CC (BokeCC) live SDK's room listener: every event of a live room the app can
 * receive (chat, announcement, stream, practice, lottery, ...). The stand-in room (DWLive) calls
 * these as the real room would; those it never sends stay abstract.
 */
package com.bokecc.sdk.mobile.live;

import com.bokecc.sdk.mobile.live.Exception.DWLiveException;
import com.bokecc.sdk.mobile.live.pojo.Answer;
import com.bokecc.sdk.mobile.live.pojo.BroadCastAction;
import com.bokecc.sdk.mobile.live.pojo.BroadCastMsg;
import com.bokecc.sdk.mobile.live.pojo.ChatMessage;
import com.bokecc.sdk.mobile.live.pojo.LiveLineInfo;
import com.bokecc.sdk.mobile.live.pojo.LiveQualityInfo;
import com.bokecc.sdk.mobile.live.pojo.PracticeInfo;
import com.bokecc.sdk.mobile.live.pojo.PracticeRankInfo;
import com.bokecc.sdk.mobile.live.pojo.PracticeStatisInfo;
import com.bokecc.sdk.mobile.live.pojo.PracticeSubmitResultInfo;
import com.bokecc.sdk.mobile.live.pojo.PrivateChatInfo;
import com.bokecc.sdk.mobile.live.pojo.Question;
import com.bokecc.sdk.mobile.live.pojo.QuestionnaireInfo;
import com.bokecc.sdk.mobile.live.pojo.QuestionnaireStatisInfo;
import com.bokecc.sdk.mobile.live.pojo.SettingInfo;
import com.bokecc.sdk.mobile.live.stream.live.rtc.HDMediaView;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public abstract class DWLiveListener {
    public abstract void onAnnouncement(boolean isRemove, String announcement);
    public abstract void onAnswer(Answer answer);
    public abstract void onBanChat(int mode);
    public abstract void onBanDeleteChat(String userId);
    public abstract void onBanStream(String reason);
    public abstract void onBroadcastMsg(BroadCastMsg msg);
    public abstract void onBroadcastMsgAction(BroadCastAction action);
    public abstract void onChatMessageStatus(String status);
    public abstract void onCustomMessage(String message);
    public abstract void onException(DWLiveException e);
    public abstract void onExeternalQuestionnairePublish(String title, String url);

    public void onHDReceivedVideoAudioLines(List<LiveLineInfo> lines, int selectedLine) {
    }

    public void onHDReceivedVideoQuality(List<LiveQualityInfo> qualities, LiveQualityInfo selected) {
    }

    public abstract void onHistoryBroadcastMsg(ArrayList<BroadCastMsg> msgs);
    public abstract void onHistoryChatMessage(ArrayList<ChatMessage> messages);
    public abstract void onHistoryQuestionAnswer(List<Question> questions, List<Answer> answers);
    public abstract void onInformation(String message);
    public abstract void onInitFinished();
    public abstract void onKickOut(int type);
    public abstract void onLiveStatus(DWLive.PlayStatus status);
    public abstract void onLiveStop(boolean isNormal, String reason);
    public abstract void onLiveStreamViewPrepared(HDMediaView mediaView);
    public abstract void onLotteryResult(boolean isWinner, String lotteryCode, String lotteryId, String winnerName);
    public abstract void onNotification(String message);
    public abstract void onPracticRanking(PracticeRankInfo info);
    public abstract void onPracticStatis(PracticeStatisInfo info);
    public abstract void onPracticeClose(String practiceId);
    public abstract void onPracticePublish(PracticeInfo info);
    public abstract void onPracticeStop(String practiceId);
    public abstract void onPracticeSubmitResult(PracticeSubmitResultInfo info);
    public abstract void onPrivateChat(PrivateChatInfo info);
    public abstract void onPrivateChatSelf(PrivateChatInfo info);
    public abstract void onPrizeSend(int type, String viewerId, String viewerName);
    public abstract void onPublicChatMessage(ChatMessage message);
    public abstract void onPublishQuestion(String questionId);
    public abstract void onQuestion(Question question);
    public abstract void onQuestionnairePublish(QuestionnaireInfo info);
    public abstract void onQuestionnaireStatis(QuestionnaireStatisInfo info);
    public abstract void onQuestionnaireStop(String questionnaireId);
    public abstract void onRollCall(int duration);
    public abstract void onRoomSettingInfo(SettingInfo info);
    public abstract void onSilenceUserChatMessage(ChatMessage message);
    public abstract void onStartLottery(String lotteryId);
    public abstract void onStopLottery(String lotteryId);

    @Deprecated
    public abstract void onStreamEnd(boolean isNormal);

    public abstract void onStreamStart();
    public abstract void onUnBanChat(int mode);
    public abstract void onUnbanStream();
    public abstract void onUserCountMessage(int count);
    public abstract void onVoteResult(JSONObject result);
    public abstract void onVoteStart(int voteCount, int voteType);
    public abstract void onVoteStop();
}
