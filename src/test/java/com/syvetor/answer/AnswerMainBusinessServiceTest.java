package com.syvetor.answer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alibaba.android.arouter.launcher.ARouter;
import com.syvetor.answer.debug.AnswerDebug;
import com.syvetor.answer.permission.AnswerCheckPermissionActivity;
import com.syvetor.answer.router.AnswerMainBusinessService;
import com.syvetor.basis.componentprovider.main.IMainBusinessService;

import com.talratra.guang.debugtools.model.DebugModel;
import com.talratra.guang.debugtools.model.subitem.DebugModelItemEditFac;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import unnamed.PermissionListener;
import unnamed.UsageData;
import unnamed.UsageRecorder;

/** A1, A2, A8, A9 (an edited answer url reads back): the main screen's quiz service, reached through its ARouter route. */
@RunWith(RobolectricTestRunner.class)
public class AnswerMainBusinessServiceTest {

    private static IMainBusinessService service() {
        Object service = ARouter.getInstance().build("/main_business/service/main").navigation();
        assertTrue(service instanceof AnswerMainBusinessService);
        return (IMainBusinessService) service;
    }

    @Test
    public void routeGivesQuizServiceAndPermissionCheckEndsInAnAnswer() {
        IMainBusinessService service = service();
        assertTrue(service.isAnswerModule());
        List<String> events = new ArrayList<>();
        service.checkPermission(new PermissionListener() {
            @Override public void onRequest() { events.add("request"); }
            @Override public void onGranted() { events.add("granted"); }
            @Override public void onDenied() { events.add("denied"); }
        });
        // No permission and no recent denial: the service asks for the permission screen; run it to its answer.
        assertEquals(java.util.Collections.singletonList("request"), events);
        AnswerCheckPermissionActivity activity =
                Robolectric.buildActivity(AnswerCheckPermissionActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        // The screen asks the system; the user refuses.
        org.robolectric.shadows.ShadowActivity.PermissionsRequest asked =
                org.robolectric.Shadows.shadowOf(activity).getLastRequestedPermission();
        int[] refused = new int[asked.requestedPermissions.length];
        java.util.Arrays.fill(refused, android.content.pm.PackageManager.PERMISSION_DENIED);
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, refused);
        ShadowLooper.idleMainLooper();
        assertTrue(activity.isFinishing());
        assertEquals(java.util.Arrays.asList("request", "denied"), events);
    }

    @Test
    public void launchesAreCounted() {
        IMainBusinessService service = service();
        UsageData before = UsageRecorder.INSTANCE.loadData();
        int total = before == null ? 0 : before.getTotalCount();
        service.recordAppLaunch(null);
        service.recordAppLaunch(null);
        UsageData after = UsageRecorder.INSTANCE.loadData();
        assertEquals(total + 2, after.getTotalCount());
    }

    @Test
    public void debugPanelHasAnEditableAnswerUrlEntry() {
        DebugModel model = service().getDebugModel();
        assertEquals(1, model.getItems().size());
        DebugModelItemEditFac.DebugModelItemEdit item = (DebugModelItemEditFac.DebugModelItemEdit) model.getItems().get(0);
        assertTrue(item.edit(RuntimeEnvironment.getApplication(), "http://127.0.0.1/answer"));
        assertEquals("http://127.0.0.1/answer", AnswerDebug.getAnswerUrl());
        item.edit(RuntimeEnvironment.getApplication(), "");
        assertEquals("", AnswerDebug.getAnswerUrl());
    }
}
