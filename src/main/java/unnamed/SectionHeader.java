package unnamed;

/**
 * The heading of a section of a stress rule's examples: its place in the list and its title.
 */
public class SectionHeader {
    public final int index;
    public final String title;

    public SectionHeader(int index, String title) {
        this.index = index;
        this.title = title;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof SectionHeader && ((SectionHeader) o).index == index && ((SectionHeader) o).title.equals(title);
    }

    @Override
    public int hashCode() {
        return 31 * index + title.hashCode();
    }
}
