package unnamed;

public class FilterListsResult {
}
