package app.api;

import android.accounts.Account;
import android.content.Context;

/** The host's account for the device id stores (setAccount), before and after they are made. */
public class UserInfo {
    public Object accountSource;
    public Account account;

    public HeaderSyncHelper createHeaderSyncHelper(AppConfig2 appConfig, Context context, ConfigStore localState) {
        ProcessHolder holder = new ProcessHolder(new AccountKeyValueStore(appConfig, context));
        if (account != null) {
            holder.accountStore.attachAccount(account);
        }
        accountSource = holder;
        return new HeaderSyncHelper(appConfig, context, localState, holder.accountStore);
    }
}
