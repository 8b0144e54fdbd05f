package phone.cleaner.app.bean;

/** A tile of the home grid: icon, title, description and the tool it opens. */
public class FuncBean {
    public enum Type {
        safeCen, signalCheck, garbage, phoneSpeed, phoneTemperature, networkSpeed, safeCheck, electricity
    }

    public int icon;
    public String title;
    public String desc;
    public Type type;

    public FuncBean(int icon, String title, String desc, Type type) {
        this.icon = icon;
        this.title = title;
        this.desc = desc;
        this.type = type;
    }
}
