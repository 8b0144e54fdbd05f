/*
 * Builds a registry of configuration item objects. Each item lives in a public static field, and
 * one static initializer fills them all when the class is first initialized. Most items get a key
 * from StringDecoder.decode plus a literal of a matching kind (int, boolean, long, float, double,
 * String or list). A few are built with no-argument constructors or with the key alone. Calling
 * init() forces this initialization at a chosen moment, and after it returns every field refers to
 * a newly constructed object. The class has no logic beyond these references, so callers read and
 * use the items directly.
 */
package com.kwad.sdk.core.config;

import com.kwad.sdk.core.config.item.AppUtils;
import com.kwad.sdk.core.config.item.BoolConfigItem;
import com.kwad.sdk.core.config.item.CacheWriter;
import com.kwad.sdk.core.config.item.DirectorySizer;
import com.kwad.sdk.core.config.item.DoubleConfigItem;
import com.kwad.sdk.core.config.item.InstallActivateReminderConfigItem;
import com.kwad.sdk.core.config.item.IoUtils;
import com.kwad.sdk.core.config.item.ItemConfigItem;
import com.kwad.sdk.core.config.item.ListConfigItem;
import com.kwad.sdk.core.config.item.NamedConfigItem;
import com.kwad.sdk.core.config.item.ObjectConfigItem;
import com.kwad.sdk.core.config.item.PathConfigItem;
import com.kwad.sdk.core.config.item.ProviderConfigItem;
import com.kwad.sdk.core.config.item.SettingsConfigItem;
import com.kwad.sdk.core.config.item.SimpleConfigItem;
import com.kwad.sdk.core.config.item.StringConfigItem;
import com.kwad.sdk.core.config.item.TipsConfigItem;
import com.kwad.sdk.core.config.item.WorkerHandler;
import com.kwad.sdk.core.network.NetworkHelper;

import java.util.ArrayList;

import strings.StringDecoder;

/**
 * Final, with only static members, so it cannot be subclassed. All behaviour lives in the item
 * objects its fields point to.
 */
public final class ConfigRegistry {

    static {
        // Each CacheWriter item is built from a decoded key and an int literal, here 20. The same
        // two-argument shape repeats for the other CacheWriter fields with their own literals.
        intOption1 = new CacheWriter(
                StringDecoder.decode("", ""), 20);

        intOption2 = new CacheWriter(
                StringDecoder.decode("", ""), 1);

        intOption3 = new CacheWriter(
                StringDecoder.decode("", ""), 1);

        intOption4 = new CacheWriter(
                StringDecoder.decode("", ""), 0);

        intOption5 = new CacheWriter(
                StringDecoder.decode("", ""), 1);

        intOption6 = new CacheWriter(
                StringDecoder.decode("", ""), 0);

        intOption7 = new CacheWriter(
                StringDecoder.decode("", ""), 1);

        // Passes 200, one of the larger int literals alongside 800 and 2500 further down.
        intOption8 = new CacheWriter(
                StringDecoder.decode("", ""), 200);

        intOption9 = new CacheWriter(
                StringDecoder.decode("", ""), 0);

        intOption10 = new CacheWriter(
                StringDecoder.decode("", ""), 0);

        intOption11 = new CacheWriter(
                StringDecoder.decode("", ""), 0);

        intOption12 = new CacheWriter(
                StringDecoder.decode("", ""), 0);

        intOption13 = new CacheWriter(
                StringDecoder.decode("", ""), 0);

        intOption14 = new CacheWriter(
                StringDecoder.decode("", ""), 0);

        intOption15 = new CacheWriter(
                StringDecoder.decode("", ""), 0);

        intOption16 = new CacheWriter(
                StringDecoder.decode("", ""), 0);

        intOption17 = new CacheWriter(
                StringDecoder.decode("", ""), 0);

        intOption18 = new CacheWriter(
                StringDecoder.decode("", ""), 0);

        intOption19 = new CacheWriter(
                StringDecoder.decode("", ""), 0);

        intOption20 = new CacheWriter(
                StringDecoder.decode("", ""), 15);

        // Passes 800 unchanged; no range check or clamping happens in this class.
        intOption21 = new CacheWriter(
                StringDecoder.decode("", ""), 800);

        // First BoolConfigItem: a decoded key plus a boolean literal. Most pass false; later ones
        // in this block pass true.
        boolOption22 = new BoolConfigItem(
                StringDecoder.decode("", ""), false);

        // IoUtils takes a long literal here (0L), unlike the key-only form used for longOption103.
        longOption23 = new IoUtils(
                StringDecoder.decode("", ""), 0L);

        boolOption24 = new BoolConfigItem(
                StringDecoder.decode("", ""), false);
        boolOption25 = new BoolConfigItem(
                StringDecoder.decode("", ""), false);
        boolOption26 = new BoolConfigItem(
                StringDecoder.decode("", ""), false);

        intOption27 = new CacheWriter(
                StringDecoder.decode("", ""), 1);

        // StringConfigItem items get the empty string literal as their second argument. The
        // exception is stringOption75, which gets a value computed at initialization time.
        stringOption28 = new StringConfigItem(
                StringDecoder.decode("", ""), "");
        stringOption29 = new StringConfigItem(
                StringDecoder.decode("", ""), "");

        boolOption30 = new BoolConfigItem(
                StringDecoder.decode("", ""), false);

        // ObjectConfigItem is called with two arguments, the second being null. objectOption92
        // uses a different three-argument form.
        objectOption31 = new ObjectConfigItem(
                StringDecoder.decode("", ""), null);

        // Each ListConfigItem gets its own new ArrayList with capacity 0. No list object is shared
        // between items, so changing one item's list leaves the others untouched.
        listOption32 = new ListConfigItem(
                StringDecoder.decode("", ""), new ArrayList<>(0));

        listOption33 = new ListConfigItem(
                StringDecoder.decode("", ""), new ArrayList<>(0));

        listOption34 = new ListConfigItem(
                StringDecoder.decode("", ""), new ArrayList<>(0));

        // These four items take no decoded key; whatever they need is set inside their own
        // constructors.
        tipsOption35 = new TipsConfigItem();
        itemOption36 = new ItemConfigItem();
        reminderOption37 = new InstallActivateReminderConfigItem();
        itemOption38 = new SettingsConfigItem();

        // The AppUtils field named stringOption39 follows the key-plus-empty-string shape of the
        // StringConfigItem fields.
        stringOption39 = new AppUtils(
                StringDecoder.decode("", ""), "");
        // ProviderConfigItem is also built without arguments.
        providerOption40 = new ProviderConfigItem();

        intOption41 = new CacheWriter(
                StringDecoder.decode("", ""), 0);

        intOption42 = new CacheWriter(
                StringDecoder.decode("", ""), 0);

        intOption43 = new CacheWriter(
                StringDecoder.decode("", ""), 0);

        intOption44 = new CacheWriter(
                StringDecoder.decode("", ""), 60);

        intOption45 = new CacheWriter(
                StringDecoder.decode("", ""), 0);

        intOption46 = new CacheWriter(
                StringDecoder.decode("", ""), 0);

        intOption47 = new CacheWriter(
                StringDecoder.decode("", ""), 0);

        // NamedConfigItem receives only the decoded key, with no second literal.
        itemOption48 = new NamedConfigItem(
                StringDecoder.decode("", ""));

        intOption49 = new CacheWriter(
                StringDecoder.decode("", ""), 0);

        intOption50 = new CacheWriter(
                StringDecoder.decode("", ""), 0);

        intOption51 = new CacheWriter(
                StringDecoder.decode("", ""), 0);

        intOption52 = new CacheWriter(
                StringDecoder.decode("", ""), 0);

        intOption53 = new CacheWriter(
                StringDecoder.decode("", ""), 1);

        intOption54 = new CacheWriter(
                StringDecoder.decode("", ""), 0);

        intOption55 = new CacheWriter(
                StringDecoder.decode("", ""), 0);

        intOption56 = new CacheWriter(
                StringDecoder.decode("", ""), 1);

        intOption57 = new CacheWriter(
                StringDecoder.decode("", ""), 1);

        stringOption58 = new StringConfigItem(
                StringDecoder.decode("", ""), "");
        stringOption59 = new StringConfigItem(
                StringDecoder.decode("", ""), "");
        stringOption60 = new StringConfigItem(
                StringDecoder.decode("", ""), "");

        // A negative literal, -3, is passed as is. This class gives negative values no special
        // handling.
        intOption61 = new CacheWriter(
                StringDecoder.decode("", ""), -3);

        boolOption62 = new BoolConfigItem(
                StringDecoder.decode("", ""), false);

        // WorkerHandler is built with no arguments, like the other keyless items.
        hostOption63 = new WorkerHandler();
        boolOption64 = new BoolConfigItem(
                StringDecoder.decode("", ""), false);
        boolOption65 = new BoolConfigItem(
                StringDecoder.decode("", ""), true);
        boolOption66 = new BoolConfigItem(
                StringDecoder.decode("", ""), true);
        boolOption67 = new BoolConfigItem(
                StringDecoder.decode("", ""), true);
        boolOption68 = new BoolConfigItem(
                StringDecoder.decode("", ""), true);

        boolOption69 = new BoolConfigItem(
                StringDecoder.decode("", ""), false);

        intOption70 = new CacheWriter(
                StringDecoder.decode("", ""), 0);

        // Another negative literal, -1, also used for intOption118.
        intOption71 = new CacheWriter(
                StringDecoder.decode("", ""), -1);

        boolOption72 = new BoolConfigItem(
                StringDecoder.decode("", ""), false);

        stringOption73 = new StringConfigItem(
                StringDecoder.decode("", ""), "");

        intOption74 = new CacheWriter(
                StringDecoder.decode("", ""), 1);

        // NetworkHelper.getDefaultUserAgent() is evaluated once, during this block, and its result
        // is passed to the constructor. Later changes to what that call would return do not reach
        // this item. Calling it here also starts NetworkHelper's class initialization if it has
        // not run, and an exception from it aborts this class's initialization.
        stringOption75 = new StringConfigItem(
                StringDecoder.decode("", ""),
                NetworkHelper.getDefaultUserAgent());

        intOption76 = new CacheWriter(
                StringDecoder.decode("", ""), 0);

        intOption77 = new CacheWriter(
                StringDecoder.decode("", ""), 5);

        intOption78 = new CacheWriter(
                StringDecoder.decode("", ""), 3);

        intOption79 = new CacheWriter(
                StringDecoder.decode("", ""), 1);

        boolOption80 = new BoolConfigItem(
                StringDecoder.decode("", ""), false);

        // 0.3F is a float literal and holds the nearest float to 0.3. Widened to double, it reads
        // 0.30000001192092896, not the 0.30 passed to doubleOption126.
        floatOption81 = new DirectorySizer(
                StringDecoder.decode("", ""), 0.3F);

        // -1F is passed unchanged, like the negative int literals above.
        floatOption82 = new DirectorySizer(
                StringDecoder.decode("", ""), -1F);

        floatOption83 = new DirectorySizer(
                StringDecoder.decode("", ""), 0.0F);

        boolOption84 = new BoolConfigItem(
                StringDecoder.decode("", ""), false);

        boolOption85 = new BoolConfigItem(
                StringDecoder.decode("", ""), true);

        intOption86 = new CacheWriter(
                StringDecoder.decode("", ""), 1);

        boolOption87 = new BoolConfigItem(
                StringDecoder.decode("", ""), false);

        intOption88 = new CacheWriter(
                StringDecoder.decode("", ""), 1);

        boolOption89 = new BoolConfigItem(
                StringDecoder.decode("", ""), false);

        boolOption90 = new BoolConfigItem(
                StringDecoder.decode("", ""), false);

        // 50L * 1024L * 1024L is a compile-time constant equal to 52,428,800. The L suffixes keep
        // the arithmetic in long, and the product would also fit in an int.
        longOption91 = new IoUtils(
                StringDecoder.decode("", ""), 50L * 1024L * 1024L);

        // Three arguments (decoded key, empty string, false), so this uses a different
        // ObjectConfigItem constructor from objectOption31.
        objectOption92 = new ObjectConfigItem(
                StringDecoder.decode("", ""), "", false);

        // Passes 1000L. Like the other long literals, it needs no cast.
        longOption93 = new IoUtils(
                StringDecoder.decode("", ""), 1000L);

        boolOption94 = new BoolConfigItem(
                StringDecoder.decode("", ""), false);

        intOption95 = new CacheWriter(
                StringDecoder.decode("", ""), 1);

        intOption96 = new CacheWriter(
                StringDecoder.decode("", ""), 0);

        boolOption97 = new BoolConfigItem(
                StringDecoder.decode("", ""), false);

        boolOption98 = new BoolConfigItem(
                StringDecoder.decode("", ""), false);

        intOption99 = new CacheWriter(
                StringDecoder.decode("", ""), 1);

        intOption100 = new CacheWriter(
                StringDecoder.decode("", ""), 0);

        // SimpleConfigItem, built without arguments.
        itemOption101 = new SimpleConfigItem();

        intOption102 = new CacheWriter(
                StringDecoder.decode("", ""), 0);

        // IoUtils is given only the key here; compare the two-argument calls for longOption23,
        // longOption91 and longOption93.
        longOption103 = new IoUtils(
                StringDecoder.decode("", ""));

        intOption104 = new CacheWriter(
                StringDecoder.decode("", ""), 100);

        // 1F is exactly representable, unlike 0.3F.
        floatOption105 = new DirectorySizer(
                StringDecoder.decode("", ""), 1F);

        intOption106 = new CacheWriter(
                StringDecoder.decode("", ""), 0);

        intOption107 = new CacheWriter(
                StringDecoder.decode("", ""), 0);

        intOption108 = new CacheWriter(
                StringDecoder.decode("", ""), 100);

        intOption109 = new CacheWriter(
                StringDecoder.decode("", ""), 0);

        stringOption110 = new StringConfigItem(
                StringDecoder.decode("", ""), "");
        stringOption111 = new StringConfigItem(
                StringDecoder.decode("", ""), "");
        stringOption112 = new StringConfigItem(
                StringDecoder.decode("", ""), "");
        boolOption113 = new BoolConfigItem(
                StringDecoder.decode("", ""), false);
        stringOption114 = new StringConfigItem(
                StringDecoder.decode("", ""), "");

        intOption115 = new CacheWriter(
                StringDecoder.decode("", ""), 1);

        // Passes 2500, the largest int literal in this block.
        intOption116 = new CacheWriter(
                StringDecoder.decode("", ""), 2500);

        boolOption117 = new BoolConfigItem(
                StringDecoder.decode("", ""), false);

        intOption118 = new CacheWriter(
                StringDecoder.decode("", ""), -1);

        boolOption119 = new BoolConfigItem(
                StringDecoder.decode("", ""), false);

        intOption120 = new CacheWriter(
                StringDecoder.decode("", ""), 0);

        stringOption121 = new StringConfigItem(
                StringDecoder.decode("", ""), "");
        stringOption122 = new StringConfigItem(
                StringDecoder.decode("", ""), "");
        stringOption123 = new StringConfigItem(
                StringDecoder.decode("", ""), "");
        stringOption124 = new StringConfigItem(
                StringDecoder.decode("", ""), "");

        // DoubleConfigItem takes double literals; 1.0 here and 0.30 next, with no float rounding.
        doubleOption125 = new DoubleConfigItem(
                StringDecoder.decode("", ""), 1.0);
        doubleOption126 = new DoubleConfigItem(
                StringDecoder.decode("", ""), 0.30);

        boolOption127 = new BoolConfigItem(
                StringDecoder.decode("", ""), false);
        boolOption128 = new BoolConfigItem(
                StringDecoder.decode("", ""), true);
        boolOption129 = new BoolConfigItem(
                StringDecoder.decode("", ""), true);
        boolOption130 = new BoolConfigItem(
                StringDecoder.decode("", ""), false);
        boolOption131 = new BoolConfigItem(
                StringDecoder.decode("", ""), true);
        boolOption132 = new BoolConfigItem(
                StringDecoder.decode("", ""), false);
        boolOption133 = new BoolConfigItem(
                StringDecoder.decode("", ""), false);

        intOption134 = new CacheWriter(
                StringDecoder.decode("", ""), 0);
        intOption135 = new CacheWriter(
                StringDecoder.decode("", ""), 0);
        boolOption136 = new BoolConfigItem(
                StringDecoder.decode("", ""), false);

        stringOption137 = new StringConfigItem(
                StringDecoder.decode("", ""), "");

        intOption138 = new CacheWriter(
                StringDecoder.decode("", ""), 0);

        // Gets a fresh empty list, separate from the three created earlier.
        listOption139 = new ListConfigItem(
                StringDecoder.decode("", ""), new ArrayList<>(0));

        intOption140 = new CacheWriter(
                StringDecoder.decode("", ""), 1);
        intOption141 = new CacheWriter(
                StringDecoder.decode("", ""), 0);

        intOption142 = new CacheWriter(
                StringDecoder.decode("", ""), 0);

        intOption143 = new CacheWriter(
                StringDecoder.decode("", ""), 1);
        intOption144 = new CacheWriter(
                StringDecoder.decode("", ""), 0);
        intOption145 = new CacheWriter(
                StringDecoder.decode("", ""), 1);
        stringOption146 = new StringConfigItem(
                StringDecoder.decode("", ""), "");
        stringOption147 = new StringConfigItem(
                StringDecoder.decode("", ""), "");

        // PathConfigItem gets only the decoded key. It is the last assignment, so class
        // initialization completes after it.
        itemOption148 = new PathConfigItem(
                StringDecoder.decode("", ""));
    }

    /**
     * Declared without an initializer, so the value set in the static block stands. Adding "=
     * null" here, or to any field below, would run after the block in textual order and overwrite
     * that value.
     */
    public static CacheWriter intOption1;

    /**
     * Every field is public, static and not final, so any code can replace an item reference. Such
     * later writes have no synchronization; only the initial assignments are published by class
     * initialization.
     */
    public static CacheWriter intOption2;

    public static CacheWriter intOption3;

    public static CacheWriter intOption4;

    public static CacheWriter intOption5;

    public static CacheWriter intOption6;

    public static CacheWriter intOption7;

    public static CacheWriter intOption8;

    public static CacheWriter intOption9;

    public static CacheWriter intOption10;

    public static CacheWriter intOption11;

    public static CacheWriter intOption12;

    public static CacheWriter intOption13;

    public static CacheWriter intOption14;

    public static CacheWriter intOption15;

    public static CacheWriter intOption16;

    public static CacheWriter intOption17;

    public static CacheWriter intOption18;

    public static CacheWriter intOption19;

    public static CacheWriter intOption20;

    public static CacheWriter intOption21;

    public static BoolConfigItem boolOption22;

    /**
     * Field type IoUtils, filled with a long literal in the static block.
     */
    public static IoUtils longOption23;

    public static BoolConfigItem boolOption24;

    public static BoolConfigItem boolOption25;

    public static BoolConfigItem boolOption26;

    public static CacheWriter intOption27;

    public static StringConfigItem stringOption28;

    public static StringConfigItem stringOption29;

    public static BoolConfigItem boolOption30;

    /**
     * Can be read as soon as the class is initialized; the null passed to its constructor does not
     * make the field itself null.
     */
    public static ObjectConfigItem objectOption31;

    public static ListConfigItem listOption32;

    public static ListConfigItem listOption33;

    public static ListConfigItem listOption34;

    /**
     * One of the four keyless items built back to back in the static block.
     */
    public static TipsConfigItem tipsOption35;

    public static ItemConfigItem itemOption36;

    public static InstallActivateReminderConfigItem reminderOption37;

    public static SettingsConfigItem itemOption38;

    public static AppUtils stringOption39;

    public static ProviderConfigItem providerOption40;

    public static CacheWriter intOption41;

    public static CacheWriter intOption42;

    public static CacheWriter intOption43;

    public static CacheWriter intOption44;

    public static CacheWriter intOption45;

    public static CacheWriter intOption46;

    public static CacheWriter intOption47;

    /**
     * Holds the key-only NamedConfigItem.
     */
    public static NamedConfigItem itemOption48;

    public static CacheWriter intOption49;

    public static CacheWriter intOption50;

    public static CacheWriter intOption51;

    public static CacheWriter intOption52;

    public static CacheWriter intOption53;

    public static CacheWriter intOption54;

    public static CacheWriter intOption55;

    public static CacheWriter intOption56;

    public static CacheWriter intOption57;

    public static StringConfigItem stringOption58;

    public static StringConfigItem stringOption59;

    public static StringConfigItem stringOption60;

    public static CacheWriter intOption61;

    public static BoolConfigItem boolOption62;

    /**
     * Holds the WorkerHandler built with no arguments.
     */
    public static WorkerHandler hostOption63;

    public static BoolConfigItem boolOption64;

    public static BoolConfigItem boolOption65;

    public static BoolConfigItem boolOption66;

    public static BoolConfigItem boolOption67;

    public static BoolConfigItem boolOption68;

    public static BoolConfigItem boolOption69;

    public static CacheWriter intOption70;

    public static CacheWriter intOption71;

    public static BoolConfigItem boolOption72;

    public static StringConfigItem stringOption73;

    public static CacheWriter intOption74;

    /**
     * The only StringConfigItem whose second argument comes from a method call rather than a
     * literal.
     */
    public static StringConfigItem stringOption75;

    public static CacheWriter intOption76;

    public static CacheWriter intOption77;

    public static CacheWriter intOption78;

    public static CacheWriter intOption79;

    public static BoolConfigItem boolOption80;

    /**
     * The DirectorySizer fields take float literals: 0.3F, -1F, 0.0F and 1F.
     */
    public static DirectorySizer floatOption81;

    public static DirectorySizer floatOption82;

    public static DirectorySizer floatOption83;

    public static BoolConfigItem boolOption84;

    public static BoolConfigItem boolOption85;

    public static CacheWriter intOption86;

    public static BoolConfigItem boolOption87;

    public static CacheWriter intOption88;

    public static BoolConfigItem boolOption89;

    public static BoolConfigItem boolOption90;

    /**
     * Holds the item built with 52,428,800.
     */
    public static IoUtils longOption91;

    /**
     * Built with the three-argument ObjectConfigItem constructor.
     */
    public static ObjectConfigItem objectOption92;

    public static IoUtils longOption93;

    public static BoolConfigItem boolOption94;

    public static CacheWriter intOption95;

    public static CacheWriter intOption96;

    public static BoolConfigItem boolOption97;

    public static BoolConfigItem boolOption98;

    public static CacheWriter intOption99;

    public static CacheWriter intOption100;

    public static SimpleConfigItem itemOption101;

    public static CacheWriter intOption102;

    /**
     * Holds the IoUtils built from the key alone.
     */
    public static IoUtils longOption103;

    public static CacheWriter intOption104;

    public static DirectorySizer floatOption105;

    public static CacheWriter intOption106;

    public static CacheWriter intOption107;

    public static CacheWriter intOption108;

    public static CacheWriter intOption109;

    public static StringConfigItem stringOption110;

    public static StringConfigItem stringOption111;

    public static StringConfigItem stringOption112;

    public static BoolConfigItem boolOption113;

    public static StringConfigItem stringOption114;

    public static CacheWriter intOption115;

    public static CacheWriter intOption116;

    public static BoolConfigItem boolOption117;

    public static CacheWriter intOption118;

    public static BoolConfigItem boolOption119;

    public static CacheWriter intOption120;

    /**
     * Four String fields declared on consecutive lines, assigned in the same order in the static
     * block.
     */
    public static StringConfigItem stringOption121;
    public static StringConfigItem stringOption122;
    public static StringConfigItem stringOption123;
    public static StringConfigItem stringOption124;

    /**
     * The two DoubleConfigItem fields, assigned 1.0 and 0.30.
     */
    public static DoubleConfigItem doubleOption125;

    public static DoubleConfigItem doubleOption126;

    public static BoolConfigItem boolOption127;

    public static BoolConfigItem boolOption128;

    public static BoolConfigItem boolOption129;

    public static BoolConfigItem boolOption130;

    public static BoolConfigItem boolOption131;

    public static BoolConfigItem boolOption132;

    public static BoolConfigItem boolOption133;

    /**
     * Two CacheWriter fields and one BoolConfigItem, assigned back to back in the static block.
     */
    public static CacheWriter intOption134;
    public static CacheWriter intOption135;
    public static BoolConfigItem boolOption136;

    public static StringConfigItem stringOption137;

    public static CacheWriter intOption138;

    /**
     * A list item created late in the static block, after the first three lists.
     */
    public static ListConfigItem listOption139;

    public static CacheWriter intOption140;

    public static CacheWriter intOption141;

    public static CacheWriter intOption142;

    public static CacheWriter intOption143;

    public static CacheWriter intOption144;

    /**
     * Built with the int literal 1, like intOption140 and intOption143.
     */
    public static CacheWriter intOption145;

    public static StringConfigItem stringOption146;
    public static StringConfigItem stringOption147;

    /**
     * The last field assigned during class initialization. Once it is set, all item fields are
     * non-null.
     */
    public static PathConfigItem itemOption148;

    /**
     * 空方法，调用时触发类加载以执行静态初始化
     */
    public static void init() { }

}
