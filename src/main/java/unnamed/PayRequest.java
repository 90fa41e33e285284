package unnamed;

public class PayRequest {
}
