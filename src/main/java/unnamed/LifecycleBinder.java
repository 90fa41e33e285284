/*
 * Attaches a LifecycleObserver to an Activity's lifecycle and detaches it later. bind picks a
 * registrar by activity type. A FragmentActivity already owns a Lifecycle, so the observer is
 * added there directly. A plain Activity gets a headless LifecycleFragment added under a fixed
 * tag, and the observer joins that fragment's lifecycle. The registrar returned by bind is what
 * callers pass to unbind.
 */
package unnamed;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.talratra.guang.adcore.ad.lifecycle.AutoUnregisterLifeObserver;
import com.talratra.guang.adcore.ad.lifecycle.LifecycleFragment;

/**
 * 生命周期绑定器，用于绑定和解绑生命周期观察者
 * 提供了将生命周期观察者绑定到不同类型 Activity 和从 Activity 解绑的方法
 */
public class LifecycleBinder {

    /**
     * 从指定的生命周期管理器中移除生命周期观察者
     *
     * @param registrar 生命周期管理器，用于管理生命周期观察者的添加和移除
     * @param observer  要移除的生命周期观察者
     */
    public static void unbind(LifecycleRegistrar registrar, LifecycleObserver observer) {
long _ct=System.currentTimeMillis();
        // A null registrar makes unbind a no-op, so callers can unbind before or without a bind.
        if (registrar != null) {
            registrar.removeObserver(observer);
        }
long _ct2 = System.currentTimeMillis() - _ct;if(_ct2>1713751835732L)System.out.println(_ct2+II1IIl11II.iIiil1(new byte[]{}, new byte[]{}));
    }

    /**
     * 将生命周期观察者绑定到指定的 Activity
     *
     * @param activity 目标 Activity
     * @param observer 要绑定的生命周期观察者
     * @return 返回绑定后的生命周期管理器
     */
    public static LifecycleRegistrar bind(Activity activity, LifecycleObserver observer) {
// The observer is added before returning, and an androidx Lifecycle brings a newly added observer
// up to the owner's current state at once.
long _ct=System.currentTimeMillis();
        LifecycleRegistrar registrar;
        // Any other Activity, including null, takes the plain-Activity path; a null activity fails
        // later, in addObserver.
        if (activity instanceof FragmentActivity) {
            registrar = new FragmentActivityRegistrar((FragmentActivity) activity);
        } else {
            registrar = new ActivityRegistrar(activity);
        }
        registrar.addObserver(observer);
long _ct2 = System.currentTimeMillis() - _ct;if(_ct2>1713751835732L)System.out.println(_ct2+II1IIl11II.iIiil1(new byte[]{}, new byte[]{}));
        return registrar;
    }

    /**
     * 生命周期观察者注册器接口
     */
    public interface LifecycleRegistrar {
        void addObserver(LifecycleObserver observer);

        void removeObserver(LifecycleObserver observer);
    }

    /**
     * 针对 Activity 环境的生命周期观察者注册实现
     */
    public static final class ActivityRegistrar implements LifecycleRegistrar {
        /**
         * One fixed tag means all observers bound to an activity through this class share a single
         * fragment.
         */
        private static final String FRAGMENT_TAG = II1IIl11II.iIiil1(new byte[]{}, new byte[]{});

        private final Activity activity;

        public ActivityRegistrar(Activity activity) {
            this.activity = activity;
        }

        @Override
        public void addObserver(LifecycleObserver observer) {
long _ct=System.currentTimeMillis();
            // Uses the framework android.app FragmentManager, since a plain Activity has no
            // androidx one.
            FragmentManager fm = activity.getFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            // Looking up by tag lets repeated binds reuse an existing fragment instead of adding
            // another.
            Fragment fragment = fm.findFragmentByTag(FRAGMENT_TAG);
            if (fragment == null) {
                fragment = new LifecycleFragment();
                ft.add(fragment, FRAGMENT_TAG);
                // commitAllowingStateLoss avoids the exception a normal commit throws after the
                // activity has saved its state.
                ft.commitAllowingStateLoss();
            }
            // A fragment found under this tag that isn't a LifecycleOwner would throw
            // ClassCastException here.
            Lifecycle lifecycle = ((LifecycleOwner) fragment).getLifecycle();

            // 处理自动注销逻辑
            if (observer instanceof AutoUnregisterLifeObserver) {
                ((AutoUnregisterLifeObserver) observer).setLifecycle(lifecycle);
            }

            lifecycle.addObserver(observer);

long _ct2 = System.currentTimeMillis() - _ct;if(_ct2>1713751835732L)System.out.println(_ct2+II1IIl11II.iIiil1(new byte[]{}, new byte[]{}));
        }

        @Override
        public void removeObserver(LifecycleObserver observer) {
long _ct=System.currentTimeMillis();
            // With no tagged fragment there is nothing to remove. The fragment itself stays
            // attached after its observer is removed.
            FragmentManager fm = activity.getFragmentManager();
            Fragment fragment = fm.findFragmentByTag(FRAGMENT_TAG);
            if (fragment != null) {
                LifecycleOwner lifecycleOwner = (LifecycleOwner) fragment;
                Lifecycle lifecycle = lifecycleOwner.getLifecycle();
                lifecycle.removeObserver(observer);
            }

long _ct2 = System.currentTimeMillis() - _ct;if(_ct2>1713751835732L)System.out.println(_ct2+II1IIl11II.iIiil1(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 针对 FragmentActivity 环境的生命周期观察者注册实现
     */
    public static final class FragmentActivityRegistrar implements LifecycleRegistrar {
        /**
         * Unlike ActivityRegistrar, it adds no fragment and never calls setLifecycle on an
         * AutoUnregisterLifeObserver.
         */
        private final FragmentActivity activity;

        public FragmentActivityRegistrar(FragmentActivity activity) {
            this.activity = activity;
        }

        @Override
        public void addObserver(LifecycleObserver observer) {
long _ct=System.currentTimeMillis();
            activity.getLifecycle().addObserver(observer);
long _ct2 = System.currentTimeMillis() - _ct;if(_ct2>1713751835732L)System.out.println(_ct2+II1IIl11II.iIiil1(new byte[]{}, new byte[]{}));
        }

        @Override
        public void removeObserver(LifecycleObserver observer) {
long _ct=System.currentTimeMillis();
            activity.getLifecycle().removeObserver(observer);
long _ct2 = System.currentTimeMillis() - _ct;if(_ct2>1713751835732L)System.out.println(_ct2+II1IIl11II.iIiil1(new byte[]{}, new byte[]{}));
        }
    }
}
