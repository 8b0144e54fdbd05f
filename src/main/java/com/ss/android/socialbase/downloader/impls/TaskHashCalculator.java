package com.ss.android.socialbase.downloader.impls;

import android.text.TextUtils;

import com.ss.android.socialbase.downloader.downloader.TaskIdResolver;
import com.ss.android.socialbase.downloader.util.DownloadUtils;

import text.StringDecoder;

public class TaskHashCalculator implements TaskIdResolver {
   @Override
   public int resolveTaskId(String url, String savePath) {
	  // Null / empty guards
      if (TextUtils.isEmpty(url) || TextUtils.isEmpty(savePath)) {
         return 0;
      }
      
      // Combine URL and savePath into a key
      String keySource = String.format(
    		  StringDecoder.decode("", ""),
         url,
         savePath
      );
      
      // Compute MD5 hash
      String md5 = DownloadUtils.md5(keySource);

      // Handle MD5 failure
      if (TextUtils.isEmpty(md5)) {
         return 0;
      }
      
      // Use the MD5 string's hashCode as the task ID
      return md5.hashCode();
   }
}
