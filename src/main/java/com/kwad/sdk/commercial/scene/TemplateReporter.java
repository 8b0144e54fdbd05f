/*
 * Sends template-related events for an AdTemplate, with one public method per event. Twenty-two of
 * them build a fresh event from b_2.Bu() and differ only in the string given to cD;
 * reportTemplateFlag also passes its boolean to bk. All of them go through send, which attaches
 * the template and passes a fixed 0.001 to i, the same request shape AuxReporter uses. The class
 * keeps no fields, so no call depends on an earlier one.
 */
package com.kwad.sdk.commercial.scene;

import com.kwad.sdk.commercial.c_2;
import com.kwad.sdk.commercial.scene.b_2;
import com.kwad.sdk.commercial.d_2;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.service.ServiceProvider;
import strings.StringDecoder;

public final class TemplateReporter {
   /**
    * setAdTemplate runs before the request is built, so the event carries the template next to the
    * data the request takes from d_2.aT(template).
    */
   private static void send(AdTemplate template, com.kwad.sdk.commercial.c.a_2 event) {
      event.setAdTemplate(template);
      // The imported scene b_2 takes the simple name, so the class in the parent package is
      // written out in full.
      com.kwad.sdk.commercial.b_2.d(c_2.Br().cz(StringDecoder.decode("", "")).i(0.001D).a(d_2.aT(template)).N(StringDecoder.decode("", ""), StringDecoder.decode("", "")).t(event));
   }

   public static void reportTemplateBd(AdTemplate template) {
      // Each method's try catches any Throwable from decoding, building or sending and hands it to
      // ServiceProvider.reportSdkCaughtException, so a failing report never interrupts the caller.
      try {
         send(template, b_2.Bu().cD(StringDecoder.decode("", "")));
      } catch (Throwable e) {
         ServiceProvider.reportSdkCaughtException(e);
      }

   }

   public static void reportTemplateBe(AdTemplate template) {
      try {
         send(template, b_2.Bu().cD(StringDecoder.decode("", "")));
      } catch (Throwable e) {
         ServiceProvider.reportSdkCaughtException(e);
      }

   }

   public static void reportTemplateBf(AdTemplate template) {
      try {
         send(template, b_2.Bu().cD(StringDecoder.decode("", "")));
      } catch (Throwable e) {
         ServiceProvider.reportSdkCaughtException(e);
      }

   }

   public static void reportTemplateBg(AdTemplate template) {
      try {
         send(template, b_2.Bu().cD(StringDecoder.decode("", "")));
      } catch (Throwable e) {
         ServiceProvider.reportSdkCaughtException(e);
      }

   }

   public static void reportTemplateBh(AdTemplate template) {
      try {
         send(template, b_2.Bu().cD(StringDecoder.decode("", "")));
      } catch (Throwable e) {
         ServiceProvider.reportSdkCaughtException(e);
      }

   }

   public static void reportTemplateBi(AdTemplate template) {
      // A new builder for each call means no event fields carry over from an earlier report.
      try {
         send(template, b_2.Bu().cD(StringDecoder.decode("", "")));
      } catch (Throwable e) {
         ServiceProvider.reportSdkCaughtException(e);
      }

   }

   public static void reportTemplateBj(AdTemplate template) {
      try {
         send(template, b_2.Bu().cD(StringDecoder.decode("", "")));
      } catch (Throwable e) {
         ServiceProvider.reportSdkCaughtException(e);
      }

   }

   public static void reportTemplateBk(AdTemplate template) {
      try {
         send(template, b_2.Bu().cD(StringDecoder.decode("", "")));
      } catch (Throwable e) {
         ServiceProvider.reportSdkCaughtException(e);
      }

   }

   public static void reportTemplateBl(AdTemplate template) {
      try {
         send(template, b_2.Bu().cD(StringDecoder.decode("", "")));
      } catch (Throwable e) {
         ServiceProvider.reportSdkCaughtException(e);
      }

   }

   public static void reportTemplateBm(AdTemplate template) {
      try {
         send(template, b_2.Bu().cD(StringDecoder.decode("", "")));
      } catch (Throwable e) {
         ServiceProvider.reportSdkCaughtException(e);
      }

   }

   public static void reportTemplateBn(AdTemplate template) {
      try {
         // Adding another event here means copying this pattern with its own cD string; send needs
         // no change.
         send(template, b_2.Bu().cD(StringDecoder.decode("", "")));
      } catch (Throwable e) {
         ServiceProvider.reportSdkCaughtException(e);
      }

   }

   public static void reportTemplateBo(AdTemplate template) {
      try {
         send(template, b_2.Bu().cD(StringDecoder.decode("", "")));
      } catch (Throwable e) {
         ServiceProvider.reportSdkCaughtException(e);
      }

   }

   public static void reportTemplateBp(AdTemplate template) {
      try {
         send(template, b_2.Bu().cD(StringDecoder.decode("", "")));
      } catch (Throwable e) {
         ServiceProvider.reportSdkCaughtException(e);
      }

   }

   public static void reportTemplateBq(AdTemplate template) {
      try {
         send(template, b_2.Bu().cD(StringDecoder.decode("", "")));
      } catch (Throwable e) {
         ServiceProvider.reportSdkCaughtException(e);
      }

   }

   public static void reportTemplateBr(AdTemplate template) {
      try {
         send(template, b_2.Bu().cD(StringDecoder.decode("", "")));
      } catch (Throwable e) {
         ServiceProvider.reportSdkCaughtException(e);
      }

   }

   public static void reportTemplateBs(AdTemplate template) {
      try {
         send(template, b_2.Bu().cD(StringDecoder.decode("", "")));
      } catch (Throwable e) {
         ServiceProvider.reportSdkCaughtException(e);
      }

   }

   public static void reportTemplateBt(AdTemplate template) {
      try {
         send(template, b_2.Bu().cD(StringDecoder.decode("", "")));
      } catch (Throwable e) {
         ServiceProvider.reportSdkCaughtException(e);
      }

   }

   public static void reportTemplateBu(AdTemplate template) {
      try {
         send(template, b_2.Bu().cD(StringDecoder.decode("", "")));
      } catch (Throwable e) {
         ServiceProvider.reportSdkCaughtException(e);
      }

   }

   public static void reportTemplateBv(AdTemplate template) {
      try {
         send(template, b_2.Bu().cD(StringDecoder.decode("", "")));
      } catch (Throwable e) {
         ServiceProvider.reportSdkCaughtException(e);
      }

   }

   public static void reportTemplateBw(AdTemplate template) {
      try {
         // Because the value given to i is fixed, none of these reports uses the 1.0 that error
         // reports in ActionReporter and SceneReporter pass.
         send(template, b_2.Bu().cD(StringDecoder.decode("", "")));
      } catch (Throwable e) {
         ServiceProvider.reportSdkCaughtException(e);
      }

   }

   public static void reportTemplateBx(AdTemplate template) {
      try {
         send(template, b_2.Bu().cD(StringDecoder.decode("", "")));
      } catch (Throwable e) {
         ServiceProvider.reportSdkCaughtException(e);
      }

   }

   public static void reportTemplateBy(AdTemplate template) {
      try {
         send(template, b_2.Bu().cD(StringDecoder.decode("", "")));
      } catch (Throwable e) {
         ServiceProvider.reportSdkCaughtException(e);
      }

   }

   public static void reportTemplateFlag(AdTemplate template, boolean flag) {
      try {
         // bk receives the flag after cD, so the boolean is the only value that differs between
         // calls with the same template.
         send(template, b_2.Bu().cD(StringDecoder.decode("", "")).bk(flag));
      } catch (Throwable e) {
         ServiceProvider.reportSdkCaughtException(e);
      }

   }
}
