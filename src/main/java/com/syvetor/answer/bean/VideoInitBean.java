package com.syvetor.answer.bean;

import androidx.annotation.Keep;

import com.alibaba.fastjson.annotation.JSONField;

import unnamed.StringDecoder;

@Keep
public class VideoInitBean {

    public static final int GAME_TYPE_EXCITATION = 0; // 激励视频广告
    public static final int GAME_TYPE_TREASURE_BOX = 1; // 定时宝箱视频广告
    public static final int GAME_TYPE_EXCITATION_TREASURE_BOX = 2; // 定时宝箱激励视频广告
    public static final int GAME_TYPE_CHALLENGE = 3; // 问答挑战赛

    /**
     * 视频总开关
     */
    @JSONField(name = "active")
    public boolean active;

    /**
     * 问答挑战答对几计入
     */
    @JSONField(name = "correctTotal")
    public int correctTotal;

    @JSONField(name = "answerExamTotal")
    public int answerExamTotal;

    /**
     * 问答挑战赛题总数
     */
    @JSONField(name = "challengeExamTotal")
    public int challengeExamTotal;

    /**
     * 开始展示广告时间
     */
    @JSONField(name = "adVideoStart")
    public int adVideoStart;

    /**
     * 激励视频广告的周期
     */
    @JSONField(name = "adVideoInterval")
    public int adVideoInterval;

    @JSONField(name = "adVideoIntervalTime")
    public int adVideoIntervalTime;

    @JSONField(name = "adIconUrl")
    public String adIconUrl;

    @JSONField(name = "adBoxIconUrl")
    public String adBoxIconUrl;

    /**
     * 问答底部信息
     */
    @JSONField(name = "answerBottom")
    public int answerBottom;

    /**
     * 游戏类型，取值见 GAME_TYPE_*
     */
    @JSONField(name = "gameType")
    public int gameType;

    /**
     * 题目广告刷新间隔
     */
    @JSONField(name = "answerAdInterval")
    public int answerAdInterval;

    /**
     * 问答超时时间
     */
    @JSONField(name = "answerTimeoutSec")
    public long answerTimeoutSec;

    @JSONField(name = "adBoxStart")
    public int adBoxStart;

    @JSONField(name = "adBoxInterval")
    public int adBoxInterval;

    @JSONField(name = "height")
    public int height;

    @JSONField(name = "withdrawGuide")
    public int withdrawGuide;

    @JSONField(name = "canSkipReward")
    public boolean canSkipReward; // 广告引导视频可跳过

    @JSONField(name = "examGroupInfo")
    public ExamGroupDto examGroupInfo; // 预加载的视频和题目信息

    @JSONField(name = "questionViewTip")
    public String questionViewTip;

    @Override
    public String toString() {
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + active +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + height +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + correctTotal +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + answerExamTotal +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + adVideoStart +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + adVideoInterval +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + adIconUrl + "'" +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + adBoxIconUrl + "'" +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + answerBottom +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + answerAdInterval +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + answerTimeoutSec +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + challengeExamTotal +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + examGroupInfo +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + gameType +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + adVideoIntervalTime +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + adBoxStart +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + adBoxInterval +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + canSkipReward +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + withdrawGuide +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + questionViewTip + "'}";
    }
}
