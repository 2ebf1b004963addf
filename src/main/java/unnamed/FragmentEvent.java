/*
 * Carries one BaseFragment reference in its public fragment field.
 */
package unnamed;

public class FragmentEvent {
    public BaseFragment fragment;
    public FragmentEvent(BaseFragment fragment) {
        this.fragment = fragment;
    }
}
