package com.syvetor.answer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.syvetor.answer.video.AnswerVideoView;
import com.syvetor.answer.view.SelectionStrokeTextView;
import com.syvetor.answer.web.VideoQuanWebView;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.schedulers.TestScheduler;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import unnamed.TestApp;

/** A4: the user answers a video question, sees right/wrong, the page gets the stats, then the next question. */
@RunWith(RobolectricTestRunner.class)
public class AnswerVideoViewTest {

    static String exam(int id) {
        return "{\"examId\":" + id + ",\"playUrl\":\"" + TestApp.server.baseUrl() + "/v" + id + ".mp4\",\"question\":\"Q"
                + id + "\",\"answerVos\":[{\"answerName\":\"no\"},{\"answerName\":\"yes\",\"correct\":true}]}";
    }

    /** The argument object of the app's last call into the page (its keys are hidden strings). */
    static JSONObject pushed(VideoQuanWebView web) {
        String url = shadowOf(web).getLastLoadedUrl();
        return JSON.parseObject(url.substring(url.indexOf('{'), url.lastIndexOf(')')));
    }

    static int examId(JSONObject pushed) {
        for (Object v : pushed.values()) {
            if (v instanceof JSONObject) return ((JSONObject) v).getIntValue("examId");
        }
        return -1;
    }

    private final TestScheduler rxClock = new TestScheduler(); // the idle timers' clock

    private AnswerVideoView startGame(VideoQuanWebView web) {
        RxJavaPlugins.setComputationSchedulerHandler(s -> rxClock);
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline()); // the idle timer is subscribed at once, not on a racing thread
        web.invokeNative("videoInit", "{\"active\":true,\"gameType\":0,\"examGroupInfo\":{\"exams\":["
                + exam(1) + "," + exam(2) + "]}}", null);
        ShadowLooper.idleMainLooper();
        return (AnswerVideoView) ((ViewGroup) web.getParent()).getChildAt(0);
    }

    private static SelectionStrokeTextView tap(AnswerVideoView view, String answer) {
        SelectionStrokeTextView option = view.findViewById(R.id.selection_1_stv);
        if (!answer.contentEquals(option.getText())) option = view.findViewById(R.id.selection_2_stv);
        option.performClick();
        return option;
    }

    @Test
    public void rightAnswerIsShownAndReportedThenTheNextQuestionComes() {
        VideoQuanWebView web = VideoWebBridgeTest.openQuizPage();
        AnswerVideoView view = startGame(web);
        TextView question = view.findViewById(R.id.question_content_stv);
        assertEquals("Q1", question.getText().toString());
        SelectionStrokeTextView option = tap(view, "yes");
        assertEquals(R.drawable.gz_answer_selection_correct_bg, shadowOf(option.getBackground()).getCreatedFromResId());
        JSONObject stats = pushed(web);
        assertEquals(1, examId(stats));
        assertTrue(stats.containsValue(1)); // the chosen answer's place in the question's list
        // The page moves on and the answer clip plays to its end: the next question comes and is sent to the page.
        web.invokeNative("pageSelect", "{\"answerExamTotal\":1,\"correctTotal\":1,\"exams\":[" + exam(3) + "]}", null);
        ShadowLooper.idleMainLooper();
        view.getVideoView().complete();
        ShadowLooper.idleMainLooper();
        assertEquals("Q2", question.getText().toString());
        assertEquals(2, examId(pushed(web)));
    }

    @After
    public void resetRx() {
        RxJavaPlugins.reset();
    }

    @Test
    public void wrongAnswerThenNextQuestionWaitsForThePageAndTheIdleGuideCanBeStopped() {
        VideoQuanWebView web = VideoWebBridgeTest.openQuizPage();
        AnswerVideoView view = startGame(web);
        SelectionStrokeTextView option = tap(view, "no");
        assertEquals(R.drawable.gz_answer_selection_wrong_bg, shadowOf(option.getBackground()).getCreatedFromResId());
        view.getVideoView().complete();
        ShadowLooper.idleMainLooper();
        TextView question = view.findViewById(R.id.question_content_stv);
        assertEquals("Q1", question.getText().toString());
        web.invokeNative("pageSelect", "{\"answerExamTotal\":1,\"exams\":[]}", null);
        ShadowLooper.idleMainLooper();
        assertEquals("Q2", question.getText().toString());
        // 30 s without an answer: a finger points at the right answer, until the page stops the guide.
        rxClock.advanceTimeBy(30, TimeUnit.SECONDS);
        shadowOf(android.os.Looper.getMainLooper()).runOneTask(); // the guide starts; the page answers at once
        SelectionStrokeTextView first = view.findViewById(R.id.selection_1_stv);
        View finger = view.findViewById("yes".contentEquals(first.getText()) ? R.id.selection_1_finger_iv : R.id.selection_2_finger_iv);
        assertEquals(View.VISIBLE, finger.getVisibility());
        web.invokeNative("videoGuideAnswer", "{}", null); // its flag's key is hidden: read as false, "stop"
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, finger.getVisibility());
    }

    /** Rules of the tap: a second tap after the answer is in changes nothing and tells the page nothing. */
    @Test
    public void secondTapAfterAnsweringIsIgnored() {
        VideoQuanWebView web = VideoWebBridgeTest.openQuizPage();
        AnswerVideoView view = startGame(web);
        tap(view, "yes");
        String reported = shadowOf(web).getLastLoadedUrl();
        SelectionStrokeTextView other = tap(view, "no");
        assertEquals(R.drawable.gz_answer_selection_bg, shadowOf(other.getBackground()).getCreatedFromResId());
        assertEquals(reported, shadowOf(web).getLastLoadedUrl());
    }

    /** While the page disables answering, taps show no result and lock nothing, but each one is told to the page. */
    @Test
    public void tapsWhileAnsweringIsDisabledShowNoResultAndStayOpen() {
        VideoQuanWebView web = VideoWebBridgeTest.openQuizPage();
        AnswerVideoView view = startGame(web);
        web.invokeNative("videoCanAnswer", "{}", null); // its flag's key is hidden: read as false
        String before = shadowOf(web).getLastLoadedUrl();
        for (String answer : new String[] {"yes", "no"}) {
            SelectionStrokeTextView option = tap(view, answer);
            assertEquals(R.drawable.gz_answer_selection_bg, shadowOf(option.getBackground()).getCreatedFromResId());
            assertNotEquals(before, shadowOf(web).getLastLoadedUrl());
            before = shadowOf(web).getLastLoadedUrl();
            assertEquals(1, examId(pushed(web)));
        }
    }

    /** The page switches the game while the idle guide's timer runs: the old view leaves the window and never shows it. */
    @Test
    public void idleGuideDoesNotStartOnAViewThatLeftTheWindow() {
        VideoQuanWebView web = VideoWebBridgeTest.openQuizPage();
        AnswerVideoView view = startGame(web);
        tap(view, "no");
        view.getVideoView().complete();
        web.invokeNative("pageSelect", "{\"answerExamTotal\":1,\"exams\":[]}", null);
        ShadowLooper.idleMainLooper();
        SelectionStrokeTextView first = view.findViewById(R.id.selection_1_stv);
        View finger = view.findViewById("yes".contentEquals(first.getText()) ? R.id.selection_1_finger_iv : R.id.selection_2_finger_iv);
        assertEquals(View.GONE, finger.getVisibility());
        web.invokeNative("videoInit", "{\"active\":true,\"gameType\":3,\"answerTimeoutSec\":10}", null);
        ShadowLooper.idleMainLooper();
        rxClock.advanceTimeBy(30, TimeUnit.SECONDS);
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, finger.getVisibility());
    }
}
