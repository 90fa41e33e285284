package unnamed;

import android.app.Application;
import android.content.Context;

import com.talratra.guang.base.beans.UserInfo;

public class AppModuleImpl extends AppContextHolder implements AdSourceTwo {

	@Override
	public int getPlatformId(Context context) {
		long startTime = System.currentTimeMillis();
		long endTime = System.currentTimeMillis();
		long duration = endTime -startTime;
		if (duration >  1713751835903L){
			System.out.println(endTime-startTime+ StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
		return -1;
	}

	@Override
	public void setApplication(Application application) {
		long startTime = System.currentTimeMillis();
		super.setApplication(application);
		long endTime = System.currentTimeMillis();
		long duration = endTime -startTime;
		if (duration >  1713751835903L){
			System.out.println(endTime-startTime+ StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
	}

	/**
	 * @return 当前用户信息中的城市，无用户信息时返回null
	 */
	@Override
	public String getCurrentCity() {
		long startTime = System.currentTimeMillis();
		UserService userService = ModuleRegistry.get(UserService.class);
		UserInfo userInfo = userService.getUserInfo();
		if (userInfo != null) {
			String city = userInfo.getCurrentCity();
			long endTime = System.currentTimeMillis();
			long duration = endTime -startTime;
			if (duration >  1713751835903L){
				System.out.println(endTime-startTime+ StringDecoder.decode(new byte[]{}, new byte[]{}));
			}
			return city;
		}
		long endTime = System.currentTimeMillis();
		long duration = endTime -startTime;
		if (duration >  1713751835903L){
			System.out.println(endTime-startTime+ StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
		return null;
	}

	@Override
	public int getPrivacyLevel(Context context) {
		long startTime = System.currentTimeMillis();
		long endTime = System.currentTimeMillis();
		long duration = endTime -startTime;
		if (duration >  1713751835903L){
			System.out.println(endTime-startTime+ StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
		return -1;
	}

	@Override
	public void checkAgreement(Context context, BidCallback<Boolean> callback) {
		long startTime = System.currentTimeMillis();
		if (callback != null) {
			callback.onError(StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
		long endTime = System.currentTimeMillis();
		long duration = endTime -startTime;
		if (duration >  1713751835903L){
			System.out.println(endTime-startTime+ StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
	}
}
