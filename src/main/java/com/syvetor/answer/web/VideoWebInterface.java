package com.syvetor.answer.web;

import android.text.TextUtils;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;

import androidx.annotation.Keep;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.JsonUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.syvetor.answer.a.style.CPOnSPage2;
import com.syvetor.answer.bean.AnswerWebCallbackBean;
import com.syvetor.answer.bean.DisableTouchAreaBean;
import com.syvetor.answer.bean.ShowSplashInnerABean;
import com.syvetor.answer.bean.VideoInitBean;
import com.syvetor.answer.view.AnswerAView;
import com.syvetor.basis.componentprovider.syh.bean.AInfoAdSourceType;

import java.lang.ref.WeakReference;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AdController2;
import unnamed.AdInfo3;
import unnamed.CodeLabel;
import unnamed.FeatureFlags;
import unnamed.InjectJsContainer;
import unnamed.MainThreadExecutor;
import unnamed.MediaStoreProperties;
import unnamed.StringDecoder;
import unnamed.VideoContainer;
import unnamed.WebInterface;

import wendu.dsbridge.CompletionHandler;
import wendu.dsbridge.DWebView;

@Keep
public class VideoWebInterface implements WebInterface {

    public WeakReference<VideoContainer> containerReference;
    private CPOnSPage2 cpOnSPage2;

    private String getTestEcpm() {
        try {
            String paramKey = StringDecoder.decode(new byte[]{}, new byte[]{});
            return MediaStoreProperties.getInstance().getString(paramKey, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    private void makeSourceCallback(AdController2 controller, JSONObject jsonObject){
        if(controller == null){
            return;
        }
        AdInfo3 adInfo = controller.getAdInfo();
        if(adInfo == null){
            return;
        }
        String adId= adInfo.getAdUnitId();
        String sourceName = adInfo.getAdSourceName();
        double ecpm = adInfo.getEcpm();
        try {
            String paramKey1 = StringDecoder.decode(new byte[]{}, new byte[]{});
            jsonObject.put(paramKey1, sourceName);
            String paramKey2 = StringDecoder.decode(new byte[]{}, new byte[]{});
            jsonObject.put(paramKey2, adId);
            AInfoAdSourceType sourceType = adInfo.getSourceType();
            if(sourceType != null){
                String paramKey3 = StringDecoder.decode(new byte[]{}, new byte[]{});
                jsonObject.put(paramKey3, sourceType.getType());
            }
            if (FeatureFlags.isTestMode()) {
                String testEcpm = getTestEcpm();
                if (!TextUtils.isEmpty(testEcpm)) {
                    String paramKey4 = StringDecoder.decode(new byte[]{}, new byte[]{});
                    jsonObject.put(paramKey4, testEcpm);
                } else {
                    String paramKey4 = StringDecoder.decode(new byte[]{}, new byte[]{});
                    jsonObject.put(paramKey4, ecpm);
                }
            } else {
                String paramKey4 = StringDecoder.decode(new byte[]{}, new byte[]{});
                jsonObject.put(paramKey4, ecpm);
            }
        } catch (JSONException e){
            e.printStackTrace();
        }
    }

    public VideoContainer getContainer(){
        if(containerReference != null){
            return containerReference.get();
        }
        return null;
    }

    public void setContainer(VideoContainer container){
        this.containerReference = new WeakReference<>(container);
    }

    @JavascriptInterface
    public void setUserLabel(JSONObject obj) {

    }

    @Override
    public void onCreate(DWebView webView, InjectJsContainer container) {

    }

    @Override
    public void onDestroy(DWebView webView) {

    }

    @JavascriptInterface
    public String getContainerSize(JSONObject obj) {
        VideoContainer container = getContainer();
        if(container != null){
            StringDecoder.decode(new byte[]{}, new byte[]{});
            String logText = StringDecoder.decode(new byte[]{}, new byte[]{}) + container.getContainerSize();
            return container.getContainerSize();
        }
        return "";
    }

    @JavascriptInterface
    public void setNewChallengeData(JSONObject obj) {
        if (obj == null) {
            return;
        }
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String logText = StringDecoder.decode(new byte[]{}, new byte[]{}) + JsonUtils.formatJson(obj.toString());
        VideoContainer container = getContainer();
        if(container != null){
            VideoInitBean videoInitBean = null;
            try{
                videoInitBean  = JSON.parseObject(obj.toString(), VideoInitBean.class);
            } catch (Exception e){
                e.printStackTrace();
            }
            final VideoInitBean fInitBean = videoInitBean;
            MainThreadExecutor.post(()->{
                container.setChallengeData(fInitBean);
            }, false);

        }
    }

    @JavascriptInterface
    public String getSelectionBoxArea(JSONObject obj) {
        VideoContainer container = getContainer();
        if(container != null){
            List webScreenBounds = container.getSelectionBoxes();
            StringDecoder.decode(new byte[]{}, new byte[]{});
            String boxesText = StringDecoder.decode(new byte[]{}, new byte[]{}) + JSON.toJSONString(webScreenBounds);
            StringDecoder.decode(new byte[]{}, new byte[]{});
            String heightText = StringDecoder.decode(new byte[]{}, new byte[]{}) + ScreenUtils.getScreenHeight();
            return JSON.toJSONString(webScreenBounds);
        }
        return null;
    }

    @JavascriptInterface
    public void videoInit(JSONObject obj) {
        if (obj == null) {
            return;
        }
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String logText = StringDecoder.decode(new byte[]{}, new byte[]{}) + JsonUtils.formatJson(obj.toString());
        VideoContainer container = getContainer();
        if(container != null){
            VideoInitBean videoInitBean = null;
            try{
                videoInitBean  = JSON.parseObject(obj.toString(), VideoInitBean.class);
            } catch (Exception e){
                e.printStackTrace();
            }
            final VideoInitBean fInitBean = videoInitBean;
            MainThreadExecutor.post(()->{
                container.initVideo(fInitBean);
            }, false);

        }
    }

    @JavascriptInterface
    public void videoShow(JSONObject obj) {
        if (obj == null) {
            return;
        }
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String logText = StringDecoder.decode(new byte[]{}, new byte[]{}) + JsonUtils.formatJson(obj.toString());
        String dataKey1 = StringDecoder.decode(new byte[]{}, new byte[]{});
        boolean showFlag = obj.optBoolean(dataKey1);
        VideoContainer container = getContainer();
        if(container != null){
            MainThreadExecutor.post(()->{
                container.showVideo(showFlag);
            });
        }
    }

    @JavascriptInterface
    public void videoDisableTouchArea(JSONObject obj) {
        if (obj == null) {
            return;
        }
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String logText = StringDecoder.decode(new byte[]{}, new byte[]{}) + JsonUtils.formatJson(obj.toString());
        String dataKey1 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String detail = obj.optString(dataKey1);
        List<DisableTouchAreaBean> touchAreaBeans = JSON.parseArray(detail, DisableTouchAreaBean.class);
        VideoContainer container = getContainer();
        if(container != null){
            container.setDisableTouchAreas(touchAreaBeans);
        }
    }

    @JavascriptInterface
    public void videoCanAnswer(JSONObject obj) {
        if (obj == null) {
            return;
        }
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String logText = StringDecoder.decode(new byte[]{}, new byte[]{}) + JsonUtils.formatJson(obj.toString());
        String dataKey1 = StringDecoder.decode(new byte[]{}, new byte[]{});
        boolean canAnswer = obj.optBoolean(dataKey1);
        VideoContainer container = getContainer();
        if(container != null){
            container.setCanAnswer(canAnswer);
        }
    }

    @JavascriptInterface
    public void videoGuideAnswer(JSONObject obj) {
        if (obj == null) {
            return;
        }
        String dataKey1 = StringDecoder.decode(new byte[]{}, new byte[]{});
        boolean guideAnswer = obj.optBoolean(dataKey1);
        VideoContainer container = getContainer();
        if(container != null){
            MainThreadExecutor.post(()->{
                container.setGuideAnswer(guideAnswer);
            }, false);

        }
    }

    @JavascriptInterface
    public void pageSelect(JSONObject obj) {
        if (obj == null) {
            return;
        }
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String logText = StringDecoder.decode(new byte[]{}, new byte[]{}) + JsonUtils.formatJson(obj.toString());
        AnswerWebCallbackBean callbackBean = null;
        try{
            callbackBean = JSON.parseObject(obj.toString(), AnswerWebCallbackBean.class);
        } catch (Exception e){
            e.printStackTrace();
        }
        VideoContainer container = getContainer();
        if(container != null){
            final AnswerWebCallbackBean fCallbackBean = callbackBean;
            MainThreadExecutor.post(()->{
                container.onPageSelect(fCallbackBean);
            });
        }
    }

    @JavascriptInterface //预加载页面广告
    public void preloadSplashInnerA(JSONObject obj) {
        if (obj == null) {
            return;
        }
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String logText = StringDecoder.decode(new byte[]{}, new byte[]{}) + JsonUtils.formatJson(obj.toString());
        VideoContainer container = getContainer();
        if(container != null){
            MainThreadExecutor.post(()->{
                ViewGroup containerView = container.getContainerView();
                if(containerView != null){
                    String dataKey1 = StringDecoder.decode(new byte[]{}, new byte[]{});
                    String codeId = obj.optString(dataKey1);
                    CPOnSPage2.Companion.show(containerView, codeId);
                }
            }, false);

        }
    }

    @JavascriptInterface //弹出页面广告，并通过 handler 回传状态
    public void showSplashInnerA(JSONObject obj, CompletionHandler handler) {
        if (obj == null) {
            return;
        }
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String logText = StringDecoder.decode(new byte[]{}, new byte[]{}) + JsonUtils.formatJson(obj.toString());
        VideoContainer container = getContainer();
        if(container != null){
            MainThreadExecutor.post(()->{
                ShowSplashInnerABean showSplashInnerABean = null;
                try{
                    showSplashInnerABean = JSON.parseObject(obj.toString(), ShowSplashInnerABean.class);
                } catch (Exception e){
                    e.printStackTrace();
                }
                ViewGroup containerView = container.getContainerView();
                if(containerView != null){
                    if(cpOnSPage2 == null){
                        cpOnSPage2 = new CPOnSPage2(containerView.getContext());
                    }
                    final AnswerAView aView;
                    if(showSplashInnerABean != null){
                        aView = new AnswerAView(containerView.getContext());
                        aView.bindData(showSplashInnerABean);
                    } else {
                        aView = null;
                    }
                    String dataKey1 = StringDecoder.decode(new byte[]{}, new byte[]{});
                    String codeId = obj.optString(dataKey1);
                    String dataKey2 = StringDecoder.decode(new byte[]{}, new byte[]{});
                    long timeout = obj.optLong(dataKey2, 5000);
                    final JSONObject result = new JSONObject();
                    try {
                        String paramKey = StringDecoder.decode(new byte[]{}, new byte[]{});
                        result.put(paramKey, codeId);
                    } catch (JSONException e){

                    }
                    cpOnSPage2.showIn(containerView, aView, codeId, timeout, new CPOnSPage2.PageConfig() {

                        @Override
                        public void onPageCreated() {
                            super.onPageCreated();
                            try {
                                String paramKey1 = StringDecoder.decode(new byte[]{}, new byte[]{});
                                result.put(paramKey1, 1);
                                makeSourceCallback(getPopup(), result);
                                handler.setProgressData(result.toString());
                            } catch (JSONException e){

                            }
                        }

                        @Override
                        public void onPageError(String message) {
                            super.onPageError(message);
                            try {
                                String paramKey1 = StringDecoder.decode(new byte[]{}, new byte[]{});
                                result.put(paramKey1, 2);
                                makeSourceCallback(getPopup(), result);
                                handler.setProgressData(result.toString());
                            } catch (JSONException e){

                            }
                        }

                        @Override
                        public void onPageFailed(CodeLabel codeLabel) {
                            super.onPageFailed(codeLabel);
                            try {
                                String paramKey1 = StringDecoder.decode(new byte[]{}, new byte[]{});
                                result.put(paramKey1, 5);
                                String paramKey2 = StringDecoder.decode(new byte[]{}, new byte[]{});
                                result.put(paramKey2, codeLabel.getLabel());
                                makeSourceCallback(getPopup(), result);
                                handler.setProgressData(result.toString());
                            } catch (JSONException e){

                            }
                        }

                        @Override
                        public void onPageLoaded() {
                            super.onPageLoaded();
                        }

                        @Override
                        public void onPageShown() {
                            super.onPageShown();
                            try {
                                String paramKey1 = StringDecoder.decode(new byte[]{}, new byte[]{});
                                result.put(paramKey1, 3);
                                makeSourceCallback(getPopup(), result);
                                handler.setProgressData(result.toString());
                            } catch (JSONException e){

                            }
                        }

                        @Override
                        public void onPageSkipped() {
                            super.onPageSkipped();
                            try {
                                String paramKey1 = StringDecoder.decode(new byte[]{}, new byte[]{});
                                result.put(paramKey1, 8);
                                makeSourceCallback(getPopup(), result);
                                handler.setProgressData(result.toString());
                            } catch (JSONException e){

                            }
                        }

                        @Override
                        public void onPageClosed() {
                            super.onPageClosed();
                            try {
                                String paramKey1 = StringDecoder.decode(new byte[]{}, new byte[]{});
                                result.put(paramKey1, 6);
                                makeSourceCallback(getPopup(), result);
                                handler.setProgressData(result.toString());
                            } catch (JSONException e){

                            }
                        }

                        @Override
                        public void onPageCompleted() {
                            super.onPageCompleted();
                            try {
                                String paramKey1 = StringDecoder.decode(new byte[]{}, new byte[]{});
                                result.put(paramKey1, 7);
                                makeSourceCallback(getPopup(), result);
                                handler.setProgressData(result.toString());
                            } catch (JSONException e){

                            }
                        }

                        @Override
                        public void onPageClicked() {
                            super.onPageClicked();
                            try {
                                String paramKey1 = StringDecoder.decode(new byte[]{}, new byte[]{});
                                result.put(paramKey1, 4);
                                makeSourceCallback(getPopup(), result);
                                handler.setProgressData(result.toString());
                            } catch (JSONException e){

                            }
                        }

                        @Override
                        public void onPageDismissed() {
                            super.onPageDismissed();
                            try {
                                String paramKey1 = StringDecoder.decode(new byte[]{}, new byte[]{});
                                result.put(paramKey1, 9);
                                makeSourceCallback(getPopup(), result);
                                handler.setProgressData(result.toString());
                            } catch (JSONException e){

                            }
                        }

                        @Override
                        public void onPageFinished() {
                            super.onPageFinished();
                            try {
                                String paramKey1 = StringDecoder.decode(new byte[]{}, new byte[]{});
                                result.put(paramKey1, 10);
                                makeSourceCallback(getPopup(), result);
                                handler.setProgressData(result.toString());
                            } catch (JSONException e){

                            }
                        }
                    });
                }
            }, false);

        }
    }

    @JavascriptInterface //隐藏页面广告
    public void hideSplashInnerA(JSONObject obj) {
        if (obj == null) {
            return;
        }
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String logText = StringDecoder.decode(new byte[]{}, new byte[]{}) + JsonUtils.formatJson(obj.toString());
        MainThreadExecutor.post(()->{
            if(cpOnSPage2 != null){
                cpOnSPage2.dismiss();
                cpOnSPage2 = null;
            }
        }, false);
    }

    @JavascriptInterface
    public void resetVideoAnswer(JSONObject obj) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String logText = StringDecoder.decode(new byte[]{}, new byte[]{}) + JsonUtils.formatJson(String.valueOf(obj));
        VideoContainer container = getContainer();
        if(container != null){
            MainThreadExecutor.post(()->{
                container.resetAnswer();
            });
        }
    }
}
