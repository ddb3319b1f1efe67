/*
 * Receives live-room callbacks from the DWLive SDK, logs most of them under one tag, and sends
 * each one to one of three places: screen-level changes go to a LiveRoomListener wrapper, lottery
 * events go to LotteryHandler, and practice events go to PracticeHandler. Payloads that are null
 * are either dropped before forwarding or replaced with empty strings for the handlers. Many
 * callbacks have empty bodies, so those events are ignored entirely. Publishing a practice that is
 * already answered makes a statistics request back into the DWLive singleton instead of reaching
 * the handler.
 */
package com.tellenix.ixbebex.live.live

import com.bokecc.sdk.mobile.live.DWLive
import com.bokecc.sdk.mobile.live.DWLiveListener
import com.bokecc.sdk.mobile.live.Exception.DWLiveException
import com.bokecc.sdk.mobile.live.pojo.Answer
import com.bokecc.sdk.mobile.live.pojo.BroadCastAction
import com.bokecc.sdk.mobile.live.pojo.BroadCastMsg
import com.bokecc.sdk.mobile.live.pojo.ChatMessage
import com.bokecc.sdk.mobile.live.pojo.LiveLineInfo
import com.bokecc.sdk.mobile.live.pojo.LiveQualityInfo
import com.bokecc.sdk.mobile.live.pojo.PracticeInfo
import com.bokecc.sdk.mobile.live.pojo.PracticeRankInfo
import com.bokecc.sdk.mobile.live.pojo.PracticeStatisInfo
import com.bokecc.sdk.mobile.live.pojo.PracticeSubmitResultInfo
import com.bokecc.sdk.mobile.live.pojo.PrivateChatInfo
import com.bokecc.sdk.mobile.live.pojo.Question
import com.bokecc.sdk.mobile.live.pojo.QuestionnaireInfo
import com.bokecc.sdk.mobile.live.pojo.QuestionnaireStatisInfo
import com.bokecc.sdk.mobile.live.pojo.SettingInfo
import com.bokecc.sdk.mobile.live.stream.live.rtc.HDMediaView
import com.tellenix.ixbebex.live.live.lottery.LotteryHandler
import com.tellenix.ixbebex.live.live.practice.PracticeHandler
import org.json.JSONObject
import timber.log.Timber
import java.util.ArrayList

/**
 * Shared log tag for every event logged in this listener.
 */
private const val liveEventTag = "直播间事件"

/**
 * Holds no state of its own beyond the two handlers and the wrapped UI listener; the raw listener
 * argument is used only to build that wrapper.
 */
class LiveEventListener(listener: LiveRoomListener, private val lotteryHandler: LotteryHandler, private val practiceHandler: PracticeHandler) : DWLiveListener() {
    /**
     * Every UI-bound call below goes through the object returned by getMainThreadProxy, never
     * through the raw listener.
     */
    private val uiListener:LiveRoomListener = getMainThreadProxy(listener)
    private fun logEvent(message: String){
        Timber.tag(liveEventTag).d(message)
    }
    /**
     * The announcement text, even when null, is passed into onPlayError, and flag is only logged.
     */
    override fun onAnnouncement(flag: Boolean, p1: String?){
        logEvent("onAnnouncement,$flag,$p1")
        uiListener.onPlayError(p1)
    }

    override fun onAnswer(answer: Answer?) {

    }

    /**
     * Any ban code maps to onDocEnabled(false); onUnBanChat sends true and onRoomSettingInfo sends
     * allow_chat, so these three callbacks drive the same flag and the last one to arrive wins.
     */
    override fun onBanChat(p0: Int) {
        logEvent("onBanChat,$p0")
        uiListener.onDocEnabled(false)
    }

    override fun onBanDeleteChat(p0: String?) {

    }

    override fun onBanStream(p0: String?) {
        logEvent("onBanStream,$p0")
    }

    override fun onBroadcastMsg(msg: BroadCastMsg?) {

    }

    override fun onBroadcastMsgAction(action: BroadCastAction?) {

    }

    override fun onChatMessageStatus(p0: String?) {
        logEvent("onPublicChatMessage,$p0")
    }

    override fun onCustomMessage(p0: String?) {

    }

    /**
     * Logged at error level with the exception attached; nothing is forwarded to the UI.
     */
    override fun onException(e: DWLiveException?) {
        Timber.tag(liveEventTag).e(e, "onException")
    }

    override fun onExeternalQuestionnairePublish(p0: String?, p1: String?) {

    }

    /**
     * The super call runs first, a null list is dropped, and selectLine is passed on unchanged
     * without a range check.
     */
    override fun onHDReceivedVideoAudioLines(lineList: MutableList<LiveLineInfo>?, selectLine: Int) {
        super.onHDReceivedVideoAudioLines(lineList, selectLine)

        logEvent("onHDReceivedVideoAudioLines,$lineList,$selectLine")

        lineList?: return
        uiListener.onLineListChanged(lineList, selectLine)
    }

    override fun onHDReceivedVideoQuality(videoQualityList: MutableList<LiveQualityInfo>?, selectQuality: LiveQualityInfo?) {
        super.onHDReceivedVideoQuality(videoQualityList, selectQuality)

        logEvent("onHDReceivedVideoQuality,$videoQualityList,$selectQuality")

        videoQualityList?: return
        selectQuality?: return
        // Matches on the quality field rather than object identity, e.g. qualities [A, B, C] with
        // B selected give index 1; if the selection is not in the list, indexOfFirst gives -1,
        // which is coerced to 0 so the first entry is marked.
        val index = videoQualityList.indexOfFirst { it.quality == selectQuality.quality }

        uiListener.onQualityListChanged(videoQualityList,index.coerceAtLeast(0))
    }

    override fun onHistoryBroadcastMsg(p0: ArrayList<BroadCastMsg>?) {

    }

    override fun onHistoryChatMessage(p0: ArrayList<ChatMessage>?) {
        logEvent("onHistoryChatMessage,$p0")

        p0?: return
        uiListener.onChatHistory(p0)
    }

    override fun onHistoryQuestionAnswer(p0: MutableList<Question>?, p1: MutableList<Answer>?) {

    }

    override fun onInformation(p0: String?) {
        logEvent("onInformation,$p0")
    }

    /**
     * Reads the announcement from the DWLive singleton once init has finished and hands it to
     * onPlayError even when it is null.
     */
    override fun onInitFinished() {
        logEvent("onInitFinished")

        uiListener.onPlayError(DWLive.getInstance().announcement)
        Timber.tag(liveEventTag).i("初始化后获取公告:${DWLive.getInstance().announcement}")
    }

    /**
     * The kick-out code is only logged; the UI is told onLiveStarted.
     */
    override fun onKickOut(p0: Int) {
        logEvent("onKickOut,$p0")

        uiListener.onLiveStarted()
    }

    override fun onLiveStatus(p0: DWLive.PlayStatus?) {
        logEvent("onLiveStatus,$p0")
    }

    /**
     * Sends onMuteChanged(false), while onStreamStart sends true, so these two callbacks toggle
     * the same flag.
     */
    override fun onLiveStop(flag: Boolean, p1: String?) {
        logEvent("onLiveStop,$flag,$p1")

        uiListener.onMuteChanged(false)
    }

    override fun onLiveStreamViewPrepared(mediaView: HDMediaView?) {
        logEvent("onLiveStreamViewPrepared")

        mediaView?:return
        uiListener.onVideoViewChanged(mediaView)
    }

    /**
     * Null strings become empty strings before reaching the lottery handler, and the boolean is
     * forwarded as is.
     */
    override fun onLotteryResult(p0: Boolean, p1: String?, p2: String?, p3: String?) {
        logEvent("onLotteryResult,$p0,$p1,$p2,$p3")
        lotteryHandler.onLotteryResult(
            p0,
            p1 ?: "",
            p2 ?: "",
            p3 ?: ""
        )
    }

    override fun onNotification(p0: String?) {

    }

    override fun onPracticRanking(p0: PracticeRankInfo?) {

    }

    /**
     * A null payload is dropped; otherwise the statistics go to the practice handler.
     */
    override fun onPracticStatis(p0: PracticeStatisInfo?) {
        logEvent("onPracticStatis,$p0")
        p0 ?: return
        practiceHandler.onPracticeStatis(p0)
    }



    /**
     * The practice id in p0 is logged but not passed to the handler.
     */
    override fun onPracticeClose(p0: String?) {
        logEvent("onPracticeClose,$p0")
        practiceHandler.onPracticeClose()
    }

    /**
     * An answered practice is not shown again; instead its statistics are requested by id, and
     * only an unanswered practice reaches practiceHandler.onPracticePublish.
     */
    override fun onPracticePublish(p0: PracticeInfo?) {
        logEvent("onPracticePublish,$p0")
        p0?: return
        if (p0.isAnswered){
            DWLive.getInstance().getPracticeStatis(p0.id)
        }else{
            practiceHandler.onPracticePublish(p0)
        }
    }

    override fun onPracticeStop(p0: String?) {
        logEvent("onPracticeStop,$p0")
        // A null id is passed on as an empty string.
        practiceHandler.onPracticeStop(p0?:"")
    }

    override fun onPracticeSubmitResult(p0: PracticeSubmitResultInfo?) {
        logEvent("onPracticeSubmitResult,$p0")
        p0 ?: return
        practiceHandler.onPracticeSubmitResult(p0)
    }

    override fun onPrivateChat(p0: PrivateChatInfo?) {

    }

    override fun onPrivateChatSelf(p0: PrivateChatInfo?) {

    }

    override fun onPrizeSend(p0: Int, p1: String?, p2: String?) {

    }

    override fun onPublicChatMessage(p0: ChatMessage?) {
        logEvent("onPublicChatMessage,$p0")

        p0?:return
        uiListener.onChatMessage(p0)
    }

    override fun onPublishQuestion(p0: String?) {

    }

    override fun onQuestion(p0: Question?) {

    }

    override fun onQuestionnairePublish(p0: QuestionnaireInfo?) {

    }

    override fun onQuestionnaireStatis(p0: QuestionnaireStatisInfo?) {

    }

    override fun onQuestionnaireStop(p0: String?) {

    }

    override fun onRollCall(p0: Int) {

    }

    /**
     * Only allow_chat is used from the room settings; a null info is ignored.
     */
    override fun onRoomSettingInfo(info: SettingInfo?) {
        logEvent("onRoomSettingInfo,$info")

        info?:return
        uiListener.onDocEnabled(info.allow_chat)
    }

    override fun onSilenceUserChatMessage(p0: ChatMessage?) {

    }

    override fun onStartLottery(p0: String?) {
        logEvent("onStartLottery,$p0")
        lotteryHandler.onLotteryStart(p0 ?: "")
    }

    override fun onStopLottery(p0: String?) {
        logEvent("onStopLottery,$p0")
        lotteryHandler.onLotteryStop(p0 ?: "")
    }

    /**
     * Only logged; the stream's end reaches the UI through onLiveStop.
     */
    @Deprecated("Deprecated in Java，推荐使用onLiveStop()")
    override fun onStreamEnd(p0: Boolean) {
        logEvent("onStreamEnd,$p0")
    }

    override fun onStreamStart() {
        logEvent("onStreamStart")

        uiListener.onMuteChanged(true)
    }

    override fun onUnBanChat(p0: Int) {
        logEvent("onUnBanChat,$p0")
        uiListener.onDocEnabled(true)
    }

    override fun onUnbanStream() {
        logEvent("onUnbanStream")
    }

    /**
     * Forwarded unchanged, so zero or negative counts pass through as well.
     */
    override fun onUserCountMessage(user_count: Int) {
        logEvent("onUserCountMessage,$user_count")
        uiListener.onOnlineCountChanged(user_count)
    }

    override fun onVoteResult(p0: JSONObject?) {

    }

    override fun onVoteStart(p0: Int, p1: Int) {

    }

    override fun onVoteStop() {

    }
}
