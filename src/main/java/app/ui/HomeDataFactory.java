package app.ui;

import com.zenberia.rmon.R;
import com.zenberia.rmon.bean.BannerBean;
import com.zenberia.rmon.bean.FuncBean;

import java.util.ArrayList;
import java.util.List;

import text.StringDecoder;

public class HomeDataFactory
{
    public static List<BannerBean> createBannerList()
    {
        List<BannerBean> list = new ArrayList<>();

        BannerBean bean1 = new BannerBean();
        bean1.type = FuncBean.Type.safeCen;
        BannerBean.ActiveStyle activeStyle1 = new BannerBean.ActiveStyle();
        activeStyle1.icon = R.mipmap.ic_wifi_red;
        activeStyle1.title = StringDecoder.decode("","");
        activeStyle1.desc = StringDecoder.decode("","");
        activeStyle1.label = StringDecoder.decode("","");
        bean1.activeStyle = activeStyle1;
        BannerBean.IdleStyle idleStyle1 = new BannerBean.IdleStyle();
        idleStyle1.icon = R.mipmap.ic_wifi_blue;
        idleStyle1.title = StringDecoder.decode("","");
        idleStyle1.desc = StringDecoder.decode("","");
        idleStyle1.label = StringDecoder.decode("","");
        bean1.idleStyle = idleStyle1;
        list.add(bean1);

        BannerBean bean2 = new BannerBean();
        bean2.type = FuncBean.Type.signalCheck;
        BannerBean.ActiveStyle activeStyle2 = new BannerBean.ActiveStyle();
        activeStyle2.icon = R.mipmap.ic_signal_red;
        activeStyle2.title = StringDecoder.decode("","");
        activeStyle2.desc = StringDecoder.decode("","");
        activeStyle2.label = StringDecoder.decode("","");
        bean2.activeStyle = activeStyle2;
        BannerBean.IdleStyle idleStyle2 = new BannerBean.IdleStyle();
        idleStyle2.icon = R.mipmap.ic_wifi_blue;
        idleStyle2.title = StringDecoder.decode("","");
        idleStyle2.desc = StringDecoder.decode("","");
        idleStyle2.label = StringDecoder.decode("","");
        bean2.idleStyle = idleStyle2;
        list.add(bean2);

        BannerBean bean3 = new BannerBean();
        bean3.type = FuncBean.Type.garbage;
        BannerBean.ActiveStyle activeStyle3 = new BannerBean.ActiveStyle();
        activeStyle3.icon = R.mipmap.ic_garbage_red;
        activeStyle3.title = StringDecoder.decode("","");
        activeStyle3.desc = StringDecoder.decode("","");
        activeStyle3.label = StringDecoder.decode("","");
        bean3.activeStyle = activeStyle3;
        BannerBean.IdleStyle idleStyle3 = new BannerBean.IdleStyle();
        idleStyle3.icon = R.mipmap.ic_garbage_blue;
        idleStyle3.title = StringDecoder.decode("","");
        idleStyle3.desc = StringDecoder.decode("","");
        idleStyle3.label = StringDecoder.decode("","");
        bean3.idleStyle = idleStyle3;
        list.add(bean3);

        BannerBean bean4 = new BannerBean();
        bean4.type = FuncBean.Type.phoneSpeed;
        BannerBean.ActiveStyle activeStyle4 = new BannerBean.ActiveStyle();
        activeStyle4.icon = R.mipmap.ic_speed_red;
        activeStyle4.title = StringDecoder.decode("","");
        activeStyle4.desc = StringDecoder.decode("","");
        activeStyle4.label = StringDecoder.decode("","");
        bean4.activeStyle = activeStyle4;
        BannerBean.IdleStyle idleStyle4 = new BannerBean.IdleStyle();
        idleStyle4.icon = R.mipmap.ic_speed_blue;
        idleStyle4.title = StringDecoder.decode("","");
        idleStyle4.desc = StringDecoder.decode("","");
        idleStyle4.label = StringDecoder.decode("","");
        bean4.idleStyle = idleStyle4;
        list.add(bean4);

        BannerBean bean5 = new BannerBean();
        bean5.type = FuncBean.Type.phoneTemperature;
        BannerBean.ActiveStyle activeStyle5 = new BannerBean.ActiveStyle();
        activeStyle5.icon = R.mipmap.ic_tem_red;
        activeStyle5.title = StringDecoder.decode("","");
        activeStyle5.desc = StringDecoder.decode("","");
        activeStyle5.label = StringDecoder.decode("","");
        bean5.activeStyle = activeStyle5;
        BannerBean.IdleStyle idleStyle5 = new BannerBean.IdleStyle();
        idleStyle5.icon = R.mipmap.ic_tem_blue;
        idleStyle5.title = StringDecoder.decode("","");
        idleStyle5.desc = StringDecoder.decode("","");
        idleStyle5.label = StringDecoder.decode("","");
        bean5.idleStyle = idleStyle5;
        list.add(bean5);

        return list;
    }

    public static List<FuncBean> createFuncList() {
        List<FuncBean> list = new ArrayList<>();
        list.add(new FuncBean(R.mipmap.ic_garbage, StringDecoder.decode("","") , StringDecoder.decode("","") , FuncBean.Type.garbage));
        list.add(new FuncBean(R.mipmap.ic_phone_speed, StringDecoder.decode("","") , StringDecoder.decode("","") , FuncBean.Type.phoneSpeed));
        list.add(new FuncBean(R.mipmap.ic_phone_temperature, StringDecoder.decode("","") , StringDecoder.decode("","") , FuncBean.Type.phoneTemperature));
        list.add(new FuncBean(R.mipmap.ic_network_speed, StringDecoder.decode("","") , StringDecoder.decode("","") , FuncBean.Type.networkSpeed));
        list.add(new FuncBean(R.mipmap.ic_safe_check, StringDecoder.decode("","") , StringDecoder.decode("","") , FuncBean.Type.safeCheck));
        list.add(new FuncBean(R.mipmap.ic_electricity, StringDecoder.decode("","") , StringDecoder.decode("","") , FuncBean.Type.electricity));
        return list;
    }


}
