package unnamed;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.syvetor.answer.bean.VideoInitBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class AdGameStateHolder {
    private VideoInitBean videoInit;

    //答题总数
    private int answerExamTotal;
    //答对总数
    private int correctTotal;

    //上一次触发宝箱时的答对总数
    private int lastBoxCorrectTotal;
    //每一轮答对总数
    private int correctEachChallenge;

    //答题倒计时(秒)
    private long answerTimeoutSec;
    //答题广告间隔(题)
    private int answerAdInterval;
    //答题总数(每轮)
    private int challengeExamTotal;

    //是否需要展示激励视频
    private boolean needShowExcitationAd;

    private AdGameStateHolder() {
    }

    private static AdGameStateHolder instance;

    public static AdGameStateHolder getInstance() {
        if (instance == null) {
            synchronized (AdGameStateHolder.class) {
                if (instance == null) {
                    instance = new AdGameStateHolder();
                }
            }
        }
        return instance;
    }

    public void setVideoInit(VideoInitBean videoInit) {
        this.videoInit = videoInit;
        answerExamTotal = videoInit.answerExamTotal;
        correctTotal = videoInit.correctTotal;
        lastBoxCorrectTotal = 0;
        correctEachChallenge = 1;
        answerTimeoutSec = videoInit.answerTimeoutSec;
        answerAdInterval = videoInit.answerAdInterval;
        challengeExamTotal = videoInit.challengeExamTotal;
    }

    public int getNextAnswerNumber() {
        return answerExamTotal + 1;
    }

    public int getCorrectTotal() {
        return correctTotal;
    }

    public void setCorrectTotal(int mCorrectTotal) {
        this.correctTotal = mCorrectTotal;
    }

    public int getCorrectEachChallenge() {
        return correctEachChallenge;
    }

    public void setCorrectEachChallenge(int correctTotalEachChallenge) {
        this.correctEachChallenge = correctTotalEachChallenge;
    }

    public long getAnswerTimeoutSec() {
        return answerTimeoutSec;
    }

    public void setAnswerExamTotal(int mAnswerExamTotal) {
        this.answerExamTotal = mAnswerExamTotal;
    }

    public boolean shouldShowAdVideo() {
        int interval = videoInit.adVideoInterval;
        if (interval == 0) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            return false;
        }
        int start = videoInit.adVideoStart;
        boolean show = correctTotal > start && (correctTotal - start + 1) % interval == 0;
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String log = StringDecoder.decode(new byte[]{}, new byte[]{}) + videoInit.adVideoStart
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + videoInit.adVideoInterval
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + correctTotal
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + show
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + show;
        return show;
    }


    public boolean checkAndConsumeExcitationAd() {
        int interval = videoInit.adVideoInterval;
        if (interval == 0) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            return false;
        }
        int start = videoInit.adVideoStart;
        boolean show = correctTotal > start && (correctTotal - start + 1) % interval == 0;
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String log = StringDecoder.decode(new byte[]{}, new byte[]{}) + videoInit.adVideoStart
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + videoInit.adVideoInterval
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + correctTotal
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + show
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + needShowExcitationAd;
        //必须同时满足才能显示激励视频
        show = show && needShowExcitationAd;
        if (show) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            setNeedShowExcitationAd(false);
        }
        return show;
    }


    public boolean shouldShowAnswerAd() {
        int interval = answerAdInterval;
        if (interval == 0) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            return false;
        }
        boolean shouldShow = correctEachChallenge >= interval
                && correctEachChallenge % interval == 0;
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String log = StringDecoder.decode(new byte[]{}, new byte[]{}) + correctEachChallenge
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + answerAdInterval
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + shouldShow;
        return shouldShow;

    }

    public void setNeedShowExcitationAd(boolean needShowExcitationAd) {
        this.needShowExcitationAd = needShowExcitationAd;
    }

    //是否可以跳过奖励
    public boolean canSkipReward() {
        return this.videoInit.canSkipReward;
    }

    //是否是宝箱
    public boolean shouldShowAdBox() {
        int interval = videoInit.adBoxInterval;
        if (interval == 0) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            return false;
        }
        int start = videoInit.adBoxStart;
        boolean show = correctTotal > start && (correctTotal - start + 1) % interval == 0;

        if (show) {
            //答对总数与上一次一致, 不弹了
            if (lastBoxCorrectTotal == correctTotal) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                String log = StringDecoder.decode(new byte[]{}, new byte[]{}) + correctTotal
                        + StringDecoder.decode(new byte[]{}, new byte[]{});
                return false;
            }

            long lastShownTime = AdController.getLastShownTime();
            long currTime = System.currentTimeMillis();
            if (lastShownTime > 0 && (currTime - lastShownTime) < videoInit.adVideoIntervalTime * 1000L) {
                long interval1 = currTime - lastShownTime;
                StringDecoder.decode(new byte[]{}, new byte[]{});
                String log = StringDecoder.decode(new byte[]{}, new byte[]{}) + interval1 / 1000L
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + correctTotal
                        + StringDecoder.decode(new byte[]{}, new byte[]{});
                lastBoxCorrectTotal = correctTotal;
                return false;
            }
            lastBoxCorrectTotal = correctTotal;
        }

        StringDecoder.decode(new byte[]{}, new byte[]{});
        String log = StringDecoder.decode(new byte[]{}, new byte[]{}) + videoInit.adBoxStart
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + videoInit.adBoxInterval
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + correctTotal
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + show;
        return show;
    }

    //获取宝箱图标
    public String getAdBoxIconUrl() {
        return videoInit != null ? videoInit.adBoxIconUrl : "";
    }

    //是否与上一次触发宝箱时的答对总数一致
    public boolean isBoxCorrectMatch(int itemBoxCorrectTotal) {
        return !(videoInit.adBoxInterval == 0
                || itemBoxCorrectTotal == 0
                || lastBoxCorrectTotal == 0
                || (itemBoxCorrectTotal != lastBoxCorrectTotal));
    }

    //设置放弃答题宝箱文本
    public void setGiveUpRewardTip(TextView giveUpRewardTipTv, Runnable giveUpAction) {
        if (null == giveUpRewardTipTv) return;
        String content = StringDecoder.decode(new byte[]{}, new byte[]{});
        SpannableString sp = new SpannableString(content);

        int start = content.indexOf(StringDecoder.decode(new byte[]{}, new byte[]{}));
        int end = start + StringDecoder.decode(new byte[]{}, new byte[]{}).length();
        sp.setSpan(new ClickableSpan() {
            @Override
            @SensorsDataInstrumented
            public void onClick(@NonNull View widget) {
                if (giveUpAction != null) giveUpAction.run();
                SensorsDataAutoTrackHelper.trackViewOnClick(widget);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
                ds.setUnderlineText(true);
            }
        }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        giveUpRewardTipTv.setText(sp);
        giveUpRewardTipTv.setMovementMethod(LinkMovementMethod.getInstance());
    }

    //获取普通点击激励视频图标
    public String getAdIconUrl() {
        return videoInit != null ? videoInit.adIconUrl : "";
    }

    public boolean isGameTypeOne() {
        return getGameType() == 1;
    }

    public boolean isGameTypeZero() {
        return getGameType() == 0;
    }

    public boolean isGameTypeTwo() {
        return getGameType() == 2;
    }

    public Integer getGameType() {
        return videoInit.gameType;
    }
}
