/*
 * Splits one file download across several ChunkDownloader workers and several hosts. startDownload
 * builds the host list from the main and backup URLs and seeds the segment list. It then starts
 * workers, waits on a lock for the first response, and runs ChunkDownloader2.download on the
 * calling thread. Meanwhile the workers call back through the SegmentDispatcher methods to claim,
 * split, share, detach and release byte ranges. Workers, segments, hosts and counters are guarded
 * by this object's monitor, and a separate lock object carries only the first-response and finish
 * wake-ups. A DelayedMessageHandler polls every two seconds to move slow or still-connecting
 * workers to other hosts, and DNS results arriving in onHostsResolved add address hosts and can
 * raise the worker count.
 */
package com.ss.android.socialbase.downloader.chunk;

import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.ss.android.socialbase.downloader.dispatch.DelayedMessageHandler;
import com.ss.android.socialbase.downloader.dispatch.ProgressReporter;
import com.ss.android.socialbase.downloader.downloader.DownloadRuntime;
import com.ss.android.socialbase.downloader.exception.BaseException;
import com.ss.android.socialbase.downloader.exception.HttpResponseException;
import com.ss.android.socialbase.downloader.exception.ResponseException;
import com.ss.android.socialbase.downloader.logger.DownloadLogger;
import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.socialbase.downloader.model.ResponseInfo;
import com.ss.android.socialbase.downloader.monitor.DownloadEventLogger;
import com.ss.android.socialbase.downloader.network.NetworkClient;
import com.ss.android.socialbase.downloader.settings.DownloadSettings;
import com.ss.android.socialbase.downloader.util.DownloadUtils;
import com.ss.android.socialbase.downloader.util.SpeedCalculator;

import text.StringDecoder;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class WorkerHandler implements NetworkClient.DnsCallback, SegmentDispatcher {
	/**
	 * Live workers. Each worker's taskId is the list size when it was created, so the first worker
	 * has taskId 0. onWorkerFinished removes entries.
	 */
	private final List<ChunkDownloader> workers;
	/**
	 * Candidate hosts: the main URL first, then backups, then resolved addresses. buildHostList
	 * always adds the main URL, so the list is never empty afterwards, and nextHost and the
	 * delayProvider's division rely on that.
	 */
	private final List<DownloadTaskKey> hosts;
	private final DelayedMessageHandler taskScheduler;
	/**
	 * Buffer pool shared by the workers, each FileSegmentWriter and requestScheduler. It is closed
	 * on every shutdown path here: notifyFinished, fail, cancel and stop.
	 */
	private final SegmentPool progressRecorder;
	private final ProgressReporter listener;
	/**
	 * Periodic check posted by scheduleSpeedCheck; each run returns its next delay from
	 * nextCheckDelay.
	 */
	private final DelayedMessageHandler.Delayable wakeUpTask;
	/**
	 * Drains the writers registered through acquireSegment. Its download call runs on the thread
	 * inside awaitCompletion.
	 */
	private final ChunkDownloader2 requestScheduler;
	private final DelayedMessageHandler.Delayable delayProvider;
	private final DownloadConfig config;
	private final DownloadInfo downloadInfo;
	/**
	 * Monitor used only to park startDownload in waitForFirstResponse and to wake it from
	 * handleResponse or notifyFinished.
	 */
	private final Object lock;
	/**
	 * Fed by recordProgress with the download's current byte count. rebalanceWorkers and
	 * isSlowWorker divide its rate by the worker count to get a per-worker average.
	 */
	private final SpeedCalculator speedCalculator;
	/**
	 * Segments that have been handed out or merged, kept sorted by start offset through
	 * insertSegmentSorted. indexOfSegmentAt and the neighbour walks in assignSegment depend on
	 * that order.
	 */
	private final List<SegmentRange> segments;
	/**
	 * True when a per-download setting equals 1; only gates extra log lines.
	 */
	private final boolean debugLog;

	/**
	 * First response from a host created with resumable set. Once it is set, the delayProvider
	 * stops and waitForFirstResponse returns.
	 */
	private ResponseInfo firstResponse;
	/**
	 * Holds the configured connect timeout. It is the delayProvider's base delay and the age a
	 * connecting worker must exceed before it is moved.
	 */
	private long startOffset;
	/**
	 * Holds the stall timeout; zero or less means scheduleSpeedCheck never posts the periodic
	 * check.
	 */
	private long refreshIntervalMs;
	/**
	 * Sampling rate from config. rebalanceWorkers scales the per-worker average speed by it to get
	 * the slow threshold.
	 */
	private float speedFactor;
	private BaseException lastError;
	/**
	 * Time of the last successful rebalance, or of scheduling. A new rebalance needs more than the
	 * stall timeout to have passed since then.
	 */
	private long lastCheckTime;
	/**
	 * Round-robin position into hosts, advanced only in segmented mode.
	 */
	private int cursor;
	/**
	 * Counts rebalances that moved a worker. initTimings posts the delayProvider only when this is
	 * positive.
	 */
	private int retryCount;
	/**
	 * First response from a non-resumable host; verifyResponse checks later non-resumable
	 * responses against the stored one.
	 */
	private ResponseInfo finalResponse;
	/**
	 * Expected file size; zero or less means unknown. While unknown, spawnWorkers keeps one worker
	 * and remainingBytes leaves open-ended segments at -1.
	 */
	private long totalBytes;
	/**
	 * Set by stop. Polling tasks and callbacks read it without the monitor so they can bail out
	 * early.
	 */
	private volatile boolean stopped;
	private volatile boolean fullyDownloaded;
	/**
	 * Set by cancel; read the same way as stopped.
	 */
	private volatile boolean cancelled;
	/**
	 * True until DNS lookup finishes or is skipped; while it is true, spawnWorkers starts only one
	 * worker.
	 */
	private volatile boolean resolveHostsPending;
	/**
	 * Set in onSegmentFailed once every live worker has failed; awaitCompletion then throws
	 * lastError.
	 */
	private volatile boolean failed;
	/**
	 * Segments from resetSegments not yet handed out. nextSegmentFor drains them before splitting
	 * anything, and awaitCompletion merges any leftovers into segments.
	 */
	private final LinkedList<SegmentRange> pendingSegments;

	/**
	 * Builds the pool from the config queue and buffer sizes and builds requestScheduler over the
	 * same pool. Nothing starts until startDownload.
	 */
	public WorkerHandler(@NonNull DownloadInfo downloadInfo, @NonNull DownloadConfig config, ProgressReporter reporter) {
		this.stopped = false;

		this.cancelled = false;
		this.workers = new ArrayList();
		this.hosts = new ArrayList();
		this.resolveHostsPending = true;
		this.pendingSegments = new LinkedList<>();
		this.segments = new ArrayList();
		this.lock = new Object();
		this.failed = false;
		// While no response has arrived, moves a worker whose connection takes too long to another host.
		this.delayProvider = new DelayedMessageHandler.Delayable() {


			// Number of times getDelay has got past its early exits; drives the backoff
			// multiplier.
			private int attemptCount;

			@Override
			public long getDelay() {
				// -1 is returned whenever nothing more should be checked: stopped, cancelled, a
				// response already received, or no positive connect timeout.
				if (WorkerHandler.isStopped(WorkerHandler.this) || WorkerHandler.isCancelled(WorkerHandler.this)) {
					return -1L;
				}
				synchronized (WorkerHandler.this) {
					if (WorkerHandler.getFirstResponse(WorkerHandler.this) != null || WorkerHandler.getFinalResponse(WorkerHandler.this) != null) {
						return -1L;
					}
					long startOffset = WorkerHandler.getStartOffset(WorkerHandler.this);
					if (startOffset <= 0) {
						return -1L;
					}
					this.attemptCount++;
					// Looks for a worker other than taskId 0 that has been connecting for longer
					// than the connect timeout, picking the one that started earliest.
					ChunkDownloader idleWorker = WorkerHandler.findIdleWorker(WorkerHandler.this, false, System.currentTimeMillis(), startOffset);
					if (idleWorker != null) {
						Log.i(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
						WorkerHandler.assignWorkerHost(WorkerHandler.this, idleWorker);
						// The host is switched before the interrupt, so the worker is already
						// pointed at the new host when it is interrupted.
						idleWorker.interruptKeepingData();
						// The backoff grows once per full pass over the hosts. With a 3000 ms
						// timeout and 2 hosts, attempts 1 to 4 wait 3000, 6000, 6000 and 9000 ms.
						return (startOffset * ((this.attemptCount / WorkerHandler.getHosts(WorkerHandler.this).size()) + 1));
					}
					// No worker qualified yet, so the check runs again after one connect timeout.
					return startOffset;
				}
			}
		};
		this.wakeUpTask = new DelayedMessageHandler.Delayable() {


			@Override
			public long getDelay() {
				// nextCheckDelay returns -1 once stopped or cancelled and 2000 ms otherwise.
				return WorkerHandler.pollStall(WorkerHandler.this);
			}
		};
		this.downloadInfo = downloadInfo;
		this.config = config;
		this.progressRecorder = new SegmentPool(config.getQueueSize(), config.getReadBufferSize());
		this.listener = reporter;
		this.requestScheduler = new ChunkDownloader2(downloadInfo, reporter, this.progressRecorder);
		this.taskScheduler = new DelayedMessageHandler();
		this.speedCalculator = new SpeedCalculator();
		DownloadSettings downloadSettings = DownloadSettings.getById(downloadInfo.getId());
		this.debugLog = downloadSettings.getInt(StringDecoder.decode("", "")) == 1;
	}

	public static boolean isCancelled(WorkerHandler workerHandler) {
		return workerHandler.cancelled;
	}

	/**
	 * Picks a segment for a worker to share when nothing could be split. An unowned segment is
	 * returned at once, and a segment already holding two or more refs gives null. An owned
	 * segment is returned if its worker is slow, or else after up to three 500 ms waits. The
	 * caller holds the monitor, and wait releases it so other callbacks can run meanwhile; an
	 * interrupt yields null.
	 */
	private SegmentRange takeNextSegment() {
		int i = 0;
		while (true) {
			SegmentRange segmentRangeFindLeastRetriedSegment = findLeastRetriedSegment();
			if (segmentRangeFindLeastRetriedSegment == null) {
				return null;
			}
			if (segmentRangeFindLeastRetriedSegment.worker == null) {
				return segmentRangeFindLeastRetriedSegment;
			}
			if (segmentRangeFindLeastRetriedSegment.getRefCount() >= 2) {
				return null;
			}
			long jCurrentTimeMillis = System.currentTimeMillis();
			recordProgress(jCurrentTimeMillis);
			// The owner counts as slow when it began connecting over 2 s ago and its speed over
			// the last 2 s is under 500 or under the per-worker average (factor 1.0).
			if (jCurrentTimeMillis - segmentRangeFindLeastRetriedSegment.worker.connectStartMs > 2000 && isSlowWorker(segmentRangeFindLeastRetriedSegment.worker, jCurrentTimeMillis - 2000, jCurrentTimeMillis, 500L, 1.0d)) {
				if (this.debugLog) {
					String str = StringDecoder.decode("", "");
					StringBuilder sb = new StringBuilder();
					sb.append(StringDecoder.decode("", ""));
					sb.append(segmentRangeFindLeastRetriedSegment);
					sb.append(StringDecoder.decode("", ""));
					sb.append(segmentRangeFindLeastRetriedSegment.worker.taskId);
					Log.i(str, sb.toString());
				}
				return segmentRangeFindLeastRetriedSegment;
			}
			int next = i + 1;
			// The waits happen with i at 0, 1 and 2. On the fourth pass i is 3, so the segment is
			// returned regardless, about 1.5 s after the first try.
			if (i > 2) {
				if (this.debugLog) {
					String str2 = StringDecoder.decode("", "");
					StringBuilder sb2 = new StringBuilder();
					sb2.append(StringDecoder.decode("", ""));
					sb2.append(segmentRangeFindLeastRetriedSegment);
					Log.i(str2, sb2.toString());
				}
				return segmentRangeFindLeastRetriedSegment;
			}
			try {
				synchronized (this) {
					wait(500L);
					i = next;
				}
			} catch (InterruptedException unused) {
				return null;
			}
		}
	}

	/**
	 * Returns true, and sets fullyDownloaded, when the downloaded bytes summed over all segments
	 * reach totalBytes. With an unknown size it always returns false.
	 */
	private boolean checkAllDownloaded() {
		if (this.totalBytes <= 0) {
			this.fullyDownloaded = false;
			return false;
		}
		synchronized (this) {
			long jSumDownloadedBytes = SegmentUtils.sumDownloadedBytes(this.segments);
			String str = StringDecoder.decode("", "");
			StringBuilder sb = new StringBuilder();
			sb.append(StringDecoder.decode("", ""));
			sb.append(jSumDownloadedBytes);
			DownloadLogger.info(str, sb.toString());
			if (jSumDownloadedBytes >= this.totalBytes) {
				this.fullyDownloaded = true;
				return true;
			}
			this.fullyDownloaded = false;
			return false;
		}
	}

	/**
	 * Drops a later segment that an earlier one has already run past: no downloaded bytes, no
	 * owner, and a start below the reference segment's committed offset. For example, A committed
	 * at 600 and B starting at 500 with nothing downloaded means B is removed. Any worker whose
	 * currentChunk is a removed segment is stopped. Skipped when the size is unknown or there is
	 * one segment or fewer.
	 */
	private void removeStaleSegments() {
		if (this.totalBytes <= 0) {
			return;
		}
		int size = this.segments.size();
		if (size <= 1) {
			return;
		}
		List arrayList = null;
		int i = 0;
		for (int i2 = 1; i2 < size; i2++) {
			// i is the reference index. It moves forward one step each time a kept segment reaches
			// further than the current reference.
			SegmentRange segmentRange = this.segments.get(i);
			SegmentRange segmentRange2 = this.segments.get(i2);
			if (segmentRange.getCommittedOffset() > segmentRange2.getStartOffset() && segmentRange2.getDownloadedBytes() <= 0 && segmentRange2.worker == null) {
				if (arrayList == null) {
					arrayList = new ArrayList(1);
				}
				arrayList.add(segmentRange2);
				if (this.debugLog) {
					String str = StringDecoder.decode("", "");
					StringBuilder sb = new StringBuilder();
					sb.append(StringDecoder.decode("", ""));
					sb.append(segmentRange2);
					sb.append(StringDecoder.decode("", ""));
					sb.append(segmentRange);
					Log.w(str, sb.toString());
				}
			} else if (segmentRange2.getCommittedOffset() > segmentRange.getCommittedOffset()) {
				i++;
			}
		}
		if (arrayList != null) {
			Iterator it = arrayList.iterator();
			while (it.hasNext()) {
				SegmentRange segmentRange3 = (SegmentRange) it.next();
				// Removal waits until after the scan so the indexes used in the loop stay valid.
				this.segments.remove(segmentRange3);
				for (ChunkDownloader chunkDownloader : this.workers) {
					if (chunkDownloader.currentChunk == segmentRange3) {
						if (this.debugLog) {
							String str2 = StringDecoder.decode("", "");
							StringBuilder sb2 = new StringBuilder();
							sb2.append(StringDecoder.decode("", ""));
							sb2.append(segmentRange3);
							sb2.append(StringDecoder.decode("", ""));
							sb2.append(chunkDownloader.taskId);
							Log.w(str2, sb2.toString());
						}
						chunkDownloader.stop(true);
					}
				}
			}
		}
	}

	/**
	 * Resets lastCheckTime so the first rebalance waits a full stall timeout, then posts the check
	 * to run at once. Nothing is posted when the stall timeout is zero or less.
	 */
	private void scheduleSpeedCheck() {
		if (this.refreshIntervalMs > 0) {
			this.lastCheckTime = System.currentTimeMillis();
			this.taskScheduler.postDelayed(this.wakeUpTask, 0L);
		}
	}

	/**
	 * Closes the shared pool and wakes any thread waiting in waitForFirstResponse. Called when no
	 * workers remain or when every byte is in.
	 */
	private void notifyFinished() {
		String str = StringDecoder.decode("", "");
		StringBuilder sb = new StringBuilder();
		sb.append(StringDecoder.decode("", ""));
		DownloadLogger.info(str, sb.toString());
		this.progressRecorder.close();
		synchronized (this.lock) {
			this.lock.notify();
		}
	}

	public static ResponseInfo getFinalResponse(WorkerHandler workerHandler) {
		return workerHandler.finalResponse;
	}

	/**
	 * Priority 0 or less skips DNS, marks it done and grows the worker pool right away. Otherwise
	 * the main URL is resolved with a 2000 ms timeout, and priorities above 2 also resolve every
	 * non-empty backup URL. Results arrive in onHostsResolved.
	 */
	private void lookUpHosts() {
		int priority = this.config.getPriority();
		if (priority <= 0) {
			this.resolveHostsPending = false;
			spawnWorkers();
			return;
		}
		NetworkClient networkClient = NetworkClient.getInstance();
		networkClient.resolve(this.downloadInfo.getUrl(), this, 2000L);
		if (priority > 2) {
			List<String> backUpUrls = this.downloadInfo.getBackUpUrls();
			if (backUpUrls != null) {
				Iterator<String> it = backUpUrls.iterator();
				while (it.hasNext()) {
					String next = it.next();
					if (!TextUtils.isEmpty(next)) {
						networkClient.resolve(next, this, 2000L);
					}
				}
			}
		}
	}

	/**
	 * Samples progress on each run. When more than the stall timeout has passed since the last
	 * check, it tries rebalanceWorkers over that window. For example, a stall timeout of 8000 ms
	 * and a last check 9000 ms ago trigger an attempt. A successful move resets the clock and
	 * bumps retryCount.
	 */
	private long nextCheckDelay() {
		if (this.stopped || this.cancelled) {
			return -1L;
		}
		long jCurrentTimeMillis = System.currentTimeMillis();
		synchronized (this) {
			recordProgress(jCurrentTimeMillis);
			long stallTimeout = this.config.getStallTimeout();
			if (stallTimeout > 0 && this.lastCheckTime > 0 && jCurrentTimeMillis - this.lastCheckTime > stallTimeout && rebalanceWorkers(jCurrentTimeMillis, stallTimeout)) {
				this.lastCheckTime = jCurrentTimeMillis;
				this.retryCount++;
			}
		}
		return 2000L;
	}

	/**
	 * Among segments with bytes still to fetch, returns the one with the fewest refs, taking the
	 * earliest on ties. Segments whose remaining size is unknown (-1) are skipped.
	 */
	private SegmentRange findLeastRetriedSegment() {
		SegmentRange segmentRange = null;
		int i = Integer.MAX_VALUE;
		for (SegmentRange segmentRange2 : this.segments) {
			if (remainingBytes(segmentRange2) > 0) {
				int refCount = segmentRange2.getRefCount();
				if (refCount < i) {
					segmentRange = segmentRange2;
					i = refCount;
				}
			}
		}
		return segmentRange;
	}

	/**
	 * For example, 3 hosts and a cursor of 4 give index 1. Outside segmented mode the cursor stays
	 * put, so every call returns the same host.
	 */
	private DownloadTaskKey nextHost() {
		DownloadTaskKey downloadTaskKey;
		synchronized (this) {
			int size = this.cursor % this.hosts.size();
			if (this.config.isSegmented()) {
				this.cursor++;
			}
			downloadTaskKey = this.hosts.get(size);
		}
		return downloadTaskKey;
	}

	public static List getHosts(WorkerHandler workerHandler) {
		return workerHandler.hosts;
	}

	/**
	 * With the flag false, the worker with taskId 0 is never chosen.
	 */
	public static ChunkDownloader findIdleWorker(WorkerHandler workerHandler, boolean z, long j, long j2) {
		return workerHandler.findWorkerToSteal(z, j, j2);
	}

	public static ResponseInfo getFirstResponse(WorkerHandler workerHandler) {
		return workerHandler.firstResponse;
	}

	public static long getStartOffset(WorkerHandler workerHandler) {
		return workerHandler.startOffset;
	}

	/**
	 * Sum of the bytes reported by every live worker; calcShareRatio compares this worker's bytes
	 * against it.
	 */
	private long sumWorkerBytes() {
		long totalBytes = 0;
		Iterator<ChunkDownloader> it = this.workers.iterator();
		while (it.hasNext()) {
			totalBytes += it.next().getTotalBytes();
		}
		return totalBytes;
	}

	public static long pollStall(WorkerHandler workerHandler) {
		return workerHandler.nextCheckDelay();
	}

	/**
	 * True when every live worker was flagged by onSegmentFailed and not cleared by a later
	 * onSegmentResponse. Also true for an empty list.
	 */
	private boolean allWorkersFinished() {
		Iterator<ChunkDownloader> it = this.workers.iterator();
		while (it.hasNext()) {
			if (!it.next().isIgnoreRangeCheck()) {
				return false;
			}
		}
		return true;
	}

	public static boolean isStopped(WorkerHandler workerHandler) {
		return workerHandler.stopped;
	}

	/**
	 * Returns whether the worker accepted a different host.
	 */
	public static boolean assignWorkerHost(WorkerHandler workerHandler, ChunkDownloader chunkDownloader) {
		return workerHandler.tryAssignHost(chunkDownloader);
	}

	/**
	 * Takes the size from the info, falling back to the expected length. It then fills
	 * pendingSegments with sorted copies of the saved segments, with gaps closed. With nothing to
	 * resume it uses one open segment from 0 instead. Indexes are not assigned here; they are set
	 * when segments move into the main list.
	 */
	private void resetSegments(List<SegmentRange> list) {
		this.totalBytes = this.downloadInfo.getTotalBytes();
		if (this.totalBytes <= 0) {
			this.totalBytes = this.downloadInfo.getExpectFileLength();
			String str = StringDecoder.decode("", "");
			StringBuilder sb = new StringBuilder();
			sb.append(StringDecoder.decode("", ""));
			sb.append(this.totalBytes);
			DownloadLogger.info(str, sb.toString());
		}
		synchronized (this) {
			this.pendingSegments.clear();
			if (list != null && !list.isEmpty()) {
				for (SegmentRange segmentRange : list) {
					insertSegmentSorted(this.pendingSegments, new SegmentRange(segmentRange), false);
				}
				fillSegmentGaps(this.pendingSegments);
				updateCurBytes(this.pendingSegments);
			} else {
				insertSegmentSorted(this.pendingSegments, new SegmentRange(0L, -1L), false);
			}
			String str2 = StringDecoder.decode("", "");
			StringBuilder sb2 = new StringBuilder();
			sb2.append(StringDecoder.decode("", ""));
			sb2.append(this.totalBytes);
			DownloadLogger.info(str2, sb2.toString());
		}
	}

	/**
	 * Runs the write pipeline on the calling thread. A cancellation exception counts as a normal
	 * end; any other error fails every worker and is rethrown. On a normal return, unused pending
	 * segments are merged so the byte count covers them, and a recorded failure is thrown. A
	 * mismatch between current and total bytes is then reported with the segment layout.
	 */
	private void awaitCompletion() throws BaseException {
		try {
			this.requestScheduler.download(this.progressRecorder);
		} catch (DownloadCancelledException unused) {
		} catch (BaseException e) {
			String str = StringDecoder.decode("", "");
			StringBuilder sb = new StringBuilder();
			sb.append(StringDecoder.decode("", ""));
			sb.append(e);
			DownloadLogger.error(str, sb.toString());
			fail(e);
			throw e;
		}
		if (this.cancelled || this.stopped) {
			return;
		}
		try {
			synchronized (this) {
				while (!this.pendingSegments.isEmpty()) {
					SegmentRange segmentRangeP = this.pendingSegments.poll();
					if (segmentRangeP != null) {
						insertSegmentSorted(this.segments, segmentRangeP, true);
					}
				}
				updateCurBytes(this.segments);
			}
		} catch (Throwable th) {
			th.printStackTrace();
		}
		if (this.failed && this.lastError != null) {
			String str2 = StringDecoder.decode("", "");
			StringBuilder sb2 = new StringBuilder();
			sb2.append(StringDecoder.decode("", ""));
			sb2.append(this.lastError);
			DownloadLogger.error(str2, sb2.toString());
			throw this.lastError;
		}
		if (this.downloadInfo.getCurBytes() != this.downloadInfo.getTotalBytes()) {
			DownloadEventLogger.logSegments(this.downloadInfo, this.segments);
		}
		String str3 = StringDecoder.decode("", "");
		StringBuilder sb3 = new StringBuilder();
		sb3.append(StringDecoder.decode("", ""));
		DownloadLogger.info(str3, sb3.toString());
	}

	/**
	 * The main URL goes first, created with true, then each non-empty backup with false. The
	 * thread count becomes the host count before any DNS results are added.
	 */
	private void buildHostList() {
		this.hosts.add(new DownloadTaskKey(this.downloadInfo.getUrl(), true));
		List<String> backUpUrls = this.downloadInfo.getBackUpUrls();
		if (backUpUrls != null) {
			for (String str : backUpUrls) {
				if (!TextUtils.isEmpty(str)) {
					this.hosts.add(new DownloadTaskKey(str, false));
				}
			}
		}
		this.config.setThreadCount(this.hosts.size());
	}

	/**
	 * Waits once. After a wake-up with neither response set, it throws lastError if one was
	 * recorded and otherwise returns normally; that is the path taken when notifyFinished ends the
	 * transfer before any response.
	 */
	private void waitForFirstResponse() throws BaseException, InterruptedException {
		synchronized (this.lock) {
			if (this.firstResponse == null && this.finalResponse == null) {
				this.lock.wait();
			}
		}
		if (this.firstResponse != null || this.finalResponse != null || this.lastError == null) {
			return;
		}
		throw this.lastError;
	}

	/**
	 * The target is 1 while the size is unknown or DNS is pending. Otherwise it is the thread
	 * count capped at totalBytes divided by the minimum slice size. For example, 10 MB with a 4 MB
	 * slice caps 3 threads at 2, and a 1 MB file gives 0, which is raised to 1. Only the shortfall
	 * is started, so later calls grow the pool; in segment-disabled mode each call starts at most
	 * one worker.
	 */
	private void spawnWorkers() {
		int i = 1;
		if (this.totalBytes > 0 && !this.resolveHostsPending) {
			i = this.config.getThreadCount();
			int i2 = (int) (this.totalBytes / this.config.getMinSliceSize());
			if (i > i2) {
				i = i2;
			}
		}
		DownloadLogger.info(StringDecoder.decode("", ""), StringDecoder.decode("", "") + this.totalBytes + StringDecoder.decode("", "") + i);
		if (i <= 0) {
			i = 1;
		}
		synchronized (this) {
			while (this.workers.size() < i) {
				if (this.cancelled || this.stopped) {
					return;
				}
				startWorker(nextHost());
				if (this.config.isSegmentDisabled()) {
					return;
				}
			}
		}
	}

	private void initTimings() {
		this.startOffset = this.config.getConnectTimeout();
		this.refreshIntervalMs = this.config.getStallTimeout();
		this.speedFactor = this.config.getSamplingRate();
		if (this.retryCount > 0) {
			this.taskScheduler.postDelayed(this.delayProvider, this.retryCount);
		}
	}

	/**
	 * Order matters: hosts must exist before nextHost runs, and pending segments must exist before
	 * workers ask for work. Connect time is recorded in finally, so it counts even when waiting
	 * throws. On both the normal and the error path, remaining work is cancelled unless a stop or
	 * cancel came first, and the scheduler is released. True is returned only on the normal path.
	 */
	public boolean startDownload(List<SegmentRange> list) throws BaseException, InterruptedException {
		try {
			buildHostList();
			resetSegments(list);
			spawnWorkers();
			initTimings();
			lookUpHosts();
			long jCurrentTimeMillis = System.currentTimeMillis();
			try {
				waitForFirstResponse();
			} finally {
				long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
				this.downloadInfo.increaseAllConnectTime(jCurrentTimeMillis2);
				this.downloadInfo.setFirstSpeedTime(jCurrentTimeMillis2);
			}
			if (!this.cancelled && !this.stopped) {
				this.listener.reportTotal(this.totalBytes);
				scheduleSpeedCheck();
				awaitCompletion();
			}
		} catch (Throwable th) {
			if (!this.cancelled && !this.stopped) {
				DownloadLogger.info(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
				cancel();
			}
			this.taskScheduler.release();
			throw th;
		}
		if (!this.cancelled && !this.stopped) {
			DownloadLogger.info(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
			cancel();
		}
		this.taskScheduler.release();
		return true;
	}

	/**
	 * Sets the current byte count to the sum of segment bytes, capped at the total when known; for
	 * example, a total of 1000 and a sum of 1100 store 1000. Left unchanged when it already equals
	 * the total or the sum.
	 */
	private void updateCurBytes(List<SegmentRange> list) {
		long jSumSegmentBytes = SegmentUtils.sumSegmentBytes(list);
		String str = StringDecoder.decode("", "");
		StringBuilder sb = new StringBuilder();
		sb.append(StringDecoder.decode("", ""));
		sb.append(this.downloadInfo.getCurBytes());
		sb.append(StringDecoder.decode("", ""));
		sb.append(this.downloadInfo.getTotalBytes());
		sb.append(StringDecoder.decode("", ""));
		sb.append(jSumSegmentBytes);
		DownloadLogger.info(str, sb.toString());
		if (jSumSegmentBytes > this.downloadInfo.getTotalBytes() && this.downloadInfo.getTotalBytes() > 0) {
			jSumSegmentBytes = this.downloadInfo.getTotalBytes();
		}
		if (this.downloadInfo.getCurBytes() == this.downloadInfo.getTotalBytes() || this.downloadInfo.getCurBytes() == jSumSegmentBytes) {
			return;
		}
		this.downloadInfo.setCurBytes(jSumSegmentBytes);
	}

	/**
	 * Locked entry point to assignSegment for workers.
	 */
	@Override
	public void reassignSegment(ChunkDownloader chunkDownloader, SegmentRange segmentRange) throws BaseException {
		synchronized (this) {
			assignSegment(chunkDownloader, segmentRange);
		}
	}

	/**
	 * Binds a segment to a worker after making its neighbours agree with it, and does nothing when
	 * the worker already owns it. Error code 1 means another worker owns it, and 5 means the
	 * worker's range start is not the committed offset. Code 2 means no segment starts at this
	 * offset, or a different one does and cannot be taken over. Code 3 means an earlier segment
	 * already covers it, 4 that the earlier owner refused the new limit, and 6 that the resulting
	 * range is empty or already passed.
	 */
	private void assignSegment(ChunkDownloader chunkDownloader, SegmentRange segmentRange) throws ResponseCodeException {
		String str = StringDecoder.decode("", "");
		StringBuilder sb = new StringBuilder();
		sb.append(StringDecoder.decode("", ""));
		sb.append(segmentRange);
		DownloadLogger.info(str, sb.toString());
		if (segmentRange.worker == chunkDownloader) {
			String str2 = StringDecoder.decode("", "");
			StringBuilder sb2 = new StringBuilder();
			sb2.append(StringDecoder.decode("", ""));
			sb2.append(chunkDownloader);
			sb2.append(StringDecoder.decode("", ""));
			sb2.append(segmentRange);
			DownloadLogger.info(str2, sb2.toString());
			return;
		}
		if (segmentRange.worker != null) {
			String str3 = StringDecoder.decode("", "");
			StringBuilder sb3 = new StringBuilder();
			sb3.append(StringDecoder.decode("", ""));
			sb3.append(segmentRange);
			sb3.append(StringDecoder.decode("", ""));
			sb3.append(segmentRange.worker);
			DownloadLogger.error(str3, sb3.toString());
			throw new ResponseCodeException(1, StringDecoder.decode("", ""));
		}
		if (chunkDownloader.getRangeStart() != segmentRange.getCommittedOffset()) {
			throw new ResponseCodeException(5, StringDecoder.decode("", ""));
		}
		long startOffset = segmentRange.getStartOffset();
		int iIndexOfSegmentAt = indexOfSegmentAt(startOffset);
		if (iIndexOfSegmentAt != -1) {
			SegmentRange segmentRange2 = this.segments.get(iIndexOfSegmentAt);
			if (segmentRange2 == null) {
				String str4 = StringDecoder.decode("", "");
				StringBuilder sb4 = new StringBuilder();
				sb4.append(StringDecoder.decode("", ""));
				sb4.append(segmentRange);
				sb4.append(StringDecoder.decode("", ""));
				sb4.append(iIndexOfSegmentAt);
				DownloadLogger.error(str4, sb4.toString());
				throw new ResponseCodeException(2, StringDecoder.decode("", ""));
			}
			if (segmentRange2 != segmentRange) {
				// An equal-start segment may be taken over when its current worker is not worth keeping.
				boolean replaced = false;
				if (segmentRange2.getStartOffset() == segmentRange.getStartOffset()) {
					long jRemainingBytes = remainingBytes(segmentRange2);
					if (jRemainingBytes > 0) {
						ChunkDownloader chunkDownloader2 = segmentRange2.worker;
						// The existing segment keeps its worker unless all three hold: under
						// 524288 bytes left, the new worker began connecting more than 1000 ms
						// after the owner, and the owner is less than half the remaining bytes
						// ahead. An unowned segment is always taken over.
						if (chunkDownloader2 != null && (jRemainingBytes >= 524288 || chunkDownloader.connectStartMs - chunkDownloader2.connectStartMs <= 1000 || segmentRange2.getCommittedOffset() - segmentRange.getCommittedOffset() >= jRemainingBytes / 2)) {
							String str5 = StringDecoder.decode("", "");
							StringBuilder sb5 = new StringBuilder();
							sb5.append(StringDecoder.decode("", ""));
							sb5.append(segmentRange2);
							Log.i(str5, sb5.toString());
						} else {
							if (segmentRange2.worker != null) {
								String str6 = StringDecoder.decode("", "");
								StringBuilder sb6 = new StringBuilder();
								sb6.append(StringDecoder.decode("", ""));
								sb6.append(segmentRange2);
								Log.i(str6, sb6.toString());
								segmentRange2.worker.stop(true);
							} else {
								String str7 = StringDecoder.decode("", "");
								StringBuilder sb7 = new StringBuilder();
								sb7.append(StringDecoder.decode("", ""));
								sb7.append(segmentRange2);
								Log.i(str7, sb7.toString());
							}
							// The incoming object inherits the end and the ref count, so the
							// sharing bookkeeping carries over.
							segmentRange.setEndOffset(segmentRange2.getEndOffset());
							segmentRange.setRefCount(segmentRange2.getRefCount());
							this.segments.set(iIndexOfSegmentAt, segmentRange);
							replaced = true;
						}
					}
				}
				if (!replaced) {
					String str8 = StringDecoder.decode("", "");
					StringBuilder sb8 = new StringBuilder();
					sb8.append(StringDecoder.decode("", ""));
					sb8.append(segmentRange);
					sb8.append(StringDecoder.decode("", ""));
					sb8.append(segmentRange2);
					DownloadLogger.error(str8, sb8.toString());
					throw new ResponseCodeException(2, StringDecoder.decode("", ""));
				}
			}
			long downloadedBytes = segmentRange.getDownloadedBytes();
			// Walks back to trim earlier segments so they end just before this start, skipping
			// ones that already end before it. An owned segment is asked to stop at start - 1,
			// which ends the walk. An unowned one is trimmed, and the walk continues only while
			// the trimmed segment has nothing downloaded.
			for (int i = iIndexOfSegmentAt - 1; i >= 0; i--) {
				SegmentRange segmentRange3 = this.segments.get(i);
				long endOffset = segmentRange3.getEndOffset();
				if (endOffset > 0 && endOffset < startOffset) {
					continue;
				}
				// This segment is empty and an earlier one has already committed past its start,
				// so this segment is dropped as redundant.
				if (downloadedBytes <= 0 && segmentRange3.getCommittedOffset() > startOffset) {
					String str9 = StringDecoder.decode("", "");
					StringBuilder sb9 = new StringBuilder();
					sb9.append(StringDecoder.decode("", ""));
					sb9.append(segmentRange3);
					sb9.append(StringDecoder.decode("", ""));
					sb9.append(segmentRange);
					DownloadLogger.error(str9, sb9.toString());
					this.segments.remove(segmentRange);
					throw new ResponseCodeException(3, StringDecoder.decode("", ""));
				}
				if (segmentRange3.worker != null) {
					// For example, if this segment starts at 1000, the previous owner is limited
					// to 999 and the previous end becomes 999.
					if (!segmentRange3.worker.setPendingLimit(startOffset - 1)) {
						String str10 = StringDecoder.decode("", "");
						StringBuilder sb10 = new StringBuilder();
						sb10.append(StringDecoder.decode("", ""));
						sb10.append(segmentRange3);
						DownloadLogger.error(str10, sb10.toString());
						throw new ResponseCodeException(4, StringDecoder.decode("", ""));
					}
					segmentRange3.setEndOffset(startOffset - 1);
					String str11 = StringDecoder.decode("", "");
					StringBuilder sb11 = new StringBuilder();
					sb11.append(StringDecoder.decode("", ""));
					sb11.append(segmentRange3);
					DownloadLogger.info(str11, sb11.toString());
					break;
				}
				segmentRange3.setEndOffset(startOffset - 1);
				String str12 = StringDecoder.decode("", "");
				StringBuilder sb12 = new StringBuilder();
				sb12.append(StringDecoder.decode("", ""));
				sb12.append(segmentRange3);
				DownloadLogger.info(str12, sb12.toString());
				if (segmentRange3.getDownloadedBytes() > 0) {
					Log.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
					break;
				}
			}
			// Walks forward past empty unowned segments. At the first one with data or an owner,
			// this segment's end is pulled back to just before that start if the end is open or
			// reaches it.
			int size = this.segments.size();
			int i2 = iIndexOfSegmentAt + 1;
			while (true) {
				if (i2 >= size) {
					break;
				}
				SegmentRange segmentRange4 = this.segments.get(i2);
				if (segmentRange4.getDownloadedBytes() <= 0 && segmentRange4.worker == null) {
					i2++;
				} else {
					long endOffset2 = segmentRange.getEndOffset();
					long startOffset2 = segmentRange4.getStartOffset();
					if (endOffset2 <= 0 || endOffset2 >= startOffset2) {
						long j = startOffset2 - 1;
						segmentRange.setEndOffset(j);
						String str14 = StringDecoder.decode("", "");
						StringBuilder sb14 = new StringBuilder();
						sb14.append(StringDecoder.decode("", ""));
						sb14.append(j);
						sb14.append(StringDecoder.decode("", ""));
						sb14.append(segmentRange4);
						DownloadLogger.info(str14, sb14.toString());
					}
					Log.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
					break;
				}
			}
			long endOffset3 = segmentRange.getEndOffset();
			// For example, start 500, committed 700 and end 600 fail, since the committed offset
			// is past the end.
			if (endOffset3 > 0 && (startOffset > endOffset3 || segmentRange.getCommittedOffset() > endOffset3)) {
				throw new ResponseCodeException(6, StringDecoder.decode("", "") + segmentRange);
			}
			segmentRange.worker = chunkDownloader;
			String str16 = StringDecoder.decode("", "");
			StringBuilder sb16 = new StringBuilder();
			sb16.append(StringDecoder.decode("", ""));
			sb16.append(segmentRange);
			DownloadLogger.info(str16, sb16.toString());
			return;
		}
		String str17 = StringDecoder.decode("", "");
		StringBuilder sb17 = new StringBuilder();
		sb17.append(StringDecoder.decode("", ""));
		sb17.append(segmentRange);
		sb17.append(StringDecoder.decode("", ""));
		sb17.append(iIndexOfSegmentAt);
		DownloadLogger.error(str17, sb17.toString());
		throw new ResponseCodeException(2, StringDecoder.decode("", ""));
	}

	/**
	 * The first result from any URL ends the pending state, sets the thread count to the new host
	 * count and grows the pool. A failure while building the keys still ends the pending state.
	 */
	@Override
	public void onHostsResolved(String str, List<InetAddress> list) {
		if (this.cancelled || this.stopped) {
			return;
		}
		List<DownloadTaskKey> listBuildHostsFromAddresses = null;
		try {
			listBuildHostsFromAddresses = buildHostsFromAddresses(str, list);
		} catch (Throwable th) {
			th.printStackTrace();
		}
		synchronized (this) {
			if (listBuildHostsFromAddresses != null) {
				addHosts(str, listBuildHostsFromAddresses);
			}
			this.resolveHostsPending = false;
			this.config.setThreadCount(this.hosts.size());
			Log.i(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
			spawnWorkers();
		}
	}

	/**
	 * Priorities 1 and 3 put the new keys right after the host with the same URL; other priorities
	 * append them. For example, hosts [main, backup] and two addresses a1, a2 for main give [main,
	 * a1, a2, backup] under priority 1 and [main, backup, a1, a2] under priority 2.
	 */
	private void addHosts(String str, List<DownloadTaskKey> list) {
		if (this.debugLog) {
			Iterator<DownloadTaskKey> it = list.iterator();
			while (it.hasNext()) {
				String str2 = StringDecoder.decode("", "");
				StringBuilder sb = new StringBuilder();
				sb.append(StringDecoder.decode("", ""));
				sb.append(it.next());
				Log.i(str2, sb.toString());
			}
		}
		int priority = this.config.getPriority();
		if (priority == 1 || priority == 3) {
			int iIndexOfHost = indexOfHost(str);
			if (iIndexOfHost >= 0 && iIndexOfHost < this.hosts.size()) {
				this.hosts.addAll(iIndexOfHost + 1, list);
				return;
			}
		}
		this.hosts.addAll(list);
	}

	/**
	 * Returns null for an empty list or for one with no usable address. Keys are grouped by
	 * basename in first-seen order, and each pass takes one from every group: groups A [a1, a2]
	 * and B [b1] give a1, b1, a2. size counts the keys left, so the loop ends once all are taken.
	 */
	private List<DownloadTaskKey> buildHostsFromAddresses(String str, List<InetAddress> list) {
		if (list == null || list.isEmpty()) {
			return null;
		}
		LinkedHashMap linkedHashMap = new LinkedHashMap();
		int size = 0;
		for (InetAddress inetAddress : list) {
			if (inetAddress != null) {
				String hostAddress = inetAddress.getHostAddress();
				if (!TextUtils.isEmpty(hostAddress)) {
					if (this.debugLog) {
						String str2 = StringDecoder.decode("", "");
						StringBuilder sb = new StringBuilder();
						sb.append(StringDecoder.decode("", ""));
						sb.append(hostAddress);
						Log.i(str2, sb.toString());
					}
					DownloadTaskKey downloadTaskKey = new DownloadTaskKey(str, hostAddress);
					LinkedList linkedList = (LinkedList) linkedHashMap.get(downloadTaskKey.basename);
					if (linkedList == null) {
						linkedList = new LinkedList();
						linkedHashMap.put(downloadTaskKey.basename, linkedList);
					}
					linkedList.add(downloadTaskKey);
					size++;
				}
			}
		}
		if (size <= 0) {
			return null;
		}
		// Interleave the addresses of each group so that consecutive entries differ.
		ArrayList arrayList = new ArrayList();
		while (true) {
			boolean z2 = false;
			for (Map.Entry entry : (Set<Map.Entry>) linkedHashMap.entrySet()) {
				LinkedList linkedList2 = (LinkedList) entry.getValue();
				if (linkedList2 != null && !linkedList2.isEmpty()) {
					arrayList.add((DownloadTaskKey) linkedList2.pollFirst());
					size--;
					z2 = true;
				}
			}
			if (size <= 0 || !z2) {
				break;
			}
		}
		return arrayList;
	}

	/**
	 * Needs a non-empty list sorted by start. Adds a segment from 0 when the first one starts
	 * later, and stretches each end to meet the next start; for example, [0..99] followed by
	 * [200..] makes the first end 199. The last end is opened to -1 when the size is unknown or
	 * the last segment stops short of it.
	 */
	private void fillSegmentGaps(List<SegmentRange> list) {
		SegmentRange next;
		SegmentRange segmentRange = list.get(0);
		long startOffset = segmentRange.getStartOffset();
		if (startOffset > 0) {
			SegmentRange segmentRange2 = new SegmentRange(0L, startOffset - 1);
			String str = StringDecoder.decode("", "");
			StringBuilder sb = new StringBuilder();
			sb.append(StringDecoder.decode("", ""));
			sb.append(segmentRange);
			sb.append(StringDecoder.decode("", ""));
			sb.append(segmentRange2);
			Log.w(str, sb.toString());
			insertSegmentSorted(list, segmentRange2, true);
		}
		Iterator<SegmentRange> it = list.iterator();
		if (it.hasNext()) {
			next = it.next();
			while (it.hasNext()) {
				SegmentRange next2 = it.next();
				if (next.getEndOffset() < next2.getStartOffset() - 1) {
					String str2 = StringDecoder.decode("", "");
					StringBuilder sb2 = new StringBuilder();
					sb2.append(StringDecoder.decode("", ""));
					sb2.append(next);
					sb2.append(StringDecoder.decode("", ""));
					sb2.append(next2.getStartOffset() - 1);
					DownloadLogger.warn(str2, sb2.toString());
					next.setEndOffset(next2.getStartOffset() - 1);
				}
				next = next2;
			}
		}
		SegmentRange segmentRange3 = list.get(list.size() - 1);
		long totalBytes = this.downloadInfo.getTotalBytes();
		if (totalBytes <= 0 || (segmentRange3.getEndOffset() != -1 && segmentRange3.getEndOffset() < totalBytes - 1)) {
			String str3 = StringDecoder.decode("", "");
			StringBuilder sb3 = new StringBuilder();
			sb3.append(StringDecoder.decode("", ""));
			sb3.append(segmentRange3);
			sb3.append(StringDecoder.decode("", ""));
			DownloadLogger.warn(str3, sb3.toString());
			segmentRange3.setEndOffset(-1L);
		}
	}

	/**
	 * The caller holds the monitor. The preferred source is a pending segment with work left (any
	 * pending segment when the size is unknown). Next is a new range split off the largest gap,
	 * and last an existing segment to share from takeNextSegment. Pending segments that are
	 * already complete are still moved into the list, then skipped.
	 */
	private SegmentRange nextSegmentFor(ChunkDownloader chunkDownloader, DownloadTaskKey downloadTaskKey) {
		while (!this.pendingSegments.isEmpty()) {
			SegmentRange segmentRangeP = this.pendingSegments.poll();
			if (segmentRangeP != null) {
				insertSegmentSorted(this.segments, segmentRangeP, true);
				if (remainingBytes(segmentRangeP) > 0 || this.totalBytes <= 0) {
					return segmentRangeP;
				}
			}
		}
		removeStaleSegments();
		SegmentRange segmentRangeSplitSegment = splitSegment(chunkDownloader, downloadTaskKey);
		if (segmentRangeSplitSegment != null && remainingBytes(segmentRangeSplitSegment) > 0) {
			insertSegmentSorted(this.segments, segmentRangeSplitSegment, true);
			return segmentRangeSplitSegment;
		}
		SegmentRange segmentRangeTakeNextSegment = takeNextSegment();
		if (segmentRangeTakeNextSegment != null) {
			return segmentRangeTakeNextSegment;
		}
		return null;
	}

	/**
	 * When the last worker leaves, notifyFinished wraps up. If workers remain but every byte is
	 * in, the others are cancelled first and then notifyFinished runs.
	 */
	@Override
	public void onWorkerFinished(ChunkDownloader chunkDownloader) {
		String str = StringDecoder.decode("", "");
		StringBuilder sb = new StringBuilder();
		sb.append(StringDecoder.decode("", ""));
		sb.append(chunkDownloader.taskId);
		DownloadLogger.info(str, sb.toString());
		synchronized (this) {
			chunkDownloader.setAutoResume(true);
			this.workers.remove(chunkDownloader);
			removeStaleSegments();
			if (this.workers.isEmpty()) {
				notifyFinished();
			} else if (checkAllDownloaded()) {
				Log.i(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
				Iterator<ChunkDownloader> it = this.workers.iterator();
				while (it.hasNext()) {
					it.next().cancel();
				}
				notifyFinished();
			}
		}
	}

	/**
	 * Only the owner can detach. Its current offset is saved into the segment so a later owner
	 * resumes there, and the segment becomes unowned and eligible for takeNextSegment or removal.
	 */
	@Override
	public void detachSegment(ChunkDownloader chunkDownloader, SegmentRange segmentRange) {
		synchronized (this) {
			if (segmentRange.worker == chunkDownloader) {
				DownloadLogger.info(StringDecoder.decode("", ""), StringDecoder.decode("", "") + segmentRange);
				segmentRange.setCurrentOffset(chunkDownloader.getCurrentOffset());
				segmentRange.worker = null;
				chunkDownloader.clearSegment();
			}
		}
	}

	@Override
	public void onWorkerStarted(ChunkDownloader chunkDownloader) {
		if (this.debugLog) {
			String str = StringDecoder.decode("", "");
			StringBuilder sb = new StringBuilder();
			sb.append(StringDecoder.decode("", ""));
			sb.append(chunkDownloader.taskId);
			DownloadLogger.info(str, sb.toString());
		}
	}

	/**
	 * Each returned segment carries one ref that releaseSegment must drop. The first holder gets
	 * the list's own object and later holders get a copy. For example, a ref count going from 0 to
	 * 1 returns the original, and from 1 to 2 returns a copy.
	 */
	@Override
	public SegmentRange getNextSegment(ChunkDownloader chunkDownloader, DownloadTaskKey downloadTaskKey) {
		if (this.stopped || this.cancelled) {
			return null;
		}
		synchronized (this) {
			SegmentRange segmentRangeNextSegmentFor = nextSegmentFor(chunkDownloader, downloadTaskKey);
			if (segmentRangeNextSegmentFor == null) {
				return segmentRangeNextSegmentFor;
			}
			segmentRangeNextSegmentFor.acquireRef();
			return segmentRangeNextSegmentFor.getRefCount() > 1 ? new SegmentRange(segmentRangeNextSegmentFor) : segmentRangeNextSegmentFor;
		}
	}

	/**
	 * Drops the ref taken in getNextSegment; findLeastRetriedSegment and takeNextSegment read this
	 * count.
	 */
	@Override
	public void releaseSegment(ChunkDownloader chunkDownloader, SegmentRange segmentRange) {
		synchronized (this) {
			segmentRange.releaseRef();
		}
	}

	/**
	 * A worker that has not begun connecting is never slow. Otherwise it is slow when its speed
	 * over [j, j2] is below j3 or below d times the per-worker average. For example, a total of
	 * 4000 over 4 workers gives 1000, so with d at 1.0 a worker at 800 is slow.
	 */
	private boolean isSlowWorker(ChunkDownloader chunkDownloader, long j, long j2, long j3, double d) {
		if (chunkDownloader.connectStartMs <= 0) {
			return false;
		}
		long jCalculate = this.speedCalculator.calculate(j, j2);
		int size = this.workers.size();
		long j4 = size > 0 ? jCalculate / size : jCalculate;
		long jCalculateSpeed = chunkDownloader.calculateSpeed(j, j2);
		if (jCalculateSpeed >= j3 && jCalculateSpeed >= j4 * d) {
			return false;
		}
		String str = StringDecoder.decode("", "");
		StringBuilder sb = new StringBuilder();
		sb.append(StringDecoder.decode("", ""));
		sb.append(jCalculate);
		sb.append(StringDecoder.decode("", ""));
		sb.append(j4);
		sb.append(StringDecoder.decode("", ""));
		sb.append(j3);
		sb.append(StringDecoder.decode("", ""));
		sb.append(jCalculateSpeed);
		sb.append(StringDecoder.decode("", ""));
		sb.append(chunkDownloader.taskId);
		Log.i(str, sb.toString());
		return true;
	}

	/**
	 * The threshold is the per-worker average over the window times speedFactor, and at least 10;
	 * for example, 2000 across 4 workers with a factor of 0.5 gives 250. The slowest worker under
	 * it is moved if at least half the workers, rounded down, have begun connecting. Otherwise the
	 * oldest worker still connecting past the window, including taskId 0, is moved. Returns true
	 * if a worker was interrupted.
	 */
	private boolean rebalanceWorkers(long j, long j2) {
		long j3 = j2;
		long jCalculate = this.speedCalculator.calculate(j - j2, j);
		int size = this.workers.size();
		long j4 = size > 0 ? jCalculate / size : jCalculate;
		long j5 = size / 2;
		j4 = Math.max(10L, (long) (j4 * this.speedFactor));
		ChunkDownloader chunkDownloaderFindSlowWorker = findSlowWorker(j - j3, j, j4, (int) j5);
		if (chunkDownloaderFindSlowWorker != null) {
			tryAssignHost(chunkDownloaderFindSlowWorker);
			DownloadLogger.warn(StringDecoder.decode("", ""), StringDecoder.decode("", "") + chunkDownloaderFindSlowWorker.taskId);
			chunkDownloaderFindSlowWorker.interruptKeepingData();
			return true;
		}
		ChunkDownloader chunkDownloaderFindWorkerToSteal = findWorkerToSteal(true, j, j3);
		if (chunkDownloaderFindWorkerToSteal != null) {
			tryAssignHost(chunkDownloaderFindWorkerToSteal);
			DownloadLogger.warn(StringDecoder.decode("", ""), StringDecoder.decode("", "") + chunkDownloaderFindWorkerToSteal.taskId);
			chunkDownloaderFindWorkerToSteal.interruptKeepingData();
			return true;
		}
		return false;
	}

	/**
	 * Validates the response under the monitor and clears the worker's failed flag. If the size is
	 * still unknown, it is taken from the info or the response, and the pool grows because
	 * spawnWorkers may now allow more than one worker. In segment-disabled mode each response
	 * starts one more worker.
	 */
	@Override
	public void onSegmentResponse(ChunkDownloader chunkDownloader, SegmentRange segmentRange, DownloadTaskKey downloadTaskKey, ResponseInfo responseInfo) throws BaseException, ResponseException {
		synchronized (this) {
			if (this.stopped || this.cancelled) {
				throw new DownloadCancelledException(StringDecoder.decode("", ""));
			}
			handleResponse(chunkDownloader, segmentRange, downloadTaskKey, responseInfo);
			chunkDownloader.setIgnoreRangeCheck(false);
			if (this.totalBytes <= 0) {
				this.totalBytes = this.downloadInfo.getTotalBytes();
				if (this.totalBytes <= 0) {
					this.totalBytes = responseInfo.getFileSize();
				}
				spawnWorkers();
			} else if (this.config.isSegmentDisabled()) {
				spawnWorkers();
			}
		}
	}

	/**
	 * Moves the worker to another host on a range error, on codes 1047, 1074 or 1055, or once the
	 * retry count i reaches the limit i2. Code 1074 is what verifyResponse throws for a size or
	 * encoding mismatch.
	 */
	@Override
	public void onSegmentErrorRetry(ChunkDownloader chunkDownloader, DownloadTaskKey downloadTaskKey, SegmentRange segmentRange, BaseException baseException, int i, int i2) {
		boolean zIsRangeNotSatisfiable = DownloadUtils.isRangeNotSatisfiable(baseException);
		int errorCode = baseException.getErrorCode();
		if (errorCode == 1047 || errorCode == 1074 || errorCode == 1055) {
			zIsRangeNotSatisfiable = true;
		}
		if (zIsRangeNotSatisfiable || i >= i2) {
			tryAssignHost(chunkDownloader);
		}
	}

	/**
	 * The flag is set before taking the monitor, so callbacks that read it without the lock stop
	 * handing out work. Then every worker, the write pipeline and the pool are shut down.
	 */
	public void cancel() {
		String str = StringDecoder.decode("", "");
		StringBuilder sb = new StringBuilder();
		sb.append(StringDecoder.decode("", ""));
		DownloadLogger.info(str, sb.toString());
		this.cancelled = true;
		synchronized (this) {
			Iterator<ChunkDownloader> it = this.workers.iterator();
			while (it.hasNext()) {
				it.next().cancel();
			}
		}
		this.requestScheduler.cancel();
		this.progressRecorder.close();
	}

	/**
	 * An error from the worker with taskId 0 overwrites lastError. Once every live worker is
	 * flagged, the whole download fails with lastError, or with this error if none was recorded.
	 */
	@Override
	public void onSegmentFailed(ChunkDownloader chunkDownloader, DownloadTaskKey downloadTaskKey, SegmentRange segmentRange, BaseException baseException) {
		synchronized (this) {
			DownloadLogger.error(StringDecoder.decode("", ""), StringDecoder.decode("", "") + segmentRange + StringDecoder.decode("", "") + baseException);
			chunkDownloader.setIgnoreRangeCheck(true);
			if (chunkDownloader.taskId == 0) {
				this.lastError = baseException;
			}
			if (allWorkersFinished()) {
				if (this.lastError == null) {
					this.lastError = baseException;
				}
				this.failed = true;
				fail(this.lastError);
			}
		}
	}

	/**
	 * Returns false when no other idle host exists; otherwise returns the result of
	 * changeListener.
	 */
	private boolean tryAssignHost(ChunkDownloader chunkDownloader) {
		synchronized (this) {
			DownloadTaskKey downloadTaskKeyPickHostFor = pickHostFor(chunkDownloader);
			if (downloadTaskKeyPickHostFor == null) {
				return false;
			}
			return chunkDownloader.changeListener(downloadTaskKeyPickHostFor);
		}
	}

	private int indexOfHost(String str) {
		int size = this.hosts.size();
		for (int i = 0; i < size; i++) {
			if (TextUtils.equals(this.hosts.get(i).url, str)) {
				return i;
			}
		}
		return -1;
	}

	/**
	 * Candidates are hosts that are not the worker's current host and are not running. The first
	 * candidate is kept as a fallback, and the scan stops at the first candidate with no segments.
	 * Segmented mode returns that segment-free host, or else the fallback, except in single-thread
	 * mode, which gives null. Other modes return the fallback.
	 */
	private DownloadTaskKey pickHostFor(ChunkDownloader chunkDownloader) {
		DownloadTaskKey next;
		Iterator<DownloadTaskKey> it = this.hosts.iterator();
		DownloadTaskKey downloadTaskKey = null;
		// Remembers the first usable host and stops at the first one without segments.
		while (true) {
			if (!it.hasNext()) {
				next = null;
				break;
			}
			next = it.next();
			if (next != chunkDownloader.listener && !next.isRunning()) {
				if (downloadTaskKey == null) {
					downloadTaskKey = next;
				}
				if (next.getSegmentCount() <= 0) {
					break;
				}
			}
		}
		if (this.config.isSegmented()) {
			if (next == null) {
				if (!this.config.isSingleThreadMode()) {
					return downloadTaskKey;
				}
				return null;
			}
			return next;
		}
		return downloadTaskKey;
	}

	/**
	 * Registers a writer for the segment with requestScheduler, whose download call in
	 * awaitCompletion handles it, and returns the queue the worker writes into.
	 */
	@Override
	public SegmentQueue acquireSegment(ChunkDownloader chunkDownloader, SegmentRange segmentRange) throws BaseException {
		synchronized (this) {
			FileSegmentWriter fileSegmentWriter = new FileSegmentWriter(this.downloadInfo, this.progressRecorder, segmentRange);
			this.requestScheduler.addPendingSegment(fileSegmentWriter);
			return fileSegmentWriter.getWriter();
		}
	}

	/**
	 * Inserts after every entry with an equal or smaller start, so equal starts keep arrival
	 * order. When z is true the index is the list size before insertion, not the position:
	 * inserting 500 into starts [0, 800] lands at position 1 with index 2.
	 */
	private void insertSegmentSorted(List<SegmentRange> list, SegmentRange segmentRange, boolean z) {
		long startOffset = segmentRange.getStartOffset();
		int size = list.size();
		int i = 0;
		while (i < size && startOffset >= list.get(i).getStartOffset()) {
			i++;
		}
		list.add(i, segmentRange);
		if (z) {
			segmentRange.setIndex(size);
		}
	}

	/**
	 * Checks ownership and offset as assignSegment does. A response failing isValidResponse gets
	 * 1004 unless the committed offset is 0 and the status is successful. From a resumable host,
	 * the first response is stored, wakes the waiter and is passed to the listener. It also clamps
	 * every open or too-long segment end to fileSize - 1, for example 999 for 1000 bytes.
	 * Responses from other hosts are checked against earlier ones; the first sets the size when
	 * unknown and wakes the waiter.
	 */
	private void handleResponse(ChunkDownloader chunkDownloader, SegmentRange segmentRange, DownloadTaskKey downloadTaskKey, ResponseInfo responseInfo) throws BaseException, ResponseException {
		if (segmentRange.worker != null && segmentRange.worker != chunkDownloader) {
			throw new ResponseCodeException(1, StringDecoder.decode("", ""));
		}
		if (chunkDownloader.getRangeStart() != segmentRange.getCommittedOffset()) {
			throw new ResponseCodeException(5, StringDecoder.decode("", ""));
		}
		if (!responseInfo.isValidResponse()) {
			if (segmentRange.getCommittedOffset() > 0) {
				throw new HttpResponseException(1004, responseInfo.responseCode, StringDecoder.decode("", "") + responseInfo.responseCode + StringDecoder.decode("", "") + segmentRange);
			}
			DownloadLogger.error(StringDecoder.decode("", ""), StringDecoder.decode("", "") + segmentRange.getCommittedOffset());
			if (!responseInfo.isResponseSuccessful()) {
				throw new HttpResponseException(1004, responseInfo.responseCode, StringDecoder.decode("", "") + responseInfo.responseCode + StringDecoder.decode("", "") + segmentRange);
			}
		}
		if (downloadTaskKey.resumable) {
			if (this.firstResponse == null) {
				this.firstResponse = responseInfo;
				synchronized (this.lock) {
					this.lock.notify();
				}
				if (this.listener != null) {
					this.listener.onFirstResponse(downloadTaskKey.url, responseInfo.connection, segmentRange.getCommittedOffset());
				}
				long fileSize = responseInfo.getFileSize();
				if (fileSize > 0) {
					for (SegmentRange segmentRange2 : this.segments) {
						if (segmentRange2.getEndOffset() <= 0 || segmentRange2.getEndOffset() > fileSize - 1) {
							segmentRange2.setEndOffset(fileSize - 1);
						}
					}
					return;
				}
				return;
			}
			return;
		}
		verifyResponse(responseInfo);
		if (this.finalResponse == null) {
			this.finalResponse = responseInfo;
			if (this.downloadInfo.getTotalBytes() <= 0) {
				long fileSize2 = responseInfo.getFileSize();
				String str = StringDecoder.decode("", "");
				StringBuilder sb = new StringBuilder();
				sb.append(StringDecoder.decode("", ""));
				sb.append(fileSize2);
				sb.append(StringDecoder.decode("", ""));
				sb.append(downloadTaskKey.url);
				DownloadLogger.info(str, sb.toString());
				this.downloadInfo.setTotalBytes(fileSize2);
			}
			synchronized (this.lock) {
				this.lock.notify();
			}
		}
	}

	/**
	 * Finds the segment with the most slack and carves a new range off its tail for this worker.
	 * Returns null when no slack exceeds the minimum block size. Mode 2 is used when there are
	 * fewer segments than workers; otherwise the mode is the value of config.getMaxRetries(). Any
	 * other value, or a mode 1 split with no ratio, falls back to halving the slack.
	 */
	private SegmentRange splitSegment(ChunkDownloader chunkDownloader, DownloadTaskKey downloadTaskKey) {
		int i;
		long iCalcShareRatio;
		SegmentRange segmentRange = null;
		int i2 = -1;
		long jSegmentSlack = -1;
		for (int i3 = 0; i3 < this.segments.size(); i3++) {
			long jSegmentSlack2 = segmentSlack(i3, this.segments.size());
			if (jSegmentSlack2 > jSegmentSlack) {
				i2 = i3;
				jSegmentSlack = jSegmentSlack2;
			}
		}
		long minBlockSize = this.config.getMinBlockSize();
		long maxSegmentSize = this.config.getMaxSegmentSize();
		if (i2 < 0 || jSegmentSlack <= minBlockSize) {
			return null;
		}
		SegmentRange segmentRange2 = this.segments.get(i2);
		if (this.segments.size() < this.workers.size()) {
			i = 2;
		} else {
			i = this.config.getMaxRetries();
		}
		float f = -1.0f;
		if (i == 1) {
			// Split in proportion to the recent speeds of both workers.
			ChunkDownloader chunkDownloader2 = segmentRange2.worker;
			if (chunkDownloader2 != null) {
				long jCurrentTimeMillis = System.currentTimeMillis();
				long j = jCurrentTimeMillis - 4000;
				long jCalculateSpeed = chunkDownloader2.calculateSpeed(j, jCurrentTimeMillis);
				long jCalculateSpeed2 = chunkDownloader.calculateSpeed(j, jCurrentTimeMillis);
				if (jCalculateSpeed > 0 && jCalculateSpeed2 > 0) {
					f = (float) jCalculateSpeed2 / (jCalculateSpeed + jCalculateSpeed2);
				}
				if (f == -1.0f) {
					long totalBytes = chunkDownloader2.getTotalBytes();
					long totalBytes2 = chunkDownloader.getTotalBytes();
					if (totalBytes > 0 && totalBytes2 > 0) {
						f = (float) totalBytes2 / (totalBytes + totalBytes2);
					}
				}
				if (f > 0.0f) {
					// For example, an owner at speed 3 and this worker at 1 give f of 0.25, scaled
					// to 0.225. With 10 MB of slack, a 1 MB minimum and no maximum, the new range
					// is 2.25 MB and starts 7.75 MB past the owner's committed offset.
					float f2 = f * 0.9f;
					iCalcShareRatio = (long) (jSegmentSlack * f2);
					if (iCalcShareRatio < minBlockSize) {
						iCalcShareRatio = minBlockSize;
					}
					if (maxSegmentSize <= 0 || iCalcShareRatio <= maxSegmentSize) {
						maxSegmentSize = iCalcShareRatio;
					}
					// The size is kept between half a block and the slack minus half a block, so
					// both sides keep at least half a block.
					long j2 = minBlockSize / 2;
					long j3 = jSegmentSlack - j2;
					if (maxSegmentSize > j3) {
						maxSegmentSize = j3;
					} else if (maxSegmentSize < j2) {
						maxSegmentSize = j2;
					}
					SegmentRange segmentRange3 = new SegmentRange(segmentRange2.getCommittedOffset() + (jSegmentSlack - maxSegmentSize), segmentRange2.getEndOffset());
					String str = StringDecoder.decode("", "");
					StringBuilder sb = new StringBuilder();
					sb.append(StringDecoder.decode("", ""));
					sb.append(segmentRange2);
					sb.append(StringDecoder.decode("", ""));
					sb.append(segmentRange3);
					sb.append(StringDecoder.decode("", ""));
					sb.append(jSegmentSlack);
					sb.append(StringDecoder.decode("", ""));
					sb.append(maxSegmentSize);
					sb.append(StringDecoder.decode("", ""));
					sb.append(f2);
					sb.append(StringDecoder.decode("", ""));
					sb.append(chunkDownloader.taskId);
					DownloadLogger.info(str, sb.toString());
					segmentRange = segmentRange3;
				}
			}
		} else if (i == 2) {
			// Split by this worker's share of the bytes still missing.
			long totalBytes3 = this.totalBytes - this.downloadInfo.getCurBytes();
			float fCalcShareRatio = calcShareRatio(chunkDownloader, downloadTaskKey);
			// For example, 8 MB missing and a 0.25 share give 2 MB, and the same minimum, maximum
			// and half-block clamps then apply.
			long i4 = (long) (totalBytes3 * fCalcShareRatio);
			if (i4 < minBlockSize) {
				i4 = minBlockSize;
			}
			if (maxSegmentSize <= 0 || i4 <= maxSegmentSize) {
				maxSegmentSize = i4;
			}
			long j4 = minBlockSize / 2;
			long j5 = jSegmentSlack - j4;
			if (maxSegmentSize > j5) {
				maxSegmentSize = j5;
			} else if (maxSegmentSize < j4) {
				maxSegmentSize = j4;
			}
			SegmentRange segmentRange4 = new SegmentRange(segmentRange2.getCommittedOffset() + (jSegmentSlack - maxSegmentSize), segmentRange2.getEndOffset());
			String str2 = StringDecoder.decode("", "");
			StringBuilder sb2 = new StringBuilder();
			sb2.append(StringDecoder.decode("", ""));
			sb2.append(segmentRange2);
			sb2.append(StringDecoder.decode("", ""));
			sb2.append(segmentRange4);
			sb2.append(StringDecoder.decode("", ""));
			sb2.append(jSegmentSlack);
			sb2.append(StringDecoder.decode("", ""));
			sb2.append(maxSegmentSize);
			sb2.append(StringDecoder.decode("", ""));
			sb2.append(fCalcShareRatio);
			sb2.append(StringDecoder.decode("", ""));
			sb2.append(chunkDownloader.taskId);
			DownloadLogger.info(str2, sb2.toString());
			segmentRange = segmentRange4;
		}
		if (segmentRange == null) {
			segmentRange = new SegmentRange(segmentRange2.getCommittedOffset() + (jSegmentSlack / 2), segmentRange2.getEndOffset());
			String str3 = StringDecoder.decode("", "");
			StringBuilder sb3 = new StringBuilder();
			sb3.append(StringDecoder.decode("", ""));
			sb3.append(segmentRange2);
			sb3.append(StringDecoder.decode("", ""));
			sb3.append(segmentRange);
			DownloadLogger.info(str3, sb3.toString());
		}
		return segmentRange;
	}

	/**
	 * Exact start match only. Because the list is sorted, the scan stops at the first larger
	 * start.
	 */
	private int indexOfSegmentAt(long j) {
		int size = this.segments.size();
		for (int i = 0; i < size; i++) {
			SegmentRange segmentRange = this.segments.get(i);
			if (segmentRange.getStartOffset() == j) {
				return i;
			}
			if (segmentRange.getStartOffset() > j) {
				return -1;
			}
		}
		return -1;
	}

	/**
	 * The bytes a new worker could take from segment i: its remaining bytes, capped by the gap to
	 * the next segment's start. For example, committed 100, 900 remaining and a next start of 600
	 * give 500. The last segment's slack is its remaining bytes, which may be -1.
	 */
	private long segmentSlack(int i, int i2) {
		SegmentRange segmentRange = this.segments.get(i);
		long jRemainingBytes = remainingBytes(segmentRange);
		int i3 = i + 1;
		SegmentRange segmentRange2 = i3 < i2 ? this.segments.get(i3) : null;
		if (segmentRange2 == null) {
			return jRemainingBytes;
		}
		long startOffset = segmentRange2.getStartOffset() - segmentRange.getCommittedOffset();
		return jRemainingBytes == -1 ? startOffset : Math.min(jRemainingBytes, startOffset);
	}

	/**
	 * An open segment (-1) is measured against the total when known: a total of 1000 and committed
	 * 300 give 700.
	 */
	private long remainingBytes(SegmentRange segmentRange) {
		long remainingBytes = segmentRange.getRemainingBytes();
		return (remainingBytes != -1 || this.totalBytes <= 0) ? remainingBytes : this.totalBytes - segmentRange.getCommittedOffset();
	}

	/**
	 * Returns the earliest-started worker still connecting (no connect end) for more than j2 ms at
	 * time j. A false z excludes taskId 0.
	 */
	private ChunkDownloader findWorkerToSteal(boolean z, long j, long j2) {
		ChunkDownloader next = null;
		for (ChunkDownloader next2 : this.workers) {
			if ((next2.taskId != 0 || z) && next2.connectStartTime > 0 && next2.connectEndMs <= 0 && j - next2.connectStartTime > j2 && (next == null || next2.connectStartTime < next.connectStartTime)) {
				next = next2;
			}
		}
		return next;
	}

	/**
	 * Samples the overall and per-worker byte counts at time j, so speed queries over a window
	 * ending at j include a fresh point.
	 */
	private void recordProgress(long j) {
		this.speedCalculator.record(this.downloadInfo.getCurBytes(), j);
		for (ChunkDownloader chunkDownloader : this.workers) {
			chunkDownloader.recordSpeed(j);
		}
	}

	/**
	 * Among workers that began connecting before the window start, takes the one with the lowest
	 * non-negative speed over the window. It is returned only if at least i workers have begun
	 * connecting and that speed is below j3.
	 */
	private ChunkDownloader findSlowWorker(long j, long j2, long j3, int i) {
		ChunkDownloader next = null;
		long j4 = Long.MAX_VALUE;
		int i2 = 0;
		for (ChunkDownloader chunkDownloader : this.workers) {
			if (chunkDownloader.connectStartMs > 0) {
				i2++;
				if (chunkDownloader.connectStartMs < j) {
					long jCalculateSpeed = chunkDownloader.calculateSpeed(j, j2);
					if (this.debugLog) {
						String str = StringDecoder.decode("", "");
						StringBuilder sb = new StringBuilder();
						sb.append(StringDecoder.decode("", ""));
						sb.append(jCalculateSpeed);
						sb.append(StringDecoder.decode("", ""));
						sb.append(chunkDownloader.taskId);
						Log.i(str, sb.toString());
					}
					if (jCalculateSpeed < 0) {
						continue;
					} else if (jCalculateSpeed < j4) {
						next = chunkDownloader;
						j4 = jCalculateSpeed;
					}
				}
			}
		}
		if (next == null || i2 < i || j4 >= j3) {
			return null;
		}
		String str2 = StringDecoder.decode("", "");
		StringBuilder sb2 = new StringBuilder();
		sb2.append(StringDecoder.decode("", ""));
		sb2.append(j4);
		sb2.append(StringDecoder.decode("", ""));
		sb2.append(next.taskId);
		DownloadLogger.info(str2, sb2.toString());
		return next;
	}

	/**
	 * Fraction of the missing bytes this worker should take; worker counts of one or less use the
	 * thread count. A worker with no bytes yet: taskId 0 gets loadFactor and the others split the
	 * rest, so 4 workers and 0.4 give 0.4 and 0.2 each. An out-of-range factor becomes 1/size,
	 * 0.25 for all four. A worker with bytes gets its share of all workers' bytes, or 1/size when
	 * it holds them all.
	 */
	private float calcShareRatio(ChunkDownloader chunkDownloader, DownloadTaskKey downloadTaskKey) {
		long totalBytes = chunkDownloader.getTotalBytes();
		int size = this.workers.size();
		if (size <= 1) {
			size = this.config.getThreadCount();
		}
		float share = 1.0f;
		if (totalBytes <= 0) {
			float loadFactor = this.config.getLoadFactor();
			if (loadFactor <= 0.0f || loadFactor >= 1.0f) {
				loadFactor = 1.0f / size;
			}
			if (chunkDownloader.taskId == 0) {
				return loadFactor;
			}
			if (size > 1) {
				share = 1.0f - loadFactor;
				size--;
			}
		} else {
			long workerBytes = sumWorkerBytes();
			if (workerBytes > totalBytes) {
				return ((float) totalBytes) / workerBytes;
			}
		}
		return share / size;
	}

	/**
	 * The caller holds the monitor; the new taskId is the list size, and the worker runs on the
	 * shared executor.
	 */
	private void startWorker(DownloadTaskKey downloadTaskKey) {
		ChunkDownloader chunkDownloader = new ChunkDownloader(this.downloadInfo, this, this.progressRecorder, downloadTaskKey, this.workers.size());
		this.workers.add(chunkDownloader);
		chunkDownloader.setFuture(DownloadRuntime.getExecutor().submit(chunkDownloader));
	}

	/**
	 * Records the error, closes the pool and cancels every worker. It does not set failed;
	 * onSegmentFailed sets that itself.
	 */
	private void fail(BaseException baseException) {
		String str = StringDecoder.decode("", "");
		StringBuilder sb = new StringBuilder();
		sb.append(StringDecoder.decode("", ""));
		sb.append(baseException);
		DownloadLogger.error(str, sb.toString());
		this.lastError = baseException;
		this.progressRecorder.close();
		synchronized (this) {
			Iterator<ChunkDownloader> it = this.workers.iterator();
			while (it.hasNext()) {
				it.next().cancel();
			}
		}
	}

	/**
	 * Compares against the first resumable response, or else the first non-resumable one, and
	 * passes trivially when neither exists. A size mismatch is fatal (1074) only when both sizes
	 * are positive. An encoding mismatch is fatal only when both encodings are non-empty and
	 * differ ignoring case.
	 */
	private void verifyResponse(ResponseInfo responseInfo) throws BaseException {
		ResponseInfo responseInfo2 = this.firstResponse != null ? this.firstResponse : this.finalResponse;
		if (responseInfo2 == null) {
			return;
		}
		long fileSize = responseInfo.getFileSize();
		long fileSize2 = responseInfo2.getFileSize();
		if (fileSize != fileSize2) {
			StringBuilder sb = new StringBuilder();
			sb.append(StringDecoder.decode("", ""));
			sb.append(fileSize);
			sb.append(StringDecoder.decode("", ""));
			sb.append(fileSize2);
			sb.append(StringDecoder.decode("", ""));
			sb.append(responseInfo.responseCode);
			sb.append(StringDecoder.decode("", ""));
			sb.append(responseInfo2.responseCode);
			sb.append(StringDecoder.decode("", ""));
			sb.append(responseInfo.getDispositionHeader());
			sb.append(StringDecoder.decode("", ""));
			sb.append(responseInfo2.getDispositionHeader());
			sb.append(StringDecoder.decode("", ""));
			sb.append(responseInfo.url);
			sb.append(StringDecoder.decode("", ""));
			sb.append(responseInfo2.url);
			String string = sb.toString();
			DownloadLogger.error(StringDecoder.decode("", ""), string);
			if (fileSize > 0 && fileSize2 > 0) {
				throw new BaseException(1074, string);
			}
		}
		String contentEncoding = responseInfo.getContentEncoding();
		String contentEncoding2 = responseInfo2.getContentEncoding();
		if (!TextUtils.equals(contentEncoding, contentEncoding2)) {
			StringBuilder sb2 = new StringBuilder();
			sb2.append(StringDecoder.decode("", ""));
			sb2.append(contentEncoding);
			sb2.append(StringDecoder.decode("", ""));
			sb2.append(contentEncoding2);
			String string2 = sb2.toString();
			DownloadLogger.error(StringDecoder.decode("", ""), string2);
			if (!TextUtils.isEmpty(contentEncoding) && !TextUtils.isEmpty(contentEncoding2) && !contentEncoding.equalsIgnoreCase(contentEncoding2)) {
				throw new BaseException(1074, string2);
			}
		}
	}

	/**
	 * Like cancel, but sets stopped instead of cancelled and pauses the write pipeline rather than
	 * cancelling it.
	 */
	public void stop() {
		String str = StringDecoder.decode("", "");
		StringBuilder sb = new StringBuilder();
		sb.append(StringDecoder.decode("", ""));
		DownloadLogger.info(str, sb.toString());
		this.stopped = true;
		synchronized (this) {
			Iterator<ChunkDownloader> it = this.workers.iterator();
			while (it.hasNext()) {
				it.next().cancel();
			}
		}
		this.requestScheduler.pause();
		this.progressRecorder.close();
	}
}
