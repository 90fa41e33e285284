package unnamed;

public interface LogoutCallback {
}
