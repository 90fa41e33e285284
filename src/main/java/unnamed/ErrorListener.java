package unnamed;

/**
 * Told when a purchase-service request fails (InnerBuyService and its proxy).
 */
public interface ErrorListener {
    void onError(NetErrorInfo error);
}
