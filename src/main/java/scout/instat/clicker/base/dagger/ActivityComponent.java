/*
 * Generic contract for a component that injects dependencies into a target of type A.
 */
package scout.instat.clicker.base.dagger;

public interface ActivityComponent<A> {
    void inject(A activity);
}
