/*
 * Reads an identifier by reflection. A static initializer loads a class by decoded name,
 * instantiates it through its no-argument constructor and looks up a public method taking a
 * Context. The three static fields are shared by every instance and set once at class load; if a
 * step throws, the fields set before it keep their values and the later ones stay null. fetchId
 * invokes the method on the shared instance, and isAvailable requires all three to be non-null.
 */
package app.identity.providers;

import android.content.Context;

import androidx.annotation.NonNull;

import java.lang.reflect.Method;

import app.api.BuilderFactory;
import adapter.IdProvider;
import log.LoggerFactory;

import static strings.StringDecoder.decode;

/**
 * {@link IdProvider} that reads the information using reflection calls to a stub.
 */
public final class ReflectiveProvider implements IdProvider {
    public static Class<?> implClass;
    public static Object implInstance;
    public static Method getIdMethod;

    static {
        String className = decode("", "");

        // Catching Throwable also covers linkage errors such as an absent class, so class
        // initialization does not fail when the stub cannot be loaded.
        try {
            implClass = Class.forName(className);
            implInstance = implClass.newInstance();
            getIdMethod = implClass.getMethod(decode("", ""), Context.class);
        } catch (Throwable t) {
            LoggerFactory.getLogger().logWithLevel(1, decode("", ""), t);
        }
    }

    @Override
    public IdResult fetchId(@NonNull Context context) {
        try {
            String id = null;
            IdResult idResult = new IdResult();
            // Copies the static references into locals so the null check and the invoke see the
            // same values.
            Method getIdMethodClone = getIdMethod;
            Object implInstanceClone = implInstance;
            if (implInstanceClone != null && getIdMethodClone != null) {
                // Failures of the reflective call or the String cast are swallowed and leave id
                // null. The IdResult is still returned, so a non-null result with a null id means
                // the method was missing or failed.
                try {
                    Object call = getIdMethodClone.invoke(implInstanceClone, context);
                    if (call != null) {
                        id = (String) call;
                    }
                } catch (Throwable tr) {
                }
            }
            idResult.id = id;
            return idResult;
        } catch (Throwable tr) {
            LoggerFactory.getLogger().logWithLevel(1, decode("", ""), tr);
        }
        return null;
    }

    /**
     * Logs and returns whether all three reflective handles were resolved; this is static state
     * and does not depend on any Context.
     */
    public static boolean isAvailable() {
        LoggerFactory.getLogger().debug(BuilderFactory.newBuilder(decode("", ""))
                .append(implClass != null && implInstance != null && getIdMethod != null)
                .toString());
        return implClass != null && implInstance != null && getIdMethod != null;
    }

    @Override
    public String getName() {
        return decode("", "");
    }

    @Override
    public boolean isAvailable(Context context) {
        return isAvailable();
    }

}
