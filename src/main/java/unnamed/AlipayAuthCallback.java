package unnamed;

public interface AlipayAuthCallback {
}
