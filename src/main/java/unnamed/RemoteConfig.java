package unnamed;

public class RemoteConfig extends RequestResult {
}
