package unnamed;

public interface ConsentCallback {
}
