package unnamed;

public interface UserInfoCallback {
}
