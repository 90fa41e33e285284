package unnamed;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;
import com.syvetor.main.MainActivity;
import com.syvetor.answer.home.VideoWebViewFragment;
import com.syvetor.answer.router.AnswerMainBusinessService;
import com.talratra.guang.adsource.baidusource.B;
import com.talratra.guang.adsource.csjsource.C;
import com.talratra.guang.adsource.gdtsource.G;
import com.talratra.guang.adsource.kuaishousource.k;

/**
 * The app's Application: registers the ad sources (the startup initializers B, C, G, k, in that order), builds the
 * SDK's config, fills the service locator and the routes, then starts the SDK. The host of the SDK's server comes from
 * the system property {@code cnkj.server} (a URL such as http://127.0.0.1:8080/), empty when unset.
 */
public class App extends Application {

    public static final String SERVER_PROPERTY = "cnkj.server";

    private static App instance;

    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        new B().create(this);
        new C().create(this);
        new G().create(this);
        new k().create(this);
        AdConfig5 config = AdConfig5.createBuilder()
                .setAppName(getString(com.garvelia.cnkj.R.string.app_name))
                .setPackageName(getPackageName())
                .setServerUrl(System.getProperty(SERVER_PROPERTY, ""))
                .setTargetActivityClass(MainActivity.class)
                .setAdServiceClass(RequestStatReporter.class)
                .build();
        ClassMappingRegistry.registerAll();
        ARouter.init(this);
        ARouter.register(AnswerMainBusinessService.class);
        ARouter.register(VideoWebViewFragment.class);
        AppCore.initApp(this, config);
    }
}
