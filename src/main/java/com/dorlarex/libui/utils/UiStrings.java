/*
 * Holds the UI library's text values, each produced once by
 * StringDecoder.StringDecoderHolder.decode when the class is first initialized. The JVM runs these
 * field initializers in declaration order the first time any code reads or writes one of the
 * fields. Every later read gets the string computed then, not a fresh decode. Because the fields
 * are neither final nor compile-time constants, other classes read them at run time instead of
 * inlining their values.
 */
package com.dorlarex.libui.utils;

/**
 * The class is used only through its static fields and declares no constructor, so Java supplies a
 * public no-argument one.
 */
public class UiStrings {
    /**
     * Initialization runs from top to bottom, so this is the first decode call made. If any decode
     * call in this class throws, class initialization fails with ExceptionInInitializerError, and
     * later accesses to any field here raise NoClassDefFoundError.
     */
    public static String text1=StringDecoder.StringDecoderHolder.decode("","");
    public static String text2=StringDecoder.StringDecoderHolder.decode("","");
    public static String text3=StringDecoder.StringDecoderHolder.decode("","");
    public static String text4=StringDecoder.StringDecoderHolder.decode("","");
    public static String text5=StringDecoder.StringDecoderHolder.decode("","");
    public static String text6=StringDecoder.StringDecoderHolder.decode("","");
    public static String text7=StringDecoder.StringDecoderHolder.decode("","");
    public static String text8=StringDecoder.StringDecoderHolder.decode("","");
    public static String text9=StringDecoder.StringDecoderHolder.decode("","");
    public static String text10=StringDecoder.StringDecoderHolder.decode("","");
    public static String text11=StringDecoder.StringDecoderHolder.decode("","");
    public static String text12=StringDecoder.StringDecoderHolder.decode("","");
    public static String text13=StringDecoder.StringDecoderHolder.decode("","");
    public static String text14=StringDecoder.StringDecoderHolder.decode("","");
    public static String text15=StringDecoder.StringDecoderHolder.decode("","");
    public static String text16=StringDecoder.StringDecoderHolder.decode("","");
    public static String text17=StringDecoder.StringDecoderHolder.decode("","");
    public static String text18=StringDecoder.StringDecoderHolder.decode("","");
    public static String text19=StringDecoder.StringDecoderHolder.decode("","");
    public static String text20=StringDecoder.StringDecoderHolder.decode("","");
    public static String text21=StringDecoder.StringDecoderHolder.decode("","");
    /**
     * The space before the equals sign in text22 to text26 changes nothing; these fields are
     * initialized in line with their neighbours.
     */
    public static String text22 =StringDecoder.StringDecoderHolder.decode("","");
    public static String text23 =StringDecoder.StringDecoderHolder.decode("","");
    public static String text24 =StringDecoder.StringDecoderHolder.decode("","");
    public static String text25 =StringDecoder.StringDecoderHolder.decode("","");
    public static String text26 =StringDecoder.StringDecoderHolder.decode("","");
    public static String text27=StringDecoder.StringDecoderHolder.decode("","");
    public static String text28=StringDecoder.StringDecoderHolder.decode("","");
    public static String text29=StringDecoder.StringDecoderHolder.decode("","");
    public static String text30=StringDecoder.StringDecoderHolder.decode("","");
    public static String text31=StringDecoder.StringDecoderHolder.decode("","");


    /**
     * Blank lines between groups have no effect. Initialization order follows each field's
     * position in the source, not the number in its name.
     */
    public static String text32=StringDecoder.StringDecoderHolder.decode("","");
    public static String text33=StringDecoder.StringDecoderHolder.decode("","");
    public static String text34=StringDecoder.StringDecoderHolder.decode("","");




    /**
     * The JVM guards class initialization with a per-class lock. Threads that touch this class at
     * the same moment wait until every field has been assigned, and then all of them see the
     * assigned values.
     */
    public static String text35=StringDecoder.StringDecoderHolder.decode("","");
    public static String text36=StringDecoder.StringDecoderHolder.decode("","");
    public static String text37=StringDecoder.StringDecoderHolder.decode("","");
    public static String text38=StringDecoder.StringDecoderHolder.decode("","");
    public static String text39=StringDecoder.StringDecoderHolder.decode("","");


    public static String text40=StringDecoder.StringDecoderHolder.decode("","");
    public static String text41=StringDecoder.StringDecoderHolder.decode("","");
    public static String text42=StringDecoder.StringDecoderHolder.decode("","");
    public static String text43=StringDecoder.StringDecoderHolder.decode("","");

    public static String text44=StringDecoder.StringDecoderHolder.decode("","");

    public static String text45=StringDecoder.StringDecoderHolder.decode("","");


    public static String text46=StringDecoder.StringDecoderHolder.decode("","");
    public static String text47=StringDecoder.StringDecoderHolder.decode("","");
    public static String text48=StringDecoder.StringDecoderHolder.decode("","");

    public static String text49=StringDecoder.StringDecoderHolder.decode("","");
    public static String text50=StringDecoder.StringDecoderHolder.decode("","");
    public static String text51=StringDecoder.StringDecoderHolder.decode("","");
    public static String text52=StringDecoder.StringDecoderHolder.decode("","");
    public static String text53=StringDecoder.StringDecoderHolder.decode("","");

    /**
     * Each field is a single static slot shared by every reader in the same class loader, so an
     * assignment made elsewhere replaces the value for all of them. Such writes happen after
     * initialization and are not covered by the class-initialization lock.
     */
    public static String text54=StringDecoder.StringDecoderHolder.decode("","");
    public static String text55=StringDecoder.StringDecoderHolder.decode("","");
    public static String text56=StringDecoder.StringDecoderHolder.decode("","");
    public static String text57=StringDecoder.StringDecoderHolder.decode("","");


    public static String text58=StringDecoder.StringDecoderHolder.decode("","");
    public static String text59=StringDecoder.StringDecoderHolder.decode("","");
    public static String text60=StringDecoder.StringDecoderHolder.decode("","");
    public static String text61=StringDecoder.StringDecoderHolder.decode("","");


    public static String text62=StringDecoder.StringDecoderHolder.decode("","");
    public static String text63=StringDecoder.StringDecoderHolder.decode("","");
    public static String text64=StringDecoder.StringDecoderHolder.decode("","");
    public static String text65=StringDecoder.StringDecoderHolder.decode("","");


    public static String text66=StringDecoder.StringDecoderHolder.decode("","");
    public static String text67=StringDecoder.StringDecoderHolder.decode("","");
    public static String text68=StringDecoder.StringDecoderHolder.decode("","");
    public static String text69=StringDecoder.StringDecoderHolder.decode("","");
    public static String text70=StringDecoder.StringDecoderHolder.decode("","");
    public static String text71=StringDecoder.StringDecoderHolder.decode("","");
    public static String text72=StringDecoder.StringDecoderHolder.decode("","");
    public static String text73=StringDecoder.StringDecoderHolder.decode("","");
    public static String text74=StringDecoder.StringDecoderHolder.decode("","");
    public static String text75=StringDecoder.StringDecoderHolder.decode("","");


    public static String text76=StringDecoder.StringDecoderHolder.decode("","");
    public static String text77=StringDecoder.StringDecoderHolder.decode("","");
    public static String text78=StringDecoder.StringDecoderHolder.decode("","");
    public static String text79=StringDecoder.StringDecoderHolder.decode("","");
    public static String text80=StringDecoder.StringDecoderHolder.decode("","");
    public static String text81=StringDecoder.StringDecoderHolder.decode("","");
    public static String text82=StringDecoder.StringDecoderHolder.decode("","");
    public static String text83=StringDecoder.StringDecoderHolder.decode("","");
    public static String text84=StringDecoder.StringDecoderHolder.decode("","");
    public static String text85=StringDecoder.StringDecoderHolder.decode("","");
    public static String text86=StringDecoder.StringDecoderHolder.decode("","");
    public static String text87=StringDecoder.StringDecoderHolder.decode("","");
    public static String text88=StringDecoder.StringDecoderHolder.decode("","");
    /**
     * This is the last assignment; once this decode returns, initialization finishes and any
     * waiting threads may use the class.
     */
    public static String text89=StringDecoder.StringDecoderHolder.decode("","");
}
