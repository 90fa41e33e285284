package unnamed;

public interface EventFilter {
}
