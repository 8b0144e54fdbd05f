package adapter;

/** An id source for this device's maker, as AdapterFactory picks it: an {@link IdSupplier} or an {@link IdProvider}. */
public interface IdAdapter {
    String getName();
}
