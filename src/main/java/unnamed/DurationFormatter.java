package unnamed;

import java.util.Date;

/**
 * 描述：时间段格式化工具类
 */
public class DurationFormatter {
    private DurationFormatter(){
    }
    /**
     * 计算两个时间之间的时间间隔
     */
    public static String formatBetween(Date create, Date release) {
        return formatDuration(release.getTime() - create.getTime());
    }

    /**
     * 根据毫秒值进行格式化
     */
    public static String formatDuration(long duration) {
      long days = duration / (1000 * 60 * 60 * 24);
      long hours = (duration % (1000 * 60 * 60 * 24)) / (1000 * 60 * 60);
      long minutes = (duration % (1000 * 60 * 60)) / (1000 * 60);
      long seconds = (duration % (1000 * 60)) / 1000;
      return  days + StringDecoder.decode(new byte[]{}, new byte[]{})
              + hours + StringDecoder.decode(new byte[]{}, new byte[]{})
              + minutes + StringDecoder.decode(new byte[]{}, new byte[]{})
              + seconds + StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
