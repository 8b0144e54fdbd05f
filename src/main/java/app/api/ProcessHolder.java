package app.api;

/** The account store of the process's engine, where the device ids go once the host sets an account. */
public class ProcessHolder {
    public final AccountKeyValueStore accountStore;

    public ProcessHolder(AccountKeyValueStore accountStore) {
        this.accountStore = accountStore;
    }
}
