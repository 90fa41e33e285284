/*
 * Builds a plain container with a generated id, covers it with the splash screen and looks up the
 * main business service by its router path. The service receives the activity's lifecycle calls
 * and intents. It is also asked for the home fragment, built from the intent's data string and
 * "fallbackUrl" extra. When the fragment arrives it replaces the container's content, and a sticky
 * `SplashEvent` removes the splash. If the service is not found, the splash stays and every
 * forwarding call is skipped.
 */
package com.syvetor.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.syvetor.basis.componentprovider.main.IMainBusinessService;
import com.syvetor.main.view.SplashScreen;

import org.greenrobot.eventbus.EventBus;

import unnamed.AppCore;
import unnamed.JumpParams;
import unnamed.SplashEvent;

/**
 * The main screen: shows the splash screen, asks the main business service for its home fragment and shows it.
 * The home page's url and its fallback come from the launching intent (its data, or the extra "fallbackUrl").
 */
public class MainActivity extends AppCompatActivity {

    public static final String MAIN_SERVICE = "/main_business/service/main";

    private IMainBusinessService mainService;
    private FrameLayout container;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        container = new FrameLayout(this);
        // A runtime id is required because the fragment transaction targets the container by id.
        container.setId(View.generateViewId());
        setContentView(container);
        new SplashScreen(this).show(container);
        mainService = (IMainBusinessService) ARouter.getInstance().build(MAIN_SERVICE).navigation();
        if (mainService == null) {
            return;
        }
        mainService.onMainCreate(this, savedInstanceState);
        mainService.recordAppLaunch(this);
        Intent intent = getIntent();
        // The data string and the extra may each be null when the intent carries none.
        JumpParams params = new JumpParams(intent.getDataString(), intent.getStringExtra("fallbackUrl"));
        mainService.loadMainFragment(this, params, fragment -> {
            getSupportFragmentManager().beginTransaction().replace(container.getId(), fragment).commit();
            // Posted sticky so the splash still receives it even if it registers after this post.
            EventBus.getDefault().postSticky(new SplashEvent());
            mainService.onMainLaunched();
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        AppCore.notifyActivityResumed(this);
        if (mainService != null) {
            mainService.onMainResume(this);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mainService != null) {
            mainService.onMainPause(this);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (mainService != null) {
            mainService.onNewIntent(this, intent);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (mainService != null) {
            mainService.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onDestroy() {
        // The service is released before `super.onDestroy`, while the activity is still intact.
        if (mainService != null) {
            mainService.onMainReleased();
        }
        super.onDestroy();
    }
}
