/*
 * Reports page-level events for an AdTemplate through dispatch, which attaches the template to the
 * event before building the request. Error reports pass 0.1 to i and all other reports pass 0.01.
 * dispatch has no try of its own, so every public method wraps its call in a try that forwards any
 * Throwable to ServiceProvider.reportSdkCaughtException.
 */
package com.kwad.sdk.commercial.page;

import com.kwad.sdk.commercial.page.b_2;
import com.kwad.sdk.commercial.c_2;
import com.kwad.sdk.commercial.d_2;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.service.ServiceProvider;
import strings.StringDecoder;

public final class PageReporter {
   private static void dispatch(final AdTemplate template, final boolean isError, final com.kwad.sdk.commercial.c.a_2 event) {
      event.setAdTemplate(template);
      double rate;
      if(isError) {
         rate = 0.1D;
      } else {
         rate = 0.01D;
      }

      com.kwad.sdk.commercial.b_2.d(c_2.Br().cz(StringDecoder.decode("", "")).i(rate).a(d_2.aT(template)).N(StringDecoder.decode("", ""), StringDecoder.decode("", "")).t(event));
   }

   private static void send(AdTemplate template, com.kwad.sdk.commercial.c.a_2 event) {
      dispatch(template, false, event);
   }

   public static void reportPageAction(AdTemplate template, String first, String second, int firstValue, int secondValue) {
      try {
         // first goes to cB, second to cC, firstValue to ch and secondValue to cg; reportPageLoad
         // differs only by passing 2 instead of 1 to cf.
         send(template, b_2.Bt().cf(1).cB(first).cC(second).ch(firstValue).cg(secondValue));
      } catch (Throwable e) {
         ServiceProvider.reportSdkCaughtException(e);
      }

   }

   public static void reportPageError(AdTemplate template, String first, String second, int firstValue, int secondValue, String errorMsg) {
      try {
         dispatch(template, true, b_2.Bt().cf(4).cB(first).cC(second).ch(firstValue).cg(secondValue).setErrorCode(100006).setErrorMsg(errorMsg));
      } catch (Throwable e) {
         ServiceProvider.reportSdkCaughtException(e);
      }

   }

   public static void reportPageEvent(final AdTemplate template, final String second, final int firstValue, final int secondValue) {
      try {
         // Delegates to reportPageError with an empty first string, so this is an error report
         // with 4 for cf and error code 100006.
         reportPageError(template, "", second, firstValue, secondValue, StringDecoder.decode("", ""));
      } catch (Throwable e) {
         ServiceProvider.reportSdkCaughtException(e);
      }

   }

   public static void reportPageLoad(AdTemplate template, String first, String second, int firstValue, int secondValue) {
      try {
         send(template, b_2.Bt().cf(2).cB(first).cC(second).ch(firstValue).cg(secondValue));
      } catch (Throwable e) {
         ServiceProvider.reportSdkCaughtException(e);
      }

   }
}
