package phone.cleaner.app.bean;

/** A card of the home banner: the tool it opens and its red and blue looks. */
public class BannerBean {
    public FuncBean.Type type;
    public RedStyle redStyle;
    public BlueStyle blueStyle;

    public static class RedStyle {
        public int icon;
        public String title;
        public String content;
        public String buttonText;
    }

    public static class BlueStyle {
        public int icon;
        public String title;
        public String content;
        public String buttonText;
    }
}
