package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * A category of songs or videos (genre.json, category.json): its id and name.
 */
public class Category {
    @SerializedName("id")
    private int id;
    @SerializedName("name")
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
