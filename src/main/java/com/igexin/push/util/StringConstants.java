/*
 * Holds string values computed once, during class initialization. The outer class gets baseKey
 * from text.StringDecoder.decode. Each nested holder class builds its fields by passing a prefix
 * string and two literals to android.support.v4.media.d.a. Each nested class is initialized
 * separately, on first use of one of its fields, and its read of baseKey first triggers
 * initialization of StringConstants. Fields are never recomputed, so reassigning a prefix later
 * leaves values already derived from it unchanged.
 */
package com.igexin.push.util;

/**
 * Declared final, so it cannot be subclassed; it has no instance state, and all use goes through
 * its static fields and nested classes.
 */
public final class StringConstants {
   /**
    * Computed by a method call, so this is not a compile-time constant: other classes read the
    * field at run time instead of inlining it, and it holds whatever decode returned when
    * StringConstants was initialized.
    */
   public static String baseKey = text.StringDecoder.decode("", "");

   // valueA is composed from baseKey, every later value from valueA
   public static final class ClientStrings {
      /**
       * Reading baseKey here forces StringConstants to be initialized before ClientStrings can
       * finish; if baseKey were reassigned before ClientStrings is first touched, valueA and every
       * field below would derive from the new value.
       */
      public static String valueA = android.support.v4.media.d.a(new StringBuilder(), baseKey, "", "");
      /**
       * ClientStrings.valueA is already set because it is declared above; a field that named
       * valueA by simple name above its declaration would be an illegal forward reference and fail
       * to compile. Each call gets its own new StringBuilder, so no builder is shared between
       * fields.
       */
      public static String valueB = android.support.v4.media.d.a(new StringBuilder(), valueA, "", "");
      /**
       * valueC through valueUpperP repeat this pattern with the same prefix and differ only in
       * their literal arguments; none reads another, so their order among themselves can change
       * freely, but all must stay below valueA.
       */
      public static String valueC = android.support.v4.media.d.a(new StringBuilder(), valueA, "", "");
      public static String valueD = android.support.v4.media.d.a(new StringBuilder(), valueA, "", "");
      public static String valueE = android.support.v4.media.d.a(new StringBuilder(), valueA, "", "");
      public static String valueF = android.support.v4.media.d.a(new StringBuilder(), valueA, "", "");
      public static String valueG = android.support.v4.media.d.a(new StringBuilder(), valueA, "", "");
      public static String valueH = android.support.v4.media.d.a(new StringBuilder(), valueA, "", "");
      public static String valueI = android.support.v4.media.d.a(new StringBuilder(), valueA, "", "");
      public static String valueJ = android.support.v4.media.d.a(new StringBuilder(), valueA, "", "");
      public static String valueK = android.support.v4.media.d.a(new StringBuilder(), valueA, "", "");
      public static String valueL = android.support.v4.media.d.a(new StringBuilder(), valueA, "", "");
      public static String valueM = android.support.v4.media.d.a(new StringBuilder(), valueA, "", "");
      public static String valueN = android.support.v4.media.d.a(new StringBuilder(), valueA, "", "");
      public static String valueO = android.support.v4.media.d.a(new StringBuilder(), valueA, "", "");
      public static String valueP = android.support.v4.media.d.a(new StringBuilder(), valueA, "", "");
      public static String valueQ = android.support.v4.media.d.a(new StringBuilder(), valueA, "", "");
      public static String valueR = android.support.v4.media.d.a(new StringBuilder(), valueA, "", "");
      public static String valueS = android.support.v4.media.d.a(new StringBuilder(), valueA, "", "");
      public static String valueT = android.support.v4.media.d.a(new StringBuilder(), valueA, "", "");
      public static String valueU = android.support.v4.media.d.a(new StringBuilder(), valueA, "", "");
      public static String valueV = android.support.v4.media.d.a(new StringBuilder(), valueA, "", "");
      public static String valueW = android.support.v4.media.d.a(new StringBuilder(), valueA, "", "");
      public static String valueX = android.support.v4.media.d.a(new StringBuilder(), valueA, "", "");
      public static String valueY = android.support.v4.media.d.a(new StringBuilder(), valueA, "", "");
      public static String valueZ = android.support.v4.media.d.a(new StringBuilder(), valueA, "", "");
      /**
       * The Upper series continues after valueZ and still takes ClientStrings.valueA as its
       * prefix, not baseKey.
       */
      public static String valueUpperA = android.support.v4.media.d.a(new StringBuilder(), valueA, "", "");
      public static String valueUpperB = android.support.v4.media.d.a(new StringBuilder(), valueA, "", "");
      public static String valueUpperC = android.support.v4.media.d.a(new StringBuilder(), valueA, "", "");
      public static String valueUpperD = android.support.v4.media.d.a(new StringBuilder(), valueA, "", "");
      public static String valueUpperE = android.support.v4.media.d.a(new StringBuilder(), valueA, "", "");
      public static String valueUpperF = android.support.v4.media.d.a(new StringBuilder(), valueA, "", "");
      public static String valueUpperG = android.support.v4.media.d.a(new StringBuilder(), valueA, "", "");
      public static String valueUpperH = android.support.v4.media.d.a(new StringBuilder(), valueA, "", "");
      public static String valueUpperI = android.support.v4.media.d.a(new StringBuilder(), valueA, "", "");
      public static String valueUpperJ = android.support.v4.media.d.a(new StringBuilder(), valueA, "", "");
      public static String valueUpperK = android.support.v4.media.d.a(new StringBuilder(), valueA, "", "");
      public static String valueUpperL = android.support.v4.media.d.a(new StringBuilder(), valueA, "", "");
      public static String valueUpperM = android.support.v4.media.d.a(new StringBuilder(), valueA, "", "");
      public static String valueUpperN = android.support.v4.media.d.a(new StringBuilder(), valueA, "", "");
      public static String valueUpperO = android.support.v4.media.d.a(new StringBuilder(), valueA, "", "");
      /**
       * Last field of ClientStrings; a new field added after it can use valueA the same way, or
       * name baseKey directly as ServerStrings does.
       */
      public static String valueUpperP = android.support.v4.media.d.a(new StringBuilder(), valueA, "", "");
   }

   // valueB to valueD are composed from valueA, all others from baseKey
   public static final class ServerStrings {
      /**
       * ServerStrings is initialized independently of ClientStrings; the simple name valueA in the
       * lines below resolves to this field, not ClientStrings.valueA, so the two classes can be
       * loaded in either order.
       */
      public static String valueA = android.support.v4.media.d.a(new StringBuilder(), baseKey, "", "");
      /**
       * Only valueB, valueC and valueD take this prefix. Reassigning ServerStrings.valueA after
       * initialization leaves these three as they were first computed.
       */
      public static String valueB = android.support.v4.media.d.a(new StringBuilder(), valueA, "", "");
      public static String valueC = android.support.v4.media.d.a(new StringBuilder(), valueA, "", "");
      public static String valueD = android.support.v4.media.d.a(new StringBuilder(), valueA, "", "");
      /**
       * From valueE on, fields read baseKey directly, so they do not depend on
       * ServerStrings.valueA and would keep their values even if its initializer changed.
       */
      public static String valueE = android.support.v4.media.d.a(new StringBuilder(), baseKey, "", "");
      public static String valueF = android.support.v4.media.d.a(new StringBuilder(), baseKey, "", "");
      public static String valueG = android.support.v4.media.d.a(new StringBuilder(), baseKey, "", "");
      public static String valueH = android.support.v4.media.d.a(new StringBuilder(), baseKey, "", "");
      public static String valueI = android.support.v4.media.d.a(new StringBuilder(), baseKey, "", "");
      public static String valueJ = android.support.v4.media.d.a(new StringBuilder(), baseKey, "", "");
      public static String valueK = android.support.v4.media.d.a(new StringBuilder(), baseKey, "", "");
      public static String valueL = android.support.v4.media.d.a(new StringBuilder(), baseKey, "", "");
      public static String valueM = android.support.v4.media.d.a(new StringBuilder(), baseKey, "", "");
      public static String valueN = android.support.v4.media.d.a(new StringBuilder(), baseKey, "", "");
      public static String valueO = android.support.v4.media.d.a(new StringBuilder(), baseKey, "", "");
      public static String valueP = android.support.v4.media.d.a(new StringBuilder(), baseKey, "", "");
      public static String valueQ = android.support.v4.media.d.a(new StringBuilder(), baseKey, "", "");
      public static String valueR = android.support.v4.media.d.a(new StringBuilder(), baseKey, "", "");
      public static String valueS = android.support.v4.media.d.a(new StringBuilder(), baseKey, "", "");
      public static String valueT = android.support.v4.media.d.a(new StringBuilder(), baseKey, "", "");
      public static String valueU = android.support.v4.media.d.a(new StringBuilder(), baseKey, "", "");
      public static String valueV = android.support.v4.media.d.a(new StringBuilder(), baseKey, "", "");
      public static String valueW = android.support.v4.media.d.a(new StringBuilder(), baseKey, "", "");
      public static String valueX = android.support.v4.media.d.a(new StringBuilder(), baseKey, "", "");
      public static String valueY = android.support.v4.media.d.a(new StringBuilder(), baseKey, "", "");
      public static String valueZ = android.support.v4.media.d.a(new StringBuilder(), baseKey, "", "");
      public static String valueUpperA = android.support.v4.media.d.a(new StringBuilder(), baseKey, "", "");
      /**
       * Last field; like every field here it is computed once, when ServerStrings is initialized,
       * and later changes to baseKey do not reach it.
       */
      public static String valueUpperB = android.support.v4.media.d.a(new StringBuilder(), baseKey, "", "");
   }
}
