/*
 * Starts and stops DownloadService with plain intents and sets the inherited started and
 * startScheduled flags around service lifecycle events. Every start command ends with the base
 * class dispatching its pending tasks.
 */
package com.ss.android.socialbase.downloader.impls;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;

import com.ss.android.socialbase.downloader.downloader.DownloadService;
import com.ss.android.socialbase.downloader.downloader.DownloadServiceBase;
import com.ss.android.socialbase.downloader.logger.DownloadLogger;
import com.ss.android.socialbase.downloader.util.BufferPool;

import text.StringDecoder;

public class ServiceStarter extends DownloadServiceBase {
   private static final String logTag = "";

   @Override
   public void startService(Context context, ServiceConnection connection) {
      // Any Throwable from startService is printed and swallowed, so callers get no failure
      // signal.
      try {
         context.startService(new Intent(context, DownloadService.class));
      } catch (Throwable e) {
         e.printStackTrace();
      }

   }

   @Override
   public void stopService(Context context, ServiceConnection connection) {
      context.stopService(new Intent(context, DownloadService.class));
      started = false;
   }

   @Override
   public void onDestroy() {
      // Takes the same 262144 check as onStartCommand but acts on the opposite result.
      if (BufferPool.isBufferAvailable(262144)) {
         started = true;
         startScheduled = false;
         if (DownloadLogger.isDebugEnabled()) {
            DownloadLogger.debug(logTag, StringDecoder.decode("", ""));
         }
      }

   }

   @Override
   public void onStartCommand(Intent intent, int flags, int startId) {
      if (DownloadLogger.isDebugEnabled()) {
         DownloadLogger.debug(logTag, StringDecoder.decode("", ""));
      }

      // started is set only when the buffer check fails; pending tasks are dispatched in every
      // case.
      if (!BufferPool.isBufferAvailable(262144)) {
         started = true;
      }

      dispatchPendingTasks();
   }
}
