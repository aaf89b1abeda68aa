/*
 * Contract for a builder whose build() returns an ActivityComponent of type C.
 */
package scout.instat.clicker.base.dagger;

public interface ActivityComponentBuilder<C extends ActivityComponent> {
    C build();
}
