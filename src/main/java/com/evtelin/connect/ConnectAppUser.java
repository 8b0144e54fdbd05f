package com.evtelin.connect;

import com.evtelin.connect.core.Callback;
import com.evtelin.connect.dto.ReportEcpmDto;

/**
 * Facade of the attribution client (part evtelin owns it and routes each call to its service): written by
 * part app-services with only the member that app.ads calls, until part evtelin's lands.
 */
public final class ConnectAppUser {
    private ConnectAppUser() {
    }

    public static void reportEcpm(ReportEcpmDto reportEcpmDto, Callback<Void> callback) {
    }
}
