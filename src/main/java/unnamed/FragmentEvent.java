/*
 * Carries one BaseActivity reference in its public config field.
 */
package unnamed;

public class FragmentEvent {
    public BaseActivity config;
    public FragmentEvent(BaseActivity config) {
        this.config = config;
    }
}
