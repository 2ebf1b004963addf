package unnamed;

/**
 * One learning step of the schedule; its id picks the screen the step opens.
 */
public class Step {
    private int id;
    private String title;
    private String desc;
    private String action;

    public int getId() { return id; }
    public String getTitle() { return title; }
    public String getDesc() { return desc; }
    public String getAction() { return action; }
}
