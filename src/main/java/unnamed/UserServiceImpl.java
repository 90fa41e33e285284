/*
 * Exposes the user service by forwarding each call to a UserServiceDelegate that setApplication
 * builds from the Application. setApplication must therefore run before any other method, or the
 * null delegate field throws NullPointerException. The methods add no logic of their own beyond
 * timing each forwarded call and printing the time only when it exceeds a fixed constant. Several
 * methods forward to delegate methods with different names, so callers get whatever those delegate
 * methods return.
 */
package unnamed;

import android.app.Application;

import com.talratra.guang.base.beans.UserInfo;

import org.json.JSONObject;
import com.android.volley.Response;

/**
 * 透传对外接口对象
 */
public class UserServiceImpl extends AppContextHolder implements UserService {
    /**
     * 代理类实例
     */
    private UserServiceDelegate delegate;

    @Override
    public void updateUser(String str) {
        long timeMillis = System.currentTimeMillis();
        // The string goes to setAliUserId as it is, with no null or empty check here.
        this.delegate.setAliUserId(str);
        timeMillis = System.currentTimeMillis() - timeMillis;
        if (timeMillis > 1713751835903L) {
            System.out.println(timeMillis + StringCipher.decode(new byte[] {  }, new byte[] {  }));
        }
    }

    @Override
    public void requestUserInfo(Response.Listener<UserInfo> listener, Response.ErrorListener errorListener) {
        long timeMillis = System.currentTimeMillis();
        // The Volley listeners are handed straight to loadUserInfo, so the delegate decides
        // whether and when they fire.
        this.delegate.loadUserInfo(listener, errorListener);
        timeMillis = System.currentTimeMillis() - timeMillis;
        if (timeMillis > 1713751835903L) {
            System.out.println(timeMillis + StringCipher.decode(new byte[] {  }, new byte[] {  }));
        }
    }

    @Override
    public UserInfo getUserInfo() {
        long timeMillis = System.currentTimeMillis();
        UserInfo info = this.delegate.getUserInfo();
        timeMillis = System.currentTimeMillis() - timeMillis;
        if (timeMillis > 1713751835903L) {
            System.out.println(timeMillis + StringCipher.decode(new byte[] {  }, new byte[] {  }));
        }
        return info;
    }

    @Override
    public boolean isLoggedIn() {
        long timeMillis = System.currentTimeMillis();
        // The result is the delegate's isWeixinBound value, with no separate session check.
        boolean loggedIn = this.delegate.isWeixinBound();
        timeMillis = System.currentTimeMillis() - timeMillis;
        if (timeMillis > 1713751835903L) {
            System.out.println(timeMillis + StringCipher.decode(new byte[] {  }, new byte[] {  }));
        }
        return loggedIn;
    }

    @Override
    public long getUserId() {
        long timeMillis = System.currentTimeMillis();
        // Returns the delegate's getCtime value as the user id.
        long userId = this.delegate.getCtime();
        timeMillis = System.currentTimeMillis() - timeMillis;
        if (timeMillis > 1713751835903L) {
            System.out.println(timeMillis + StringCipher.decode(new byte[] {  }, new byte[] {  }));
        }
        return userId;
    }

    @Override
    public void queryUserData(String str, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        long timeMillis = System.currentTimeMillis();
        // queryUserData goes to submitBatchQuery while submitUserData goes to submitStatusQuery,
        // and both pass the string and listeners through as they are.
        this.delegate.submitBatchQuery(str, listener, errorListener);
        timeMillis = System.currentTimeMillis() - timeMillis;
        if (timeMillis > 1713751835903L) {
            System.out.println(timeMillis + StringCipher.decode(new byte[] {  }, new byte[] {  }));
        }
    }

    @Override
    public void refreshUserInfo() {
        long timeMillis = System.currentTimeMillis();
        // Refreshing is done by calling onNetworkRestored on the delegate.
        this.delegate.onNetworkRestored();
        timeMillis = System.currentTimeMillis() - timeMillis;
        if (timeMillis > 1713751835903L) {
            System.out.println(timeMillis + StringCipher.decode(new byte[] {  }, new byte[] {  }));
        }
    }

    @Override
    public void setApplication(Application application) {
        long timeMillis = System.currentTimeMillis();
        // The application is stored in the base holder first, then a fresh delegate is built from
        // it, and any earlier delegate is discarded.
        super.setApplication(application);
        this.delegate = new UserServiceDelegate(application);
        timeMillis = System.currentTimeMillis() - timeMillis;
        if (timeMillis > 1713751835903L) {
            System.out.println(timeMillis + StringCipher.decode(new byte[] {  }, new byte[] {  }));
        }
    }

    @Override
    public void submitUserData(String str, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        long timeMillis = System.currentTimeMillis();
        this.delegate.submitStatusQuery(str, listener, errorListener);
        timeMillis = System.currentTimeMillis() - timeMillis;
        if (timeMillis > 1713751835903L) {
            System.out.println(timeMillis + StringCipher.decode(new byte[] {  }, new byte[] {  }));
        }
    }

    @Override
    public void reportUserInfo(String str, String str2, String str3, String str4) {
        long timeMillis = System.currentTimeMillis();
        // All four strings are passed, in the same order, to reportUserRecord.
        this.delegate.reportUserRecord(str, str2, str3, str4);
        timeMillis = System.currentTimeMillis() - timeMillis;
        if (timeMillis > 1713751835903L) {
            System.out.println(timeMillis + StringCipher.decode(new byte[] {  }, new byte[] {  }));
        }
    }

    @Override
    public void updateTimestamp(long j) {
        long timeMillis = System.currentTimeMillis();
        // getTimestamp reads getEffectiveTimestamp rather than reading back this value through a
        // getter of its own.
        this.delegate.setLastTimestamp(j);
        timeMillis = System.currentTimeMillis() - timeMillis;
        if (timeMillis > 1713751835903L) {
            System.out.println(timeMillis + StringCipher.decode(new byte[] {  }, new byte[] {  }));
        }
    }

    @Override
    public boolean isNewUser() {
        long timeMillis = System.currentTimeMillis();
        // Answers with the delegate's isAliBound value.
        boolean newUser = this.delegate.isAliBound();
        timeMillis = System.currentTimeMillis() - timeMillis;
        if (timeMillis > 1713751835903L) {
            System.out.println(timeMillis + StringCipher.decode(new byte[] {  }, new byte[] {  }));
        }
        return newUser;
    }

    @Override
    public void login(ConnectionSettings request, Response.Listener<UserInfo> listener, Response.ErrorListener errorListener) {
        long timeMillis = System.currentTimeMillis();
        // login forwards the ConnectionSettings and both listeners to the delegate's
        // requestUserInfo.
        this.delegate.requestUserInfo(request, listener, errorListener);
        timeMillis = System.currentTimeMillis() - timeMillis;
        if (timeMillis > 1713751835903L) {
            System.out.println(timeMillis + StringCipher.decode(new byte[] {  }, new byte[] {  }));
        }
    }

    @Override
    public long getTimestamp() {
        long timeMillis = System.currentTimeMillis();
        long timestamp = this.delegate.getEffectiveTimestamp();
        timeMillis = System.currentTimeMillis() - timeMillis;
        if (timeMillis > 1713751835903L) {
            System.out.println(timeMillis + StringCipher.decode(new byte[] {  }, new byte[] {  }));
        }
        return timestamp;
    }

    @Override
    public void addUserListener(UserListener userListener) {
        long timeMillis = System.currentTimeMillis();
        // The delegate keeps the registered listeners, so this call also needs setApplication to
        // have run first.
        this.delegate.registerListener(userListener);
        timeMillis = System.currentTimeMillis() - timeMillis;
        if (timeMillis > 1713751835903L) {
            System.out.println(timeMillis + StringCipher.decode(new byte[] {  }, new byte[] {  }));
        }
    }
}
