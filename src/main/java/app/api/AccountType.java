package app.api;

public final class AccountType {
    /**
     * Descriptor keyed by the string "Account", not the class name.
     */
    public static final sg.g0_2 type = c5.TypeFactory.objectType("Account");
}
