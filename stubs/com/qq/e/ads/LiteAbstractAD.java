// Stand-in for the GDT ad SDK (com.qq.e): LiteAbstractAD, the bidding members shared by splash, interstitial, reward and self-render ads.
package com.qq.e.ads;

import com.qq.e.comm.managers.GDTAdSdk;

import java.util.Map;

public abstract class LiteAbstractAD {
    protected final String posId;
    protected final String token;
    protected final int ecpm;
    private Double winPrice;
    private int lossPrice = -1;

    protected LiteAbstractAD(String posId, String token) {
        this.posId = posId;
        this.token = token;
        this.ecpm = GDTAdSdk.price(posId, token);
    }

    public int getECPM() { return ecpm; }
    public String getECPMLevel() { return String.valueOf(ecpm); }

    public Map<String, Object> getExtraInfo() { return GDTAdSdk.extraInfo(posId, ecpm, token); }

    /**
     * Win and loss notices are only stored here. GDT reports them to its ad server to settle the
     * bid, and also uses the loss reason and winner, which this stub drops.
     */
    public void sendWinNotification(int price) { winPrice = (double) price; }
    public void sendWinNotification(Double price) { winPrice = price; }

    public void sendLossNotification(int price, int reason, String winner) {
        lossPrice = price;
    }

}
