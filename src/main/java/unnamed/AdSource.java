package unnamed;

public class AdSource {
}
