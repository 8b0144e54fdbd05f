/*
 * Models one byte range of a download task and, for a root range, the child ranges it is split
 * into. A root has parentIndex -1; split() builds children whose parent link and parentIndex point
 * back to it, and progress queries on a root with children read the children instead of its own
 * counter. A chunk is stored to SQLite through toContentValues or bindToStatement, rebuilt from a
 * Cursor, and sent through a Parcel. None of these forms carries parent, subChunks, listener,
 * snapshotBytes, paused or finished.
 */
package com.ss.android.socialbase.downloader.model;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;
import android.os.Parcel;
import android.os.Parcelable;

import com.ss.android.socialbase.downloader.dispatch.ChunkProgressListener;
import com.ss.android.socialbase.downloader.logger.DownloadLogger;

import app.metrics.ColumnHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

import text.StringDecoder;

public class DownloadChunk implements Parcelable {

    private static final String TAG = "";
    private int chunkIndex;
    private int taskId;
    private long startOffset;
    /**
     * Holds an absolute file position reached so far, not a count: transferred bytes are derived
     * as this value minus startOffset.
     */
    private AtomicLong downloadedBytes;
    /**
     * Last byte of the range, inclusive, since split computes lengths as end - start + 1; split
     * treats 0 as an open end and uses the total length instead.
     */
    private long endPosition;
    /**
     * -1 marks a root; a child holds its parent's chunkIndex, copied in setParent.
     */
    private AtomicInteger parentIndex;
    /**
     * Bytes this chunk must advance past its start, or past snapshotBytes for a root, before
     * isThresholdReached returns true; split sets each child's value to that child's share.
     */
    private long threshold;

    public int getParentIndex() {
        if (parentIndex == null) return -1;
        return parentIndex.get();
    }

    private AtomicBoolean paused;
    private List<DownloadChunk> subChunks;
    private DownloadChunk parent;
    private ChunkProgressListener listener;

    /**
     * Progress captured by saveSnapshot, for example when a listener is attached; the Builder
     * fills it through withThreshold.
     */
    private long snapshotBytes;

    private boolean finished;

    /**
     * For a root with children, walks them in order and returns the counter of the first non-null
     * child still below its threshold; if all have reached it, returns the largest counter.
     * Example: children at 500 (reached) and 900 (not reached) give 900; both reached at 500 and
     * 1200 give 1200. Any other chunk returns its own counter.
     */
    public long getTotalDownloadedBytes() {
        if (isRoot() && hasSubChunks()) {
            long totalDownloadBytes = 0;
            for (int i = 0; i < subChunks.size(); i++) {
                DownloadChunk downloadChunk = subChunks.get(i);
                if (downloadChunk != null) {
                    if (!downloadChunk.isThresholdReached()) {
                        return downloadChunk.getDownloadedBytes();
                    } else {
                        if (totalDownloadBytes < downloadChunk.getDownloadedBytes()) {
                            totalDownloadBytes = downloadChunk.getDownloadedBytes();
                        }
                    }
                }
            }
            return totalDownloadBytes;
        } else {
            return getDownloadedBytes();
        }
    }

    public long getDownloadedBytes() {
        if (downloadedBytes != null) return downloadedBytes.get();
        return 0;
    }

    /**
     * A root is always next. A child is next only when every non-null sibling before it in the
     * parent's list has reached its threshold; it is false when the parent has no children or this
     * chunk is not in the list.
     */
    public boolean isNextToDownload() {
        if (parent == null) {
            return true;
        }
        if (!parent.hasSubChunks()) return false;

        for (int i = 0; i < parent.getSubChunks().size(); i++) {
            DownloadChunk downloadChunk = parent.getSubChunks().get(i);
            if (downloadChunk != null) {
                int index = parent.getSubChunks().indexOf(this);
                if (index > i) {
                    if (!downloadChunk.isThresholdReached()) {
                        return false;
                    }
                }
                if (index == i) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Measures progress from startOffset, or for a root from snapshotBytes when that is further
     * along. Example: start 0, snapshot 1000, total 1600, threshold 500 gives 600 >= 500, so true.
     */
    public boolean isThresholdReached() {
        long curOffset = startOffset;
        if (isRoot()) {
            if (snapshotBytes > startOffset) {
                curOffset = snapshotBytes;
            }
        }
        return getTotalDownloadedBytes() - curOffset >= threshold;
    }

    /**
     * Returns the progress of the first non-null sibling after this chunk in the parent's list, or
     * -1 when there is no parent list, this chunk is not in it, or no later sibling exists.
     */
    public long getNextSiblingDownloadedBytes() {
        if (parent == null || parent.getSubChunks() == null) return -1;
        int index = parent.getSubChunks().indexOf(this);
        boolean flag = false;
        for (int i = 0; i < parent.getSubChunks().size(); i++) {
            DownloadChunk downloadChunk = parent.getSubChunks().get(i);
            if (downloadChunk != null) {
                if (flag) {
                    return downloadChunk.getTotalDownloadedBytes();
                }
                if (index == i) {
                    flag = true;
                }
            }
        }

        return -1;
    }

    public boolean isPaused() {
        if (paused == null) return false;
        return paused.get();
    }

    public DownloadChunk getFirstChild() {
        // A root looks at its own children and a child at its parent's, so a child gets its first
        // sibling; null when that list is missing or empty.
        DownloadChunk node = isRoot() ? this : parent;
        if (node != null && node.hasSubChunks()) {
            return node.getSubChunks().get(0);
        }
        return null;
    }

    /**
     * With children, sums each non-null child's progress minus its own start; otherwise uses this
     * chunk's progress minus startOffset. Example: children starting at 0 and 1000 with counters
     * 300 and 1400 give 300 + 400 = 700.
     */
    public long getTransferredBytes() {
        long transferredBytes = getTotalDownloadedBytes() - startOffset;
        if (hasSubChunks()) {
            transferredBytes = 0;
            for (int i = 0; i < subChunks.size(); i++) {
                DownloadChunk node = subChunks.get(i);
                if (node != null) {
                    transferredBytes += node.getTotalDownloadedBytes() - node.getStartOffset();
                }
            }
        }
        return transferredBytes;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order must match the Parcel constructor, which reads the fields back in this same
        // sequence; a missing parentIndex is written as -1.
        dest.writeInt(getTaskId());
        dest.writeLong(getStartOffset());
        dest.writeLong(downloadedBytes != null ? downloadedBytes.get() : 0);
        dest.writeLong(endPosition);
        dest.writeLong(threshold);
        dest.writeInt(chunkIndex);
        dest.writeInt(parentIndex != null ? parentIndex.get() : -1);
    }

    /**
     * Column keys come from decoded strings and from ColumnHelper.resolveColumn, which receives
     * the map and returns the key used next; the start offset goes under the key returned for the
     * chunk index. Progress is stored through getTotalDownloadedBytes, so a split root saves its
     * children's aggregate.
     */
    public ContentValues toContentValues() {
        ContentValues values = new ContentValues();
        String taskIdKey = StringDecoder.decode("", "");
        String chunkIndexKey = ColumnHelper.resolveColumn(getTaskId(), values, taskIdKey, "", "");
        values.put(ColumnHelper.resolveColumn(getChunkIndex(), values, chunkIndexKey, "", ""), getStartOffset());
        values.put(StringDecoder.decode("", ""), getTotalDownloadedBytes());
        values.put(StringDecoder.decode("", ""), endPosition);
        values.put(StringDecoder.decode("", ""), threshold);
        values.put(StringDecoder.decode("", ""), getParentIndex());
        return values;
    }

    /**
     * Builder fields map across: the Builder's length becomes threshold and its threshold becomes
     * snapshotBytes. A null builder leaves all fields unset, including the atomics, which the
     * getters then read as 0, -1 or false.
     */
    private DownloadChunk(Builder builder) {
        if (builder == null) return;
        taskId = Builder.getTaskId(builder);
        startOffset = Builder.getStartOffset(builder);
        downloadedBytes = new AtomicLong(Builder.getDownloadedBytes(builder));
        endPosition = Builder.getEndPosition(builder);
        threshold = Builder.getLength(builder);
        chunkIndex = Builder.getChunkIndex(builder);
        snapshotBytes = Builder.getThreshold(builder);
        // Starts as a root; setParent then replaces -1 with the parent's chunkIndex when a parent
        // is given.
        parentIndex = new AtomicInteger(-1);
        setParent(Builder.getParent(builder));
        paused = new AtomicBoolean(false);
    }

    public void setFinished(boolean finished) {
        this.finished = finished;
    }

    public void setChunkIndex(int chunkIndex) {
        this.chunkIndex = chunkIndex;
    }

    public void setTaskId(int taskId) {
        this.taskId = taskId;
    }

    /**
     * Returns bytes still to fetch before the threshold, clamped at 0. With the flag set, progress
     * counts from snapshotBytes. Example: threshold 1000, snapshot 400, total 700 gives 1000 - 300
     * = 700.
     */
    public long getRemainingTime(boolean fromSnapshotBytes) {

        long remainingTime;
        long total = getTotalDownloadedBytes();

        if (fromSnapshotBytes) {
            remainingTime = threshold - (total - snapshotBytes);
        } else {
            // Without the flag, progress counts from snapshotBytes unless the total equals it, and
            // then from startOffset. Example: total and snapshot both 400, start 100, threshold
            // 1000 give 1000 - 300 = 700.
            remainingTime = threshold - (total - (total == snapshotBytes ? startOffset : snapshotBytes));
        }

        DownloadLogger.debug(StringDecoder.decode("", ""), StringDecoder.decode("", "")
                + threshold
                + StringDecoder.decode("", "") + getTotalDownloadedBytes() + StringDecoder.decode("", "") + snapshotBytes + StringDecoder.decode("", "") + remainingTime);

        if (remainingTime < 0) {
            remainingTime = 0;
        }

        return remainingTime;
    }

    public void setDownloadedBytes(long downloadedBytes) {
        // The atomic is created on demand because a null-builder construction leaves it null.
        if (this.downloadedBytes != null) {
            this.downloadedBytes.set(downloadedBytes);
        } else {
            this.downloadedBytes = new AtomicLong(downloadedBytes);
        }
    }

    /**
     * A null cursor leaves the chunk empty. Downloaded bytes, parent index and threshold fall back
     * to 0, -1 (root) and 0 when their column is absent; the other columns are read without that
     * check.
     */
    public DownloadChunk(Cursor cursor) {
        if (cursor == null) return;
        taskId = cursor.getInt(cursor.getColumnIndex(StringDecoder.decode("", "")));
        chunkIndex = cursor.getInt(cursor.getColumnIndex(StringDecoder.decode("", "")));
        startOffset = cursor.getLong(cursor.getColumnIndex(StringDecoder.decode("", "")));

        int downloadedBytesIndex = cursor.getColumnIndex(StringDecoder.decode("", ""));
        if (downloadedBytesIndex != -1) {
            downloadedBytes = new AtomicLong(cursor.getLong(downloadedBytesIndex));
        } else {
            downloadedBytes = new AtomicLong(0);
        }

        endPosition = cursor.getLong(cursor.getColumnIndex(StringDecoder.decode("", "")));
        int parentIndexIndex = cursor.getColumnIndex(StringDecoder.decode("", ""));
        if (parentIndexIndex != -1) {
            parentIndex = new AtomicInteger(cursor.getInt(parentIndexIndex));
        } else {
            parentIndex = new AtomicInteger(-1);
        }

        int thresholdIndex = cursor.getColumnIndex(StringDecoder.decode("", ""));
        if (thresholdIndex != -1) {
            threshold = cursor.getLong(thresholdIndex);
        }
        paused = new AtomicBoolean(false);
    }

    private int bindIndex;

    public void bindToStatement(SQLiteStatement sqLiteStatement) {
        if (sqLiteStatement == null) return;
        // Reset on every call so binding starts at parameter 1; the seven values fill positions 1
        // to 7 in this order and must match the statement's placeholders.
        bindIndex = 0;
        sqLiteStatement.clearBindings();
        sqLiteStatement.bindLong((bindIndex += 1), getTaskId());
        sqLiteStatement.bindLong((bindIndex += 1), getChunkIndex());
        sqLiteStatement.bindLong((bindIndex += 1), getStartOffset());
        sqLiteStatement.bindLong((bindIndex += 1), getTotalDownloadedBytes());
        sqLiteStatement.bindLong((bindIndex += 1), getEndPosition());
        sqLiteStatement.bindLong((bindIndex += 1), threshold);
        sqLiteStatement.bindLong((bindIndex += 1), getParentIndex());
    }

    public void setParentIndex(int parentIndex) {
        if (this.parentIndex == null) {
            this.parentIndex = new AtomicInteger(parentIndex);
        } else {
            this.parentIndex.set(parentIndex);
        }
    }

    public static final Creator<DownloadChunk> CREATOR = new Creator<DownloadChunk>() {
        @Override
        public DownloadChunk createFromParcel(Parcel source) {
            return new DownloadChunk(source);
        }

        @Override
        public DownloadChunk[] newArray(int size) {
            return new DownloadChunk[size];
        }
    };

    /**
     * Paused is not restored, so isPaused returns false until setPaused is called; parent and
     * children links are not carried either.
     */
    public DownloadChunk(Parcel in) {
        taskId = in.readInt();
        startOffset = in.readLong();
        downloadedBytes = new AtomicLong(in.readLong());
        endPosition = in.readLong();
        threshold = in.readLong();
        chunkIndex = in.readInt();
        parentIndex = new AtomicInteger(in.readInt());
    }

    /**
     * Attaching a listener also records current progress as snapshotBytes, the baseline used by
     * isThresholdReached and getRemainingTime.
     */
    public void setListener(ChunkProgressListener listener) {
        this.listener = listener;
        saveSnapshot();
    }

    /**
     * Pausing or resuming always drops the listener, so split reports nothing until setListener is
     * called again, which also retakes the snapshot.
     */
    public void setPaused(boolean paused) {
        if (this.paused == null) {
            this.paused = new AtomicBoolean(paused);
        } else {
            this.paused.set(paused);
        }
        this.listener = null;
    }

    public void setParent(DownloadChunk parent) {
        this.parent = parent;
        // A null parent leaves parentIndex unchanged.
        if (parent != null) {
            setParentIndex(parent.getChunkIndex());
        }
    }

    public void setSubChunks(List<DownloadChunk> subChunks) {
        this.subChunks = subChunks;
    }

    public void setThreshold(long threshold) {
        this.threshold = threshold;
    }

    /**
     * Splits a root without children into splitSize children over the bytes still to fetch, stores
     * them as this chunk's children and returns them; it returns null for a child or an already
     * split root. A splitSize of 0 throws ArithmeticException in the division below.
     */
    public List<DownloadChunk> split(int splitSize, long length) {
        if (!isRoot() || hasSubChunks()) {
            return null;
        }
        List<DownloadChunk> result = new ArrayList<>();
        // beginIndex starts at the current absolute position and moves forward by newBytes for
        // each child.
        long beginIndex = getDownloadedBytes();
        // oldBytes is the remaining byte count measured from the snapshot; each child's share
        // newBytes is that divided by splitSize, rounded down.
        long oldBytes = getRemainingTime(true);
        long newBytes = oldBytes / splitSize;
        DownloadLogger.debug(TAG, StringDecoder.decode("", "") + oldBytes + StringDecoder.decode("", "") + newBytes + StringDecoder.decode("", "") + chunkIndex);

        for (int i = 0; i < splitSize; i++) {
            long start;
            long threshold;
            long end;
            if (i == 0) {
                start = getStartOffset();
                threshold = newBytes;
                end = beginIndex + threshold - 1;
            } else if (i == splitSize - 1) {
                end = getEndPosition();
                if (end > beginIndex) {
                    threshold = end - beginIndex + 1;
                } else {
                    threshold = oldBytes - (splitSize - 1) * newBytes;
                }
                start = beginIndex;
            } else {
                start = beginIndex;
                threshold = newBytes;
                end = beginIndex + threshold - 1;
            }

            // withDownloadedBytes sets the child's startOffset, withStartOffset its progress
            // counter, withThreshold its snapshotBytes and withLength its threshold. Each child
            // therefore starts its counter and snapshot at beginIndex, and indexes -1, -2 and so
            // on mark the children until the first is renamed below.
            DownloadChunk child = new DownloadChunk.Builder(taskId)
                    .withChunkIndex(-i - 1)
                    .withDownloadedBytes(start)
                    .withStartOffset(beginIndex)
                    .withThreshold(beginIndex)
                    .withEndPosition(end)
                    .withLength(threshold)
                    .withParent(this)
                    .build();

            DownloadLogger.debug(TAG, StringDecoder.decode("", "") + i + StringDecoder.decode("", "") + start + StringDecoder.decode("", "") + beginIndex + StringDecoder.decode("", "") + end + StringDecoder.decode("", "") + threshold);

            result.add(child);
            beginIndex += newBytes;
        }
        // Sums the thresholds of every child except the first.
        long totalThreshold = 0;
        for (int i = result.size() - 1; i > 0; i--) {
            DownloadChunk downloadChunk = result.get(i);
            if (downloadChunk != null) {
                totalThreshold += downloadChunk.getThreshold();
            }
        }
        DownloadLogger.debug(TAG, StringDecoder.decode("", "") + totalThreshold);

        // The first child gets whatever part of this chunk's full range the other children do not
        // cover, including bytes already downloaded, and inherits this chunk's index. Example:
        // range 0..9999, with later children totalling 6000, leaves it a threshold of 4000.
        DownloadChunk rootChunk = result.get(0);
        if (rootChunk != null) {
            long rootDiff;
            if (getEndPosition() == 0) {
                rootDiff = length - getStartOffset();
            } else {
                rootDiff = getEndPosition() - getStartOffset() + 1;
            }
            rootDiff = rootDiff - totalThreshold;
            rootChunk.setThreshold(rootDiff);
            rootChunk.setChunkIndex(chunkIndex);
            if (listener != null) {
                listener.onChunkSplit(rootChunk.getEndPosition(), getThreshold() - totalThreshold);
            }

        }
        // From here on, progress getters on this root read the children.
        setSubChunks(result);
        return result;
    }


    public long getEndPosition() {
        return endPosition;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getTaskId() {
        return taskId;
    }

    public boolean isRoot() {
        // Root status depends only on parentIndex, not on whether a parent reference is set.
        return getParentIndex() == -1;
    }

    public void saveSnapshot() {
        snapshotBytes = getTotalDownloadedBytes();
    }

    public long getThreshold() {
        return threshold;
    }

    public boolean hasSubChunks() {
        return subChunks != null && subChunks.size() > 0;
    }

    public List<DownloadChunk> getSubChunks() {
        return subChunks;
    }

    public long getStartOffset() {
        return startOffset;
    }

    public int getChunkIndex() {
        return chunkIndex;
    }

    public static class Builder {

        /**
         * 当前分块在数据中的指针
         */
        private long startOffset;

        /**
         * 已下载字节数量
         */
        private long downloadedBytes;

        /**
         * 当前分块最后一个字节在下载文件中的指针
         */
        private long endPosition;

        /**
         * 任务ID
         */
        private int taskId;

        /**
         * 当前分块的长度
         */
        private long length;

        /**
         * 块索引
         */
        private int chunkIndex;

        /**
         * Becomes the built chunk's snapshotBytes, not its threshold.
         */
        private long threshold;

        private DownloadChunk parent;

        public Builder(int taskId) {
            this.taskId = taskId;
        }


        public static long getStartOffset(Builder instance) {
            return instance.startOffset;
        }

        public static long getEndPosition(Builder instance) {
            return instance.endPosition;
        }

        public static long getDownloadedBytes(Builder instance) {
            return instance.downloadedBytes;
        }

        public static long getLength(Builder instance) {
            return instance.length;
        }

        public static int getTaskId(Builder instance) {
            return instance.taskId;
        }

        /**
         * Feeds the built chunk's progress counter.
         */
        public Builder withStartOffset(long downloadedBytes) {
            this.downloadedBytes = downloadedBytes;
            return this;
        }

        /**
         * Feeds the built chunk's threshold.
         */
        public Builder withLength(long endPosition) {
            this.length = endPosition;
            return this;
        }

        public Builder withEndPosition(long endPosition) {
            this.endPosition = endPosition;
            return this;
        }

        public Builder withThreshold(long threshold) {
            this.threshold = threshold;
            return this;
        }

        /**
         * Feeds the built chunk's startOffset.
         */
        public Builder withDownloadedBytes(long startOffset) {
            this.startOffset = startOffset;
            return this;
        }

        public Builder withChunkIndex(int chunkIndex) {
            this.chunkIndex = chunkIndex;
            return this;
        }

        public Builder withParent(DownloadChunk parent) {
            this.parent = parent;
            return this;
        }

        public DownloadChunk build() {
            return new DownloadChunk(this);
        }

        public static DownloadChunk getParent(Builder instance) {
            return instance.parent;
        }

        public static int getChunkIndex(Builder instance) {
            return instance.chunkIndex;
        }

        public static long getThreshold(Builder instance) {
            return instance.threshold;
        }
    }
}
