/*
 * Shows one web page in a `BaseWebView`: builds the view from a subclass layout or a default
 * frame, finds the first web view in it, then loads the url from the arguments. The found view is
 * stored in `mQuanWebView` and receives the fragment's resume and pause calls. The view is
 * destroyed and the field cleared when the fragment's view goes away, so later calls skip it.
 */
package com.syvetor.web;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvetor.basis.base.fragment.LayoutBaseFragment;
import com.syvetor.web.view.BaseWebView;

import unnamed.ViewUtils;

/**
 * A fragment showing one web page in a BaseWebView: the page's url comes in the arguments (the route's string
 * extra). Subclasses give a layout holding their web view; without one, a plain BaseWebView fills the fragment.
 */
public class CommonWebViewFragment extends LayoutBaseFragment {

    protected BaseWebView mQuanWebView;

    @Override
    public int layoutResID() {
        // Zero means no layout, which makes `onCreateView` build a frame holding a full-size web
        // view.
        return 0;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (layoutResID() != 0) {
            return super.onCreateView(inflater, container, savedInstanceState);
        }
        FrameLayout root = new FrameLayout(inflater.getContext());
        root.addView(new BaseWebView(inflater.getContext()),
                new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initWebView(view);
        String url = getUrl();
        // Nothing loads when the layout has no web view or the arguments carry no string.
        if (mQuanWebView != null && !TextUtils.isEmpty(url)) {
            mQuanWebView.loadUrl(url);
        }
    }

    /** Finds the layout's web view. */
    public void initWebView(@NonNull View view) {
        mQuanWebView = findWebView(view);
    }

    /** The page url: the string extra of the arguments. */
    public String getUrl() {
        Bundle args = getArguments();
        if (args == null) {
            return null;
        }
        // Returns the first String value the key iteration yields, whatever its key; with more
        // than one string extra, the order of the bundle's keys decides.
        for (String key : args.keySet()) {
            Object value = args.get(key);
            if (value instanceof String) {
                return (String) value;
            }
        }
        return null;
    }

    private static BaseWebView findWebView(View view) {
        // Depth-first search in child order; the root itself counts, and the first match wins.
        if (view instanceof BaseWebView) {
            return (BaseWebView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                BaseWebView found = findWebView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mQuanWebView != null) {
            mQuanWebView.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mQuanWebView != null) {
            mQuanWebView.onPause();
        }
    }

    @Override
    public void onDestroyView() {
        if (mQuanWebView != null) {
            // Detached before `destroy` so the destroyed view is no longer in the layout; the
            // field is cleared so the pause and resume forwarding skip it from then on.
            ViewUtils.detachFromParent(mQuanWebView);
            mQuanWebView.destroy();
            mQuanWebView = null;
        }
        super.onDestroyView();
    }
}
