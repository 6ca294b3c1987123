package json.writer;

import java.io.Closeable;

import json.JsonNumber;

/** An writer to write a Json stream. */
public interface JsonWriter extends Closeable {
  /**
   * Begins to write a new Json array.
   */
  JsonWriter beginArray();

  /**
   * Ends writing the current Json array.
   */
  JsonWriter endArray();

  /**
   * Begins to write a new Json object.
   */
  JsonWriter beginObject();

  /**
   * Ends writing the current Json object.
   */
  JsonWriter endObject();
  
  /**
   * Returns a String, not the writer, so unlike the write methods it does not chain.
   */
  String getPath();
  /**
   * Writers a name into the Json object.
   *
   * @param name The pair name.
   */
  JsonWriter name(String name);

  /**
   * Writers a Json number (int) value into the current Json stream.
   *
   * @param value The int value that is going to write.
   */
  JsonWriter valueInt(int value);

  /**
   * Writers a Json boolean value into the current json stream.
   *
   * @param value The boolean value that is going to write.
   */
  JsonWriter value(boolean value);

  /**
   * Writers a Json number (double) value into the current Json stream.
   *
   * @param value The double value that is going to write.
   */
  JsonWriter value(double value);

  /**
   * Writers a Json number (long) value into the current Json stream.
   *
   * @param value The long value that is going to write.
   */
  JsonWriter value(long value);
  
  /**
   * Named apart from the value overloads, so a JsonNumber argument never relies on overload
   * resolution.
   */
  JsonWriter valueNumber(JsonNumber value);
  
  /**
   * Writers a Json string value into the current json stream.
   *
   * @param value The string that is going to write.
   */
  JsonWriter value(String value);

  /**
   * Writers a Json value into the current json stream.
   *
   * @param value The JsonValue that is going to write.
   */
  JsonWriter jsonValue(JsonValue value);

  /**
   * Every writing method returns JsonWriter so calls can be chained, and flush keeps that pattern.
   */
  JsonWriter flush();
}
