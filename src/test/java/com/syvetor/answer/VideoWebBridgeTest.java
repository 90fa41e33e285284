package com.syvetor.answer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.syvetor.answer.a.style.CPOnSPage2;
import com.syvetor.answer.home.VideoWebViewFragment;
import com.syvetor.answer.video.AnswerVideoView;
import com.syvetor.answer.video.ChallengeAnswerVideoView;
import com.syvetor.answer.web.VideoQuanWebView;
import com.syvetor.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import unnamed.ScreenHelper;
import unnamed.TestApp;

/** A3, A6, A7: the quiz page asks native, through the JS bridge, for the answer view and the page geometry. */
@RunWith(RobolectricTestRunner.class)
public class VideoWebBridgeTest {

    static VideoQuanWebView openQuizPage() {
        try {
            // The real-display lookup names its system service by a hidden string and fails on the first call,
            // after the display metrics are set; the web view's own first call would fail the same way.
            ScreenHelper.ensureInitialized(RuntimeEnvironment.getApplication());
        } catch (NullPointerException hiddenServiceName) {
        }
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Object fragment = ARouter.getInstance().build("/Answer/AnswerMainFragment").navigation();
        assertTrue(fragment instanceof VideoWebViewFragment);
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, (VideoWebViewFragment) fragment).commitNow();
        ShadowLooper.idleMainLooper();
        VideoQuanWebView web = findWeb(((VideoWebViewFragment) fragment).getView());
        assertNotNull(web);
        return web;
    }

    private static VideoQuanWebView findWeb(android.view.View v) {
        if (v instanceof VideoQuanWebView) return (VideoQuanWebView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                VideoQuanWebView w = findWeb(((ViewGroup) v).getChildAt(i));
                if (w != null) return w;
            }
        }
        return null;
    }

    @Test
    public void videoInitPutsAnswerViewUnderThePageAndRemovesItWhenInactive() {
        VideoQuanWebView web = openQuizPage();
        assertEquals(android.webkit.WebSettings.MIXED_CONTENT_NEVER_ALLOW, web.getSettings().getMixedContentMode());
        ViewGroup parent = (ViewGroup) web.getParent();
        web.invokeNative("videoInit", "{\"active\":true,\"gameType\":0}", null);
        ShadowLooper.idleMainLooper();
        assertTrue(parent.getChildAt(0) instanceof AnswerVideoView);
        assertSame(web, parent.getChildAt(1));

        web.invokeNative("videoInit", "{\"active\":true,\"gameType\":3,\"answerTimeoutSec\":10}", null);
        ShadowLooper.idleMainLooper();
        assertTrue(parent.getChildAt(0) instanceof ChallengeAnswerVideoView);
        assertEquals(2, parent.getChildCount());
        JSONArray boxes = JSON.parseArray((String) web.invokeNative("getSelectionBoxArea", "{}", null));
        assertEquals(2, boxes.size());

        web.invokeNative("videoInit", "{\"active\":false}", null);
        ShadowLooper.idleMainLooper();
        assertEquals(1, parent.getChildCount());
    }

    @Test
    public void containerSizeIsAnsweredThroughTheHandler() {
        VideoQuanWebView web = openQuizPage();
        Object[] answer = new Object[1];
        web.invokeNative("getContainerSize", "{}", new wendu.dsbridge.CompletionHandler<Object>() {
            @Override public void complete(Object value) { answer[0] = value; }
            @Override public void complete() { }
            @Override public void setProgressData(Object value) { }
        });
        JSONObject size = JSON.parseObject((String) answer[0]);
        assertTrue(size.containsKey("width"));
        assertTrue(size.containsKey("height"));
    }

    @Test
    public void inPageAdIsShownWithStatusesAndHiddenOnRequest() throws InterruptedException {
        VideoQuanWebView web = openQuizPage();
        ViewGroup parent = (ViewGroup) web.getParent();
        java.util.List<Object> statuses = new java.util.concurrent.CopyOnWriteArrayList<>();
        web.invokeNative("showSplashInnerA", "{\"title\":\"T\",\"desc\":\"D\",\"progressTimeMillis\":1000}",
                new wendu.dsbridge.CompletionHandler<Object>() {
                    @Override public void complete(Object value) { statuses.add(value); }
                    @Override public void complete() { }
                    @Override public void setProgressData(Object value) { statuses.add(value); }
                });
        ShadowLooper.idleMainLooper();
        assertTrue(parent.getChildAt(parent.getChildCount() - 1) instanceof CPOnSPage2);
        TestApp.waitUntil(() -> !statuses.isEmpty());
        assertTrue(!statuses.isEmpty());

        web.invokeNative("hideSplashInnerA", "{}", null);
        ShadowLooper.idleMainLooper();
        for (int i = 0; i < parent.getChildCount(); i++) {
            assertTrue(!(parent.getChildAt(i) instanceof CPOnSPage2));
        }
    }

    /** A7: a touch on the (transparent) page over an option of the answer view below is handed on and answers it. */
    @Test
    public void touchOnThePageOverAnOptionAnswersIt() {
        VideoQuanWebView web = openQuizPage();
        web.invokeNative("videoInit", "{\"active\":true,\"gameType\":0,\"examGroupInfo\":{\"exams\":["
                + AnswerVideoViewTest.exam(1) + "]}}", null);
        ShadowLooper.idleMainLooper();
        View option = ((ViewGroup) web.getParent()).getChildAt(0).findViewById(R.id.selection_1_stv);
        int[] at = new int[2];
        option.getLocationOnScreen(at);
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            web.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, at[0] + 5, at[1] + 5, 0));
        }
        ShadowLooper.idleMainLooper();
        int shown = shadowOf(option.getBackground()).getCreatedFromResId();
        assertTrue(shown == R.drawable.gz_answer_selection_correct_bg || shown == R.drawable.gz_answer_selection_wrong_bg);
    }
}
