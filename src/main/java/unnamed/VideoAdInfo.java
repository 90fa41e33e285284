/*
 * Holds one video ad's start time, end time and ecpm as a fastjson-mapped record whose JSON names
 * match the field names; toString joins the three values between decoded labels and closes with a
 * quote and a brace.
 */
package unnamed;

import com.alibaba.fastjson.annotation.JSONField;

public class VideoAdInfo {

    /**
     * 视频开始时间
     */
    @JSONField(name = "startVideoTimes")
    public long startVideoTimes;

    /**
     * 视频播放完成时间
     */
    @JSONField(name = "endVideoTimes")
    public long endVideoTimes;

    /**
     * 视频广告的ecpm
     */
    @JSONField(name = "ecpm")
    public String ecpm;

    @Override
    public String toString() {
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + startVideoTimes +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + endVideoTimes +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + ecpm + '\'' + '}';
    }
}
