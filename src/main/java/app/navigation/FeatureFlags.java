/*
 * Exposes three read-only booleans: loading, paired and visible.
 */
package app.navigation;

public interface FeatureFlags {

    boolean isLoading();

    boolean isPaired();

    boolean isVisible();
}
