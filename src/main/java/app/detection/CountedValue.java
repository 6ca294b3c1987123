/*
 * Single-method contract: implementers report a count through size() as an int.
 */
package app.detection;

public interface CountedValue {
    int size();
}
