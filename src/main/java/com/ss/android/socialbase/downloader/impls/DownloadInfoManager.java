/*
 * Keeps an in-memory DownloadStore of download infos and chunks in front of a persistent
 * DownloadCache delegate. Most reads are answered from memory, and writes go to a remote
 * IDownloadCore when background download is possible and a core is registered, otherwise to the
 * delegate. The constructor picks the delegate and calls restoreDownloadInfos, which snapshots the
 * memory maps, lets the delegate load persisted tasks asynchronously and merges them back.
 * Completion of that load marks the database ready, wakes threads blocked in hasCompletedTasks and
 * schedules checkReserveWifi, which runs only after that point and hands matching downloads to the
 * batch controller.
 */
package com.ss.android.socialbase.downloader.impls;

import android.database.sqlite.SQLiteException;
import android.os.Build;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.util.SparseArray;

import com.ss.android.socialbase.downloader.chunk.SegmentRange;
import com.ss.android.socialbase.downloader.constants.DbInitPhase;
import com.ss.android.socialbase.downloader.database.CompletionCallback;
import com.ss.android.socialbase.downloader.database.DownloadDatabase;
import com.ss.android.socialbase.downloader.dispatch.WorkerHandler;
import com.ss.android.socialbase.downloader.downloader.DownloadBatchController;
import com.ss.android.socialbase.downloader.downloader.DownloadCache;
import com.ss.android.socialbase.downloader.downloader.DownloadDbStore;
import com.ss.android.socialbase.downloader.downloader.DownloadRuntime;
import com.ss.android.socialbase.downloader.downloader.IDownloadCore;
import com.ss.android.socialbase.downloader.logger.DownloadLogger;
import com.ss.android.socialbase.downloader.model.DownloadChunk;
import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.socialbase.downloader.monitor.DownloadEventLogger;
import com.ss.android.socialbase.downloader.settings.DownloadSettings;
import com.ss.android.socialbase.downloader.util.DownloadUtils;

import text.StringDecoder;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class DownloadInfoManager implements DownloadDbStore {
   /**
    * Persistent store behind the memory cache; not final because the initializer's onInit callback
    * can replace it later through setDelegate.
    */
   private DownloadCache delegate;
   /**
    * In-memory store that most reads consult first; its monitor also guards the snapshot and merge
    * in restoreDownloadInfos and the write in registerCallback.
    */
   private final DownloadStore downloadCache = new DownloadStore();
   /**
    * Message 1, posted by scheduleReserveCheck, moves checkReserveWifi off the main looper onto
    * the runtime thread pool; exceptions are printed and dropped so a failing check does not
    * escape into the pool.
    */
   private WorkerHandler.Callback handlerCallback = new WorkerHandler.Callback() {
      @Override
      public void handleMessage(Message msg) {
         if (msg.what == 1) {
            DownloadRuntime.getThreadPool().execute(new Runnable() {
               @Override
               public void run() {
                  try {
                     DownloadInfoManager.this.checkReserveWifi();
                  } catch (Exception e) {
                     e.printStackTrace();
                  }

               }
            });
         }

      }
   };
   private WorkerHandler handler = null;
   /**
    * Set by the first checkReserveWifi call that gets past the dbReady test; while it is true,
    * later calls only log.
    */
   private volatile boolean reserveRunning;
   /**
    * Volatile so hasCompletedTasks and isServiceIdle can read it without locking; it is written
    * under this object's monitor in setDbReady.
    */
   private volatile boolean dbReady;

   public DownloadInfoManager() {
      // When the boolean setting is on, the code runs outside the main process and the service is
      // enabled, the delegate comes from the runtime initializer; in every other case a local
      // DownloadDatabase is used at once.
      boolean serviceEnable = DownloadSettings.getDefault().getBoolean(StringDecoder.decode("", ""));
      if (serviceEnable) {
         if (!DownloadUtils.isMainProcessSafe() && DownloadRuntime.isServiceEnabled()) {
            // The initializer's return value is the interim delegate; onInit later swaps in a
            // fresh DownloadDatabase.
            this.delegate = DownloadRuntime.getInitializer().init(new DownloadRuntime.Initializer.InitCallback() {
               @Override
               public void onInit() {
                  DownloadInfoManager.setDelegate(DownloadInfoManager.this, new DownloadDatabase());
                  Log.e(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
               }
            });
         } else {
            this.delegate = new DownloadDatabase();
         }
      } else {
         this.delegate = new DownloadDatabase();
      }

      // Cleared before the load starts so callers of hasCompletedTasks wait until the asynchronous
      // restore completes.
      this.dbReady = false;
      this.handler = new WorkerHandler(Looper.getMainLooper(), this.handlerCallback);
      // Must come after the handler is created, because the load's completion calls
      // scheduleReserveCheck, which posts to that handler.
      this.restoreDownloadInfos();
   }

   /**
    * Static accessor so the anonymous completion callback in restoreDownloadInfos can mark the
    * manager ready.
    */
   public static void notifyDbReady(DownloadInfoManager manager) {
      manager.setDbReady();
   }

   /**
    * Setting the flag and calling notifyAll under the same monitor that hasCompletedTasks waits on
    * wakes those waiters at once instead of leaving them to their five-second timeout.
    */
   private void setDbReady() {
      synchronized (this) {
         this.dbReady = true;
         this.notifyAll();
      }
   }

   /**
    * Replaces the delegate and returns the same cache that was passed in.
    */
   public static DownloadCache setDelegate(DownloadInfoManager manager, DownloadCache cache) {
      manager.delegate = cache;
      return cache;
   }

   @Override
   public List<SegmentRange> listChunks(int downloadId) {
      List<SegmentRange> list = this.downloadCache.listChunks(downloadId);
      // A null or empty memory result falls back to the delegate; unlike queryChunks, the
      // delegate's answer is not copied into memory.
      return list != null && list.size() != 0 ? list : this.delegate.listChunks(downloadId);
   }

   @Override
   public void deleteChunkInfos(int downloadId) {
      // Removes the chunk data from both stores, memory first.
      this.downloadCache.deleteChunkInfos(downloadId);
      this.delegate.deleteChunkInfos(downloadId);
   }

   public void scheduleReserveCheck() {
      long delay;
      // Delay choice: 4000 ms when the setting is on, otherwise 1000 ms on API 23 or higher and
      // 5000 ms below it.
      if (DownloadSettings.getDefault().getBoolean(StringDecoder.decode("", ""))) {
         delay = 4000L;
      } else if (Build.VERSION.SDK_INT >= 23) {
         delay = 1000L;
      } else {
         delay = 5000L;
      }

      // What value 1 is the only one the handler callback acts on.
      Message message = this.handler.obtainMessage(1);
      this.handler.sendMessageDelayed(message, delay);
   }

   @Override
   public boolean isServiceIdle() {
      // Returns the readiness flag at once, without the wait that hasCompletedTasks performs.
      return this.dbReady;
   }

   /**
    * Does nothing until the restore has finished. It copies the cached infos, logs an event for
    * tasks whose status at database load was in the active range, and collects those whose MIME
    * type the batch controller lists and that pass the per-task settings test. Collected infos
    * have their reserve-Wi-Fi flag cleared and are submitted in one batch.
    */
   public void checkReserveWifi() {
      if (this.dbReady) {
         if (this.reserveRunning) {
            DownloadLogger.debug(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
         } else {
            this.reserveRunning = true;
            // The whole check is limited to the main process; elsewhere it returns after setting
            // reserveRunning.
            if (DownloadUtils.isMainProcessSafe()) {
               DownloadBatchController batchController = DownloadRuntime.getBatchController();
               List<String> mimeTypes = null;
               List<DownloadInfo> reserveDownloads = null;
               if (batchController != null) {
                  mimeTypes = batchController.getMimeTypes();
                  // The collection list is only created when the controller returns a non-empty
                  // MIME list; leaving it null turns off collection in the loop below.
                  if (mimeTypes != null && !mimeTypes.isEmpty()) {
                     reserveDownloads = new ArrayList<>();
                  }
               }

               // Entries with key 0 and null values are skipped, and the copy is taken under this
               // object's monitor so the loop below and the event logging run without holding the
               // lock.
               SparseArray<DownloadInfo> copiedInfos = new SparseArray<>();
               synchronized (this) {
                  SparseArray<DownloadInfo> infoMap = this.downloadCache.getInfoMap();
                  for (int i = 0; i < infoMap.size(); ++i) {
                     int key = infoMap.keyAt(i);
                     if (key != 0) {
                        DownloadInfo temp = infoMap.get(key);
                        if (temp != null) {
                           copiedInfos.put(key, temp);
                        }
                     }
                  }
               }

               if (copiedInfos.size() != 0) {
                  for (int i = 0; i < copiedInfos.size(); ++i) {
                     int key = copiedInfos.keyAt(i);
                     if (key != 0) {
                        DownloadInfo info = copiedInfos.get(key);
                        if (info != null) {
                           int status = info.getRealStatus();
                           int oldStatus = info.getStatusAtDbInit();

                           // A task whose status at database load was between 1 and 11 inclusive
                           // is reported with event code -5; for example a status of 11 is logged
                           // and a status of 12 is not.
                           if (oldStatus >= 1 && oldStatus <= 11) {
                              DownloadEventLogger.logEvent(DownloadRuntime.getAppContext(), info, null, -5);
                           }

                           if (mimeTypes != null && reserveDownloads != null && info.getMimeType() != null && mimeTypes.contains(info.getMimeType())) {
                              DownloadSettings downloadSettings = DownloadSettings.getById(info.getId());
                              // A task is included when its per-task setting is at least 2, its
                              // current status is not -2, or it was paused for reserve Wi-Fi; a
                              // task with status -2, setting 1 and no pause flag is skipped.
                              if (downloadSettings.getInt(StringDecoder.decode("", "")) >= 2 || status != -2 || info.isPauseReserveOnWifi()) {
                                 info.setDownloadFromReserveWifi(false);
                                 reserveDownloads.add(info);
                              }
                           }
                        }
                     }
                  }

                  // The controller is only called when at least one download was collected.
                  if (batchController != null && reserveDownloads != null && !reserveDownloads.isEmpty()) {
                     batchController.submitReserve(reserveDownloads, 1);
                  }

               }
            }
         }
      }
   }

   /**
    * Can return a different instance over time, because onInit may replace the delegate after
    * construction.
    */
   public DownloadCache getDelegate() {
      return this.delegate;
   }

   @Override
   public List<DownloadInfo> getDownloadInfosByTitle(String title) {
      // Answered from memory only; the delegate is not consulted.
      return this.downloadCache.getDownloadInfosByTitle(title);
   }

   // Waits up to five seconds for the database to finish loading.
   @Override
   public boolean hasCompletedTasks() {
      if (this.dbReady) {
         return true;
      }
      // The flag is checked again under the lock so that a notifyAll sent between the first check
      // and the wait is not missed.
      synchronized (this) {
         if (!this.dbReady) {
            DownloadLogger.warn(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            try {
               // There is a single timed wait. After a timeout, wake-up or interruption the method
               // returns whatever dbReady holds, so false means the load had not finished within
               // 5000 ms.
               this.wait(5000L);
            } catch (InterruptedException e) {
               e.printStackTrace();
            }
            DownloadLogger.warn(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
         }
      }
      return this.dbReady;
   }

   @Override
   public DownloadInfo getDownloadInfoByGroup(int downloadId) {
      // The memory result is also pushed out through dispatchInfo, which ignores null.
      DownloadInfo info = this.downloadCache.getDownloadInfoByGroup(downloadId);
      this.dispatchInfo(info);
      return info;
   }

   @Override
   public Map<Long, SegmentRange> queryChunks(int downloadId) {
      // On a memory miss the delegate's chunks are stored in memory, so the next call for the same
      // id is answered from the cache.
      Map<Long, SegmentRange> chunks = this.downloadCache.queryChunks(downloadId);
      if (chunks == null || chunks.isEmpty()) {
         chunks = this.delegate.queryChunks(downloadId);
         this.downloadCache.saveChunkMap(downloadId, chunks);
      }

      return chunks;
   }

   /**
    * Static accessor that lets the completion callback reach the store and lock on it.
    */
   public static DownloadStore getDownloadCacheOf(DownloadInfoManager manager) {
      return manager.downloadCache;
   }

   @Override
   public DownloadInfo getDownloadInfo(int id) {
      return this.downloadCache.getDownloadInfo(id);
   }

   @Override
   public List<DownloadInfo> getDownloadInfosByExtra(String extra) {
      return this.downloadCache.getDownloadInfosByExtra(extra);
   }

   @Override
   public boolean isDownloading(int downloadId) {
      // Routing used throughout this class: when background download is possible and
      // CallbackRegistry returns a core, the call goes to the core, otherwise to the delegate.
      // Here the routed call's return value is discarded and the answer always comes from memory.
      if (DownloadUtils.canDownloadInBackground()) {
         IDownloadCore core = CallbackRegistry.getCore(true);
         if (core != null) {
            core.startTask(downloadId);
         } else {
            this.delegate.isDownloading(downloadId);
         }
      } else {
         this.delegate.isDownloading(downloadId);
      }

      return this.downloadCache.isDownloading(downloadId);
   }

   @Override
   public List<DownloadChunk> getSegments(int downloadId) {
      return this.downloadCache.getSegments(downloadId);
   }

   @Override
   public List<DownloadInfo> getDownloadInfosByTag(String tag) {
      return this.downloadCache.getDownloadInfosByTag(tag);
   }

   @Override
   public void removeDownloadInfo(int downloadId) {
      // The entry is removed from memory before the routed remove, so later memory reads miss it
      // even if the remote side lags.
      this.downloadCache.removeDownloadInfo(downloadId);
      if (DownloadUtils.canDownloadInBackground()) {
         IDownloadCore core = CallbackRegistry.getCore(true);
         if (core != null) {
            core.removeTask(downloadId);
         } else {
            this.delegate.removeDownloadInfo(downloadId);
         }
      } else {
         this.delegate.removeDownloadInfo(downloadId);
      }
   }

   @Override
   public void cancelAll() {
      // A SQLiteException from the memory store is printed so that the routed cancel still runs.
      try {
         this.downloadCache.cancelAll();
      } catch (SQLiteException e) {
         e.printStackTrace();
      }

      if (DownloadUtils.canDownloadInBackground()) {
         IDownloadCore core = CallbackRegistry.getCore(true);
         if (core != null) {
            core.cancelAll();
         } else {
            this.delegate.cancelAll();
         }
      } else {
         this.delegate.cancelAll();
      }

   }

   // Snapshots the in-memory cache, lets the delegate load persisted tasks into it and merges the result back.
   public void restoreDownloadInfos() {
      // The phase stays LOADING until the completion callback sets it to LOADED.
      DownloadRuntime.setPhase(DbInitPhase.LOADING);
      final SparseArray<DownloadInfo> infoSnapshot = new SparseArray<>();
      final SparseArray<List<DownloadChunk>> chunkSnapshot = new SparseArray<>();
      // The snapshot is taken under the store's lock; key 0 and null values are skipped. Chunk
      // lists are copied into CopyOnWriteArrayLists so the delegate fills lists that are separate
      // from the store's own.
      synchronized (this.downloadCache) {
         SparseArray<DownloadInfo> infoMap = this.downloadCache.getInfoMap();
         for (int i = 0; i < infoMap.size(); ++i) {
            int key = infoMap.keyAt(i);
            if (key != 0) {
               DownloadInfo temp = infoMap.get(key);
               if (temp != null) {
                  infoSnapshot.put(key, temp);
               }
            }
         }

         SparseArray<List<DownloadChunk>> chunkMap = this.downloadCache.getChunkMap();
         for (int index = 0; index < chunkMap.size(); ++index) {
            int key = chunkMap.keyAt(index);
            if (key != 0) {
               List<DownloadChunk> chunks = chunkMap.get(key);
               if (chunks != null) {
                  chunkSnapshot.put(key, new CopyOnWriteArrayList<>(chunks));
               }
            }
         }
      }

      // After the delegate has filled the snapshots, every non-zero key is written back into the
      // store. This replaces entries that share a key and keeps entries that do not.
      this.delegate.loadAllTasksAsync(infoSnapshot, chunkSnapshot, new CompletionCallback() {
         @Override
         public void onComplete() {
            synchronized (DownloadInfoManager.getDownloadCacheOf(DownloadInfoManager.this)) {
               SparseArray<DownloadInfo> infoMap = DownloadInfoManager.getDownloadCacheOf(DownloadInfoManager.this).getInfoMap();
               if (infoSnapshot != null) {
                  for (int i = 0; i < infoSnapshot.size(); ++i) {
                     int key = infoSnapshot.keyAt(i);
                     if (key != 0) {
                        infoMap.put(key, infoSnapshot.get(key));
                     }
                  }
               }

               SparseArray<List<DownloadChunk>> chunkMap = DownloadInfoManager.getDownloadCacheOf(DownloadInfoManager.this).getChunkMap();
               if (chunkSnapshot != null) {
                  for (int i = 0; i < chunkSnapshot.size(); ++i) {
                     int key = chunkSnapshot.keyAt(i);
                     if (key != 0) {
                        chunkMap.put(key, chunkSnapshot.get(key));
                     }
                  }
               }
            }

            // Readiness is set before the reserve check is scheduled so that checkReserveWifi
            // finds dbReady true when it runs.
            DownloadInfoManager.notifyDbReady(DownloadInfoManager.this);
            DownloadInfoManager.this.scheduleReserveCheck();
            DownloadRuntime.setPhase(DbInitPhase.LOADED);
         }
      });
   }

   public DownloadStore getDownloadCache() {
      return this.downloadCache;
   }

   @Override
   public List<DownloadInfo> getAllDownloadInfos() {
      return this.downloadCache.getAllDownloadInfos();
   }

   @Override
   public List<DownloadInfo> getDownloadInfosByUrl(String url) {
      return this.downloadCache.getDownloadInfosByUrl(url);
   }

   @Override
   public void updateSegment(DownloadChunk downloadChunk) {
      // Unlike registerCallback, this routes the chunk onward without writing it into the memory
      // store.
      if (DownloadUtils.canDownloadInBackground()) {
         IDownloadCore core = CallbackRegistry.getCore(true);
         if (core != null) {
            core.registerCallback(downloadChunk);
         } else {
            this.delegate.registerCallback(downloadChunk);
         }
      } else {
         this.delegate.registerCallback(downloadChunk);
      }

   }

   @Override
   public DownloadInfo queryDownloadInfo(int downloadId) {
      DownloadInfo downloadInfo = this.downloadCache.queryDownloadInfo(downloadId);
      this.dispatchInfo(downloadInfo);
      return downloadInfo;
   }

   @Override
   public DownloadInfo restartDownload(int downloadId) {
      DownloadInfo downloadInfo = this.downloadCache.restartDownload(downloadId);
      this.dispatchInfo(downloadInfo);
      return downloadInfo;
   }

   @Override
   public void registerCallback(DownloadChunk downloadChunk) {
      // The memory write is made under the store's lock, then the chunk is routed like the other
      // writes.
      synchronized (this.downloadCache) {
         this.downloadCache.registerCallback(downloadChunk);
      }

      if (DownloadUtils.canDownloadInBackground()) {
         IDownloadCore core = CallbackRegistry.getCore(true);
         if (core != null) {
            core.registerCallback(downloadChunk);
         } else {
            this.delegate.registerCallback(downloadChunk);
         }
      } else {
         this.delegate.registerCallback(downloadChunk);
      }
   }

   @Override
   public DownloadInfo queryDownloadInfoByTime(int downloadId, long createdAt) {
      // After the memory read, updateSegments with null chunks pushes the cached info and its
      // cached chunks to the core or delegate.
      DownloadInfo downloadInfo = this.downloadCache.queryDownloadInfoByTime(downloadId, createdAt);
      this.updateSegments(downloadId, null);
      return downloadInfo;
   }

   /**
    * Always forwards with sendToRemote true; getDownloadInfoBySize is the only caller that passes
    * false.
    */
   private void dispatchInfo(DownloadInfo info) {
      this.saveInfo(info, true);
   }

   @Override
   public DownloadInfo getDownloadInfoByTime(int downloadId, long createdAt) {
      DownloadInfo downloadInfo = this.downloadCache.getDownloadInfoByTime(downloadId, createdAt);
      this.updateSegments(downloadId, null);
      return downloadInfo;
   }

   @Override
   public DownloadInfo queryDownloadInfoByUpdate(int downloadId, long timestamp) {
      DownloadInfo downloadInfo = this.downloadCache.queryDownloadInfoByUpdate(downloadId, timestamp);
      this.updateSegments(downloadId, null);
      return downloadInfo;
   }

   @Override
   public boolean isPaused(int downloadId) {
      // A SQLiteException from the routed call is printed so that the memory answer is still
      // returned.
      try {
         if (DownloadUtils.canDownloadInBackground()) {
            IDownloadCore core = CallbackRegistry.getCore(true);
            if (core != null) {
               core.pauseTask(downloadId);
            } else {
               this.delegate.isPaused(downloadId);
            }
         } else {
            this.delegate.isPaused(downloadId);
         }
      } catch (SQLiteException e) {
         e.printStackTrace();
      }

      return this.downloadCache.isPaused(downloadId);
   }

   @Override
   public void saveDownloadInfo(DownloadInfo downloadInfo) {
      // Writes to memory only and is not forwarded to a core or the delegate, unlike
      // restoreDownloadInfo; null is ignored.
      if (downloadInfo != null) {
         this.downloadCache.restoreDownloadInfo(downloadInfo);
      }
   }

   @Override
   public void updateSegments(int downloadId, List<DownloadChunk> chunks) {
      try {
         this.restoreDownloadInfo(this.downloadCache.getDownloadInfo(downloadId));
         if (chunks == null) {
            chunks = this.downloadCache.getSegments(downloadId);
         }

         if (DownloadUtils.canDownloadInBackground()) {
            IDownloadCore core = CallbackRegistry.getCore(true);
            if (core != null) {
               core.updateSegments(downloadId, chunks);
            } else {
               this.delegate.updateSegments(downloadId, chunks);
            }
         } else {
            this.delegate.updateSegments(downloadId, chunks);
         }
      } catch (Exception e) {
         e.printStackTrace();
      }

   }

   @Override
   public void updateSegmentOffset(int downloadId, int segmentIndex, long segmentOffset) {
      // The memory offset is updated before routing, so local reads see the new offset at once.
      this.downloadCache.updateSegmentOffset(downloadId, segmentIndex, segmentOffset);
      if (DownloadUtils.canDownloadInBackground()) {
         IDownloadCore core = CallbackRegistry.getCore(true);
         if (core != null) {
            core.updateSegmentOffset(downloadId, segmentIndex, segmentOffset);
         } else {
            this.delegate.updateSegmentOffset(downloadId, segmentIndex, segmentOffset);
         }
      } else {
         this.delegate.updateSegmentOffset(downloadId, segmentIndex, segmentOffset);
      }

   }

   @Override
   public void updateSegmentProgress(int segmentIndex, int chunkIndex, int progress, long currentOffset) {
      // Progress is not recorded in memory; it is only routed.
      if (DownloadUtils.canDownloadInBackground()) {
         IDownloadCore core = CallbackRegistry.getCore(true);
         if (core != null) {
            core.updateSegmentProgress(segmentIndex, chunkIndex, progress, currentOffset);
         } else {
            this.delegate.updateSegmentProgress(segmentIndex, chunkIndex, progress, currentOffset);
         }
      } else {
         this.delegate.updateSegmentProgress(segmentIndex, chunkIndex, progress, currentOffset);
      }

   }

   @Override
   public void updateDownloadStatus(int segmentIndex, int chunkIndex, int status, int type) {
      // Status changes are only routed and are not written to the memory store.
      if (DownloadUtils.canDownloadInBackground()) {
         IDownloadCore core = CallbackRegistry.getCore(true);
         if (core != null) {
            core.updateDownloadStatus(segmentIndex, chunkIndex, status, type);
         } else {
            this.delegate.updateDownloadStatus(segmentIndex, chunkIndex, status, type);
         }
      } else {
         this.delegate.updateDownloadStatus(segmentIndex, chunkIndex, status, type);
      }

   }

   @Override
   public DownloadInfo getDownloadInfoByIdAndStatus(int downloadId, int status) {
      DownloadInfo downloadInfo = this.downloadCache.getDownloadInfoByIdAndStatus(downloadId, status);
      this.dispatchInfo(downloadInfo);
      return downloadInfo;
   }

   @Override
   public boolean restoreDownloadInfo(DownloadInfo downloadInfo) {
      if (downloadInfo == null) {
         return false;
      } else {
         boolean result = this.downloadCache.restoreDownloadInfo(downloadInfo);
         this.dispatchInfo(downloadInfo);
         return result;
      }
   }

   @Override
   public DownloadInfo getDownloadInfoByIdentity(int downloadId, long size, String name, String path) {
      DownloadInfo downloadInfo = this.downloadCache.getDownloadInfoByIdentity(downloadId, size, name, path);
      this.dispatchInfo(downloadInfo);
      return downloadInfo;
   }

   @Override
   public DownloadInfo getPausedDownloadInfo(int downloadId) {
      DownloadInfo downloadInfo = this.downloadCache.getPausedDownloadInfo(downloadId);
      this.dispatchInfo(downloadInfo);
      return downloadInfo;
   }

   @Override
   public DownloadInfo getDownloadInfoBySize(int downloadId, long size) {
      DownloadInfo downloadInfo = this.downloadCache.getDownloadInfoBySize(downloadId, size);
      // Passing false means that, when background download is possible, the info is not forwarded
      // anywhere; only without background mode does it reach the delegate.
      this.saveInfo(downloadInfo, false);
      return downloadInfo;
   }

   /**
    * Cases: null is ignored; without background mode the delegate saves the info; with background
    * mode and sendToRemote the core receives it, or the delegate if no core is registered; with
    * background mode and no sendToRemote nothing happens.
    */
   private void saveInfo(DownloadInfo downloadInfo, boolean sendToRemote) {
      if (downloadInfo != null) {
         if (DownloadUtils.canDownloadInBackground()) {
            if (sendToRemote) {
               IDownloadCore core = CallbackRegistry.getCore(true);
               if (core != null) {
                  core.dispatchInfo(downloadInfo);
               } else {
                  this.delegate.restoreDownloadInfo(downloadInfo);
               }
            }
         } else {
            this.delegate.restoreDownloadInfo(downloadInfo);
         }

      }
   }

   @Override
   public void saveSegments(int downloadId, List<DownloadChunk> chunks) {
      // Null or empty lists are ignored; the delegate is only written from the main process.
      if (chunks != null && chunks.size() != 0) {
         this.downloadCache.saveSegments(downloadId, chunks);
         if (DownloadUtils.isMainProcess()) {
            this.delegate.updateSegments(downloadId, chunks);
         }

      }
   }

   @Override
   public boolean saveChunkMap(int downloadId, Map<Long, SegmentRange> chunks) {
      // Writes both stores and returns false whatever they do.
      this.downloadCache.saveChunkMap(downloadId, chunks);
      this.delegate.saveChunkMap(downloadId, chunks);
      return false;
   }
}
