/*
 * Holds one short drama parsed from JSON by fastjson. Each field is bound to an explicit JSON key,
 * and some keys differ from the field names. copyOf duplicates an entry but restarts playback at
 * the default episode. toString joins decoded labels with the field values.
 */
package unnamed;

import com.alibaba.fastjson.annotation.JSONField;

/**
 对应短剧JSON信息
 */
public class DramaInfo {

    /**
     * This status is used for new instances and is kept by copyOf.
     */
    public static final int DEFAULT_STATUS = 0;   // 默认状态
    /**
     * Episode numbering starts at 1, so this is the first episode.
     */
    public static final int DEFAULT_CURRENT = 1;   // 默认当前集号

    @JSONField(name = "id")
    public String dramaId;          // 短剧ID
    @JSONField(name = "title")
    public String title;            // 短剧标题
    @JSONField(name = "coverImage")
    public String coverImage;       // 短剧封面图片连接
    @JSONField(name = "status")
    public int status = DEFAULT_STATUS;              // 短剧状态
    @JSONField(name = "total")
    public int total;               // 短剧总集数
    @JSONField(name = "current")
    public int current = DEFAULT_CURRENT;            // 短剧当前集号
    @JSONField(name = "type")
    public String type;             // 短剧类型
    @JSONField(name = "desc")
    public String desc;             // 短剧描述
    @JSONField(name = "scriptName")
    public String scriptName;       // 剧本名称
    /**
     * The JSON key "scriptAuthor" fills the field named author.
     */
    @JSONField(name = "scriptAuthor")
    public String author;           // 短剧作者
    /**
     * This is declared as Object, so any JSON value type can be stored here. copyOf shares the
     * same reference rather than duplicating it.
     */
    @JSONField(name = "csjDPDrama")
    public Object csjDrama;         // 穿山甲用 - 短剧对象

    // 复制DramaInfo - current重置为默认值
    public static DramaInfo copyOf(DramaInfo drama) {
        // This is a shallow copy: the strings and csjDrama are shared references. For example,
        // copying a drama with total 30 and current 5 gives total 30 and current 1.
        DramaInfo newDrama = new DramaInfo();
        newDrama.dramaId = drama.dramaId;
        newDrama.title = drama.title;
        newDrama.coverImage = drama.coverImage;
        newDrama.status = drama.status;
        newDrama.total = drama.total;
        newDrama.current = DEFAULT_CURRENT;
        newDrama.type = drama.type;
        newDrama.desc = drama.desc;
        newDrama.scriptName = drama.scriptName;
        newDrama.author = drama.author;
        newDrama.csjDrama = drama.csjDrama;
        return  newDrama;
    }

    @Override
    public String toString() {
        // Each field value follows a decoded label, and a closing quote follows each string field.
        // A null field prints as "null" through string concatenation.
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + dramaId + StringDecoder.decode(new byte[]{}, new byte[]{}) + title + '\'' +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + coverImage + '\'' +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + status +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + total +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + current +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + type + '\'' +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + desc + '\'' +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + scriptName + '\'' +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + author + '\'' +
                '}';
    }
}
