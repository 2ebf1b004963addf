/*
 * Carries one BaseFragment reference in its public config field.
 */
package unnamed;

public class FragmentEvent {
    public BaseFragment config;
    public FragmentEvent(BaseFragment config) {
        this.config = config;
    }
}
