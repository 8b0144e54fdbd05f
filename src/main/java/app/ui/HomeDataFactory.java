/*
 * Builds the fixed data for the home screen: five banner entries, each pairing a FuncBean.Type
 * with a red style and a blue style, and six function entries, each with an icon, two texts and a
 * type. Each call to either static method builds and returns a new ArrayList, so a caller can
 * change its copy without affecting another caller's list. Icons are R.mipmap resource ids and
 * every text comes from a StringDecoder.decode call. The two methods share no state, and list
 * order follows the order of the add calls.
 */
package app.ui;

import com.zenberia.rmon.R;
import phone.cleaner.app.bean.BannerBean;
import phone.cleaner.app.bean.FuncBean;

import java.util.ArrayList;
import java.util.List;

import text.StringDecoder;

public class HomeDataFactory
{
    /**
     * Returns five BannerBean entries in this order: safeCen, signalCheck, garbage, phoneSpeed,
     * phoneTemperature. Every entry gets both a redStyle and a blueStyle, so neither field is left
     * null by this method.
     */
    public static List<BannerBean> createBannerList()
    {
        List<BannerBean> list = new ArrayList<>();

        // Each block follows the same steps: create the bean, set its type, fill a RedStyle with
        // an icon and three texts, attach it, do the same for a BlueStyle, then add the bean. A
        // new banner needs a copied block with its own red and blue mipmap ids.
        BannerBean bean1 = new BannerBean();
        bean1.type = FuncBean.Type.safeCen;
        BannerBean.RedStyle activeStyle1 = new BannerBean.RedStyle();
        activeStyle1.icon = R.mipmap.ic_wifi_red;
        activeStyle1.title = StringDecoder.decode("","");
        activeStyle1.content = StringDecoder.decode("","");
        activeStyle1.buttonText = StringDecoder.decode("","");
        bean1.redStyle = activeStyle1;
        BannerBean.BlueStyle idleStyle1 = new BannerBean.BlueStyle();
        idleStyle1.icon = R.mipmap.ic_wifi_blue;
        idleStyle1.title = StringDecoder.decode("","");
        idleStyle1.content = StringDecoder.decode("","");
        idleStyle1.buttonText = StringDecoder.decode("","");
        bean1.blueStyle = idleStyle1;
        // The bean is added only after both styles are attached, so no half-filled entry ever sits
        // in the list.
        list.add(bean1);

        BannerBean bean2 = new BannerBean();
        // The signalCheck entry takes its red icon from ic_signal_red.
        bean2.type = FuncBean.Type.signalCheck;
        BannerBean.RedStyle activeStyle2 = new BannerBean.RedStyle();
        activeStyle2.icon = R.mipmap.ic_signal_red;
        activeStyle2.title = StringDecoder.decode("","");
        activeStyle2.content = StringDecoder.decode("","");
        activeStyle2.buttonText = StringDecoder.decode("","");
        bean2.redStyle = activeStyle2;
        BannerBean.BlueStyle idleStyle2 = new BannerBean.BlueStyle();
        idleStyle2.icon = R.mipmap.ic_wifi_blue;
        idleStyle2.title = StringDecoder.decode("","");
        idleStyle2.content = StringDecoder.decode("","");
        idleStyle2.buttonText = StringDecoder.decode("","");
        bean2.blueStyle = idleStyle2;
        list.add(bean2);

        BannerBean bean3 = new BannerBean();
        // The garbage, phoneSpeed and phoneTemperature types also appear in createFuncList, so a
        // banner and a function tile can share the same type.
        bean3.type = FuncBean.Type.garbage;
        BannerBean.RedStyle activeStyle3 = new BannerBean.RedStyle();
        activeStyle3.icon = R.mipmap.ic_garbage_red;
        activeStyle3.title = StringDecoder.decode("","");
        activeStyle3.content = StringDecoder.decode("","");
        activeStyle3.buttonText = StringDecoder.decode("","");
        bean3.redStyle = activeStyle3;
        BannerBean.BlueStyle idleStyle3 = new BannerBean.BlueStyle();
        idleStyle3.icon = R.mipmap.ic_garbage_blue;
        idleStyle3.title = StringDecoder.decode("","");
        idleStyle3.content = StringDecoder.decode("","");
        idleStyle3.buttonText = StringDecoder.decode("","");
        bean3.blueStyle = idleStyle3;
        list.add(bean3);

        BannerBean bean4 = new BannerBean();
        bean4.type = FuncBean.Type.phoneSpeed;
        BannerBean.RedStyle activeStyle4 = new BannerBean.RedStyle();
        activeStyle4.icon = R.mipmap.ic_speed_red;
        activeStyle4.title = StringDecoder.decode("","");
        activeStyle4.content = StringDecoder.decode("","");
        activeStyle4.buttonText = StringDecoder.decode("","");
        bean4.redStyle = activeStyle4;
        BannerBean.BlueStyle idleStyle4 = new BannerBean.BlueStyle();
        idleStyle4.icon = R.mipmap.ic_speed_blue;
        idleStyle4.title = StringDecoder.decode("","");
        idleStyle4.content = StringDecoder.decode("","");
        idleStyle4.buttonText = StringDecoder.decode("","");
        bean4.blueStyle = idleStyle4;
        list.add(bean4);

        BannerBean bean5 = new BannerBean();
        bean5.type = FuncBean.Type.phoneTemperature;
        BannerBean.RedStyle activeStyle5 = new BannerBean.RedStyle();
        activeStyle5.icon = R.mipmap.ic_tem_red;
        activeStyle5.title = StringDecoder.decode("","");
        activeStyle5.content = StringDecoder.decode("","");
        activeStyle5.buttonText = StringDecoder.decode("","");
        bean5.redStyle = activeStyle5;
        BannerBean.BlueStyle idleStyle5 = new BannerBean.BlueStyle();
        idleStyle5.icon = R.mipmap.ic_tem_blue;
        idleStyle5.title = StringDecoder.decode("","");
        idleStyle5.content = StringDecoder.decode("","");
        idleStyle5.buttonText = StringDecoder.decode("","");
        bean5.blueStyle = idleStyle5;
        // The fifth and last banner is added here.
        list.add(bean5);

        // Index 0 holds the safeCen banner and index 4 the phoneTemperature banner.
        return list;
    }

    /**
     * Returns six FuncBean entries in a fixed order. Each constructor call takes an icon resource
     * id, then two decoded strings, then the Type. networkSpeed, safeCheck and electricity appear
     * only in this list, while safeCen and signalCheck appear only in the banner list.
     */
    public static List<FuncBean> createFuncList() {
        List<FuncBean> list = new ArrayList<>();
        list.add(new FuncBean(R.mipmap.ic_garbage, StringDecoder.decode("","") , StringDecoder.decode("","") , FuncBean.Type.garbage));
        list.add(new FuncBean(R.mipmap.ic_phone_speed, StringDecoder.decode("","") , StringDecoder.decode("","") , FuncBean.Type.phoneSpeed));
        list.add(new FuncBean(R.mipmap.ic_phone_temperature, StringDecoder.decode("","") , StringDecoder.decode("","") , FuncBean.Type.phoneTemperature));
        list.add(new FuncBean(R.mipmap.ic_network_speed, StringDecoder.decode("","") , StringDecoder.decode("","") , FuncBean.Type.networkSpeed));
        list.add(new FuncBean(R.mipmap.ic_safe_check, StringDecoder.decode("","") , StringDecoder.decode("","") , FuncBean.Type.safeCheck));
        list.add(new FuncBean(R.mipmap.ic_electricity, StringDecoder.decode("","") , StringDecoder.decode("","") , FuncBean.Type.electricity));
        // The returned list holds six entries: index 0 is garbage and index 5 is electricity.
        return list;
    }


}
