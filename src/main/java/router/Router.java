package router;

import com.dorlarex.touping.fragment.AssistantFragment;
import com.dorlarex.touping.fragment.ConnectFragment;
import com.dorlarex.touping.fragment.ToolFragment;

import java.util.HashMap;
import java.util.Map;

/**
 * Resolves a router path to the fragment whose @Route carries it, and makes one. The annotation is
 * kept in class files only, so the table repeats the routed classes' paths.
 */
public final class Router {
    private static final Router INSTANCE = new Router();
    private final Map<String, Class<?>> routes = new HashMap<>();

    private Router() {
        routes.put("/liuliang/fragment/connectfragment", ConnectFragment.class);
        routes.put("/liuliang/fragment/toolfragment", ToolFragment.class);
        routes.put("/liuliang/fragment/assistantfragment", AssistantFragment.class);
    }

    public static Router getInstance() {
        return INSTANCE;
    }

    public Postcard build(String path) {
        return new Postcard(routes.get(path), path);
    }

    public static final class Postcard {
        private final Class<?> target;
        private final String path;

        Postcard(Class<?> target, String path) {
            this.target = target;
            this.path = path;
        }

        /** A new instance of the routed class, or null when no class carries the path. */
        public Object navigation() {
            if (target == null) {
                return null;
            }
            try {
                return target.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("cannot create " + target.getName() + " for " + path, e);
            }
        }
    }
}
