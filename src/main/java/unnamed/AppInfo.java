/*
 * Holds four text fields for an app entry (package name, title, thumbnail and description) with
 * plain getters and setters and no checks, so any field stays null until set.
 */
package unnamed;

public class AppInfo {
    private String packageName, title, thumb, desc;

    public String getPackageName() {
        return packageName;
    }

    public String getTitle() {
        return title;
    }

    public String getThumb() {
        return thumb;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
