/*
 * Wraps the quote policy for CsvConfig, with the value fixed at CANONICAL.
 */
package csv.config;

public final class QuotingHolder {
    public final QuotePolicy policy = QuotePolicy.CANONICAL;
}
