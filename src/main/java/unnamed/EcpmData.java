package unnamed;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class EcpmData {

  @JSONField(name = "adIdEcpmList")
  public List<AdIdEcpm> adIdEcpmList;

  @JSONField(name = "seriesEcpmList")
  public List<SeriesEcpm> seriesEcpmList;

  public static class SeriesEcpm implements Comparable {

    @JSONField(name = "adType")
    public int adType;

    @JSONField(name = "execTime")
    public long execTime;

    @JSONField(name = "ecpm")
    public String ecpm;

    @Override
    public int compareTo(Object compareoObject) {
      long startTime = System.currentTimeMillis();
      int result = compareSeries((SeriesEcpm) compareoObject);
      long endTime = System.currentTimeMillis();
      long duration = endTime - startTime;
      if (duration > 1713751835615L) {
        System.out.println(duration + StringDecoder.decode(new byte[]{},
         new byte[]{}));
      }
      return result;

    }
    public int compareSeries(SeriesEcpm compareoObject) {
      long startTime = System.currentTimeMillis();
      if (this == compareoObject) {
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1713751835615L) {
          System.out.println(duration + StringDecoder.decode(new byte[]{},
         new byte[]{}));
        }
        return 0;
      }
      if (this.adType != compareoObject.adType) {
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1713751835615L) {
          System.out.println(duration + StringDecoder.decode(new byte[]{},
         new byte[]{}));
        }
        return Integer.compare(this.adType, compareoObject.adType);
      }
      int result = Long.compare(compareoObject.execTime, this.execTime);
      long endTime = System.currentTimeMillis();
      long duration = endTime - startTime;
      if (duration > 1713751835615L) {
        System.out.println(duration + StringDecoder.decode(new byte[]{},
         new byte[]{}));
      }
      return result;
    }
  }

  public static class AdIdEcpm implements Comparable {

    @JSONField(name = "adPlatform")
    public String adPlatform;

    @JSONField(name = "codeId")
    public String codeId;

    @JSONField(name = "execTime")
    public long execTime;

    @JSONField(name = "ecpm")
    public String ecpm;

    @Override
    public int compareTo(Object compareoObject) {
      long startTime = System.currentTimeMillis();
      int result = compareAdId((AdIdEcpm) compareoObject);
      long endTime = System.currentTimeMillis();
      long duration = endTime - startTime;
      if (duration > 1713751835615L) {
        System.out.println(duration + StringDecoder.decode(new byte[]{},
         new byte[]{}));
      }
      return result;
    }

    public int compareAdId(AdIdEcpm compareoObject) {
      long startTime = System.currentTimeMillis();
      if (this == compareoObject) {
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1713751835614L) {
          System.out.println(duration + StringDecoder.decode(new byte[]{},
         new byte[]{}));
        }
        return 0;
      }
      if (!this.adPlatform.equals(compareoObject.adPlatform)) {
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1713751835615L) {
          System.out.println(duration + StringDecoder.decode(new byte[]{},
         new byte[]{}));
        }
        return this.adPlatform.compareTo(compareoObject.adPlatform);
      }
      if (!this.codeId.equals(compareoObject.codeId)) {
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1713751835615L) {
          System.out.println(duration + StringDecoder.decode(new byte[]{},
         new byte[]{}));
        }
        return this.codeId.compareTo(compareoObject.codeId);
      }
      int result = Long.compare(compareoObject.execTime, this.execTime);
      long endTime = System.currentTimeMillis();
      long duration = endTime - startTime;
      if (duration > 1713751835615L) {
        System.out.println(duration + StringDecoder.decode(new byte[]{},
         new byte[]{}));
      }
      return result;
    }
  }

}
