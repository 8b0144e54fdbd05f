/*
 * Sends two auxiliary events for an AdTemplate; both public methods differ only in the string
 * given to cD, and both go through send, which attaches the template and always passes 0.001 to i.
 */
package com.kwad.sdk.commercial.scene;

import com.kwad.sdk.commercial.c_2;
import com.kwad.sdk.commercial.scene.b_2;
import com.kwad.sdk.commercial.d_2;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.service.ServiceProvider;
import strings.StringDecoder;

public final class AuxReporter {
   private static void send(AdTemplate template, com.kwad.sdk.commercial.c.a_2 event) {
      event.setAdTemplate(template);
      com.kwad.sdk.commercial.b_2.d(c_2.Br().cz(StringDecoder.decode("", "")).i(0.001D).a(d_2.aT(template)).N(StringDecoder.decode("", ""), StringDecoder.decode("", "")).t(event));
   }

   public static void reportAuxBA(AdTemplate template) {
      // The try covers decoding, building and sending, so a failure is reported to ServiceProvider
      // and never reaches the caller.
      try {
         send(template, b_2.Bu().cD(StringDecoder.decode("", "")));
      } catch (Throwable e) {
         ServiceProvider.reportSdkCaughtException(e);
      }

   }

   public static void reportAuxBz(AdTemplate template) {
      try {
         send(template, b_2.Bu().cD(StringDecoder.decode("", "")));
      } catch (Throwable e) {
         ServiceProvider.reportSdkCaughtException(e);
      }

   }
}
