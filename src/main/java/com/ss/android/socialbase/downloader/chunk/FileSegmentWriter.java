/*
 * Writes one download segment into the temporary file from the segment's committed offset, and
 * adds every written chunk's length to a SegmentRange that ChunkDownloader2 reads and saves. flush
 * pushes buffered bytes into the file, finish syncs the file to storage, and close releases it,
 * ignoring errors. getWriter exposes a SegmentBuffer built from the pool and this writer.
 */
package com.ss.android.socialbase.downloader.chunk;

import androidx.annotation.NonNull;

import com.ss.android.socialbase.downloader.exception.BaseException;
import com.ss.android.socialbase.downloader.model.BufferedFileWriter;
import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.socialbase.downloader.settings.DownloadSettings;
import com.ss.android.socialbase.downloader.util.DownloadUtils;

import strings.StringDecoder;

import java.io.Closeable;
import java.io.IOException;

class FileSegmentWriter implements SegmentQueue {
    private final BufferedFileWriter file;
    /**
     * Same object returned by getProgress; each write advances it.
     */
    private final SegmentRange progress;
    private final SegmentQueue writer;

    public FileSegmentWriter(DownloadInfo info,  SegmentPool pool,  SegmentRange progress) throws BaseException {
        this.progress = progress;
        file = openFile(info,progress);
        writer = new SegmentBuffer(pool,this);
    }

    @Override
    public void write(@NonNull Chunk chunk) throws IOException {
      file.write(chunk.buffer,0,chunk.length);
      progress.addDownloaded(chunk.length);
    }

    public SegmentQueue getWriter(){
        return  writer;
    }

    private  BufferedFileWriter openFile(DownloadInfo info,  SegmentRange progress) throws BaseException{
        BufferedFileWriter file = DownloadUtils.createChunkFile(info, info.getTempPath(), info.getTempName(), DownloadSettings.getById(info.getId()).getIntOrDefault(StringDecoder.decode("", ""), -1));
        try {
            // Resuming at the committed offset continues where saved data ended; a seek failure
            // becomes BaseException with code 1054.
            file.seek(progress.getCommittedOffset());
        } catch (IOException e) {
            throw new BaseException(1054, e);
        }
        return file;
    }

    public void flush() throws IOException {
        file.flush();
    }

    public void close() {
        DownloadUtils.closeQuietly(new Closeable[]{file});
    }

    /**
     * Callers flush first so buffered bytes are included in the sync.
     */
    public void finish() throws IOException {
        file.sync();
    }

    public SegmentRange getProgress() {
        return progress;
    }
}
