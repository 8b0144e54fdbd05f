/*
 * Reports scene events built from a SceneImpl instead of an AdTemplate, so the request gets d_2.ca
 * of the ad style in place of d_2.aT of a template, and no template is attached to the event.
 * Normal reports pass 0.001 to i. reportSceneError passes 1.0 and works from a bare ad style, so
 * it needs no SceneImpl.
 */
package com.kwad.sdk.commercial.scene;

import com.kwad.sdk.commercial.c_2;
import com.kwad.sdk.commercial.scene.b_2;
import com.kwad.sdk.commercial.d_2;
import com.kwad.sdk.internal.api.SceneImpl;
import com.kwad.sdk.service.ServiceProvider;
import strings.StringDecoder;

public final class SceneReporter {
   private static void send(SceneImpl scene, com.kwad.sdk.commercial.c.a_2 event) {
      com.kwad.sdk.commercial.b_2.d(c_2.Br().cz(StringDecoder.decode("", "")).i(0.001D).a(d_2.ca(scene.getAdStyle())).N(StringDecoder.decode("", ""), StringDecoder.decode("", "")).t(event));
   }

   public static void reportScene(SceneImpl scene) {
      try {
         send(scene, b_2.Bu().cD(StringDecoder.decode("", "")).ci(scene.getAdNum()).setPosId(scene.getPosId()));
      } catch (Throwable e) {
         ServiceProvider.reportSdkCaughtException(e);
      }

   }

   public static void reportSceneCount(SceneImpl scene, int count) {
      try {
         // Sends the given count to ci in place of getAdNum and sets no position id.
         send(scene, b_2.Bu().cD(StringDecoder.decode("", "")).ci(count));
      } catch (Throwable e) {
         ServiceProvider.reportSdkCaughtException(e);
      }

   }

   public static void reportSceneError(int adStyle, int errorCode, String errorMsg, String param) {
      try {
         // errorCode is passed through d_2.cb before setErrorCode, and param goes to cE as in
         // reportSceneWithParam.
         com.kwad.sdk.commercial.b_2.d(c_2.Br().cz(StringDecoder.decode("", "")).i(1.0D).a(d_2.ca(adStyle)).N(StringDecoder.decode("", ""), StringDecoder.decode("", "")).t(b_2.Bu().cD(StringDecoder.decode("", "")).cE(param).setErrorCode(d_2.cb(errorCode)).setErrorMsg(errorMsg)));
      } catch (Throwable e) {
         ServiceProvider.reportSdkCaughtException(e);
      }

   }

   public static void reportSceneWithParam(SceneImpl scene, String param) {
      try {
         send(scene, b_2.Bu().cD(StringDecoder.decode("", "")).ci(scene.getAdNum()).cE(param).setPosId(scene.getPosId()));
      } catch (Throwable e) {
         ServiceProvider.reportSdkCaughtException(e);
      }

   }

   public static void reportSceneWithParams(SceneImpl scene, String param, String extraParam) {
      try {
         // extraParam goes to cF after param reaches cE; otherwise this matches
         // reportSceneWithParam.
         send(scene, b_2.Bu().cD(StringDecoder.decode("", "")).ci(scene.getAdNum()).cE(param).cF(extraParam).setPosId(scene.getPosId()));
      } catch (Throwable e) {
         ServiceProvider.reportSdkCaughtException(e);
      }

   }
}
