/*
 * Holds one test-assignment record whose three public fields map to the JSON names testName, owner
 * and isMatch through fastjson annotations; toString joins them with decoded labels.
 */
package unnamed;

import com.alibaba.fastjson.annotation.JSONField;

public class TestMatchRecord {
    @JSONField(name = "testName")
    public String testName;
    @JSONField(name = "owner")
    public String owner;
    //是否命中
    @JSONField(name = "isMatch")
    public int matchFlag;
    @Override

    public String toString() {
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + matchFlag + StringDecoder.decode(new byte[]{}, new byte[]{}) + owner + '\'' + StringDecoder.decode(new byte[]{}, new byte[]{}) + testName + '\'' + '}';
    }
}
