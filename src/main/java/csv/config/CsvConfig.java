/*
 * Fixed CSV settings: UTF-8 text, comma delimiters, CRLF line ends, trimmed values and canonical
 * quoting.
 */
package csv.config;

public final class CsvConfig {
    public final String charset = "UTF-8";
    public final char delimiter = ',';
    public final String quote = "";
    public final String lineEnd = "\r\n";
    public final boolean trimValues = true;

    public final QuotingHolder quoting = new QuotingHolder();
}
