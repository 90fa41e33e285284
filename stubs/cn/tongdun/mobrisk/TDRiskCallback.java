// Stand-in for the TongDun risk SDK (cn.tongdun.mobrisk): receives the device's black box.
package cn.tongdun.mobrisk;

public interface TDRiskCallback {
    void onEvent(String json);
}
