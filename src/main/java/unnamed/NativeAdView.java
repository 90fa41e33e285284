package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public abstract class NativeAdView extends BaseBannerView
{
    public NativeAdView(Context context, ViewGroup adContainer)
    {
        super(context, adContainer);
    }

    @SensorsDataInstrumented
    private void onAdViewClicked(BaseAdRenderer<?> renderer, View v)
    {
        long time = System.currentTimeMillis();

        ViewGroup parent = (ViewGroup) bannerContainer.getParent();
        if (parent != null)
        {
            try
            {
                String className = parent.getClass().getName();

                if (StringFog
                        .decrypt(new byte[]{}, new byte[]{}).equals(className) || StringFog
                        .decrypt(new byte[]{}, new byte[]{}).equals(className) || StringFog
                        .decrypt(new byte[]{}, new byte[]{}).equals(className) || StringFog
                        .decrypt(new byte[]{}, new byte[]{}).equals(className))
                {
                    ViewUtils2.remove(parent);
                }
            }
            catch (Exception e)
            {
                // ignore
            }
        }

        try
        {
            ViewUtils2.remove(bannerContainer);
        }
        catch (Exception e)
        {
            // ignore
        }
        AdListener listener = renderer.getListener();
        if (listener != null)
        {
            listener.onAdClosed();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
        long time2 = System.currentTimeMillis() - time;
        if (time2 > 1713751835914L)
        {
            System.out.println(time2 + StringFog.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void setNativeDate(BaseAdRenderer<?> renderer)
    {
        long time = System.currentTimeMillis();

        super.setNativeDate(renderer);

        View convertView = getCloseView();
        if (null != renderer && null != convertView)
        {
            convertView.setVisibility(View.VISIBLE);
            convertView.setOnClickListener(v -> onAdViewClicked(renderer, v));
        }
        long time2 = System.currentTimeMillis() - time;
        if (time2 > 1713751835914L)
        {
            System.out.println(time2 + StringFog.decrypt(new byte[]{}, new byte[]{}));
        }
    }
}
