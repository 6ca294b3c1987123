/*
 * Quoting modes a CSV writer can pick from; QuotingHolder fixes its choice at CANONICAL.
 */
package csv.config;

public enum QuotePolicy {
    CANONICAL,
    ALL,
    NON_NUMERIC
}
