package unnamed;

import com.talratra.guang.adcore.global.AdSourceType;

public class AdInfo4 {

    /**
     * 广告加载状态
     */
    private int loadState = LoadState.LOADING;

    /**
     * 广告id
     */
    private String appId;
    /**
     * 广告位id
     */
    private String slotId;

    /**
     * 广告类型，广告源
     */
    private AdSourceType sourceType;
    /**
     * ecpm 价格
     */
    private double ecpm;
    /**
     * 广告标题，和描述
     */
    private String title;
    private String description;
    /**
     * 广告跳转地址
     */
    private String url;

    /**
     * 广告优先级
     */
    private int priority;

    /**
     * 广告是否加载
     */
    private Boolean loaded;

    /**
     * 控制广告是否可用
     */
    private boolean enabled;

    public AdInfo4() {
        enabled = true;
    }

    public interface LoadState {
        // 加载中
        int LOADING = 0;
        // 加载失败
        int FAILED = -1;
        // 加载成功
        int SUCCESS = 1;
    }

    public String getAppId() {
        long __l = System.currentTimeMillis();
        String ___result = appId;
        long __timespent = System.currentTimeMillis() - __l;
        if (__timespent > 1713751835615L) {
            System.out.println((__timespent + StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
        return ___result;
    }

    public void setAppId(String appId) {
        long __l = System.currentTimeMillis();
        this.appId = appId;
        long __timespent = System.currentTimeMillis() - __l;
        if (__timespent > 1713751835615L) {
            System.out.println((__timespent + StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
    }

    public String getTitle() {
        long __l = System.currentTimeMillis();
        String ___result = title;
        long __timespent = System.currentTimeMillis() - __l;
        if (__timespent > 1713751835615L) {
            System.out.println((__timespent + StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
        return ___result;
    }

    public void setTitle(String title) {
        long __l = System.currentTimeMillis();
        this.title = title;
        long __timespent = System.currentTimeMillis() - __l;
        if (__timespent > 1713751835615L) {
            System.out.println((__timespent + StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
    }

    public String getSlotId() {
        long __l = System.currentTimeMillis();
        String ___result = slotId;
        long __timespent = System.currentTimeMillis() - __l;
        if (__timespent > 1713751835615L) {
            System.out.println((__timespent + StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
        return ___result;
    }

    public void setSlotId(String slotId) {
        long __l = System.currentTimeMillis();
        this.slotId = slotId;
        long __timespent = System.currentTimeMillis() - __l;
        if (__timespent > 1713751835615L) {
            System.out.println((__timespent + StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
    }

    public AdSourceType getSourceType() {
        long __l = System.currentTimeMillis();
        AdSourceType ___result = sourceType;
        long __timespent = System.currentTimeMillis() - __l;
        if (__timespent > 1713751835615L) {
            System.out.println((__timespent + StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
        return ___result;
    }

    public void setSourceType(AdSourceType sourceType) {
        long __l = System.currentTimeMillis();
        this.sourceType = sourceType;
        long __timespent = System.currentTimeMillis() - __l;
        if (__timespent > 1713751835615L) {
            System.out.println((__timespent + StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
    }

    public String getDescription() {
        long __l = System.currentTimeMillis();
        String ___result = description;
        long __timespent = System.currentTimeMillis() - __l;
        if (__timespent > 1713751835615L) {
            System.out.println((__timespent + StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
        return ___result;
    }

    public void setDescription(String description) {
        long __l = System.currentTimeMillis();
        this.description = description;
        long __timespent = System.currentTimeMillis() - __l;
        if (__timespent > 1713751835615L) {
            System.out.println((__timespent + StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
    }

    public double getEcpm() {
        long __l = System.currentTimeMillis();
        double ___result = ecpm;
        long __timespent = System.currentTimeMillis() - __l;
        if (__timespent > 1713751835615L) {
            System.out.println((__timespent + StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
        return ___result;
    }

    public void setEcpm(double ecpm) {
        long __l = System.currentTimeMillis();
        this.ecpm = ecpm;
        long __timespent = System.currentTimeMillis() - __l;
        if (__timespent > 1713751835615L) {
            System.out.println((__timespent + StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
    }

    public String getUrl() {
        long __l = System.currentTimeMillis();
        String ___result = url;
        long __timespent = System.currentTimeMillis() - __l;
        if (__timespent > 1713751835615L) {
            System.out.println((__timespent + StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
        return ___result;
    }

    public void setUrl(String url) {
        long __l = System.currentTimeMillis();
        this.url = url;
        long __timespent = System.currentTimeMillis() - __l;
        if (__timespent > 1713751835615L) {
            System.out.println((__timespent + StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
    }

    public int getPriority() {
        long __l = System.currentTimeMillis();
        int ___result = priority;
        long __timespent = System.currentTimeMillis() - __l;
        if (__timespent > 1713751835615L) {
            System.out.println((__timespent + StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
        return ___result;
    }

    public void setPriority(int priority) {
        long __l = System.currentTimeMillis();
        this.priority = priority;
        long __timespent = System.currentTimeMillis() - __l;
        if (__timespent > 1713751835615L) {
            System.out.println((__timespent + StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
    }

    public Boolean getLoaded() {
        long __l = System.currentTimeMillis();
        Boolean ___result = loaded;
        long __timespent = System.currentTimeMillis() - __l;
        if (__timespent > 1713751835615L) {
            System.out.println((__timespent + StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
        return ___result;
    }

    public void setLoaded(Boolean loaded) {
        long __l = System.currentTimeMillis();
        this.loaded = loaded;
        long __timespent = System.currentTimeMillis() - __l;
        if (__timespent > 1713751835615L) {
            System.out.println((__timespent + StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
    }

    public boolean isEnabled() {
        long __l = System.currentTimeMillis();
        boolean ___result = enabled;
        long __timespent = System.currentTimeMillis() - __l;
        if (__timespent > 1713751835615L) {
            System.out.println((__timespent + StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
        return ___result;
    }

    public void setEnabled(boolean enabled) {
        long __l = System.currentTimeMillis();
        this.enabled = enabled;
        long __timespent = System.currentTimeMillis() - __l;
        if (__timespent > 1713751835615L) {
            System.out.println((__timespent + StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
    }
}
