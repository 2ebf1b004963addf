package unnamed;

/**
 * A signed-in user's profile, as saved in the database: display name and avatar URL.
 */
public class UserProfile {
    private String name, avatar;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}
