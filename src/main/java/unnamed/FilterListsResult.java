package unnamed;

import java.util.List;

/**
 * Allow, deny and extra lists parsed by JsonConfigParser.parseListsResponse.
 */
public class FilterListsResult {
    public List<String> allowList;
    public List<String> denyList;
    public List<String> extraList;
}
