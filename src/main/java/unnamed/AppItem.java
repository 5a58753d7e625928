package unnamed;

/**
 * One promoted app: its name and the link that opens it.
 */
public class AppItem {

    public final String name;
    public final String link;

    public AppItem(String name, String link) {
        this.name = name;
        this.link = link;
    }
}
