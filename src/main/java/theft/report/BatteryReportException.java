/*
 * A Throwable whose message is a fixed battery-report error prefix followed by the given detail.
 */
package theft.report;

public final class BatteryReportException extends Throwable {
    public BatteryReportException(String str) {
        super("Error while adding battery to theft report: ".concat(str));
    }
}
