/*
 * Gets an identifier through callbacks instead of a return value. The converter registers two
 * receiver objects, idHelper and sysIdHelper, with the bound service through transactions 2 and 3.
 * getIds then reads the id and limit flag those receivers hold once execute returns. The
 * converter's own empty-string result is ignored. The id is only present if the service filled the
 * receivers before getIds reads them. These receivers are fields of the supplier, and nothing here
 * clears them between calls.
 */
package app.identity.providers;

import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import adapter.IdSupplier;
import app.api.BuilderFactory;
import app.api.ServiceCaller;
import decoder.StringDecoder;
import ipc.EventService;
import logging.LoggerFactory;
import receiver.IdReceiver;
import receiver.LimitStateReceiver;

public class ServiceBinderIdSupplier extends BaseIdSupplier<EventService> {
    /**
     * Their binders are handed to the remote service, so the receivers live as long as this
     * supplier.
     */
    public final IdReceiver idHelper = new IdReceiver();
    public final LimitStateReceiver sysIdHelper = new LimitStateReceiver();

    @Override
    public Intent createIntent(Context context) {
        Intent intent = new Intent();
        intent.setAction(StringDecoder.decode("", ""));
        intent.setPackage(StringDecoder.decode("", ""));
        return intent;
    }

    @Override
    public String getName() {
        return StringDecoder.decode("", "");
    }

    @Override
    public ServiceCaller.Callback<EventService, String> createConverter() {
        return new ServiceCaller.Callback() {
            @Override
            public Object call(Object obj) throws RemoteException {
                if (obj == null) {
                    // With no proxy, nothing is registered. getIds still builds an IdInfo from
                    // whatever the receivers hold.
                    LoggerFactory.get().warn(StringDecoder.decode("", ""), new Object[0]);
                    return null;
                }
                EventService.EventServiceStub.EventServiceProxy eventServiceProxy = (EventService.EventServiceStub.EventServiceProxy) obj;
                // registers the id receiver with the remote service
                IInterface idReceiver = ServiceBinderIdSupplier.this.idHelper;
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(StringDecoder.decode("", ""));
                    obtain.writeStrongBinder(idReceiver != null ? idReceiver.asBinder() : null);
                    // Transaction 2 registers the id receiver before transaction 3 registers the
                    // limit receiver. If this call throws, the second registration is skipped.
                    eventServiceProxy.remote.transact(2, obtain, obtain2, 0);
                    obtain2.readException();
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
                // registers the limit state receiver with the remote service
                IInterface limitReceiver = ServiceBinderIdSupplier.this.sysIdHelper;
                Parcel limitData = Parcel.obtain();
                Parcel limitReply = Parcel.obtain();
                try {
                    limitData.writeInterfaceToken(StringDecoder.decode("", ""));
                    limitData.writeStrongBinder(limitReceiver != null ? limitReceiver.asBinder() : null);
                    eventServiceProxy.remote.transact(3, limitData, limitReply, 0);
                    limitReply.readException();
                } finally {
                    limitReply.recycle();
                    limitData.recycle();
                }
                // The return value is not used, because this class's getIds discards the execute
                // result.
                return "";
            }

            @Override
            public Object bind(IBinder iBinder) {
                return EventService.EventServiceStub.asInterface(iBinder);
            }
        };
    }

    public ServiceBinderIdSupplier() {
        super(StringDecoder.decode("", ""));
    }

    @Override
    public IdSupplier.IdInfo getIds(Context context) {
        // Unlike the base getIds, this never returns null; the IdInfo is built from the receiver
        // fields whatever execute did.
        new ServiceCaller(context, createIntent(context), createConverter()).execute();
        IdSupplier.IdInfo idInfo = new IdSupplier.IdInfo();
        idInfo.id = this.idHelper.id;
        idInfo.trackingLimited = this.sysIdHelper.limited;
        // Logs the id that was read, appended to a prefix built through BuilderFactory.
        LoggerFactory.get().info(StringDecoder.decode("", ""), new Object[]{BuilderFactory.newBuilder(StringDecoder.decode("", "")).append(idInfo.id).toString()});
        return idInfo;
    }
}
