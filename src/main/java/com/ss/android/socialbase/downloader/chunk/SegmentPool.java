/*
 * Recycles fixed-size Chunk buffers through two singly linked queues, each with its own lock.
 * acquire takes a chunk from the ready queue, creating new ones until maxSegments exist and
 * blocking after that. submit queues a chunk on pending, acquireReady takes submitted chunks, and
 * release returns a chunk to the ready queue. close sets the flag and wakes both kinds of waiter,
 * so blocked callers throw DownloadCancelledException.
 */
package com.ss.android.socialbase.downloader.chunk;

import androidx.annotation.NonNull;

import text.StringDecoder;

class SegmentPool implements SegmentSource, ChunkPool {
	private final Object readyLock = new Object();
	private Chunk readyHead;
	private Chunk readyTail;
	private final Object pendingLock = new Object();
	private Chunk pendingHead;
	private Chunk pendingTail;
	private Chunk freeHead;
	private final int maxSegments;
	private final int bufferSize;
	private int createdCount;
	private volatile boolean closed;

	public SegmentPool(int maxSegments, int bufferSize) {
		// Both sizes have floors, so (16, 4096) yields up to 64 chunks of 8192 bytes.
		int size = bufferSize < 8192 ? 8192 : bufferSize;
		this.maxSegments = maxSegments < 64 ? 64 : maxSegments;
		this.bufferSize = size;
	}

	@NonNull
	@Override
	public Chunk acquire() throws DownloadCancelledException, InterruptedException {
		synchronized (readyLock) {
			if (closed) {
				throw new DownloadCancelledException(StringDecoder.decode("", ""));
			}
			Chunk chunk = readyHead;
			if (chunk == null) {
				// Chunks are created lazily. createdCount only grows, so at most maxSegments
				// chunks ever exist.
				if (createdCount < maxSegments) {
					++createdCount;
					return new Chunk(bufferSize);
				}
				while (true) {
					// The loop rechecks closed and the queue after every wake-up, because a
					// wake-up can come from close or another taker.
					readyLock.wait();
					if (closed) {
						throw new DownloadCancelledException(StringDecoder.decode("", ""));
					}
					chunk = readyHead;
					if (chunk != null) {
						break;
					}
				}
			}
			readyHead = chunk.next;
			if (chunk == readyTail) {
				readyTail = null;
			}
			chunk.next = null;
			return chunk;
		}
	}

	public void close() {
		closed = true;
		synchronized (readyLock) {
			readyLock.notifyAll();
		}
		synchronized (pendingLock) {
			pendingLock.notifyAll();
		}
	}

	@NonNull
	@Override
	public Chunk acquireReady() throws DownloadCancelledException, InterruptedException {
		// freeHead holds the rest of the batch last detached from pending. It is handed out in
		// order, without taking pendingLock, before pending is checked again.
		Chunk freeChunk = freeHead;
		if (freeChunk != null) {
			freeHead = freeChunk.next;
			freeChunk.next = null;
			return freeChunk;
		}
		synchronized (pendingLock) {
			Chunk chunk;
			// closed is checked only while pending is empty, so chunks already submitted are still
			// returned after close.
			for (chunk = pendingHead; chunk == null; chunk = pendingHead) {
				if (closed) {
					throw new DownloadCancelledException(StringDecoder.decode("", ""));
				}
				pendingLock.wait();
			}
			// Take the whole pending list; the rest is handed out from freeHead.
			freeHead = chunk.next;
			pendingTail = null;
			pendingHead = null;
			chunk.next = null;
			return chunk;
		}
	}

	@Override
	public void release(@NonNull Chunk chunk) {
		synchronized (readyLock) {
			if (readyTail == null) {
				readyTail = (readyHead = chunk);
			} else {
				readyTail.next = chunk;
				readyTail = chunk;
			}
			// A single notify is enough because exactly one chunk was added.
			readyLock.notify();
		}
	}

	@Override
	public void submit(@NonNull Chunk chunk) {
		synchronized (pendingLock) {
			if (pendingTail == null) {
				pendingTail = (pendingHead = chunk);
				// Notify only on the empty-to-non-empty change. The consumer waits only on an
				// empty list and detaches the whole list, so later appends need no wake-up.
				pendingLock.notify();
			} else {
				pendingTail.next = chunk;
				pendingTail = chunk;
			}
		}
	}
}
