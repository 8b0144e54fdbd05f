package binder;

import org.jupnp.UpnpService;

/** What the UPnP service's binder hands to the activities that bind it. */
public interface UpnpBinder {
    UpnpService get();
}
