/*
 * Holds one integer id named for the test case title string. The field is not final.
 */
package app.test.support;

public final class TestCaseStrings {

    public static int title_test_case = 2132018677;
}
