package unnamed;

import java.util.ArrayList;

/**
 * An app offered in the more-apps grid: its name and the address of its image.
 */
public class AppInfo {

    private static final ArrayList<AppInfo> apps = new ArrayList<AppInfo>();

    String name, imageUrl;

    public AppInfo(String name, String imageUrl) {
        this.name = name;
        this.imageUrl = imageUrl;
    }

    public String getName() {
        return name;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    /**
     * The one shared list that GridAdapter shows; entries added to it appear in every new grid.
     */
    public static ArrayList<AppInfo> getApps() {
        return apps;
    }
}
