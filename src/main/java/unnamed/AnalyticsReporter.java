/*
 * Builds analytics events as JSON and sends them through the SensorsData SDK's shared instance.
 * The page id stored by setCurrentPage is kept in static state and copied into every event that
 * buildEvent creates, so an event carries whatever page was set when it was built. trackEvent and
 * trackAction each start from buildEvent with their own numeric type and category, add their own
 * fields, and pass the result to sendEvent.
 */
package unnamed;

import com.blankj.utilcode.util.JsonUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONObject;

public class AnalyticsReporter
{
    /**
     * Shared by all callers; resetCurrentPage puts back this same initial value.
     */
    private static String currentPage = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static void setCurrentPage(String pageId)
    {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + pageId;
        // Stored without checks; a null id is passed to JSONObject.put, which then leaves the page
        // key out of the event.
        currentPage = pageId;
    }

    public static void resetCurrentPage()
    {
        currentPage = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Fills the fields common to both event kinds; extra info falls back to a fixed default so the
     * key is always present when the puts succeed.
     */
    private static JSONObject buildEvent(int eventType, String eventCategory, String extraEventInfo)
    {
        JSONObject eventInfo = new JSONObject();
        try
        {
            eventInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), eventCategory);
            eventInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), eventType);
            eventInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), currentPage);
            // Null and empty extra info both take the default branch.
            if (extraEventInfo != null && !extraEventInfo.isEmpty())
            {
                eventInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), extraEventInfo);
            } else
            {
                eventInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } catch (Exception e)
        {
            // A failed put is only printed: fields added before it stay, and the partial object is
            // still returned and sent.
            e.printStackTrace();
        }
        return eventInfo;
    }

    public static void trackEvent(String eventAction, String eventName, String extraEventInfo)
    {
        // Event type 1, with action and name added below.
        JSONObject eventInfo = buildEvent(1, StringDecoder.decode(new byte[]{}, new byte[]{}), extraEventInfo);

        try
        {
            eventInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), eventAction);
            eventInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), eventName);
        } catch (Exception e)
        {
            e.printStackTrace();
        }

        sendEvent(eventInfo);
    }

    public static void trackAction(String eventAction, String extraEventInfo)
    {
        // Event type 2, which carries only the action.
        JSONObject eventInfo = buildEvent(2, StringDecoder.decode(new byte[]{}, new byte[]{}), extraEventInfo);

        try
        {
            eventInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), eventAction);
        } catch (Exception e)
        {
            e.printStackTrace();
        }

        sendEvent(eventInfo);
    }

    private static void sendEvent(JSONObject eventInfo)
    {
        // Every event is tracked under one fixed event name; the JSON object supplies its
        // properties.
        SensorsDataAPI.sharedInstance().track(StringDecoder.decode(new byte[]{}, new byte[]{}), eventInfo);
        if (FeatureFlags.isDebug())
        {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            String message = StringDecoder.decode(new byte[]{}, new byte[]{})
                    + JsonUtils.formatJson(eventInfo.toString());
        }
    }

}
