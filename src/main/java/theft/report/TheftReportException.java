/*
 * A Throwable whose message is a fixed theft-report prefix followed by the given detail.
 */
package theft.report;

public final class TheftReportException extends Throwable {
    public TheftReportException(String str) {
        super("Cannot report theft: ".concat(str));
    }
}
