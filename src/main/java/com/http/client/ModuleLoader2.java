/*
 * A process-wide registry of database instances, one per database class. install creates the
 * database and each listed component through their no-argument constructors the first time they
 * are seen, and points every listed component's provider at the database. On the first install of
 * a database it also creates a ModuleConfig helper using the application context and the
 * database's name and version. getComponent only looks up what install has registered and throws
 * for an unknown database or component, so install has to run first.
 */
package com.http.client;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class ModuleLoader2 {
    public static Map<Class<? extends BaseDatabase>, BaseDatabase> modules = new HashMap<>();

    public static void install(Context context,
                               Class<? extends BaseDatabase> module,
                               Class<? extends BaseDatabase2>... components)
            throws IllegalAccessException, InstantiationException {
        Context applicationContext = context.getApplicationContext();

        BaseDatabase baseDatabase = modules.get(module);
        if (baseDatabase == null) {
            // newInstance requires an accessible no-argument constructor. If construction fails,
            // IllegalAccessException or InstantiationException propagates out of install.
            baseDatabase = module.newInstance();
            modules.put(module, baseDatabase);
        }

        for (Class<? extends BaseDatabase2> component : components) {
            BaseDatabase2 databaseComponent = baseDatabase.daoMap.get(component);
            if (databaseComponent == null) {
                databaseComponent = component.newInstance();
                baseDatabase.daoMap.put(component, databaseComponent);
            }

            // The provider is set again even for components that already existed.
            databaseComponent.provider = baseDatabase;
        }

        // getAndSet(true) means the helper is created only once per database instance. Later
        // installs can add components but never replace the helper.
        if (!baseDatabase.opened.getAndSet(true)) {
            baseDatabase.helper = new ModuleConfig(baseDatabase, applicationContext, baseDatabase.getName(), null, baseDatabase.getVersion());
            for (Class<? extends BaseDatabase2> component : baseDatabase.daoMap.keySet()) {
                // Each registered component class must map to an instance, or NullPointerException
                // is thrown.
                Objects.requireNonNull(baseDatabase.daoMap.get(component));
            }
        }
    }

    public static <T extends BaseDatabase2> T getComponent(Class<? extends BaseDatabase> module,
                                                           Class<T> component) {
        BaseDatabase baseDatabase = modules.get(module);
        if (baseDatabase == null) {
            throw new RuntimeException(new StringBuilder().append(StringCipher.Decoder.decode("", "")).append(module.getSimpleName()).append(StringCipher.Decoder.decode("", "")).toString());
        }
        BaseDatabase2 databaseComponent = baseDatabase.daoMap.get(component);
        if (databaseComponent == null) {
            throw new RuntimeException(new StringBuilder().append(StringCipher.Decoder.decode("", "")).append(component.getSimpleName()).append(StringCipher.Decoder.decode("", "")).append(baseDatabase.getName()).toString());
        }

        // The cast is unchecked, and install stores each component under the class it was created
        // from.
        return (T) (databaseComponent);
    }
}
