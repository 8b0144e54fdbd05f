/*
 * Supplies fixed data for the home screen: a list of banners and a list of feature entries. Each
 * banner pairs a FuncBean.Type with a red-styled and a blue-styled variant. Every call builds new
 * objects, so a caller may change a returned list without affecting later calls. All text comes
 * from StringDecoder at call time, and icons are drawable resource ids. The order in which items
 * are added is the order of the returned lists.
 */
package widget.effects;

import com.zenberia.rmon.R;

import java.util.ArrayList;
import java.util.List;

import phone.cleaner.app.bean.BannerBean;
import phone.cleaner.app.bean.FuncBean;
import text.StringDecoder;

/**
 * @desc 首页横幅与功能入口的数据
 */
public class BannerDataFactory {

    /**
     * 创建横幅列表
     *
     * @return 返回包含横幅信息的列表
     */
    public static List<BannerBean> createBannerList() {
        // 创建一个新的横幅列表
        List<BannerBean> bannerList = new ArrayList<>();

        {
            // Each block builds one banner in its own scope so its local names cannot leak into
            // the next. The type field ties this banner to safeCen.
            BannerBean bannerBean = new BannerBean();
            bannerBean.type = FuncBean.Type.safeCen;
            // 创建红色图标的横幅信息
            BannerBean.RedStyle orangeBannerInfo = new BannerBean.RedStyle();
            // The three texts are decoded separately, so title, content and button text can each
            // differ.
            orangeBannerInfo.icon = R.mipmap.ic_wifi_red;
            orangeBannerInfo.title = StringDecoder.decode("", "");
            orangeBannerInfo.content = StringDecoder.decode("", "");
            orangeBannerInfo.buttonText = StringDecoder.decode("", "");

            // Every banner fills both style slots before it is added, so each list item carries a
            // red and a blue variant.
            bannerBean.redStyle = orangeBannerInfo;  // 设置红色图标横幅信息

            // 创建蓝色图标的横幅信息
            BannerBean.BlueStyle blueBannerInfo = new BannerBean.BlueStyle();
            blueBannerInfo.icon = R.mipmap.ic_wifi_blue;
            blueBannerInfo.title = StringDecoder.decode("", "");
            blueBannerInfo.content = StringDecoder.decode("", "");
            blueBannerInfo.buttonText = StringDecoder.decode("", "");

            bannerBean.blueStyle = blueBannerInfo;    // 设置蓝色图标横幅信息
            bannerList.add(bannerBean);       // 将第一个横幅信息添加到列表中
        }

        {
            // 第二次创建一个新的 BannerBean 对象
            BannerBean bpSBannerBean = new BannerBean();
            // The second banner is tied to signalCheck.
            bpSBannerBean.type = FuncBean.Type.signalCheck;

            // 创建红色图标的横幅信息
            BannerBean.RedStyle orangeBpSBanner = new BannerBean.RedStyle();
            orangeBpSBanner.icon = R.mipmap.ic_signal_red;  // 红色横幅的图标资源
            orangeBpSBanner.title = StringDecoder.decode("", "");
            orangeBpSBanner.content = StringDecoder.decode("", "");
            orangeBpSBanner.buttonText = StringDecoder.decode("", "");
            bpSBannerBean.redStyle = orangeBpSBanner;

            // 创建蓝色图标的横幅信息
            BannerBean.BlueStyle blueBpSBanner = new BannerBean.BlueStyle();
            // This blue variant uses ic_wifi_blue, the same drawable as the first banner's blue
            // variant, while its red variant uses ic_signal_red.
            blueBpSBanner.icon = R.mipmap.ic_wifi_blue;
            blueBpSBanner.title = StringDecoder.decode("", "");
            blueBpSBanner.content = StringDecoder.decode("", "");
            blueBpSBanner.buttonText = StringDecoder.decode("", "");
            bpSBannerBean.blueStyle = blueBpSBanner;

            bannerList.add(bpSBannerBean);  // 将第二个横幅信息添加到列表中
        }

        {

            // 第三次创建一个横幅信息对象
            BannerBean bannerInfo = new BannerBean();
            // The third banner is tied to garbage, which is also the first entry type in
            // createFuncList.
            bannerInfo.type = FuncBean.Type.garbage;

            // 创建红色图标的横幅信息
            BannerBean.RedStyle orangeInfo = new BannerBean.RedStyle();
            orangeInfo.icon = R.mipmap.ic_garbage_red;
            orangeInfo.title = StringDecoder.decode("", "");
            orangeInfo.content = StringDecoder.decode("", "");
            orangeInfo.buttonText = StringDecoder.decode("", "");
            bannerInfo.redStyle = orangeInfo;

            // 创建蓝色图标的横幅信息
            BannerBean.BlueStyle blueInfo = new BannerBean.BlueStyle();
            blueInfo.icon = R.mipmap.ic_garbage_blue;
            blueInfo.title = StringDecoder.decode("", "");
            blueInfo.content = StringDecoder.decode("", "");
            blueInfo.buttonText = StringDecoder.decode("", "");
            bannerInfo.blueStyle = blueInfo;

            // 将第三个横幅信息对象添加到列表中
            bannerList.add(bannerInfo);
        }

        // 第四次创建另一个新的 BannerBean 对象
        {
            BannerBean lastBannerBean = new BannerBean();
            // The fourth banner is tied to phoneSpeed, with speed icons for both variants.
            lastBannerBean.type = FuncBean.Type.phoneSpeed;

            // 创建红色图标的横幅信息
            BannerBean.RedStyle lastOrangeBannerInfo = new BannerBean.RedStyle();
            lastOrangeBannerInfo.icon = R.mipmap.ic_speed_red;
            lastOrangeBannerInfo.title = StringDecoder.decode("", "");
            lastOrangeBannerInfo.content = StringDecoder.decode("", "");
            lastOrangeBannerInfo.buttonText = StringDecoder.decode("", "");
            lastBannerBean.redStyle = lastOrangeBannerInfo;

            // 创建蓝色图标的横幅信息
            BannerBean.BlueStyle lastBlueBannerInfo = new BannerBean.BlueStyle();
            lastBlueBannerInfo.icon = R.mipmap.ic_speed_blue;
            lastBlueBannerInfo.title = StringDecoder.decode("", "");
            lastBlueBannerInfo.content = StringDecoder.decode("", "");
            lastBlueBannerInfo.buttonText = StringDecoder.decode("", "");
            lastBannerBean.blueStyle = lastBlueBannerInfo;

            // 将第四个横幅信息添加到列表中
            bannerList.add(lastBannerBean);
        }

        // 第五次创建一个新的 BannerBean 对象
        {
            BannerBean finalBannerBean = new BannerBean();
            // The fifth and last banner is tied to phoneTemperature.
            finalBannerBean.type = FuncBean.Type.phoneTemperature;

            // 创建红色图标的横幅信息
            BannerBean.RedStyle finalOrangeBannerInfo = new BannerBean.RedStyle();
            finalOrangeBannerInfo.icon = R.mipmap.ic_tem_red;
            finalOrangeBannerInfo.title = StringDecoder.decode("", "");
            finalOrangeBannerInfo.content = StringDecoder.decode("", "");
            finalOrangeBannerInfo.buttonText = StringDecoder.decode("", "");
            finalBannerBean.redStyle = finalOrangeBannerInfo;

            // 创建蓝色图标的横幅信息
            BannerBean.BlueStyle finalBlueBannerInfo = new BannerBean.BlueStyle();
            finalBlueBannerInfo.icon = R.mipmap.ic_tem_blue;
            finalBlueBannerInfo.title = StringDecoder.decode("", "");
            finalBlueBannerInfo.content = StringDecoder.decode("", "");
            finalBlueBannerInfo.buttonText = StringDecoder.decode("", "");
            finalBannerBean.blueStyle = finalBlueBannerInfo;

            // 将第五个横幅信息添加到列表中
            bannerList.add(finalBannerBean);
        }

        // Returns five banners in the order safeCen, signalCheck, garbage, phoneSpeed,
        // phoneTemperature, as a new mutable ArrayList on each call.
        return bannerList;
    }

    /**
     * 创建功能入口列表
     *
     * @return 返回包含功能入口信息的列表
     */
    public static List<FuncBean> createFuncList() {
        // Builds six entries. Each FuncBean takes its arguments in the order icon id, first
        // decoded text, second decoded text, type.
        List<FuncBean> list = new ArrayList<>();
        list.add(new FuncBean(R.mipmap.ic_garbage, StringDecoder.decode("", ""), StringDecoder.decode("", ""), FuncBean.Type.garbage));
        list.add(new FuncBean(R.mipmap.ic_phone_speed, StringDecoder.decode("", ""), StringDecoder.decode("", ""), FuncBean.Type.phoneSpeed));
        list.add(new FuncBean(R.mipmap.ic_phone_temperature, StringDecoder.decode("", ""), StringDecoder.decode("", ""), FuncBean.Type.phoneTemperature));
        // networkSpeed, safeCheck and electricity appear only here and have no banner in
        // createBannerList.
        list.add(new FuncBean(R.mipmap.ic_network_speed, StringDecoder.decode("", ""), StringDecoder.decode("", ""), FuncBean.Type.networkSpeed));
        // safeCheck is a separate type from the safeCen used by the first banner.
        list.add(new FuncBean(R.mipmap.ic_safe_check, StringDecoder.decode("", ""), StringDecoder.decode("", ""), FuncBean.Type.safeCheck));
        list.add(new FuncBean(R.mipmap.ic_electricity, StringDecoder.decode("", ""), StringDecoder.decode("", ""), FuncBean.Type.electricity));

        return list;
    }
}
