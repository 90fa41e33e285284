/*
 * Wraps an InnerBuyService behind the InnerBuyService2 interface, forwarding each in-app purchase
 * call with its arguments unchanged and timing it. setApplication must run first, because it
 * creates the wrapped service and every other method dereferences that field; calling them earlier
 * throws NullPointerException. Apart from getUserId, results travel only through the caller's
 * callbacks and listeners. The timing covers just the forwarding call, and the print fires only
 * when the elapsed milliseconds exceed the fixed constant.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;

import com.talratra.guang.base.services.function.FunctionInnerBuy;

import org.json.JSONArray;

public final class TimedInnerBuyProxy extends AppContextHolder implements InnerBuyService2 {

    /**
     * Null until setApplication runs; each later setApplication call replaces it with a new
     * InnerBuyService built from that application.
     */
    private InnerBuyService innerBuyService;

    /**
     * 初始化
     */
    @Override
    public void setApplication(Application application) {
        long startTime = System.currentTimeMillis();
        // The parent's setApplication runs first, so AppContextHolder has the application even if
        // the InnerBuyService constructor throws.
        super.setApplication(application);

        innerBuyService = new InnerBuyService(application);
        long endTime = System.currentTimeMillis();
        // currentTimeMillis is wall-clock time, so a clock change during the call can skew
        // duration; the value only decides whether the line prints.
        long duration = endTime - startTime;
        if (duration > 1713751835574L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 获取用户唯一标识
     * <p>
     * 当前用户的唯一id
     */
    @Override
    public String getUserId() {
        long startTime = System.currentTimeMillis();
        // Returns the wrapped service's value unchanged, null included; nothing is cached here.
        String userId = innerBuyService.getUserId();
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1713751835574L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return userId;
    }

    /**
     * 获取可售卖商品信息
     *
     * @param callback 回调
     */
    @Override
    public void getExpireInfo(ResultCallback2<ExpireInfo> callback) {
        long startTime = System.currentTimeMillis();
        // Nothing is returned here; the ExpireInfo reaches the caller only through callback,
        // whenever the service invokes it.
        innerBuyService.getExpireInfo(callback);
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1713751835574L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 购买商品
     *
     * @param activity      购买时 activity
     * @param payType       支付渠道
     * @param batchOrderBay 订单信息
     * @param callback      回调
     */
    @Override
    public void pay(
            Activity activity, int payType,
            PayRequest batchOrderBay, ResultCallback2<FunctionInnerBuy.PayResult> callback,
            ErrorListener errorListener) {
        long startTime = System.currentTimeMillis();
        // activity and payType are not checked here, so a null activity or an unknown pay type is
        // left to InnerBuyService.
        innerBuyService.pay(activity, payType, batchOrderBay, callback, errorListener);
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1713751835574L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 创建订单
     *
     * @param batchOrderBay 订单信息
     * @param callback      回调
     */
    @Override
    public void payWithTopActivity(PayRequest batchOrderBay,
                            ResultCallback2<FunctionInnerBuy.PayResult> callback, ErrorListener errorListener) {
        long startTime = System.currentTimeMillis();
        // Unlike pay, this takes no Activity, so choosing one is left to the wrapped service.
        innerBuyService.payWithTopActivity(batchOrderBay, callback, errorListener);
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1713751835574L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 校验订单
     *
     * @param batchOrderBay 订单信息
     * @param callback      回调
     */
    @Override
    public void payWithApp(PayRequest batchOrderBay,
                            ResultCallback2<FunctionInnerBuy.PayResult> callback, ErrorListener errorListener) {
        long startTime = System.currentTimeMillis();
        // Takes the same arguments as payWithTopActivity; the two differ here only in which
        // service method receives them.
        innerBuyService.payWithApp(batchOrderBay, callback, errorListener);
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1713751835574L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 获取订单状态
     *
     * @param orderNo  订单号
     * @param callback 回调
     */
    @Override
    public void queryOrderStatus(String orderNo, ResultCallback2<FunctionInnerBuy.OrderStatus> callback,
                                 ErrorListener errorListener) {
        long startTime = System.currentTimeMillis();
        // orderNo is passed through as is, with no null or empty check.
        innerBuyService.queryOrderStatus(orderNo, callback, errorListener);
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1713751835574L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 商品查询
     *
     * @param commodityType 商品类型
     */
    @Override
    public void getGoodsList(String commodityType,
                                   ResultCallback2<JSONArray> mResultCallback, ErrorListener errorListener) {
        long startTime = System.currentTimeMillis();
        // commodityType selects the goods, and the JSONArray arrives only through mResultCallback.
        innerBuyService.getGoodsList(commodityType, mResultCallback, errorListener);
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1713751835574L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 获取已经购买特权
     */
    @Override
    public void getUserGoodsList(ResultCallback2<JSONArray> productResultCallback, ErrorListener errorCallback) {
        long startTime = System.currentTimeMillis();
        // Takes no filter; getAllGoodsList below has the same shape and differs here only in the
        // service method called.
        innerBuyService.getUserGoodsList(productResultCallback, errorCallback);
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1713751835574L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 查询用户所有购买记录
     *
     * @param productResultCallback 回调
     */
    @Override
    public void getAllGoodsList(ResultCallback2<JSONArray> productResultCallback, ErrorListener errorListener) {
        long startTime = System.currentTimeMillis();
        // Both listeners are passed on as given; this class neither wraps nor filters them.
        innerBuyService.getAllGoodsList(productResultCallback, errorListener);
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1713751835574L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 以字符串参数查询，结果为字符串
     */
    @Override
    public void verifyToken(String param, ResultCallback2<String> callback, ErrorListener errorListener) {
        long startTime = System.currentTimeMillis();
        // param and the String result pass through untouched; no parsing happens in this class.
        innerBuyService.verifyToken(param, callback, errorListener);
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1713751835574L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 客户端上报事件
     *
     * @param eventId -
     */
    @Override
    public void setUserId(String eventId) {
        long startTime = System.currentTimeMillis();
        // The argument, named eventId, is handed to the service's setUserId. getUserId reads from
        // the same service instance, so both depend on setApplication having run.
        innerBuyService.setUserId(eventId);
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1713751835574L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

}
