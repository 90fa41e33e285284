package unnamed;

public class ExpireInfo {
}
