/*
 * Holds one series' metadata, which fastjson maps to the JSON keys named in each JSONField
 * annotation. copyOf builds a field-by-field copy, and toString joins the values into one string.
 */
package unnamed;

import com.alibaba.fastjson.annotation.JSONField;

public class TubeInfo {
    /**
     * The Java name differs from the JSON key isFinished, and the annotation keeps the two
     * matched.
     */
    @JSONField(name = "isFinished")
    public boolean finished;
    @JSONField(name = "authorId")
    public String authorId;
    @JSONField(name = "authorName")
    public String authorName;
    @JSONField(name = "coverUrl")
    public String coverUrl;
    @JSONField(name = "freeEpisodeCount")
    public int freeEpisodeCount;
    @JSONField(name = "tubeId")
    public long tubeId;
    @JSONField(name = "tubeName")
    public String tubeName;
    @JSONField(name = "totalEpisodeCount")
    public int totalEpisodeCount;
    @JSONField(name = "unlockEpisodeCount")
    public int unlockEpisodeCount;
    /**
     * The kSTubeDetailParam value is kept untyped as Object.
     */
    @JSONField(name = "kSTubeDetailParam")
    public Object detailParam;
    @JSONField(name = "playCount")
    public long playCount;

    /**
     * Copies every field except detailParam, which stays null in the copy. Strings are shared by
     * reference, and a null argument throws NullPointerException.
     */
    public static TubeInfo copyOf(TubeInfo another) {
        TubeInfo copy = new TubeInfo();
        copy.authorId = another.authorId;
        copy.authorName = another.authorName;
        copy.tubeId = another.tubeId;
        copy.tubeName = another.tubeName;
        copy.totalEpisodeCount = another.totalEpisodeCount;
        copy.playCount = another.playCount;
        copy.coverUrl = another.coverUrl;
        copy.finished = another.finished;
        copy.freeEpisodeCount = another.freeEpisodeCount;
        copy.unlockEpisodeCount = another.unlockEpisodeCount;
        return copy;
    }

    @Override
    public String toString() {
        // Each value is preceded by a StringDecoder.decode result, and each string value is
        // followed by a single quote. A null field appears as "null", and the result ends with a
        // closing brace.
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + authorId + "'" +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + authorName + "'" +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + tubeId +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + tubeName + "'" +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + totalEpisodeCount +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + playCount +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + coverUrl + "'" +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + finished +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + freeEpisodeCount +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + unlockEpisodeCount +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + detailParam +
                "}";
    }
}
