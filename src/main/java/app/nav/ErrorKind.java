package app.nav;

import app.runtime.CompositionHelpers;

import kotlin.enums.EnumEntries;

public enum ErrorKind {
    ServerError,
    NetworkError;

    /**
     * Built once from values(), so entries keeps declaration order.
     */
    private static final EnumEntries entries = CompositionHelpers.enumEntries(values());

    public static EnumEntries<ErrorKind> getEntries() {
        return entries;
    }
}
