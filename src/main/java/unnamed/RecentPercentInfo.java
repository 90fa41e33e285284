/*
 * Plain holder filled by fastjson from the two named JSON keys; toString joins both values with
 * decoded labels.
 */
package unnamed;

import com.alibaba.fastjson.annotation.JSONField;

public class RecentPercentInfo {

    @JSONField(name = "beyondPercent")
    public String beyondPercent;
    @JSONField(name = "recentTimes")
    public int recentTimes;

    @Override
    public String toString() {
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + recentTimes + StringDecoder.decode(new byte[]{}, new byte[]{}) + beyondPercent + "'}";
    }
}
