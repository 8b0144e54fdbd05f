package app.api;

import java.util.HashMap;
import java.util.HashSet;

/** The server's allow list: only the events it holds pass. */
public class StrictEventFilter extends ContainsFilter {
    public StrictEventFilter(HashSet<String> set, HashMap<String, HashSet<String>> map) {
        super(set, map);
    }

    @Override
    public boolean isAllowList() {
        return true;
    }
}
