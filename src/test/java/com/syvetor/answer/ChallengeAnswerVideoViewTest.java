package com.syvetor.answer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.syvetor.answer.video.ChallengeAnswerVideoView;
import com.syvetor.answer.view.TimeOutProgressBarView;
import com.syvetor.answer.web.VideoQuanWebView;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.schedulers.TestScheduler;
import kotlin.Unit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** A5: a timed challenge round: countdown, warning in the last 3 s, result bars, timeout or answer sent. */
@RunWith(RobolectricTestRunner.class)
public class ChallengeAnswerVideoViewTest {

    private final TestScheduler rxClock = new TestScheduler(); // the countdown's clock, moved with Robolectric's
    private VideoQuanWebView web;
    private View panel;
    private TextView seconds;

    private ChallengeAnswerVideoView startRound() {
        return startRound(0);
    }

    private ChallengeAnswerVideoView startRound(int answerAdInterval) {
        RxJavaPlugins.setComputationSchedulerHandler(s -> rxClock);
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        web = VideoWebBridgeTest.openQuizPage();
        web.invokeNative("videoInit", "{\"active\":true,\"gameType\":3,\"answerTimeoutSec\":5,\"answerAdInterval\":" + answerAdInterval
                + ",\"examGroupInfo\":"
                + "{\"exams\":[" + AnswerVideoViewTest.exam(1) + "," + AnswerVideoViewTest.exam(2) + "]}}", null);
        ShadowLooper.idleMainLooper();
        web.invokeNative("resetVideoAnswer", "{}", null);
        ShadowLooper.idleMainLooper();
        ChallengeAnswerVideoView view = (ChallengeAnswerVideoView) ((ViewGroup) web.getParent()).getChildAt(0);
        panel = view.findViewById(R.id.question_container);
        seconds = panel.findViewById(R.id.time_out_second_tv);
        assertEquals("5", seconds.getText().toString());
        return view;
    }

    private List<String> tick(int times) {
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < times; i++) {
            View warning = panel.findViewById(R.id.question_content_bg_v);
            warning.clearAnimation();
            rxClock.advanceTimeBy(1, TimeUnit.SECONDS);
            ShadowLooper.idleMainLooper();
            shown.add(seconds.getText() + (warning.getAnimation() != null ? "!" : "")); // "!": the warning flash
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        }
        return shown;
    }

    private View option(String answer) {
        View first = panel.findViewById(R.id.selection_1_stv);
        TextView text = first.findViewById(R.id.answer_text_tv);
        return answer.contentEquals(text.getText()) ? first : panel.findViewById(R.id.selection_2_stv);
    }

    private static float percent(View option) {
        TextView percent = option.findViewById(R.id.select_percent_tv);
        assertEquals(View.VISIBLE, percent.getVisibility());
        return Float.parseFloat(percent.getText().toString().replace("%", ""));
    }

    @After
    public void resetRx() {
        RxJavaPlugins.reset();
    }

    @Test
    public void roundTimesOutWithWarningsResultBarsAndFinishSent() {
        ChallengeAnswerVideoView view = startRound();
        assertEquals(Arrays.asList("4", "3!", "2!", "1!", "0"), tick(5));
        // Both options show their share of answers; the right one has 80-90 %.
        assertEquals(100f, percent(option("yes")) + percent(option("no")), 0.01f);
        assertTrue(percent(option("yes")) >= 80f && percent(option("yes")) <= 90f);
        // The timeout clip ends: the page gets the question's stats, answer and choice both maxCount (5).
        view.getVideoView().complete();
        ShadowLooper.idleMainLooper();
        com.alibaba.fastjson.JSONObject stats = AnswerVideoViewTest.pushed(web);
        assertEquals(1, AnswerVideoViewTest.examId(stats));
        assertTrue(stats.values().stream().filter(v -> Integer.valueOf(5).equals(v)).count() >= 2);
    }

    @Test
    public void rightAnswerInTimeStopsTheCountdownAndIsSentAfterItsBar() {
        startRound();
        assertEquals(Arrays.asList("4"), tick(1));
        View root = option("yes").findViewById(R.id.answer_root_view);
        root.performClick();
        assertEquals(R.drawable.gz_answer_selection_correct_bg2, shadowOf(root.getBackground()).getCreatedFromResId());
        String before = shadowOf(web).getLastLoadedUrl();
        ShadowLooper.idleMainLooper(800, TimeUnit.MILLISECONDS);
        assertNotEquals(before, shadowOf(web).getLastLoadedUrl());
        assertEquals(1, AnswerVideoViewTest.examId(AnswerVideoViewTest.pushed(web)));
        assertEquals(Arrays.asList("4", "4", "4", "4", "4"), tick(5));
    }

    /** With an ad every 3 right answers of a round, the 6th right answer has the next question play its clip. */
    @Test
    public void everyIntervalOfRightAnswersPlaysTheAdClip() {
        ChallengeAnswerVideoView view = startRound(3);
        web.invokeNative("pageSelect", "{\"currChallengeCorrect\":6,\"exams\":[]}", null);
        ShadowLooper.idleMainLooper();
        web.invokeNative("resetVideoAnswer", "{}", null);
        ShadowLooper.idleMainLooper();
        assertTrue(view.isAutoPlay());
    }

    /** A ring started again replaces the running one: only the new round's end is called. */
    @Test
    public void restartedRingEndsOnlyItsOwnRound() {
        TimeOutProgressBarView ring = new TimeOutProgressBarView(RuntimeEnvironment.getApplication());
        List<String> ends = new ArrayList<>();
        ring.startAnimation(2, 0, null, () -> { ends.add("first"); return Unit.INSTANCE; });
        ring.startAnimation(2, 0, null, () -> { ends.add("second"); return Unit.INSTANCE; });
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertEquals(Arrays.asList("second"), ends);
    }

    /** resetVideoAnswer after an answer starts the question over: plain options, a new countdown, a tap counts again. */
    @Test
    public void resetAfterAnAnswerStartsTheQuestionOver() {
        startRound();
        option("yes").findViewById(R.id.answer_root_view).performClick();
        web.invokeNative("resetVideoAnswer", null, null); // the page may call it with no data
        ShadowLooper.idleMainLooper();
        assertEquals(R.drawable.gz_answer_selection_bg2, shadowOf(option("yes").findViewById(R.id.answer_root_view)
                .getBackground()).getCreatedFromResId());
        assertEquals(Arrays.asList("4"), tick(1));
        View root = option("no").findViewById(R.id.answer_root_view);
        root.performClick();
        assertEquals(R.drawable.gz_answer_selection_wrong_bg2, shadowOf(root.getBackground()).getCreatedFromResId());
    }
}
