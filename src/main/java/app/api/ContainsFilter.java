/*
 * Answers membership checks with plain set lookups: containsItem tests the inherited items set,
 * and containsIn tests whichever set the caller passes in.
 */
package app.api;

import java.util.HashMap;
import java.util.HashSet;

public class ContainsFilter extends NetworkRequester {
    public ContainsFilter(HashSet<String> set, HashMap<String, HashSet<String>> map) {
        super(set, map);
    }

    @Override
    public boolean containsItem(String value) {
        return this.items.contains(value);
    }

    @Override
    public boolean containsIn(HashSet<String> set, String value) {
        return set.contains(value);
    }
}
