/*
 * Drawable resource identifiers used by the authentication screens, kept as mutable static ints.
 */
package app.auth;

public final class AuthDrawables {
    public static int auth_logo_dance = 2131230866;

    public static int login_background_placeholder = 2131231168;
}
