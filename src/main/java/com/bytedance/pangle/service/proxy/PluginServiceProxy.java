/*
 * Runs plugin services inside the host process, with at most one PluginService instance per
 * component. An instance is created on the first start or bind through the plugin's class loader.
 * It is kept in shared maps along with its cached binder, its connected callbacks and the intent
 * each callback bound with. Entry points work at once on the main thread once Zeus is initialized,
 * post to the main looper from other threads, and before initialization append start and bind work
 * to pendingTasks. The synchronized methods change the shared maps under the singleton's lock. A
 * service is destroyed once it has no bound callbacks and either was never started or has had a
 * stop requested.
 */
package com.bytedance.pangle.service.proxy;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.RemoteException;

import androidx.annotation.Nullable;

import com.bytedance.pangle.Zeus;
import com.bytedance.pangle.PluginServiceBinder;
import com.bytedance.pangle.ServiceCallback;
import com.bytedance.pangle.log.ZeusLogger;
import com.bytedance.pangle.plugin.Plugin;
import com.bytedance.pangle.plugin.PluginManager;
import com.bytedance.pangle.service.PluginService;

import decoder.StringDecoder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public class PluginServiceProxy extends PluginServiceBinder.PluginServiceStub {
    /**
     * Volatile so the double-checked creation in getInstance publishes a fully built object to
     * other threads.
     */
    private static volatile PluginServiceProxy instance;
    /**
     * onBind result per component, stored once and reused for every later bind of that component,
     * even when it is null.
     */
    private final HashMap<ComponentName, IBinder> binders = new HashMap<>();
    /**
     * Callbacks currently connected to each component; an entry is removed as soon as its set
     * empties, so a missing key means nothing is bound.
     */
    private final HashMap<ComponentName, BinderKeySet> connectedCallbacks = new HashMap<>();
    /**
     * Intent each callback bound with, handed to onUnbind when the last callback of a component
     * leaves.
     */
    private final BinderKeyMap<Intent> intentsByCallback = new BinderKeyMap<>();
    private final HashMap<ComponentName, PluginService> services = new HashMap<>();
    /**
     * Components whose instance was created by a start request; bound-only services are absent and
     * are destroyed when their last callback leaves.
     */
    private final HashSet<ComponentName> startedServices = new HashSet<>();
    /**
     * Components that got a stop request while live; the mark is cleared when the service is
     * destroyed.
     */
    private final HashSet<ComponentName> pendingDestroy = new HashSet<>();
    /**
     * Start and bind work queued while Zeus is not initialized; this class only appends to it, and
     * each queued runnable calls the locked method directly on whatever thread runs it.
     */
    public final List<Runnable> pendingTasks = new ArrayList();
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    private PluginServiceProxy() {
    }

    /**
     * The unsynchronized null test keeps later calls lock-free, and the second test inside the
     * lock stops two racing threads from both creating an instance.
     */
    public static PluginServiceProxy getInstance() {
        if (instance == null) {
            synchronized (PluginServiceProxy.class) {
                if (instance == null) {
                    instance = new PluginServiceProxy();
                }
            }
        }
        return instance;
    }

    /**
     * Only the main-thread path reports the real outcome; posted or queued starts return the
     * intent's component at once, whether or not the service can later be created.
     */
    @Override // com.bytedance.pangle.PluginServiceBinder
    public final ComponentName startService(final Intent intent, final String pluginName) {
        if (Zeus.hasInit()) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                return startServiceLocked(intent, pluginName);
            }
            this.mainHandler.post(new Runnable() {
                @Override // java.lang.Runnable
                public final void run() {
                    PluginServiceProxy.startServiceOnMain(PluginServiceProxy.this, intent, pluginName);
                }
            });
        } else {
            // Not initialized yet: queue the start until Zeus is ready
            this.pendingTasks.add(new Runnable() {
                @Override // java.lang.Runnable
                public final void run() {
                    PluginServiceProxy.startServiceOnMain(PluginServiceProxy.this, intent, pluginName);
                }
            });
        }
        return intent.getComponent();
    }

    /**
     * Unlike start and bind there is no Zeus.hasInit check and no queuing; pluginName is unused
     * and the result is always true, even when no such service is running.
     */
    @Override // com.bytedance.pangle.PluginServiceBinder
    public final boolean stopService(final Intent intent, String pluginName) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            getInstance().requestDestroy(intent.getComponent());
        } else {
            this.mainHandler.post(new Runnable() {
                @Override // java.lang.Runnable
                public final void run() {
                    PluginServiceProxy.getInstance().requestDestroy(intent.getComponent());
                }
            });
        }
        return true;
    }

    /**
     * flags are ignored. On the main thread the result is false when the service cannot be
     * created; posted or queued binds always report true, and a RemoteException raised later is
     * only logged.
     */
    @Override // com.bytedance.pangle.PluginServiceBinder
    public final boolean bindService(final Intent intent, final ServiceCallback serviceCallback, int flags, final String pluginName) throws RemoteException {
        if (Zeus.hasInit()) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                return bindServiceLocked(intent, serviceCallback, pluginName);
            }
            this.mainHandler.post(new Runnable() {
                @Override // java.lang.Runnable
                public final void run() {
                    try {
                        PluginServiceProxy.bindServiceOnMain(PluginServiceProxy.this, intent, serviceCallback, pluginName);
                    } catch (RemoteException e) {
                        ZeusLogger.errReport(StringDecoder.a("", ""), StringDecoder.a("", ""), e);
                    }
                }
            });
        } else {
            // Not initialized yet: queue the bind until Zeus is ready
            this.pendingTasks.add(new Runnable() {
                @Override // java.lang.Runnable
                public final void run() {
                    try {
                        PluginServiceProxy.bindServiceOnMain(PluginServiceProxy.this, intent, serviceCallback, pluginName);
                    } catch (RemoteException e) {
                        ZeusLogger.errReport(StringDecoder.a("", ""), StringDecoder.a("", ""), e);
                    }
                }
            });
        }
        return true;
    }

    /**
     * Unbinding is never queued behind initialization; off the main thread it is posted like
     * stopService.
     */
    @Override // com.bytedance.pangle.PluginServiceBinder
    public final void unbindService(final ServiceCallback serviceCallback) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            removeCallbackLocked(serviceCallback);
        } else {
            this.mainHandler.post(new Runnable() {
                @Override // java.lang.Runnable
                public final void run() {
                    PluginServiceProxy.removeCallbackOnMain(PluginServiceProxy.this, serviceCallback);
                }
            });
        }
    }

    @Override // android.os.IInterface
    public IBinder asBinder() {
        return null;
    }

    /**
     * Creates the instance on the first request for a component, then delivers onStartCommand with
     * flags and startId both 0 on every call, repeats included. When creation fails nothing is
     * recorded and the component is still returned, so the return value does not show success.
     */
    private synchronized ComponentName startServiceLocked(Intent intent, String pluginName) {
        ComponentName component = intent.getComponent();
        if (!this.services.containsKey(component)) {
            PluginService createService = createService(intent, pluginName);
            if (createService != null) {
                this.services.put(component, createService);
                // Marks the component as started, which keeps it alive through unbinding until a
                // stop is requested (see tryDestroyService).
                this.startedServices.add(component);
            } else {
                return component;
            }
        }
        PluginService pluginService = this.services.get(component);
        if (pluginService != null) {
            pluginService.onStartCommand(intent, 0, 0);
        }
        return component;
    }

    /**
     * The instance is attached to its plugin in loadService before onCreate runs here; onCreate is
     * skipped and null returned if loading failed.
     */
    private static PluginService createService(Intent intent, String pluginName) {
        PluginService loadService = loadService(intent, pluginName);
        if (loadService != null) {
            loadService.onCreate();
        }
        return loadService;
    }

    /**
     * Loads the plugin, then instantiates the component's class through that plugin's class loader
     * with its no-argument constructor. Any exception, such as a missing plugin or a class that is
     * not a PluginService, is reported together with whether Zeus.loadPlugin returned true (false
     * if it threw first) and yields null.
     */
    private static PluginService loadService(Intent intent, String pluginName) {
        ComponentName component = intent.getComponent();
        Plugin plugin = PluginManager.getInstance().getPlugin(pluginName);
        boolean loaded = false;
        try {
            loaded = Zeus.loadPlugin(pluginName);
            PluginService pluginService = (PluginService) plugin.mClassLoader.loadClass(component.getClassName()).newInstance();
            pluginService.attach(plugin);
            return pluginService;
        } catch (Exception e) {
            ZeusLogger.errReport(StringDecoder.a("", ""), StringDecoder.a("", "").concat(String.valueOf(loaded)), e);
            return null;
        }
    }

    /**
     * Bridge used by the posted and queued runnables; startServiceLocked takes the lock on the
     * given proxy.
     */
    public static ComponentName startServiceOnMain(PluginServiceProxy pluginServiceProxy, Intent intent, String pluginName) {
        return pluginServiceProxy.startServiceLocked(intent, pluginName);
    }

    /**
     * A service created here is not added to startedServices, so it lives only while bound.
     * Example: callbacks A then B bind the same component; onBind runs for A only, and B receives
     * the same cached IBinder through onServiceConnected.
     */
    private synchronized boolean bindServiceLocked(Intent intent, ServiceCallback serviceCallback, String pluginName) throws RemoteException {
        ComponentName component = intent.getComponent();
        if (!this.services.containsKey(component)) {
            PluginService createService = createService(intent, pluginName);
            if (createService != null) {
                this.services.put(component, createService);
            } else {
                return false;
            }
        }
        PluginService pluginService = this.services.get(component);
        if (!this.binders.containsKey(component)) {
            // containsKey rather than a null check, so a null from onBind is cached too and onBind
            // is not called again for that component.
            this.binders.put(component, pluginService.onBind(intent));
        }
        IBinder iBinder = this.binders.get(component);
        // With a null binder no callback is registered or notified, yet the call still returns
        // true.
        if (iBinder != null) {
            if (this.connectedCallbacks.containsKey(component)) {
                // A callback already present, matched by equality or identity, is neither added
                // again nor notified again.
                if (!this.connectedCallbacks.get(component).contains(serviceCallback)) {
                    this.connectedCallbacks.get(component).add(serviceCallback);
                    this.intentsByCallback.put(serviceCallback, intent);
                    serviceCallback.onServiceConnected(component, iBinder);
                }
            } else {
                BinderKeySet binderKeySet = new BinderKeySet();
                binderKeySet.add(serviceCallback);
                this.connectedCallbacks.put(component, binderKeySet);
                this.intentsByCallback.put(serviceCallback, intent);
                serviceCallback.onServiceConnected(component, iBinder);
            }
        }
        return true;
    }

    /**
     * Bridge used by the posted and queued runnables; bindServiceLocked takes the lock on the
     * given proxy.
     */
    public static boolean bindServiceOnMain(PluginServiceProxy pluginServiceProxy, Intent intent, ServiceCallback serviceCallback, String pluginName) throws RemoteException {
        return pluginServiceProxy.bindServiceLocked(intent, serviceCallback, pluginName);
    }

    // Destroys the service once it is neither started nor bound
    private boolean tryDestroyService(ComponentName componentName) {
        // Called only from synchronized methods, so it reads the maps under the lock. For a
        // bound-only service a null callback set means fully unbound, because empty sets are never
        // kept.
        if (!this.startedServices.contains(componentName)) {
            if (this.connectedCallbacks.get(componentName) == null) {
                destroyService(componentName);
                return true;
            }
        } else if (this.pendingDestroy.contains(componentName) && !this.connectedCallbacks.containsKey(componentName)) {
            // A started service needs both a stop request and no bound callbacks; for example
            // start, bind, stop leaves it alive until the last unbind.
            destroyService(componentName);
            return true;
        }
        return false;
    }

    /**
     * Clears every per-component record before onDestroy runs. The callback and intent maps are
     * left alone because tryDestroyService only gets here when the component has no callbacks.
     */
    private void destroyService(ComponentName componentName) {
        PluginService removed = this.services.remove(componentName);
        this.pendingDestroy.remove(componentName);
        this.binders.remove(componentName);
        this.startedServices.remove(componentName);
        if (removed != null) {
            removed.onDestroy();
        }
    }

    /**
     * Only live services are marked, so a stop for a component never created or already destroyed
     * returns false and leaves no mark. The result tells whether the service was destroyed now
     * rather than deferred.
     */
    public final synchronized boolean requestDestroy(ComponentName componentName) {
        if (this.services.containsKey(componentName)) {
            this.pendingDestroy.add(componentName);
            return tryDestroyService(componentName);
        }
        return false;
    }

    /**
     * Finds the first component, in HashMap iteration order, whose set holds the callback and
     * removes it there only, so a callback bound to several components is detached from one per
     * call.
     */
    private synchronized void removeCallbackLocked(ServiceCallback serviceCallback) {
        ComponentName componentName;
        Iterator<ComponentName> it = this.connectedCallbacks.keySet().iterator();
        while (true) {
            if (!it.hasNext()) {
                // Reset so that an unmatched callback changes nothing below.
                componentName = null;
                break;
            }
            componentName = it.next();
            BinderKeySet binderKeySet = this.connectedCallbacks.get(componentName);
            if (binderKeySet.contains(serviceCallback)) {
                binderKeySet.remove(serviceCallback);
                break;
            }
        }
        if (componentName != null) {
            // The intent mapping is dropped even when other callbacks stay connected.
            Intent removedIntent = this.intentsByCallback.remove(serviceCallback);
            // onUnbind runs only when the last callback leaves, and it gets the intent that this
            // last callback bound with.
            if (this.connectedCallbacks.get(componentName).size() == 0) {
                this.connectedCallbacks.remove(componentName);
                PluginService pluginService = this.services.get(componentName);
                if (pluginService != null) {
                    pluginService.onUnbind(removedIntent);
                }
            }
            // Runs whether or not the set emptied; it destroys only an unbound service that was
            // never started or already had a stop requested.
            tryDestroyService(componentName);
        }
    }

    public static void removeCallbackOnMain(PluginServiceProxy pluginServiceProxy, ServiceCallback serviceCallback) {
        pluginServiceProxy.removeCallbackLocked(serviceCallback);
    }

    // Map keyed by callbacks that also matches keys with the same remote identity
    public final class BinderKeyMap<T> extends HashMap<ServiceCallback, T> {
        public BinderKeyMap() {
        }

        /**
         * Exact lookup first, then each key's getIdentity() is compared with the argument's using
         * ==. A RemoteException from one key is printed and the scan moves on, so that key simply
         * does not match. Arguments that are not callbacks give false.
         */
        @Override // java.util.HashMap, java.util.AbstractMap, java.util.Map
        public final boolean containsKey(@Nullable Object obj) {
            if (super.containsKey(obj)) {
                return true;
            }
            if (obj instanceof ServiceCallback) {
                Iterator<ServiceCallback> it = keySet().iterator();
                while (it.hasNext()) {
                    try {
                        if (it.next().getIdentity() == ((ServiceCallback) obj).getIdentity()) {
                            return true;
                        }
                    } catch (RemoteException e) {
                        e.printStackTrace();
                    }
                }
                return false;
            }
            return false;
        }

        @Override // java.util.HashMap, java.util.AbstractMap, java.util.Map
        @Nullable
        public final T remove(@Nullable Object obj) {
            // Exact removal first; the identity scan runs only when that finds nothing. The
            // argument is cast to ServiceCallback with no type check, so it must be one whenever
            // the map has keys.
            T removed = (T) super.remove(obj);
            if (removed != null) {
                return removed;
            }
            Iterator<ServiceCallback> it = keySet().iterator();
            ServiceCallback serviceCallback = null;
            while (true) {
                if (it.hasNext()) {
                    ServiceCallback next = it.next();
                    try {
                        if (next.getIdentity() == ((ServiceCallback) obj).getIdentity()) {
                            serviceCallback = next;
                            break;
                        }
                    } catch (RemoteException e) {
                        e.printStackTrace();
                    }
                } else {
                    break;
                }
            }
            return (T) super.remove(serviceCallback);
        }
    }

    // Set of callbacks that also matches elements with the same remote identity
    public final class BinderKeySet extends HashSet<ServiceCallback> {
        public BinderKeySet() {
        }

        /**
         * Same two-step test as BinderKeyMap.containsKey: equality first, then == on getIdentity()
         * values, skipping elements whose call throws.
         */
        @Override // java.util.HashSet, java.util.AbstractCollection, java.util.Collection, java.util.Set
        public final boolean contains(@Nullable Object obj) {
            if (super.contains(obj)) {
                return true;
            }
            if (obj instanceof ServiceCallback) {
                Iterator it = iterator();
                while (it.hasNext()) {
                    try {
                        if (((ServiceCallback) it.next()).getIdentity() == ((ServiceCallback) obj).getIdentity()) {
                            return true;
                        }
                    } catch (RemoteException e) {
                        e.printStackTrace();
                    }
                }
                return false;
            }
            return false;
        }

        @Override // java.util.HashSet, java.util.AbstractCollection, java.util.Collection, java.util.Set
        public final boolean remove(@Nullable Object obj) {
            if (super.remove(obj)) {
                return true;
            }
            Iterator it = iterator();
            ServiceCallback serviceCallback = null;
            while (true) {
                if (it.hasNext()) {
                    ServiceCallback candidate = (ServiceCallback) it.next();
                    try {
                        if (candidate.getIdentity() == ((ServiceCallback) obj).getIdentity()) {
                            serviceCallback = candidate;
                            break;
                        }
                    } catch (RemoteException e) {
                        e.printStackTrace();
                    }
                } else {
                    break;
                }
            }
            return super.remove(serviceCallback);
        }
    }
}
