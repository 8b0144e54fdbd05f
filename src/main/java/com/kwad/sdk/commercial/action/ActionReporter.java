/*
 * Turns moments in an ad's lifecycle into events for an AdTemplate and sends them all along one
 * shared path. The moments are launch, show, click, close, duration, install steps, opening the
 * app store and errors. Each public method starts a fresh event from b_2.Bs(), passes a distinct
 * code to cc, adds any extra fields and finishes with bc(template); sendReport then wraps the
 * event in a request. Only the error methods pass true for isError, which raises the value handed
 * to i from 0.1 to 1.0. The try in sendReport covers only sending; each caller's builder chain
 * runs before it, outside that try.
 */
package com.kwad.sdk.commercial.action;

import com.kwad.sdk.commercial.action.b_2;
import com.kwad.sdk.commercial.c_2;
import com.kwad.sdk.commercial.d_2;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.service.ServiceProvider;
import strings.StringDecoder;

public final class ActionReporter {
   /**
    * Codes passed to cc in this class run from 1 to 10, one per public method, and
    * reportUnknownError reuses 6 by going through reportError.
    */
   public static void reportAdClick(AdTemplate template) {
      reportEvent(template, b_2.Bs().cc(4).bc(template));
   }

   public static void reportAdClose(AdTemplate template) {
      reportEvent(template, b_2.Bs().cc(5).bc(template));
   }

   public static void reportAdLaunch(AdTemplate template) {
      reportEvent(template, b_2.Bs().cc(1).bc(template));
   }

   public static void reportAdShow(AdTemplate template) {
      reportEvent(template, b_2.Bs().cc(3).bc(template));
   }

   public static void reportDuration(AdTemplate template, long duration) {
      // aj receives the duration before bc(template) closes the chain, so the duration is the only
      // field beyond those set by the other non-error reports.
      reportEvent(template, b_2.Bs().cc(2).aj(duration).bc(template));
   }

   public static void reportError(AdTemplate template, int errorCode, String errorMsg) {
      sendReport(template, true, b_2.Bs().cc(6).bc(template).setErrorCode(errorCode).setErrorMsg(errorMsg));
   }

   // The error code is always 100003; the code argument is not used.
   public static void reportInstallError(AdTemplate template, int errorCode, String errorMsg) {
      int userFlag;
      // Maps mInstallApkFormUser to 1 when true and 2 when false; reportInstallFinish and
      // reportInstallStart use the same mapping before calling cd.
      if(template.mInstallApkFormUser) {
         userFlag = 1;
      } else {
         userFlag = 2;
      }

      sendReport(template, true, b_2.Bs().cc(9).cd(userFlag).bc(template).setErrorCode(100003).setErrorMsg(errorMsg));
   }

   public static void reportInstallFinish(AdTemplate template) {
      int one = 1;
      b_2 builder = b_2.Bs().cc(8);
      int flag;
      if(template.mInstallApkFormUser) {
         flag = one;
      } else {
         flag = 2;
      }

      builder = builder.cd(flag);
      // mInstallApkFromSDK wins over mClickOpenAppStore: with both true the flag is 1, with only
      // the store flag it is 2, and with neither it is 0.
      if(template.mInstallApkFromSDK) {
         flag = one;
      } else if(template.mClickOpenAppStore) {
         flag = 2;
      } else {
         flag = 0;
      }

      reportEvent(template, builder.ce(flag).bc(template));
   }

   public static void reportInstallStart(AdTemplate template) {
      byte userFlag;
      if(template.mInstallApkFormUser) {
         userFlag = 1;
      } else {
         userFlag = 2;
      }

      reportEvent(template, b_2.Bs().cc(7).cd(userFlag).bc(template));
   }

   public static void reportOpenAppStore(AdTemplate template) {
      byte sourceFlag;
      // Same three-way mapping as in reportInstallFinish, here passed to ce with no cd value.
      if(template.mInstallApkFromSDK) {
         sourceFlag = 1;
      } else if(template.mClickOpenAppStore) {
         sourceFlag = 2;
      } else {
         sourceFlag = 0;
      }

      reportEvent(template, b_2.Bs().cc(10).ce(sourceFlag).bc(template));
   }

   private static void reportEvent(AdTemplate template, com.kwad.sdk.commercial.c.a_2 event) {
      sendReport(template, false, event);
   }

   private static void sendReport(final AdTemplate template, final boolean isError, final com.kwad.sdk.commercial.c.a_2 event) {
      try {
         double rate;
         c_2 request;
         if(isError) {
            rate = 1.0D;
         } else {
            rate = 0.1D;
         }

         if(isError) {
            request = c_2.Br().cz(StringDecoder.decode("", ""));
         } else {
            request = c_2.Br().cz(StringDecoder.decode("", ""));
         }

         // The simple name b_2 refers to the imported action package class, so the class in the
         // parent package is written with its full name.
         com.kwad.sdk.commercial.b_2.d(request.i(rate).a(d_2.aT(template)).N(StringDecoder.decode("", ""), StringDecoder.decode("", "")).t(event));
      } catch (Throwable e) {
         ServiceProvider.reportSdkCaughtException(e);
      }

   }

   /**
    * Goes through reportError, so it is sent with isError true, code 6 for cc and error code
    * 100002.
    */
   public static void reportUnknownError(AdTemplate template) {
      reportError(template, 100002, "");
   }
}
